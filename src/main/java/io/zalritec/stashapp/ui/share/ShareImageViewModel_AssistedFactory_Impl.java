/*
 * Implements ShareImageViewModel.AssistedFactory, whose create method takes a ShareImageType and a
 * ShareActionOption as runtime arguments.
 */
package io.zalritec.stashapp.ui.share;

import io.zalritec.stashapp.ui.share.model.ShareActionOption;
import io.zalritec.stashapp.ui.share.model.ShareImageType;

public final class ShareImageViewModel_AssistedFactory_Impl implements ShareImageViewModel.AssistedFactory {
  @Override
  public final ShareImageViewModel create(ShareImageType type, ShareActionOption shareActionOption) {
    throw null;
  }
}
