/*
 * Adapts four composable screen pieces into a Function2 that Compose can call back with a Composer
 * and an int, so the call can be replayed later with the same arguments. The kind byte picks which
 * composable runs and how the generic target, extra and callback fields are cast back: 0 is the
 * edit-review sheet, 1 the game card, 2 the notification settings, and any other value the
 * time-to-beat block. Each constructor stores its arguments unchanged; the two typed ones fix kind
 * to 1 or 3, and the third takes kind from the caller.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.game.GameWithReview;
import io.zalritec.stashapp.domain.model.game.TimeToBeat;
import io.zalritec.stashapp.ui.compose.components.GameCardKt;
import io.zalritec.stashapp.ui.game.detail.ttb.TimeToBeatBlockKt;
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewScreenKt;
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiState;
import io.zalritec.stashapp.ui.settings.nofifications.NotificationsSettingsFragmentKt;
import io.zalritec.stashapp.ui.settings.nofifications.model.NotificationsSettingsUiState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    /**
     * Set once at construction; it must match the types stored in target, extra and callback,
     * since invoke casts them without checks.
     */
    public final byte kind;
    public final Object target;
    public final Object extra;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function callback;
    /**
     * The changed flags of the original call, reused on every replay.
     */
    public final int changed;
    /**
     * Narrowed from int, keeping only the low 8 bits (257 is stored as 1), and sign-extended back
     * when passed on as the last argument.
     */
    public final byte flags;

    /**
     * Builds the game-card variant with kind 1; extra and callback are both zero-argument
     * functions here.
     */
    public ComposableContentLambda(GameWithReview target, Function0 extra, Modifier modifier, boolean enabled, Function0 callback, int changed, int flags) {
        this.kind = 1;
        this.target = target;
        this.extra = extra;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    /**
     * The second argument is only required to be a non-null Integer; its value is never read. Each
     * branch ORs 1 into the saved changed flags before updateChangedFlags, setting bit 0, which
     * Compose reads as a forced call: saved 6 becomes 7. The chosen composable then runs with the
     * stored arguments, and Unit is returned.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs target to be an EditReview state, extra the sheet state and
                // callback a one-argument function, as the third constructor supplies them.
                CreateReviewUiState.EditReview review = (CreateReviewUiState.EditReview) this.target;
                ModalBottomSheetState sheetState = (ModalBottomSheetState) this.extra;
                Function1 callb = (Function1) this.callback;
                Composer comp = (Composer) o;
                ((Integer) o1).getClass();
                int reviewFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

                EditGameReviewScreenKt.EditGameReviewSheetContent(
                        enabled,
                        review,
                        sheetState,
                        callb,
                        modifier,
                        comp,
                        reviewFlags,
                        flags
                );

                return Unit.INSTANCE;
            case 1:
                GameWithReview gameWithReview = (GameWithReview) this.target;
                Function0 function0 = (Function0) this.extra;
                Function0 editCallback = (Function0) this.callback;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changedValue = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

                GameCardKt.GameCard(gameWithReview, function0, modifier, enabled, editCallback, composer, changedValue, flags);

                return Unit.INSTANCE;
            case 2:
                Function0 stopFcmService = (Function0) this.target;
                NotificationsSettingsUiState.Data data = (NotificationsSettingsUiState.Data) this.extra;
                Function1 function = (Function1) this.callback;
                Composer composerState = (Composer) o;
                ((Integer) o1).getClass();
                int notificationFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

                NotificationsSettingsFragmentKt.NotificationsContent(
                        enabled,
                        stopFcmService,
                        data,
                        function,
                        modifier,
                        composerState,
                        notificationFlags,
                        flags
                );

                return Unit.INSTANCE;
            // Kind 3 from the TimeToBeat constructor lands here, as does any unlisted kind; extra
            // must hold an Integer review mark or null.
            default:
                TimeToBeat timeToBeat = (TimeToBeat) this.target;
                Integer reviewMark = (Integer) this.extra;
                Function0 lambda = (Function0) this.callback;
                Composer state = (Composer) o;
                ((Integer) o1).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

                TimeToBeatBlockKt.TimeToBeatBlock(
                        timeToBeat,
                        reviewMark,
                        enabled,
                        lambda,
                        modifier,
                        state,
                        updatedFlags,
                        flags
                );

                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the time-to-beat variant with kind 3, which invoke handles in its default branch.
     */
    public ComposableContentLambda(TimeToBeat target, Integer extra, boolean enabled, Function0 callback, Modifier modifier, int changed, int flags) {
        this.kind = 3;
        this.target = target;
        this.extra = extra;
        this.enabled = enabled;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    /**
     * General form for kinds 0 and 2, whose callbacks take one argument; the caller must pass a
     * kind that matches the target and extra types.
     */
    public ComposableContentLambda(boolean enabled, Object target, Object extra, Function1 callback, Modifier modifier, int changed, int flags, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.extra = extra;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = (byte) flags;
    }
}
