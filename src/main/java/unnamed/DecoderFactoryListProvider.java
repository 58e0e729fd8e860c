/*
 * Function0 that, on each invoke, passes the single captured Decoder.Factory to CollectionsKt.I
 * and returns that call's result unchanged.
 */
package unnamed;

import coil3.decode.Decoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DecoderFactoryListProvider implements Function0 {
    // Both variants run the same body
    public final byte variant;
    public final Decoder.Factory factory;

    public DecoderFactoryListProvider(Decoder.Factory factory, byte b) {
        this.variant = b;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The call is made again on every invoke, so nothing is cached between calls.
                return CollectionsKt.I(this.factory);
            default:
                return CollectionsKt.I(this.factory);
        }
    }
}
