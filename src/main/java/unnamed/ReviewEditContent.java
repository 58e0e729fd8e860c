/*
 * Supplies the sections of the review edit screen as Compose content lambdas run inside an
 * AnimatedVisibilityScope. All of them read the same CreateReviewUiState.EditReview and forward
 * user actions to one event callback. The kind byte picks the section: 0 game status, 1 status
 * markers, 2 extra info, 3 save button, anything else the rating selector. Each branch calls
 * composer.t with the low flag bit and a test on bits 0x11, and draws only when t returns true,
 * otherwise calling O. Every callback it builds is read back through E, and it is recreated and
 * passed to u only when X returns true for onEvent or E returns the empty sentinel.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.domain.model.base.RatingType;
import io.zalritec.stashapp.domain.model.review.GameStatus;
import io.zalritec.stashapp.domain.model.review.GameStatusMarker;
import io.zalritec.stashapp.domain.model.review.Rating;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.utils.DebounceActionKt;
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewScreenKt;
import io.zalritec.stashapp.ui.game.review.components.RatingSelectorBlockKt;
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

public final class ReviewEditContent implements Function3 {
    public final byte kind;
    /**
     * The review being edited; every branch reads the fields it needs each time invoke runs.
     */
    public final CreateReviewUiState.EditReview review;
    /**
     * Event callback shared by every branch; each section wraps it in a dispatcher that carries
     * its own tag byte.
     */
    public final Function1 onChange;

    public ReviewEditContent(CreateReviewUiState.EditReview editReview, Function1 function1, byte kind) {
        this.kind = kind;
        this.review = editReview;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Object emptyValue = Composer.Companion.a;
        Function1 onEvent = this.onChange;
        CreateReviewUiState.EditReview editReview = this.review;
        switch (this.kind) {
            case 0: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // The draw condition is false only when bits 0x11 equal exactly 16: changed 16
                // fails, while 0, 1 and 17 pass. The same test guards every branch.
                if (composer.t(changed & 1, (changed & 0x11) != 16)) {
                    GameStatus status = editReview.status;
                    boolean eventChanged = composer.X(onEvent);
                    Object cached = composer.E();
                    if (eventChanged || cached == emptyValue) {
                        // Tag 29 on UiEventDispatcher2 distinguishes this callback from the other
                        // sections' callbacks, which are built on the same onEvent.
                        cached = new UiEventDispatcher2(onEvent, (byte) 29);
                        composer.u(cached);
                    }
                    // PaddingKt.j receives 16, 16, 16, 0 and 8, the same arguments used by the
                    // markers, extra-info and advanced-rating sections; 384 is the int passed
                    // after the composer.
                    EditGameReviewScreenKt.GameStatusBlock(status, (Function0) cached, PaddingKt.j(Modifier.Companion.a, 16.0F, 16.0F, 16.0F, 0.0F, 8), composer, 384);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 1: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.t(changed & 1, (changed & 0x11) != 16)) {
                    // Both markers and marker are passed, with a UiEventDispatcher tagged 19 as
                    // the one-argument callback.
                    ImmutableList markers = editReview.markers;
                    GameStatusMarker marker = editReview.marker;
                    boolean eventChanged = composer.X(onEvent);
                    Object cached = composer.E();
                    if (eventChanged || cached == emptyValue) {
                        cached = new UiEventDispatcher(onEvent, (byte) 19);
                        composer.u(cached);
                    }
                    EditGameReviewScreenKt.GameStatusMarkersBlock(markers, marker, (Function1) cached, PaddingKt.j(Modifier.Companion.a, 16.0F, 16.0F, 16.0F, 0.0F, 8), composer, 3072);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 2: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.t(changed & 1, (changed & 0x11) != 16)) {
                    ImmutableList extraInfos = editReview.extraInfos;
                    // Three callbacks are built: a UiEventInvoker tagged 0 as the no-argument
                    // action, and UiEventDispatchers tagged 20 and 21 as the two one-argument
                    // callbacks, passed to ExtraInfoBlock in that order. All three depend only on
                    // onEvent, so a new extraInfos list alone does not rebuild them.
                    boolean addChanged = composer.X(onEvent);
                    Object cachedAdd = composer.E();
                    if (addChanged || cachedAdd == emptyValue) {
                        cachedAdd = new UiEventInvoker(onEvent, (byte) 0);
                        composer.u(cachedAdd);
                    }
                    Function0 function0 = (Function0) cachedAdd;
                    boolean firstChanged = composer.X(onEvent);
                    Object cachedFirst = composer.E();
                    if (firstChanged || cachedFirst == emptyValue) {
                        cachedFirst = new UiEventDispatcher(onEvent, (byte) 20);
                        composer.u(cachedFirst);
                    }
                    Function1 function14 = (Function1) cachedFirst;
                    boolean secondChanged = composer.X(onEvent);
                    Object cachedSecond = composer.E();
                    if (secondChanged || cachedSecond == emptyValue) {
                        cachedSecond = new UiEventDispatcher(onEvent, (byte) 21);
                        composer.u(cachedSecond);
                    }
                    EditGameReviewScreenKt.ExtraInfoBlock(extraInfos, function0, function14, (Function1) cachedSecond, PaddingKt.j(Modifier.Companion.a, 16.0F, 16.0F, 16.0F, 0.0F, 8), composer, 24576);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 3: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.t(changed & 1, (changed & 0x11) != 16)) {
                    boolean saveEnabled = editReview.saveEnabled;
                    boolean isSaving = editReview.isSaving;
                    Modifier modifier = PaddingKt.i(SizeKt.d(Modifier.Companion.a, 1.0F), 16.0F, 24.0F, 16.0F, 16.0F);
                    // The button label is a string resource looked up through the composer.
                    String string = StringResources_androidKt.b(2132017210, composer);
                    boolean eventChanged = composer.X(onEvent);
                    Object cached = composer.E();
                    if (eventChanged || cached == emptyValue) {
                        cached = new UiEventDispatcher2(onEvent, (byte) 28);
                        composer.u(cached);
                    }
                    // The click goes through rememberDebouncedAction before it reaches
                    // PrimaryButton; saveEnabled and isSaving are passed as its fourth and fifth
                    // arguments.
                    ButtonKt.PrimaryButton(string, DebounceActionKt.rememberDebouncedAction((Function0) cached, composer), modifier, saveEnabled, isSaving, null, null, composer, 384, 96);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            default: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.t(changed & 1, (changed & 0x11) != 16)) {
                    RatingType ratingType = editReview.ratingType;
                    RatingType ratingType2 = RatingType.ADVANCED;
                    Modifier.Companion companion = Modifier.Companion.a;
                    // ADVANCED draws AdvancedRatingSelectorBlock with tag 22; any other rating
                    // type, including null, draws RatingSelectorBlock with tag 23 and PaddingKt.j
                    // arguments 16, 16, 0, 0 and 12. Each branch opens Y with its own key and
                    // closes it with S.
                    if (ratingType == ratingType2) {
                        composer.Y(2063802712);
                        Rating rating = editReview.rating;
                        boolean eventChanged = composer.X(onEvent);
                        Object cached = composer.E();
                        if (eventChanged || cached == emptyValue) {
                            cached = new UiEventDispatcher(onEvent, (byte) 22);
                            composer.u(cached);
                        }
                        RatingSelectorBlockKt.AdvancedRatingSelectorBlock(rating, (Function1) cached, PaddingKt.j(companion, 16.0F, 16.0F, 16.0F, 0.0F, 8), composer, 0, 0);
                        composer.S();
                    } else {
                        composer.Y(2064126600);
                        Rating rating2 = editReview.rating;
                        boolean eventChanged = composer.X(onEvent);
                        Object cached = composer.E();
                        if (eventChanged || cached == emptyValue) {
                            cached = new UiEventDispatcher(onEvent, (byte) 23);
                            composer.u(cached);
                        }
                        RatingSelectorBlockKt.RatingSelectorBlock(rating2, (Function1) cached, PaddingKt.j(companion, 16.0F, 16.0F, 0.0F, 0.0F, 12), composer, 0);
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
