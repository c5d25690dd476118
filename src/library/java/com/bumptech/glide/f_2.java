/*
 * Groups unrelated static helpers with an abstract base whose subclasses supply SQL and bindings.
 * The static side writes into frames of a ValueStack, parses unsigned decimal numbers, maps text
 * offsets to layout lines, and builds Compose UI pieces: a theme wrapper, a back handler, a dialog
 * host, a padded text box and a single-node layout. The composables a, b, c, e, f, g and h each
 * open a restart group and run or skip their body from the changed-flags and the composer. They
 * then hand a restart block to the scope that endRestartGroup returns, and most of them cache
 * objects with rememberedValue and updateRememberedValue, keyed on inputs that changed. On the
 * instance side, r and s prepare the statement from n(), bind it with j and step it, and s then
 * reads the inserted row id.
 */
package com.bumptech.glide;

import app.contacts.shortcuts.ShortcutController;
import app.contacts.shortcuts.ValueStack;

import app.dispatch.CoroutineChecks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.telephony.SmsMessage;
import android.text.Layout;
import android.util.Patterns;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.compose.foundation.ScrollingLayoutElement;

import app.core.Orientation;
import app.core.ComposableUpdate;
import app.core.ScopeWrapper;

import app.actions.LocalProviders;
import app.actions.PlatformLocals;

import backhandler.BackEnabledEffect;
import backhandler.BackEventSource;
import backhandler.BackHandlerCallback;
import backhandler.BackHandlerRestart;
import backhandler.BackPressedLocals;

import backpress.BackPressedOwner;

import boxes.BoxPolicies;

import bridge.NavigationBridge;

import checks.Equality;

import collections.BackingMap;
import collections.SetWrapper;

import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.messaging.SmsException;
import com.goodwy.dalvilor.models.Attachment;

import composables.ComposableLambda;
import composables.ComposableLambdas;
import composables.LocalMap;

import dialogs.DialogDismissEffect;
import dialogs.DialogIds;
import dialogs.DialogLayout;
import dialogs.DialogMeasurePolicies;
import dialogs.DialogProperties;
import dialogs.DialogShowTask;
import dialogs.DialogUpdateAction;
import dialogs.DialogWindow;

import drawing.DrawCache;

import extensions.DelayUtilsKt;

import functions.Action0;
import functions.Action1;
import functions.Action2;

import graphics.Config;
import graphics.RectExtensions;
import graphics.SharedStateHolder;
import graphics.ThemeColorCache;

import app.util.ViewHelper;

import primitives.UIntValue;
import primitives.ULongValue;
import primitives.Unit;

import theme.ThemeColorsEffect;

import layouts.LayoutUpdate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import lambdas.ContentLambda;
import lambdas.ScreenRestart;
import lambdas.WrapperLambda;

import lifecycle.LifecycleEffects;

import lists.ListUtils;

import material.ContentColor;
import material.ContentColorLocals;
import material.TextComponents;

import measure.LayoutPolicy;

import modifiers.Alignments;
import modifiers.EmptyModifier;
import modifiers.Modifier;
import modifiers.ModifierMaterializer;

import navevents.NavEventOwner;

import navlocals.NavEventLocals;

import nodes.ComposeNode;
import nodes.HashSetter;
import nodes.NodeFactory;
import nodes.NodeSetters;

import app.util2.AppHelpers;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerRestartScope;
import runtime.EmptySlot;
import runtime.MutableState2;
import runtime.ParentComposition;
import runtime.StateHolder;

import saveable.Saveables;

import scrolling.InitialScrollFactory;
import scrolling.ScrollPosition;

import sending.SmsSender;

import settings.AppSettings;
import settings.MmsSupportChecker;

import sqlite.SqlConnection;
import sqlite.SqlStatement;

import styling.ThemeResolver;

import support.ComposeHelpers;

import systembars.StatusBarStyles;

import tasks.DeferredTask;
import tasks.RegistrationTask;

import texts.BodyTextRestart;

import themes.AppColors;
import app.theme.Dimensions;
import themes.ThemeColors;

import themeui.AppTheme;
import themeui.ThemeLocals;

import transitions.EventInfo;

import transport.MessageSettings;

import units.DensityProvider;
import units.Direction;
import units.FixedDensity;

import app.messaging.MessageUtils;
import utils.RestartLambda;

import vectors.VectorCache;

