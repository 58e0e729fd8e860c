/*
 * Loads and holds the content of the home screen, one list per block, and logs the screen's
 * analytics events. The account flow yields the pro flag, which combines with the stored block
 * settings into homeConfig; init collects that config and starts the loaders. Each loader fills a
 * private MutableStateFlow, and each public list is that flow passed through a synchronizer.
 * refreshHomeData cancels the running load and starts a forced one, and homeDataJob is the single
 * slot for that running load. closeBlock writes a hidden block back through homeConfigInteractor,
 * which triggers a new config emission and so a reload.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.IsAuthorizedFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.IsAuthorizedInteractor
import io.zalritec.stashapp.domain.interactors.event.GetEventListInteractor
import io.zalritec.stashapp.domain.interactors.game.ChangeReviewLikeInteractor
import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor
import io.zalritec.stashapp.domain.interactors.game.GetLatestReviewsInteractor
import io.zalritec.stashapp.domain.interactors.tools.HomeConfigInteractor
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.EventListType
import io.zalritec.stashapp.domain.model.game.GameListType
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.sync.CustomCollectionLikeInfoSyncronizer
import io.zalritec.stashapp.domain.sync.GameReviewSyncronizer
import io.zalritec.stashapp.domain.sync.ReviewLikeInfoSyncronizer
import io.zalritec.stashapp.ui.base.LifecycleDelegate
import io.zalritec.stashapp.ui.home.model.HomeBlock
import io.zalritec.stashapp.ui.home.model.HomeUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Several collaborators are plain constructor parameters, not properties, because they are only
 * needed to build flows while the class is initialised.
 */
