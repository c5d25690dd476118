package app.util;

import app.dispatch.CoroutineChecks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.Toast;

import app.compat.LayoutCompat;
import app.dispatch.IntCallback;
import app.ui.binding.ColorTheme;
import app.ui.binding.LocalColorTheme;

import app.layout.ContentDefaults;
import app.layout.ItemModel;

import app.helpers.Constants;
import app.helpers.DelayUtilsKt;

import com.goodwy.commons.activities.AppLockActivity;
import com.goodwy.dalvilor.R;

import app.shape.ItemBorder;
import app.shape.Shape;

import app.lang.Unit;

import app.immutable.PersistentCollection;

import app.persistent.PersistentList;
import app.persistent.PersistentVector;
import app.persistent.PersistentVectorBuilder;

import app.collections.CollectionsKt;
import app.collections.IterablesKt;

import app.core.BaseActivity;
import app.core.LineBreakCompat;

import app.db.CoroutineUtils;
import app.effects.RecomposeBlock;
import app.item.ItemLayoutUpdate;
import app.item.ItemState;

import app.bidi.TextResult;

import app.timing.DelayedCallback;

import app.compose.ComposableLambda;

import app.geometry.Rect2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import app.coroutines.CoroutineSingletons;

import app.node.LayoutNodeCoordinator;
import app.node.NodeUtils;

import app.continuation.Continuation;

import app.ui.Alignment;
import app.ui.Alignments;
import app.ui.Modifier;

import app.platform.AndroidLocals;
import app.platform.ErrorLogger;

import app.modifier.NodeInfo;

import app.theme.Utils;

import app.lock.AppLockHelper;

import app.rect.FloatRect;

import app.schema.ForeignKeyInfo;
import app.schema.IndexInfo;

import app.color.RectExtensions;

import app.functions.ComposableFunction2;
import app.functions.ComposableTextSetter;

import app.text.IntPairs;
import app.text.PackedLong;
import app.text.TextLayout;
import app.text.TextLayoutCursor;
import app.text.TextResolver;

import app.sqlite.SupportCursor;
import app.sqlite.SupportDatabase;

import app.math.MathUtils;

import app.textcompat.LayoutBuilderCompat;

import app.position.PositionTarget;

import app.ranges.IntRange;

import app.colorcache.LuminanceCache;
import app.lambdas.Block;
import app.lambdas.KeyExtractor;
import app.checks.Preconditions;
import app.host.ComposeHost;
import app.host.ComposeHostBlock;

import app.registry.ViewRegistry;

import app.colors.ContentColors;
import app.colors.ContentColorSource;
import app.colors.LocalContentColors;

import app.runtime.Composer;
import app.runtime.ComposeUtils;
import app.runtime.ComposerEmpty;
import app.runtime.CompositionLocal;
import app.runtime.RecomposeScope;

import app.builders.ForeignKeyList;

public abstract class ViewHelper {
    public static ViewRegistry registry;

    public abstract void setActivated(boolean z);

    public abstract void setSelectedState(boolean z);

    public abstract TransformationMethod setTransformationMethod(
            TransformationMethod transformationMethod);

    public abstract void applyPosition(PositionTarget positionTarget, float f, float f2);

    public abstract InputFilter[] filterInputs(InputFilter[] inputFilterArr);

    public abstract boolean isEditing();

    public ViewHelper(View view) {
        new PathInterpolator(0.1f, 0.1f, 0.0f, 1.0f);
        Context context = view.getContext();
        Utils.resolveInteger(context, R.attr.motionDurationMedium2, 300);
        Utils.resolveInteger(context, R.attr.motionDurationShort3, 150);
        Utils.resolveInteger(context, R.attr.motionDurationShort2, 100);
    }

    public ViewHelper() {}

    /**
     * Runs a content-resolver query with no sort order. A SQLiteException goes to handleDbError,
     * so the caller gets null only for the unopenable-database case, and every other SQLite error
     * is rethrown.
     */
    public static Cursor query(Context context, ContentResolver contentResolver, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        try {
            return contentResolver.query(uri, projection, selection, selectionArgs, null);
        } catch (SQLiteException e) {
            handleDbError(context, e);
            return null;
        }
    }

