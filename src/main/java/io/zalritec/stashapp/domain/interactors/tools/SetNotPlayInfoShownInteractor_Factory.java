/*
 * Dagger-generated Factory through whose get() the graph requests a SetNotPlayInfoShownInteractor.
 * It holds no providers or state, so get() takes no inputs.
 */
package io.zalritec.stashapp.domain.interactors.tools;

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
public final class SetNotPlayInfoShownInteractor_Factory implements Factory<SetNotPlayInfoShownInteractor> {
  @Override
  public final SetNotPlayInfoShownInteractor get() {
    throw null;
  }
}
