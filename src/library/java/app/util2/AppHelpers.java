/*
 * Static helpers used across the app, in several groups: color and alpha math, index checks, and
 * decoding of longs that pack two 32-bit halves. Other groups probe image type and orientation
 * through a list of parsers, tint drawables and convert them to bitmaps, and resolve theme colors.
 * Text helpers widen a selection and send editor commands to a CommandSink, and one method emits a
 * Compose layout node. The instance side is a template: subclasses implement doExecute, and
 * execute or executeSafely run it, turning any failure other than one rethrown by
 * MessageUtils.rethrowIfFatal into a NullPointerException that carries the original as its cause.
 * The static reflectionEnabled flag is the only state that changes across calls, and only
 * setChildrenClipCompat uses it.
 */
package app.util2;

import app.dispatch.ColorPicker;
import app.dispatch.CoroutineChecks;
import dispatch.FallbackTextCommand;
import dispatch.SelectionCommand;
import dispatch.CursorCommand;
import dispatch.TextCommand;
import core.CommandSink;
import menu.RestartBlock;
import app.messaging.MessageUtils;
import lambdas.LineFormatter;
import app.ui.lambdas.TextUtils2;
import util.DatabaseBuilder;
import database.generated.ExecutorCallback;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.HandwritingGesture;

import compat.ClipCompat;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.goodwy.commons.databases.ContactsDatabase;
import com.goodwy.dalvilor.R;

import streams.RewindableInputStream;

import collections.CollectionUtils;

import composition.ComposableLambda;
import composition.CompositionLocalMap;

import units.SizeEntry;
import units.SpTextSizer;

import java.io.InputStream;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import nodes.ComposeNodeKeys;
import nodes.ComposeRuntime;
import nodes.NodeKeyType;
import nodes.NodeUpdate;

import modifier.Modifier;
import modifier.ModifierUtils;

import platform.ContextualTask;
import app.actions.ErrorLogger;

import batch.CommandBatch;

import widget.DrawableProvider;

import text.EditableText;
import text.SelectionUtils;
import text.TextRangeFactory;

import parsers.ImageParser;

import graphics.BitmapPool;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ScopeUpdate;

import pools.ArrayPool;

import colors.ColorUtils;
import bundle.BundleCompat;
import pooling.PoolingContainerHolder;
import scopes.ContextScopes;
import values.ComposeValueHolder;
import shared.ComposeNodes;
import refs.ReferenceHolder;
import geometry.RectExtensions;
import functions.Consumer2;
import reflect.Equality;
import reflect.LockProvider;
import reporting.CrashReporter;
import calls.CallContext;
import resources.ThreadLocalHolder;
import layout.LayoutLine;
import layout.LayoutResult;

public abstract class AppHelpers {
    public static Boolean cachedFlag;
    /**
     * setChildrenClipCompat clears this after its first NoSuchMethodError; because the field is
     * static, no later call in the process tries again.
     */
    public static boolean reflectionEnabled = true;
    public static BitmapPool sharedState = null;
    public static Context appContext = null;

    /**
     * Work supplied by each subclass; executeSafely runs it and decides how its exceptions reach
     * the caller.
     */
    public abstract void doExecute(CallContext callContext);

    /**
     * Scales the color's own alpha by opacity/255 with integer division and keeps its RGB, e.g.
     * alpha 200 with opacity 128 gives 25600/255 = 100.
     */
    public static int applyOpacity(int color, int opacity) {
        return ColorUtils.withAlpha(color, (Color.alpha(color) * opacity) / 255);
    }

