/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * composer. The constructor taking a GridCells.Fixed sets kind 0, whose branch forwards everything
 * to LazyGridDslKt.b. The constructor taking a ReviewData sets kind 1, whose branch forwards to
 * ReviewCardKt.ReviewCardWithOptions. Both kinds reuse the same Object fields for different
 * values, so a field's meaning depends on kind, and the casts in invoke must match the constructor
 * that filled it. The changed bits pass through RecomposeScopeImplKt.a after OR-ing in 1, while
 * changedFlags go through as stored.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.ui.review.list.components.ReviewCardKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridContentLambda implements Function2 {
    public final byte kind;
    /**
     * Holds the GridCells.Fixed for kind 0 and the ReviewData for kind 1.
     */
    public final Object gridCells;
    public final Modifier modifier;
    /**
     * The remaining Object slots switch roles by kind. For kind 1, state, contentPadding and
     * verticalArrangement hold the like, card and reply callbacks, and horizontalArrangement,
     * flingBehavior, overscrollEffect and content hold the share, report, delete and edit
     * callbacks.
     */
    public final Object state;
    public final Object contentPadding;
    public final Object verticalArrangement;
    public final Object horizontalArrangement;
    public final Object flingBehavior;
    /**
     * Doubles as the enabled flag of the review card in kind 1.
     */
    public final boolean userScrollEnabled;
    public final Object overscrollEffect;
    public final Function content;
    public final int changed;
    /**
     * Stored as a short, so values outside -32768..32767 wrap: 40000 is kept as -25536 and is
     * passed back sign-extended as that negative int.
     */
    public final short changedFlags;

    public GridContentLambda(GridCells.Fixed gridCells, Modifier modifier, LazyGridState lazyGridState, PaddingValuesImpl paddingValuesImpl, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, DefaultFlingBehavior defaultFlingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int changedFlags) {
        this.kind = (byte) 0;
        this.gridCells = gridCells;
        this.modifier = modifier;
        this.state = lazyGridState;
        this.contentPadding = paddingValuesImpl;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.flingBehavior = defaultFlingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.changed = changed;
        this.changedFlags = (short) changedFlags;
    }


    @Override
    public Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) receiver;
                ((Number) argument).intValue();
                GridCells.Fixed gridCells = (GridCells.Fixed) this.gridCells;
                Modifier modifier = this.modifier;
                LazyGridState lazyGridState = (LazyGridState) this.state;
                PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) this.contentPadding;
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.verticalArrangement;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.horizontalArrangement;
                DefaultFlingBehavior defaultFlingBehavior = (DefaultFlingBehavior) this.flingBehavior;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.overscrollEffect;
                Function1 content = (Function1) this.content;
                // changed | 1 always sets the lowest bit: 6 becomes 7, and 7 stays 7.
                LazyGridDslKt.b(gridCells, modifier, lazyGridState, paddingValuesImpl, vertical, horizontal, defaultFlingBehavior, this.userScrollEnabled, overscrollEffect, content, composer, RecomposeScopeImplKt.a(this.changed | 1), this.changedFlags);
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) receiver;
                ((Number) argument).intValue();
                ReviewData reviewData = (ReviewData) this.gridCells;
                Function0 onLikeClick = (Function0) this.state;
                Function0 onCardClick = (Function0) this.contentPadding;
                Function0 onReplyClick = (Function0) this.verticalArrangement;
                Modifier modifier = this.modifier;
                boolean enabled = this.userScrollEnabled;
                Function0 onShareClick = (Function0) this.horizontalArrangement;
                Function0 onReportClick = (Function0) this.flingBehavior;
                Function0 onDeleteClick = (Function0) this.overscrollEffect;
                Function0 onEditClick = (Function0) this.content;
                // The argument order differs from the field order. The like and card callbacks
                // come before the modifier, and enabled sits between the modifier and the share
                // callback, which matches the kind-1 constructor's parameter order.
                ReviewCardKt.ReviewCardWithOptions(reviewData, onLikeClick, onCardClick, onReplyClick, modifier, enabled, onShareClick, onReportClick, onDeleteClick, onEditClick, composer, RecomposeScopeImplKt.a(this.changed | 1), this.changedFlags);
                return Unit.a;
            }
        }
    }

    /**
     * Sets kind 1. Each argument lands in the field whose kind-1 role the default branch of invoke
     * reads back.
     */
    public GridContentLambda(ReviewData reviewData, Function0 onLikeClick, Function0 onCardClick, Function0 onReplyClick, Modifier modifier, boolean enabled, Function0 onShareClick, Function0 onReportClick, Function0 onDeleteClick, Function0 onEditClick, int changed, int changedFlags) {
        this.kind = (byte) 1;
        this.gridCells = reviewData;
        this.state = onLikeClick;
        this.contentPadding = onCardClick;
        this.verticalArrangement = onReplyClick;
        this.modifier = modifier;
        this.userScrollEnabled = enabled;
        this.horizontalArrangement = onShareClick;
        this.flingBehavior = onReportClick;
        this.overscrollEffect = onDeleteClick;
        this.content = onEditClick;
        this.changed = changed;
        this.changedFlags = (short) changedFlags;
    }
}
