package unnamed;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function1;

/**
 * Maps a CompositionLocalAccessorScope to one service of the stored Owner, picked by kind: 0 the
 * input mode manager, 1 the text input service, 2 the software keyboard controller, 3 the text
 * toolbar. The result depends only on owner and kind.
 */
public final class OwnerServiceLocal implements Function1 {
    public final byte kind;
    public final Owner owner;

    public OwnerServiceLocal(Owner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) p1;
        StaticProvidableCompositionLocal local = CompositionLocalsKt.a;

        switch (this.kind) {
            case 0:
                return this.owner.getInputModeManager();

            case 1:
                return this.owner.getTextInputService();

            case 2:
                return this.owner.getSoftwareKeyboardController();

            case 3:
                return this.owner.getTextToolbar();

            default:
                // Kind 4 and any value outside 0 to 3, negative ones included, get the pointer
                // icon service.
                return this.owner.getPointerIconService();
        }
    }
}
