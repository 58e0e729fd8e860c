/*
 * Stores the arguments of a ScaffoldKt.c call: a flags byte, the top bar, bottom bar, snackbar
 * host, floating action button, window insets and content. It replays them with the given Composer
 * when invoked. Only the Composer argument is read; the second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ScaffoldContent2 implements Function2 {
    public final ComposableLambdaImpl content;
    public final ComposableLambdaImpl bottomBar;
    public final byte scaffoldFlags;
    public final ComposableLambdaImpl snackbarHost;
    public final ComposableLambdaImpl topBar;
    public final ComposableLambdaImpl floatingActionButton;
    public final WindowInsets windowInsets;

    /**
     * The first int is narrowed to a byte and only its low 8 bits are kept; for example, 300
     * becomes 44.
     */
    public ScaffoldContent2(int i, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, ComposableLambdaImpl composableLambdaImpl4, WindowInsets windowInsets2, ComposableLambdaImpl composableLambdaImpl5, int i2) {
        this.scaffoldFlags = (byte) i;
        this.topBar = composableLambdaImpl;
        this.bottomBar = composableLambdaImpl2;
        this.snackbarHost = composableLambdaImpl3;
        this.floatingActionButton = composableLambdaImpl4;
        this.windowInsets = windowInsets2;
        this.content = composableLambdaImpl5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The input is the fixed 24577, not a stored field, so every invocation passes
        // ScaffoldKt.c a value derived from the same number.
        int a = RecomposeScopeImplKt.a(24577);
        ScaffoldKt.c(this.scaffoldFlags, this.topBar, this.bottomBar, this.snackbarHost, this.floatingActionButton, this.windowInsets, this.content, composer, a);
        return kotlin.Unit.a;
    }
}
