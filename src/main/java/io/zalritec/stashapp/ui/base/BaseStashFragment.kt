/*
 * Fragment base with analytics tracking. Unless a subclass passes another layout, it uses the
 * shared layout that holds a fragment container.
 */
package io.zalritec.stashapp.ui.base

import androidx.annotation.LayoutRes
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.ui.base.BaseFragment
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import javax.inject.Inject

abstract class BaseStashFragment(
    @LayoutRes contentLayoutId: Int = R.layout.layout_base_with_fragment_container
) : BaseFragment(contentLayoutId), AnalyticsTrackingScreen {
    @Inject
    override lateinit var analyticsManager: AnalyticsManager

    private val lazyValue = lazy { screenName }
}
