/*
 * Static wrappers that each make one platform call: setting an ImageDecoder's allocator or memory
 * policy, casting to a decoder source, or creating and building PrecomputedText parameters.
 */
package app.image;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class ImageDecoderHelper {

    // Only casts the argument; the result is not used.
    public static void castToSource(Object source) {
        ImageDecoder.Source decoderSource = (ImageDecoder.Source) source;
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        // With software allocation the bitmap's pixels can be read and changed on the CPU, unlike
        // with the hardware allocator below.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        // The low-RAM policy lets the decoder choose a smaller pixel format to save memory.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