public abstract class f_2 {
    public static ThemeColorCache a;
    public static SharedStateHolder b_2;
    public static DrawCache c;
    public static VectorCache d_3;

    // Writes a value into the slot at the given offset of the innermost frame.
    public static final void A(ValueStack stack, int offset, Object value) {
        // The innermost frame owns the last slotCount slots before slotEnd, so its first slot is
        // slotEnd - slotCount and offset counts from there. Example: slotEnd 10, slotCount 4 and
        // offset 1 write slots[7]. At least one frame must exist, or frameCount - 1 indexes -1.
        stack.slots[stack.slotEnd - stack.frames[stack.frameCount - 1].slotCount + offset] = value;
    }

    // Writes two values into the innermost frame at once.
    public static final void B(ValueStack stack, int firstOffset, Object firstValue, int secondOffset, Object secondValue) {
        // The base is worked out once, as in A, and both offsets count from it, so they address
        // slots of the same innermost frame.
        int base = stack.slotEnd - stack.frames[stack.frameCount - 1].slotCount;
        Object[] slots = stack.slots;
        slots[firstOffset + base] = firstValue;
        slots[base + secondOffset] = secondValue;
    }

    public static Set C(Object element) {
        // Collections.singleton gives an immutable set holding only element, and a null element is
        // allowed.
        Set set = Collections.singleton(element);
        set.getClass();
        return set;
    }

