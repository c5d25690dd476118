/*
 * Two composable entry points, each of which opens a restart group, decides from change flags
 * whether to run or skip, and stores a restarter holding its arguments in the returned scope.
 * renderPage builds a list item whose three slots are PageItemContent kinds 0, 1 and 2 for one
 * MenuEntry. renderSelector remembers a SelectorItems content for the items and hands it, with the
 * select callback, to ListScaffold.
 */
package app.pages.compose;

import androidx.compose.foundation.layout.FillElement;

import material.ListItems;

public abstract class PageComponents {
    public static final modifiers.Modifier DefaultPadding = androidx.compose.foundation.layout.b.l(
            modifiers.EmptyModifier.INSTANCE, 36, 0.0F, 0.0F, 0.0F, 14);

    public static final void renderPage(modifiers.Modifier modifier, model.MenuEntry entry,
            runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1624235531);
        // OR-ing 6 fills the modifier's bits whatever the caller passed, so only the entry and bit
        // 0 matter. Example: changed 0 and an unchanged entry give 0|6|16=22; 22&0x13=18, so false
        // is passed.
        int dirty = changed | 6 | (composer.changed(entry) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            ListItems.listItem(
                    composables.ComposableLambdas.rememberLambda(-654861229, new PageItemContent(entry), composer),
                    fill,
                    composables.ComposableLambdas.rememberLambda(-703914474, new PageItemContent(entry, 1), composer),
                    composables.ComposableLambdas.rememberLambda(2143045975, new PageItemContent(entry, 2), composer),
                    null, 0.0F, 0.0F, composer, 27702, 484);
            // The modifier parameter falls back to its default once the content has run
            modifier = modifiers.EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives the modifier as it stands after the branch: EmptyModifier if
            // the content ran, or the caller's value if it was skipped.
            scope.block = new restarts.ComposableRestarter(changed, 5, modifier, entry);
        }
    }

    public static final void renderSelector(functions.Consumer2 onSelect, immutable.PersistentCollection items,
            runtime.Composer composer, int changed) {
        // A null onSelect or items throws NullPointerException before any group is started.
        onSelect.getClass();
        items.getClass();
        composer.startRestartGroup(191962325);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onSelect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(items) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composables.ComposableLambda title = SelectorLambdas.title;
            // True only when the items bits equal exactly 32, either from the comparison above
            // finding a change or from a caller passing that value.
            boolean itemsChanged = (dirty & 0x70) == 32;
            Object content = composer.rememberedValue();
            if (itemsChanged || content == runtime.Composers.EMPTY) {
                content = new SelectorItems(items, 0);
                composer.updateRememberedValue(content);
            }
            // The last argument moves dirty bits 1-3, the onSelect flags, up six places and sets
            // 0x30; e.g. dirty 0x12 gives 0x480&0x380=0x80, then 0xB0.
            app.ui.topbar.TopBarScreenKt.ListScaffold(null, onSelect, null, null, null, null, false, null,
                    (functions.ComposableFunction2) content, composer, dirty << 6 & 0x380 | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectorRestarter(changed, 0, onSelect, items);
        }
    }
}
