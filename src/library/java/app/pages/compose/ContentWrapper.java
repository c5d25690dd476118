/*
 * Adapts a two-argument call to Composables.Content. g casts the first argument to the composer
 * type and forwards every stored field together with that composer. The constructor captures the
 * providers, flags and callbacks once, so each call to g passes the same values; different content
 * needs a new instance.
 */
package app.pages.compose;

public final class ContentWrapper implements sd.p_2 {
    public final sd.a_2 titleProvider;
    public final sd.a_2 subtitleProvider;
    public final sd.a_2 trailingProvider;
    public final sd.a_2 leadingProvider;
    public final sd.a_2 contentProvider;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isChecked;
    public final boolean isExpanded;
    public final boolean isLoading;
    public final boolean isDismissible;
    public final sd.l_2 onClick;
    public final boolean isReadOnly;
    public final sd.l_2 onValueChange;
    public final ee.b colors;
    public final sd.l_2 onDismiss;
    public final sd.l_2 onConfirm;
    public final sd.l_2 onCancel;
    public final int bitmask;
    public final sd.a_2 textProvider;
    public final boolean isVisible;
    public final sd.l_2 onLongClick;
    public final boolean isHighlighted;
    public final sd.l_2 onHelp;

    /**
     * Each argument is assigned to the field of the same name, with no checks.
     */
    public ContentWrapper(final sd.a_2 titleProvider, final sd.a_2 subtitleProvider, final sd.a_2 trailingProvider, final sd.a_2 leadingProvider, final sd.a_2 contentProvider, final boolean isEnabled, final boolean isSelected, final boolean isChecked, final boolean isExpanded, final boolean isLoading, final boolean isDismissible, final sd.l_2 onClick, final boolean isReadOnly, final sd.l_2 onValueChange, final ee.b colors, final sd.l_2 onDismiss, final sd.l_2 onConfirm, final sd.l_2 onCancel, final int bitmask, final sd.a_2 textProvider, final boolean isVisible, final sd.l_2 onLongClick, final boolean isHighlighted, final sd.l_2 onHelp, final int flags) {
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
        this.trailingProvider = trailingProvider;
        this.leadingProvider = leadingProvider;
        this.contentProvider = contentProvider;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isChecked = isChecked;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.isDismissible = isDismissible;
        this.onClick = onClick;
        this.isReadOnly = isReadOnly;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.bitmask = bitmask;
        this.textProvider = textProvider;
        this.isVisible = isVisible;
        this.onLongClick = onLongClick;
        this.isHighlighted = isHighlighted;
        this.onHelp = onHelp;
    }

    @Override
    public final Object g(final Object o, final Object o2) {
        // The second argument is unboxed and thrown away, so it must be a Number; the value sent
        // on to Content never depends on it.
        final z0.n_2 composer = (z0.n_2) o;
        ((Number) o2).intValue();
        // This value comes from a fixed constant, so every call passes the same value to Content,
        // whatever int the caller supplied.
        final int updatedFlags = z0.u_2.x(12582913);
        // Arguments follow the order the fields are declared in, with the composer and flags added
        // last; if fields or parameters are reordered, both lists must stay in step.
        Composables.Content(this.titleProvider, this.subtitleProvider, this.trailingProvider, this.leadingProvider, this.contentProvider, this.isEnabled, this.isSelected, this.isChecked, this.isExpanded, this.isLoading, this.isDismissible, this.onClick, this.isReadOnly, this.onValueChange, this.colors, this.onDismiss, this.onConfirm, this.onCancel, this.bitmask, this.textProvider, this.isVisible, this.onLongClick, this.isHighlighted, this.onHelp, (z0.n_2)composer, updatedFlags);
        // Returns the shared ed.x_2.a value; Content gives the caller no result.
        return ed.x_2.a;
    }
}
