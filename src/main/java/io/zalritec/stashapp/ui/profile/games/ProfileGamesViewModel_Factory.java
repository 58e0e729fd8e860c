/*
 * Declares an empty final class with no members of its own.
 */
package io.zalritec.stashapp.ui.profile.games;

public final class ProfileGamesViewModel_Factory {
}
