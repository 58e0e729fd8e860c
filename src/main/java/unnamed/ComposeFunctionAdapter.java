/*
 * Wraps one of three composable calls as a two-argument function that takes a Composer and an
 * Integer and returns Unit. Each constructor fixes kind and stores its arguments into shared
 * generic fields. invoke then casts those fields back to the types that constructor stored: kind 0
 * renders the comment input field, kind 1 the game list page, and any other kind a range slider.
 * The Integer argument is read but not used, and the final int passed on comes from
 * RecomposeScopeImplKt.a applied to a fixed constant per branch.
 */
package unnamed;

import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import io.zalritec.stashapp.domain.model.comment.Comment;
import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.ui.compose.states.PagerFiltersMediator;
import io.zalritec.stashapp.ui.game.list.ProfileGameListFragmentKt;
import io.zalritec.stashapp.ui.review.comments.CommentsFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ComposeFunctionAdapter implements Function2 {

    /**
     * The changed argument is accepted but not stored, so it never reaches invoke.
     */
    public ComposeFunctionAdapter(TextFieldValue value, Comment comment, Function1 onChange, Function0 onClick, Modifier modifier, boolean enabled, int changed) {
        kind = 0;
        primary = value;
        secondary = comment;
        this.onChange = onChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    public ComposeFunctionAdapter(PagerFiltersMediator.PageFilterConsumer consumer, GameListType type, boolean enabled, Function0 onClick, Function1 onChange, Modifier modifier, int changed) {
        kind = 1;
        primary = consumer;
        secondary = type;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    /**
     * The slider colors are stored in onClick and the value range in secondary, so the default
     * branch must cast those fields to SliderColors and ClosedFloatingPointRange rather than to
     * callbacks.
     */
    public ComposeFunctionAdapter(ClosedFloatingPointRange value, Function1 onChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange valueRange, SliderColors colors, int changed) {
        kind = 2;
        primary = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        secondary = valueRange;
        onClick = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (kind) {
        case 0:
            Composer composer = (Composer) obj;
            ((Integer) obj1).intValue();
            int j = RecomposeScopeImplKt.a(65);
            CommentsFragmentKt.CommentInputField((TextFieldValue) primary, (Comment) secondary, onChange, (Function0) onClick, modifier, enabled, composer, j);
            break;

        case 1:
            Composer composer1 = (Composer) obj;
            ((Integer) obj1).intValue();
            int k = RecomposeScopeImplKt.a(1);
            ProfileGameListFragmentKt.GameListPage((PagerFiltersMediator.PageFilterConsumer) primary, (GameListType) secondary, enabled, (Function0) onClick, onChange, modifier, composer1, k);
            break;

        // Reached for kind 2 and for any other kind, but only a kind-2 instance holds fields that
        // match these casts.
        default:
            Composer composer2 = (Composer) obj;
            ((Integer) obj1).intValue();
            int l = RecomposeScopeImplKt.a(221569);
            SliderKt.b((ClosedFloatingPointRange) primary, onChange, modifier, enabled, (ClosedFloatingPointRange) secondary, (SliderColors) onClick, composer2, l);
            break;
        }
        return Unit.INSTANCE;
    }

    // Selects which composable invoke calls
    public final byte kind;
    /**
     * Holds the first argument of whichever constructor ran: a TextFieldValue, a
     * PageFilterConsumer or the slider value.
     */
    public final Object primary;
    public final Object secondary;
    public final Function1 onChange;
    public final Object onClick;
    public final Modifier modifier;
    public final boolean enabled;

}
