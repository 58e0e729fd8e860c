/*
 * Applies the captured dismiss callback, popup properties, test tag and layout direction to an
 * existing PopupLayout through its o method, as a no-argument function that can be invoked as
 * often as needed. The values are fixed at construction, so applying different ones takes a new
 * instance.
 */
package unnamed;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupLayoutUpdater implements Function0 {
    public final PopupLayout $popupLayout;
    public final LayoutDirection $layoutDirection;
    public final Function0 $onDismissRequest;
    public final PopupProperties $properties;
    public final String $testTag;

    /**
     * The layout direction comes last here but is the fourth argument to o, after the test tag.
     */
    public PopupLayoutUpdater(PopupLayout popupLayout, Function0 function0, PopupProperties popupProperties, String str, LayoutDirection layoutDirection) {
        this.$popupLayout = popupLayout;
        this.$onDismissRequest = function0;
        this.$properties = popupProperties;
        this.$testTag = str;
        this.$layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke() {
        DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = AndroidPopup_androidKt.a;
        PopupLayout popupLayout = this.$popupLayout;
        popupLayout.o(this.$onDismissRequest, this.$properties, this.$testTag, this.$layoutDirection);
        return Unit.INSTANCE;
    }
}
