/*
 * Bottom sheet body for the user search screen that renders only when the shared
 * MultiTypeModalBottomSheetState holds an UnfollowConfirmation content type. In that case it
 * passes the user's name to UnfollowConfirmationBottomSheet together with two cached Function0
 * actions. One is an ActionThunk over the view model, the confirmation and the sheet state; the
 * other is a SheetDismissAction2 over the sheet state alone. Any other content type emits no
 * sheet.
 */
package io.zalritec.stashapp.ui.feed.users.search;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.feed.users.components.UnfollowConfirmationBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.ActionThunk;
import unnamed.SheetDismissAction2;

public final class UnfollowBottomSheetContent implements Function3 {
    public final MultiTypeModalBottomSheetState $sheetState;
    public final SearchUsersViewModel $viewModel;

    public UnfollowBottomSheetContent(MultiTypeModalBottomSheetState multiTypeModalBottomSheetState, SearchUsersViewModel searchUsersViewModel) {
        this.$sheetState = multiTypeModalBottomSheetState;
        this.$viewModel = searchUsersViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.a;
    }

    public final void invoke(ColumnScope ColumnScope, Composer composer, int $changed) {
        // Mask 17 covers bits 1 and 16. A $changed of 16 gives a false second argument, while 0 or
        // 17 gives true.
        if (composer.t($changed & 1, ($changed & 17) != 16)) {
            // A null content type fails the instanceof check and takes the empty branch. A value
            // that is not a BottomSheetType throws ClassCastException on this cast.
            BottomSheetType sheetType = (BottomSheetType) this.$sheetState.getContentType();
            if (sheetType instanceof BottomSheetType.UnfollowConfirmation) {
                // Each branch calls composer.Y with its own key and calls composer.S before
                // returning, so the two paths never share a key.
                composer.Y(-1943178964);
                BottomSheetType.UnfollowConfirmation unfollowConfirmation = (BottomSheetType.UnfollowConfirmation) sheetType;
                // The non-short-circuit | makes all three composer calls run every time. The
                // ActionThunk is rebuilt if any of them is true or the value read back equals
                // Composer.Companion.a.
                boolean changed = composer.G(this.$viewModel) | composer.G(sheetType) | composer.X(this.$sheetState);
                SearchUsersViewModel viewModel = this.$viewModel;
                MultiTypeModalBottomSheetState sheetState = this.$sheetState;
                Object it = composer.E();
                if (changed || it == Composer.Companion.a) {
                    Object function0 = new ActionThunk(viewModel, unfollowConfirmation, sheetState, (byte) 22);
                    composer.u(function0);
                    it = function0;
                }
                Function0 function02 = (Function0) it;
                // The second action depends only on the sheet state, so a new view model or sheet
                // type does not rebuild it.
                boolean changed2 = composer.X(this.$sheetState);
                MultiTypeModalBottomSheetState sheetState2 = this.$sheetState;
                Object it2 = composer.E();
                if (changed2 || it2 == Composer.Companion.a) {
                    Object function03 = new SheetDismissAction2(sheetState2, (byte) 10);
                    composer.u(function03);
                    it2 = function03;
                }
                // The name comes from the user carried inside the UnfollowConfirmation content
                // type, not from the view model.
                UnfollowConfirmationBottomSheetKt.UnfollowConfirmationBottomSheet(unfollowConfirmation.user.name, function02, (Function0) it2, null, composer, 0);
                composer.S();
                return;
            }
            composer.Y(-1725237105);
            composer.S();
            return;
        }
        composer.O();
    }
}
