/*
 * Entry point in the fragment component that Hilt_StoreLinksDialog casts its component to, calling
 * inject to fill the dialog's dependencies.
 */
package io.zalritec.stashapp.ui.game.detail.stores;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoreLinksDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoreLinksDialog_GeneratedInjector {
  void inject(StoreLinksDialog storeLinksDialog);
}
