/*
 * Renders one line of text that fills its width, at 16 sp in the theme text color. The label is
 * title when title is non-empty, otherwise the string for titleRes, otherwise an empty string.
 * Both modes run the same steps and differ only in their group keys.
 */
package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import app.ui.binding.Texts;
import composeui.ThemeColors;
import functions.ComposableFunction2;
import lang.Unit;
import resources.ViewFinder;
import runtime.Composer;
import units.TextUnits;

public final class ResourceTextContent implements ComposableFunction2 {
    /**
     * Mode changes only which group keys are used, never the text shown.
     */
    public final int mode;
    public final String title;
    public final Integer titleRes;

    public ResourceTextContent(String title, Integer titleRes, int mode) {
        this.mode = mode;
        this.title = title;
        this.titleRes = titleRes;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // The second argument is false only when the low two bits of the flags equal 2, so
                // flags 2 skip the group and flags 1 render it.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    composer.startReplaceGroup(-1743694175);
                    // title must be non-null, because length() is called on it directly and a null
                    // title throws.
                    String label = this.title;
                    // For example, title "Sort" gives "Sort" whatever titleRes holds; title ""
                    // with titleRes null gives ""; title "" with a resource id gives that
                    // resource's string.
                    if (label.length() == 0) {
                        Integer res = this.titleRes;
                        if (res == null) {
                            // Each branch opens and closes its own group under adjacent keys, so
                            // the resource lookup and the null case are kept in separate groups.
                            composer.startReplaceGroup(1831073680);
                            composer.endReplaceGroup(false);
                            label = null;
                        } else {
                            composer.startReplaceGroup(1831073681);
                            label = ViewFinder.stringResource(res.intValue(), composer);
                            composer.endReplaceGroup(false);
                        }
                        // This turns the null from the missing-resource branch into "", so
                        // Texts.text receives a non-null label.
                        if (label == null) {
                            label = "";
                        }
                    }
                    composer.endReplaceGroup(false);
                    // The label fills the width through fillElement; the trailing integers are
                    // passed as given.
                    Texts.text(label, fillElement, ThemeColors.textColor(composer), TextUnits.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj2).intValue();
                // Same label resolution and rendering as mode 0, under different group keys.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                    composer.startReplaceGroup(-877549111);
                    String label2 = this.title;
                    if (label2.length() == 0) {
                        Integer res2 = this.titleRes;
                        if (res2 == null) {
                            composer.startReplaceGroup(-360636694);
                            composer.endReplaceGroup(false);
                            label2 = null;
                        } else {
                            composer.startReplaceGroup(-360636693);
                            label2 = ViewFinder.stringResource(res2.intValue(), composer);
                            composer.endReplaceGroup(false);
                        }
                        if (label2 == null) {
                            label2 = "";
                        }
                    }
                    composer.endReplaceGroup(false);
                    Texts.text(label2, fillElement2, ThemeColors.textColor(composer), TextUnits.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
