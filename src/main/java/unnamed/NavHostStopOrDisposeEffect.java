/*
 * Start-effect body for a NavHostEventHandler. When run with a LifecycleStartStopEffectScope, it
 * calls g with the stored flag. It then returns an onStopOrDispose object built from that scope
 * and the same handler.
 */
package unnamed;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.compose.NavHostEventHandler;
import androidx.navigation.compose.NavHostEventHandlerKt$rememberNavHostEventHandler$lambda$2$0$$inlined$onStopOrDispose$1;

import kotlin.jvm.functions.Function1;

public final class NavHostStopOrDisposeEffect implements Function1 {
    public final NavHostEventHandler navHostEventHandler;
    public final boolean flag;

    public NavHostStopOrDisposeEffect(NavHostEventHandler navHostEventHandler, boolean flag) {
        this.navHostEventHandler = navHostEventHandler;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object) {
        LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope)object;
        NavHostEventHandler navHostEventHandler = this.navHostEventHandler;
        // The call to g comes first on each invocation, before the returned object is built around
        // the same handler instance.
        navHostEventHandler.g(this.flag);
        return new NavHostEventHandlerKt$rememberNavHostEventHandler$lambda$2$0$$inlined$onStopOrDispose$1(lifecycleStartStopEffectScope, navHostEventHandler);
    }
}
