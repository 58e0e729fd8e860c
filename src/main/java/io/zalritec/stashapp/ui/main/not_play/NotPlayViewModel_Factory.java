/*
 * Dagger-generated Factory that the graph asks, through get(), for a NotPlayViewModel. It declares
 * no providers, so get() has no dependencies to draw on.
 */
package io.zalritec.stashapp.ui.main.not_play;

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
    "KotlinInternalInJava"
})
public final class NotPlayViewModel_Factory implements Factory<NotPlayViewModel> {
  @Override
  public final NotPlayViewModel get() {
    throw null;
  }
}
