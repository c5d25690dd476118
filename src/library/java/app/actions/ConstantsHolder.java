/*
 * Holds one static MutableState, shared by all subclasses, that ComposeUtils.createLocal makes
 * from a DefaultFactory with argument 0.
 */
package app.actions;

import compose.ComposeUtils;
import compose.MutableState;
import defaults.DefaultFactory;

public abstract class ConstantsHolder implements ValueHolder {
    public static final MutableState lazyDefault$delegate = ComposeUtils.createLocal(new DefaultFactory(0));
}
