/*
 * Exposes a CoroutineExecutor's streams as a Function0. Kind 0 reads the executor's errors value
 * as a MutableSharedFlow and passes it to FlowKt.b; any other kind reads loadingState as a
 * MutableStateFlow and passes it to FlowKt.c. The value is fetched on every invoke, not captured
 * at construction.
 */
package unnamed;

import io.zalritec.stashapp.core.ui.base.viewmodel.CoroutineExecutor;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ExecutorFlowProvider implements Function0 {
    public final byte kind;
    public final CoroutineExecutor executor;

    public ExecutorFlowProvider(CoroutineExecutor coroutineExecutor, byte kind) {
        this.kind = kind;
        this.executor = coroutineExecutor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FlowKt.b((MutableSharedFlow) this.executor.errors.getValue());
            default:
                return FlowKt.c((MutableStateFlow) this.executor.loadingState.getValue());
        }
    }
}
