/*
 * Compose content for a modal bottom sheet, chosen by the BottomSheetType held in the sheet state.
 * When the type maps to case 1, it shows an AlertBottomSheet with four string resources and a
 * remembered dismiss and confirm action. A null type emits an empty group. Any other mapped case
 * throws through CommonUtils.unmatchedBranch. The confirm action wraps both the sheet state and
 * the onConfirm callback given at construction.
 */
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
        // If bits 0x11 of changed equal 16, no input changed, and shouldExecute may return false.
        // For example, changed = 16 makes the first argument false, so the body can be skipped.
        // Any other combination, such as 17, forces the body to run.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            MultiTypeModalBottomSheetState sheetState = this.sheetState;
            BottomSheetType contentType = (BottomSheetType) sheetState.getContentType();
            int branch;
            if (contentType == null) {
                branch = -1;
            } else {
                // The switch map turns the enum ordinal into a case number. Only case 1 has
                // content here, and every case other than 1 or the null marker -1 throws.
                branch = StatusMigrationFragmentKt.WhenMappings.$SwitchMap$io$zalritec$stashapp$ui$profile$status_migration$BottomSheetType[contentType.ordinal()];
            }
            if (branch != -1) {
                if (branch != 1) {
                    throw CommonUtils.unmatchedBranch(1953878261, composer);
                }
                // Distinct group keys for the alert case and the empty case keep their slot-table
                // contents apart when the type changes.
                composer.startReplaceGroup(440772950);
                String title = StringResources_androidKt.stringResource(2132017739, composer, 0);
                String message = StringResources_androidKt.stringResource(2132017738, composer, 0);
                String confirmText = StringResources_androidKt.stringResource(2132017183, composer, 0);
                String cancelText = StringResources_androidKt.stringResource(2132017201, composer, 0);
                // The dismiss action is remembered, and rebuilt only when sheetState changes or
                // nothing is stored yet, so recompositions pass the same instance.
                boolean stateChanged = composer.changed(sheetState);
                Object dismissAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (stateChanged || dismissAction == empty) {
                    dismissAction = new SheetDismissAction2(sheetState, (byte) 11);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                boolean sheetChanged = composer.changed(sheetState);
                Function1 onConfirm = this.onConfirm;
                // The non-short-circuit | makes sure composer.changed runs for both inputs on
                // every composition. Each call reads a slot, so skipping one would misalign later
                // reads.
                boolean inputsChanged = sheetChanged | composer.changed(onConfirm);
                Object confirmAction = composer.rememberedValue();
                if (inputsChanged || confirmAction == empty) {
                    confirmAction = new BottomSheetInvoker(sheetState, onConfirm, (byte) 1);
                    composer.updateRememberedValue(confirmAction);
                }
                AlertBottomSheetKt.AlertBottomSheet(title, message, confirmText, cancelText, onDismiss, (Function0) confirmAction, null, false, composer, 0);
                composer.endReplaceGroup();
            } else {
                // A null content type still opens and closes a group, so the group structure stays
                // the same across compositions.
                composer.startReplaceGroup(1953906674);
                composer.endReplaceGroup();
            }
        } else {
            // On a skipped composition, the content emitted last time is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
