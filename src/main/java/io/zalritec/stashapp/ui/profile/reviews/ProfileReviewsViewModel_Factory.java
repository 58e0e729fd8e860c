/*
 * Declares an empty final class in the reviews package, with no members.
 */
package io.zalritec.stashapp.ui.profile.reviews;

public final class ProfileReviewsViewModel_Factory {
}
