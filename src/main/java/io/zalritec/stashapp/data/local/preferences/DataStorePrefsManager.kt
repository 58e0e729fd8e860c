/*
 * Exposes app settings and tokens as typed wrappers over one preferences DataStore. Each
 * DataStoreValue pairs a key with the shared store, and createNonNullValue and
 * DataStoreNonNullValue add a default for an absent key. The token functions write or remove an
 * access token, a refresh token and an expiry together in one edit. The expiry checks compare that
 * stored moment with the clock. Many properties are aliases that return another property's
 * wrapper, so both names read and write the same key.
 */
package io.zalritec.stashapp.data.local.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import io.zalritec.stashapp.core.data.data_store.DataStoreMapper
import io.zalritec.stashapp.core.data.data_store.DataStoreNonNullValue
import io.zalritec.stashapp.core.data.data_store.DataStoreValue
import io.zalritec.stashapp.core.data.data_store.createNonNullValue
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.domain.model.base.AppTheme
import io.zalritec.stashapp.domain.model.base.RatingType
import io.zalritec.stashapp.domain.model.game.Platform
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The app's settings and tokens, kept in one preferences DataStore that takes over the values of
 * the older shared preferences file of the same name.
 */
@Singleton
class DataStorePrefsManager @Inject constructor(
    @ApplicationContext val context: Context,
) {

    /**
     * Although declared lazy, it is built while this object is constructed, because the property
     * initialisers below read dataStore.
     */
    val dataStore: DataStore<Preferences> by lazy {
        // The store runs in its own IO scope with a SupervisorJob. On first access the migration
        // copies the keys of the shared preferences file named PREFS_NAME. The DataStore file name
        // adds .preferences_pb to that same base name.
        PreferenceDataStoreFactory.create(
            // A corrupt file is reported and replaced by empty preferences instead of failing reads.
            corruptionHandler = ReplaceFileCorruptionHandler {
                // Wrapping keeps the corruption exception as the cause of the reported
                // IllegalStateException.
                GlobalExceptionLogger.reportException(IllegalStateException(it))
                emptyPreferences()
            },
            migrations = listOf(SharedPreferencesMigration(context, PREFS_NAME)),
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        ) { context.dataStoreFile("$PREFS_NAME.preferences_pb") }
    }

    // Tokens. The user's tokens replace the device's as Bearer once signed in.
    val authToken = DataStoreValue(dataStore, stringPreferencesKey("auth_token"))
    val authRefreshToken = DataStoreValue(dataStore, stringPreferencesKey("auth_refresh_token"))
    /**
     * Epoch milliseconds, written within this class only by saveAuthToken and removed only by
     * clearAuthToken.
     */
    val authExpireAt = DataStoreValue(dataStore, longPreferencesKey("auth_expire_at"))
    val deviceToken = DataStoreValue(dataStore, stringPreferencesKey("device_token"))
    val deviceRefreshToken = DataStoreValue(dataStore, stringPreferencesKey("device_refresh_token"))
    val deviceExpireAt = DataStoreValue(dataStore, longPreferencesKey("device_expire_at"))
    /**
     * deviceId sits outside the token edits: neither saveDeviceToken nor clearDeviceToken touches
     * it.
     */
    val deviceId = DataStoreValue(dataStore, stringPreferencesKey("device_id"))

    /**
     * Signed in while a user token is stored.
     */
    val authorized get() = authToken

    // Appearance
    val appTheme = dataStore.createNonNullValue(stringPreferencesKey("app_theme"), AppTheme.SYSTEM.key)
    val gridSize = dataStore.createNonNullValue(intPreferencesKey("grid_size"), 2)
    val ratingType = dataStore.createNonNullValue(stringPreferencesKey("rating_type"), RatingType.STANDARD.key)
    val showCategoryBadge = dataStore.createNonNullValue(booleanPreferencesKey("show_category_badge"), true)

    /**
     * Shared on first use; it starts from the stored value, read once, and follows later changes.
     */
    val showCategoryBadgeState: StateFlow<Boolean> by lazy {
        // SharingStarted.Eagerly starts collecting at once, in a Default-dispatcher scope of its
        // own. getBlocking blocks the thread making the first access until the store is read, and
        // an absent value falls back to defaultValue, true.
        showCategoryBadge.updates().stateIn(
            CoroutineScope(SupervisorJob() + Dispatchers.Default),
            SharingStarted.Eagerly,
            showCategoryBadge.valueStore.getBlocking() ?: showCategoryBadge.defaultValue,
        )
    }

    val homeConfig = DataStoreValue(dataStore, stringPreferencesKey("home_config"))
    val appVersionNameBeforeUpdate = dataStore.createNonNullValue(stringPreferencesKey("app_version_name_before_update"), "0.0.0")

    // Onboarding
    val obCompleted = dataStore.createNonNullValue(booleanPreferencesKey("ob_completed"), false)
    /**
     * An absent key reads as an empty list; present values pass through PlatformListMapper.
     */
    val selectedPlatforms = DataStoreNonNullValue(
        DataStoreValue(dataStore, stringPreferencesKey("ob_selected_platforms"), PlatformListMapper()),
        emptyList(),
    )

    // Sessions and the rate-us prompt
    val lastSessionDate = dataStore.createNonNullValue(stringPreferencesKey("last_session_date"), "")
    val activeSessionDaysAmount = dataStore.createNonNullValue(intPreferencesKey("active_session_days_amount"), 0)
    /**
     * activeDaysCount returns the activeSessionDaysAmount wrapper itself, not a second key; the
     * same holds for isRateUsDone and lastRateUsAttemptDate below.
     */
    val activeDaysCount get() = activeSessionDaysAmount
    val wasAppRatingSet = dataStore.createNonNullValue(booleanPreferencesKey("was_app_rating_set"), false)
    val isRateUsDone get() = wasAppRatingSet
    val lastRateUsDate = DataStoreValue(dataStore, stringPreferencesKey("last_rate_us_date"))
    val lastRateUsAttemptDate get() = lastRateUsDate
    val createdCollectionsCount = dataStore.createNonNullValue(intPreferencesKey("created_collections_count"), 0)
    /**
     * collectionsCount and attemptCountSource both return createdCollectionsCount, so three names
     * share the created_collections_count key.
     */
    val collectionsCount get() = createdCollectionsCount
    val attemptCountSource get() = createdCollectionsCount
    val collectionsCountAtLastRateUs = dataStore.createNonNullValue(intPreferencesKey("collections_count_at_last_rate_us"), 0)
    /**
     * attemptCountTarget is the collections_count_at_last_rate_us key under another name.
     */
    val attemptCountTarget get() = collectionsCountAtLastRateUs
    val gameStatusChangesCount = dataStore.createNonNullValue(intPreferencesKey("game_status_changes_count"), 0)
    val gamesStatusCount get() = gameStatusChangesCount
    /**
     * gamesStatusCount and shownCountSource both alias gameStatusChangesCount, and
     * shownCountTarget below aliases gamesStatusCountAtLastRateUs.
     */
    val shownCountSource get() = gameStatusChangesCount
    val gamesStatusCountAtLastRateUs = dataStore.createNonNullValue(intPreferencesKey("games_status_count_at_last_rate_us"), 0)
    val shownCountTarget get() = gamesStatusCountAtLastRateUs

    // Promos and notices
    val lootDeckPromoShown = dataStore.createNonNullValue(booleanPreferencesKey("loot_deck_promo_shown"), false)
    val isNotPlayInfoShown = dataStore.createNonNullValue(booleanPreferencesKey("not_play_info_shown"), false)
    val notPlayMode = dataStore.createNonNullValue(intPreferencesKey("not_play_mode"), 0)

    // Lists, feed and import
    val blockedReviewsStore = DataStoreValue(dataStore, stringSetPreferencesKey("blocked_reviews"))
    val feedNewsIdStore = DataStoreValue(dataStore, longPreferencesKey("feed_news_id"))
    /**
     * Stored under a long key; values pass through DataStoreMapper.localDateMapper on read and
     * write.
     */
    val platformsLastSyncDate = DataStoreValue(
        dataStore,
        longPreferencesKey("platforms_last_sync_date"),
        DataStoreMapper.localDateMapper(),
    )
    val importationWorkName = DataStoreValue(dataStore, stringPreferencesKey("importation_work_name"))

    /**
     * expiresIn counts seconds from now; the moment it runs out is stored.
     */
    suspend fun saveAuthToken(authExpiresIn: Long, authToken: String, authRefreshToken: String) {
        // All three keys change in one edit transaction, so a reader never sees the new token with
        // the old expiry.
        dataStore.edit {
            it[this.authToken.key] = authToken
            it[this.authRefreshToken.key] = authRefreshToken
            // Example: expiresIn 3600 at clock time T ms stores T + 3,600,000.
            it[authExpireAt.key] = System.currentTimeMillis() + authExpiresIn * 1000
        }
    }

    suspend fun saveDeviceToken(deviceExpiresIn: Long, deviceAccessToken: String, deviceRefreshToken: String) {
        dataStore.edit {
            it[deviceToken.key] = deviceAccessToken
            it[this.deviceRefreshToken.key] = deviceRefreshToken
            it[deviceExpireAt.key] = System.currentTimeMillis() + deviceExpiresIn * 1000
        }
    }

    /**
     * Removes the user's three keys in one edit; the device keys stay as they were.
     */
    suspend fun clearAuthToken() {
        dataStore.edit {
            it.remove(authToken.key)
            it.remove(authRefreshToken.key)
            it.remove(authExpireAt.key)
        }
    }

    /**
     * Afterwards isDeviceRegistered returns false and isDeviceTokenExpired returns true, while
     * deviceId keeps its value.
     */
    suspend fun clearDeviceToken() {
        dataStore.edit {
            it.remove(deviceToken.key)
            it.remove(deviceRefreshToken.key)
            it.remove(deviceExpireAt.key)
        }
    }

    // A token without a stored expiry counts as expired.
    suspend fun isAuthTokenExpired() = (authExpireAt.get() ?: 0L) <= System.currentTimeMillis()

    /**
     * As with the user token, <= makes an expiry equal to the current time count as expired.
     */
    suspend fun isDeviceTokenExpired() = (deviceExpireAt.get() ?: 0L) <= System.currentTimeMillis()

    /**
     * Only a stored device token counts; its expiry and deviceId play no part.
     */
    suspend fun isDeviceRegistered() = deviceToken.get() != null

    /**
     * Kept as JSON; each platform is copied on reading so its derived fields are computed again.
     */
    private class PlatformListMapper : DataStoreMapper<String, List<Platform>> {
        private val gson = Gson()
        /**
         * encode turns the stored JSON into the list. The anonymous TypeToken subclass keeps the
         * List<Platform> element type available to Gson at runtime.
         */
        override fun encode(o: String): List<Platform> =
            gson.fromJson<List<Platform>>(o, object : TypeToken<List<Platform>>() {}.type).map { it.copy() }

        override fun decode(o: List<Platform>): String = gson.toJson(o)
    }

    companion object {
        /**
         * Base name of both the migrated shared preferences file and the DataStore file. Changing
         * it would point the store at a new, empty file and leave the stored values unread.
         */
        const val PREFS_NAME = "io.zalritec.games.tracker.stashapp.shared_pref"
    }
}
