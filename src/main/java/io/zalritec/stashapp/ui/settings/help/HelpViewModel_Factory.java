/*
 * Factory for HelpViewModel whose get() throws instead of returning an instance.
 */
package io.zalritec.stashapp.ui.settings.help;

import dagger.internal.Factory;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  @Override
  public final HelpViewModel get() {
    throw null;
  }
}
