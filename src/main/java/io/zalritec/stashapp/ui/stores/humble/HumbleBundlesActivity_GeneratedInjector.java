/*
 * Entry point in the activity component that Hilt_HumbleBundlesActivity casts its component to,
 * calling inject to fill the activity's dependencies.
 */
package io.zalritec.stashapp.ui.stores.humble;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HumbleBundlesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HumbleBundlesActivity_GeneratedInjector {
  void inject(HumbleBundlesActivity humbleBundlesActivity);
}
