/*
 * Handles one MMS part row per invocation and fills a shared MessageAttachment. Plain text sets
 * the message text, and image and video parts become attachments at their part URI. A SMIL part is
 * parsed into file names kept in partList, and other types become attachments named from that list
 * by position. partList and counter are refs shared across invocations, so a SMIL part must come
 * before the parts it names or those parts get an empty name.
 */
package app.sms.tasks;

import android.database.Cursor;
import android.net.Uri;

import com.goodwy.dalvilor.models.Attachment;
import com.goodwy.dalvilor.models.MessageAttachment;

import mms.SmilParser;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

public final class AttachmentCursorHandler implements Function1 {
    public final MessageAttachment attachment;
    public final Uri uri;
    /**
     * Used as each attachment's parent id.
     */
    public final long messageId;
    /**
     * Names parsed from the SMIL part; null until one is parsed, and reset to null when parsing
     * fails.
     */
    public final Ref.ObjectRef partList;
    /**
     * Index of the next SMIL name; it advances only when a generic attachment is added.
     */
    public final Ref.IntRef counter;

    public AttachmentCursorHandler(MessageAttachment attachment, Uri uri, long messageId, Ref.ObjectRef partList, Ref.IntRef counter) {
        this.attachment = attachment;
        this.uri = uri;
        this.messageId = messageId;
        this.partList = partList;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object cursor) {
        Cursor input = (Cursor) cursor;
        input.getClass();

        long partId = input.getLong(input.getColumnIndexOrThrow("_id"));
        String contentType = input.getString(input.getColumnIndexOrThrow("ct"));
        // areEqual is null-safe, so a null content type reaches the else branch, where
        // requireNonNull throws.
        boolean isPlainText = Intrinsics.areEqual(contentType, "text/plain");
        MessageAttachment attachmentData = this.attachment;

        if (isPlainText) {
            String textBody = input.getString(input.getColumnIndexOrThrow("text"));
            String limitedText = null;
            if (textBody != null) {
                // Text is cut to its first 5000 characters and a null body becomes empty; a later
                // text part overwrites an earlier one.
                limitedText = StringsKt.take(textBody, 5000);
            }
            attachmentData.setText(limitedText != null ? limitedText : "");
        } else {
            Objects.requireNonNull(contentType);
            boolean isImage = StringsKt.startsWith(contentType, "image/", false);
            Uri baseUri = this.uri;
            long parentId = this.messageId;

            if (isImage || StringsKt.startsWith(contentType, "video/", false)) {
                Uri partUri = Uri.withAppendedPath(baseUri, String.valueOf(partId));
                attachmentData.getAttachments().add(new Attachment(partId, parentId, partUri.toString(), contentType, 0, 0, ""));
            } else if (!contentType.equals("application/smil")) {
                // File names come from the previously parsed SMIL part, in order
                List slideNames = (List) this.partList.element;
                String fileName;
                // getOrNull yields null past the end, so with two SMIL names a third generic part
                // gets an empty name.
                if (slideNames == null || (fileName = (String) CollectionsKt.getOrNull(slideNames, this.counter.element)) == null) {
                    fileName = "";
                }
                Attachment newAttachment = new Attachment(partId, parentId,
                        Uri.withAppendedPath(baseUri, String.valueOf(partId)).toString(),
                        contentType, 0, 0,
                        fileName);
                attachmentData.getAttachments().add(newAttachment);
                counter.element++;
            } else {
                String data = input.getString(input.getColumnIndexOrThrow("text"));
                List slideShow = null;
                try {
                    data.getClass();
                    // A null SMIL body throws NullPointerException here, which is not caught;
                    // parser errors are only printed and leave slideShow null.
                    slideShow = SmilParser.parseXml(data);
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                partList.element = slideShow;
            }
        }
        return Unit.INSTANCE;
    }
}
