/*
 * Builds Compose screen chrome: top bars, scaffolds and a system bar color effect, plus four
 * prebuilt lambda constants. ContentPane, ListScaffold, MainScaffold and SearchScaffold follow one
 * sequence: read the status bar color with resolveStatusBar, make a scroll behavior with b4_2.b,
 * derive the fraction and content color with resolveContentColor, apply it through SystemBarColor,
 * then hand a top-bar lambda and a body lambda to x2_2.a. ActionRow, SelectionBar and TitleTopBar
 * draw a bar through v0.s_2.b, using colors from createTopBarColors, a modifier from
 * withStatusBarPadding and insets from systemUiState. Every composable packs per-argument change
 * flags into ints (three bits per argument, starting at bit 1). It ends by storing an object
 * holding its arguments in the field d of the scope returned by r(), when there is one.
 */
package app.ui.topbar;

import android.content.Context;

import b0.d2_2;

import com.goodwy.dalvilor.R;

import e0.e1_2;
import e0.g0_2;
import e0.n0_2;
import e0.q0;
import e0.r0;

import i2.m0_2;

import java.util.WeakHashMap;

import l2.o1_2;

import app.ui.binding.a4_2;
import app.ui.binding.b4_2;
import app.ui.binding.d0_2;
import app.ui.binding.e0_2;
import app.ui.binding.k2_2;
import app.ui.binding.q2_2;
import app.ui.binding.x2_2;
import app.ui.binding.z0_2;

import z.h1_2;

import z0.e2_2;
import z0.j1_2;

/**
 * Has only static members: lambda constants set in the static initializer, and functions that take
 * a z0.n_2 composer plus packed change ints as their last arguments.
 */
public abstract class TopBarScreenKt {
    /**
     * Wraps DefaultActionsContent(0); SearchScaffold uses it as the actions slot when bit 0x200 of
     * defaults is set.
     */
    public static final h1.c_2 DefaultTopBarLambda;
    public static final h1.c_2 BackIconLambda;
    public static final h1.c_2 SearchLambda;
    /**
     * Wraps DefaultActionsContent(1); TitleTopBar uses it as the actions slot when bit 4 of
     * defaults is set.
     */
    public static final h1.c_2 OverflowLambda;

    static {
        // DefaultActionsContent is built twice, with 0 and with 1, giving the different contents
        // held by DefaultTopBarLambda and OverflowLambda.
        DefaultActionsContent defaultActions = new DefaultActionsContent(0);
        DefaultTopBarLambda = new h1.c_2(265317367, defaultActions, false);
        d8.a_2 backIcon = new d8.a_2(3);
        BackIconLambda = new h1.c_2(32955171, backIcon, false);
        d8.a_2 search = new d8.a_2(4);
        SearchLambda = new h1.c_2(-1367177569, search, false);
        SelectionContent selection = new SelectionContent();
        new h1.c_2(-1195104831, selection, false);
        DefaultActionsContent overflow = new DefaultActionsContent(1);
        OverflowLambda = new h1.c_2(-341075590, overflow, false);
    }

