/*
 * Fills a modal bottom sheet's column, with the type byte choosing what: case 0 runs the sheet
 * state's own content function, and any other value shows a ProFeatureItem for the sheet's content
 * type. Both paths first test the change mask with composer.t and call composer.O() instead when
 * it returns false. Each branch sits between composer.Y, with an integer of its own, and
 * composer.S.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.monetization.model.ProFeature;
import io.zalritec.stashapp.ui.monetization.payment.PaymentFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SheetColumnContent implements Function3 {
    public final byte type;
    public final MultiTypeModalBottomSheetState sheetState;

    public SheetColumnContent(MultiTypeModalBottomSheetState multiTypeModalBottomSheetState, byte type) {
        this.type = type;
        this.sheetState = multiTypeModalBottomSheetState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        MultiTypeModalBottomSheetState sheetState = this.sheetState;
        ColumnScope content = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (type) {
            case 0: {
                content.getClass();
                // The second argument is false only when bits 0x11 of changed equal exactly 16: 16
                // gives false, 0 gives true.
                if (composer.t(changed & 1, (changed & 0x11) != 16)) {
                    Function2 function2 = sheetState.getContent();
                    // A null content function still goes through Y and S, with a different integer
                    // and no call in between.
                    if (function2 == null) {
                        composer.Y(-2036842007);
                    } else {
                        composer.Y(904126744);
                        // The content is invoked with a change mask of 0.
                        function2.invoke(composer, 0);
                    }
                    composer.S();
                } else {
                    composer.O();
                }
                return unit;
            }
            default: {
                content.getClass();
                if (composer.t(changed & 1, (changed & 0x11) != 16)) {
                    // A non-null content type that is not a ProFeature fails this cast; a null one
                    // draws nothing.
                    ProFeature proFeature = (ProFeature) sheetState.getContentType();
                    if (proFeature != null) {
                        composer.Y(-1526396656);
                        // null is passed as the second argument, with a change mask of 0.
                        PaymentFragmentKt.ProFeatureItem(proFeature, null, composer, 0);
                        composer.S();
                    } else {
                        composer.Y(-1526316893);
                        composer.S();
                    }
                } else {
                    composer.O();
                }
                return unit;
            }
        }
    }
}
