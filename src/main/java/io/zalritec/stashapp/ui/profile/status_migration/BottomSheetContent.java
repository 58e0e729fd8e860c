package io.zalritec.stashapp.ui.profile.status_migration;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.ui.compose.components.AlertBottomSheetKt;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.BottomSheetInvoker;
import unnamed.CommonUtils;
import unnamed.SheetDismissAction2;

/**
 * Renders the status-migration bottom sheet. Only one content type shows an alert, and a null type
 * shows nothing.
 */
public final class BottomSheetContent implements Function3 {
    public final MultiTypeModalBottomSheetState sheetState;
    public final Function1 onConfirm;

    public BottomSheetContent(MultiTypeModalBottomSheetState sheetState, Function1 onConfirm) {
        this.sheetState = sheetState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // 0x10 gives false, while 0x11 or 0x01 give true.
        if (composer.t(changed & 1, (changed & 0x11) != 16)) {
            MultiTypeModalBottomSheetState sheetState = this.sheetState;
            BottomSheetType contentType = (BottomSheetType) sheetState.getContentType();
            int branch;
            // A null content type maps to -1, which takes the empty branch below.
            if (contentType == null) {
                branch = -1;
            } else {
                branch = StatusMigrationFragmentKt.WhenMappings.$SwitchMap$io$zalritec$stashapp$ui$profile$status_migration$BottomSheetType[contentType.ordinal()];
            }
            if (branch != -1) {
                // Any mapped value other than 1 throws, so a new sheet type needs its own branch
                // here.
                if (branch != 1) {
                    throw CommonUtils.unmatchedBranch(1953878261, composer);
                }
                composer.Y(440772950);
                String title = StringResources_androidKt.b(2132017739, composer);
                String message = StringResources_androidKt.b(2132017738, composer);
                String confirmText = StringResources_androidKt.b(2132017183, composer);
                String cancelText = StringResources_androidKt.b(2132017201, composer);
                boolean stateChanged = composer.X(sheetState);
                Object dismissAction = composer.E();
                Object empty = Composer.Companion.a;
                // The dismiss callback is rebuilt only when the sheet state changed or nothing is
                // cached yet. Otherwise the earlier callback is reused.
                if (stateChanged || dismissAction == empty) {
                    dismissAction = new SheetDismissAction2(sheetState, (byte) 11);
                    composer.u(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                boolean sheetChanged = composer.X(sheetState);
                Function1 onConfirm = this.onConfirm;
                // This uses a plain | so both inputs are checked on every pass, whereas || would
                // skip the onConfirm check whenever the state had changed.
                boolean inputsChanged = sheetChanged | composer.X(onConfirm);
                Object confirmAction = composer.E();
                if (inputsChanged || confirmAction == empty) {
                    // The confirm callback is rebuilt when either the sheet state or onConfirm
                    // changed.
                    confirmAction = new BottomSheetInvoker(sheetState, onConfirm, (byte) 1);
                    composer.u(confirmAction);
                }
                AlertBottomSheetKt.AlertBottomSheet(title, message, confirmText, cancelText, onDismiss, (Function0) confirmAction, null, false, composer, 0);
                composer.S();
            } else {
                composer.Y(1953906674);
                composer.S();
            }
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
