/*
 * Static helpers used across the app, plus four abstract boolean accessors that subclasses
 * implement. They run a database block on a blocking coroutine, close slot-writer groups and start
 * a coroutine body. Several composable functions emit selection handles and their popup, an image
 * node and a switch settings row; each tracks parameter changes in a packed dirty int and installs
 * a restart block. The rest build SMIL elements, wire the image-loading registry, draw into a
 * bitmap cached in f_2's statics, drop FTS sync triggers, escape line breaks, clamp layout
 * constraints and compute ellipsis shifts for text lines.
 */
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.Layout;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.p_2;
import androidx.lifecycle.y0_2;

import assets.ImageFdDecoder;

import bytes.ImageBytesCache;

import codes.DigitRunMapper;
import codes.NumberTokenMapper;

import collections.ListBuilder;

import com.goodwy.dalvilor.R;

import coroutines.ContinuationHandle;
import coroutines.EmptyExecutionContext;
import coroutines.ExecutionContext;

import dates.DateParts;

import db.TransactionDatabase;
import db.TransactionMarker;

import dbutil.BlockingTransactionTask;

import decoders.BitmapEncoderWrapper;
import decoders.BitmapTranscoder;
import decoders.ByteBufferEncoder;
import decoders.DecoderAdapter;
import decoders.FrameDecoder;
import decoders.GifBitmapDecoder;
import decoders.ImageDecoderEncoder;
import decoders.PlatformBitmapDecoder;
import decoders.SampledBitmapDecoder;
import decoders.SampledDecoder;

import dimens.Dimens;

import direction.Direction;

import dom.DomElement;

import draw.CacheScope;

import drawable.AnimationDecoderAdapter;
import drawable.ResourceDrawableLoader;

import drawing.CanvasScope;
import drawing.DrawOps;
import drawing.DrawParams;

import ellipsis.AlignmentMappings;

import encoding.CompositeInput;
import encoding.ValueDecoder;

import errors.InstanceErrors;

import foundation.ImageLayout;
import foundation.ImageRestarter;
import foundation.PressIndication;

import frames.FrameSequence;

import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;

import gif.AnimatedGif;
import gif.GifStreamDecoder;
import gif.ImageDecoderHelper;

import graphics.ColorTint;
import graphics.Colors;
import graphics.DrawCanvas;
import graphics.GraphicsOps;
import graphics.PixelCanvas;
import graphics.PixelImage;

import helpers.MiscHelpers;

import interaction.TouchInteractions;

import intrinsics.SuspendMarkers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import jobs.CoroutineSupport;
import jobs.ExceptionalCompletion;

import json.JsonOutput;

import jsontree.JsonInput;

import keys.KeyHashes;

import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;
import lambdas.LocalMap;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Spacers;

import loader.AssetLoaderFactory;
import loader.ContentLoaderFactory;
import loader.FileLoaderHolder;
import loader.ModelLoaderFactories;
import loader.ModelUrl;
import loader.ResourceLoaderFactory;
import smshelper.SmsMmsHelper;

import material.ColorPalette;
import material.MaterialLocals;
import material.Palettes;
import material.SwitchPalette;
import material.Texts;

import media.MediaStoreLoaderFactory;

import app.menu.MenuContentLambda;

import misc.OptionsFactory;

import modifiers.ModifierUtils;

import modules.SharedModule;

import node.NodeFactory;
import node.NodeKeys;
import node.NodeSetter;

import org.w3c.dom.Node;

import painter.ImageBitmapRef;

import platform.Locals;
import platform.ViewSettings;

import polymorphic.PolymorphicBase;

import pools.BitmapStore;
import pools.ByteArrayStore;

import reflect.Arity;
import reflect.ClassRef;
import reflect.ClassRefs;
import reflect.Equality;

import registries.BytesTranscoder;
import registries.EncoderList;

import require.Requirements;

import resource.DecoderHandle;

import runtime.ComposerEmpty;
import runtime.LocalKey;
import runtime.NodeApplier;
import runtime.RestartScope;
import runtime.RestartableComposer;
import runtime.SlotCursor;
import runtime.Updaters;

import scale.ScaleMode;
import scale.ScaleModes;

import scopes.ScopedJob;

import selection.HandleContent;
import selection.HandleDimensions;
import selection.HandleDrawer;
import selection.HandleIconRestarter;
import selection.HandleOffsetProvider;
import selection.HandlePositionProvider;
import selection.HandleRestarter;
import selection.HandleSemantics;

import semantics.DescriptionSetter;
import semantics.Semantics;

import sequences.DerivedSequence;
import sequences.MatchSequence;
import sequences.Sequences;

import serial.SerialErrors;

import settings.SettingsColors;
import settings.ToggleClick;

import shared.SharedSpec;

import app.contacts.shortcuts.ShortcutController;

import smil.SmilDocument;
import smil.SmilElement;
import smil.SmilMediaElement;
import smil.SmilParElement;

import sqlite.SupportCursor;
import sqlite.SupportDatabase;

import support.CompositeTranscoder;
import support.Failures;
import support.ModuleErrors;
import app.dispatch.MultiRoleAdapter;

import switches.SwitchControl;
import switches.SwitchItemRestarter;
import switches.SwitchSubtitle;

import text.RegexHelper;
import text.StringOps;
import app.ui.lambdas.TextUtils2;

import textlayout.TextLayoutHelper;
import textlayout.TextLayoutHelpers;

import tokens.SwitchTokens;

import ui.Alignments;
import ui.BiasedAlignment;
import ui.CornerAlignment;
import ui.Modifiers;
import ui.UiAlignment;
import ui.UiModifier;
import ui.UiSupport;
import ui.VerticalAlignment;

import unit.ConstraintsOps;
import unit.FlowDirection;
import unit.ScreenDensity;

import urls.UrlLoaderFactory;

import window.PopupConfig;
import window.Popups;
import window.SecureMode;

public abstract class e_2 {
    public static SharedSpec a;
    public static SharedSpec b_2;

