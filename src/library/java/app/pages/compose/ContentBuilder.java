/*
 * Fills the scope object passed to h with entries in a fixed order: an optional header, an options
 * item and a toggle item, then one branch chosen by isEnabled and the state of items. The
 * constructor only captures flags, callbacks and providers. h hands subsets of them to HeaderItem,
 * OptionsItem, ToggleItem, ActionItem and AnimatedItemLambda, so those classes see the values
 * fixed when this instance was built. Entries are added in call order, so the header, when shown,
 * always comes first.
 */
package app.pages.compose;

import z0.e2_2;

public final class ContentBuilder implements sd.l_2 {
    public final boolean showHeader;
    public final boolean isEnabled;
    public final sd.a_2 titleProvider;
    /**
     * May be null; when isEnabled is true and items is null, h adds nothing after the toggle item.
     */
    public final ee.b items;
    public final sd.a_2 subtitleProvider;
    public final boolean isCompact;
    public final boolean isWide;
    public final sd.l_2 onTitleClick;
    public final boolean isSelected;
    public final sd.l_2 onItemClick;
    public final boolean isChecked;
    public final sd.l_2 onLongClick;
    public final int index;
    public final sd.a_2 iconProvider;
    public final boolean isRounded;
    public final sd.l_2 onIconClick;
    public final z0.u0_2 shape;
    public final sd.l_2 actionProvider;
    public final sd.l_2 onActionClick;
    public final e2_2 dialogState;
    public final sd.l_2 onDismiss;
    public final z0.u0_2 focusState;
    public final z0.a1_2 density;
    public final a2.a_2 layoutDirection;
    public final z0.u0_2 textStyle;

    /**
     * Each argument is assigned to the field of the same name, with no null or range checks.
     */
    public ContentBuilder(final boolean showHeader, final boolean isEnabled, final sd.a_2 titleProvider, final ee.b items, final sd.a_2 subtitleProvider, final boolean isCompact, final boolean isWide, final sd.l_2 onTitleClick, final boolean isSelected, final sd.l_2 onItemClick, final boolean isChecked, final sd.l_2 onLongClick, final int index, final sd.a_2 iconProvider, final boolean isRounded, final sd.l_2 onIconClick, final z0.u0_2 shape, final sd.l_2 actionProvider, final sd.l_2 onActionClick, final e2_2 dialogState, final sd.l_2 onDismiss, final z0.u0_2 focusState, final z0.a1_2 density, final a2.a_2 layoutDirection, final z0.u0_2 textStyle) {
        this.showHeader = showHeader;
        this.isEnabled = isEnabled;
        this.titleProvider = titleProvider;
        this.items = items;
        this.subtitleProvider = subtitleProvider;
        this.isCompact = isCompact;
        this.isWide = isWide;
        this.onTitleClick = onTitleClick;
        this.isSelected = isSelected;
        this.onItemClick = onItemClick;
        this.isChecked = isChecked;
        this.onLongClick = onLongClick;
        this.index = index;
        this.iconProvider = iconProvider;
        this.isRounded = isRounded;
        this.onIconClick = onIconClick;
        this.shape = shape;
        this.actionProvider = actionProvider;
        this.onActionClick = onActionClick;
        this.dialogState = dialogState;
        this.onDismiss = onDismiss;
        this.focusState = focusState;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
    }

    @Override
    public final Object h(final Object o) {
        // The cast throws ClassCastException for any other argument type, and the getClass call
        // after it throws NullPointerException on a null argument, before any entry is added.
        final g0.g_2 scope = (g0.g_2)o;
        scope.getClass();
        final boolean showHeader = this.showHeader;
        final boolean isCompact = this.isCompact;
        final boolean isWide = this.isWide;
        // showHeader is also passed to OptionsItem and ToggleItem below, so they know whether a
        // header comes before them.
        if (showHeader) {
            g0.g_2.a(scope, new h1.c_2(1472682077, new HeaderItem(isCompact, isWide, this.onTitleClick, 0), true));
        }
        final OptionsItem optionsItem = new OptionsItem(showHeader, isCompact, this.isSelected, isWide, this.onItemClick, this.isChecked, this.onLongClick, this.index, this.iconProvider, 0);
        g0.g_2.a(scope, new h1.c_2(-1042501438, optionsItem, true));
        final ToggleItem toggleItem = new ToggleItem(showHeader, isCompact, this.isRounded, isWide, this.onIconClick, 0);
        g0.g_2.a(scope, new h1.c_2(-1557173447, toggleItem, true));
        final boolean isEnabled = this.isEnabled;
        // In the disabled state a shared static entry is added, followed by an ActionItem of
        // variant 2 that reads titleProvider; items is never read here, so even a non-empty list
        // shows no rows.
        if (!isEnabled) {
            g0.g_2.a(scope, StaticItems.disabledItem);
            g0.g_2.a(scope, new h1.c_2(-1616979440, new ActionItem(2, this.titleProvider), true));
        }
        else {
            final ee.b items = this.items;
            if (items != null) {
                final fd.a_2 list = (fd.a_2)items;
                // A non-null but empty list gets the shared empty entry plus an ActionItem of
                // variant 1 backed by subtitleProvider.
                if (list.isEmpty()) {
                    g0.g_2.a(scope, StaticItems.emptyItem);
                    g0.g_2.a(scope, new h1.c_2(-419747065, new ActionItem(1, this.subtitleProvider), true));
                }
                else if (isEnabled && !items.isEmpty()) {
                    g0.g_2.a(scope, new h1.c_2(-1446007135, new ActionItem(0, this.subtitleProvider), true));
                    // The same items object feeds the key lambda, the content-type getter and
                    // AnimatedItemLambda, which receives it twice, so keys and row content come
                    // from one list.
                    final d8.a_2 keyFactory = new d8.a_2(13);
                    // one lazy item per list entry: key, content type and item content
                    scope.a.a(list.a(), new a3.m_2(new a0.d_2(7, keyFactory, items), new ListGetter(3, items), new h1.c_2(-1091073711, new AnimatedItemLambda(items, this.shape, this.actionProvider, this.onActionClick, this.dialogState, items, this.onDismiss, this.focusState, this.density, this.layoutDirection, this.textStyle), true)));
                }
            }
        }
        // Returns the shared ed.x_2.a value whichever branch ran.
        return ed.x_2.a;
    }
}
