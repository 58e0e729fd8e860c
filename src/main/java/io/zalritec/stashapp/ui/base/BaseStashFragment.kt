package io.zalritec.stashapp.ui.base

import io.zalritec.stashapp.core.ui.base.BaseFragment
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import javax.inject.Inject

abstract class BaseStashFragment : BaseFragment(), AnalyticsTrackingScreen {
    /**
     * Set by injection; trackEvent before then throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var analyticsManager: AnalyticsManager

    private val lazyValue = lazy { screenName }
}
