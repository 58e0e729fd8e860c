/*
 * Holds a DataStorePrefsManager as a public property and declares nothing else.
 */
package io.zalritec.stashapp.domain.interactors.rate_us

import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager

class WasAppRatingSetInteractor(val prefsManager: DataStorePrefsManager)
