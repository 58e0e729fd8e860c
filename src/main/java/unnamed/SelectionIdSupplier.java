/*
 * Returns registrar.a() boxed as a Long on each invoke. Both branches call the same method, so
 * kind never changes the result and every call queries the registrar again.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class SelectionIdSupplier implements Function0 {
    public final byte kind;
    public final SelectionRegistrar registrar;

    public SelectionIdSupplier(SelectionRegistrar selectionRegistrar, byte kind) {
        this.kind = kind;
        this.registrar = selectionRegistrar;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Long.valueOf(this.registrar.a());
            default:
                return Long.valueOf(this.registrar.a());
        }
    }
}