    /**
     * Emits one layout node filled with the theme color field n and padded by contentPadding, then
     * runs content inside it. The caller's modifier never reaches the node. Only contentPadding
     * and content are compared into the flags.
     */
    public static final void PaddedBox(q0 contentPadding, l1.r_2 modifier, h1.c_2 content, z0.n_2 composer,
            int changed) {
        composer.W(61742822);
        // Slot 0 (mask 6) holds contentPadding and slot 1 is forced to 0x30 for modifier. Slot 2
        // (0x180) holds content. A slot the caller left at zero gets 4 when the comparison returns
        // true and 2 otherwise. For example, changed = 0 with both comparisons true gives 4 | 0x30
        // | 256 = 0x134.
        int dirty = ((changed & 6) == 0 ? (composer.f(contentPadding) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        l1.r_2 modifierUsed;
        // Mask 0x93 keeps bit 0 and the low bit of each of the three slots. The test is false only
        // for 146 (2, 0x10, 0x80), the result when both comparisons returned false and bit 0 is
        // clear. For 0x134 the masked value is 0x10, so the body branch runs.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // The layout direction read here goes into both b.d and b.c, so the horizontal padding
            // values depend on it.
            h3.m_2 layoutDirection = (h3.m_2) composer.j(o1_2.n);
            l1.r_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b,
                    ((d0_2) composer.j(e0_2.a)).n, s1.d0_2.a);
            float topPadding = contentPadding.b();
            // Padding on start, top and end only; the bottom stays unpadded
            l1.r_2 padded = androidx.compose.foundation.layout.b.l(background,
                    androidx.compose.foundation.layout.b.d(contentPadding, layoutDirection), topPadding,
                    androidx.compose.foundation.layout.b.c(contentPadding, layoutDirection), 0.0F, 8);
            // The node is built in a fixed sequence: a measure policy with alignment l1.c_2.i,
            // then Y(), then a node from nodeFactory when flag S is set or i0() otherwise. Measure
            // policy, local map, key hash and modifier are then written through z0.u_2.v, and
            // p(true) after content ends the sequence.
            m0_2 measurePolicy = e0.n_2.d(l1.c_2.i, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            h1.g_2 localMap = composer.l();
            l1.r_2 materialized = l1.a_2.c(padded, composer);
            k2.k.g.getClass();
            k2.i_2 nodeFactory = k2.j_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            z0.u_2.v(measurePolicy, k2.j_2.f, composer);
            z0.u_2.v(localMap, k2.j_2.e, composer);
            k2.h_2 setKeyHash = k2.j_2.g;
            // The key hash is rewritten only when S is set or the value from K() differs from
            // compositeKeyHash under td.k.a.
            if (composer.S || !td.k.a(composer.K(), compositeKeyHash)) {
                q3.e_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            z0.u_2.v(materialized, k2.j_2.d, composer);
            // Moves content's flags from slot 2 down to slot 1 and forces slot 0 to 6 for the
            // scope argument. For example, dirty holding 256 gives 256 >> 3 = 0x20, so the value
            // passed is 0x26.
            Integer contentChanged = dirty >> 3 & 0x70 | 6;
            content.f(androidx.compose.foundation.layout.a_2.a, composer, contentChanged);
            composer.p(true);
            // After running the body, the object stored below receives l1.o_2.a, not the caller's
            // modifier.
            modifierUsed = l1.o_2.a;
        } else {
            composer.Q();
            modifierUsed = modifier;
        }
        // Both branches meet here. If r() yields a scope, its d gets a b5.b built from
        // contentPadding, the modifier chosen above, content and the unmodified changed value.
        j1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new b5.b(contentPadding, modifierUsed, content, changed, 2);
        }
    }

    /**
     * Draws a bar through v0.s_2.b. A ColorComposable(contentColor) fills the first slot and a
     * TopBarSlotContent with contentColor, interactionSource and onBackClick fills the third. No
     * actions are given. Colors come from createTopBarColors and the modifier is padded by
     * withStatusBarPadding.
     */
    public static final void ActionRow(l1.r_2 modifier, long contentColor, c0.j_2 interactionSource,
            k2_2 scrollBehavior, int statusBarArgb, float scrollFraction, long statusBarColor, sd.a_2 onBackClick,
            z0.n_2 composer, int changed) {
        // title is not a parameter but the fixed lambda g8.j_2.a, and it is used only to fill slot
        // 1 of the flags.
        h1.c_2 title = g8.j_2.a;
        composer.W(1019446540);
        // Slots 1 to 7 come from comparisons: e for longs, d for the int, c for the float, f or h
        // for objects. Slot 0 is forced to 6 and slots 8 and 9 by 0x36000000. The ten slots fill
        // bits 1 to 30, so onBackClick's flags go into the separate dirtyHigh.
        int dirty = (composer.h(title) ? 32 : 16) | (changed | 6) | (composer.e(contentColor) ? 256 : 128)
                | (composer.f(interactionSource) ? 2048 : 1024)
                | (composer.f(scrollBehavior) ? 16384 : 8192) | (composer.d(statusBarArgb) ? 131072 : 65536)
                | (composer.c(scrollFraction) ? 1048576 : 524288)
                | (composer.e(statusBarColor) ? 8388608 : 4194304) | 0x36000000;
        int dirtyHigh = composer.h(onBackClick) ? 4 : 2;
        l1.r_2 modifierUsed;
        // Mask 0x12492493 keeps bit 0 and the low bit of all ten slots, and 306783378 equals
        // 0x12492492, every low bit set with bit 0 clear. The body therefore runs if bit 0 is set,
        // if any slot compared true, or if onBackClick's slot is not 2.
        if (composer.N(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtyHigh & 3) != 2)) {
            composer.S();
            // With bit 0 of changed set and x() false, the caller's modifier is kept. Otherwise
            // l1.o_2.a replaces it, and the chosen value is also what gets stored in the scope
            // below.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                modifierUsed = modifier;
            } else {
                modifierUsed = l1.o_2.a;
            }
            composer.q();
            a4_2 topBarColors = createTopBarColors(statusBarArgb, scrollFraction, statusBarColor, composer);
            l1.r_2 padded = withStatusBarPadding(modifierUsed, composer);
            e0.y_2 uiState = systemUiState(composer);
            v0.s_2.b(h1.h_2.d(1621002696, new ColorComposable(contentColor), composer), padded,
                    h1.h_2.d(-770300922, new TopBarSlotContent(contentColor, interactionSource, onBackClick),
                            composer),
                    null, 0.0F, uiState, topBarColors, scrollBehavior, composer, dirty << 9 & 0x1c00000 | 0x186, 24);
        } else {
            composer.Q();
            modifierUsed = modifier;
        }
        j1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionRowRestart(modifierUsed, contentColor, interactionSource, scrollBehavior,
                    statusBarArgb, scrollFraction, statusBarColor, onBackClick, changed);
        }
    }

    /**
     * Shows the o8.e_2.q() icon with the back string as its description, sized from field b.a of
     * the k8.c_2 read through j8.d_2.b. A null tint passes color 0L with flags 0, and a non-null
     * tint passes tint.a.
     */
    public static final void BackButton(s1.q_2 tint, z0.n_2 composer, int changed) {
        composer.W(2003229984);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(tint) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // There is one slot, so the test is false only when tint compared false (2) and bit 0 is
        // clear.
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            l1.o_2 modifierCompanion = l1.o_2.a;
            if (tint == null) {
                composer.V(-346051042);
                z0_2.b(o8.e_2.q(), y3.c_2.Q(R.string.back, composer),
                        androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                                ((k8.c_2) composer.j(j8.d_2.b)).b.a),
                        0L, composer, 0, 8);
                composer.p(false);
            } else {
                composer.V(-345808560);
                y1.f_2 icon = o8.e_2.q();
                String description = y3.c_2.Q(R.string.back, composer);
                long color = tint.a;
                z0_2.b(icon, description, androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                        ((k8.c_2) composer.j(j8.d_2.b)).b.a), color, composer, dirty << 9 & 0x1c00, 0);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        j1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new BackButtonRestart(tint, changed);
        }
    }

    /**
     * Builds a scaffold through x2_2.a. Its top bar is a TopBarContent wrapping the caller's
     * topBar lambda with the derived colors, and its body is ContentPaneBody(content, 0).
     */
    public static final void ContentPane(l1.r_2 modifier, h1.c_2 topBar, h1.c_2 content, z0.n_2 composer,
            int changed) {
        composer.W(355641724);
        // 0x36 forces slots 0 and 1 without comparing modifier or topBar, and content is never
        // compared. The 0x493 test therefore depends only on bit 0 and on what the caller put in
        // slots 2 and 3. With changed = 0, dirty & 0x493 is 0x12, not 1170, so the body runs.
        int dirty = changed | 0x36;
        l1.r_2 modifierUsed;
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            // The pair's i holds the ARGB int and its j the s1.q_2 color; both values go into
            // TopBarContent.
            ed.h_2 statusBar = resolveStatusBar((Context) composer.j(l2.m0_2.b), composer);
            int statusBarArgb = ((Number) statusBar.i).intValue();
            long statusBarColor = ((s1.q_2) statusBar.j).a;
            float barHeight = b4_2.a;
            k2_2 scrollBehavior = b4_2.b(v0.s_2.d(composer), composer);
            // Passing !d8.f_2.A(statusBarColor) with defaults 0 lets that result decide whether
            // resolveContentColor applies its luminance branch. The other scaffolds pass false
            // with defaults 4, which turns that check on.
            ed.h_2 contentColors = resolveContentColor(scrollBehavior, statusBarColor,
                    !d8.f_2.A(statusBarColor), composer, 0);
            float scrollFraction = ((Number) contentColors.i).floatValue();
            long contentColor = ((s1.q_2) contentColors.j).a;
            // SystemBarColor receives the derived content color, not the raw status bar color.
            SystemBarColor(contentColor, composer, 0);
            c0.j_2 interactionSource = o8.e_2.V(composer);
            o8.e_2.a(0, composer);
            // The modifier from nestedscroll.a_2.a gets scrollBehavior.c. That is the same
            // behavior whose a.a() resolveContentColor reads as the scroll fraction.
            x2_2.a(androidx.compose.ui.input.nestedscroll.a_2.a(androidx.compose.foundation.layout.c_2.b,
                    scrollBehavior.c, null),
                    h1.h_2.d(1409807928, new TopBarContent(topBar, contentColor, interactionSource, scrollBehavior,
                            statusBarArgb, scrollFraction, statusBarColor), composer),
                    null, null, null, 0, 0L, 0L, null,
                    h1.h_2.d(1685673357, new ContentPaneBody(content, 0), composer), composer, 805306416);
            // As in PaddedBox, once the body has run, the stored object gets l1.o_2.a instead of
            // the caller's modifier.
            modifierUsed = l1.o_2.a;
        } else {
            composer.Q();
            modifierUsed = modifier;
        }
        j1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentPaneRestart(modifierUsed, topBar, content, changed, 0);
        }
    }

    /**
     * Builds a scaffold whose top bar is a TopBarContent carrying the colors and onBackClick. The
     * body is ScaffoldBodyContent(..., 1), which receives padding, arrangement, alignment, list
     * state, the edge-to-edge flag, pull-to-refresh state and content.
     */
    public static final void ListScaffold(l1.r_2 modifier, sd.a_2 onBackClick, q0 contentPadding,
            e0.h_2 verticalArrangement, l1.d_2 horizontalAlignment, b0.o_2 listState, boolean edgeToEdgeEnabled,
            g0.w_2 pullToRefreshState, sd.p_2 content, z0.n_2 composer, int changed) {
        // As in ActionRow, title is the fixed g8.j_2.a and only fills slot 1.
        h1.c_2 title = g8.j_2.a;
        composer.W(-674601740);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBackClick) ? 256 : 128;
        }
        // 0x6c00 forces slots 3 and 4. For slots 5, 7 and 9, when the caller gave no bits, only
        // the slot's low bit (0x10000, 0x400000, 0x10000000) is added, so those arguments count as
        // unchanged without a comparison. With changed = 0, dirtyAll = dirty | 0x16c00 | 0x580000
        // | 0x16000000.
        int dirtyArrangement = dirty | 0x6c00;
        if ((0x30000 & changed) == 0) {
            dirtyArrangement = 0x16c00 | dirty;
        }
        int dirtyListState = 0x180000 | dirtyArrangement;
        if ((0xc00000 & changed) == 0) {
            dirtyListState = 0x580000 | dirtyArrangement;
        }
        int dirtyAll = 0x6000000 | dirtyListState;
        if ((0x30000000 & changed) == 0) {
            dirtyAll = 0x16000000 | dirtyListState;
        }
        // content's flags live in a separate int and are used only in the following test.
        int dirtyContent = composer.h(content) ? 4 : 2;
        l1.r_2 modifierUsed;
        q0 paddingUsed;
        e0.h_2 arrangementUsed;
        l1.d_2 alignmentUsed;
        b0.o_2 listStateUsed;
        boolean edgeToEdgeUsed;
        g0.w_2 refreshStateUsed;
        if (composer.N(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirtyContent & 3) != 2)) {
            composer.S();
            q0 paddingValue;
            e0.h_2 arrangementValue;
            l1.d_2 alignmentValue;
            b0.o_2 listStateValue;
            g0.w_2 refreshStateValue;
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                modifierUsed = modifier;
                paddingValue = contentPadding;
                arrangementValue = verticalArrangement;
                alignmentValue = horizontalAlignment;
                listStateValue = listState;
                refreshStateValue = pullToRefreshState;
            } else {
                // The default branch builds zero padding and takes arrangement e0.j_2.c and
                // alignment l1.c_2.u. It also creates a new list state through d2_2.c and a new
                // refresh state through g0.z_2.a.
                float zero = 0;
                r0 noPadding = new r0(zero, zero, zero, zero);
                e0.d_2 top = e0.j_2.c;
                l1.h_2 centerHorizontally = l1.c_2.u;
                listStateValue = d2_2.c(composer);
                refreshStateValue = g0.z_2.a(composer);
                modifierUsed = l1.o_2.a;
                arrangementValue = top;
                paddingValue = noPadding;
                alignmentValue = centerHorizontally;
                // Here the caller's edgeToEdgeEnabled is replaced by true, and that value reaches
                // both the body and the stored scope object.
                edgeToEdgeEnabled = true;
            }
            composer.q();
            ed.h_2 statusBar = resolveStatusBar((Context) composer.j(l2.m0_2.b), composer);
            int statusBarArgb = ((Number) statusBar.i).intValue();
            long statusBarColor = ((s1.q_2) statusBar.j).a;
            float barHeight = b4_2.a;
            k2_2 scrollBehavior = b4_2.b(v0.s_2.d(composer), composer);
            // defaults 4 makes checkLuminance true inside resolveContentColor even though
            // forceDarkContent is false.
            ed.h_2 contentColors = resolveContentColor(scrollBehavior, statusBarColor, false, composer, 4);
            float scrollFraction = ((Number) contentColors.i).floatValue();
            long contentColor = ((s1.q_2) contentColors.j).a;
            SystemBarColor(contentColor, composer, 0);
            c0.j_2 interactionSource = o8.e_2.V(composer);
            o8.e_2.a(0, composer);
            x2_2.a(androidx.compose.ui.input.nestedscroll.a_2.a(
                    modifierUsed.e(androidx.compose.foundation.layout.c_2.b), scrollBehavior.c, null),
                    h1.h_2.d(990959792, new TopBarContent(contentColor, interactionSource, scrollBehavior,
                            statusBarArgb, scrollFraction, statusBarColor, onBackClick), composer),
                    null, null, null, 0, 0L, 0L, null,
                    h1.h_2.d(-1236592827, new ScaffoldBodyContent(refreshStateUsed = refreshStateValue,
                            paddingUsed = paddingValue, arrangementUsed = arrangementValue,
                            alignmentUsed = alignmentValue, listStateUsed = listStateValue,
                            edgeToEdgeUsed = edgeToEdgeEnabled, content, 1), composer),
                    composer, 805306416);
        } else {
            composer.Q();
            modifierUsed = modifier;
            paddingUsed = contentPadding;
            arrangementUsed = verticalArrangement;
            alignmentUsed = horizontalAlignment;
            listStateUsed = listState;
            edgeToEdgeUsed = edgeToEdgeEnabled;
            refreshStateUsed = pullToRefreshState;
        }
        j1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ListScaffoldRestart(modifierUsed, onBackClick, paddingUsed, arrangementUsed, alignmentUsed,
                    listStateUsed, edgeToEdgeUsed, refreshStateUsed, content, changed);
        }
    }

    /**
     * Follows ListScaffold's flow with a String title and MainTopBarContent. canNavigateBack and
     * canGoBack each become either the theme's field a color or null, for the navigation and
     * action icons. Bits in defaults: 8 for contentPadding, 0x400 for canNavigateBack, 0x800 for
     * canGoBack.
     */
    public static final void MainScaffold(String title, sd.a_2 onBackClick, l1.r_2 modifier, q0 contentPadding,
            e0.h_2 verticalArrangement, l1.d_2 horizontalAlignment, b0.o_2 listState, boolean edgeToEdgeEnabled,
            g0.w_2 pullToRefreshState, boolean canNavigateBack, boolean canGoBack, sd.p_2 content,
            z0.n_2 composer, int changed, int changed1, int defaults) {
        composer.W(-1804909223);
        // These hold the 2 and 16 results used for the two boolean slots of the second flag int.
        int unchangedLow = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unchangedHigh = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBackClick) ? 32 : 16;
        }
        int dirtyPadding = dirty | 0x180;
        // With bit 8 of defaults set, 0xd80 forces slots 2 and 3 and contentPadding is later
        // replaced by a zero r0. Otherwise contentPadding is compared into slot 3 unless the
        // caller already gave bits there.
        int paddingDefault = defaults & 8;
        q0 paddingUsed;
        if (paddingDefault != 0) {
            dirtyPadding = dirty | 0xd80;
            paddingUsed = contentPadding;
        } else if ((changed & 0xc00) == 0) {
            paddingUsed = contentPadding;
            dirtyPadding |= composer.f(contentPadding) ? 2048 : 1024;
        } else {
            paddingUsed = contentPadding;
        }
        int dirtyArrangement = dirtyPadding | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyArrangement = 0x16000 | dirtyPadding;
        }
        int dirtyListState = 0x180000 | dirtyArrangement;
        if ((0xc00000 & changed) == 0) {
            dirtyListState = 0x580000 | dirtyArrangement;
        }
        int dirtyAll = 0x6000000 | dirtyListState;
        if ((0x30000000 & changed) == 0) {
            dirtyAll = 0x16000000 | dirtyListState;
        }
        // The second int holds canNavigateBack in slot 0, canGoBack in slot 1 and content in slot
        // 2. A defaulted boolean is forced to 6 or 0x30 instead of compared.
        int navigateBackDefault = defaults & 0x400;
        int dirtyHigh;
        if (navigateBackDefault != 0) {
            dirtyHigh = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirtyHigh = (composer.g(canNavigateBack) ? 4 : unchangedLow) | changed1;
        } else {
            dirtyHigh = changed1;
        }
        int goBackDefault = defaults & 0x800;
        if (goBackDefault != 0) {
            dirtyHigh |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirtyHigh |= composer.g(canGoBack) ? 32 : unchangedHigh;
        }
        int dirtyContent = (changed1 & 0x180) == 0 ? dirtyHigh | (composer.h(content) ? 256 : 128) : dirtyHigh;
        g0.w_2 refreshStateUsed;
        e0.h_2 arrangementUsed;
        l1.d_2 alignmentUsed;
        b0.o_2 listStateUsed;
        boolean edgeToEdgeUsed;
        l1.r_2 modifierUsed;
        // For example, defaults = 0x408 with bit 0 of changed clear gives zero padding and
        // canNavigateBack false, so navigationIconColor is null while canGoBack keeps the caller's
        // value.
        if (composer.N(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirtyContent & 0x93) != 146)) {
            composer.S();
            b0.o_2 listStateValue;
            g0.w_2 refreshStateValue;
            l1.d_2 alignmentValue;
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                modifierUsed = modifier;
                arrangementUsed = verticalArrangement;
                listStateValue = listState;
                refreshStateValue = pullToRefreshState;
                alignmentValue = horizontalAlignment;
            } else {
                // paddingUsed is replaced only here and only when bit 8 is set; in every other
                // path it keeps the caller's contentPadding.
                if (paddingDefault != 0) {
                    float zero = 0;
                    paddingUsed = new r0(zero, zero, zero, zero);
                }
                e0.d_2 top = e0.j_2.c;
                alignmentValue = l1.c_2.u;
                listStateValue = d2_2.c(composer);
                refreshStateValue = g0.z_2.a(composer);
                if (navigateBackDefault != 0) {
                    canNavigateBack = false;
                }
                modifierUsed = l1.o_2.a;
                if (goBackDefault != 0) {
                    arrangementUsed = top;
                    canGoBack = false;
                } else {
                    arrangementUsed = top;
                }
                // As in ListScaffold, the default branch replaces edgeToEdgeEnabled with true.
                edgeToEdgeEnabled = true;
            }
            composer.q();
            s1.q_2 navigationIconColor;
            // When true, the color is the field a of the d0_2 read through e0_2.a, wrapped in a
            // new s1.q_2. Each outcome has its own V key closed by p(false).
            if (canNavigateBack) {
                composer.V(649048640);
                long primary = ((d0_2) composer.j(e0_2.a)).a;
                composer.p(false);
                navigationIconColor = new s1.q_2(primary);
            } else {
                composer.V(-1354315836);
                composer.p(false);
                navigationIconColor = null;
            }
            s1.q_2 actionIconColor;
            // canGoBack picks actionIconColor the same way.
            if (canGoBack) {
                composer.V(649051584);
                long primary = ((d0_2) composer.j(e0_2.a)).a;
                composer.p(false);
                actionIconColor = new s1.q_2(primary);
            } else {
                composer.V(-1354224572);
                composer.p(false);
                actionIconColor = null;
            }
            ed.h_2 statusBar = resolveStatusBar((Context) composer.j(l2.m0_2.b), composer);
            int statusBarArgb = ((Number) statusBar.i).intValue();
            long statusBarColor = ((s1.q_2) statusBar.j).a;
            float barHeight = b4_2.a;
            k2_2 scrollBehavior = b4_2.b(v0.s_2.d(composer), composer);
            ed.h_2 contentColors = resolveContentColor(scrollBehavior, statusBarColor, false, composer, 4);
            float scrollFraction = ((Number) contentColors.i).floatValue();
            long contentColor = ((s1.q_2) contentColors.j).a;
            SystemBarColor(contentColor, composer, 0);
            c0.j_2 interactionSource = o8.e_2.V(composer);
            o8.e_2.a(0, composer);
            x2_2.a(androidx.compose.ui.input.nestedscroll.a_2.a(
                    modifierUsed.e(androidx.compose.foundation.layout.c_2.b), scrollBehavior.c, null),
                    h1.h_2.d(1476487197, new MainTopBarContent(title, contentColor, interactionSource,
                            scrollBehavior, statusBarArgb, scrollFraction, statusBarColor, navigationIconColor,
                            actionIconColor, onBackClick), composer),
                    null, null, null, 0, 0L, 0L, null,
                    h1.h_2.d(1996105064, new ScaffoldBodyContent(refreshStateUsed = refreshStateValue, paddingUsed,
                            arrangementUsed, alignmentUsed = alignmentValue, listStateUsed = listStateValue,
                            edgeToEdgeUsed = edgeToEdgeEnabled, content, 0), composer),
                    composer, 805306416);
        } else {
            // This branch keeps every caller value; paddingUsed already holds contentPadding from
            // the flag step.
            composer.Q();
            modifierUsed = modifier;
            arrangementUsed = verticalArrangement;
            alignmentUsed = horizontalAlignment;
            listStateUsed = listState;
            edgeToEdgeUsed = edgeToEdgeEnabled;
            refreshStateUsed = pullToRefreshState;
        }
        j1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new MainScaffoldRestart(title, onBackClick, modifierUsed, paddingUsed, arrangementUsed,
                    alignmentUsed, listStateUsed, edgeToEdgeUsed, refreshStateUsed, canNavigateBack, canGoBack,
                    content, changed, changed1, defaults);
        }
    }

    /**
     * Emits one clickable layout node sized and clipped from theme values and places
     * BackButton(tint) inside it; the node's click runs onClick.
     */
    public static final void NavigationButton(l1.r_2 modifier, c0.j_2 interactionSource, sd.a_2 onClick,
            s1.q_2 tint, z0.n_2 composer, int changed) {
        composer.W(2002054455);
        // Slot 0 is forced to 6 for modifier, while interactionSource, onClick and tint are
        // compared into slots 1 to 3.
        int dirty = changed | 6 | (composer.f(interactionSource) ? 32 : 16) | (composer.h(onClick) ? 256 : 128)
                | (composer.f(tint) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.S();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
            } else {
                // The default branch overwrites the modifier parameter itself, so the scope object
                // gets l1.o_2.a as well.
                modifier = l1.o_2.a;
            }
            composer.q();
            // Size 48 comes from c_2.f and is then passed through b.h with field a.b of the k8.c_2
            // read via j8.d_2.b.
            l1.r_2 sized = androidx.compose.foundation.layout.b.h(
                    androidx.compose.foundation.layout.c_2.f(modifier, 48),
                    ((k8.c_2) composer.j(j8.d_2.b)).a.b);
            k0.d_2 defaultShape = k0.e_2.a;
            k0.c_2 corner = new k0.c_2(50);
            // The same k0.c_2(50) corner is used for all four corners of the k0.d_2 applied by
            // y3.c_2.m. q2_2.a gets the theme's field q as its color.
            l1.r_2 clickable = androidx.compose.foundation.a_2.c(
                    y3.c_2.m(sized, new k0.d_2(corner, corner, corner, corner)), interactionSource,
                    q2_2.a(0.0F, 2, ((d0_2) composer.j(e0_2.a)).q, true), false, null, onClick, 28);
            // The node is then built in the same sequence as in PaddedBox, here with alignment
            // l1.c_2.m.
            m0_2 measurePolicy = e0.n_2.d(l1.c_2.m, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            h1.g_2 localMap = composer.l();
            l1.r_2 materialized = l1.a_2.c(clickable, composer);
            k2.k.g.getClass();
            k2.i_2 nodeFactory = k2.j_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            z0.u_2.v(measurePolicy, k2.j_2.f, composer);
            z0.u_2.v(localMap, k2.j_2.e, composer);
            k2.h_2 setKeyHash = k2.j_2.g;
            if (composer.S || !td.k.a(composer.K(), compositeKeyHash)) {
                q3.e_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            z0.u_2.v(materialized, k2.j_2.d, composer);
            // dirty >> 9 & 0xe moves tint's flags from slot 3 down to slot 0, BackButton's only
            // slot; 2048 becomes 4.
            BackButton(tint, composer, dirty >> 9 & 0xe);
            composer.p(true);
        } else {
            composer.Q();
        }
        l1.r_2 modifierUsed = modifier;
        j1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new NavigationButtonRestart(modifierUsed, interactionSource, onClick, tint, changed, 0);
        }
    }

    /**
     * Draws a bar through v0.s_2.b with a SelectionTitleContent(titleColor, contentColor) title
     * and a NavigationIconContent(..., 1) navigation slot. The caller's actions lambda fills the
     * actions slot.
     */
    public static final void SelectionBar(l1.r_2 modifier, h1.c_2 actions, long contentColor,
            c0.j_2 interactionSource, k2_2 scrollBehavior, int statusBarArgb, float scrollFraction,
            long statusBarColor, s1.q_2 navigationIconColor, s1.q_2 titleColor, sd.a_2 onBackClick,
            z0.n_2 composer, int changed, int changed1) {
        // title is the fixed lambda g8.k.e and only fills slot 1.
        h1.c_2 title = g8.k.e;
        composer.W(-751599988);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(actions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(contentColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(interactionSource) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(scrollBehavior) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.d(statusBarArgb) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.c(scrollFraction) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.e(statusBarColor) ? 67108864 : 33554432;
        }
        // navigationIconColor fills slot 9. titleColor and onBackClick spill into changed1's slots
        // 0 and 1.
        int dirtyAll = (0x30000000 & changed) == 0
                ? dirty | (composer.f(navigationIconColor) ? 536870912 : 268435456) : dirty;
        int dirtyHigh;
        if ((changed1 & 6) == 0) {
            dirtyHigh = changed1 | (composer.f(titleColor) ? 4 : 2);
        } else {
            dirtyHigh = changed1;
        }
        int dirtyHighAll = (changed1 & 0x30) == 0 ? dirtyHigh | (composer.h(onBackClick) ? 32 : 16) : dirtyHigh;
        l1.r_2 modifierUsed;
        // (dirtyHighAll & 0x13) != 18 checks bit 0 and the two slots of the second int.
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyHighAll & 0x13) != 18)) {
            composer.S();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                modifierUsed = modifier;
            } else {
                modifierUsed = l1.o_2.a;
            }
            composer.q();
            a4_2 topBarColors = createTopBarColors(statusBarArgb, scrollFraction, statusBarColor, composer);
            l1.r_2 padded = withStatusBarPadding(modifierUsed, composer);
            e0.y_2 uiState = systemUiState(composer);
            v0.s_2.b(h1.h_2.d(532204872, new SelectionTitleContent(titleColor, contentColor), composer), padded,
                    h1.h_2.d(1080745094, new NavigationIconContent(navigationIconColor, contentColor,
                            interactionSource, onBackClick, 1), composer),
                    actions, 0.0F, uiState, topBarColors, scrollBehavior, composer,
                    dirtyAll << 3 & 0x1c00 | 0x186 | 0x1c00000 & dirtyAll << 6, 16);
        } else {
            composer.Q();
            modifierUsed = modifier;
        }
        j1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SelectionBarRestart(modifierUsed, actions, contentColor, interactionSource, scrollBehavior,
                    statusBarArgb, scrollFraction, statusBarColor, navigationIconColor, titleColor, onBackClick,
                    changed, changed1);
        }
    }

    /**
     * Draws a bar with a TopBarSlotContent(titleColor, contentColor, title, 1) title and a
     * NavigationIconContent(..., 0) navigation slot. Bits in defaults: 4 for actions, 0x20 for
     * scrollBehavior, 0x200 for navigationIconColor, 0x400 for titleColor.
     */
    public static final void TitleTopBar(l1.r_2 modifier, String title, sd.q_2 actions, long contentColor,
            c0.j_2 interactionSource, k2_2 scrollBehavior, int statusBarArgb, float scrollFraction,
            long statusBarColor, s1.q_2 navigationIconColor, s1.q_2 titleColor, sd.a_2 onBackClick,
            z0.n_2 composer, int changed, int changed1, int defaults) {
        composer.W(-493229581);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        int actionsDefault = defaults & 4;
        int dirtyActions;
        sd.q_2 actionsUsed;
        if (actionsDefault != 0) {
            dirtyActions = dirty | 0x180;
            actionsUsed = actions;
        } else {
            actionsUsed = actions;
            dirtyActions = dirty | (composer.h(actions) ? 256 : 128);
        }
        // interactionSource is compared even when the caller already supplied bits for its slot.
        int dirtyColors = ((changed & 0xc00) == 0 ? dirtyActions | (composer.e(contentColor) ? 2048 : 1024)
                : dirtyActions) | (composer.f(interactionSource) ? 16384 : 8192);
        k2_2 scrollBehaviorUsed = scrollBehavior;
        // When bit 0x20 of defaults is set, the scrollBehavior slot gets 65536 without a
        // comparison.
        int dirtyBehavior = dirtyColors
                | ((defaults & 0x20) == 0 && composer.f(scrollBehavior) ? 131072 : 65536);
        if ((changed & 0x180000) == 0) {
            dirtyBehavior |= composer.d(statusBarArgb) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyBehavior |= composer.c(scrollFraction) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyBehavior |= composer.e(statusBarColor) ? 67108864 : 33554432;
        }
        int navigationColorDefault = defaults & 0x200;
        int dirtyAll;
        if (navigationColorDefault != 0) {
            dirtyAll = dirtyBehavior | 0x30000000;
        } else {
            dirtyAll = dirtyBehavior | (composer.f(navigationIconColor) ? 536870912 : 268435456);
        }
        int titleColorDefault = defaults & 0x400;
        int dirtyHigh;
        if (titleColorDefault != 0) {
            dirtyHigh = changed1 | 6;
        } else {
            dirtyHigh = changed1 | (composer.f(titleColor) ? 4 : 2);
        }
        int dirtyHighAll = (changed1 & 0x30) == 0 ? dirtyHigh | (composer.h(onBackClick) ? 32 : 16) : dirtyHigh;
        s1.q_2 titleColorUsed;
        s1.q_2 navigationColorUsed;
        l1.r_2 modifierUsed;
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyHighAll & 0x13) != 18)) {
            composer.S();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                // With scrollBehavior defaulted, ~0x70000 clears its slot, so the value shifted
                // into v0.s_2.b's slot 7 is zero in both branches.
                if ((defaults & 0x20) != 0) {
                    dirtyAll &= ~0x70000;
                }
                modifierUsed = modifier;
                navigationColorUsed = navigationIconColor;
                titleColorUsed = titleColor;
            } else {
                // For example, defaults = 0x624 with bit 0 of changed clear gives OverflowLambda
                // as actions, a new scroll behavior from b4_2.b, and null navigation and title
                // colors.
                actionsUsed = actionsDefault != 0 ? OverflowLambda : actionsUsed;
                if ((defaults & 0x20) != 0) {
                    float barHeight = b4_2.a;
                    scrollBehaviorUsed = b4_2.b(v0.s_2.d(composer), composer);
                    dirtyAll &= ~0x70000;
                }
                if (navigationColorDefault != 0) {
                    navigationColorUsed = null;
                } else {
                    navigationColorUsed = navigationIconColor;
                }
                modifierUsed = l1.o_2.a;
                if (titleColorDefault != 0) {
                    titleColorUsed = null;
                } else {
                    titleColorUsed = titleColor;
                }
            }
            composer.q();
            a4_2 topBarColors = createTopBarColors(statusBarArgb, scrollFraction, statusBarColor, composer);
            l1.r_2 padded = withStatusBarPadding(modifierUsed, composer);
            e0.y_2 uiState = systemUiState(composer);
            v0.s_2.b(h1.h_2.d(-1871750729, new TopBarSlotContent(titleColorUsed, contentColor, title, 1), composer),
                    padded,
                    h1.h_2.d(2023710137, new NavigationIconContent(navigationColorUsed, contentColor,
                            interactionSource, onBackClick, 0), composer),
                    actionsUsed, 0.0F, uiState, topBarColors, scrollBehaviorUsed, composer,
                    dirtyAll << 6 & 0x1c00000 | (dirtyAll << 3 & 0x1c00 | 0x186), 16);
        } else {
            composer.Q();
            modifierUsed = modifier;
            titleColorUsed = titleColor;
            navigationColorUsed = navigationIconColor;
        }
        j1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TitleTopBarRestart(modifierUsed, title, actionsUsed, contentColor, interactionSource,
                    scrollBehaviorUsed, statusBarArgb, scrollFraction, statusBarColor, navigationColorUsed,
                    titleColorUsed, onBackClick, changed, changed1, defaults);
        }
    }

    /**
     * Builds a scaffold whose top bar is SearchTopBarContent (query, actions, colors, icon colors,
     * onBackClick) and whose body is SearchBodyContent(scroll state, arrangement, alignment,
     * content). Bits in defaults: 0x80 for edgeToEdgeEnabled, 0x100 for forceDarkContent, 0x200
     * for actions.
     */
    public static final void SearchScaffold(String query, sd.a_2 onBackClick, l1.r_2 modifier,
            e0.h_2 verticalArrangement, l1.d_2 horizontalAlignment, h1_2 scrollState, boolean edgeToEdgeEnabled,
            boolean forceDarkContent, sd.q_2 actions, h1.c_2 content, z0.n_2 composer, int changed,
            int defaults) {
        composer.W(-1590902370);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBackClick) ? 32 : 16;
        }
        // Several slots are forced or given only their low bit. content is never compared, so the
        // test below uses dirtyAll alone.
        int dirtyAlignment = dirty | 0xd80;
        if ((changed & 0x6000) == 0) {
            dirtyAlignment = dirty | 0x2d80;
        }
        int dirtyAll = 0x30000 | dirtyAlignment;
        if ((0x180000 & changed) == 0) {
            dirtyAll = 0xb0000 | dirtyAlignment;
        }
        int edgeToEdgeDefault = defaults & 0x80;
        if (edgeToEdgeDefault != 0) {
            dirtyAll |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.g(edgeToEdgeEnabled) ? 8388608 : 4194304;
        }
        int forceDarkDefault = defaults & 0x100;
        if (forceDarkDefault != 0) {
            dirtyAll |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirtyAll |= composer.g(forceDarkContent) ? 67108864 : 33554432;
        }
        int actionsDefault = defaults & 0x200;
        sd.q_2 actionsUsed;
        if (actionsDefault != 0) {
            dirtyAll |= 0x30000000;
            actionsUsed = actions;
        } else if ((0x30000000 & changed) == 0) {
            actionsUsed = actions;
            dirtyAll |= composer.h(actions) ? 536870912 : 268435456;
        } else {
            actionsUsed = actions;
        }
        l1.r_2 modifierUsed;
        e0.h_2 arrangementUsed;
        l1.d_2 alignmentUsed;
        h1_2 scrollStateUsed;
        if (composer.N(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composer.S();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                modifierUsed = modifier;
                arrangementUsed = verticalArrangement;
                scrollStateUsed = scrollState;
                alignmentUsed = horizontalAlignment;
            } else {
                e0.d_2 top = e0.j_2.c;
                l1.h_2 centerHorizontally = l1.c_2.u;
                // The default branch creates a new h1_2 scroll state through f_2.y.
                scrollStateUsed = com.bumptech.glide.f_2.y(composer);
                if (edgeToEdgeDefault != 0) {
                    edgeToEdgeEnabled = false;
                }
                if (forceDarkDefault != 0) {
                    forceDarkContent = false;
                }
                modifierUsed = l1.o_2.a;
                if (actionsDefault != 0) {
                    h1.c_2 defaultActions = DefaultTopBarLambda;
                    arrangementUsed = top;
                    actionsUsed = defaultActions;
                } else {
                    arrangementUsed = top;
                }
                alignmentUsed = centerHorizontally;
            }
            composer.q();
            s1.q_2 navigationIconColor;
            // edgeToEdgeEnabled and forceDarkContent choose navigationIconColor and
            // actionIconColor (the theme's field a color, or null). forceDarkContent is not passed
            // on: resolveContentColor receives false with defaults 4. For example, defaults =
            // 0x380 leaves both colors null and uses DefaultTopBarLambda.
            if (edgeToEdgeEnabled) {
                composer.V(151200709);
                long primary = ((d0_2) composer.j(e0_2.a)).a;
                composer.p(false);
                navigationIconColor = new s1.q_2(primary);
            } else {
                composer.V(392267487);
                composer.p(false);
                navigationIconColor = null;
            }
            s1.q_2 actionIconColor;
            if (forceDarkContent) {
                composer.V(151203653);
                long primary = ((d0_2) composer.j(e0_2.a)).a;
                composer.p(false);
                actionIconColor = new s1.q_2(primary);
            } else {
                composer.V(392358751);
                composer.p(false);
                actionIconColor = null;
            }
            ed.h_2 statusBar = resolveStatusBar((Context) composer.j(l2.m0_2.b), composer);
            int statusBarArgb = ((Number) statusBar.i).intValue();
            long statusBarColor = ((s1.q_2) statusBar.j).a;
            float barHeight = b4_2.a;
            k2_2 scrollBehavior = b4_2.b(v0.s_2.d(composer), composer);
            ed.h_2 contentColors = resolveContentColor(scrollBehavior, statusBarColor, false, composer, 4);
            float scrollFraction = ((Number) contentColors.i).floatValue();
            long contentColor = ((s1.q_2) contentColors.j).a;
            SystemBarColor(contentColor, composer, 0);
            c0.j_2 interactionSource = o8.e_2.V(composer);
            o8.e_2.a(0, composer);
            x2_2.a(androidx.compose.ui.input.nestedscroll.a_2.a(
                    modifierUsed.e(androidx.compose.foundation.layout.c_2.b), scrollBehavior.c, null),
                    h1.h_2.d(-387061150, new SearchTopBarContent(query, actionsUsed, contentColor, interactionSource,
                            scrollBehavior, statusBarArgb, scrollFraction, statusBarColor, navigationIconColor,
                            actionIconColor, onBackClick), composer),
                    null, null, null, 0, 0L, 0L, null,
                    h1.h_2.d(-1518862291, new SearchBodyContent(scrollStateUsed, arrangementUsed, alignmentUsed,
                            content), composer),
                    composer, 805306416);
        } else {
            composer.Q();
            modifierUsed = modifier;
            alignmentUsed = horizontalAlignment;
            arrangementUsed = verticalArrangement;
            scrollStateUsed = scrollState;
        }
        j1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SearchScaffoldRestart(query, onBackClick, modifierUsed, arrangementUsed, alignmentUsed,
                    scrollStateUsed, edgeToEdgeEnabled, forceDarkContent, actionsUsed, content, changed, defaults);
        }
    }

    /**
     * Applies color to the controller from i8.c_2.a by handing a SystemBarColorEffect to z0.u_2.d
     * keyed on that controller.
     */
    public static final void SystemBarColor(long color, z0.n_2 composer, int changed) {
        composer.W(-1203477907);
        int dirty = (composer.e(color) ? 4 : 2) | changed;
        boolean colorUnchanged = false;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            i8.a_2 controller = i8.c_2.a(composer);
            // colorUnchanged is always false. invalid is therefore true exactly when the
            // controller compares true or the color's slot holds 4.
            boolean invalid = composer.f(controller) | ((dirty & 0xe) == 4 ? true : colorUnchanged);
            Object effect = composer.K();
            // A new SystemBarColorEffect(controller, color, 0) is built and stored with f0 when
            // invalid is true or K() returns the marker z0.j_2.a; otherwise the stored effect is
            // reused.
            if (invalid || effect == z0.j_2.a) {
                effect = new SystemBarColorEffect(controller, color, 0);
                composer.f0(effect);
            }
            z0.u_2.d(controller, (sd.l_2) effect, composer);
        } else {
            composer.Q();
        }
        j1_2 scope = composer.r();
        if (scope != null) {
            // The two-argument ColorComposable(changed, color) goes into the scope, unlike the
            // one-argument form used as ActionRow's title.
            scope.d = new ColorComposable(changed, color);
        }
    }

    /**
     * Returns b4_2.c(barColor, argbColor, second color, composer, 56), where argbColor is
     * statusBarArgb converted by s1.d0_2.c. Only an exact 1.0F fraction keeps statusBarColor for
     * both the first and third arguments. Any other value, even 0.999F, uses the theme's field n
     * for both.
     */
    public static final a4_2 createTopBarColors(int statusBarArgb, float scrollFraction, long statusBarColor,
            z0.n_2 composer) {
        float barHeight = b4_2.a;
        long argbColor = s1.d0_2.c(statusBarArgb);
        long barColor;
        if (scrollFraction == 1.0F) {
            composer.V(1261532814);
            composer.p(false);
            barColor = statusBarColor;
        } else {
            composer.V(1261534187);
            barColor = ((d0_2) composer.j(e0_2.a)).n;
            composer.p(false);
        }
        if (scrollFraction == 1.0F) {
            composer.V(1261537614);
        } else {
            composer.V(1261538987);
            // The parameter statusBarColor is reused as the third argument, so below 1.0F the
            // caller's value is dropped.
            statusBarColor = ((d0_2) composer.j(e0_2.a)).n;
        }
        // This single p(false) closes whichever V was opened by the second check.
        composer.p(false);
        return b4_2.c(barColor, argbColor, statusBarColor, composer, 56);
    }

    /**
     * Returns the scroll behavior's fraction and the resulting bar color, and updates the
     * system bar icon style for that color.
     */
    public static final ed.h_2 resolveContentColor(k2_2 scrollBehavior, long color, boolean forceDarkContent,
            z0.n_2 composer, int defaults) {
        // darkIcons stays true only on the first branch. Otherwise it comes from B0 or is set to
        // false.
        boolean darkIcons = true;
        // Bit 4 in defaults forces checkLuminance to true; with defaults 0 it follows
        // forceDarkContent.
        boolean checkLuminance = (defaults & 4) != 0 ? true : forceDarkContent;
        i8.a_2 controller = i8.c_2.a(composer);
        float fraction = scrollBehavior.a.a();
        // The third argument of s1.d0_2.p snaps to 0.0F or 1.0F: a fraction of 0.005 gives 0.0F
        // and 0.02 gives 1.0F. The first color is s1.q_2.b or s1.q_2.e depending on m5.v_2.w.
        long barColor = s1.d0_2.p(m5.v_2.w(composer) ? s1.q_2.b : s1.q_2.e, color, fraction > 0.01F ? 1.0F : 0.0F);
        long transparent = s1.q_2.h;
        // The first branch is taken when s1.d0_2.q(barColor) is below 0.5 and checkLuminance
        // holds. Otherwise, a j8.f_2.a value that is a k8.i_2 gives !B0, and anything else gives
        // false.
        if (s1.d0_2.q(barColor) < 0.5F && checkLuminance) {
            composer.V(-252798350);
        } else {
            composer.V(-1947815966);
            if (composer.j(j8.f_2.a) instanceof k8.i_2) {
                composer.V(-1947814230);
                darkIcons = !com.bumptech.glide.c_2.B0(composer);
                composer.p(false);
            } else {
                composer.V(-252697749);
                composer.p(false);
                darkIcons = false;
            }
        }
        composer.p(false);
        // The controller receives s1.q_2.h and darkIcons before the pair is returned, so every
        // caller also updates it.
        i8.a_2.c(controller, transparent, darkIcons);
        return new ed.h_2(fraction, new s1.q_2(barColor));
    }

    /**
     * Returns the status bar color both as an ARGB int and as a color value.
     */
    public static final ed.h_2 resolveStatusBar(Context context, z0.n_2 composer) {
        boolean contextChanged = composer.h(context);
        Object argbProvider = composer.K();
        z0.q0 empty = z0.j_2.a;
        // d8.b(context, 1) is rebuilt and stored whenever context compares true or K() returns the
        // marker, so a new Context yields a new provider.
        if (contextChanged || argbProvider == empty) {
            argbProvider = new d8.b(context, 1);
            composer.f0(argbProvider);
        }
        // o8.e_2.Q reads the provider and yields a Number whose int value is used as the ARGB.
        int argb = ((Number) o8.e_2.Q((sd.a_2) argbProvider, composer)).intValue();
        boolean argbChanged = composer.d(argb);
        Object colorHolder = composer.K();
        // The holder from z0.u_2.l(new ColorFromArgb(argb)) is rebuilt only when argb compares
        // true or no value is stored; its getValue supplies the color.
        if (argbChanged || colorHolder == empty) {
            colorHolder = z0.u_2.l(new ColorFromArgb(argb));
            composer.f0(colorHolder);
        }
        e2_2 colorState = (e2_2) colorHolder;
        Integer boxedArgb = argb;
        long color = ((s1.q_2) colorState.getValue()).a;
        s1.q_2 boxedColor = new s1.q_2(color);
        // i is the boxed ARGB and j the boxed s1.q_2; callers unpack them in that order.
        return new ed.h_2(boxedArgb, boxedColor);
    }

    /**
     * Pairs the insets from b4_2.a with field e of e0.b.e(composer), the same statusBars value
     * that withStatusBarPadding uses.
     */
    public static final e0.y_2 systemUiState(z0.n_2 composer) {
        n0_2 barInsets = b4_2.a(composer);
        WeakHashMap holders = e1_2.u;
        e0.a_2 statusBars = e0.b.e(composer).e;
        return new e0.y_2(barInsets, statusBars);
    }

    /**
     * Pads modifier on start, top and end by the statusBars insets (wrapped in g0_2 with the
     * o1_2.h local), leaving bottom at 0.0F. It uses the same b.l call shape as PaddedBox.
     */
    public static final l1.r_2 withStatusBarPadding(l1.r_2 modifier, z0.n_2 composer) {
        WeakHashMap holders = e1_2.u;
        e0.a_2 statusBars = e0.b.e(composer).e;
        g0_2 padding = new g0_2(statusBars, (h3.c_2) composer.j(o1_2.h));
        h3.m_2 layoutDirection = (h3.m_2) composer.j(o1_2.n);
        float topPadding = padding.b();
        return androidx.compose.foundation.layout.b.l(modifier,
                androidx.compose.foundation.layout.b.d(padding, layoutDirection), topPadding,
                androidx.compose.foundation.layout.b.c(padding, layoutDirection), 0.0F, 8);
    }
}
