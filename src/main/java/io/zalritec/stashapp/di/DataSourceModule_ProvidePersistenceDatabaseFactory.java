/*
 * Opens the PersistenceDatabase for injection by passing a provided Android Context to
 * DataSourceModule's providePersistenceDatabase. The context is resolved on every get, and the
 * module's result is checked for null before it is returned.
 */
package io.zalritec.stashapp.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.data.local.db.PersistenceDatabase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidePersistenceDatabaseFactory implements Factory<PersistenceDatabase> {
  private Provider<Context> contextProvider;

  public DataSourceModule_ProvidePersistenceDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DataSourceModule_ProvidePersistenceDatabaseFactory create(Provider<Context> contextProvider) {
    return new DataSourceModule_ProvidePersistenceDatabaseFactory(contextProvider);
  }

  /**
   * Whether repeated calls share one database depends on the module method and on any scope around
   * this factory, because this class itself keeps nothing.
   */
  @Override
  public PersistenceDatabase get() {
    return providePersistenceDatabase(contextProvider.get());
  }

  public static PersistenceDatabase providePersistenceDatabase(Context context) {
    return (PersistenceDatabase) Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providePersistenceDatabase(context));
  }
}
