package app.util;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.goodwy.commons.activities.AppLockActivity;

import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

import activities.BaseActivity;
import app.dispatch.IntCallback;
import app.lock.AppLockHelper;
import app.timing.DelayedCallback;
import extensions.DelayUtilsKt;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;

/**
 * The app's view, colour and timing helpers; the library members of this class are left out of
 * the build.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static final int randomInRange(IntRange range) {
        Random random = new Random();
        int last = range.getLast();
        int first = range.getFirst();
        // The result lies in first to last, both included; a range of 3 to 7 yields 3 to 7, and
        // one of 5 to 5 yields 5.
        int offset = random.nextInt(last - first + 1);
        return first + offset;
    }

    public static final String toHexColor(int color) {
        // Masking with 0xffffff drops alpha, so the result is always six hex digits. Example:
        // 0x80FF8000 becomes "#FF8000".
        String hex = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(color & 0xffffff)}, 1));
        Locale locale = Locale.getDefault();
        return hex.toUpperCase(locale);
    }

    public static final int darkenColor(int color, int amount) {
        // Pure black and pure white are returned unchanged.
        if (color != -16777216 && color != -1) {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            float[] hsl = hsvToHsl(hsv);
            // amount is a percentage of lightness; 10 lowers L by 0.1, clamped at 0.
            hsl[2] = hsl[2] - (amount / 100.0f);
            if (hsl[2] < 0.0f) {
                hsl[2] = 0.0f;
            }
            color = Color.HSVToColor(hslToHsv(hsl));
        }
        return color;
    }

    public static final int lightenColor(int color, int amount) {
        if (color != -16777216 && color != -1) {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            float[] hsl = hsvToHsl(hsv);
            // amount is a percentage of lightness; 10 raises L by 0.1, clamped at 1.
            hsl[2] = hsl[2] + (amount / 100.0f);
            if (hsl[2] > 1.0f) {
                hsl[2] = 1.0f;
            }
            color = Color.HSVToColor(hslToHsv(hsl));
        }
        return color;
    }

    public static final float[] hslToHsv(float[] hsl) {
        float hue = hsl[0];
        float saturation = hsl[1];
        float lightness = hsl[2];
        // With L = 0.5 the chroma is S times 0.5, so V = 0.5 plus that.
        float chroma = saturation * (lightness < 0.5 ? lightness : 1 - lightness);
        float value = lightness + chroma;
        // When lightness is 0, value is 0 and this divides by zero.
        float hsvSaturation = 2.0f * chroma / value;
        return new float[]{hue, hsvSaturation, value};
    }

    public static final float[] hsvToHsl(float[] hsv) {
        float hue = hsv[0];
        float saturation = hsv[1];
        float value = hsv[2];
        float doubleLightness = (2.0f - saturation) * value;
        // Saturation is capped at 1 so rounding in the division cannot leave the valid range.
        float hslSaturation = saturation * value / (doubleLightness < 1.0f ? doubleLightness : 2.0f - doubleLightness);
        float lightness = doubleLightness / 2.0f;
        return new float[]{hue, !(hslSaturation > 1.0f) ? hslSaturation : 1.0f, lightness};
    }

    /**
     * alpha scales the existing alpha, it does not replace it. Example: 0.5 on a fully opaque
     * color gives about 128.
     */
    public static final int withAlpha(float alpha, int color) {
        int colorAlpha = Color.alpha(color);
        return Color.argb(MathKt.roundToInt(colorAlpha * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Calls the callback with seconds at once and then again every second as the value counts
     * down; zero stops.
     */
    public static final void postDelayedAction(int seconds, final IntCallback intCallback) {
        intCallback.invoke(seconds);
        if (seconds == 0) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedCallback(seconds, intCallback, 3), 1000L);
    }

    public static final void launchAppLockIfNeeded(BaseActivity activity) {
        AppLockHelper appLockHelper = DelayUtilsKt.getAppLockHelper(activity);
        appLockHelper.update();
        // update runs first so shouldLock reflects the current state.
        if (appLockHelper.shouldLock) {
            Intent intent = new Intent(activity, AppLockActivity.class);
            // An existing lock screen is brought forward instead of stacking another.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivityForResult(intent, 1012);
        }
    }
}
