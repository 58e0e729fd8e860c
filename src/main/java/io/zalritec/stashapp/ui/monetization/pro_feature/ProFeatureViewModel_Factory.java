/*
 * Declares ProFeatureViewModel_Factory as an empty final class with no members.
 */
package io.zalritec.stashapp.ui.monetization.pro_feature;

public final class ProFeatureViewModel_Factory {
}
