/*
 * Holds a modifier, a media item, an enabled flag and a theme. When invoked as a two-argument
 * composable, it passes them with the caller's composer to GalleryComponents.galleryItem and
 * returns Unit.
 */
package app.pages.compose;

public final class GalleryContent implements functions.ComposableFunction2 {
    public final modifiers.Modifier modifier;
    public final model.MediaItem item;
    public final boolean enabled;
    public final styles.Config theme;

    public GalleryContent(modifiers.Modifier modifier, model.MediaItem item, boolean enabled, styles.Config theme,
            int changedFlags) {
        this.modifier = modifier;
        this.item = item;
        this.enabled = enabled;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags given to galleryItem come from updateChangedFlags(7) alone; changedArg is only
        // cast, so a non-Integer value fails with ClassCastException.
        int changed = runtime.ComposeUtils.updateChangedFlags(7);
        GalleryComponents.galleryItem(this.modifier, this.item, this.enabled, this.theme, composer, changed);
        return core.Unit.INSTANCE;
    }
}
