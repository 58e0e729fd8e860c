/*
 * Replays one PagerKt.a call. It keeps every argument of that call and, when invoked with a
 * composer, repeats the call with the same values. Only the change mask passes through
 * updateChangedFlags, with its lowest bit set; the defaults mask goes through as captured.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerWithLayoutContent implements Function2 {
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
    public final ComposableLambdaImpl pageContent;
    public final int changed;
    /**
     * Defaults bitmask; the constructor keeps only its low 16 bits.
     */
    public final short defaults;
    public final SnapPosition snapPosition;

    public PagerWithLayoutContent(float pageSpacing, int changed, int defaults, OverscrollEffect overscrollEffect, TargetedFlingBehavior targetedFlingBehavior, SnapPosition snapPosition, PaddingValuesImpl paddingValuesImpl, PageSize pageSize, PagerState pagerState, ComposableLambdaImpl composableLambdaImpl, BiasAlignment.Vertical vertical, Modifier modifier, NestedScrollConnection nestedScrollConnection, boolean userScrollEnabled) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = paddingValuesImpl;
        this.pageSize = pageSize;
        this.pageSpacing = pageSpacing;
        this.verticalAlignment = vertical;
        this.flingBehavior = targetedFlingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.pageNestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.overscrollEffect = overscrollEffect;
        this.pageContent = composableLambdaImpl;
        this.changed = changed;
        // 0x10003 is stored as 3, and values from 0x8000 to 0xFFFF become negative shorts.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // This class keeps only one change mask, unlike PagerContent, so only this mask is
        // adjusted.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The captured values and the composer are forwarded in PagerKt.a's order, with the
        // composer after pagerState.
        PagerKt.a(this.pageSpacing, updatedChanged, this.defaults, this.overscrollEffect, this.flingBehavior, this.snapPosition, this.contentPadding, this.pageSize, this.pagerState, composer, this.pageContent, this.verticalAlignment, this.modifier, this.pageNestedScrollConnection, this.userScrollEnabled);
        return Unit.INSTANCE;
    }
}