class HomeViewModel(
    private val gameListInteractor: GetGameListInteractor,
    private val latestReviewsInteractor: GetLatestReviewsInteractor,
    private val homeConfigInteractor: HomeConfigInteractor,
    private val isAuthorizedInteractor: IsAuthorizedInteractor,
    internal val isAuthorizedFlowInteractor: IsAuthorizedFlowInteractor,
    private val eventListInteractor: GetEventListInteractor,
    changeReviewLikeInteractor: ChangeReviewLikeInteractor,
    private val analyticsManager: AnalyticsManager,
    gameReviewSyncronizer: GameReviewSyncronizer,
    getAccountFlowInteractor: GetAccountFlowInteractor,
    customCollectionLikeInfoSyncronizer: CustomCollectionLikeInfoSyncronizer,
    reviewLikeInfoSyncronizer: ReviewLikeInfoSyncronizer,
) : BaseViewModel() {

    /**
     * Holds the one load in flight; refreshHomeData cancels it before replacing it, so two loads
     * never fill the same lists at once.
     */
    internal var homeDataJob: Job? = null
    /**
     * Starts as InitialLoading; refreshHomeData can only reuse the block list once this holds
     * HomeData.
     */
    internal val mutableHomeUiState = MutableStateFlow<HomeUiState>(HomeUiState.InitialLoading)
    val homeUiState: StateFlow<HomeUiState> = mutableHomeUiState.asStateFlow()

    /**
     * Starts false and is exposed read-only through isRefreshing.
     */
    val mutableIsRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = mutableIsRefreshing.asStateFlow()

    // Whether the account is Pro: the top bar opens the home editor or the Pro dialog.
    val isPro = LikedFlow(getAccountFlowInteractor.getAccountFlow())
        .stateIn(scope = executor, started = SharingStarted.Eagerly, initialValue = false)
    /**
     * A pro account gets its own block config (HomeConfigFlow), any other the unpaid one; each
     * change to the account re-runs the transform, so the block list is rebuilt when the account
     * changes. The value stays null until first collected, and init filters that null out.
     */
    internal val homeConfig = combine(
        homeConfigInteractor(),
        isPro
    ) { config, isPro -> HomeConfigFlow(this)(config, isPro) }
        .stateIn(scope = executor, started = SharingStarted.Lazily, initialValue = null)


    /**
     * The backing lists start empty, and every loader treats empty as not yet loaded; a non-empty
     * list is kept unless the load is forced.
     */
    private val mutablePopularGames = MutableStateFlow<List<GameWithReview>>(emptyList())
    private val mutableRecommendations = MutableStateFlow<List<GameWithReview>>(emptyList())
    private val mutableLatestReleases = MutableStateFlow<List<GameWithReview>>(emptyList())
    private val mutableUpcoming = MutableStateFlow<List<GameWithReview>>(emptyList())
    private val mutableCustomCollections = MutableStateFlow<List<CustomCollection>>(emptyList())
    private val mutableLatestReviews = MutableStateFlow<List<ReviewData>>(emptyList())
    internal val mutableEvents = MutableStateFlow<List<Event>>(emptyList())
    /**
     * Each public list is shared eagerly with a null initial value, so it reads null until the
     * synchronized flow first emits, unlike the empty list its backing flow starts with.
     */
    val popularGames =
        gameReviewSyncronizer.syncFlow(mutablePopularGames).stateIn(executor, SharingStarted.Eagerly, null)
    val recommendations =
        gameReviewSyncronizer.syncFlow(mutableRecommendations).stateIn(executor, SharingStarted.Eagerly, null)
    val latestReleases =
        gameReviewSyncronizer.syncFlow(mutableLatestReleases).stateIn(executor, SharingStarted.Eagerly, null)
    val upcoming = gameReviewSyncronizer.syncFlow(mutableUpcoming).stateIn(executor, SharingStarted.Eagerly, null)
    val latestReviews =
        reviewLikeInfoSyncronizer.syncFlow(mutableLatestReviews).stateIn(executor, SharingStarted.Eagerly, null)
    val customCollections = customCollectionLikeInfoSyncronizer
        .syncFlow(mutableCustomCollections)
        .stateIn(executor, SharingStarted.Eagerly, null)

    init {
        // Reload the home screen whenever the block configuration changes (HomeDataCollector
        // cancels an older load first; lists already loaded are kept because forceRefresh is false)
        launch { homeConfig.filterNotNull().collectHomeData(this@HomeViewModel) }
    }

    /**
     * Builds the block list from the defaults, removing ProBanner for signed-out users and Survey
     * in every case. SocialNetworks and Donation are removed only when the map holds their key set
     * to false; a missing key or a null map keeps them, since null == false is false. Example: an
     * authorized user with {"ukr_donation": false} gets the defaults minus Donation and Survey.
     * Each call returns a new mutable list.
     */
    internal suspend fun getUnpaidHomeConfig(ogConfig: Map<String, Boolean>?): MutableList<HomeBlock> {
        val config = HomeBlock.defaultBlocks().toMutableList()

        if (!isAuthorizedInteractor.isAuthorized()) {
            config.remove(HomeBlock.ProBanner)
        }

        if (ogConfig?.getOrDefault("social_networks", true) == false) {
            config.remove(HomeBlock.SocialNetworks)
        }

        if (ogConfig?.getOrDefault("ukr_donation", true) == false) {
            config.remove(HomeBlock.Donation)
        }
        config.remove(HomeBlock.Survey)
        return config
    }

    /**
     * Fetches 30 reviews. If the result is empty, the next unforced call fetches again, because an
     * empty list counts as not loaded.
     */
    internal suspend fun loadLatestReviews(forceRefresh: Boolean) {
        if (mutableLatestReviews.value.isNullOrEmpty().not() && forceRefresh.not()) return
        mutableLatestReviews.value = latestReviewsInteractor(30).items
    }

    internal suspend fun loadPopularGames(forceRefresh: Boolean) {
        if (mutablePopularGames.value.isNullOrEmpty().not() && forceRefresh.not()) return
        mutablePopularGames.value = gameListInteractor(GameListType.General.Popular)
    }

    /**
     * The authorization check comes first, so a signed-out user never fetches recommendations, and
     * even a forced refresh leaves any earlier list in place.
     */
    internal suspend fun loadRecommendationGames(forceRefresh: Boolean) {
        if (isAuthorizedInteractor.isAuthorized().not()) return
        if (mutableRecommendations.value.isNullOrEmpty().not() && forceRefresh.not()) return
        mutableRecommendations.value = gameListInteractor(GameListType.General.Recommendations)
    }

    internal suspend fun loadLatestReleases(forceRefresh: Boolean) {
        if (mutableLatestReleases.value.isNullOrEmpty().not() && forceRefresh.not()) return
        mutableLatestReleases.value = gameListInteractor(GameListType.General.LatestReleases)
    }

    internal suspend fun loadUpcoming(forceRefresh: Boolean) {
        if (mutableUpcoming.value.isNullOrEmpty().not() && forceRefresh.not()) return
        mutableUpcoming.value = gameListInteractor(GameListType.General.Upcoming)
    }

    /**
     * Only the 5 most recent events are requested.
     */
    internal suspend fun loadEvents(forceRefresh: Boolean) {
        if (mutableEvents.value.isNullOrEmpty().not() && forceRefresh.not()) return
        mutableEvents.value = eventListInteractor(EventListType.RECENT, 5).items
    }

    /**
     * The loaders of the blocks run inside a single job (HomeDataCollector.loadHomeData).
     * Cancelling that job stops the loaders that have not finished yet.
     */
    private fun loadHomeData(blocks: List<HomeBlock>?, forceRefresh: Boolean): Job = launch {
        HomeDataCollector(this@HomeViewModel).loadHomeData(blocks, forceRefresh)
    }

    /**
     * Reuses the blocks already on screen, dropping entries with no block. When the state is not
     * HomeData yet, null is passed as the block list. The old job is cancelled before the new one
     * is stored, so only the latest forced load keeps running.
     */
    fun refreshHomeData() {
        val blocks = (mutableHomeUiState.value as? HomeUiState.HomeData)?.homeBlocks
            ?.mapNotNull { it.block }
        homeDataJob?.cancel()
        homeDataJob = loadHomeData(blocks, forceRefresh = true)
    }


    /**
     * Only the seven known links map to an event name; any other link gives null and nothing is
     * logged.
     */
    fun onLinkClick(url: String) {
        val eventName = when (url) {
            "https://savelife.in.ua/en/donate-en/" -> "ukr_donation_click"
            "https://x.com/exampleapp" -> "twitter_click"
            "https://discord.gg/example" -> "discord_click"
            "https://www.instagram.com/exampleapp" -> "instagram_click"
            "https://www.facebook.com/exampleapp/" -> "facebook_click"
            "https://app.example" -> "website_click"
            "https://forms.gle/example" -> "survey_click"
            else -> null
        }
        eventName?.let {
            // Every link event is logged under the "home" prefix with no extra parameters.
            analyticsManager.logPrefixedEvent("home", it, null)
        }
    }

    fun closeBlock(homeBlock: HomeBlock) {
        // Runs on executor, so the call returns before the analytics event is logged and the
        // setting is saved.
        executor.launch {
            analyticsManager.logPrefixedEvent("home", "${homeBlock.key}_close_click", null)
            // Builds a base map with every known block key set to true; the update call then
            // receives it together with this block's key set to false.
            val config = HomeBlock.allBlocks.associate { it.key to true }
            homeConfigInteractor.update(homeBlock.key, false, config)
        }
    }

    // Logs the screen view each time the home screen resumes.
    val lifecycleDelegate = LifecycleDelegate(onResume = { analyticsManager.logScreenView("home") })

    companion object
}
