package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.domain.model.Partner

// One pager page per partner
internal object HomeScreenContentPagerCount : () -> Int {
  /**
   * Follows the enum size, so two Partner entries would give two pages.
   */
  override fun invoke(): Int {
    return Partner.entries.size
  }

}
