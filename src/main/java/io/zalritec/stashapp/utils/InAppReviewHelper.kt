/*
 * Decides whether to offer an in-app review and, if so, prefetches the review info when the
 * activity is created, but only once at least three days have passed since the stored date. The
 * helper registers itself as a lifecycle observer in init, so onCreate and onDestroy follow the
 * activity. showRateAppDialog does nothing until that prefetch has succeeded. After a launched
 * flow completes, it logs an event and stores today's date, which starts the three-day wait again.
 */
package io.zalritec.stashapp.utils

import analytics.AnalyticsManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.runBlocking
import preference.save
import prefs.PrefsManager
import java.time.LocalDate

class InAppReviewHelper(
    private val activity: AppCompatActivity,
    private val prefsManager: PrefsManager,
    private val analyticsManager: AnalyticsManager
) : LifecycleObserver {

    private var reviewManager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        if (isNeedToShowRateApp()) {
            reviewManager = ReviewManagerFactory.create(activity)
            reviewManager?.requestReviewFlow()?.addOnCompleteListener { request ->
                if (request.isSuccessful) reviewInfo = request.result
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        reviewInfo = null
        reviewManager = null
    }

    fun showRateAppDialog() {
        // Returns silently if the prefetch was skipped, failed or has not finished yet.
        val reviewInfo = reviewInfo ?: return
        reviewManager?.launchReviewFlow(activity, reviewInfo)?.addOnCompleteListener {
            analyticsManager.logEvent("in_app_review_shown")
            runBlocking { prefsManager.lastRateAppDate.save(LocalDate.now().toString()) }
        }
    }

    // True once at least 3 days have passed since the stored date; the first call only stores today
    private fun isNeedToShowRateApp(): Boolean {
        val lastDateInStr = prefsManager.lastRateAppDate.get()
        val currentDate = LocalDate.now()
        return if (lastDateInStr == null) {
            runBlocking { prefsManager.lastRateAppDate.save(currentDate.toString()) }
            false
        } else {
            // Parses the ISO text that LocalDate.toString wrote elsewhere in this class.
            val lastDate = LocalDate.parse(lastDateInStr)
            val needToCompareDate = lastDate.plusDays(3)
            // For a stored day D, day D+2 gives false, while D+3 and any later day give true.
            needToCompareDate.isEqual(currentDate) || currentDate.isAfter(needToCompareDate)
        }
    }

    companion object
}