    /**
     * Updates rows matching selection with no selection arguments. The count of changed rows is
     * discarded, and SQLite errors go through handleDbError as in query.
     */
    public static void update(Context context, ContentResolver contentResolver, Uri uri, ContentValues contentValues, String selection) {
        try {
            contentResolver.update(uri, contentValues, selection, null);
        } catch (SQLiteException e) {
            handleDbError(context, e);
        }
    }

    /**
     * Deletes every row behind the uri, since both the selection and its arguments are null.
     * Errors are handled as in query.
     */
    public static void delete(Context context, ContentResolver contentResolver, Uri uri) {
        try {
            contentResolver.delete(uri, null, null);
        } catch (SQLiteException e) {
            handleDbError(context, e);
        }
    }

    public static IndexInfo readIndexInfo(final SupportDatabase supportDatabase, final String str, final boolean z) {
        final SupportCursor cursor = supportDatabase.prepare("PRAGMA index_xinfo(`" + str + "`)");
        IndexInfo indexInfo;
        try {
            int seqnoColumn = CoroutineUtils.getColumnIndex(cursor, "seqno");
            int cidColumn = CoroutineUtils.getColumnIndex(cursor, "cid");
            int nameColumn = CoroutineUtils.getColumnIndex(cursor, "name");
            int descColumn = CoroutineUtils.getColumnIndex(cursor, "desc");
            if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                indexInfo = null;
            } else {
                // Both maps are keyed by seqno, so each column's name and sort order are stored
                // under the same key.
                LinkedHashMap columns = new LinkedHashMap<>();
                LinkedHashMap orders = new LinkedHashMap<>();
                while (cursor.step()) {
                    // Negative column ids are not table columns
                    if (((int) cursor.getLong(cidColumn)) >= 0) {
                        int seqno = (int) cursor.getLong(seqnoColumn);
                        String name = cursor.getText(nameColumn);
                        // A desc value above zero marks a descending column. Zero or below gives
                        // ASC.
                        String order = cursor.getLong(descColumn) > 0 ? "DESC" : "ASC";
                        columns.put(seqno, name);
                        orders.put(seqno, order);
                    }
                }
                // Each map is sorted with its own comparator and then reduced to its values in
                // that order.
                Iterable sortedColumns = CollectionsKt.sortedWith((Iterable) columns.entrySet(), new KeyExtractor(13));
                ArrayList columnNames = new ArrayList<>(IterablesKt.collectionSizeOrDefault(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnNames.add((String) entry.getValue());
                }
                Iterable sortedOrders = CollectionsKt.sortedWith((Iterable) orders.entrySet(), new KeyExtractor(14));
                ArrayList orderNames = new ArrayList<>(IterablesKt.collectionSizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderNames.add((String) entry.getValue());
                }
                // Both lists are copied with toList before they go into IndexInfo.
                indexInfo = new IndexInfo(str, z, CollectionsKt.toList(columnNames), CollectionsKt.toList(orderNames));
            }
        } catch (Throwable e) {
            // On failure the cursor is handed to the same call as on the normal path, together
            // with the exception, before the exception propagates.
            try {
                throw e;
            } finally {
                com.bumptech.glide.d_2.o(cursor, e);
            }
        }
        com.bumptech.glide.d_2.o(cursor, null);
        return indexInfo;
    }

    /**
     * Reads one ForeignKeyInfo per cursor row from the id, seq, from and to columns, and returns
     * them sorted by ForeignKeyInfo's natural ordering. The cursor is stepped to its end here but
     * is not closed.
     */
    public static List readForeignKeys(SupportCursor supportCursor) {
        ForeignKeyList foreignKeys = com.bumptech.glide.d_2.r();
        int idColumn = CoroutineUtils.getColumnIndex(supportCursor, "id");
        int seqColumn = CoroutineUtils.getColumnIndex(supportCursor, "seq");
        int fromColumn = CoroutineUtils.getColumnIndex(supportCursor, "from");
        int toColumn = CoroutineUtils.getColumnIndex(supportCursor, "to");
        while (supportCursor.step()) {
            int id = (int) supportCursor.getLong(idColumn);
            int seq = (int) supportCursor.getLong(seqColumn);
            String from = supportCursor.getText(fromColumn);
            String to = supportCursor.getText(toColumn);
            foreignKeys.add(new ForeignKeyInfo(from, id, seq, to));
        }
        return CollectionsKt.sorted(com.bumptech.glide.d_2.e(foreignKeys));
    }

