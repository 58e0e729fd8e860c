/*
 * Renders one item of a lazy grid or list as a Compose content lambda that takes the scope, the
 * item, a composer and a changed-flags int. Kind 0 is built from a click callback, a collection
 * type and a secondary callback, and draws a GameCard for a GameWithReview. Kind 1 is built from
 * paged comment pairs, a UI state and an event callback; it looks up the pair at an index and
 * draws a CommentCard inside a hand-built Box node. Each callback handed to a card is read back
 * through E. It is rebuilt and passed to u only when X or G reports a difference or when E returns
 * the empty sentinel.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.domain.model.comment.Comment;
import io.zalritec.stashapp.domain.model.game.GameWithReview;
import io.zalritec.stashapp.ui.compose.components.GameCardKt;
import io.zalritec.stashapp.ui.review.comments.components.CommentCardKt;
import io.zalritec.stashapp.ui.review.comments.model.CommentsUiState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ContentItemRenderer implements Function4 {
    // 0 renders a game card in a grid, 1 renders a comment card in a list.
    public final byte kind;
    /**
     * Holds the secondary action callback for kind 0 and the LazyPagingItems of comment pairs for
     * kind 1; invoke casts it according to kind.
     */
    public final Object payload;
    /**
     * The CustomCollectionType for kind 0 and the CommentsUiState for kind 1.
     */
    public final Object state;
    /**
     * The item click callback for kind 0 and the UI event callback for kind 1, so both branches
     * read it.
     */
    public final Function1 onClick;

    /**
     * The argument order differs from the field layout: the collection type is stored in state and
     * the second callback in payload.
     */
    public ContentItemRenderer(Function1 onClick, CustomCollectionType collectionType, Function1 onSecondaryAction) {
        this.kind = 0;
        this.onClick = onClick;
        this.state = collectionType;
        this.payload = onSecondaryAction;
    }

    public ContentItemRenderer(LazyPagingItems comments, CommentsUiState commentsUiState, Function1 onUiEvent) {
        this.kind = 1;
        this.payload = comments;
        this.state = commentsUiState;
        this.onClick = onUiEvent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object itemArg, Object composerArg, Object changedArg) {
        // Compared with each E result below; a match forces the callback to be built and handed to
        // u.
        Object emptyValue = Composer.Companion.a;
        switch (this.kind) {
            case 0: {
                CustomCollectionType customCollectionType = (CustomCollectionType) this.state;
                Function1 onSecondaryAction = (Function1) this.payload;
                Function1 onItemClick = this.onClick;
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) scopeArg;
                GameWithReview gameWithReview = (GameWithReview) itemArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // getClass forces a NullPointerException if the scope is null.
                lazyGridItemScope.getClass();
                // The item bit is computed only when bits 0x30 of the incoming flags are clear: 32
                // if X returns true for the game, 16 otherwise. Example: changed 0 with X false
                // becomes 16.
                if ((changed & 0x30) == 0) {
                    changed |= composer.X(gameWithReview) ? 32 : 16;
                }
                // The second argument is false only when bits 0x91 equal exactly 144 (0x80 and
                // 0x10 set, 0x01 clear); the else branch then calls O instead of drawing. Example:
                // changed 16 gives 16 and passes true, while changed 144 passes false.
                if (composer.t(changed & 1, (changed & 0x91) != 144)) {
                    // A null item draws nothing but still calls Y with its own key and then S, so
                    // every branch pairs Y with S.
                    if (gameWithReview != null) {
                        composer.Y(1497666741);
                        boolean clickChanged = composer.X(onItemClick);
                        // True when bits 0x70 equal 32, i.e. the 32 case set above or by the
                        // caller; it is shared by both cached callbacks.
                        boolean itemChanged = (changed & 0x70) == 32;
                        clickChanged = clickChanged | itemChanged;
                        Object cachedClick = composer.E();
                        if (clickChanged || cachedClick == emptyValue) {
                            cachedClick = new GameCardActionLambda(onItemClick, gameWithReview, (byte) 1);
                            composer.u(cachedClick);
                        }
                        Function0 onCardClick = (Function0) cachedClick;
                        Function0 onCardAction = null;
                        // Only ACCOUNT collections get the secondary action; for other types
                        // onCardAction stays null, and an empty Y/S pair with its own key keeps
                        // the branches matched.
                        if (customCollectionType == CustomCollectionType.ACCOUNT) {
                            composer.Y(1497924847);
                            boolean actionChanged = composer.X(onSecondaryAction) | itemChanged;
                            Object cachedAction = composer.E();
                            if (actionChanged || cachedAction == emptyValue) {
                                cachedAction = new GameCardActionLambda(onSecondaryAction, gameWithReview, (byte) 2);
                                composer.u(cachedAction);
                            }
                            onCardAction = (Function0) cachedAction;
                            composer.S();
                        } else {
                            composer.Y(1498038554);
                            composer.S();
                        }
                        // changed >> 3 & 0xe shifts the item bits into the position passed on:
                        // e.g. changed 32 yields 4 and changed 16 yields 2. The third and fourth
                        // arguments are fixed at null and false, with 12 as the last int.
                        GameCardKt.GameCard(gameWithReview, onCardClick, null, false, onCardAction, composer, changed >> 3 & 0xe, 12);
                        composer.S();
                    } else {
                        composer.Y(1498106879);
                        composer.S();
                    }
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            default: {
                LazyPagingItems lazyPagingItems = (LazyPagingItems) this.payload;
                CommentsUiState commentsUiState = (CommentsUiState) this.state;
                Function1 onUiEvent = this.onClick;
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = (Integer) itemArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                lazyItemScope.getClass();
                // Same flag scheme as kind 0, but computed from the integer index through e
                // instead of X, setting 32 when e returns true.
                if ((changed & 0x30) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                if (composer.t(changed & 1, (changed & 0x91) != 144)) {
                    // A null pair draws nothing but still pairs Y with S under its own key.
                    Pair pair = (Pair) lazyPagingItems.a(index);
                    if (pair == null) {
                        composer.Y(-220514679);
                        composer.S();
                    } else {
                        composer.Y(-220514678);
                        Comment comment = (Comment) pair.a;
                        Comment comment2 = (Comment) pair.b;
                        Modifier modifier = PaddingKt.h(Modifier.Companion.a, 16.0F, 0.0F, 2);
                        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                        int compositeKeyHash = Long.hashCode(composer.p());
                        PersistentCompositionLocalMap localMap = composer.r();
                        Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
                        ComposeUiNode.kp.getClass();
                        // If l returns null, ComposablesKt.a is called and the method ends by
                        // throwing, so nothing below runs.
                        if (composer.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.K();
                        // When h returns true, N is called with LayoutNode.U, otherwise s; either
                        // way, the Updater calls then attach the measure policy, local map, key
                        // hash and materialized modifier in that order, and the CommentCard call
                        // comes before w.
                        if (composer.h()) {
                            composer.N(LayoutNode.U);
                        } else {
                            composer.s();
                        }
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.i);
                        Updater.b(composer);
                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                        // The UI state must be CommentsUiState.Data here; any other subtype fails
                        // this cast with ClassCastException.
                        boolean isReviewAuthor = ((CommentsUiState.Data) commentsUiState).isReviewAuthor;
                        // This event callback depends only on onUiEvent, while the three comment
                        // actions below also check G on the first comment, so a different comment
                        // rebuilds them.
                        boolean eventChanged = composer.X(onUiEvent);
                        Object cachedEvent = composer.E();
                        if (eventChanged || cachedEvent == emptyValue) {
                            cachedEvent = new UiEventDispatcher(onUiEvent, (byte) 10);
                            composer.u(cachedEvent);
                        }
                        Function1 onEvent = (Function1) cachedEvent;
                        // The three actions differ only in the byte given to CommentClickAction
                        // (0, 1, 2), and they are passed to CommentCard in that order after
                        // onEvent.
                        boolean firstChanged = composer.X(onUiEvent) | composer.G(comment);
                        Object cachedFirst = composer.E();
                        if (firstChanged || cachedFirst == emptyValue) {
                            cachedFirst = new CommentClickAction(onUiEvent, comment, (byte) 0);
                            composer.u(cachedFirst);
                        }
                        Function0 firstAction = (Function0) cachedFirst;
                        boolean secondChanged = composer.X(onUiEvent) | composer.G(comment);
                        Object cachedSecond = composer.E();
                        if (secondChanged || cachedSecond == emptyValue) {
                            cachedSecond = new CommentClickAction(onUiEvent, comment, (byte) 1);
                            composer.u(cachedSecond);
                        }
                        Function0 secondAction = (Function0) cachedSecond;
                        boolean thirdChanged = composer.X(onUiEvent) | composer.G(comment);
                        Object cachedThird = composer.E();
                        if (thirdChanged || cachedThird == emptyValue) {
                            cachedThird = new CommentClickAction(onUiEvent, comment, (byte) 2);
                            composer.u(cachedThird);
                        }
                        // The second comment of the pair is CommentCard's second argument, and 72
                        // is the int passed after the composer.
                        CommentCardKt.CommentCard(comment, comment2, isReviewAuthor, onEvent, firstAction, secondAction, (Function0) cachedThird, null, composer, 72);
                        composer.w();
                        composer.S();
                    }
                } else {
                    composer.O();
                }
                return Unit.a;
            }
        }
    }
}
