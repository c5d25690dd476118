/*
 * Stores every argument of one ItemContent call so the call can be replayed later as a
 * ComposableFunction2 that takes only a Composer. The stored texts, flags and actions are passed
 * through unchanged; only the two change masks are adjusted before the call.
 */
package app.pages.compose;

import base.Unit;
import functions.ComposableFunction2;
import functions.Consumer2;
import runtime.ComposeUtils;
import runtime.Composer;

/**
 * Lambda class wrapping ItemContentKt.ItemContent as ComposableFunction2.
 */
public final class ItemContentLambda implements ComposableFunction2 {
    public final boolean firstFlag;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final Consumer2 firstAction;
    public final Consumer2 secondAction;
    public final Consumer2 thirdAction;
    public final Consumer2 fourthAction;
    public final Consumer2 fifthAction;
    public final Consumer2 sixthAction;
    public final Consumer2 seventhAction;
    public final Consumer2 eighthAction;
    public final Consumer2 ninthAction;
    public final boolean secondFlag;
    public final Consumer2 tenthAction;
    public final Consumer2 eleventhAction;
    public final Consumer2 twelfthAction;
    /**
     * changed holds the change flags for the first group of parameters and changed1 for the rest;
     * ItemContent receives them as two separate ints.
     */
    public final int changed;
    public final int changed1;
    /**
     * Passed through unchanged to tell ItemContent which parameters take their default values.
     */
    public final int defaults;

    public ItemContentLambda(
        boolean firstFlag, String firstText, String secondText, String thirdText, String fourthText,
        Consumer2 firstAction, Consumer2 secondAction, Consumer2 thirdAction, Consumer2 fourthAction,
        Consumer2 fifthAction, Consumer2 sixthAction, Consumer2 seventhAction, Consumer2 eighthAction, Consumer2 ninthAction,
        boolean secondFlag, Consumer2 tenthAction, Consumer2 eleventhAction, Consumer2 twelfthAction,
        int changed, int changed1, int defaults
    ) {
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.secondFlag = secondFlag;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
        this.twelfthAction = twelfthAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only the Composer is used; the second argument is ignored.
        Composer composer = (Composer) p0;
        // Sets bit 1 in the first mask before updateChangedFlags; the second mask is updated
        // without it.
        int i3 = ComposeUtils.updateChangedFlags(this.changed | 1);
        int i4 = ComposeUtils.updateChangedFlags(this.changed1);
        ItemContentKt.ItemContent(
            this.firstFlag, this.firstText, this.secondText, this.thirdText, this.fourthText,
            this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction,
            this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.secondFlag,
            this.tenthAction, this.eleventhAction, this.twelfthAction, composer, i3, i4, this.defaults
        );
        return Unit.INSTANCE;
    }
}
