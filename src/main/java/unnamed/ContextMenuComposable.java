/*
 * Re-invokes the provider's b method with the stored Function0 and the current composer, ignoring
 * the incoming changed flags. Both kind branches make the same call with RecomposeScopeImplKt.a(7)
 * as the flags argument, so the outcome does not depend on kind.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuComposable implements Function2 {
    public final byte kind;
    public final BasicTextContextMenuProvider provider;
    public final Function0 function;

    public ContextMenuComposable(final BasicTextContextMenuProvider provider, final Function0 function, final int n, final byte kind) {
        this.kind = kind;
        this.provider = provider;
        this.function = function;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit a = Unit.a;
        final Function0 function = this.function;
        final BasicTextContextMenuProvider basicTextContextMenuProvider = this.provider;
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        switch (kind) {
            default: {
                final int textRes = RecomposeScopeImplKt.a(7);
                basicTextContextMenuProvider.b(function, composer, textRes);
                return a;
            }
            case 0: {
                final int textRes2 = RecomposeScopeImplKt.a(7);
                basicTextContextMenuProvider.b(function, composer, textRes2);
                return a;
            }
        }
    }
}