    // Parses a decimal string as an unsigned int; null when it is not a valid number or overflows.
    public static final UIntValue G(String str) {
        d_2.j(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        // A first character that compares below 48, the code of '0', is accepted only as a '+'
        // sign with more characters after it, so "-5", "+" and " 5" all give null.
        char charAt = str.charAt(0);
        int index = 0;
        if (Equality.compare(charAt, 48) < 0) {
            if (length == 1 || charAt != '+') {
                return null;
            }
            index = 1;
        }
        // Overflow is checked in two steps. While result stays at or below the starting limit,
        // nothing is checked. Once it passes that limit, the limit is raised a single time to
        // 0xFFFFFFFF divided unsigned by 10, which is 429496729, and a result above that gives
        // null.
        int limit = 119304647;
        int result = 0;
        while (index < length) {
            // Character.digit also accepts non-ASCII Unicode decimal digits, and any other
            // character makes the whole parse null.
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) {
                    return null;
                }
                limit = Integer.divideUnsigned(-1, 10);
                if (Integer.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            // With result at or below 429496729, the multiply by 10 cannot wrap, but adding the
            // digit can, and a sum below shifted shows the wrap. Example: "4294967296" reaches
            // 429496729 after nine digits, shifted is 4294967290, and adding 6 wraps to 0, so
            // null; "4294967295" fits and is returned.
            int shifted = result * 10;
            result = digit + shifted;
            if (Integer.compareUnsigned(result, shifted) < 0) {
                return null;
            }
            index++;
        }
        return new UIntValue(result);
    }

    // Parses a decimal string as an unsigned long; null when it is not a valid number or overflows.
    public static final ULongValue H(String str) {
        str.getClass();
        d_2.j(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        int index = 0;
        // The same sign rule as G applies: only a leading '+' followed by digits is allowed.
        if (Equality.compare(charAt, 48) < 0) {
            if (length == 1 || charAt != '+') {
                return null;
            }
            index = 1;
        }
        // This uses the same two-step limit as G, widened to 64 bits. The raised limit is
        // 0xFFFFFFFFFFFFFFFF divided unsigned by 10, which is 1844674407370955161.
        long limit = 512409557603043100L;
        long result = 0;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                limit = Long.divideUnsigned(-1L, 10L);
                if (Long.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            long shifted = result * 10;
            // The mask zero-extends the digit into a long. Example: "18446744073709551616" wraps
            // on its last addition and gives null, while "18446744073709551615" fits.
            result = (digit & 4294967295L) + shifted;
            if (Long.compareUnsigned(result, shifted) < 0) {
                return null;
            }
            index++;
        }
        return new ULongValue(result);
    }

    public static Modifier I(Modifier modifier, ScrollPosition scrollState) {
        // Applies a_2.j with vertical orientation and the scroll state's interaction source, then
        // chains a ScrollingLayoutElement built on the same ScrollPosition, so both modifiers
        // follow one state.
        return androidx.compose.foundation.a_2.j(modifier, scrollState, Orientation.Vertical, true, null, scrollState.interactions, true, null).then(new ScrollingLayoutElement(scrollState));
    }

    public static final void a(ComposableLambda content, Composer composer, int changedFlags) {
        composer.startRestartGroup(1918245100);
        // The body runs unless the composer allows skipping and the low two flag bits equal 2. The
        // skip path calls skipToGroupEnd so the slot table stays in step.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            View view = (View) composer.consume(LocalProviders.localView);
            Context context = (Context) composer.consume(LocalProviders.localContext);
            Context settingsContext = (Context) composer.consume(LocalProviders.localContext);
            // AppSettings is built from the context only while the slot still holds EMPTY, which
            // is the first composition. After that it is reused even if the context changes.
            Object settingsValue = composer.rememberedValue();
            EmptySlot emptySlot = ComposerConstants.EMPTY;
            if (settingsValue == emptySlot) {
                settingsValue = MessageUtils.newStateHolder(settingsContext);
                composer.updateRememberedValue(settingsValue);
            }
            AppSettings appSettings = (AppSettings) settingsValue;
            // The theme color is the accent color when useAccentColor is on, and the primary color
            // otherwise.
            int themeColor = appSettings.useAccentColor() ? appSettings.getAccentColor() : appSettings.getPrimaryColor();
            int backgroundColor = appSettings.getBackgroundColor();
            int primaryColor = appSettings.getPrimaryColor();
            int textColor = appSettings.getTextColor();
            long neutralTextColor;
            if (MmsSupportChecker.isYouTheme()) {
                // Each branch opens a replace group with its own key and closes it as soon as the
                // color is read. Switching between the 'you' resource color and the dark/light
                // default therefore replaces that group instead of mixing slots. The status bar
                // and primary-container colors below repeat the same pattern.
                composer.startReplaceGroup(-1200003808);
                neutralTextColor = AppHelpers.colorResource(R.color.you_neutral_text_color, composer);
            } else {
                composer.startReplaceGroup(-1200000992);
                neutralTextColor = ViewHelper.isDarkTheme(composer) ? Config.darkColor : Config.lightColor;
            }
            int neutralTextArgb = RectExtensions.toArgb(neutralTextColor);
            composer.endGroup(false);
            long statusBarColor;
            if (MmsSupportChecker.isYouTheme()) {
                composer.startReplaceGroup(-1199997632);
                statusBarColor = AppHelpers.colorResource(R.color.you_status_bar_color, composer);
            } else {
                composer.startReplaceGroup(-1199994816);
                statusBarColor = ViewHelper.isDarkTheme(composer) ? Config.darkColor : Config.lightColor;
            }
            int statusBarArgb = RectExtensions.toArgb(statusBarColor);
            composer.endGroup(false);
            long primaryContainerColor;
            if (MmsSupportChecker.isYouTheme()) {
                composer.startReplaceGroup(-1199991360);
                primaryContainerColor = AppHelpers.colorResource(R.color.you_primary_container, composer);
            } else {
                composer.startReplaceGroup(-1199988544);
                primaryContainerColor = ViewHelper.isDarkTheme(composer) ? Config.darkColor : Config.lightColor;
            }
            int primaryContainerArgb = RectExtensions.toArgb(primaryContainerColor);
            composer.endGroup(false);
            AppColors colors = new AppColors(themeColor, primaryColor, textColor, backgroundColor, neutralTextArgb, statusBarArgb, primaryContainerArgb);
            Object stateValue = composer.rememberedValue();
            if (stateValue == emptySlot) {
                // The theme state is seeded only once: with the raw colors in edit mode, otherwise
                // with the colors passed through ThemeResolver for this context. Later color
                // changes do not re-seed it.
                stateValue = ComposeUtils.newMutableState(view.isInEditMode() ? colors : ThemeResolver.resolve(context, colors));
                composer.updateRememberedValue(stateValue);
            }
            StateHolder themeState = (MutableState2) stateValue;
            androidx.lifecycle.n_2 startEvent = androidx.lifecycle.n_2.ON_START;
            // The ON_START effect is rebuilt when view, context or colors change, so the
            // ThemeColorsEffect given to LifecycleEffects.onEvent always holds the current values
            // together with the same theme state.
            boolean inputsChanged = composer.changedInstance(view) | composer.changedInstance(context) | composer.changed(colors);
            Object effectValue = composer.rememberedValue();
            StateHolder currentState;
            if (!inputsChanged && effectValue != emptySlot) {
                currentState = themeState;
            } else {
                currentState = themeState;
                ThemeColorsEffect effect = new ThemeColorsEffect(view, context, colors, currentState, 3);
                composer.updateRememberedValue(effect);
                effectValue = effect;
            }
            LifecycleEffects.onEvent(startEvent, null, (Action0) effectValue, composer, 6);
            StatusBarStyles.apply(0, composer);
            // AppTheme gets the current value of the theme state and a remembered ContentLambda
            // that pairs content with the view.
            AppTheme.theme((ThemeColors) currentState.getValue(), ComposableLambdas.rememberLambda(-274111383, new ContentLambda(content, view, 8), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerRestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-invokes with the same content and the original changedFlags,
            // not the adjusted ones.
            restartScope.updateBlock = new WrapperLambda(content, changedFlags, 3);
        }
    }

    public static final void b(Modifier modifier, ComposableLambda content, Composer composer, int changedFlags) {
        composer.startRestartGroup(310200958);
        // Bits 6 are forced in, so the first parameter's changed bits never decide skipping. Only
        // bits 0, 1 and 4 are tested against 18.
        int flags = changedFlags | 6;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Content is wrapped in a remembered WrapperLambda and rendered through a, the theme
            // wrapper above, with fixed flags 6.
            a(ComposableLambdas.rememberLambda(864508595, new WrapperLambda(content), composer), composer, 6);
            modifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        ComposerRestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ScreenRestart(modifier, content, changedFlags, 1);
        }
    }

    public static final void c(boolean enabled, Action0 onBack, Composer composer, int changedFlags) {
        composer.startRestartGroup(-361453782);
        // Bit 4 marks enabled as changed and bit 2 as unchanged. The same two bits are read back
        // later through flags & 0xe.
        int flags = (composer.changedBoolean(enabled) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The owner is looked up in this order: a NavEventOwner from its composition local,
            // then one tagged on the view tree, then a BackPressedOwner from its local, then one
            // tagged on the view tree, and last a BackPressedOwner found by unwrapping the
            // context. The first one found wins.
            Object owner = (NavEventOwner) composer.consume(NavEventLocals.localOwner);
            if (owner == null) {
                composer.startReplaceGroup(950836184);
                View view = (View) composer.consume(LocalProviders.localView);
                view.getClass();
                // Look for an owner tagged on the view or one of its parents.
                while (true) {
                    // Each step reads the tag on the current view; if there is no owner there, it
                    // moves to the parent that e_2.z returns. A parent that is not a View ends the
                    // walk with no owner.
                    if (view != null) {
                        Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                        NavEventOwner tagOwner;
                        if (tag instanceof NavEventOwner) {
                            tagOwner = (NavEventOwner) tag;
                        } else {
                            tagOwner = null;
                        }
                        if (tagOwner == null) {
                            ViewParent parent = e_2.z(view);
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            }
                            view = null;
                            continue;
                        }
                        owner = tagOwner;
                    } else {
                        owner = null;
                    }
                    composer.endGroup(false);
                    break;
                }
            } else {
                composer.startReplaceGroup(950834231);
                composer.endGroup(false);
            }
            if (owner == null) {
                composer.startReplaceGroup(535274673);
                owner = (BackPressedOwner) composer.consume(BackPressedLocals.localOwner);
                if (owner == null) {
                    composer.startReplaceGroup(1208426157);
                    View view = (View) composer.consume(LocalProviders.localView);
                    view.getClass();
                    while (true) {
                        if (view != null) {
                            Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                            BackPressedOwner tagOwner;
                            if (tag instanceof BackPressedOwner) {
                                tagOwner = (BackPressedOwner) tag;
                            } else {
                                tagOwner = null;
                            }
                            if (tagOwner == null) {
                                ViewParent parent = e_2.z(view);
                                if (parent instanceof View) {
                                    view = (View) parent;
                                    continue;
                                }
                                view = null;
                                continue;
                            }
                            owner = tagOwner;
                        } else {
                            owner = null;
                        }
                        composer.endGroup(false);
                        break;
                    }
                } else {
                    composer.startReplaceGroup(1208423708);
                    composer.endGroup(false);
                }
                if (owner == null) {
                    composer.startReplaceGroup(1208428160);
                    Context context = (Context) composer.consume(LocalProviders.localContext);
                    // Unwrap the context until it is the owner itself.
                    while (true) {
                        // A context that is not a ContextWrapper ends the search with null, and
                        // this test comes before the owner test.
                        if (!(context instanceof ContextWrapper)) {
                            context = null;
                            break;
                        }
                        if (context instanceof BackPressedOwner) {
                            break;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    owner = (BackPressedOwner) context;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1208423789);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(535271790);
                composer.endGroup(false);
            }
            if (owner == null) {
                // With no owner of either kind, the method reports through
                // CoroutineChecks.throwError and returns before any bridge or callback is built.
                CoroutineChecks.throwError("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composer.changed(owner);
            Object bridgeValue = composer.rememberedValue();
            EmptySlot emptySlot = ComposerConstants.EMPTY;
            // The bridge is rebuilt only when the owner changes. It gets the navigation dispatcher
            // or the back-pressed dispatcher, whichever kind the owner is, and null for the other.
            if (ownerChanged || bridgeValue == emptySlot) {
                NavEventOwner navOwner = owner instanceof NavEventOwner ? (NavEventOwner) owner : null;
                BackPressedOwner backOwner = owner instanceof BackPressedOwner ? (BackPressedOwner) owner : null;
                bridgeValue = new NavigationBridge(navOwner != null ? navOwner.getNavigationDispatcher() : null,
                        backOwner != null ? backOwner.getDispatcher() : null);
                composer.updateRememberedValue(bridgeValue);
            }
            NavigationBridge bridge = (NavigationBridge) bridgeValue;
            // The callback is keyed on the bridge and the compound key hash, so each call site
            // gets its own callback. Its event source carries that hash and the owner, and its
            // eventInfo is set to EventInfo(1) before it is remembered.
            long keyHash = composer.compoundKeyHash;
            boolean callbackInputsChanged = composer.changed(bridge) | composer.changedLong(keyHash);
            Object callbackValue = composer.rememberedValue();
            if (callbackInputsChanged || callbackValue == emptySlot) {
                BackHandlerCallback newCallback = new BackHandlerCallback(new BackEventSource(keyHash, owner));
                callbackValue = newCallback;
                newCallback.eventInfo = new EventInfo(1);
                composer.updateRememberedValue(callbackValue);
            }
            BackHandlerCallback callback = (BackHandlerCallback) callbackValue;
            composer.startReplaceGroup(-585307852);
            boolean callbackChanged = composer.changedInstance(callback);
            Object backTaskValue = composer.rememberedValue();
            if (callbackChanged || backTaskValue == emptySlot) {
                // The DeferredTask pairs the callback with onBack and goes to sideEffect. It is
                // rebuilt only when the callback instance changes.
                backTaskValue = new DeferredTask(5, callback, onBack);
                composer.updateRememberedValue(backTaskValue);
            }
            ComposeUtils.sideEffect((Action0) backTaskValue, composer);
            Boolean enabledKey = enabled;
            boolean callbackInstanceChanged = composer.changedInstance(callback);
            int enabledFlags = flags & 0xe;
            // enabledFlags equal to 4 means the caller's enabled value changed. That, or a new
            // callback, rebuilds the BackEnabledEffect, which keyedEffect runs keyed on enabled
            // and callback.
            boolean enabledChanged = enabledFlags == 4 | callbackInstanceChanged;
            Object enabledValue = composer.rememberedValue();
            if (enabledChanged || enabledValue == emptySlot) {
                enabledValue = new BackEnabledEffect(callback, enabled);
                composer.updateRememberedValue(enabledValue);
            }
            LifecycleEffects.keyedEffect(enabledKey, callback, null, (Action1) enabledValue, composer, enabledFlags);
            boolean registrationChanged = composer.changedInstance(bridge) | composer.changedInstance(callback);
            Object registrationValue = composer.rememberedValue();
            // The disposable effect is keyed on bridge and callback, so a change in either
            // restarts it with a new RegistrationTask.
            if (registrationChanged || registrationValue == emptySlot) {
                registrationValue = new RegistrationTask(1, bridge, callback);
                composer.updateRememberedValue(registrationValue);
            }
            ComposeUtils.disposableEffectPair(bridge, callback, (Action1) registrationValue, composer);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerRestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new BackHandlerRestart(enabled, onBack, changedFlags);
        }
    }

    public static FixedDensity d() {
        // Both constructor values are 1.0f.
        return new FixedDensity(1.0f, 1.0f);
    }

    public static final void e(Action0 onDismiss, DialogProperties properties, ComposableLambda content, Composer composer, int changedFlags) {
        composer.startRestartGroup(826668973);
        // Bits 4 or 2 record whether onDismiss changed, and bits 32 or 16 whether properties
        // changed. The skip test compares bits 0, 1, 4 and 7 with 146.
        int flags = changedFlags | (composer.changedInstance(onDismiss) ? 4 : 2) | (composer.changed(properties) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            View view = (View) composer.consume(LocalProviders.localView);
            DensityProvider density = (DensityProvider) composer.consume(PlatformLocals.localDensity);
            Direction direction = (Direction) composer.consume(PlatformLocals.localDirection);
            ParentComposition parentComposition = ComposeUtils.rememberParent(composer);
            // rememberUpdated holds the newest content in a state, so a dialog window that is not
            // rebuilt still reaches current content through it.
            MutableState2 latestContent = ComposeUtils.rememberUpdated(content, composer);
            Object[] inputs = new Object[0];
            Object idFactoryValue = composer.rememberedValue();
            EmptySlot emptySlot = ComposerConstants.EMPTY;
            if (idFactoryValue == emptySlot) {
                // The id factory is remembered on first composition and passed to
                // rememberSaveable, which supplies the dialog's UUID.
                idFactoryValue = DialogIds.uuidFactory;
                composer.updateRememberedValue(idFactoryValue);
            }
            UUID dialogId = (UUID) Saveables.rememberSaveable(inputs, (Action0) idFactoryValue, composer);
            boolean hostChanged = composer.changed(view) | composer.changed(density);
            Object windowValue = composer.rememberedValue();
            // The window is rebuilt only when view or density change. onDismiss, properties and
            // direction reach an existing window through DialogUpdateAction further down.
            if (hostChanged || windowValue == emptySlot) {
                DialogWindow newWindow = new DialogWindow(onDismiss, properties, view, direction, density, dialogId);
                ScopeWrapper scopeWrapper = new ScopeWrapper(12, latestContent);
                ComposableLambda dialogContent = new ComposableLambda(346960332, scopeWrapper, true);
                DialogLayout dialogLayout = newWindow.layout;
                // The layout gets its parent composition and content before createComposition, and
                // createOnAttach is set as well. Without a parent context and an attached view,
                // throwError is called and nothing is remembered.
                dialogLayout.setParentCompositionContext(parentComposition);
                dialogLayout.content.setValue(dialogContent);
                dialogLayout.createOnAttach = true;
                if (dialogLayout.parentContext == null && !dialogLayout.isAttachedToWindow()) {
                    CoroutineChecks.throwError("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                    return;
                }
                dialogLayout.createComposition();
                composer.updateRememberedValue(newWindow);
                windowValue = newWindow;
            }
            DialogWindow window = (DialogWindow) windowValue;
            boolean showChanged = composer.changedInstance(window);
            Object showValue = composer.rememberedValue();
            if (showChanged || showValue == emptySlot) {
                showValue = new DialogShowTask(window, null, 0);
                composer.updateRememberedValue(showValue);
            }
            Action2 showTask = (Action2) showValue;
            // The show task is launched with Unit.INSTANCE as its only key, which is a constant.
            ComposeUtils.launchedEffect(Unit.INSTANCE, showTask, composer);
            boolean dismissChanged = composer.changedInstance(window);
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged || dismissValue == emptySlot) {
                dismissValue = new DialogDismissEffect(window, 0);
                composer.updateRememberedValue(dismissValue);
            }
            // disposableEffect is keyed on window, so each window instance gets its own
            // DialogDismissEffect.
            ComposeUtils.disposableEffect(window, (Action1) dismissValue, composer);
            // (flags & 0xe) == 4 means onDismiss changed, and (flags & 0x70) == 32 means
            // properties changed. These, a new window or another direction ordinal rebuild the
            // update action.
            boolean updateChanged = composer.changedInstance(window) | (flags & 0xe) == 4 | (flags & 0x70) == 32 | composer.changedInt(direction.ordinal());
            Object updateValue = composer.rememberedValue();
            if (updateChanged || updateValue == emptySlot) {
                updateValue = new DialogUpdateAction(window, onDismiss, properties, direction);
                composer.updateRememberedValue(updateValue);
            }
            ComposeUtils.sideEffect((Action0) updateValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerRestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposableUpdate(onDismiss, properties, content, changedFlags, 4);
        }
    }

    public static final void f(int changedFlags, Composer composer) {
        composer.startRestartGroup(-205570350);
        // Runs emptyContent unless changedFlags is 0 and the composer allows skipping.
        if (composer.shouldExecute(changedFlags & 1, changedFlags != 0)) {
            ViewHelper.emptyContent(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerRestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda(changedFlags, 22);
        }
    }

    public static SetWrapper k(SetWrapper set) {
        BackingMap backing = set.backing;
        // The backing map is frozen before the size check, so a non-empty set comes back frozen
        // too. An empty one is swapped for the shared SetWrapper.EMPTY. Example: size 0 gives
        // EMPTY, size 3 gives set itself.
        backing.freeze();
        if (backing.size > 0) {
            return set;
        }
        return SetWrapper.EMPTY;
    }

    public static final void g(Modifier modifier, String text, long color, int maxLines, int overflow, Composer composer, int changedFlags) {
        text.getClass();
        composer.startRestartGroup(1778531760);
        // Bits 32 or 16 record whether text changed, and 0x6c80 is always added. Skipping compares
        // bits 0, 1, 4, 7, 10 and 13 with 9362.
        int flags = changedFlags | (composer.changed(text) ? 32 : 16) | 0x6c80;
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            composer.startDefaults();
            int textFlags;
            // When bit 0 of changedFlags is set and the defaults are still valid, the passed
            // color, maxLines and overflow are kept. Otherwise they become the local content
            // color, 1 and 2. Either way, bits 0x380 are cleared from the flags passed on.
            if ((changedFlags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                textFlags = flags & ~0x380;
            } else {
                color = ((ContentColor) composer.consume(ContentColorLocals.localContentColor)).value;
                textFlags = flags & ~0x380;
                maxLines = 1;
                overflow = 2;
            }
            composer.endDefaults();
            float topPadding = ((Dimensions) composer.consume(ThemeLocals.localDimensions)).spacing.medium;
            // Only top padding, the theme's medium spacing, goes on the box, which is built from
            // EmptyModifier. The caller's modifier is given to the text inside it.
            Modifier paddedModifier = androidx.compose.foundation.layout.b.l(EmptyModifier.INSTANCE, 0.0f, topPadding, 0.0f, 0.0f, 13);
            LayoutPolicy boxPolicy = BoxPolicies.box(Alignments.defaultAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier composedModifier = ModifierMaterializer.materialize(paddedModifier, composer);
            ComposeNode.COMPANION.getClass();
            NodeFactory applier = NodeSetters.constructor;
            composer.startReusableNode();
            // The node is created when inserting and reused otherwise. The key hash is written
            // only when inserting or when the remembered hash differs, while the measure policy,
            // locals and modifier always go through setNodeValue.
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(boxPolicy, NodeSetters.setMeasurePolicy, composer);
            ComposeUtils.setNodeValue(localMap, NodeSetters.setLocalMap, composer);
            HashSetter hashSetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyKeyHash(hashCode, composer, hashCode, hashSetter);
            }
            ComposeUtils.setNodeValue(composedModifier, NodeSetters.setModifier, composer);
            // The text is 14 sp. Its first flag argument takes text's changed bits moved from bits
            // 4-6 down to bits 1-3, plus 0x6030.
            TextComponents.text(text, modifier, color, AppHelpers.sp(14), null, 0L, null, 0L, overflow, false, maxLines, 0, null, composer, textFlags >> 3 & 0xe | 0x6030, 24960, 241640);
            // endGroup(true) closes the node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerRestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new BodyTextRestart(modifier, text, color, maxLines, overflow, changedFlags);
        }
    }

    public static final void h(Modifier modifier, Action2 content, Composer composer, int changedFlags) {
        composer.startRestartGroup(1090521195);
        int flags;
        // A parameter's changed bits are computed here only when the caller left them at 0: 4 or 2
        // for modifier, and 32 or 16 for content.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Object policyValue = composer.rememberedValue();
            if (policyValue == ComposerConstants.EMPTY) {
                // The fill measure policy is remembered on first composition and reused after
                // that.
                policyValue = DialogMeasurePolicies.fill;
                composer.updateRememberedValue(policyValue);
            }
            LayoutPolicy layoutPolicy = (LayoutPolicy) policyValue;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier composedModifier = ModifierMaterializer.materialize(modifier, composer);
            ComposeNode.COMPANION.getClass();
            NodeFactory applier = NodeSetters.constructor;
            // After the shift back at the call below, this equals flags >> 3 & 0xe, so content
            // gets its own changed bits moved into the first slot. Example: content bits 32,
            // meaning changed, become 4.
            int contentFlags = (flags << 3 & 0x70 | (flags >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(layoutPolicy, NodeSetters.setMeasurePolicy, composer);
            ComposeUtils.setNodeValue(localMap, NodeSetters.setLocalMap, composer);
            HashSetter hashSetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeHelpers.applyKeyHash(hashCode, composer, hashCode, hashSetter);
            }
            ComposeUtils.setNodeValue(composedModifier, NodeSetters.setModifier, composer);
            // content runs inside the node, after the node's policy, locals, key hash and modifier
            // are set.
            content.call(composer, contentFlags >> 6 & 0xe);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerRestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LayoutUpdate(changedFlags, 2, modifier, content);
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1 and returns the byte count. Neither stream is
     * closed or flushed. With a non-empty buffer, read blocks for at least one byte, so the loop
     * never spins on 0.
     */
    // Returns the line of the offset; at a line boundary the flag picks the previous or next line.
    public static final int o(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (upstream) {
                    return lineForOffset - 1;
                }
            } else if (!upstream) {
                return lineForOffset + 1;
            }
        }
        return lineForOffset;
    }

    public static boolean t(int flags) {
        // True when bit 0x8000 is set. Example: 0x8001 gives true and 0x7fff gives false.
        return (flags & 0x8000) != 0;
    }

    public static final ScrollPosition y(Composer composer) {
        Object[] inputs = new Object[0];
        ShortcutController saver = ScrollPosition.saver;
        // changedInt(0) compares a constant, so the InitialScrollFactory is rebuilt only while the
        // slot is EMPTY. The factory then goes with ScrollPosition.saver to rememberSaveableWith.
        boolean initialChanged = composer.changedInt(0);
        Object factoryValue = composer.rememberedValue();
        if (initialChanged || factoryValue == ComposerConstants.EMPTY) {
            factoryValue = new InitialScrollFactory(0, 2);
            composer.updateRememberedValue(factoryValue);
        }
        return (ScrollPosition) Saveables.rememberSaveableWith(inputs, saver, (Action0) factoryValue, composer, 0, 4);
    }

    public static int F(Context context, int attribute) {
        // Looks the attribute up in the platform Animation_Activity style and recycles the
        // TypedArray before returning. -1 comes back when the style gives no resource for it.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attribute});
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    // Walks up the parent chain without acting on any parent.
    public static void w(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        if (inputConnection != null) {
            if (editorInfo.hintText == null) {
                for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
                }
            }
        }
    }

    public abstract void E(Object target, float value);

    public abstract f_2 i(Serializable key);

    /**
     * r and s call this after preparing the SQL from n() and before stepping the statement.
     */
    public abstract void j(SqlStatement statement, Object entity);

    /**
     * Supplies the SQL that r and s prepare.
     */
    public abstract String n();

    public abstract float q(Object target);

    public void r(SqlConnection connection, Object entity) {
        connection.getClass();
        SqlStatement statement = connection.prepare(n());
        // On failure, d_2.o gets the statement with the throwable, which is then rethrown. On
        // success it gets the statement and null, so d_2.o sees the statement on both paths.
        try {
            j(statement, entity);
            statement.step();
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                d_2.o(statement, error);
            }
        }
        d_2.o(statement, null);
    }

    public long s(SqlConnection connection, Object entity) {
        connection.getClass();
        // A null entity returns -1 without preparing anything.
        if (entity != null) {
            SqlStatement statement = connection.prepare(n());
            try {
                j(statement, entity);
                statement.step();
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    d_2.o(statement, error);
                }
            }
            d_2.o(statement, null);
            // The row id is read only when MessageUtils.changeCount reports a change. SQLite's
            // last_insert_rowid() gives the rowid of the latest successful insert on this
            // connection, and -1 is returned otherwise.
            if (MessageUtils.changeCount(connection) != 0) {
                SqlStatement rowIdStatement = connection.prepare("SELECT last_insert_rowid()");
                long rowId;
                try {
                    rowIdStatement.step();
                    rowId = rowIdStatement.getLong(0);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        d_2.o(rowIdStatement, error);
                    }
                }
                d_2.o(rowIdStatement, null);
                return rowId;
            }
        }
        return -1L;
    }
}
