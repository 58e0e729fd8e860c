/*
 * Draws the body of the appearance bottom sheet as a Compose lambda that takes a column scope, a
 * composer and change flags. It reads the current content type from the shared
 * MultiTypeModalBottomSheetState. With no type set it emits an empty group. For the one mapped
 * type it shows ThemeSheet with a remembered handler built from that state and onSelect.
 */
package io.zalritec.stashapp.ui.settings.appearance;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.CommonUtils;
import unnamed.SheetActionHandler;

public final class AppearanceSheetContent implements Function3 {
    public final MultiTypeModalBottomSheetState state;
    public final Function1 onSelect;

    public AppearanceSheetContent(MultiTypeModalBottomSheetState state, Function1 onSelect) {
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object p13, Object p2) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) p13;
        int intValue = (Integer) p2;
        columnScope.getClass();
        // Under mask 17, the value 16 means nothing changed and recomposition is not forced, so
        // the composer may skip; any other pattern runs the body.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            MultiTypeModalBottomSheetState multiTypeModalBottomSheetState = state;
            AppearanceSheetType appearanceSheetType = (AppearanceSheetType) multiTypeModalBottomSheetState.getContentType();
            // A null content type maps to -1 and draws nothing. A non-null type goes through the
            // WhenMappings table, and any result other than 1 reaches the default branch, which
            // throws.
            switch (appearanceSheetType == null ? -1 : AppearanceFragmentKt.WhenMappings.$SwitchMap$io$zalritec$stashapp$ui$settings$appearance$AppearanceSheetType[appearanceSheetType.ordinal()]) {
                case -1:
                    composer.startReplaceGroup(-1788280529);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(397571923);
                    boolean invalid = composer.changed(multiTypeModalBottomSheetState);
                    Function1 function1 = onSelect;
                    boolean c = invalid | composer.changed(function1);
                    // The handler is rebuilt only when the state or onSelect changed, or when
                    // nothing is remembered yet; otherwise ThemeSheet gets the same instance back.
                    Object v = composer.rememberedValue();
                    if (c || v == Composer.Companion.getEmpty()) {
                        v = new SheetActionHandler(multiTypeModalBottomSheetState, function1, (byte) 1);
                        composer.updateRememberedValue(v);
                    }
                    Function1 function12 = (Function1) v;
                    AppearanceFragmentKt.ThemeSheet(0, composer, null, function12);
                    composer.endReplaceGroup();
                    break;
                default:
                    throw CommonUtils.noWhenBranchError(-1788292946, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
