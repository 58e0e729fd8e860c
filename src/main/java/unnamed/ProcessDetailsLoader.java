/*
 * Returns process details, with the type byte picking the source: 0 reads field a of the
 * ProcessDetails from the data manager's e via getValue, and any other value asks
 * ProcessDetailsProvider.b with the manager's a.
 */
package unnamed;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.ProcessDetails;
import com.google.firebase.sessions.ProcessDetailsProvider;

import kotlin.jvm.functions.Function0;

public final class ProcessDetailsLoader implements Function0 {
    public final byte type;
    public final ProcessDataManagerImpl dataManager;

    public ProcessDetailsLoader(ProcessDataManagerImpl processDataManagerImpl, byte type) {
        this.type = type;
        this.dataManager = processDataManagerImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The value from getValue() is cast to ProcessDetails, so any other type there
                // throws ClassCastException.
                return ((ProcessDetails) this.dataManager.e.getValue()).a;
            default:
                return ProcessDetailsProvider.b(this.dataManager.a);
        }
    }
}
