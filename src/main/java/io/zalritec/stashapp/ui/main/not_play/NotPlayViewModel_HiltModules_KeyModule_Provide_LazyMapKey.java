/*
 * Holds a single int constant, keyId, marked @IdentifierNameString for the KeyModule map key.
 */
package io.zalritec.stashapp.ui.main.not_play;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotPlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int keyId = 0;
}
