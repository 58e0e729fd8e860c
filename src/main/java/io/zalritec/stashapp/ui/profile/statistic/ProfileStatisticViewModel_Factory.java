/*
 * Declares an empty final class in the statistic package, with no members.
 */
package io.zalritec.stashapp.ui.profile.statistic;

public final class ProfileStatisticViewModel_Factory {
}
