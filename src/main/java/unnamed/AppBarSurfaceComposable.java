/*
 * Packages the arguments of one of two composable calls so the composer can replay the call later
 * as a two-argument function of composer and changed flags. The kind byte is fixed by whichever
 * constructor ran and picks the target. Kind 0 re-invokes AppBarKt.AppBar with three lambda slots.
 * Kind 1 re-invokes SurfaceKt.a with a shape and a border. The loosely typed fields first and
 * second hold different types per kind, so invoke casts them back according to kind.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.zalritec.stashapp.ui.compose.components.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarSurfaceComposable implements Function2 {
    /**
     * Set to 0 by the lambda-taking constructor and to 1 by the Shape/BorderStroke constructor;
     * invoke reaches kind 1 through its default branch.
     */
    public final byte kind;
    /**
     * Holds a ComposableLambdaImpl when kind is 0 and a Shape when kind is 1; second likewise
     * holds a lambda or a BorderStroke.
     */
    public final Object first;
    public final long contentColor;
    public final Object second;
    public final Function2 content;
    public final long backgroundColor;
    public final Modifier modifier;
    public final float elevation;
    /**
     * Stored as given; invoke ORs in bit 0x1 before passing it through RecomposeScopeImplKt.a to
     * the target call.
     */
    public final int changedFlags;
    /**
     * Narrowed from the int n2, so only its low eight bits survive; for example 300 is stored as
     * 44.
     */
    public final byte variant;

    public AppBarSurfaceComposable(final float elevation, final int n, final int n2, final long contentColor, final long backgroundColor, final ComposableLambdaImpl first, final ComposableLambdaImpl second, final ComposableLambdaImpl content, final Modifier modifier) {
        this.kind = 0;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changedFlags = n;
        this.variant = (byte)n2;
    }

    public AppBarSurfaceComposable(final Modifier modifier, final Shape first, final long contentColor, final long backgroundColor, final BorderStroke second, final float elevation, final Function2 content, final int n, final int n2) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = first;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.second = second;
        this.elevation = elevation;
        this.content = content;
        this.changedFlags = n;
        this.variant = (byte)n2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit a = Unit.a;
        final int changedFlags = this.changedFlags;
        final Object second = this.second;
        final Object first = this.first;
        // Each branch's casts must match what that kind's constructor stored, otherwise a
        // ClassCastException is thrown.
        switch (kind) {
            default: {
                final Shape shape = (Shape)first;
                final BorderStroke borderStroke = (BorderStroke)second;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                SurfaceKt.a(this.modifier, shape, this.contentColor, this.backgroundColor, borderStroke, this.elevation, this.content, composer, RecomposeScopeImplKt.a(changedFlags | 0x1), this.variant);
                return a;
            }
            case 0: {
                final ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)first;
                final ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl)second;
                final ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl)this.content;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                final int variant = this.variant;
                AppBarKt.AppBar(this.elevation, RecomposeScopeImplKt.a(changedFlags | 0x1), variant, this.contentColor, this.backgroundColor, composer2, composableLambdaImpl, composableLambdaImpl2, composableLambdaImpl3, this.modifier);
                return a;
            }
        }
    }
}
