/*
 * Declares an empty interface; Hilt_ReviewsFragment casts its component to it on first attach.
 */
package io.zalritec.stashapp.ui.review.list;

public interface ReviewsFragment_GeneratedInjector {
}
