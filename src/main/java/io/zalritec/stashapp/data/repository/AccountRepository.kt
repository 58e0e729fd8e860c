/*
 * Keeps the signed-in user's account in step across the REST API, the local Room-style account
 * table, the auth token store and analytics. Sign-in paths (provider token or email OTP) first
 * save tokens through handleSignInResponse, then write the account row, then push any platforms
 * picked during onboarding. Most other writes fetch or send data over the API and funnel the
 * returned model through persistAccount, which updates the table and then the analytics user id
 * and properties. Reads come from the local table, either once through getAccount or as a stream
 * through getAccountFlow.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.data.data_store.set
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.data.auth.AuthClient
import io.zalritec.stashapp.data.local.db.dao.AccountDao
import io.zalritec.stashapp.data.local.db.model.AccountEntity
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.data.network.ApiRestService
import io.zalritec.stashapp.data.network.safeApiCall
import io.zalritec.stashapp.data.network.mapper.toAccountEntity
import io.zalritec.stashapp.data.network.mapper.toAccount
import io.zalritec.stashapp.data.network.mapper.toAccountFromApi
import io.zalritec.stashapp.data.network.mapper.toProfileStatistic
import io.zalritec.stashapp.data.network.mapper.toUserDataList
import io.zalritec.stashapp.data.network.model.AccountApiModel
import io.zalritec.stashapp.data.network.request.GenerateOtpCodeRequest
import io.zalritec.stashapp.data.network.request.ValidateOtpCodeRequest
import io.zalritec.stashapp.data.network.response.SignInResponse
import io.zalritec.stashapp.domain.model.base.AuthMethod
import io.zalritec.stashapp.domain.model.base.PagingResult
import io.zalritec.stashapp.domain.model.user.Account
import io.zalritec.stashapp.domain.model.user.User
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Singleton, so every caller shares one rewardedFeatures flow; apiService is public, and the
 * repository itself is passed to ConnectSteamRequest and UpdateAccountCall.
 */
