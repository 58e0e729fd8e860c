/*
 * Provides a DiagnosticsClient by returning the result of g() on the Amplitude instance given at
 * construction; every branch of the switch in get makes that same call.
 */
package unnamed;

import com.amplitude.core.Amplitude;
import com.amplitude.core.diagnostics.DiagnosticsClient;
import com.amplitude.core.diagnostics.DiagnosticsClientProvider;

public final class AmplitudeDiagnosticsProvider implements DiagnosticsClientProvider {
    public final byte variant;

    public final Amplitude amplitude;

    public AmplitudeDiagnosticsProvider(Amplitude amplitude, byte variant) {
        this.variant = variant;
        this.amplitude = amplitude;
    }

    @Override
    public final DiagnosticsClient get() {
        byte variant = this.variant;
        Amplitude amplitude = this.amplitude;
        switch (variant) {
            case 0:
                return amplitude.g();
            case 1:
                return amplitude.g();
            case 2:
                return amplitude.g();
            default:
                return amplitude.g();
        }
    }
}