    /**
     * Runs block inside a database transaction and blocks the calling thread until it finishes,
     * returning the block's result. readOnly and inTransaction are handed to the
     * BlockingTransactionTask.
     */
    public static final Object H(TransactionDatabase database, boolean readOnly, boolean inTransaction, OneArgFunction block) {
        // Thread-local coroutine context of a suspending transaction on this thread, or null when
        // there is none.
        ThreadLocal transactionContext = database.suspendingTransaction;
        // The main thread is accepted only when the database allows main-thread queries; any other
        // thread always goes through.
        if (database.allowMainThreadQueries || Looper.getMainLooper().getThread() != Thread.currentThread()) {
            // In compatibility mode, and outside a transaction, a context that still carries a
            // TransactionMarker means the call came from a coroutine inherited from a suspending
            // transaction, and that case is refused.
            if (database.inCompatibilityMode() && !database.inTransaction()) {
                ExecutionContext current = (ExecutionContext) transactionContext.get();
                if ((current != null ? (TransactionMarker) current.get(TransactionMarker.KEY) : null) != null) {
                    Failures.fail("Cannot access database on a different coroutine context inherited from a suspending transaction.");
                    return null;
                }
            }
            ExecutionContext current = (ExecutionContext) transactionContext.get();
            EmptyExecutionContext empty = EmptyExecutionContext.INSTANCE;
            // With no stored context the task runs in the empty context, so it joins no outer
            // transaction.
            ExecutionContext context = current == null ? empty : current;
            BlockingTransactionTask task = new BlockingTransactionTask(context, database, inTransaction, readOnly, block, null);
            // Thread.interrupted() reads and clears this thread's interrupt status, so an
            // interrupt left pending before the call is cleared before the blocking run starts.
            Thread.interrupted();
            // runBlocking keeps this thread until the task completes and returns the block's value
            // as the method's result.
            return CoroutineSupport.runBlocking(empty, new p_2((TwoArgFunction) task, (ContinuationHandle) null));
        }
        Failures.fail("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        return null;
    }

    /**
     * Closes groups of the slot writer until index falls inside the current parent group. For
     * example, with parent 5 and groupEnd 12, index 7 stops the loop at once; index 20 closes
     * groups until an enclosing one spans it. At the root, index 0 also stops the loop.
     */
    public static final void I(SlotCursor writer, NodeApplier applier, int index) {
        while (true) {
            int parent = writer.parentGroup;
            // index must lie strictly after the parent's start and before its end; the root case
            // (parent 0, index 0) is accepted on its own.
            if (index > parent && index < writer.groupEnd || parent == 0 && index == 0) {
                return;
            }
            writer.skipToGroupEnd();
            // isNode is checked on the parent group before endGroup leaves it, so the applier
            // steps up exactly once for each closed group that is a node.
            if (writer.isNode(writer.parentGroup)) {
                applier.up();
            }
            writer.endGroup();
        }
    }

    /**
     * Invokes a two-argument coroutine block with receiver and scope, then settles the scope with
     * the outcome. It returns the suspension marker when the block suspended or the scope is still
     * completing. It throws the cause when completion is exceptional, and otherwise returns the
     * unboxed final state.
     */
    public static final Object L(ScopedJob scope, ScopedJob receiver, TwoArgFunction block) {
        try {
            Object result;
            try {
                // Arity.check(2, block) runs before the invoke, so a block of the wrong arity is
                // rejected instead of being called.
                Arity.check(2, block);
                result = block.invoke(receiver, scope);
            } catch (Throwable e) {
                // A throw from the block does not escape here; it becomes an exceptional
                // completion value and goes through completeWith like a normal result.
                result = new ExceptionalCompletion(e, false);
            }
            Object suspended = SuspendMarkers.COROUTINE_SUSPENDED;
            if (result != suspended) {
                Object state = scope.completeWith(result);
                // The completing marker means the scope has not finished, for example while
                // children still run, so the method returns the suspension marker instead of a
                // value.
                if (state != CoroutineSupport.completingMarker) {
                    if (state instanceof ExceptionalCompletion) {
                        throw ((ExceptionalCompletion) state).cause;
                    }
                    suspended = CoroutineSupport.unboxState(state);
                }
            }
            return suspended;
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Shows content in a popup positioned by a HandlePositionProvider, which is built from
     * alignment and the offset provider. The provider is remembered and rebuilt only when either
     * input changes. changed packs three bits per parameter: 0xe for the offset provider, 0x70 for
     * alignment and 0x380 for content. Bit 0 forces execution.
     */
    public static final void a(HandleOffsetProvider offsetProvider, UiAlignment alignment, ComposableBlock content,
            RestartableComposer composer, int changed) {
        composer.startRestartGroup(476043083);
        int dirty;
        // Bits in 0x6 mean the caller already knows whether the offset provider changed. Otherwise
        // the composer compares it by equality, or by instance when bit 8 is set, and stores 4 for
        // changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots. When all three are
        // unchanged the value is 2|16|128 = 146, so skipping is allowed. For example, changed = 0
        // with equal inputs gives dirty = 146, and the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Rebuilds the provider when alignment's bits read 32 (changed) or the offset
            // provider's bits read 4. When bit 8 is set and the bits are not 4, a fresh instance
            // comparison decides instead.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(offsetProvider)) ? 0 : 1);
            Object remembered = composer.rememberedValue();
            // ComposerEmpty.EMPTY means the slot has never been written, so the first composition
            // always creates the provider.
            if (invalid != 0 || remembered == ComposerEmpty.EMPTY) {
                remembered = new HandlePositionProvider(alignment, offsetProvider);
                composer.updateRememberedValue(remembered);
            }
            // Shifting dirty left by 3 moves content's bits from 0x380 to 0x1c00, the slot of the
            // popup's content parameter; 0x180 is ORed in for the slot before it.
            Popups.popup((HandlePositionProvider) remembered, null, new PopupConfig(false, SecureMode.Inherit, false), content,
                    composer, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed. The stored block
        // re-invokes the function with the same arguments and the original changed flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MenuContentLambda(offsetProvider, alignment, content, changed, 4);
        }
    }

    /**
     * Emits a layout node that draws painter, clipped, with a semantics description when one is
     * given. Bit 0x40 of defaults means colorFilter was not supplied, and the tint then becomes
     * null. On the executed path the restart block receives ScaleModes.fit, alpha 1.0 and the
     * center alignment. On the skipped path it receives the passed scale, alpha and alignment.
     */
    public static final void b(ImageBitmapRef painter, String contentDescription, UiModifier modifier, UiAlignment alignment,
            ScaleMode contentScale, float alpha, ColorTint colorFilter, RestartableComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1142754848);
        // painter is always compared by instance; contentDescription is compared only when bits
        // 0x30 of changed are clear.
        int withPainter = changed | (composer.changedInstance(painter) ? 4 : 2);
        int withModifier = ((changed & 0x30) == 0 ? withPainter | (composer.changed(contentDescription) ? 32 : 16) : withPainter)
                | (composer.changed(modifier) ? 256 : 128);
        int withDefaults = 0x36c00 | withModifier;
        int tintDefault = defaults & 0x40;
        int dirty;
        ColorTint tint;
        if (tintDefault != 0) {
            // With colorFilter defaulted, its slot is marked without comparing the passed value.
            dirty = withModifier | 0x1b6c00;
            tint = colorFilter;
        } else {
            tint = colorFilter;
            dirty = withDefaults | (composer.changed(colorFilter) ? 1048576 : 524288);
        }
        ScaleMode scale;
        UiAlignment resolvedAlignment;
        // 0x92493 keeps bit 0 and the low bit of every tracked slot; the body is skipped only when
        // each slot reads unchanged.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            BiasedAlignment center = Alignments.center;
            if (tintDefault != 0) {
                tint = null;
            }
            UiModifier semantics = Modifiers.empty;
            // The two branches open replace groups under different keys, so switching between a
            // present and an absent description replaces the group instead of reusing the wrong
            // slots.
            if (contentDescription != null) {
                composer.startReplaceGroup(1040425059);
                // The DescriptionSetter is rebuilt only when contentDescription's bits read 32
                // (changed); otherwise the remembered one is reused.
                int invalid = (dirty & 0x70) == 32 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == ComposerEmpty.EMPTY) {
                    remembered = new DescriptionSetter(contentDescription, 1);
                    composer.updateRememberedValue(remembered);
                }
                semantics = Semantics.apply(semantics, (OneArgFunction) remembered);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1040583841);
                composer.endGroup(false);
            }
            // Semantics are joined to the caller's modifier before clipping, and the painter is
            // applied last, at alpha 1.0 with the resolved tint.
            UiModifier painted = androidx.compose.ui.draw.a_2.d(ModifierUtils.clip(modifier.then(semantics)), painter, 1.0F, tint, 2);
            int hash = Long.hashCode(composer.compoundKeyHash);
            UiModifier materialized = UiSupport.materialize(painted, composer);
            LocalMap locals = composer.currentLocals();
            NodeFactory factory = NodeKeys.constructor;
            // Reuses the existing layout node when recomposing and creates one only while
            // inserting. Measure policy, locals and modifier are then set on it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeKeys.setMeasurePolicy;
            Updaters.set(ImageLayout.policy, setPolicy, composer);
            Updaters.set(locals, NodeKeys.setLocals, composer);
            Updaters.set(materialized, NodeKeys.setModifier, composer);
            NodeSetter setHash = NodeKeys.setCompositeKeyHash;
            // The compound key hash is written only on insert or when it differs from the stored
            // value, which avoids a redundant update on every recomposition.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hash)) {
                KeyHashes.update(hash, composer, hash, setHash);
            }
            // endGroup(true) closes the node group opened by startReusableNode.
            composer.endGroup(true);
            scale = ScaleModes.fit;
            alpha = 1.0F;
            resolvedAlignment = center;
        } else {
            composer.skipToGroupEnd();
            scale = contentScale;
            resolvedAlignment = alignment;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ImageRestarter(painter, contentDescription, modifier, resolvedAlignment, scale, alpha, tint,
                    changed, defaults);
        }
    }

    /**
     * Emits a selection handle. It decides whether the handle points left, attaches
     * HandleSemantics and places the handle content in a popup anchored at the matching top
     * corner. A start handle points left in left-to-right text when handles are not crossed, or in
     * right-to-left text when they are. An end handle points the opposite way. For example, start,
     * Ltr, not crossed gives left = true and the topRight anchor.
     */
    public static final void c(HandleOffsetProvider offsetProvider, boolean isStartHandle, Direction direction,
            boolean handlesCrossed, long minTouchTargetSize, float lineHeight, UiModifier modifier,
            RestartableComposer composer, int changed) {
        composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFlag(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(direction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFlag(handlesCrossed) ? 2048 : 1024;
        }
        // The minTouchTargetSize slot (0xe000) is set to 0x2000 without any comparison.
        // lineHeight's slot is never filled in dirty.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        long size;
        if (composer.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.startDefaults();
            int resolvedDirty;
            // Defaults are skipped only when bit 0 of changed is set and the stored defaults are
            // still valid. Every other pass overwrites minTouchTargetSize with the default
            // constant.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear the 0xe000 slot, so later checks ignore minTouchTargetSize's
                // change bits.
                resolvedDirty = dirty & ~0xe000;
            } else {
                resolvedDirty = dirty & ~0xe000;
                minTouchTargetSize = 9205357640488583168L;
            }
            composer.endDefaults();
            Direction rtl = Direction.Rtl;
            Direction ltr = Direction.Ltr;
            boolean left;
            if (isStartHandle) {
                float handleWidth = HandleDimensions.width;
                left = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
            } else {
                float handleWidth = HandleDimensions.width;
                left = !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed);
            }
            // A handle pointing left is anchored at its top-right corner
            CornerAlignment anchor = left ? UiSupport.topRight : UiSupport.topLeft;
            // The offset provider's bits (0xe) are passed unchanged to the popup function, whose
            // first parameter is the same provider.
            int providerBits = resolvedDirty & 0xe;
            // The bitwise | evaluates every operand, so changedFlag(left) runs on each pass
            // whatever the earlier results. The semantics are rebuilt when the provider,
            // isStartHandle (bits 0x70 reading 32) or left changed.
            boolean invalid = (providerBits == 4 || (resolvedDirty & 8) != 0 && composer.changedInstance(offsetProvider))
                    | ((resolvedDirty & 0x70) == 32) | composer.changedFlag(left);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                remembered = new HandleSemantics(offsetProvider, isStartHandle, left);
                composer.updateRememberedValue(remembered);
            }
            UiModifier semanticsModifier = Semantics.apply(modifier, (OneArgFunction) remembered);
            // The view settings are read here and captured by HandleContent for drawing the
            // handle.
            ViewSettings settings = (ViewSettings) composer.consume(Locals.viewSettings);
            size = minTouchTargetSize;
            // 0x180 fills the content slot of the popup function's changed int.
            a(offsetProvider, anchor,
                    ComposableBlocks.remember(1365123137, new HandleContent(settings, size, left, semanticsModifier, offsetProvider), composer),
                    composer, providerBits | 0x180);
        } else {
            composer.skipToGroupEnd();
            size = minTouchTargetSize;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HandleRestarter(offsetProvider, isStartHandle, direction, handlesCrossed, size, lineHeight,
                    modifier, changed);
        }
    }

    /**
     * Emits a spacer of the fixed handle width and height whose drawing comes from HandleDrawer.
     * HandleDrawer receives the visibility function and the side, so the icon is only drawn as
     * that function allows.
     */
    public static final void d(UiModifier modifier, NoArgFunction iconVisible, boolean isLeft, RestartableComposer composer,
            int changed) {
        composer.startRestartGroup(2111672474);
        // modifier's comparison is skipped when bits 0x6 of changed are set. iconVisible and
        // isLeft are always compared, at 32/16 and 256/128.
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(iconVisible) ? 32 : 16) | (composer.changedFlag(isLeft) ? 256 : 128);
        // Same test as in the popup function: with the three slots unchanged and bit 0 clear, 0x93
        // masks to 146 and the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Spacers.spacer(UiSupport.composed(
                    androidx.compose.foundation.layout.c_2.g(modifier, HandleDimensions.width, HandleDimensions.height),
                    new HandleDrawer(iconVisible, isLeft)), composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HandleIconRestarter(modifier, iconVisible, isLeft, changed);
        }
    }

    /**
     * Emits a settings row with a title, an optional animated subtitle and a switch. The whole row
     * toggles the switch on click. Defaults bit 4 means subtitle was not supplied, and it becomes
     * null. Bit 0x10 means enabled was not supplied, and it becomes true. Whenever defaults are
     * computed, backgroundColor and the switch colors are taken from the local palette and the
     * switch tokens, whatever values were passed.
     */
    public static final void e(UiModifier modifier, String title, String subtitle, boolean checked, boolean enabled,
            boolean dividerVisible, SharedSpec icon, OneArgFunction onCheckedChange, long backgroundColor,
            SwitchPalette colors, float controlSize, RestartableComposer composer, int changed, int defaults) {
        composer.startRestartGroup(682550344);
        // Slots in changed: modifier 0xe, title 0x70, subtitle 0x380, checked 0x1c00, enabled
        // 0xe000, dividerVisible 0x70000, icon 0x380000, onCheckedChange 0x1c00000.
        // backgroundColor starts at bit 25 and colors at bit 28.
        int withTitle = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
        int subtitleDefault = defaults & 4;
        int withSubtitle;
        String resolvedSubtitle;
        if (subtitleDefault != 0) {
            withSubtitle = withTitle | 0x180;
            resolvedSubtitle = subtitle;
        } else {
            resolvedSubtitle = subtitle;
            withSubtitle = withTitle | (composer.changed(subtitle) ? 256 : 128);
        }
        int withChecked = withSubtitle | (composer.changedFlag(checked) ? 2048 : 1024);
        int enabledDefault = defaults & 0x10;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = withChecked | 0x6000;
        } else {
            withEnabled = withChecked | (composer.changedFlag(enabled) ? 16384 : 8192);
        }
        int dirty = withEnabled | (composer.changedFlag(dividerVisible) ? 131072 : 65536)
                | (composer.changed(icon) ? 1048576 : 524288) | (composer.changedInstance(onCheckedChange) ? 8388608 : 4194304)
                | 0x12000000;
        boolean resolvedEnabled;
        SwitchPalette resolvedColors;
        // 306783378 is 0x12492492, the value with every slot in the mask reading unchanged and bit
        // 0 clear; only then is the body skipped.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            SwitchPalette palette;
            int resolvedDirty;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                palette = colors;
                // 0x81ffffff clears bits 25 to 30, so the two color slots take no part in the
                // later invalidation checks.
                resolvedDirty = dirty & 0x81ffffff;
            } else {
                if (subtitleDefault != 0) {
                    resolvedSubtitle = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                LocalKey localPalette = Palettes.localPalette;
                // backgroundColor is reassigned here, so the restart block also receives the
                // palette surface color.
                backgroundColor = ((ColorPalette) composer.consume(localPalette)).surface;
                long checkedThumb = ((ColorPalette) composer.consume(localPalette)).onPrimary;
                long checkedTrack = ((ColorPalette) composer.consume(localPalette)).primary;
                long checkedIcon = Colors.white;
                long transparent = Colors.transparent;
                long uncheckedThumb = Palettes.resolve(SwitchTokens.uncheckedThumb, composer);
                long uncheckedTrack = Palettes.resolve(SwitchTokens.uncheckedTrack, composer);
                long uncheckedBorder = Palettes.resolve(SwitchTokens.uncheckedOutline, composer);
                long uncheckedIcon = Palettes.resolve(SwitchTokens.uncheckedIcon, composer);
                // Each disabled color is the token color at its disabled alpha composited over the
                // palette surface, so the stored value already includes the surface beneath it.
                long disabledCheckedThumb = GraphicsOps.compositeOver(
                        Colors.withAlpha(Palettes.resolve(SwitchTokens.disabledCheckedThumb, composer), SwitchTokens.disabledCheckedThumbAlpha),
                        ((ColorPalette) composer.consume(localPalette)).surface);
                long disabledTrackColor = Palettes.resolve(SwitchTokens.disabledCheckedTrack, composer);
                float disabledTrackAlpha = SwitchTokens.disabledTrackAlpha;
                long disabledCheckedTrack = GraphicsOps.compositeOver(Colors.withAlpha(disabledTrackColor, disabledTrackAlpha),
                        ((ColorPalette) composer.consume(localPalette)).surface);
                long disabledCheckedIcon = GraphicsOps.compositeOver(
                        Colors.withAlpha(Palettes.resolve(SwitchTokens.disabledCheckedIcon, composer), SwitchTokens.disabledCheckedIconAlpha),
                        ((ColorPalette) composer.consume(localPalette)).surface);
                long disabledUncheckedThumb = GraphicsOps.compositeOver(
                        Colors.withAlpha(Palettes.resolve(SwitchTokens.disabledUncheckedThumb, composer), SwitchTokens.disabledUncheckedThumbAlpha),
                        ((ColorPalette) composer.consume(localPalette)).surface);
                long disabledUncheckedTrack = GraphicsOps.compositeOver(
                        Colors.withAlpha(Palettes.resolve(SwitchTokens.disabledUncheckedTrack, composer), disabledTrackAlpha),
                        ((ColorPalette) composer.consume(localPalette)).surface);
                long disabledUncheckedBorder = GraphicsOps.compositeOver(
                        Colors.withAlpha(Palettes.resolve(SwitchTokens.disabledUncheckedOutline, composer), disabledTrackAlpha),
                        ((ColorPalette) composer.consume(localPalette)).surface);
                long disabledUncheckedIcon = GraphicsOps.compositeOver(
                        Colors.withAlpha(Palettes.resolve(SwitchTokens.disabledUncheckedIcon, composer), SwitchTokens.disabledUncheckedIconAlpha),
                        ((ColorPalette) composer.consume(localPalette)).surface);
                // The checked and disabled-checked border colors are both transparent; every other
                // color comes from the values computed above.
                palette = new SwitchPalette(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack,
                        uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                        disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder,
                        disabledUncheckedIcon);
                resolvedDirty = dirty & 0x81ffffff;
            }
            composer.endDefaults();
            TouchInteractions interactions = MiscHelpers.rememberInteractions(composer);
            PressIndication indication = (PressIndication) composer.consume(androidx.compose.foundation.c_2.a);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            UiModifier background = androidx.compose.foundation.a_2.a(modifier.then(fillWidth), backgroundColor, GraphicsOps.rectangle);
            // The click handler is rebuilt when onCheckedChange's bits read 8388608 (changed) or
            // checked's bits read 2048 (changed), so it always captures the current pair.
            int invalid = ((0x1c00000 & resolvedDirty) == 8388608 ? 1 : 0) | ((resolvedDirty & 0x1c00) == 2048 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerEmpty.EMPTY) {
                remembered = new ToggleClick(1, onCheckedChange, checked);
                composer.updateRememberedValue(remembered);
            }
            // The clickable goes on after the full-width background and before the padding, so the
            // whole padded row area reacts to clicks.
            UiModifier clickable = androidx.compose.foundation.a_2.c(background, interactions, indication, enabled, null,
                    (NoArgFunction) remembered, 24);
            float endPadding = 16;
            float verticalPadding = 4;
            UiModifier padded = androidx.compose.foundation.layout.b.k(clickable, 22, verticalPadding, endPadding, verticalPadding);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = UiSupport.materialize(padded, composer);
            NodeFactory factory = NodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeKeys.setMeasurePolicy;
            Updaters.set(rowPolicy, setPolicy, composer);
            NodeSetter setLocals = NodeKeys.setLocals;
            Updaters.set(rowLocals, setLocals, composer);
            NodeSetter setHash = NodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowHash)) {
                KeyHashes.update(rowHash, composer, rowHash, setHash);
            }
            NodeSetter setModifier = NodeKeys.setModifier;
            Updaters.set(rowModifier, setModifier, composer);
            // The weight must be positive, and 1.0 always passes.
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // The text column gets weight 1.0, so it takes the row width left after the switch.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            // The column's modifier is materialized from the weight element alone; the row's
            // padding and background belong to the outer node.
            UiModifier columnModifier = UiSupport.materialize(element, composer);
            composer.startReusableNode();
            // Same reuse-or-create pattern as the row. The factory and the setters fetched for the
            // row are reused for the column node.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(columnPolicy, setPolicy, composer);
            Updaters.set(columnLocals, setLocals, composer);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnHash)) {
                KeyHashes.update(columnHash, composer, columnHash, setHash);
            }
            Updaters.set(columnModifier, setModifier, composer);
            UiModifier titleModifier = androidx.compose.foundation.layout.b.l(fillWidth, 0.0F, 0.0F, endPadding, 0.0F, 11);
            long textColor = SettingsColors.textColor(enabled, composer);
            composer.startReplaceGroup(61864456);
            LocalKey localDensity = Locals.density;
            // Font size and line height are dimension resources converted to sp through the
            // current density, each inside its own replace group.
            long fontSize = ((ScreenDensity) composer.consume(localDensity)).toSp(Dimens.dimension(R.dimen.bigger_text_size, composer));
            composer.endGroup(false);
            composer.startReplaceGroup(61869349);
            long lineHeight = ((ScreenDensity) composer.consume(localDensity)).toSp(Dimens.dimension(R.dimen.big_text_size, composer));
            composer.endGroup(false);
            // Shifting resolvedDirty right by 3 moves title's bits from 0x70 to 0xe, the slot of
            // the text function's first parameter.
            Texts.text(title, titleModifier, textColor, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer,
                    resolvedDirty >> 3 & 0xe | 0x30, 0, 260072);
            // The subtitle is shown only when it is non-null and not blank, and its appearance and
            // disappearance are animated.
            androidx.compose.animation.a_2.c(!(resolvedSubtitle == null || TextUtils2.isBlank(resolvedSubtitle)), null, null, null,
                    null, ComposableBlocks.remember(-1747385514, new SwitchSubtitle(resolvedSubtitle, enabled), composer), composer,
                    1572870);
            // Closes the column node. The later endGroup(true) closes the row node, after the
            // switch has been added to the row.
            composer.endGroup(true);
            resolvedEnabled = enabled;
            resolvedColors = palette;
            // The switch is composed with the minimum touch target local provided as null. It
            // receives the shared interaction source, so the row's presses and the switch share
            // one source.
            Updaters.provide(MaterialLocals.minimumTouchTarget.provides(null),
                    ComposableBlocks.remember(-543465052, new SwitchControl(controlSize, checked, onCheckedChange, resolvedEnabled,
                            resolvedColors, interactions, dividerVisible, icon, title), composer),
                    composer, 56);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            resolvedEnabled = enabled;
            resolvedColors = colors;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchItemRestarter(modifier, title, resolvedSubtitle, checked, resolvedEnabled, dividerVisible,
                    icon, onCheckedChange, backgroundColor, resolvedColors, controlSize, changed, defaults);
        }
    }

    /**
     * Returns without effect when the encoder is a JsonOutput; otherwise reports a failure naming
     * the encoder's class.
     */
    public static final void f(JsonOutput encoder) {
        if ((encoder instanceof JsonOutput ? encoder : null) != null) {
            return;
        }
        Failures.failForClass(ClassRefs.of(encoder.getClass()),
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
    }

    /**
     * Creates a par element with a dur attribute of "8000ms" and appends it to the document body.
     * A head and a body are created when missing, so the result always has a body to hold the par.
     * For example, an empty root first gets a head appended, then a body appended after it as
     * head's next sibling.
     */
    public static SmilParElement g(SmilDocument document) {
        SmilParElement par = (SmilParElement) document.createElement("par");
        ((SmilParElement) par.timing.element).setAttribute("dur", Integer.toString((int) 8000.0F) + "ms");
        SmilElement root = document.getDocumentElement();
        DomElement rootElement = (DomElement) document.getDocumentElement();
        Node head = rootElement.getFirstChild();
        // Only a SmilElement counts as the head; any other first child, or none, makes a new head
        // element appended at the end of the root.
        if (head == null || !(head instanceof SmilElement)) {
            head = document.createElement("head");
            rootElement.appendChild(head);
        }
        // The body is taken as the head's next sibling; it is created and appended to the root
        // when that sibling is missing or not a SmilElement.
        Node body = ((DomElement) (SmilElement) head).getNextSibling();
        if (body == null || !(body instanceof SmilElement)) {
            body = document.createElement("body");
            ((DomElement) root).appendChild(body);
        }
        ((DomElement) (SmilElement) body).appendChild(par);
        return par;
    }

    /**
     * Appends value to builder, choosing how to render it. A transform, when given, decides the
     * text. Otherwise a null or a CharSequence is appended directly, a Character as a single char,
     * and anything else through toString().
     */
    public static void h(StringBuilder builder, Object value, OneArgFunction transform) throws IOException {
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(value));
        } else if (value == null ? true : value instanceof CharSequence) {
            builder.append((CharSequence) value);
        } else if (value instanceof Character) {
            builder.append(((Character) value).charValue());
        } else {
            builder.append((CharSequence) value.toString());
        }
    }

    /**
     * Returns the decoder cast to JsonInput; any other decoder type reports a failure naming its
     * class.
     */
    public static final JsonInput i(ValueDecoder decoder) {
        JsonInput jsonDecoder = decoder instanceof JsonInput ? (JsonInput) decoder : null;
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        Failures.failForClass(ClassRefs.of(decoder.getClass()),
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        return null;
    }

    /**
     * Builds the image-loading registry for glide: encoders, decoders for each data and resource
     * type pair, model loader factories for files, resources, URIs, strings, URLs and byte arrays,
     * and transcoders. Registration order is kept as written, and several type pairs are
     * registered more than once, so reordering changes which entry of a pair is added first.
     * Branches depend on the SDK level, on two experiment keys and on Build.FINGERPRINT.
     */
    public static i_2 j(b glide, ArrayList modules) {
        BitmapStore bitmapPool = glide.i;
        ByteArrayStore arrayPool = glide.l;
        g_2 glideContext = glide.k;
        Context applicationContext = glideContext.getApplicationContext();
        MultiRoleAdapter experiments = glideContext.h;
        i_2 registry = new i_2();
        Class byteArrayClass = byte[].class;
        ByteBufferEncoder byteBufferEncoder = new ByteBufferEncoder();
        EncoderList encoders = registry.g;
        // The encoder list is changed only while holding its own lock.
        synchronized (encoders) {
            encoders.entries.add(byteBufferEncoder);
        }
        int sdk = Build.VERSION.SDK_INT;
        // The ImageDecoderEncoder is added only from SDK 27 on.
        if (sdk >= 27) {
            ImageDecoderEncoder imageDecoderEncoder = new ImageDecoderEncoder();
            EncoderList laterEncoders = registry.g;
            synchronized (laterEncoders) {
                laterEncoders.entries.add(imageDecoderEncoder);
            }
        }
        Resources resources = applicationContext.getResources();
        ArrayList headerParsers = registry.e();
        ImageDecoderHelper gifBufferDecoder = new ImageDecoderHelper(applicationContext, headerParsers, bitmapPool, arrayPool);
        FrameDecoder parcelFrameDecoder = new FrameDecoder(bitmapPool, new OptionsFactory(5));
        SampledDecoder sampledDecoder = new SampledDecoder(registry.e(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        DecoderHandle streamDecoder;
        DecoderHandle bufferDecoder;
        // On SDK 28 and above, with the c_2 experiment present, both Bitmap decoders are
        // PlatformBitmapDecoder instances. In every other case the stream and buffer decoders are
        // built around the shared SampledDecoder.
        if (sdk >= 28 && ((Map) experiments.values).containsKey(c_2.class)) {
            PlatformBitmapDecoder platformStreamDecoder = new PlatformBitmapDecoder(1);
            bufferDecoder = new PlatformBitmapDecoder(0);
            streamDecoder = platformStreamDecoder;
        } else {
            SampledBitmapDecoder sampledBufferDecoder = new SampledBitmapDecoder(sampledDecoder, 0);
            streamDecoder = new DecoderAdapter(2, sampledDecoder, arrayPool);
            bufferDecoder = sampledBufferDecoder;
        }
        // Animated Drawable decoders for InputStream and ByteBuffer are registered only from SDK
        // 28 on.
        if (sdk >= 28) {
            registry.d("Animation", InputStream.class, Drawable.class,
                    new AnimationDecoderAdapter(new ShortcutController(13, headerParsers, arrayPool), 1));
            registry.d("Animation", ByteBuffer.class, Drawable.class,
                    new AnimationDecoderAdapter(new ShortcutController(13, headerParsers, arrayPool), 0));
        }
        ResourceDrawableLoader drawableLoader = new ResourceDrawableLoader(applicationContext);
        BitmapEncoderWrapper bitmapEncoder = new BitmapEncoderWrapper(arrayPool);
        ImageBytesCache bitmapBytes = new ImageBytesCache(5, false);
        BytesTranscoder gifBytes = new BytesTranscoder(1);
        ContentResolver contentResolver = applicationContext.getContentResolver();
        registry.b(ByteBuffer.class, new ModelLoaderFactories(5));
        registry.b(InputStream.class, new MultiRoleAdapter(11, arrayPool));
        registry.d("Bitmap", ByteBuffer.class, Bitmap.class, bufferDecoder);
        registry.d("Bitmap", InputStream.class, Bitmap.class, streamDecoder);
        String fingerprint = Build.FINGERPRINT;
        // When Build.FINGERPRINT equals "robolectric", the ParcelFileDescriptor decoder built on
        // SampledDecoder is not registered; the FrameDecoder one that follows still is.
        if (!"robolectric".equals(fingerprint)) {
            registry.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new SampledBitmapDecoder(sampledDecoder, 1));
        }
        registry.d("Bitmap", AssetFileDescriptor.class, Bitmap.class, new FrameDecoder(bitmapPool, new ImageFdDecoder()));
        registry.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelFrameDecoder);
        ModelLoaderFactories unitFactory = ModelLoaderFactories.unitFactory;
        registry.a(Bitmap.class, Bitmap.class, unitFactory);
        registry.d("Bitmap", Bitmap.class, Bitmap.class, new BitmapTranscoder(0));
        registry.c(Bitmap.class, bitmapEncoder);
        // The BitmapDrawable decoders wrap the Bitmap decoders chosen above with the resources, so
        // both follow the same platform or sampled choice.
        registry.d("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new DecoderAdapter(resources, bufferDecoder));
        registry.d("BitmapDrawable", InputStream.class, BitmapDrawable.class, new DecoderAdapter(resources, streamDecoder));
        registry.d("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new DecoderAdapter(resources, parcelFrameDecoder));
        registry.c(BitmapDrawable.class, new ShortcutController(9, bitmapPool, bitmapEncoder));
        registry.d("Animation", InputStream.class, AnimatedGif.class, new GifStreamDecoder(headerParsers, gifBufferDecoder, arrayPool));
        registry.d("Animation", ByteBuffer.class, AnimatedGif.class, gifBufferDecoder);
        registry.c(AnimatedGif.class, new OptionsFactory(6));
        registry.a(FrameSequence.class, FrameSequence.class, unitFactory);
        registry.d("Bitmap", FrameSequence.class, Bitmap.class, new GifBitmapDecoder(bitmapPool));
        registry.d("legacy_append", Uri.class, Drawable.class, drawableLoader);
        registry.d("legacy_append", Uri.class, Bitmap.class, new DecoderAdapter(1, drawableLoader, bitmapPool));
        registry.h(new com.bumptech.glide.load.data.g_2(2));
        registry.a(File.class, ByteBuffer.class, new ModelLoaderFactories(6));
        registry.a(File.class, InputStream.class, new FileLoaderHolder(new ModelLoaderFactories(9)));
        registry.d("legacy_append", File.class, File.class, new BitmapTranscoder(2));
        registry.a(File.class, ParcelFileDescriptor.class, new FileLoaderHolder(new ModelLoaderFactories(8)));
        registry.a(File.class, File.class, unitFactory);
        registry.h(new com.bumptech.glide.load.data.l_2(arrayPool));
        // The same fingerprint check guards this data registration.
        if (!"robolectric".equals(fingerprint)) {
            registry.h(new com.bumptech.glide.load.data.g_2(1));
        }
        SmsMmsHelper contextStreams = new SmsMmsHelper(applicationContext, 2, false);
        SmsMmsHelper contextFds = new SmsMmsHelper(applicationContext, 0, false);
        SmsMmsHelper contextDrawables = new SmsMmsHelper(applicationContext, 1, false);
        Class<Integer> intClass = int.class;
        // Each resource loader is registered for both int.class and Integer.class, so a primitive
        // and a boxed resource id resolve alike.
        registry.a(intClass, InputStream.class, contextStreams);
        registry.a(Integer.class, InputStream.class, contextStreams);
        registry.a(intClass, AssetFileDescriptor.class, contextFds);
        registry.a(Integer.class, AssetFileDescriptor.class, contextFds);
        registry.a(intClass, Drawable.class, contextDrawables);
        registry.a(Integer.class, Drawable.class, contextDrawables);
        registry.a(Uri.class, InputStream.class, new SmsMmsHelper(applicationContext, 5, false));
        registry.a(Uri.class, AssetFileDescriptor.class, new SmsMmsHelper(applicationContext, 4, false));
        ResourceLoaderFactory resourceUris = new ResourceLoaderFactory(resources, 2);
        ResourceLoaderFactory resourceFds = new ResourceLoaderFactory(resources, 0);
        ResourceLoaderFactory resourceStreams = new ResourceLoaderFactory(resources, 1);
        registry.a(Integer.class, Uri.class, resourceUris);
        registry.a(intClass, Uri.class, resourceUris);
        registry.a(Integer.class, AssetFileDescriptor.class, resourceFds);
        registry.a(intClass, AssetFileDescriptor.class, resourceFds);
        registry.a(Integer.class, InputStream.class, resourceStreams);
        registry.a(intClass, InputStream.class, resourceStreams);
        registry.a(String.class, InputStream.class, new MultiRoleAdapter(9));
        registry.a(Uri.class, InputStream.class, new MultiRoleAdapter(9));
        registry.a(String.class, InputStream.class, new ModelLoaderFactories(13));
        registry.a(String.class, ParcelFileDescriptor.class, new ModelLoaderFactories(12));
        registry.a(String.class, AssetFileDescriptor.class, new ModelLoaderFactories(11));
        registry.a(Uri.class, InputStream.class, new AssetLoaderFactory(applicationContext.getAssets(), 1));
        registry.a(Uri.class, AssetFileDescriptor.class, new AssetLoaderFactory(applicationContext.getAssets(), 0));
        registry.a(Uri.class, InputStream.class, new SmsMmsHelper(applicationContext, 7, false));
        registry.a(Uri.class, InputStream.class, new SmsMmsHelper(applicationContext, 8, false));
        // MediaStore loaders for InputStream and ParcelFileDescriptor are added only on SDK 29 and
        // above.
        if (sdk >= 29) {
            registry.a(Uri.class, InputStream.class, new MediaStoreLoaderFactory(applicationContext, InputStream.class));
            registry.a(Uri.class, ParcelFileDescriptor.class, new MediaStoreLoaderFactory(applicationContext, ParcelFileDescriptor.class));
        }
        // Whether the f_2 experiment is present is passed to all three content-resolver loader
        // factories.
        boolean containsKey = ((Map) experiments.values).containsKey(f_2.class);
        registry.a(Uri.class, InputStream.class, new ContentLoaderFactory(contentResolver, containsKey, 2));
        registry.a(Uri.class, ParcelFileDescriptor.class, new ContentLoaderFactory(contentResolver, containsKey, 1));
        registry.a(Uri.class, AssetFileDescriptor.class, new ContentLoaderFactory(contentResolver, containsKey, 0));
        registry.a(Uri.class, InputStream.class, new ModelLoaderFactories(14));
        registry.a(URL.class, InputStream.class, new UrlLoaderFactory(2));
        registry.a(Uri.class, File.class, new SmsMmsHelper(applicationContext, 3, false));
        registry.a(ModelUrl.class, InputStream.class, new MultiRoleAdapter(14));
        registry.a(byteArrayClass, ByteBuffer.class, new ModelLoaderFactories(2));
        registry.a(byteArrayClass, InputStream.class, new ModelLoaderFactories(4));
        registry.a(Uri.class, Uri.class, unitFactory);
        registry.a(Drawable.class, Drawable.class, unitFactory);
        registry.d("legacy_append", Drawable.class, Drawable.class, new BitmapTranscoder(1));
        // The transcoders turn Bitmap into BitmapDrawable, and Bitmap, Drawable and AnimatedGif
        // into byte arrays. The Drawable one combines the bitmap and gif byte transcoders.
        registry.i(Bitmap.class, BitmapDrawable.class, new ResourceLoaderFactory(resources, 3));
        registry.i(Bitmap.class, byteArrayClass, bitmapBytes);
        registry.i(Drawable.class, byteArrayClass, new CompositeTranscoder(bitmapPool, bitmapBytes, gifBytes, 18));
        registry.i(AnimatedGif.class, byteArrayClass, gifBytes);
        FrameDecoder bufferFrameDecoder = new FrameDecoder(bitmapPool, new SharedModule(4));
        registry.d("legacy_append", ByteBuffer.class, Bitmap.class, bufferFrameDecoder);
        registry.d("legacy_append", ByteBuffer.class, BitmapDrawable.class, new DecoderAdapter(resources, bufferFrameDecoder));
        Iterator iterator = modules.iterator();
        // Any element in modules makes this throw the exception built by
        // ModuleErrors.fromIterator; only an empty list returns the registry.
        if (iterator.hasNext()) {
            throw ModuleErrors.fromIterator(iterator);
        }
        return registry;
    }

    /**
     * Draws into a square bitmap shared through f_2's static fields and returns that same bitmap.
     * The drawing is a full fill with Colors.white, then a rectangle of size radius by radius and
     * a circle of the given radius, both in one color. The bitmap is only replaced when it is too
     * small, so the returned image can be larger than the requested size. Each later call redraws
     * the same bitmap.
     */
    public static final PixelImage k(CacheScope cacheScope, float radius) {
        // The cast binds before the multiplication, so the side is twice the rounded-up radius.
        // For example, radius 10.3 gives ceil 11 and size 22.
        int size = (int) (float) Math.ceil(radius) * 2;
        PixelImage image = f_2.a;
        PixelCanvas canvas = f_2.b_2;
        CanvasScope scope = f_2.c;
        // The shared bitmap is reused while it is large enough
        if (image == null || canvas == null || size > image.bitmap.getWidth() || size > image.bitmap.getHeight()) {
            image = GraphicsOps.imageBitmap(size, size, 1);
            f_2.a = image;
            canvas = GraphicsOps.canvasFor(image);
            f_2.b_2 = canvas;
        }
        if (scope == null) {
            scope = new CanvasScope();
            f_2.c = scope;
        }
        DrawParams params = scope.params;
        FlowDirection layoutDirection = cacheScope.target.getLayoutDirection();
        Bitmap bitmap = image.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Packs width into the high 32 bits and height into the low 32 bits as raw float bits. The
        // mask on the height keeps its sign bit from spreading into the high half.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The scope's draw parameters are saved here and restored after drawing, so the shared
        // scope returns to its previous density, direction, canvas and size.
        ScreenDensity previousDensity = params.density;
        FlowDirection previousDirection = params.layoutDirection;
        DrawCanvas previousCanvas = params.canvas;
        long previousSize = params.size;
        params.density = cacheScope;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = packedSize;
        // save and restore bracket the drawing, so canvas state set during it does not carry into
        // the next use of the cached canvas.
        canvas.save();
        DrawOps.drawRect(scope, Colors.white, scope.size(), 58);
        DrawOps.drawRect(scope, GraphicsOps.color(4278190080L),
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 120);
        DrawOps.drawCircle(scope, GraphicsOps.color(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 120);
        canvas.restore();
        params.density = previousDensity;
        params.layoutDirection = previousDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
        return image;
    }

    /**
     * Creates a media element of the given tag with source as its src attribute, with the five XML
     * special characters replaced by entities.
     */
    public static SmilMediaElement l(String tagName, SmilDocument document, String source) {
        SmilMediaElement element = (SmilMediaElement) document.createElement(tagName);
        // & is replaced first. Done later, it would also hit the & of the entities added before
        // it. For example, a<b&c becomes a&lt;b&amp;c.
        element.setAttribute("src",
                source.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;")
                .replaceAll("'", "&apos;"));
        return element;
    }

    /**
     * Creates an instance of modelClass through its public no-argument constructor. A missing
     * constructor, an instantiation failure or an access failure is reported through
     * InstanceErrors. A constructor that is not public throws a RuntimeException.
     */
    public static y0_2 m(Class modelClass) {
        try {
            Constructor declaredConstructor;
            try {
                // A null parameter-type array asks for the constructor with no parameters.
                declaredConstructor = modelClass.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                InstanceErrors.cannotCreate("Cannot create an instance of ", modelClass, e);
                return null;
            }
            if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
                throw new RuntimeException("Cannot create an instance of " + modelClass);
            }
            try {
                Object instance = declaredConstructor.newInstance(null);
                return (y0_2) instance;
            } catch (InstantiationException e) {
                InstanceErrors.cannotCreate("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                InstanceErrors.cannotCreate("Cannot create an instance of ", modelClass, e);
                return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Drops every trigger whose name starts with "room_fts_content_sync_". The trigger names are
     * collected into a list and the cursor is handed to d_2.o before any DROP statement runs, so
     * no statement changes the schema while the query is still being stepped.
     */
    public static final void n(SupportDatabase database) {
        ListBuilder triggerNames = d_2.r();
        SupportCursor cursor = database.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.step()) {
                triggerNames.add(cursor.getText(0));
            }
        } catch (Throwable e) {
            // On a failure the cursor is handed to d_2.o with the error, in the finally block, and
            // the error is rethrown.
            try {
                throw e;
            } finally {
                d_2.o(cursor, e);
            }
        }
        d_2.o(cursor, null);
        ListIterator iterator = d_2.e(triggerNames).listIterator(0);
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // Names not starting with the prefix are left alone, so other triggers survive.
            if (StringOps.startsWith(name, "room_fts_content_sync_", false)) {
                MiscHelpers.execute(database, "DROP TRIGGER IF EXISTS ".concat(name));
            }
        }
    }

    /**
     * Returns str with each line break turned into the two characters backslash and n. When str
     * holds no CR or LF, the same string is returned without copying. The builder is created only
     * at the first break, prefilled with the text before it. Its capacity is twice the length,
     * since each character becomes at most two.
     */
    public static String o(String str) {
        StringBuilder builder = null;
        int index = 0;
        char previous = '\0';
        while (index < str.length()) {
            char charAt = str.charAt(index);
            if (charAt != '\r' && charAt != '\n') {
                if (builder != null) {
                    builder.append(charAt);
                }
            } else {
                if (builder == null) {
                    builder = new StringBuilder(str.length() * 2);
                    builder.append(str, 0, index);
                }
                // A "\r\n" pair becomes a single escaped newline
                if (charAt != '\n' || previous != '\r') {
                    builder.append("\\n");
                }
            }
            index++;
            // previous is set after each character, so the CR-LF check always looks at the
            // character just before.
            previous = charAt;
        }
        if (builder == null) {
            return str;
        }
        return builder.toString();
    }

    /**
     * Reports that the class named by className is not registered as a subtype of the serializer's
     * base class.
     */
    public static final void p(PolymorphicBase serializer, CompositeInput decoder, String className) {
        SharedModule module = decoder.module();
        ClassRef baseClass = serializer.baseClass;
        module.getClass();
        SerialErrors.subtypeNotRegistered(className, baseClass);
        throw null;
    }

    /**
     * Reports that the value's class is not registered under the serializer's base class. The
     * message uses the simple name, or the class reference's string when it has none.
     */
    public static final void q(PolymorphicBase serializer, JsonOutput encoder, Object value) {
        SharedModule module = encoder.module();
        ClassRef baseClass = serializer.baseClass;
        module.getClass();
        baseClass.isInstance(value);
        ClassRef valueClass = ClassRefs.of(value.getClass());
        String simpleName = valueClass.simpleName();
        SerialErrors.subtypeNotRegistered(simpleName == null ? String.valueOf(valueClass) : simpleName, baseClass);
        throw null;
    }

    // Keeps the height bounds and limits the width bounds to what fits beside them
    public static long r(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // The width limit shrinks as the height reference grows: below 8191 it is 262142; below
        // 32767 it is 65534; below 65535 it is 32766; below 262143 it is 8190. For example,
        // maxHeight 10000 gives reference 10000 and widthLimit 65534.
        int widthLimit = 262142;
        int min = Math.min(minHeight, 262142);
        int max;
        // Integer.MAX_VALUE marks an unbounded maximum and is kept as is; any other height is
        // capped at 262142.
        if (maxHeight == Integer.MAX_VALUE) {
            max = Integer.MAX_VALUE;
        } else {
            max = Math.min(maxHeight, 262142);
        }
        int reference;
        // With an unbounded maximum the minimum height sets the limit instead.
        if (max == Integer.MAX_VALUE) {
            reference = min;
        } else {
            reference = max;
        }
        if (reference >= 8191) {
            if (reference < 32767) {
                widthLimit = 65534;
            } else if (reference < 65535) {
                widthLimit = 32766;
            } else {
                if (reference >= 262143) {
                    ConstraintsOps.invalidSize(reference);
                    Failures.unreachable();
                    return 0L;
                }
                widthLimit = 8190;
            }
        }
        // An unbounded maximum width stays unbounded; both width bounds are otherwise cut to
        // widthLimit.
        int limitedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(widthLimit, maxWidth) : Integer.MAX_VALUE;
        return ConstraintsOps.create(Math.min(widthLimit, minWidth), limitedMaxWidth, min, max);
    }

    // Keeps the width bounds and limits the height bounds to what fits beside them
    public static long s(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Mirrors the width case with the axes swapped. For example, maxWidth 40000 gives
        // reference 40000, which falls in the band below 65535, so heightLimit is 32766.
        int heightLimit = 262142;
        int min = Math.min(minWidth, 262142);
        int max;
        if (maxWidth == Integer.MAX_VALUE) {
            max = Integer.MAX_VALUE;
        } else {
            max = Math.min(maxWidth, 262142);
        }
        int reference;
        if (max == Integer.MAX_VALUE) {
            reference = min;
        } else {
            reference = max;
        }
        if (reference >= 8191) {
            if (reference < 32767) {
                heightLimit = 65534;
            } else if (reference < 65535) {
                heightLimit = 32766;
            } else {
                if (reference >= 262143) {
                    ConstraintsOps.invalidSize(reference);
                    Failures.unreachable();
                    return 0L;
                }
                heightLimit = 8190;
            }
        }
        // An unbounded maximum height stays unbounded; both height bounds are otherwise cut to
        // heightLimit.
        int limitedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : Integer.MAX_VALUE;
        return ConstraintsOps.create(min, max, Math.min(heightLimit, minHeight), limitedMaxHeight);
    }

    // Shift that keeps an ellipsized left-to-right line inside the layout width
    public static final float u(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        TextLayoutHelper helper = TextLayoutHelpers.instance;
        // The shift applies only to an ellipsized line whose paragraph direction is 1 (left to
        // right) and which starts left of zero; every other line gets 0.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            // ellipsisOffset is the distance from the line's left edge to where the ellipsis
            // starts; adding the width of one ellipsis character gives the visible width.
            float ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float visibleWidth = paint.measureText("\u2026") + ellipsisOffset;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float overflow;
            float freeSpace;
            // When the alignment maps to case 1, only half the free space is added. For example,
            // lineLeft -20, width 100 and visibleWidth 70 give 15 + 20 = 35 in that case, or 30 +
            // 20 = 50 otherwise.
            if ((paragraphAlignment == null ? -1
                    : AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                overflow = Math.abs(lineLeft);
                freeSpace = (layout.getWidth() - visibleWidth) / 2.0F;
            } else {
                overflow = Math.abs(lineLeft);
                freeSpace = layout.getWidth() - visibleWidth;
            }
            return freeSpace + overflow;
        }
        return 0.0F;
    }

    // Shift that keeps an ellipsized right-to-left line inside the layout width
    public static final float v(Layout layout, int line, Paint paint) {
        TextLayoutHelper helper = TextLayoutHelpers.instance;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            // Applies only when the paragraph direction is -1 (right to left) and the line's right
            // edge passes the layout width.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float ellipsisOffset = layout.getLineRight(line) - primaryHorizontal;
                float visibleWidth = paint.measureText("\u2026") + ellipsisOffset;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float freeSpace;
                if ((paragraphAlignment != null
                        ? AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    freeSpace = (layout.getWidth() - visibleWidth) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    freeSpace = layout.getWidth() - visibleWidth;
                }
                // overflow is negative here, so the result moves the line left. For example, width
                // 100, lineRight 120 and visibleWidth 70 give -20 - 30 = -50, or -20 - 15 = -35
                // when the alignment maps to case 1.
                return overflow - freeSpace;
            }
        }
        return 0.0F;
    }

    /**
     * Returns the view's parent. With no parent it returns the ViewParent stored under the
     * view_tree_disjoint_parent tag, and null when that tag holds none.
     */
    public static final ViewParent z(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id_2.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    public abstract boolean C();

    public abstract boolean D();

    public abstract void J(boolean value);

    public abstract void K(boolean value);

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown unchanged.
        // The RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(e) as a statement.
        throw (T) thrown;
    }
}
