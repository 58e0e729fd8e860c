/*
 * Maps one SidecarDisplayFeature through SidecarAdapter.g; any other argument type fails the cast.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarDisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object feature) {
        return SidecarAdapter.g((SidecarDisplayFeature) feature);
    }
}
