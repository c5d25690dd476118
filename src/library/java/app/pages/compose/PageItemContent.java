/*
 * Supplies the three slot contents of the list item built in PageComponents.renderPage for one
 * MenuEntry, with the kind fixed at construction. Kind 0 shows the title text, kind 1 the subtitle
 * text in the colour scheme's supportingText colour, and any other kind the icon. Each branch runs
 * its content only when the change flags allow it and otherwise skips to the group end.
 */
package app.pages.compose;

import material.Texts;

public final class PageItemContent implements functions.ComposableFunction2 {
    public final int kind;
    public final model.MenuEntry item;

    public PageItemContent(model.MenuEntry item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    /**
     * Single-argument form used for the title slot; it fixes kind at 0.
     */
    public PageItemContent(model.MenuEntry item) {
        this.kind = 0;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Only bits 0-1 are checked: changed 2 gives 2&3=2 and passes false, while 0
                    // or 3 passes true.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Texts.text(strings.ViewFinder.stringResource(this.item.titleRes, composer),
                                androidx.compose.foundation.layout.c_2.a.e(modifiers.EmptyModifier.INSTANCE), 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            case 1:
                {
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Texts.text(strings.ViewFinder.stringResource(this.item.subtitleRes, composer),
                                androidx.compose.foundation.layout.c_2.a,
                                ((material.ColorScheme) composer.consume(material.ColorSchemes.LOCAL)).supportingText,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            default:
                {
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The icon edge length is the large icon size from the Dimensions value
                        // read from DefaultValues.defaultShape, passed with EmptyModifier to
                        // c_2.f.
                        float iconSize = ((app.theme.Dimensions) composer.consume(app.ui.theme.DefaultValues.defaultShape)).icon.large;
                        modifiers.Modifier sizeModifier = androidx.compose.foundation.layout.c_2.f(modifiers.EmptyModifier.INSTANCE, iconSize);
                        model.MenuEntry item = this.item;
                        // The subtitle resource string goes in as the second argument, beside the
                        // painter built from iconRes and the size modifier.
                        com.bumptech.glide.e_2.b(painters.ContextScopes.painterResource(item.iconRes, composer),
                                strings.ViewFinder.stringResource(item.subtitleRes, composer), sizeModifier, null, null,
                                0.0F, null, composer, 0, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
        }
    }
}
