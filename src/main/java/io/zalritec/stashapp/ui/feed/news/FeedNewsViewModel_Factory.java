/*
 * Dagger Factory declared to supply FeedNewsViewModel instances to the graph.
 */
package io.zalritec.stashapp.ui.feed.news;

import dagger.internal.Factory;

public final class FeedNewsViewModel_Factory implements Factory<FeedNewsViewModel> {
  @Override
  public final FeedNewsViewModel get() {
    throw null;
  }
}
