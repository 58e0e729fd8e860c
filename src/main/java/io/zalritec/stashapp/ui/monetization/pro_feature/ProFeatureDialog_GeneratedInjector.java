package io.zalritec.stashapp.ui.monetization.pro_feature;

/**
 * Marker type that the component from p() is cast to; no methods declared.
 */
public interface ProFeatureDialog_GeneratedInjector {}
