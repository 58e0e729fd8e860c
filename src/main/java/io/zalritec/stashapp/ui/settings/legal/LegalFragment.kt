/*
 * Renders the legal screen inside a Compose fragment. It passes LegalScreen whether the consent
 * information reports privacy options as REQUIRED, plus a callback that builds and invokes a
 * SettingsLinkAction from the context and the consent manager.
 */
package io.zalritec.stashapp.ui.settings.legal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.google.android.ump.ConsentInformation

import io.zalritec.stashapp.ui.compose.ComposeFragment
import io.zalritec.stashapp.utils.ads.GoogleMobileAdsConsentManager
import unnamed.SettingsLinkAction

class LegalFragment : ComposeFragment() {

    @Composable
    override fun renderFragmentContent() {
        val context = LocalContext.current
        // remember keeps the manager lookup from repeating on recomposition, but the requirement
        // status below is read anew each time this function composes.
        val gmaConsentManager = remember { GoogleMobileAdsConsentManager.getInstance(context) }
        LegalScreen(
            flag = gmaConsentManager.consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED,
            onBack = remember(gmaConsentManager, context) {
                { SettingsLinkAction(context, gmaConsentManager).invoke() }
            }
        )
    }
}
