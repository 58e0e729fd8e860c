/*
 * Bottom-sheet body that renders an unfollow confirmation only when the sheet state's content type
 * is BottomSheetType.UnfollowConfirmation. In that branch it passes the target user's nickname and
 * two Function0 callbacks to UnfollowConfirmationBottomSheet: one built from the view model, the
 * confirmation and the sheet state, the other from the sheet state alone. Each callback is reused
 * from composer.E() unless its tracked inputs report a change or the stored value equals
 * Composer.Companion.a, in which case a new one is built and passed to composer.u. Any other
 * content type falls to an empty branch.
 */
package io.zalritec.stashapp.ui.feed.users.follow;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.feed.users.components.UnfollowConfirmationBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.ActionThunk;
import unnamed.SheetDismissAction2;

public final class UnfollowConfirmationContent implements Function3 {
    public final MultiTypeModalBottomSheetState $bottomSheetState;
    public final UserFollowViewModel $viewModel;

    public UnfollowConfirmationContent(MultiTypeModalBottomSheetState multiTypeModalBottomSheetState, UserFollowViewModel userFollowViewModel) {
        this.$bottomSheetState = multiTypeModalBottomSheetState;
        this.$viewModel = userFollowViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the third argument as an int flag word and delegates to the typed overload.
        invoke((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.a;
    }

    public final void invoke(ColumnScope columnScope, Composer composer, int i) {
        // Only bits 0 and 4 of i are tested here: (i & 0x11) != 16 is false only when bit 4 is set
        // and bit 0 is clear, e.g. i = 16 gives false and i = 17 gives true.
        if (!composer.t(i & 1, (i & 0x11) != 16)) {
            composer.O();
            return;
        }
        MultiTypeModalBottomSheetState multiTypeModalBottomSheetState = this.$bottomSheetState;
        // The cast requires the sheet's content type to be a BottomSheetType; subtypes other than
        // UnfollowConfirmation take the empty branch below.
        BottomSheetType bottomSheetType = (BottomSheetType) multiTypeModalBottomSheetState.getContentType();
        if (bottomSheetType instanceof BottomSheetType.UnfollowConfirmation) {
            composer.Y(778262043);
            BottomSheetType.UnfollowConfirmation unfollowConfirmation = (BottomSheetType.UnfollowConfirmation) bottomSheetType;
            String nickName = unfollowConfirmation.getUser().getNickName();
            UserFollowViewModel userFollowViewModel = this.$viewModel;
            // Uses non-short-circuit | so all three composer checks run on every pass, even after
            // one has already returned true.
            boolean G = composer.G(userFollowViewModel) | composer.G(bottomSheetType) | composer.X(multiTypeModalBottomSheetState);
            Object E = composer.E();
            if (G || E == Composer.Companion.a) {
                E = new ActionThunk(userFollowViewModel, unfollowConfirmation, multiTypeModalBottomSheetState, (byte) 9);
                composer.u(E);
            }
            Function0 function0 = (Function0) E;
            // This callback depends only on the sheet state, so the view model and sheet type are
            // not checked for it.
            boolean X = composer.X(multiTypeModalBottomSheetState);
            Object E2 = composer.E();
            if (X || E2 == Composer.Companion.a) {
                E2 = new SheetDismissAction2(multiTypeModalBottomSheetState, (byte) 6);
                composer.u(E2);
            }
            UnfollowConfirmationBottomSheetKt.UnfollowConfirmationBottomSheet(nickName, function0, (Function0) E2, null, composer, 0);
            composer.S();
            return;
        }
        // The empty branch still pairs a composer.Y call with composer.S, using a different
        // integer key from the confirmation branch.
        composer.Y(-113428621);
        composer.S();
    }
}
