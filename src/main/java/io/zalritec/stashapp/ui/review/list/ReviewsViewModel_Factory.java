/*
 * Declares an empty final class with no members or constructors.
 */
package io.zalritec.stashapp.ui.review.list;

public final class ReviewsViewModel_Factory {
}
