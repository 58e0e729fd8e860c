/*
 * Declares an empty final class with no members of its own.
 */
package io.zalritec.stashapp.ui.profile.collections;

public final class ProfileCollectionsViewModel_Factory {
}
