/*
 * Supplies a StringProvider built from an Android Context. create or the constructor stores the
 * module and a Context provider. Each get then resolves the Context and calls the static
 * provideStringProvider, which delegates to ToolsModule.createStringProvider and throws if that
 * returns null.
 */
package io.zalritec.stashapp.di.provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.zalritec.stashapp.ui.base.StringProvider;

import javax.inject.Provider;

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
public final class ToolsModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  private ToolsModule module;

  private Provider<Context> contextProvider;

  public ToolsModule_ProvideStringProviderFactory(ToolsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    return provideStringProvider(module, contextProvider.get());
  }

  // Static entry point equivalent to the constructor; the module and provider are only stored
  // here, and no Context is requested until get runs.
  public static ToolsModule_ProvideStringProviderFactory create(ToolsModule module,
      Provider<Context> contextProvider) {
    return new ToolsModule_ProvideStringProviderFactory(module, contextProvider);
  }

  public static StringProvider provideStringProvider(ToolsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createStringProvider(context));
  }
}
