package mms;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads an MMS's SMIL presentation.
 */
public final class SmilParser {
    private SmilParser() {
    }

    /**
     * The file names (src) of the SMIL's media other than images, videos and text, in the order of
     * their slides: the names of the parts that carry no name of their own.
     */
    public static List<String> parseXml(String smil) throws XmlPullParserException {
        // Only start tags count, so a media tag nested at any depth is found, in document order.
        // Tags without a src are skipped.
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(smil));
        List<String> names = new ArrayList<>();
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                String src = parser.getAttributeValue(null, "src");
                // The names are compared case-sensitively, so an "IMG" tag is kept. Audio and any
                // other tag with a src is kept.
                if (src != null && !tag.equals("img") && !tag.equals("video") && !tag.equals("text")) {
                    names.add(src);
                }
            }
        } catch (IOException e) {
            // Callers see one exception type; only the reader's message is carried over.
            throw new XmlPullParserException(e.getMessage());
        }
        return names;
    }
}
