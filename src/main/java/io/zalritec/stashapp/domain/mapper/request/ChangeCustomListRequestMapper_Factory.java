/*
 * Supplies a ChangeCustomListRequestMapper, which takes no dependencies; each get returns a new
 * mapper built by newInstance.
 */
package io.zalritec.stashapp.domain.mapper.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChangeCustomListRequestMapper_Factory implements Factory<ChangeCustomListRequestMapper> {
  @Override
  public ChangeCustomListRequestMapper get() {
    return newInstance();
  }

  public static ChangeCustomListRequestMapper newInstance() {
    return new ChangeCustomListRequestMapper();
  }

  // Holds a single factory instance created lazily the first time this nested class is
  // initialized.
  private static final class InstanceHolder {
    private static final ChangeCustomListRequestMapper_Factory INSTANCE = new ChangeCustomListRequestMapper_Factory();
  }
}
