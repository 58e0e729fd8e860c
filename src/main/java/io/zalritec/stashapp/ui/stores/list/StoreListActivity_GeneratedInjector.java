/*
 * Entry point installed in ActivityComponent; Hilt_StoreListActivity.inject() casts the component
 * to this type and calls inject to fill the activity's members.
 */
package io.zalritec.stashapp.ui.stores.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = StoreListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StoreListActivity_GeneratedInjector {
  void inject(StoreListActivity storeListActivity);
}
