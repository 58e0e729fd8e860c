/*
 * Gathers many small one-argument callbacks behind one class, with kind choosing the branch invoke
 * runs: kinds 0 to 28 each have a case, and every other value takes the default. Most branches
 * only check that the input is a non-null value of an expected type and then return Unit. A few
 * return a value instead: the input string, true, a Locale read from a composition local, the
 * input as a CoroutineDispatcher or null, or a new MainInfoUiState. The result type therefore
 * depends on kind.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.intl.Locale;

import io.zalritec.stashapp.domain.model.filter.FilterGameCategory;
import io.zalritec.stashapp.domain.model.game.GameWithReview;
import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCUiState;
import io.zalritec.stashapp.ui.game.review.models.ExtraInfoTypeItem;
import io.zalritec.stashapp.ui.rate_us.models.RateUsUiEvent;
import io.zalritec.stashapp.ui.share.model.ShareActionOption;
import io.zalritec.stashapp.ui.share.model.ShareApplication;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SwitchLambda implements Function1 {
    public final byte kind;

    public SwitchLambda(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        LayoutNode layoutNode = null;
        Object matchedNode = null;
        Unit unit = Unit.INSTANCE;
        // In the type-check branches a null input makes getClass throw NullPointerException, and
        // an input of another type throws ClassCastException; otherwise the input is ignored.
        switch (this.kind) {
            case 0:
                ((GameWithReview) input).getClass();
                break;
            case 1:
                ((GameWithReview) input).getClass();
                break;
            case 2:
                ((Float) input).getClass();
                break;
            case 3:
                ((GameWithReview) input).getClass();
                break;
            case 4:
                ((GameWithReview) input).getClass();
                break;
            case 5:
                ((Float) input).getClass();
                break;
            case 6:
                ((ExtraInfo.PlayingDates) input).getClass();
                break;
            case 7:
                ((ExtraInfoTypeItem) input).getClass();
                break;
            case 8:
                ((ExtraInfo.Image) input).getClass();
                break;
            // Kinds 9 and 26 accept any input, null included, and return Unit.
            case 9:
                break;
            case 10:
                ((ExtraInfo.Link) input).getClass();
                break;
            case 11:
                String text = (String) input;
                text.getClass();
                // Returns the input unchanged, so kind 11 is an identity on non-null strings.
                return text;
            case 12:
                ((ExtraInfo.Platforms) input).getClass();
                break;
            case 13:
                ((ExtraInfo.PlayingTime) input).getClass();
                break;
            case 14:
                ((ExtraInfo.PrivateNotes) input).getClass();
                break;
            case 15:
                ((GameWithReview) input).getClass();
                break;
            case 16:
                ((ExtraInfo.Progress) input).getClass();
                break;
            case 17:
                ((Integer) input).getClass();
                break;
            case 18:
                ((RateUsUiEvent) input).getClass();
                break;
            case 19:
                ((TextFieldValue) input).getClass();
                break;
            case 20:
                ((FilterGameCategory) input).getClass();
                break;
            case 21:
                ((ShareApplication) input).getClass();
                // Answers true for every non-null ShareApplication.
                return Boolean.TRUE;
            case 22:
                ((ShareActionOption) input).getClass();
                break;
            case 23:
                ((Long) input).getClass();
                break;
            case 24:
                ComposeUiNode composeUiNode = (ComposeUiNode) input;
                // Only a LayoutNode gets the further check; any other ComposeUiNode leads straight
                // to Unit.
                boolean isLayoutNode = composeUiNode instanceof LayoutNode;
                if (isLayoutNode) {
                    layoutNode = (LayoutNode) composeUiNode;
                    matchedNode = layoutNode;
                }
                // matchedNode is non-null only when layoutNode was assigned, so S is never read
                // through null; when S is set, a message naming the node is passed to c.
                if (matchedNode != null && layoutNode.S) {
                    InlineClassHelperKt.c("Apply is called on deactivated node " + composeUiNode);
                    break;
                }
                break;
            case 25:
                // Reads the current value of composition local o from the scope, treats it as an
                // Iterable and returns what CollectionsKt.v yields from it, cast to Locale.
                return (Locale) CollectionsKt.v((Iterable) ((CompositionLocalAccessorScope) input).getCurrentValue(CompositionLocalsKt.o));
            case 26:
                break;
            case 27:
                // Returns the element itself when it is a CoroutineDispatcher and null for any
                // other element.
                CoroutineDispatcher coroutineDispatcher = ((CoroutineContext.Element) input) instanceof CoroutineDispatcher ? (CoroutineDispatcher) ((CoroutineContext.Element) input) : null;
                return coroutineDispatcher;
            case 28:
                ((CreateCCUiState) input).getClass();
                // The input's content is ignored: any non-null CreateCCUiState yields a new
                // MainInfoUiState built with false.
                return new CreateCCUiState.MainInfoUiState(false);
            // Reached for kind 29 and any value outside 0 to 28, and behaves exactly like kind 28.
            default:
                ((CreateCCUiState) input).getClass();
                return new CreateCCUiState.MainInfoUiState(false);
        }
        return unit;
    }
}
