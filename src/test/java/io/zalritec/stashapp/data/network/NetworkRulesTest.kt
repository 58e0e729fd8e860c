/*
 * Checks the graph's HTTP layer through the requests recorded in graph.sent, and through the prefs
 * and account state left behind. Each test covers one rule. The first call registers the device,
 * and requests carry the status version, locale, language, time zone and JSON headers. An expired
 * device token is refreshed and the call retried with the new one. A refresh the server rejects
 * clears the auth token and the account. Error bodies and thrown exceptions become the app's error
 * values. Catalog filters and sort become query parameters of the search call.
 */
package io.zalritec.stashapp.data.network

import io.zalritec.stashapp.GraphTest
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.domain.model.result.NetworkError
import io.zalritec.stashapp.core.domain.model.result.Result
import io.zalritec.stashapp.data.repository.GameRepository
import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor
import io.zalritec.stashapp.domain.model.DefinedError
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.ReleasePeriod
import io.zalritec.stashapp.domain.model.filter.SortField
import io.zalritec.stashapp.domain.model.game.Category
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.Genre
import io.zalritec.stashapp.domain.model.game.Language
import io.zalritec.stashapp.domain.model.game.Mode
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.domain.model.game.PlayerPerspective
import io.zalritec.stashapp.domain.model.game.Theme
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.GameStatusMarker
import io.zalritec.stashapp.ui.auth.email_signin.email.compotents.EmailAuthError
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.TimeZone

/** The rules the backend calls rest on: headers, token refresh, error bodies, filter and sort queries. */
class NetworkRulesTest : GraphTest() {
    /**
     * Each recorded request becomes its path below /api/ paired with its Authorization header, in
     * send order.
     */
    private val wire get() = graph.sent.map { it.url.encodedPath.removePrefix("/api/") to it.header("Authorization") }