    /**
     * Drains the reader 8192 characters at a time until read returns -1, and returns everything
     * read. An already exhausted reader gives an empty string. The reader is left open.
     */
    public static final String readText(BufferedReader reader) throws IOException {
        StringWriter writer = new StringWriter();
        char[] buffer = new char[8192];
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            writer.write(buffer, 0, read);
        }
        return writer.toString();
    }

    /**
     * Only the exact message "unable to open database file" is absorbed, with a short "Low Memory"
     * toast. Any other message, including null, rethrows the exception to the caller.
     */
    public static void handleDbError(final Context context, final SQLiteException sQLiteException) {
        if (!"unable to open database file".equals(sQLiteException.getMessage())) {
            throw sQLiteException;
        }
        Toast.makeText(context, "Low Memory", Toast.LENGTH_SHORT).show();
    }

    /**
     * Each edge is rounded to the nearest int, with ties going toward positive infinity, so 1.5
     * becomes 2 and -1.5 becomes -1.
     */
    public static final Rect2 toIntRect(FloatRect floatRect) {
        return new Rect2(Math.round(floatRect.left), Math.round(floatRect.top), Math.round(floatRect.right), Math.round(floatRect.bottom));
    }

    /**
     * Returns the list itself when it is already a PersistentCollection or PersistentList. A
     * PersistentVectorBuilder yields its built result. Any other list is copied into a new
     * persistent vector.
     */
    public static final PersistentCollection toPersistentList(List list) {
        PersistentCollection result = list instanceof PersistentCollection ? (PersistentCollection) list : null;
        if (result == null) {
            result = list instanceof PersistentList ? (PersistentList) list : null;
            if (result == null) {
                PersistentVectorBuilder builder = list instanceof PersistentVectorBuilder ? (PersistentVectorBuilder) list : null;
                PersistentList built = null;
                if (builder != null) {
                    built = builder.build();
                }
                if (built == null) {
                    PersistentVector empty = PersistentVector.EMPTY;
                    Object[] buffer = empty.buffer;
                    // An empty input returns the shared EMPTY instance rather than a new vector.
                    if (list.isEmpty()) {
                        return empty;
                    }
                    // Small lists fit into a single flat buffer
                    if (list.size() + buffer.length <= 32) {
                        Object[] copy = Arrays.copyOf(buffer, list.size() + buffer.length);
                        int index = buffer.length;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            copy[index] = iterator.next();
                            index++;
                        }
                        return new PersistentVector(copy);
                    }
                    // Larger lists are appended through a builder seeded from the empty vector.
                    PersistentVectorBuilder vectorBuilder = new PersistentVectorBuilder(empty, null, empty.buffer, 0);
                    vectorBuilder.addAll(list);
                    return vectorBuilder.build();
                }
                return built;
            }
        }
        return result;
    }

    /**
     * Only a null value has any effect: its name str is handed to ErrorLogger.reportNull.
     */
    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            ErrorLogger.reportNull(str);
        }
    }

    // Adjusts outerRange for the removal of the text covered by innerRange.
    public static final long clampRange(long outerRange, long innerRange) {
        int start = IntPairs.min(outerRange);
        int end = IntPairs.max(outerRange);

        // The overlap test is strict, so ranges that only touch count as apart. Worked cases with
        // an outer range of 10..20: inner 12..15 lies inside and gives 10..17; inner 5..25 covers
        // it and collapses it to 5..5; inner 15..25 cuts the tail and gives 10..15; inner 5..15
        // cuts the head and gives 5..10; inner 0..5 lies before it and shifts it to 5..15; inner
        // 20..25 lies after it and leaves 10..20.
        if (IntPairs.min(innerRange) < IntPairs.max(outerRange) &&
            IntPairs.min(outerRange) < IntPairs.max(innerRange)) {
            if (IntPairs.min(innerRange) <= IntPairs.min(outerRange) &&
                IntPairs.max(outerRange) <= IntPairs.max(innerRange)) {
                start = IntPairs.min(innerRange);
                end = start;
            } else if (IntPairs.min(outerRange) <= IntPairs.min(innerRange) &&
                IntPairs.max(innerRange) <= IntPairs.max(outerRange)) {
                end -= IntPairs.length(innerRange);
            } else {
                int innerStart = IntPairs.min(innerRange);
                // Partial overlap. If the removal starts inside the outer range, the tail is cut
                // at the removal's start. Otherwise the head is removed: the range now starts
                // where the removal starts, and its end moves left by the removed length.
                if (start >= IntPairs.max(innerRange) || innerStart > start) {
                    end = IntPairs.min(innerRange);
                } else {
                    start = IntPairs.min(innerRange);
                    end -= IntPairs.length(innerRange);
                }
            }
        } else if (end > IntPairs.min(innerRange)) {
            start -= IntPairs.length(innerRange);
            end -= IntPairs.length(innerRange);
        }

        return PackedLong.pack(start, end);
    }

    /**
     * Builds a StaticLayout over text from 0 to end. It first rejects a negative end, an end
     * beyond the text's length, and a negative maxLines, width or ellipsizedWidth, each through
     * Preconditions.throwIllegalArgument. Line spacing is fixed at no extra space with a
     * multiplier of 1, and indents are cleared.
     */
    public static StaticLayout createStaticLayout(CharSequence text, TextPaint paint, int width, int end,
            TextDirectionHeuristic textDirection, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth, int justificationMode, boolean includePadding, int breakStrategy, int lineBreakStyle,
            int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            Preconditions.throwIllegalArgument("invalid start value");
        }
        int length = text.length();
        if (end < 0 || end > length) {
            Preconditions.throwIllegalArgument("invalid end value");
        }
        if (maxLines < 0) {
            Preconditions.throwIllegalArgument("invalid maxLines value");
        }
        if (width < 0) {
            Preconditions.throwIllegalArgument("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            Preconditions.throwIllegalArgument("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);
        builder.setTextDirection(textDirection);
        builder.setAlignment(alignment);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(ellipsize);
        builder.setEllipsizedWidth(ellipsizedWidth);
        builder.setLineSpacing(0.0f, 1.0f);
        builder.setIncludePad(includePadding);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        builder.setIndents(null, null);
        builder.setJustificationMode(justificationMode);
        // Newer builder options are set only on the API levels that introduce them: fallback line
        // spacing from 28, the line-break style config from 33, and bounds-based width from 35.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            LayoutCompat.setUseLineSpacingFromFallbacks(builder);
        }
        if (sdkInt >= 33) {
            LineBreakCompat.setLineBreakConfig(builder, LineBreakCompat.newConfigBuilder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
        }
        if (sdkInt >= 35) {
            LayoutBuilderCompat.setUseBoundsForWidth(builder);
        }
        return builder.build();
    }

    /**
     * Runs sql on the pooled connection as a suspending call. If the call suspends, the
     * COROUTINE_SUSPENDED marker is returned unchanged so that the caller suspends too. Any
     * completed result is replaced by Unit.
     */
    public static final Object execSql(PooledConnection connection, String sql, Continuation continuation) {
        Object result = connection.usePrepared(sql, new Block(24), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses how the text direction at offset is resolved. In non-empty text, when the character
     * just before or just after offset lies on the same line, the bidi run direction is used.
     * Otherwise, as for empty text or an offset whose neighbours both lie on other lines, the
     * paragraph direction is used. In non-empty single-line text every offset has a neighbour on
     * its line, so the run direction always applies there.
     */
    public static final TextResult resolveCursorRange(final TextResolver textResolver, int offset) {
        TextLayout textLayout = textResolver.layoutInput;
        TextLayoutCursor textLayoutCursor = textResolver.multiParagraph;
        if (textLayout.input.text.length() != 0) {
            int line = textLayoutCursor.getLineForOffset(offset);
            if (offset != 0 && line == textLayoutCursor.getLineForOffset(offset - 1) || offset != textLayout.input.text.length() && line == textLayoutCursor.getLineForOffset(offset + 1)) {
                return textResolver.getBidiRunDirection(offset);
            }
        }
        return textResolver.getParagraphDirection(offset);
    }

    /**
     * Converts the colour's sRGB channels to linear values (the low segment divides by 12.92, the
     * rest follows the 2.4 power curve), fills CIE XYZ into a per-thread scratch array, and picks
     * the text colour from Y alone. White gives Y 100, a ratio of 1.0, and so the dark text
     * colour. Pure blue gives Y 7.22, a ratio of 0.0722, and so white (-1). Alpha is ignored.
     */
    public static final int computeLuminance(int color) {
        double linearRed;
        double linearGreen;
        double linearBlue;
        // The scratch array is created once per thread and then reused, so threads never share
        // one.
        ThreadLocal threadLocal = LuminanceCache.TEMP_ARRAY;
        double[] xyz = (double[]) threadLocal.get();
        if (xyz == null) {
            xyz = new double[3];
            threadLocal.set(xyz);
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (xyz.length != 3) {
            CoroutineChecks.require("outXyz must have a length of 3.");
            return 0;
        }
        double redValue = red / 255.0d;
        if (redValue < 0.04045d) {
            linearRed = redValue / 12.92d;
        } else {
            linearRed = Math.pow((redValue + 0.055d) / 1.055d, 2.4d);
        }
        double greenValue = green / 255.0d;
        if (greenValue < 0.04045d) {
            linearGreen = greenValue / 12.92d;
        } else {
            linearGreen = Math.pow((greenValue + 0.055d) / 1.055d, 2.4d);
        }
        double blueValue = blue / 255.0d;
        if (blueValue < 0.04045d) {
            linearBlue = blueValue / 12.92d;
        } else {
            linearBlue = Math.pow((blueValue + 0.055d) / 1.055d, 2.4d);
        }
        xyz[0] = (0.1805d * linearBlue + (0.3576d * linearGreen + 0.4124d * linearRed)) * 100.0d;
        double luminance = (0.0722d * linearBlue + (0.7152d * linearGreen + 0.2126d * linearRed)) * 100.0d;
        xyz[1] = luminance;
        xyz[2] = (linearBlue * 0.9505d + (linearGreen * 0.1192d + linearRed * 0.0193d)) * 100.0d;
        // Dark text on light colors, white text otherwise
        if (luminance / 100.0d > 0.5d) {
            return -13421773;
        }
        return -1;
    }

    /**
     * Reads the theme's darkness only when the condition call on the composer returns true;
     * otherwise it returns false. Each branch runs in its own replace group with a distinct key,
     * so the two branches keep separate slot layouts.
     */
    public static final boolean shouldUseDarkTheme(Composer composer) {
        if (com.bumptech.glide.c_2.B0(composer)) {
            composer.startReplaceGroup(-126796953);
            boolean dark = isDarkTheme(composer);
            composer.endGroup(false);
            return dark;
        }
        composer.startReplaceGroup(364262990);
        composer.endGroup(false);
        return false;
    }

    /**
     * Dark means the theme background's luminance is below 0.5. isLightTheme needs it above 0.5,
     * so a background of exactly 0.5 is neither dark nor light.
     */
    public static final boolean isDarkTheme(Composer composer) {
        return RectExtensions.luminance(((ColorTheme) composer.consume(LocalColorTheme.LOCAL)).background) < 0.5f;
    }

    public static final boolean isLightTheme(Composer composer) {
        return RectExtensions.luminance(((ColorTheme) composer.consume(LocalColorTheme.LOCAL)).background) > 0.5f;
    }

    /**
     * Every listed state maps to the same colour, and the enabled and not-enabled specs together
     * match any view, so the list resolves to i in every state.
     */
    public static final ColorStateList createColorStateList(int i) {
        return new ColorStateList(new int[][]{{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}, {-android.R.attr.state_checked}, {android.R.attr.state_pressed}}, new int[]{i, i, i, i});
    }

    /**
     * Composable that, unless the composer allows skipping, shows a remembered compose host's
     * content and starts an effect keyed on the constant Unit. The effect object is rebuilt only
     * when context or host changes identity. The restart scope calls the function again with the
     * same changed flags.
     */
    public static final void rememberViewModel(int changed, Composer composer) {
        composer.startRestartGroup(-1746748092);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            composer.startReplaceGroup(707301041);
            ComposeHost host = DelayUtilsKt.rememberComposeHost(composer);
            host.Content(ComposableLambda.remember(-742127180, new ComposeHostBlock(2, host, context), composer), composer, 6);
            composer.endGroup(false);
            boolean invalid = composer.changedInstance(context) | composer.changed(host);
            Object effect = composer.rememberedValue();
            if (invalid || effect == ComposerEmpty.EMPTY) {
                effect = new androidx.lifecycle.p_2(context, host, null, 1);
                composer.updateRememberedValue(effect);
            }
            ComposableFunction2 block = (ComposableFunction2) effect;
            ComposeUtils.launchedEffect(Unit.INSTANCE, block, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeBlock(changed, 0);
        }
    }

    /**
     * Composable that resolves defaulted parameters and forwards everything to
     * Utils.ItemLayoutContent. For each parameter, dirty collects a code meaning changed or
     * unchanged, or a fixed code where the defaults mask says the caller left it unset. In
     * defaults, bit 0x20 selects Alignments.DEFAULT_ALIGNMENT, 0x40 selects
     * ContentDefaults.contentPadding, and 0x80 makes enabled true.
     */
    public static final void ItemLayout(int changed, int defaults, ItemModel contentPadding, ItemBorder itemBorder, Shape shape, ItemState itemState, Alignment alignment, Modifier modifier, ComposableTextSetter composableTextSetter, ContentColors colors, Composer composer, boolean enabled) {
        composer.startRestartGroup(53695811);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(itemState) ? 32 : 16) | (composer.changed(shape) ? 256 : 128);
        int dirty1 = ((defaults & 8) != 0 ? dirty | 0xc00 : dirty | (composer.changed(false) ? 2048 : 1024)) | (composer.changed(itemBorder) ? 16384 : 8192);
        int alignmentDefault = defaults & 0x20;
        int dirty2;
        Alignment alignment2;
        if (alignmentDefault != 0) {
            dirty2 = dirty1 | 0x30000;
            alignment2 = alignment;
        } else {
            alignment2 = alignment;
            dirty2 = dirty1 | (composer.changed(alignment) ? 131072 : 65536);
        }
        int paddingFlags;
        ItemModel contentPadding2;
        if ((defaults & 0x40) == 0) {
            contentPadding2 = contentPadding;
            if (composer.changed(contentPadding)) {
                paddingFlags = 1048576;
            } else {
                paddingFlags = 524288;
            }
        } else {
            contentPadding2 = contentPadding;
            paddingFlags = 524288;
        }
        int enabledDefault = defaults & 0x80;
        int dirty3 = dirty2 | paddingFlags | (enabledDefault != 0 ? 12582912 : composer.changed(enabled) ? 8388608 : 4194304) | 0x2000000
                | (composer.changedInstance(composableTextSetter) ? 536870912 : 268435456);
        boolean enabled2 = true;
        ContentColors colors2;
        // The body runs unless the composer reports the parameters unchanged and allows skipping.
        // When skipped, the earlier output stays, and the passed-in values are kept for the
        // restart scope.
        if (composer.shouldExecute(dirty3 & 1, (0x12492493 & dirty3) != 306783378)) {
            composer.startDefaults();
            int dirty4;
            // On a restart (bit 0 of changed) while defaults are still valid, the defaults group
            // is skipped and the passed values are used as they stand.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty4 = ((defaults & 0x40) != 0 ? dirty3 & ~0x380000 : dirty3) & 0xf1ffffff;
                colors2 = colors;
            } else {
                if (alignmentDefault != 0) {
                    alignment2 = Alignments.DEFAULT_ALIGNMENT;
                }
                if ((defaults & 0x40) != 0) {
                    contentPadding2 = ContentDefaults.contentPadding(composer);
                    dirty3 &= ~0x380000;
                }
                if (enabledDefault == 0) {
                    enabled2 = enabled;
                }
                // On this path colors always comes from the LocalContentColors source, never from
                // the parameter. A null source gives null colors. Otherwise a ContentColors built
                // from the source's four colours is remembered until the source changes.
                CompositionLocal local = LocalContentColors.LOCAL;
                composer.startReplaceGroup(282942128);
                ContentColorSource source = (ContentColorSource) composer.consume(LocalContentColors.LOCAL);
                if (source == null) {
                    composer.endGroup(false);
                    colors2 = null;
                } else {
                    boolean sourceChanged = composer.changed(source);
                    Object remembered = composer.rememberedValue();
                    if (sourceChanged || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ContentColors(source.containerColor, source.contentColor, source.disabledContainerColor, source.disabledContentColor);
                        composer.updateRememberedValue(remembered);
                    }
                    colors2 = (ContentColors) remembered;
                    composer.endGroup(false);
                }
                dirty4 = dirty3 & 0xf1ffffff;
                enabled = enabled2;
            }
            composer.endDefaults();
            // The dirty bits are shifted and masked into the two flag words that the content
            // function expects for its own parameter order.
            int shifted = dirty4 >> 3;
            Utils.ItemLayoutContent(dirty4 << 12 & 0x70000000
                    | (dirty4 & 0xe | 0x6000 | dirty4 & 0x70 | dirty4 & 0x380 | dirty4 & 0x1c00 | 0x70000 & shifted | shifted & 0x380000),
                    dirty4 >> 18 & 0x1c00 | dirty4 >> 12 & 0xe, contentPadding2, itemBorder, shape, itemState, alignment2, modifier, composableTextSetter, colors2, composer, enabled);
        } else {
            composer.skipToGroupEnd();
            colors2 = colors;
        }
        // The restart scope captures the resolved alignment, padding, colours and enabled value,
        // so a later restart calls ItemLayout with them.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemLayoutUpdate(changed, defaults, contentPadding2, itemBorder, shape, itemState, alignment2, modifier, composableTextSetter, colors2, enabled);
        }
    }

    // Packs the value into the high 32 bits, leaving the low bits zero
    public static final long packIntPair(int value) {
        // For example, 3 gives 3L shifted left by 32, which is 12884901888. A negative value sets
        // the sign bit of the result.
        int defaultValue = Constants.DEFAULT_VALUE;
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    /**
     * Maps a biometric error code to a localised message. Codes 7 and 9 share the lockout text, a
     * null context yields an empty string, and any unlisted code is logged under the
     * BiometricUtils tag and gets the default error message.
     */
    public static String getBiometricErrorString(Context context, int errorCode) {
        if (context == null) return "";
        switch (errorCode) {
            case 1:
                return context.getString(R.string.fingerprint_error_hw_not_available);
            case 9:
            case 7:
                return context.getString(R.string.fingerprint_error_lockout);
            case 12:
                return context.getString(R.string.fingerprint_error_hw_not_present);
            case 10:
                return context.getString(R.string.fingerprint_error_user_canceled);
            case 11:
                return context.getString(R.string.fingerprint_error_no_fingerprints);
            default:
                Log.e("BiometricUtils", "Unknown error code: " + errorCode);
                return context.getString(R.string.default_error_msg);
        }
    }

    /**
     * Tests whether pointerPos lies within the node's root-relative bounds, edges included.
     * pointerPos packs the x float bits in its high 32 bits and y in its low 32 bits. The node's
     * origin comes from localToRoot of the zero offset, and size holds the integer width high and
     * the height low. A node at 10,20 sized 100 by 50 contains 110,70 but not 111,70. A detached
     * node or coordinator tail gives false.
     */
    public static final boolean isPointInBounds(NodeInfo nodeInfo, long pointerPos) {
        if (!nodeInfo.node.isAttached) {
            return false;
        }
        LayoutNodeCoordinator coordinator = (LayoutNodeCoordinator) NodeUtils.requireLayoutNode(nodeInfo).nodes.outerCoordinator;
        if (coordinator.tail.isAttached) {
            long position = coordinator.localToRoot(0L);
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
            long size = nodeInfo.size;
            float height = (int) (size & 0xFFFFFFFFL) + y;
            float px = Float.intBitsToFloat((int) (pointerPos >> 32));
            if (x <= px && px <= (int) (size >> 32) + x) {
                float py = Float.intBitsToFloat((int) (pointerPos & 0xFFFFFFFFL));
                if (y <= py && py <= height) {
                    return true;
                }
            }
        }
        return false;
    }
}
