/*
 * Base activity that takes its analytics manager by field injection and leaves screenName to each
 * subclass, which must declare it.
 */
package io.zalritec.stashapp.ui.base

import androidx.viewbinding.ViewBinding
import io.zalritec.stashapp.core.ui.base.BaseActivity
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import javax.inject.Inject

abstract class BaseStashActivity<VB: ViewBinding> : BaseActivity<VB>(), AnalyticsTrackingScreen {
    /**
     * This is lateinit, so calling trackEvent before injection has run throws.
     */
    @Inject
    override lateinit var analyticsManager: AnalyticsManager

    private val lazyValue = lazy { DEFAULT_VALUE }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
