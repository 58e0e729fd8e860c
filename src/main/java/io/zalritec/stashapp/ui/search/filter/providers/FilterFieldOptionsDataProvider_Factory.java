/*
 * Dagger factory type declared for FilterFieldOptionsDataProvider through the Factory interface's
 * get method.
 */
package io.zalritec.stashapp.ui.search.filter.providers;

import dagger.internal.Factory;

public final class FilterFieldOptionsDataProvider_Factory implements Factory<FilterFieldOptionsDataProvider> {
  @Override
  public final FilterFieldOptionsDataProvider get() {
    throw null;
  }
}
