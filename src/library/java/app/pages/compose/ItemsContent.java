/*
 * Renders one row of a lazy list from the held list, with kind choosing the row type. Each call
 * reads the item scope, the index and the caller's change flags, adds its own flags for the scope
 * and the index, and then either emits the row or skips to the group end. Kind 0 treats items as
 * MenuEntry values and wraps PageLambda kind 0, which calls PageComponents.renderPage. Every other
 * kind treats them as DetailEntry values, resolves a title and an optional subtitle from resources
 * and hands both to TitleContent.
 */
package app.pages.compose;

import android.content.Context;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.List;

public final class ItemsContent extends lambdas.SuspendFunction1 implements functions.ComposableFunction4 {
    /**
     * 0 selects the MenuEntry row; any other value selects the DetailEntry row.
     */
    public final int kind;
    /**
     * Read by index on each call, so an index outside its bounds throws from List.get, and an
     * element of the wrong type fails the cast.
     */
    public final List items;

    public ItemsContent(int kind, List items) {
        super(4);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    lazylists.ItemScope itemScope = (lazylists.ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // Bits 1-2 carry the scope's state; only when the caller left them zero is the
                    // scope compared here, adding 4 if it changed and 2 if not.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 4-5 do the same for the index: 32 when it changed, 16 when it did not.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // Example: changed 0 with scope and index unchanged gives dirty 2|16=18;
                    // 18&0x93 is 18, not 146, so true is passed. The second argument is false only
                    // when bits 0x80, 0x10 and 0x02 are set and bit 0 is clear.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        model.MenuEntry entry = (model.MenuEntry) this.items.get(index);
                        // Every startReplaceGroup in this method is closed by end(false) on the
                        // same path, which keeps the group structure balanced.
                        composer.startReplaceGroup(-1063039669);
                        containers.DelayUtilsKt.surface(androidx.compose.foundation.layout.b.l(
                                androidx.compose.foundation.layout.c_2.a, 0.0F, 0, 0.0F, 0.0F, 13), null,
                                composables.ComposableLambdas.rememberLambda(-1292037343, new PageLambda(0, entry),
                                        composer),
                                composer, 390, 2);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            default:
                {
                    lazylists.ItemScope itemScope = (lazylists.ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    runtime.Composer composer = (runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        model.DetailEntry entry = (model.DetailEntry) this.items.get(index);
                        composer.startReplaceGroup(1790155512);
                        Context context = (Context) composer.consume(platform.AndroidLocals.CONTEXT);
                        Number titleRes = entry.titleRes;
                        Object valueArgument = entry.valueArgument;
                        Integer valueFormatRes = entry.valueFormatRes;
                        // subtitle starts as the format resource id object, so when valueFormatRes
                        // is null it stays null and TitleContent gets no subtitle.
                        Object subtitle = valueFormatRes;
                        String title;
                        // Only a non-null titleRes gives a title; a null one gives an empty
                        // title, as a setting row without a title resource does.
                        if (titleRes != null) {
                            composer.startReplaceGroup(-912083948);
                            title = strings.ViewFinder.stringResource(titleRes.intValue(), composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-912082834);
                            composer.end(false);
                            title = "";
                        }
                        // With both an argument and a format resource, the argument is inserted
                        // into the format string. An Integer argument is first resolved as a
                        // string resource through the Context, a String is used as is, and any
                        // other type fails the cast.
                        if (valueArgument != null && subtitle != null) {
                            composer.startReplaceGroup(1790305210);
                            String argument;
                            if (valueArgument instanceof Integer) {
                                argument = context.getResources().getString(((Number) valueArgument).intValue());
                            } else {
                                argument = (String) valueArgument;
                            }
                            argument.getClass();
                            int formatRes = valueFormatRes.intValue();
                            Object[] formatArgs = {argument};
                            subtitle = painters.ContextScopes.toAnnotatedString(
                                    ((Resources) composer.consume(platform.AndroidLocals.RESOURCES))
                                            .getString(formatRes, Arrays.copyOf(formatArgs, 1)));
                            composer.end(false);
                        } else if (subtitle != null) {
                            composer.startReplaceGroup(1790539167);
                            subtitle = painters.ContextScopes.toAnnotatedString(
                                    strings.ViewFinder.stringResource(valueFormatRes.intValue(), composer));
                            composer.end(false);
                        } else {
                            // Here valueFormatRes is null, so an argument without a format
                            // resource is dropped and the group stays empty.
                            composer.startReplaceGroup(-912069189);
                            composer.end(false);
                        }
                        containers.DelayUtilsKt.surface(null, null, composables.ComposableLambdas.rememberLambda(
                                -678817064, new TitleContent(title, entry, subtitle), composer), composer, 384, 3);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
        }
    }
}
