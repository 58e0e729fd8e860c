/*
 * Declares an empty final class with no members or constructors.
 */
package io.zalritec.stashapp.ui.review.liked_users;

public final class LikedUserListViewModel_Factory {
}
