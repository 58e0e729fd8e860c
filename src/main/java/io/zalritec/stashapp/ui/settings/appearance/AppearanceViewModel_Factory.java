/*
 * Factory for AppearanceViewModel whose get() throws instead of returning an instance.
 */
package io.zalritec.stashapp.ui.settings.appearance;

import dagger.internal.Factory;

public final class AppearanceViewModel_Factory implements Factory<AppearanceViewModel> {
  @Override
  public final AppearanceViewModel get() {
    throw null;
  }
}