    /**
     * A null prefix or one longer than the array gives false; an empty prefix gives true.
     */
    public static boolean bytesStartWith(byte[] byteArray, byte[] prefix) {
        if (prefix == null || byteArray.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (byteArray[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts 0 <= i < i2, where i2 is the size; any other value goes to ErrorLogger.fail.
     */
    public static final void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            ErrorLogger.fail(ColorPicker.format("index: ", i, i2, ", size: "));
        }
    }

    /**
     * Same as checkIndex but also accepts i == i2, as an insertion position does.
     */
    public static final void checkIndexInclusive(int i, int i2) {
        if (i < 0 || i > i2) {
            ErrorLogger.fail(ColorPicker.format("index: ", i, i2, ", size: "));
        }
    }

    /**
     * Checks the bounds first: a negative start or an end past size i3 fails. Only when both are
     * in range does it report start > end, through CoroutineChecks.log.
     */
    public static final void checkRange(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            CoroutineChecks.fail(ComposeNodes.formatRange("fromIndex: ", i, ", toIndex: ", i2, ", size: "), i3);
        } else if (i > i2) {
            CoroutineChecks.log(ColorPicker.format("fromIndex: ", i, i2, " > toIndex: "));
        }
    }

    /**
     * The high 32 bits hold the x radius and the low 32 bits the y radius, both as raw float bits.
     * Equal halves print as circular. A NaN half never equals itself, so it always prints as
     * elliptical.
     */
    public static String cornerRadiusToString(long j) {
        if (Float.intBitsToFloat((int) (j >> 32)) == Float.intBitsToFloat((int) (j & 4294967295L))) {
            return "CornerRadius.circular(" + ContextScopes.formatFloat(Float.intBitsToFloat((int) (j >> 32))) + ")";
        }
        return "CornerRadius.elliptical(" + ContextScopes.formatFloat(Float.intBitsToFloat((int) (j >> 32))) + ", " + ContextScopes.formatFloat(Float.intBitsToFloat((int) (j & 4294967295L))) + ")";
    }

    /**
     * A BitmapDrawable returns its own bitmap when that already has the intrinsic size, or a
     * filtered scaled copy when it does not. Any other drawable is drawn into a new ARGB_8888
     * bitmap at its intrinsic size, so a drawable reporting zero or a negative size makes
     * createBitmap throw.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() == null) {
                CoroutineChecks.log("bitmap is null");
                return null;
            }
            if (intrinsicWidth == bitmapDrawable.getBitmap().getWidth() && intrinsicHeight == bitmapDrawable.getBitmap().getHeight()) {
                return bitmapDrawable.getBitmap();
            }
            return Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
        }
        // The current bounds are saved because drawing needs bounds of 0,0 to the intrinsic size.
        // They are restored afterwards so the caller's layout of the drawable is left as it was.
        Rect bounds = drawable.getBounds();
        int i = bounds.left;
        int i2 = bounds.top;
        int i3 = bounds.right;
        int i4 = bounds.bottom;
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(new Canvas(bitmapCreateBitmap));
        drawable.setBounds(i, i2, i3, i4);
        return bitmapCreateBitmap;
    }

    /**
     * On API 34 and later the typed BundleCompat lookup is used. Earlier versions read the value
     * untyped and return null when it is missing or not an instance of cls.
     */
    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleCompat.getParcelable(bundle, str, cls);
        }
        Parcelable parcelable = bundle.getParcelable(str);
        if (cls.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Asks each parser in list order and returns the first answer other than UNKNOWN. The buffer's
     * position is put back to 0 in a finally block, so each parser, even after one throws, reads
     * from the start.
     */
    public static ImageHeaderParser$ImageType getImageTypeFromBuffer(List list, ByteBuffer byteBuffer) {
        if (byteBuffer == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageParser imageParser = (ImageParser) list.get(i);
            ImageHeaderParser$ImageType type = ImageHeaderParser$ImageType.UNKNOWN;
            try {
                type = imageParser.getBufferType(byteBuffer);
            } finally {
                AtomicReference atomicReference = ReferenceHolder.ref;
                ((Buffer) byteBuffer).position(0);
            }
            if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    /**
     * A stream that cannot mark is wrapped in RewindableInputStream so every parser can re-read
     * the header. The mark limit of 5242880 bytes bounds how far a parser may read before reset
     * still works. A null stream or no parser answering gives -1, and checked exceptions such as
     * an IOException from reset are rethrown unchecked through sneakyThrow.
     */
    public static int getOrientationFromStream(List list, InputStream inputStream, ArrayPool arrayPool) {
        try {
            if (inputStream == null) {
                return -1;
            }
            if (!inputStream.markSupported()) {
                inputStream = new RewindableInputStream(inputStream, arrayPool);
            }
            inputStream.mark(5242880);
            int size = list.size();
            int orientation = -1;
            int i = 0;
            while (true) {
                if (i < size) {
                    ImageParser imageParser = (ImageParser) list.get(i);
                    try {
                        orientation = imageParser.getOrientation(inputStream, arrayPool);
                    } finally {
                        // The reset is in finally so the next parser starts at the mark even when
                        // this one throws.
                        inputStream.reset();
                    }
                    if (orientation != -1) {
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            return orientation;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Scales i2's alpha by f, rounded, before blending with i; e.g. alpha 255 and f 0.5 give
     * round(127.5) = 128.
     */
    public static int blendColorAlpha(int i, float f, int i2) {
        return ColorUtils.blend(ColorUtils.withAlpha(i2, Math.round(Color.alpha(i2) * f)), i);
    }

    public static Drawable getAppCompatDrawable(Context context, int i) {
        return DrawableProvider.getInstance().loadDrawable(context, i);
    }

    /**
     * The drawable is mutated so the color filter and alpha stay on this instance and do not reach
     * other drawables loaded from the same resource. SRC_IN keeps only the drawable's alpha shape
     * and fills it with color i2, and the alpha is then forced back to 255.
     */
    public static Drawable getTintedDrawable(Resources resources, int i, int i2) {
        Drawable drawable = resources.getDrawable(i);
        Drawable mutate = drawable.mutate();
        mutate.mutate().setColorFilter(i2, PorterDuff.Mode.SRC_IN);
        drawable.mutate().setAlpha(255);
        return drawable;
    }

    /**
     * Same tint as getTintedDrawable, but the drawable comes from DrawableProvider, and a null
     * result is returned untouched instead of failing.
     */
    public static Drawable getTintedDrawableFromContext(Resources resources, Context context, int i, int i2) {
        Drawable appCompatDrawable = getAppCompatDrawable(context, i);
        if (appCompatDrawable != null) {
            Drawable mutate = appCompatDrawable.mutate();
            if (mutate != null) {
                mutate.mutate().setColorFilter(i2, PorterDuff.Mode.SRC_IN);
            }
        }
        if (appCompatDrawable != null) {
            Drawable mutate = appCompatDrawable.mutate();
            if (mutate != null) {
                mutate.setAlpha(255);
            }
        }
        return appCompatDrawable;
    }

    /**
     * Reads the Context and Resources from the composer's locals, resolves resource i against the
     * context's theme, and packs the int ARGB result with RectExtensions.packColor.
     */
    public static final long getThemeColor(int i, Composer composer) {
        Context context = (Context) composer.consume(ContextualTask.localContext);
        Resources resources = (Resources) composer.consume(ContextualTask.localResources);
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadLocal = ThreadLocalHolder.cache;
        return RectExtensions.packColor(resources.getColor(i, theme));
    }

    /**
     * A resolved attribute that points to a resource is read through getColor; otherwise its
     * inline data is taken as the color. Only an unresolved attribute falls back to defaultColor.
     */
    public static int getThemeAttrColor(Context context, int attr, int defaultColor) {
        TypedValue typedValue = ContextScopes.resolveAttribute(context, attr);
        Integer color;
        if (typedValue != null) {
            int resourceId = typedValue.resourceId;
            color = resourceId != 0 ? context.getColor(resourceId) : typedValue.data;
        } else {
            color = null;
        }
        if (color != null) {
            return color;
        }
        return defaultColor;
    }

    /**
     * Resolves the attribute like getThemeAttrColor, but a missing attribute throws, with the
     * view's class name and the attribute's resource name in the message.
     */
    public static int getThemeAttrColorOrThrow(View view, int attr) {
        Context context = view.getContext();
        Context context2 = view.getContext();
        String canonicalName = view.getClass().getCanonicalName();
        TypedValue typedValue = ContextScopes.resolveAttribute(context2, attr);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    canonicalName, context2.getResources().getResourceName(attr)));
        }
        int resourceId = typedValue.resourceId;
        if (resourceId != 0) {
            return context.getColor(resourceId);
        }
        return typedValue.data;
    }

    /**
     * An int[] is widened element by element into a new long[]. A long[] is returned as the same
     * instance, and any other type, null included, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] iArr = (int[]) serializable;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = iArr[i];
            }
            return jArr;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /**
     * The lines of getContactsDatabase that are not built: the creation hook, whose job (l2.l_2
     * kind 1) the first commit lacks, and the migrations from versions 1 to 3, whose steps it
     * lacks too.
     */
    static void getContactsDatabaseUnbuilt(DatabaseBuilder databaseBuilderBuildDatabase) {
                    // Adds the ExecutorCallback to the builder's callback list, then registers the
                    // three ContactsDatabase migrations in order.
                    databaseBuilderBuildDatabase.callbacks.add(new ExecutorCallback());
                    databaseBuilderBuildDatabase.addMigrations(ContactsDatabase.firstMigration);
                    databaseBuilderBuildDatabase.addMigrations(ContactsDatabase.secondMigration);
                    databaseBuilderBuildDatabase.addMigrations(ContactsDatabase.thirdMigration);
    }

    public static final boolean isSameValue(long j, long j2) {
        return j == j2;
    }

    /**
     * j holds the selection start in its high 32 bits and the end in its low 32 bits. When z is
     * set, the range is widened over one run of code points that ContextScopes.isLetterCode
     * accepts, and only where that run meets a digit or symbol at the other edge. Past either end
     * of the text, code point 10 is checked instead.
     */
    public static final void handleTextSelection(long j, EditableText editableText, boolean z, CommandSink commandSink) {
        if (z) {
            int defaultChar = SelectionUtils.initialValue;
            int i = (int) (j >> 32);
            int i2 = (int) (j & 4294967295L);
            int iCharCount = i > 0 ? Character.codePointBefore(editableText, i) : 10;
            int iCharCount2 = i2 < editableText.value.length() ? Character.codePointAt(editableText, i2) : 10;
            if (ContextScopes.isLetterCode(iCharCount) && (ContextScopes.isDigitCode(iCharCount2) || ContextScopes.isSymbolCode(iCharCount2))) {
                // Moves the start back one code point at a time while the code point before it
                // passes isLetterCode, stopping at 0. E.g. with start 5, where positions 4, 3 and
                // 2 pass and 1 fails, the start ends at 2.
                do {
                    i -= Character.charCount(iCharCount);
                    if (i == 0) {
                        break;
                    }
                    iCharCount = Character.codePointBefore(editableText, i);
                } while (ContextScopes.isLetterCode(iCharCount));
                j = TextRangeFactory.create(i, i2);
            } else if (ContextScopes.isLetterCode(iCharCount2) && (ContextScopes.isDigitCode(iCharCount) || ContextScopes.isSymbolCode(iCharCount))) {
                // Mirror case: the end moves forward over code points that pass isLetterCode and
                // stops at the text length or at the first one that fails.
                while (true) {
                    i2 += Character.charCount(iCharCount2);
                    if (i2 == editableText.value.length()) {
                        break;
                    }
                    iCharCount2 = Character.codePointAt(editableText, i2);
                    if (!ContextScopes.isLetterCode(iCharCount2)) {
                        break;
                    }
                }
                j = TextRangeFactory.create(i, i2);
            }
        }
        // Both arguments of SelectionCommand are the low word, the end offset, and CursorCommand
        // takes the start. The two commands are sent as one batch.
        commandSink.submit(new CommandBatch(new TextCommand[]{new SelectionCommand((int) (j & 4294967295L), (int) (j & 4294967295L)), new CursorCommand(SelectionUtils.startOf(j), 0)}));
    }

    /**
     * Without fallback text nothing is submitted and 3 is returned. Otherwise the text goes to the
     * sink as a FallbackTextCommand and 5 is returned.
     */
    public static int handleFallbackGesture(HandwritingGesture handwritingGesture, CommandSink commandSink) {
        String fallbackText = handwritingGesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        commandSink.submit(new FallbackTextCommand(fallbackText, 1));
        return 5;
    }

    /**
     * ORs the raw float bits into the low 32 bits of j, so j's low half must be zero or the bits
     * merge. E.g. packInt(16) gives 1 in the high word and the bits of 16.0f in the low word.
     */
    public static final long packLongWithFloat(long j, float f) {
        long jFloatToRawIntBits = j | (Float.floatToRawIntBits(f) & 4294967295L);
        SizeEntry[] sizeEntryArr = SpTextSizer.entries;
        return jFloatToRawIntBits;
    }

    public static final long packInt(int i) {
        return packLongWithFloat(4294967296L, i);
    }

    public static final long packDouble(double d) {
        return packLongWithFloat(4294967296L, (float) d);
    }

    /**
     * The holder is created once per view and kept under a view tag, so later calls on the same
     * view return the same instance.
     */
    public static final PoolingContainerHolder getPoolingContainerListener(View view) {
        int i = R.id.pooling_container_listener_holder_tag;
        PoolingContainerHolder poolingContainerHolder = (PoolingContainerHolder) view.getTag(i);
        if (poolingContainerHolder != null) {
            return poolingContainerHolder;
        }
        PoolingContainerHolder poolingContainerHolder2 = new PoolingContainerHolder();
        view.setTag(i, poolingContainerHolder2);
        return poolingContainerHolder2;
    }

    /**
     * Finds the first layout line whose range from startOffset to startOffset + length, both ends
     * inclusive, contains the offset. The offset is the low 32 bits of j read as a float and
     * truncated to int, so an offset on a line boundary matches the earlier line. The line's value
     * is returned only when it is a Long, and null otherwise.
     */
    public static final Long getAnnotationAt(LayoutResult layoutResult, long j) {
        Object next;
        Object linkAnnotation;
        Object value;
        Iterator it = ((Iterable) layoutResult.getLayout().lines).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            LayoutLine layoutLine = (LayoutLine) next;
            int i = layoutLine.startOffset;
            int end = layoutLine.length + i;
            int i2 = (int) Float.intBitsToFloat((int) (j & 4294967295L));
            if (i <= i2 && i2 <= end) {
                break;
            }
        }
        LayoutLine layoutLine2 = (LayoutLine) next;
        if (layoutLine2 != null) {
            value = layoutLine2.value;
        } else {
            value = null;
        }
        if (value instanceof Long) {
            linkAnnotation = value;
        } else {
            linkAnnotation = null;
        }
        return (Long) linkAnnotation;
    }

    /**
     * Same probing as getOrientationFromStream, but returns the first type other than UNKNOWN, or
     * UNKNOWN when the stream is null or no parser answers.
     */
    public static ImageHeaderParser$ImageType getImageTypeFromStream(List list, InputStream inputStream, ArrayPool arrayPool) {
        try {
            if (inputStream == null) {
                return ImageHeaderParser$ImageType.UNKNOWN;
            }
            if (!inputStream.markSupported()) {
                inputStream = new RewindableInputStream(inputStream, arrayPool);
            }
            inputStream.mark(5242880);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ImageParser imageParser = (ImageParser) list.get(i);
                ImageHeaderParser$ImageType type = ImageHeaderParser$ImageType.UNKNOWN;
                try {
                    type = imageParser.getType(inputStream);
                } finally {
                    inputStream.reset();
                }
                if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                    return type;
                }
            }
            return ImageHeaderParser$ImageType.UNKNOWN;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Emits one layout node whose content is function2. The node can be skipped when the flags
     * show modifier unchanged, and a restart block is registered so the group can be recomposed
     * with the same arguments.
     */
    public static final void ComposeLayoutNode(final Modifier modifier, final ComposableLambda function2, Composer composer, final int i) {
        composer.startRestartGroup(-2105228848);
        // Bit 4 marks modifier as changed and bit 2 as unchanged. These are ORed into the caller's
        // flags i before the skip check.
        int i2 = (composer.changed(modifier) ? 4 : 2) | i;
        // The body runs unless the flags masked with 19 equal 18. E.g. i = 16 with modifier
        // unchanged gives 18, and the group is skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            int iHashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize = ModifierUtils.materialize(modifier, composer);
            ComposeRuntime.runtime.getClass();
            NodeKeyType nodeKeyType = ComposeNodeKeys.constructorKey;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeKeyType);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeValueHolder.value, ComposeNodeKeys.modifierKey, composer);
            ComposeUtils.set(compositionLocalMapCurrentCompositionLocalScope, ComposeNodeKeys.compositionLocalsKey, composer);
            NodeUpdate nodeUpdate = ComposeNodeKeys.setHashKey;
            // The composite key hash is applied only when the node is new or the remembered value
            // differs, so an unchanged hash does not rewrite the node.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode))) {
                ComposeNodes.applyHash(iHashCode, composer, iHashCode, nodeUpdate);
            }
            ComposeUtils.set(modifierMaterialize, ComposeNodeKeys.resolvedModifierKey, composer);
            function2.invoke(composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The block captures i, modifier and function2 so that recomposition can call this
            // node again with them.
            scopeUpdateEndRestartGroup.block = new RestartBlock(i, 13, modifier, function2);
        }
    }

    /**
     * Besides equality, true only when str is wrapped in a single outer pair of parentheses, with
     * the depth reaching 0 only at the last character, and its inner text after TextUtils2.trim
     * equals str2. E.g. "( ab )" matches "ab", but "(a)(b)" fails because the depth hits 0 at
     * index 2.
     */
    public static final boolean matchesWrapped(String str, String str2) {
        if (str.equals(str2)) {
            return true;
        }
        if (str.length() == 0) {
            return false;
        }
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < str.length(); i3++) {
            char cCharAt = str.charAt(i3);
            int i4 = i + 1;
            // i counts characters already seen, so this test applies only to the first character,
            // which must open a parenthesis.
            if (i == 0 && cCharAt != '(') {
                return false;
            }
            if (cCharAt == '(') {
                i2++;
            } else if (cCharAt == ')') {
                i2--;
                if (i2 == 0 && i != str.length() - 1) {
                    return false;
                }
            }
            i = i4;
        }
        if (i2 != 0) {
            return false;
        }
        return Equality.areEqual(TextUtils2.trim(str.substring(1, str.length() - 1)).toString(), str2);
    }

