/*
 * Composable content lambda whose behaviour is chosen by the constructor used to build it. Kind 0
 * uses the composer's t() result to choose between running the body and calling O(); the body
 * wraps the content with CompositionLocalsKt.a using the view and the context's l field. Kind 1
 * hands the view, the content and fresh flags to the context's own a() method. invoke receives the
 * Composer and the integer flags that Compose passes to every composable lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeViewContent implements Function2 {
    public final byte kind;
    public final AndroidComposeView view;
    public final ComposeViewContext context;
    public final ComposableLambdaImpl content;

    public ComposeViewContent(AndroidComposeView androidComposeView, ComposeViewContext context, ComposableLambdaImpl composableLambdaImpl) {
        kind = 0;
        this.view = androidComposeView;
        this.context = context;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        AndroidComposeView androidComposeView = this.view;
        ComposeViewContext context = this.context;
        Composer composer = (Composer) obj;
        Integer intValue = (Integer) obj2;
        switch (kind) {
            case 0:
                // Bit 0 and whether the low two bits equal 2 are the two inputs to t(). For
                // example, flags 2 gives (2 & 3) == 2, so the second argument is false; flags 3
                // makes it true.
                if (composer.t(intValue.intValue() & 1, (intValue.intValue() & 3) != 2)) {
                    composer.Y(866651995);
                    CompositionLocalsKt.a(androidComposeView, context.l, composableLambdaImpl, composer, 0);
                    composer.S();
                } else {
                    composer.O();
                }
                return unit;
            default:
                // Kind 1 ignores the incoming flags and passes RecomposeScopeImplKt.a(1) instead.
                context.a(androidComposeView, composableLambdaImpl, composer, RecomposeScopeImplKt.a(1));
                return unit;
        }
    }

    /**
     * Sets kind 1; the trailing int only gives the constructor a distinct signature and is never
     * stored.
     */
    public ComposeViewContent(ComposeViewContext composeViewPool, AndroidComposeView composeView, ComposableLambdaImpl contentProvider, int ignored) {
        kind = 1;
        this.context = composeViewPool;
        this.view = composeView;
        this.content = contentProvider;
    }
}
