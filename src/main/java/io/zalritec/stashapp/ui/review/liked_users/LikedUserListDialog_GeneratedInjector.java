/*
 * Declares an empty interface; Hilt_LikedUserListDialog casts its component to it on first attach.
 */
package io.zalritec.stashapp.ui.review.liked_users;

public interface LikedUserListDialog_GeneratedInjector {
}
