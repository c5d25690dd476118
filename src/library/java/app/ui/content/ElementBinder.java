/*
 * Captures the arguments of an ElementRenderer.a call and replays that call when invoked with a
 * composer, without reading the second invoke argument.
 */
package app.ui.content;

import ed.Unit;

import l1.Modifier;

import sd.ComposableFunction2;
import sd.Consumer2;

import vd.ElementRenderer;

import z0.Composer;
import z0.ComposeUtils;

public final class ElementBinder implements ComposableFunction2 {
    public final Modifier modifier;
    public final long state;
    public final boolean enabled;
    public final int kind;
    public final Consumer2 scope;
    public final int flags;
    public final int changedFlags;

    public ElementBinder(Modifier modifier, long state, boolean enabled, int kind, Consumer2 scope, int flags, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.kind = kind;
        this.scope = scope;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        // Only flags gets bit 1 ORed in before ComposeUtils.x, so flags 6 becomes x(7);
        // changedFlags is forwarded exactly as stored.
        int updatedFlags = ComposeUtils.x(this.flags | 1);
        ElementRenderer.a(this.modifier, this.state, this.enabled, this.kind, this.scope, composer, updatedFlags, this.changedFlags);
        return Unit.a;
    }
}
