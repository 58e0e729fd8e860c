/*
 * Wraps a content lambda as a four-argument item function, for a lazy grid with kind 0 and a lazy
 * list with any other kind. It reads the item scope, ignores the index, completes the changed
 * flags for the scope, and then either invokes content with the scope and flag bits or skips. Both
 * branches use the same flag logic and return Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComposableGridItemBlock implements Function4 {
    public final ComposableLambdaImpl content;
    public final byte kind;

    public ComposableGridItemBlock(ComposableLambdaImpl composableLambdaImpl, byte i) {
        this.kind = i;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (this.kind) {
            case 0:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                // When neither bit 2 nor bit 4 is set, composer.X(scope) decides which one to add:
                // 4 when it returns true, 2 when it returns false.
                if ((intValue & 6) == 0) {
                    intValue |= composer.X(lazyGridItemScope) ? 4 : 2;
                }
                // The body is skipped only when bits 2 and 128 are set and bit 1 is clear. So 130
                // skips, while 2 or 131 runs.
                if (composer.t(intValue & 1, (intValue & 131) != 130)) {
                    // Only the bits within mask 14 are forwarded to content; 134 becomes 6.
                    this.content.invoke(lazyGridItemScope, composer, Integer.valueOf(intValue & 14));
                } else {
                    composer.O();
                }
                return unit;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                if ((intValue2 & 6) == 0) {
                    if (composer2.X(lazyItemScope)) {
                        z = true;
                    }
                    intValue2 |= z ? 4 : 2;
                }
                if (composer2.t(intValue2 & 1, (intValue2 & 131) != 130)) {
                    this.content.invoke(lazyItemScope, composer2, Integer.valueOf(intValue2 & 14));
                } else {
                    composer2.O();
                }
                return unit;
        }
    }
}
