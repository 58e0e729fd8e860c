/*
 * One-argument function that casts its input to SidecarDisplayFeature and returns what
 * SidecarAdapter.e builds from it; any other input type throws ClassCastException.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SidecarDisplayFeature sidecarFeature = (SidecarDisplayFeature) obj;
        return SidecarAdapter.e(sidecarFeature);
    }
}
