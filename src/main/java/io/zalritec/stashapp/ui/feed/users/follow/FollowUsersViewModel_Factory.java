/*
 * Empty final class with no fields or methods.
 */
package io.zalritec.stashapp.ui.feed.users.follow;

public final class FollowUsersViewModel_Factory {
}
