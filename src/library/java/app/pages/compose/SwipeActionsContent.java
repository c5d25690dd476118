/*
 * Builds two ColumnCard rows inside a column scope, each with fixed content from ActionLambdas and
 * a remembered click handler. Each handler is a CombinedAction that pairs its own callback, first
 * or second, with the shared third callback, tagged 0 or 1.
 */
package app.pages.compose;

public final class SwipeActionsContent implements functions.ComposableFunction3 {
    public final functions.Consumer2 first;
    public final functions.Consumer2 second;
    public final functions.Consumer2 third;

    public SwipeActionsContent(functions.Consumer2 first, functions.Consumer2 second, functions.Consumer2 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        layouts.ColumnContentScope scope = (layouts.ColumnContentScope) scopeArg;
        runtime.Composer composer = (runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // A null scope throws NullPointerException before anything is composed.
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composables.ComposableLambda firstContent = ActionLambdas.firstContent;
            functions.Consumer2 first = this.first;
            boolean firstChanged = composer.changed(first) | composer.changed(this.third);
            // Each rememberedValue read is paired with the updateRememberedValue below it. The
            // first card's read and the second card's read run unconditionally and in this order,
            // so each card gets back its own stored handler.
            Object firstOnClick = composer.rememberedValue();
            functions.Consumer2 third = this.third;
            runtime.EmptyValue empty = runtime.Composers.EMPTY;
            // The combined click handler is rebuilt when the first or the third callback changes
            // or nothing is remembered yet.
            if (firstChanged || firstOnClick == empty) {
                firstOnClick = new CombinedAction(first, third, 0);
                composer.updateRememberedValue(firstOnClick);
            }
            app.ui.content.TextComposables.ColumnCard(null, null, null, firstContent, (functions.Consumer2) firstOnClick,
                    composer, 3072, 7);
            composables.ComposableLambda secondContent = ActionLambdas.secondContent;
            functions.Consumer2 second = this.second;
            // The second handler is rebuilt when second or third changes; third is the same local
            // read above.
            boolean secondChanged = composer.changed(second) | composer.changed(third);
            Object secondOnClick = composer.rememberedValue();
            if (secondChanged || secondOnClick == empty) {
                secondOnClick = new CombinedAction(second, third, 1);
                composer.updateRememberedValue(secondOnClick);
            }
            app.ui.content.TextComposables.ColumnCard(null, null, null, secondContent, (functions.Consumer2) secondOnClick,
                    composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return core.Unit.INSTANCE;
    }
}
