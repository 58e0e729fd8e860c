/*
 * Bottom-sheet base that joins the expanded bottom-sheet dialog with analytics tracking.
 * Subclasses supply screenName and the binding type.
 */
package io.zalritec.stashapp.ui.base

import androidx.viewbinding.ViewBinding
import io.zalritec.stashapp.core.ui.base.BaseExpandedBottomSheetDialog
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import javax.inject.Inject

abstract class BaseStashBottomSheetDialog<VB : ViewBinding> : BaseExpandedBottomSheetDialog<VB>(),
    AnalyticsTrackingScreen {
    /**
     * This is field-injected, so trackEvent must not run before injection.
     */
    @Inject
    override lateinit var analyticsManager: AnalyticsManager

    private val lazyValue = lazy { screenName }
}
