/*
 * Supplies the default Gson instance from DataSourceModule, needs no inputs, and fails with a
 * NullPointerException if the module returns null.
 */
package io.zalritec.stashapp.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideDefaultGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideDefaultGson();
  }

  public static Gson provideDefaultGson() {
    return (Gson) Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideDefaultGson());
  }

  /**
   * Holds one shared factory, which the JVM creates only when this nested class is first used.
   */
  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideDefaultGsonFactory INSTANCE = new DataSourceModule_ProvideDefaultGsonFactory();
  }
}
