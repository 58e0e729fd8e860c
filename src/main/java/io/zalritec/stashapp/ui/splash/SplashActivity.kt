/*
 * Picks the first screen at launch and then hands off to it. An authorized session or a stored
 * finished-onboarding flag leads to MainActivity, and anything else leads to OnBoardingV4Activity,
 * after which the splash closes itself.
 */
package io.zalritec.stashapp.ui.splash

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.databinding.ActivitySplashBinding
import io.zalritec.stashapp.domain.interactors.account.ObCompletedInteractor
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.ui.main.MainActivity
import io.zalritec.stashapp.ui.onboarding.v4.OnBoardingV4Activity
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

  @Inject
  lateinit var obCompletedInteractor: ObCompletedInteractor

  override val screenName = "splash"

  override fun createBinding() = ActivitySplashBinding.inflate(layoutInflater)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Unauthorized users are sent to onboarding until they have completed it.
    val intent = when {
      authViewModel.isAuthorized() -> Intent(this, MainActivity::class.java)
      // runBlocking waits on the calling thread for the stored flag, so the target is known before
      // onCreate returns; this check runs only when the first branch is false.
      runBlocking { obCompletedInteractor.dataStore.obCompleted.get() } -> {
        Intent(this, MainActivity::class.java)
      }
      else -> Intent(this, OnBoardingV4Activity::class.java)
    }
    startActivity(intent)
    finish()
  }
}
