/*
 * Function2 composable body gated by composer.t on the incoming flags. When the gate passes, it
 * wraps the captured ViewConfiguration with CompositionLocalsKt.t.b and passes it to
 * CompositionLocalKt.a, together with an object built by ComposableLambdaKt.b from a
 * SelectionHandlesContent holding the other four captured values; otherwise it calls composer.O.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewConfigurationProvider implements Function2 {
    public final ViewConfiguration viewConfiguration;
    public final long packedValue;
    public final boolean flag;
    public final Modifier modifier;
    public final OffsetProvider offsetProvider;

    public ViewConfigurationProvider(ViewConfiguration viewConfiguration, long j, boolean z, Modifier modifier, OffsetProvider offsetProvider) {
        this.viewConfiguration = viewConfiguration;
        this.packedValue = j;
        this.flag = z;
        this.modifier = modifier;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The gate gets the low bit of the flags and whether the low two bits differ from 2, so
        // flags 2 give t(0, false) and flags 1 give t(1, true).
        if (composer.t(intValue & 1, (intValue & 3) != 2)) {
            // The key 1260045569 is fixed, and a new SelectionHandlesContent is created each time
            // this branch runs.
            CompositionLocalKt.a(CompositionLocalsKt.t.b(this.viewConfiguration), ComposableLambdaKt.b(1260045569, new SelectionHandlesContent(this.packedValue, this.flag, this.modifier, this.offsetProvider), composer), composer, 56);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
