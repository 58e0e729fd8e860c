/*
 * Casts each argument to SidecarDisplayFeature and returns whatever SidecarAdapter.h makes of it.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper implements Function1 {
   @Override
   public final Object invoke(Object o) {
      return SidecarAdapter.h((SidecarDisplayFeature) o);
   }
}
