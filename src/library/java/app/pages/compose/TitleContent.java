/*
 * Builds the top app bar content inside a column scope. It remembers a title block showing title
 * and an action block that is ComposableLambda case 0, which renders summary as a link or as plain
 * text depending on which of its values are set. The bar's colors come from the palette read
 * through a composition local.
 */
package app.pages.compose;

import app.ui.binding.AppBars;
import app.ui.binding.BarDefaults;
import app.ui.binding.Locals;
import app.ui.binding.Palette;

import runtime.LocalKey;

public final class TitleContent implements lambda.Lambda3 {
    public final String title;
    public final model.Summary summary;
    public final Object handler;

    public TitleContent(String title, model.Summary summary, Object handler) {
        this.title = title;
        this.summary = summary;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        layout.ColumnContext scope = (layout.ColumnContext) o;
        runtime.ComposeContext composer = (runtime.ComposeContext) o1;
        int intValue = ((Number) o2).intValue();
        scope.getClass();
        // Masking with 0x11 keeps the 1 and 16 flags, and the second argument is false only when
        // the result is exactly 16.
        if (composer.shouldRun(intValue & 1, (intValue & 0x11) != 16)) {
            composables.ComposableBlock titleBlock = composables.Blocks.remember(-539057098, new TitleText(0, title), composer);
            composables.ComposableBlock actionBlock = composables.Blocks.remember(1914628985,
                    new ComposableLambda(0, summary, handler), composer);
            float height = BarDefaults.height;
            LocalKey paletteKey = Locals.palette;
            // Background and content colors both come from the palette under the same key, and 0L
            // is passed as the first color.
            AppBars.topBar(titleBlock, null, actionBlock, null, BarDefaults.colors(0L,
                    ((Palette) composer.read(paletteKey)).background, ((Palette) composer.read(paletteKey)).content,
                    composer, 493), 0.0F, 0.0F, composer, 3078, 438);
        } else {
            composer.skipGroup();
        }
        return core.Unit.INSTANCE;
    }
}
