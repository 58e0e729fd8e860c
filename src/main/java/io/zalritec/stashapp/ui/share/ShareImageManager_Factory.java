/*
 * Dagger Factory type for ShareImageManager, implementing get() from the Factory interface.
 */
package io.zalritec.stashapp.ui.share;

import dagger.internal.Factory;

public final class ShareImageManager_Factory implements Factory<ShareImageManager> {
  @Override
  public final ShareImageManager get() {
    throw null;
  }
}
