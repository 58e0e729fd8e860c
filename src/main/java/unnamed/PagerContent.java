/*
 * Replays one LazyLayoutPagerKt.a call. It keeps every argument of that call and, when invoked
 * with a composer, repeats the call with the same values. Only the two change masks change on the
 * way: each passes through updateChangedFlags, and the first also gets its lowest bit set.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerContent implements Function2 {
    public final Modifier modifier;
    public final PagerState pagerState;
    public final PaddingValuesImpl contentPadding;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final float pageSpacing;
    public final PageSize pageSize;
    public final NestedScrollConnection pageNestedScrollConnection;
    public final BiasAlignment.Vertical verticalAlignment;
    /**
     * Page content lambda, forwarded as is.
     */
    public final ComposableLambdaImpl pageContent;
    /**
     * Change bitmask from the original call; bit 0 is forced on when it is replayed.
     */
    public final int changed;
    /**
     * Second change bitmask, replayed without forcing any bit.
     */
    public final int changed1;
    public final SnapPosition snapPosition;

    public PagerContent(float pageSpacing, int changed, int changed1, OverscrollEffect overscrollEffect, TargetedFlingBehavior targetedFlingBehavior, SnapPosition snapPosition, PaddingValuesImpl paddingValuesImpl, PageSize pageSize, PagerState pagerState, ComposableLambdaImpl composableLambdaImpl, BiasAlignment.Vertical vertical, Modifier modifier, NestedScrollConnection nestedScrollConnection, boolean userScrollEnabled) {
        Orientation orientation = Orientation.Vertical;
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.contentPadding = paddingValuesImpl;
        this.flingBehavior = targetedFlingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.pageSpacing = pageSpacing;
        this.pageSize = pageSize;
        this.pageNestedScrollConnection = nestedScrollConnection;
        this.verticalAlignment = vertical;
        this.snapPosition = snapPosition;
        this.pageContent = composableLambdaImpl;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Orientation orientation = Orientation.Vertical;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A captured changed of 6, for example, enters updateChangedFlags as 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The order must match LazyLayoutPagerKt.a: spacing and both masks first, the composer
        // between pagerState and pageContent, and userScrollEnabled last.
        LazyLayoutPagerKt.a(this.pageSpacing, updatedChanged, updatedChanged1, this.overscrollEffect, this.flingBehavior, this.snapPosition, this.contentPadding, this.pageSize, this.pagerState, composer, this.pageContent, this.verticalAlignment, this.modifier, this.pageNestedScrollConnection, this.userScrollEnabled);
        return Unit.INSTANCE;
    }
}
