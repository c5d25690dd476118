/*
 * Implements a four-argument callback whose behaviour depends on the integer kind given at
 * construction, with captured holding the one object that branch needs. Kind 0 resolves a Typeface
 * through the holder's font source. Kind 1 runs or skips a composable body for the given composer.
 * Every other kind binds recorded query arguments and returns a new SQLiteCursor. Callers must
 * pair each kind with the matching captured type, because each branch casts it without checking.
 */
package fonts;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import base.Unit;

import collections.ListUtils;

import com.goodwy.dalvilor.activities.ThreadActivity;

import composables.ComposableLambda;

import cursors.CursorFactoryHolder;

import delay.DelayUtilsKt;

import font.FontCallbackContext;
import font.FontFamilyKey;
import font.FontProvider;
import font.FontResult;
import font.FontSource;
import font.FontVariationSettings;
import font.FontWeightStyle;

import fontcache.FontCacheEntry;

import functions.Function4;

import app.messaging.MessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import models.ThreadItem;

import programs.QueryProgram;

import queries.CursorColumnTypes;

import runtime.Composer;

import app.contacts.shortcuts.ShortcutController;

import sqlite.SqlProgram;

import tasks.ThreadTaskRunnable;

import threadui.ThreadUpdateRunnable;

import time.TimeUtils;

public final class QuadLambda implements Function4 {
    /**
     * Read once per invoke. Only 0 and 1 have their own branches, and any other value falls
     * through to the cursor branch.
     */
    public final int kind;
    public final Object captured;

    public QuadLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final FontRequestHolder fontRequestHolder = (FontRequestHolder) this.captured;
                FontFamilyKey fontFamily = (FontFamilyKey) p1;
                FontCallbackContext callbackContext = (FontCallbackContext) p2;
                final FontWeightStyle fontWeightStyle = (FontWeightStyle) p3;
                FontVariationSettings fontVariationSettings = (FontVariationSettings) p4;
                FontSource fontSource = fontRequestHolder.fontSource;
                int weightStyleValue = fontWeightStyle.value;
                int variationValue = fontVariationSettings.value;
                // The weight-style and variation wrappers are reduced to their int values before
                // resolve is called, and the holder's font source must be a FontProvider or the
                // cast throws.
                FontResult fontResult = ((FontProvider) fontSource).resolve(fontFamily, callbackContext, weightStyleValue, variationValue);
                Typeface typeface;
                // fontResult is declared as a FontResult, so this test passes only when resolve
                // returned null. The new entry takes the previous cacheEntry as its second
                // argument, which chains it behind the new one.
                if (!(fontResult instanceof FontResult)) {
                    // The result is wrapped into a new cache entry on the holder before use
                    Object cachedValue = (fontRequestHolder.cacheEntry = new FontCacheEntry(fontResult, fontRequestHolder.cacheEntry)).value;
                    typeface = (Typeface) cachedValue;
                } else {
                    // A non-null result supplies the Typeface directly and leaves the holder's
                    // cache untouched.
                    Object resolvedValue = fontResult.value;
                    typeface = (Typeface) resolvedValue;
                }
                return typeface;
            }
            case 1: {
                ComposableLambda composableLambda = (ComposableLambda) this.captured;
                Composer composer = (Composer) p3;
                int changed = ((Integer) p4).intValue();
                // With changed = 0x80, changed & 1 is 0 and changed & 0x81 is 128, so the second
                // argument is false. With changed = 0x01 they are 1 and true. When shouldExecute
                // returns false the group is skipped instead of recomposed.
                if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
                    // The composable gets 0 as its own changed mask, and p1 and p2 are not read in
                    // this branch.
                    composableLambda.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final CursorFactoryHolder cursorFactoryHolder = (CursorFactoryHolder) this.captured;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) p2;
                String editTable = (String) p3;
                SQLiteQuery query = (SQLiteQuery) p4;
                // Arguments are bound on a QueryProgram wrapping the same query the returned
                // cursor is built from. requireNonNull makes a null query fail here, before any
                // binding happens.
                SqlProgram program = new QueryProgram(Objects.requireNonNull(query));
                final CursorColumnTypes cursorColumnTypes = (CursorColumnTypes) cursorFactoryHolder.boundQuery;
                // Bind every argument by its recorded type before the cursor is created
                int length = cursorColumnTypes.bindingTypes.length;
                // Binding starts at index 1 to match SQLite's one-based parameter positions, so
                // slot 0 of each array is never read.
                for (int index = 1; index < length; index++) {
                    int type = cursorColumnTypes.bindingTypes[index];
                    // Type codes are 1 long, 2 double, 3 string, 4 blob and 5 null. Any other code
                    // leaves that position unbound.
                    if (type == 1) {
                        program.bindLong(index, cursorColumnTypes.longBindings[index]);
                    } else if (type == 2) {
                        // Unlike the other bind calls, bindDouble takes the value first and the
                        // index second.
                        program.bindDouble(cursorColumnTypes.doubleBindings[index], index);
                    } else if (type == 3) {
                        String value = cursorColumnTypes.stringBindings[index];
                        program.bindString(index, value);
                    } else if (type == 4) {
                        byte[] blob = cursorColumnTypes.blobBindings[index];
                        program.bindBlob(index, blob);
                    } else if (type == 5) {
                        program.bindNull(index);
                    }
                }
                // p1 is not read in this branch. The driver, edit table and query come straight
                // from the callback arguments.
                return new SQLiteCursor(driver, editTable, query);
            }
        }
    }
}