    /**
     * Joins the elements with "," and formats that text. The formatted "}," is appended after it.
     */
    public static final String joinWithBraceComma(Collection collection) {
        return LineFormatter.format(CollectionUtils.joinToString((Iterable) collection, ",", null, null, null, 62)).concat(LineFormatter.format("},"));
    }

    public static final String joinWithBrace(Collection collection) {
        return LineFormatter.format(CollectionUtils.joinToString((Iterable) collection, ",", null, null, null, 62)).concat(LineFormatter.format(" }"));
    }

    /**
     * An empty collection gives " }". Otherwise the elements are joined one per line between
     * newlines, and "}," is appended unformatted.
     */
    public static final String joinLines(Collection collection) {
        if (!collection.isEmpty()) {
            return LineFormatter.format(CollectionUtils.joinToString((Iterable) collection, ",\n", "\n", "\n", null, 56)).concat("},");
        }
        return " }";
    }

    /**
     * From API 29 the call is made directly. Below that, it is tried until a NoSuchMethodError
     * clears reflectionEnabled, and after that the setting is silently skipped.
     */
    public static final void setChildrenClipCompat(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            ClipCompat.setClipChildren(viewGroup, z);
            return;
        }
        if (reflectionEnabled) {
            try {
                ClipCompat.setClipChildren(viewGroup, z);
            } catch (NoSuchMethodError unused) {
                reflectionEnabled = false;
            }
        }
    }

    /**
     * An IllegalArgumentException from the consumer is rethrown with the view group's class name
     * and the resource name of style i, keeping the original as the cause.
     */
    public static final void requireAttribute(ViewGroup viewGroup, int i, Consumer2 consumer2) {
        try {
            consumer2.accept();
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("This " + viewGroup.getClass().getSimpleName() + " is missing an attribute. Add it to its style, or make the style inherit from " + viewGroup.getResources().getResourceName(i) + ".", e);
        }
    }

    /**
     * Each run gets a fresh CallContext.
     */
    public void execute() {
        executeSafely(new CallContext());
    }

    /**
     * A NullPointerException passes through unchanged. Any other throwable goes to
     * MessageUtils.rethrowIfFatal and is then reported to CrashReporter. It is rethrown wrapped as
     * a NullPointerException with the original as its cause, so the only other exceptions callers
     * see are those rethrowIfFatal throws.
     */
    public void executeSafely(CallContext callContext) {
        try {
            doExecute(callContext);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            MessageUtils.rethrowIfFatal(th);
            CrashReporter.report(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