@Singleton
class AccountRepository @Inject constructor(
    val apiService: ApiRestService,
    private val accountDao: AccountDao,
    private val authClient: AuthClient,
    private val analyticsManager: AnalyticsManager,
    private val prefsManager: DataStorePrefsManager,

) {

    /**
     * Starts as an empty set of (Long, String) pairs; because it is a public MutableStateFlow,
     * collectors see each whole set that replaces it.
     */
    val rewardedFeatures = MutableStateFlow(emptySet<Pair<Long, String>>())

    /**
     * Deletes the stored account rows and resets each analytics instance, so later events are not
     * tied to the previous user.
     */
    suspend fun clearAccountData() {
        accountDao.deleteAll()
        analyticsManager.analytics.forEach { it.reset() }
        System.gc()
    }

    /**
     * Sends the Steam token in a map keyed "token", the same body shape signIn uses, and hands
     * safeApiCall three lambdas built around this repository.
     */
    suspend fun connectSteam(steamToken: String) = mapOf("token" to steamToken).let { map ->
        safeApiCall(
            { ConnectSteamRequest(this, map)() },
            { SteamAccountSaver(this)(it) },
            { SteamLinkErrorMapper()(it) },
        )
    }

    /**
     * Does nothing, and sends no request, when no account is stored or it has no Steam profile id;
     * otherwise the account the server returns replaces the stored one.
     */
    suspend fun disconnectSteam() {
        getAccount()?.steamProfileData?.id?.let { authId ->
            persistAccount(
                accountEntity = apiService.disconnectExternalAccount("STEAM", authId).toAccountEntity(),
            )
        }
    }


    /**
     * Yields the code's lifetime in seconds from the response body.
     */
    suspend fun generateOtpCode(email: String): Result<Int> =
        apiService.requestEmailLoginCode(
            body = GenerateOtpCodeRequest(
                email = email,
            ),
        ).let { response ->
            if (response.isSuccessful) {
                // A successful response without a body throws IllegalStateException here instead
                // of returning a failed Result.
                Result.success(
                    response.body()?.expiredInSeconds ?: error("ExpiredInSeconds can't be null")
                )
            } else {
                // The failure carries the raw error body text, which is null when the response has
                // no error body.
                Result.failure(exception = Exception(response.errorBody()?.string()))
            }
        }

    /**
     * Null when the table holds no account.
     */
    suspend fun getAccount(): Account? =
        accountDao.getAll()?.toAccount()

    /**
     * Built over the DAO's observeAll stream, so it reflects later writes, unlike the one-off read
     * in getAccount.
     */
    fun getAccountFlow(): Flow<Account?> = AccountFlow(accountDao.observeAll())

    /**
     * Stores the access token, its refresh token and its expiry before handing back the user
     * model, so both sign-in paths hold tokens before they write the account or push onboarding
     * platforms.
     */
    suspend fun handleSignInResponse(response: SignInResponse): AccountApiModel {
        val accessToken = response.accessToken
        authClient.prefsManager.saveAuthToken(
            authExpiresIn = accessToken.expiresIn,
            authToken = accessToken.token,
            authRefreshToken = accessToken.refreshToken,
        )
        return response.user
    }

    /**
     * Fetched from the API each time and never stored locally.
     */
    suspend fun loadAccountStatistic() = apiService.getAccountStatistic().toProfileStatistic()

    /**
     * limit, offset and total are copied from the response rather than from the arguments, so a
     * request for limit 20 and offset 40 reports whatever page the server actually returned.
     */
    suspend fun loadFollowerUsers(limit: Int, offset: Int): PagingResult<User> {
        return apiService.getAccountFollowers(
            limit = limit,
            offset = offset
        ).let {
            PagingResult(
                items = it.items.toUserDataList(),
                limit = it.limit,
                offset = it.offset,
                total = it.total
            )
        }
    }

    /**
     * Same paging mapping as loadFollowerUsers, for the accounts the user follows.
     */
    suspend fun loadFollowingUsers(limit: Int, offset: Int): PagingResult<User> {
        return apiService.getAccountFollowing(
            limit = limit,
            offset = offset
        ).let {
            PagingResult(
                items = it.items.toUserDataList(),
                limit = it.limit,
                offset = it.offset,
                total = it.total
            )
        }
    }

    /**
     * Writes the row first, then analytics; every write path here except the sign-in inserts goes
     * through this method.
     */
    suspend fun persistAccount(accountEntity: AccountEntity) {
        accountDao.insertOrUpdate(accountEntity)
        // Null fields are flattened: a null fullName or externalIdType becomes "", and a null
        // platforms list gives platforms_count 0, while a list of 3 ids gives 3.
        val userProperties = mapOf(
            "user_id" to accountEntity.id,
            "name" to (accountEntity.fullName.orEmpty()),
            "nickname" to accountEntity.login,
            "is_paid" to accountEntity.isPaid,
            "is_closed" to accountEntity.isClosed,
            "auth_method" to accountEntity.externalIdType.orEmpty(),
            "platforms_count" to (accountEntity.platforms?.size ?: 0),
            "following_count" to accountEntity.followStatistic.followingCount,
            "followers_count" to accountEntity.followStatistic.followersCount,
            "total_games" to accountEntity.gameStatusesStatistic.totalCount,
        )
        // Every analytics instance identifies the user by the account id.
        analyticsManager.analytics.forEach {
            it.setUserId(accountEntity.id.toString())
        }
        analyticsManager.setUserProperties(userProperties)
    }

    /**
     * Converts the domain Account back to an AccountEntity and persists it.
     */
    suspend fun saveAccount(account: Account) {
        persistAccount(
            accountEntity = AccountEntity(
                id = account.id,
                externalIdType = account.authMethod?.key,
                login = account.login,
                email = account.email,
                fullName = account.fullName,
                bio = account.bio,
                imageUrl = account.imageUrl,
                backgroundUrl = account.backgroundUrl,
                isClosed = account.isClosed,
                activated = account.activated,
                isPaid = account.isPaid,
                externalIdImports = account.steamProfileData?.let {
                    // Only a Steam profile is turned into an import entry; without one the field
                    // is null, not an empty list.
                    listOf(AccountEntity.ExternalIdImport("STEAM", it.id, it.removable))
                },
                followStatistic = AccountEntity.FollowStatistic(
                    followersCount = account.followStatistic.followersCount,
                    followingCount = account.followStatistic.followingCount,
                ),
                gameStatusesStatistic = AccountEntity.GameStatusesStatistic(
                    archivedCount = account.gameStatusesStatistic.archivedCount,
                    beatenCount = account.gameStatusesStatistic.beatenCount,
                    ownedCount = account.gameStatusesStatistic.ownedCount,
                    playingCount = account.gameStatusesStatistic.playingCount,
                    wantCount = account.gameStatusesStatistic.wantCount,
                ),
                levelStatistic = AccountEntity.LevelStatistic(
                    level = account.rankStatistic.rank,
                    levelStep = accountDao.getAll()?.levelStatistic?.levelStep ?: 0,
                    points = account.rankStatistic.points,
                ),
                platforms = account.platforms,
                notificationsSettingsItems = account.notificationSettingsMap.map { (k, v) ->
                    AccountEntity.NotificationSettingsItem(
                        notificationId = k.key,
                        enabled = v,
                    )
                },
            ),
        )
    }

    /**
     * Applies the platforms picked during onboarding to the stored account, then empties that
     * preference so they are applied once.
     */
    suspend fun saveObSelectedPlatforms() {
        // The loop returns early when nothing was picked, so an empty preference leaves the
        // account untouched.
        val selectedPlatforms = prefsManager.selectedPlatforms.get()
        if (selectedPlatforms.isNotEmpty()) {
            val account = getAccount()
            account?.copy(
                platforms = selectedPlatforms.map { it.id }.toImmutableList()
            )?.let {
                updateAccount(
                    it
                )
            }
            // Cleared even when no account is stored and updateAccount was never called.
            prefsManager.selectedPlatforms.set(emptyList())
        }
    }

    /**
     * Steps run in order: exchange the provider token, save auth tokens, replace the stored
     * account, then push onboarding platforms.
     */
    suspend fun signIn(token: String, authMethod: AuthMethod) {
        val map = mapOf("token" to token)
        val response = apiService.loginWithProvider(authMethod.provider, map)
        val apiModel = handleSignInResponse(response)
        // insertWithClear is used here for every sign-in, while validateOtpCode only uses it when
        // the account id changes.
        accountDao.insertWithClear(apiModel.toAccountEntity())
        saveObSelectedPlatforms()
    }

    suspend fun signOut() {
        // Tokens are cleared before local data, then clearAccountData removes the rows and resets
        // analytics.
        authClient.prefsManager.clearAuthToken()
        clearAccountData()
    }

    /**
     * Pulls the server's copy and persists it, refreshing the analytics properties as well.
     */
    suspend fun syncAccount() {
        persistAccount(
            accountEntity = apiService.getAccount().toAccountEntity(),
        )
    }

    /**
     * Follows the connectSteam pattern: one lambda invokes UpdateAccountCall, one passes its
     * result to PersistUpdatedAccount, one hands a value to UpdateAccountErrorMapper.
     */
    suspend fun updateAccount(
        account: Account,
    ) = safeApiCall(
        { UpdateAccountCall(this, account)() },
        { PersistUpdatedAccount(this)(it) },
        { UpdateAccountErrorMapper()(it) },
    )

    /**
     * The file name is both the multipart field name and the file name; the account the server
     * returns is persisted, so analytics update too.
     */
    suspend fun updateProfileBackground(file: File) {
        persistAccount(
            accountEntity = apiService.updateAccountBackground(
                filePart = MultipartBody.Part.createFormData(
                    name = file.name,
                    filename = file.name,
                    body = file.asRequestBody(),
                ),
            ).toAccountEntity(),
        )
    }

    /**
     * Same upload shape as updateProfileBackground, sent to the image endpoint.
     */
    suspend fun updateProfilePhoto(file: File) {
        persistAccount(
            accountEntity = apiService.updateAccountImage(
                filePart = MultipartBody.Part.createFormData(
                    name = file.name,
                    filename = file.name,
                    body = file.asRequestBody(),
                ),
            ).toAccountEntity(),
        )
    }

    /**
     * On success, tokens are saved, the account row is written, and onboarding platforms are
     * pushed before the Result is built.
     */
    suspend fun validateOtpCode(email: String, code: String): Result<Account> =
        apiService.validateEmailLoginCode(
            body = ValidateOtpCodeRequest(
                email = email,
                otpCode = code,
            ),
        ).let { response ->
            if (!response.isSuccessful) {
                // As in generateOtpCode, the failure wraps the raw error body text.
                Result.failure(exception = Exception(response.errorBody()?.string()))
            } else {
                // A successful response with no body throws here instead of returning a failed
                // Result.
                val responseBody = response.body() ?: error("Sign in response can't be null")
                val apiModel = handleSignInResponse(responseBody)
                val accountEntity = apiModel.toAccountEntity()
                // The stored row decides the write: when it has the same id as the new account,
                // insertOrUpdate is used; when there is no row or a different id, insertWithClear
                // is used.
                val existingAccount = accountDao.getAll()
                // Если уже экзистит аккаунт, просто обновляем. Иначе удаляем.
                if (existingAccount != null && accountEntity.id == existingAccount.id) {
                    accountDao.insertOrUpdate(accountEntity)
                } else {
                    accountDao.insertWithClear(accountEntity)
                }
                saveObSelectedPlatforms()
                // The returned Account is mapped from the API model, not read back from the table,
                // so it does not include platforms set by saveObSelectedPlatforms.
                Result.success(apiModel.toAccountFromApi())
            }
        }

    companion object
}
