/*
 * Empty marker interface that the fragment's generated component is cast to.
 */
package io.zalritec.stashapp.ui.feed.news;

public interface FeedNewsFragment_GeneratedInjector {
}
