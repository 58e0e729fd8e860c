/*
 * Wraps a GapComposer as a no-argument function that returns the result of composer.e0(). The kind
 * 0 branch and every other kind make the same call, so kind does not change the result.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function0;

public final class ComposerValueSupplier implements Function0 {
    public final byte kind;
    public final GapComposer composer;

    public ComposerValueSupplier(GapComposer gapComposer, byte kind) {
        this.kind = kind;
        this.composer = gapComposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.composer.e0();
            default:
                return this.composer.e0();
        }
    }
}
