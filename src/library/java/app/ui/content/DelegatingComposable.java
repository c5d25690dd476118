/*
 * Stores the arguments of one of four composable calls and replays that call when invoked with a
 * composer. Each constructor fixes kind and spreads its parameters over the untyped fields arg1 to
 * arg3 and the typed modifier, arg4, arg5 and arg6. invoke switches on kind, casts the fields back
 * to the types that constructor accepted, and calls TextComposables.c, TextComposables.b,
 * PageComposables.d or Ui2Composables.d. TextComposables.b and c register instances on their
 * recompose scope, passing their own changed and defaultsChanged as arg5 and arg6.
 */
package app.ui.content;

import app.pages.compose.PageComposables;

import b8.ListProvider;

import c0.ColorSet;

import ed.Unit;

import ee.PersistentCollection;

import h1.ComposableLambda;

import l1.Modifier;

import app.ui2.Ui2Composables;

import sd.ComposableFunction2;
import sd.ComposableTextSetter;
import sd.Consumer2;

import z.ContextualTask;

import z0.Composer;
import z0.ComposeUtils;

public final class DelegatingComposable implements ComposableFunction2 {
    /**
     * Chooses the call in invoke: 0 for TextComposables.c, 1 for TextComposables.b, 2 for
     * PageComposables.d, any other value for Ui2Composables.d; it is set only by the constructors.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Modifier modifier;
    public final int arg5;
    public final int arg6;
    public final Consumer2 arg4;
    public final Object arg3;

    /**
     * Page variant keeps all four Consumer2 arguments; kind is always 2 and the trailing kind
     * parameter is not read.
     */
    public DelegatingComposable(Modifier modifier, int arg5, int arg6, Consumer2 arg4, Consumer2 arg1, Consumer2 arg2, Consumer2 arg3, int kind) {
        this.kind = 2;
        this.modifier = modifier;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Used by TextComposables.b to call itself again; arg1 holds the content lambda.
     */
    public DelegatingComposable(Modifier modifier, ColorSet arg2, ContextualTask arg3, ComposableLambda arg1, Consumer2 arg4, int arg5, int arg6) {
        this.kind = 1;
        this.modifier = modifier;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }

    /**
     * Used by TextComposables.c; arg1 holds the label text.
     */
    public DelegatingComposable(Modifier modifier, String arg1, ColorSet arg2, ContextualTask arg3, Consumer2 arg4, int arg5, int arg6) {
        this.kind = 0;
        this.modifier = modifier;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }

    public DelegatingComposable(ListProvider arg1, PersistentCollection arg2, Modifier modifier, int arg5, int arg6, Consumer2 arg4, ComposableTextSetter arg3, int kind) {
        this.kind = 3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.modifier = modifier;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg4 = arg4;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        switch (kind) {
            case 0:
                String str = (String) this.arg1;
                ColorSet colors = (ColorSet) this.arg2;
                ContextualTask task = (ContextualTask) this.arg3;
                Composer composer = (Composer) composerObj;
                // Bit 1 is ORed into the stored changed flags before they go through
                // ComposeUtils.x, while arg6 passes the defaults mask unchanged.
                int updatedFlags = ComposeUtils.x(arg5 | 1);
                TextComposables.c(this.modifier, str, colors, task, this.arg4, composer, updatedFlags, this.arg6);
                return Unit.a;
            case 1:
                ColorSet colors2 = (ColorSet) this.arg2;
                ContextualTask task2 = (ContextualTask) this.arg3;
                ComposableLambda lambda = (ComposableLambda) this.arg1;
                Composer composer2 = (Composer) composerObj;
                int flags = ComposeUtils.x(arg5 | 1);
                TextComposables.b(this.modifier, colors2, task2, lambda, this.arg4, composer2, flags, this.arg6);
                return Unit.a;
            case 2:
                Consumer2 scope1 = (Consumer2) this.arg1;
                Consumer2 scope2 = (Consumer2) this.arg2;
                Consumer2 scope3 = (Consumer2) this.arg3;
                Composer composer3 = (Composer) composerObj;
                // Kinds 2 and 3 pass arg5 as an ordinary argument and build flags from constants
                // instead: 3072 | 1 = 3073 here, and 1572864 | 1 = 1572865 for the list call.
                int pageFlags = ComposeUtils.x(3072 | 1);
                PageComposables.d(this.modifier, arg5, this.arg6, this.arg4, scope1, scope2, scope3, composer3, pageFlags);
                return Unit.a;
            default:
                ListProvider provider = (ListProvider) this.arg1;
                PersistentCollection coll = (PersistentCollection) this.arg2;
                ComposableTextSetter setter = (ComposableTextSetter) this.arg3;
                Composer composer4 = (Composer) composerObj;
                int listFlags = ComposeUtils.x(1572864 | 1);
                Ui2Composables.d(provider, coll, this.modifier, arg5, this.arg6, this.arg4, setter, composer4, listFlags);
                return Unit.a;
        }
    }
}
