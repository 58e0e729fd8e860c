/*
 * Forwards a stored termination info to a listener by handing that listener's own executor a
 * DispatchRunnable2, so delivery runs wherever the executor runs its tasks.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.javascriptengine.TerminationInfo;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public final class TerminationInfoConsumer implements BiConsumer {

    public final TerminationInfo info;

    public TerminationInfoConsumer(TerminationInfo info) {
        this.info = info;
    }

    @Override
    public final void accept(Object listener, Object executor) {
        TerminationInfo info = this.info;
        // Both arguments are cast without checks, so a wrong type throws ClassCastException.
        Consumer consumer = (Consumer) listener;
        ((Executor)executor).execute(new DispatchRunnable2(consumer, info, (byte) 23));
    }
}
