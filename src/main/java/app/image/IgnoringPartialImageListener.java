/*
 * Partial-image listener that returns false, so the decoder treats an incomplete image as a
 * failure instead of showing it.
 */
package app.image;

import android.graphics.ImageDecoder;

public final class IgnoringPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}