    @Test
    @Config(qualifiers = "de-rDE")
    fun firstCallRegistersTheDeviceAndCallsCarryTheHeaders() = runBlocking {
        graph.recordedApi.getPlatforms()
        // Only the platforms call appears, and it already carries the device token that the first
        // call caused to be saved.
        assertEquals(listOf("v2/platforms" to "Bearer ${graph.prefs.deviceToken.get()}"), wire)
        val names = listOf("X-Game-Status-Version", "Accept-Locale", "Accept-Language", "Time-Zone", "Content-Type")
        // Under the de-rDE qualifier the locale header is de_DE and the language header is de. The
        // time zone is the JVM default's id.
        assertEquals(listOf("v2", "de_DE", "de", TimeZone.getDefault().id, "application/json"), names.map(graph.sent[0]::header))
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndTheCallRetried() = runBlocking {
        // The first call goes through graph.api, so the initial token is obtained outside the
        // recorded requests.
        graph.api.getPlatforms()
        val old = graph.prefs.deviceToken.get()
        // Moving the server's clock by 3601 makes the stored device token expire on the server
        // side.
        server.advanceClock(3601)
        graph.recordedApi.getPlatforms()
        val new = graph.prefs.deviceToken.get()
        assertNotEquals(old, new)
        // The first recorded request uses the old token and the retry uses the new one. A single
        // refresh means there is no third request.
        assertEquals(listOf("v2/platforms" to "Bearer $old", "v2/platforms" to "Bearer $new"), wire)
    }

    @Test
    fun rejectedRefreshSignsOut() = runBlocking {
        graph.signIn(server, "gone@example.com")
        // 31 × 86400 moves the clock far enough that the refresh is refused as well.
        server.advanceClock(31L * 86400)
        // The 401 reaches the caller as retrofit's HttpException, and by then the sign-out has
        // already happened.
        val error = runCatching { graph.api.getAccount() }.exceptionOrNull() as HttpException
        assertEquals(401, error.code())
        assertNull(graph.prefs.authToken.get())
        assertNull(graph.accountRepository.getAccount())
    }

    @Test
    fun errorBodiesAndFailuresMapToTheAppsErrors() = runBlocking {
        val account = graph.signIn(server, "dup@example.com")
        val repository = graph.accountRepository
        // A login that is already taken comes back as DefinedError.NOT_UNIQUE_LOGIN. The
        // two-letter login is also rejected, but it maps to NetworkError.OtherError.
        assertEquals(DefinedError.NOT_UNIQUE_LOGIN, (repository.updateAccount(account.copy(login = "mira_plays")) as Result.Failure).error)
        assertEquals(NetworkError.OtherError, (repository.updateAccount(account.copy(login = "no")) as Result.Failure).error)
        repository.generateOtpCode("twice@example.com").getOrThrow()
        // Asking for a second code straight away fails, and its message maps to
        // OTP_IS_NOT_EXPIRED.
        val again = repository.generateOtpCode("twice@example.com").exceptionOrNull()!!.message!!
        assertEquals(EmailAuthError.OTP_IS_NOT_EXPIRED, EmailAuthError.fromMessage(again))
        // The call throws at once, so only safeApiCall's exception mapping is exercised:
        // UnknownHostException becomes NoInternetError and SocketTimeoutException becomes
        // TimeoutError.
        suspend fun thrown(e: Exception) = (safeApiCall<Any, Unit>({ throw e }, {}, { NetworkError.OtherError }) as Result.Failure).error
        assertEquals(NetworkError.NoInternetError, thrown(UnknownHostException()))
        assertEquals(NetworkError.TimeoutError, thrown(SocketTimeoutException()))
    }

    @Test
    fun catalogQueryCarriesTheFilterAndSort() = runBlocking {
        // A repository rebuilt over recordedApi with the graph's own data sources, so the catalog
        // requests are recorded while the cached state stays shared.
        val games = graph.gameRepository.run { GameRepository(graph.recordedApi, dataSources, reviewDataSources, gameListDataSource, graph.platformRepository) }
        val lists = GetGameListInteractor(games, graph.feedRepository, graph.eventRepository)
        // The unfiltered call gives the defaults: sort by GAME_NAME ascending with an empty
        // include.
        lists(GameListType.GameCatalog)
        lists(GameListType.GameCatalog, filter = FilterData(
            name = " deep ", status = GameStatus.PLAYING, statusMarker = GameStatusMarker.ON_PAUSE, owned = true,
            released = false, categories = persistentListOf(Category.MAIN_GAME), genres = persistentListOf(Genre.ADVENTURE, Genre.RPG),
            themes = persistentListOf(Theme.entries[0]), modes = persistentListOf(Mode.SINGLE_PLAYER),
            perspectives = persistentListOf(PlayerPerspective.entries[0]), platforms = persistentListOf(Platform(6, "PC", "PC", null, null)),
            releasePeriods = persistentListOf(ReleasePeriod(2010, 2019), ReleasePeriod(2020, 2020)),
            languages = persistentListOf(Language(1, "English", "English", "en"), Language(2, "French", "Français", "fr")),
            minimumRating = 70, sortField = SortField.RATING,
        ))
        // Only requests whose path ends in _search are kept. From each, the sort.field,
        // sort.direction and include parameters are taken.
        val query = graph.sent.filter { it.url.encodedPath.endsWith("_search") }
            .map { url -> listOf("sort.field", "sort.direction", "include").map(url.url::queryParameter) }
        // The include string has one semicolon-ended clause per filter. The name is trimmed, and
        // status and marker join under tags. Genre ids keep the given order, and language ids join
        // with a dash. Each release period becomes a from-to pair, and the minimum rating is
        // written as a gte bound.
        val include = "name:deep;tags:playing,onPause;owned:true;released:false;gameCategory:0;genres:31,12;" +
            "themes:${Theme.entries[0].id};modes:1;playerPerspectives:${PlayerPerspective.entries[0].id};platforms:6;" +
            "langSupport:1-2;years:2010-2019,2020-2020;aggRating:70,gte;"
        // A RATING sort is sent descending.
        assertEquals(listOf(listOf("GAME_NAME", "ASC", ""), listOf("RATING", "DESC", include)), query)
        // A marker without a status counts as a filter but writes no clause.
        assertNull(FilterData(statusMarker = GameStatusMarker.ON_PAUSE).toQueryString())
    }
}
