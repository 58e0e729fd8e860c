/*
 * Builds and wires the app's object graph as a tree of Hilt components. Builder makes one app-wide
 * component, and from it come a service component, an activity-retained component, and view-model,
 * activity, fragment and view components, each made by its own builder with links back to its
 * parents. Inside each component, every binding is an id-numbered SwitchingProvider whose get()
 * builds the object. Scoped bindings are wrapped in DoubleCheck (one instance, built under a lock)
 * or SingleCheck (cached without locking), so repositories, the network stack and the database are
 * shared across components, while interactors and plain view models are new on every request.
 * ApiRestService, OkHttpClient, AuthClient and AccountRepository depend on each other;
 * DelegateFactory placeholders and Lazy handles close that loop, which is why the app-wide
 * constructor fills those placeholders in a fixed order.
 */
package io.zalritec.stashapp;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Lazy;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.zalritec.stashapp.core.utils.PermissionsManager;
import io.zalritec.stashapp.core.utils.helpers.ImageFileHelper;
import io.zalritec.stashapp.data.analytics.Analytics;
import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.data.analytics.implementation.AmplitudeAnalytics;
import io.zalritec.stashapp.data.analytics.implementation.FirebaseAnalytics;
import io.zalritec.stashapp.data.analytics.implementation.LoggingAnalytics;
import io.zalritec.stashapp.data.auth.AuthClient;
import io.zalritec.stashapp.data.fcm.FcmService;
import io.zalritec.stashapp.data.local.db.PersistenceDatabase;
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager;
import io.zalritec.stashapp.data.network.ApiRestService;
import io.zalritec.stashapp.data.network.authenticator.AuthAuthenticator;
import io.zalritec.stashapp.data.network.interceptors.ApiHeadersInterceptor;
import io.zalritec.stashapp.data.network.interceptors.AuthInterceptor;
import io.zalritec.stashapp.data.repository.AccountRepository;
import io.zalritec.stashapp.data.repository.CommentRepository;
import io.zalritec.stashapp.data.repository.CustomCollectionRepository;
import io.zalritec.stashapp.data.repository.EventRepository;
import io.zalritec.stashapp.data.repository.FeedRepository;
import io.zalritec.stashapp.data.repository.GameRepository;
import io.zalritec.stashapp.data.repository.ImportationRepository;
import io.zalritec.stashapp.data.repository.PlatformRepository;
import io.zalritec.stashapp.data.repository.StoreRepository;
import io.zalritec.stashapp.data.repository.ToolsRepository;
import io.zalritec.stashapp.data.repository.UserRepository;
import io.zalritec.stashapp.data.sources.CustomCollectionDataSources;
import io.zalritec.stashapp.data.sources.GameDataSources;
import io.zalritec.stashapp.data.sources.GameListDataSource;
import io.zalritec.stashapp.data.sources.ReviewDataSources;
import io.zalritec.stashapp.data.sources.UserDataSources;
import io.zalritec.stashapp.di.DataSourceModule_ProvideAuthClientFactory;
import io.zalritec.stashapp.di.provider.DatabaseModule;
import io.zalritec.stashapp.di.provider.ToolsActivityModule;
import io.zalritec.stashapp.di.provider.ToolsModule;
import io.zalritec.stashapp.domain.interactors.account.ConnectSteamInteractor;
import io.zalritec.stashapp.domain.interactors.account.DeleteAccountInteractor;
import io.zalritec.stashapp.domain.interactors.account.DisconnectSteamInteractor;
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor;
import io.zalritec.stashapp.domain.interactors.account.GetAccountIdFlowInteractor;
import io.zalritec.stashapp.domain.interactors.account.IsAuthorizedFlowInteractor;
import io.zalritec.stashapp.domain.interactors.account.IsAuthorizedInteractor;
import io.zalritec.stashapp.domain.interactors.account.MigrateStatusGamesInteractor;
import io.zalritec.stashapp.domain.interactors.account.ObCompletedInteractor;
import io.zalritec.stashapp.domain.interactors.account.ObPlatformsSelectedInteractor;
import io.zalritec.stashapp.domain.interactors.account.SendReportInteractor;
import io.zalritec.stashapp.domain.interactors.account.SignInInteractor;
import io.zalritec.stashapp.domain.interactors.account.SignOutInteractor;
import io.zalritec.stashapp.domain.interactors.account.SyncAccountInteractor;
import io.zalritec.stashapp.domain.interactors.account.UpdateAccountInteractor;
import io.zalritec.stashapp.domain.interactors.account.UpdateProfileBackgroundInteractor;
import io.zalritec.stashapp.domain.interactors.account.UpdateProfilePhotoInteractor;
import io.zalritec.stashapp.domain.interactors.custom_collection.CreateCustomCollectionLikeInfoObserverFlowInteractor;
import io.zalritec.stashapp.domain.interactors.custom_collection.CreateCustomCollectionsObserverFlowInteractor;
import io.zalritec.stashapp.domain.interactors.custom_collection.GetCustomCollectionsInteractor;
import io.zalritec.stashapp.domain.interactors.custom_collection.LoadCustomCollectionBySlugInteractor;
import io.zalritec.stashapp.domain.interactors.event.GetEventBySlugInteractor;
import io.zalritec.stashapp.domain.interactors.event.GetEventListInteractor;
import io.zalritec.stashapp.domain.interactors.feed.GetFeedNewsInteractor;
import io.zalritec.stashapp.domain.interactors.feed.IsFeedHasUpdateInteractor;
import io.zalritec.stashapp.domain.interactors.game.ChangeReviewLikeInteractor;
import io.zalritec.stashapp.domain.interactors.game.CreateGameReviewObserverFlowInteractor;
import io.zalritec.stashapp.domain.interactors.game.GetGameListInteractor;
import io.zalritec.stashapp.domain.interactors.game.GetLatestReviewsInteractor;
import io.zalritec.stashapp.domain.interactors.game.GetPlatformsFlowInteractor;
import io.zalritec.stashapp.domain.interactors.game.GetRandomGameInteractor;
import io.zalritec.stashapp.domain.interactors.game.GetSelectedSearchFilterGameCategoryInteractor;
import io.zalritec.stashapp.domain.interactors.game.LoadGameBySlugInteractor;
import io.zalritec.stashapp.domain.interactors.game.SearchGameInteractor;
import io.zalritec.stashapp.domain.interactors.game.SyncPlatformsIfNeedInteractor;
import io.zalritec.stashapp.domain.interactors.importation.ClearImportationWorkerInteractor;
import io.zalritec.stashapp.domain.interactors.importation.EnqueueImportationProcessInteractor;
import io.zalritec.stashapp.domain.interactors.importation.GetImportationProgressFlowInteractor;
import io.zalritec.stashapp.domain.interactors.rate_us.IsNeedToShowStartupRateUsInteractor;
import io.zalritec.stashapp.domain.interactors.rate_us.RegisterRateUsAttemptInteractor;
import io.zalritec.stashapp.domain.interactors.rate_us.WasAppRatingSetInteractor;
import io.zalritec.stashapp.domain.interactors.review.CreateReviewLikeInfoObserverFlowInteractor;
import io.zalritec.stashapp.domain.interactors.session.ActiveSessionDaysAmountInteractor;
import io.zalritec.stashapp.domain.interactors.session.RegisterNewSessionInteractor;
import io.zalritec.stashapp.domain.interactors.store.GetHumbleBundleListInteractor;
import io.zalritec.stashapp.domain.interactors.tools.AppThemeInteractor;
import io.zalritec.stashapp.domain.interactors.tools.AppVersionNameBeforeUpdateInteractor;
import io.zalritec.stashapp.domain.interactors.tools.GetSearchListTypeInteractor;
import io.zalritec.stashapp.domain.interactors.tools.GridSizeInteractor;
import io.zalritec.stashapp.domain.interactors.tools.HomeConfigInteractor;
import io.zalritec.stashapp.domain.interactors.tools.IsNeedToShowLootDeckPromoInteractor;
import io.zalritec.stashapp.domain.interactors.tools.RatingTypeInteractor;
import io.zalritec.stashapp.domain.interactors.tools.SetLootDeckPromoShownInteractor;
import io.zalritec.stashapp.domain.interactors.tools.ShowCategoryBadgeInteractor;
import io.zalritec.stashapp.domain.interactors.user.AddFollowingToAccountInteractor;
import io.zalritec.stashapp.domain.interactors.user.CreateUserObserverFlowInteractor;
import io.zalritec.stashapp.domain.interactors.user.FollowUserInteractor;
import io.zalritec.stashapp.domain.interactors.user.GetLeaderUsersInteractor;
import io.zalritec.stashapp.domain.interactors.user.LoadUserByLoginInteractor;
import io.zalritec.stashapp.domain.interactors.user.SearchUserInteractor;
import io.zalritec.stashapp.domain.interactors.user.UnfollowUserInteractor;
import io.zalritec.stashapp.domain.sync.CustomCollectionLikeInfoSyncronizer;
import io.zalritec.stashapp.domain.sync.CustomCollectionsListSyncronizer;
import io.zalritec.stashapp.domain.sync.FollowingUsersSyncronizer;
import io.zalritec.stashapp.domain.sync.GameReviewSyncronizer;
import io.zalritec.stashapp.domain.sync.ReviewLikeInfoSyncronizer;
import io.zalritec.stashapp.receiver.AppUpdateReceiver;
import io.zalritec.stashapp.ui.auth.email_signin.EmailSignInActivity;
import io.zalritec.stashapp.ui.auth.signin.SignInActivity;
import io.zalritec.stashapp.ui.auth.signin.SignInViewModel;
import io.zalritec.stashapp.ui.base.auth.AuthViewModel;
import io.zalritec.stashapp.ui.blocked_account.BlockedAccountViewModel;
import io.zalritec.stashapp.ui.custom_collection.addgame.AddToCollectionViewModel;
import io.zalritec.stashapp.ui.custom_collection.creation.CreateCCViewModel;
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailViewModel;
import io.zalritec.stashapp.ui.custom_collection.list.CCListViewModel;
import io.zalritec.stashapp.ui.event.list.EventListViewModel;
import io.zalritec.stashapp.ui.feed.news.FeedNewsViewModel;
import io.zalritec.stashapp.ui.feed.users.follow.UserFollowViewModel;
import io.zalritec.stashapp.ui.feed.users.search.SearchUsersViewModel;
import io.zalritec.stashapp.ui.game.detail.GameDetailViewModel;
import io.zalritec.stashapp.ui.game.list.GameListViewModel;
import io.zalritec.stashapp.ui.game.review.CreateReviewViewModel;
import io.zalritec.stashapp.ui.home.HomeViewModel;
import io.zalritec.stashapp.ui.home.editor.HomeEditorViewModel;
import io.zalritec.stashapp.ui.leaderboard.LeaderboardViewModel;
import io.zalritec.stashapp.ui.main.BottomNavigationFragment;
import io.zalritec.stashapp.ui.main.MainActivity;
import io.zalritec.stashapp.ui.main.MainViewModel;
import io.zalritec.stashapp.ui.main.lootdeck_promo.LootDeckPromoViewModel;
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowViewModel;
import io.zalritec.stashapp.ui.onboarding.v4.start.StartViewModel;
import io.zalritec.stashapp.ui.profile.ProfileViewModel;
import io.zalritec.stashapp.ui.profile.collections.ProfileCollectionsViewModel;
import io.zalritec.stashapp.ui.profile.games.ProfileGamesViewModel;
import io.zalritec.stashapp.ui.profile.importation.ImportationViewModel;
import io.zalritec.stashapp.ui.profile.randomization.RandomizationViewModel;
import io.zalritec.stashapp.ui.profile.reviews.ProfileReviewsViewModel;
import io.zalritec.stashapp.ui.profile.statistic.ProfileStatisticViewModel;
import io.zalritec.stashapp.ui.profile.status_migration.StatusMigrationViewModel;
import io.zalritec.stashapp.ui.rate_us.RateUsViewModel;
import io.zalritec.stashapp.ui.review.list.ReviewsViewModel;
import io.zalritec.stashapp.ui.search.SearchViewModel;
import io.zalritec.stashapp.ui.settings.SettingsViewModel;
import io.zalritec.stashapp.ui.settings.account.AccountSettingsViewModel;
import io.zalritec.stashapp.ui.settings.appearance.AppearanceViewModel;
import io.zalritec.stashapp.ui.settings.help.HelpViewModel;
import io.zalritec.stashapp.ui.settings.nofifications.NotificationsSettingsViewModel;
import io.zalritec.stashapp.ui.share.ShareImageManager;
import io.zalritec.stashapp.ui.splash.SplashActivity;
import io.zalritec.stashapp.ui.stores.humble.detail.HumbleDetailViewModel;
import io.zalritec.stashapp.ui.stores.humble.list.HumbleListViewModel;
import io.zalritec.stashapp.utils.ads.AdNativeLoaderHelper;
import io.zalritec.stashapp.utils.ads.GoogleMobileAdsConsentManager;
import io.zalritec.stashapp.utils.deep_link.DeepLinkHandler;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AuthClientProvider;

/**
 * Holds every component implementation as a nested class. builder() is the public way in, and
 * every other component is reached from the one that builder produces.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Returns a fresh Builder on each call and caches nothing. Two builders built separately yield
   * two independent graphs, each with its own set of scoped singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the app-wide component is built from. Only applicationContextModule is
   * mandatory; build() supplies default instances for the other two when they were not set.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public DatabaseModule databaseModule;

    public ToolsModule toolsModule;

    /**
     * A null argument throws NullPointerException here, at the call site. Never calling this
     * setter at all is caught later, in build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional override of the module build() would otherwise create with its no-argument
     * constructor; null is still rejected with NullPointerException.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Same contract as databaseModule(): optional, and null throws NullPointerException.
     */
    public Builder toolsModule(ToolsModule toolsModule) {
      this.toolsModule = Preconditions.checkNotNull(toolsModule);
      return this;
    }

    /**
     * Throws IllegalStateException when applicationContextModule was never set, because every
     * Context-dependent binding reads that module. Missing database and tools modules are filled
     * in here, and the builder keeps them, so calling build() twice on one builder gives two
     * separate components that share only these module objects.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (toolsModule == null) {
        this.toolsModule = new ToolsModule();
      }
      return new SingletonCImpl(applicationContextModule, databaseModule, toolsModule);
    }
  }

  /**
   * App-wide component; build() makes a new one on each call. Providers find each other through
   * the singletonCImpl field at get() time, not at construction, so the order of field assignments
   * in the constructor matters only where the two DelegateFactory placeholders are filled.
   */
  static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Self-reference handed to every SwitchingProvider. Java runs field initializers before the
     * constructor body, so providers created in the constructor already hold a non-null component.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Supplies the Context for ids 0, 3, 4, 11 and 36, for the imageFileHelper,
     * getShareImageManager and getReviewManager methods, and for child components that reach it
     * through singletonCImpl.
     */
    public final ApplicationContextModule applicationContextModule;

    public final ToolsModule toolsModule;

    public final DatabaseModule databaseModule;

    /**
     * Scoped preferences store. Every interactor built here that takes a DataStorePrefsManager
     * gets this same instance, so they all read and write through one object.
     */
    public final Provider<DataStorePrefsManager> prefsManagerProvider;

    public final Provider<AmplitudeAnalytics> amplitudeAnalyticsProvider;

    public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public final Provider<LoggingAnalytics> loggingAnalyticsProvider;

    /**
     * Scoped fan-out over the three analytics backends; id 2 builds it from the three providers
     * declared just above.
     */
    public final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Placeholder for ApiRestService. It exists before the real provider, so the repositories,
     * AuthClient and the worker bindings can capture it. Calling get() on it before setDelegate
     * has run throws IllegalStateException.
     */
    public final DelegateFactory<ApiRestService> apiRestServiceDelegate;

    public final Provider<PersistenceDatabase> persistenceDatabaseProvider;

    /**
     * Placeholder for AuthClient, filled in the constructor once the AccountRepository provider
     * exists. OkHttpClient (id 8), AccountRepository (id 10) and the FcmService injection all
     * resolve AuthClient through it.
     */
    public final DelegateFactory<AuthClient> authClientDelegate;

    public final Provider<AccountRepository> accountRepositoryProvider;

    /**
     * Scoped HTTP client. Only ApiRestService (id 7) asks for it, so it is built the first time
     * the API service is needed.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<ImportationRepository> importationRepositoryProvider;

    /**
     * Raw-typed provider of a worker factory, not of a worker. injectApp puts it into the
     * worker-factory map under the worker's class name.
     */
    public final Provider importationProcessWorkerProvider;

    public final Provider updateDeviceDataWorkerProvider;

    public final Provider<GameDataSources> gameDataSourcesProvider;

    public final Provider<ReviewDataSources> reviewDataSourcesProvider;

    public final Provider<GameListDataSource> gameListDataSourceProvider;

    public final Provider<PlatformRepository> platformRepositoryProvider;

    public final Provider<GameRepository> gameRepositoryProvider;

    public final Provider<FeedRepository> feedRepositoryProvider;

    public final Provider<EventRepository> eventRepositoryProvider;

    /**
     * Assisted factories are cached with SingleCheck. It keeps the first instance it stores, but,
     * unlike DoubleCheck, it takes no lock, so first calls racing on two threads may each create a
     * factory.
     */
    public final Provider<GameListViewModel.AssistedFactory> gameListAssistedFactoryProvider;

    public final Provider<ToolsRepository> toolsRepositoryProvider;

    public final Provider<ReviewsViewModel.AssistedFactory> reviewsAssistedFactoryProvider;

    public final Provider<CustomCollectionDataSources> customCollectionDataSourcesProvider;

    public final Provider<CustomCollectionRepository> customCollectionRepositoryProvider;

    public final Provider<UserDataSources> userDataSourcesProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<CCDetailViewModel.AssistedFactory> ccDetailAssistedFactoryProvider;

    public final Provider<CreateCCViewModel.AssistedFactory> createCCAssistedFactoryProvider;

    public final Provider<ProfileViewModel.AssistedFactory> profileAssistedFactoryProvider;

    public final Provider<ProfileCollectionsViewModel.AssistedFactory> profileCollectionsAssistedFactoryProvider;

    public final Provider<ProfileGamesViewModel.AssistedFactory> profileGamesAssistedFactoryProvider;

    public final Provider<ProfileReviewsViewModel.AssistedFactory> profileReviewsAssistedFactoryProvider;

    public final Provider<ProfileStatisticViewModel.AssistedFactory> profileStatisticAssistedFactoryProvider;

    public final Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

    public final Provider<AdNativeLoaderHelper> adNativeLoaderHelperProvider;

    public final Provider gameDetailDataProviderFactoryProvider;

    public final Provider<GameDetailViewModel.AssistedFactory> gameDetailAssistedFactoryProvider;

    public final Provider<CCListViewModel.AssistedFactory> ccListAssistedFactoryProvider;

    public final Provider<AddToCollectionViewModel.AssistedFactory> addToCollectionAssistedFactoryProvider;

    public final Provider<CreateReviewViewModel.AssistedFactory> createReviewAssistedFactoryProvider;

    public final Provider<StoreRepository> storeRepositoryProvider;

    public final Provider<HumbleDetailViewModel.AssistedFactory> humbleDetailAssistedFactoryProvider;

    /**
     * Shared default Gson, handed to HomeConfigInteractor. The Retrofit converter in id 7 does not
     * use it; it builds its own Gson.
     */
    public final Provider<Gson> gsonProvider;

    public final Provider<CommentRepository> commentRepositoryProvider;

    /**
     * Creates providers only; no binding is built here, because each SwitchingProvider just
     * records its id. The two DelegateFactory placeholders are created first and filled only after
     * the providers that capture them exist, which lets AuthClient, AccountRepository,
     * OkHttpClient and ApiRestService depend on one another.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam, ToolsModule toolsModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.toolsModule = toolsModuleParam;
      this.databaseModule = databaseModuleParam;
      // DoubleCheck makes a binding scoped: the first get() builds the object under a lock, and
      // every later call returns that same instance for this component's lifetime.
      this.prefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStorePrefsManager>(singletonCImpl, 0));
      this.amplitudeAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<AmplitudeAnalytics>(singletonCImpl, 3));
      this.firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 4));
      this.loggingAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<LoggingAnalytics>(singletonCImpl, 5));
      this.analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 2));
      // Stays empty until setDelegate further down. Ids 6, 9, 10, 14, 18, 19, 20, 22, 24, 26, 42
      // and 44 all read it, so it must be filled before any of them is first asked for; since the
      // constructor calls no get(), it is.
      this.apiRestServiceDelegate = new DelegateFactory<>();
      this.persistenceDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PersistenceDatabase>(singletonCImpl, 11));
      this.authClientDelegate = new DelegateFactory<>();
      // Can be created before AuthClient's real provider because id 10 reads authClientDelegate
      // only when its own get() runs.
      this.accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(singletonCImpl, 10));
      // Fills the AuthClient placeholder. From here on, authClientDelegate.get() resolves through
      // a DoubleCheck to a single AuthClient.
      DelegateFactory.setDelegate(this.authClientDelegate, DoubleCheck.provider(new SwitchingProvider<AuthClient>(singletonCImpl, 9)));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      // Fills the ApiRestService placeholder last among the four mutually dependent bindings. No
      // get() has run yet in this constructor, so nothing could have read the empty placeholder.
      DelegateFactory.setDelegate(this.apiRestServiceDelegate, DoubleCheck.provider(new SwitchingProvider<ApiRestService>(singletonCImpl, 7)));
      this.importationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ImportationRepository>(singletonCImpl, 6));
      // SingleCheck rather than DoubleCheck: the worker factory is cached after first use, but its
      // creation is not locked.
      this.importationProcessWorkerProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.updateDeviceDataWorkerProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.gameDataSourcesProvider = DoubleCheck.provider(new SwitchingProvider<GameDataSources>(singletonCImpl, 15));
      this.reviewDataSourcesProvider = DoubleCheck.provider(new SwitchingProvider<ReviewDataSources>(singletonCImpl, 16));
      this.gameListDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<GameListDataSource>(singletonCImpl, 17));
      this.platformRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlatformRepository>(singletonCImpl, 18));
      // GameRepository is created after its four dependencies here, but only because of the
      // listing order; it would work in any order, since dependencies are looked up when get()
      // runs.
      this.gameRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GameRepository>(singletonCImpl, 14));
      this.feedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeedRepository>(singletonCImpl, 19));
      this.eventRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EventRepository>(singletonCImpl, 20));
      this.gameListAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<GameListViewModel.AssistedFactory>(singletonCImpl, 13));
      this.toolsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ToolsRepository>(singletonCImpl, 22));
      this.reviewsAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ReviewsViewModel.AssistedFactory>(singletonCImpl, 21));
      this.customCollectionDataSourcesProvider = DoubleCheck.provider(new SwitchingProvider<CustomCollectionDataSources>(singletonCImpl, 25));
      this.customCollectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CustomCollectionRepository>(singletonCImpl, 24));
      this.userDataSourcesProvider = DoubleCheck.provider(new SwitchingProvider<UserDataSources>(singletonCImpl, 27));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 26));
      this.ccDetailAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CCDetailViewModel.AssistedFactory>(singletonCImpl, 23));
      this.createCCAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CreateCCViewModel.AssistedFactory>(singletonCImpl, 28));
      this.profileAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ProfileViewModel.AssistedFactory>(singletonCImpl, 29));
      this.profileCollectionsAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ProfileCollectionsViewModel.AssistedFactory>(singletonCImpl, 30));
      this.profileGamesAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ProfileGamesViewModel.AssistedFactory>(singletonCImpl, 31));
      this.profileReviewsAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ProfileReviewsViewModel.AssistedFactory>(singletonCImpl, 32));
      this.profileStatisticAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ProfileStatisticViewModel.AssistedFactory>(singletonCImpl, 33));
      this.googleMobileAdsConsentManagerProvider = DoubleCheck.provider(new SwitchingProvider<GoogleMobileAdsConsentManager>(singletonCImpl, 36));
      this.adNativeLoaderHelperProvider = DoubleCheck.provider(new SwitchingProvider<AdNativeLoaderHelper>(singletonCImpl, 35));
      this.gameDetailDataProviderFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.gameDetailAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<GameDetailViewModel.AssistedFactory>(singletonCImpl, 34));
      this.ccListAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CCListViewModel.AssistedFactory>(singletonCImpl, 38));
      this.addToCollectionAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<AddToCollectionViewModel.AssistedFactory>(singletonCImpl, 39));
      this.createReviewAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CreateReviewViewModel.AssistedFactory>(singletonCImpl, 40));
      this.storeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StoreRepository>(singletonCImpl, 42));
      this.humbleDetailAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<HumbleDetailViewModel.AssistedFactory>(singletonCImpl, 41));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 43));
      this.commentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CommentRepository>(singletonCImpl, 44));
    }

    /**
     * Unscoped: every call returns a new interactor, but all of them wrap the one scoped
     * AccountRepository.
     */
    public final GetAccountFlowInteractor getAccountFlowInteractor() {
      return new GetAccountFlowInteractor(accountRepositoryProvider.get());
    }

    public final GetCustomCollectionsInteractor getCustomCollectionsInteractor() {
      return new GetCustomCollectionsInteractor(customCollectionRepositoryProvider.get());
    }

    /**
     * Needs three repositories. On the first call ever, this can build GameRepository with its
     * data sources and PlatformRepository, plus FeedRepository and EventRepository. That in turn
     * creates the Room database object and the whole Retrofit and OkHttp stack if nothing built
     * them earlier.
     */
    public final GetGameListInteractor getGameListInteractor() {
      return new GetGameListInteractor(gameRepositoryProvider.get(), feedRepositoryProvider.get(), eventRepositoryProvider.get());
    }

    public final GetPlatformsFlowInteractor getPlatformsFlowInteractor() {
      return new GetPlatformsFlowInteractor(platformRepositoryProvider.get());
    }

    /**
     * New interactor per call over the shared preferences store; AppearanceViewModel gets one on
     * each creation.
     */
    public final GridSizeInteractor gridSizeInteractor() {
      return new GridSizeInteractor(prefsManagerProvider.get());
    }

    /**
     * Combines the shared preferences store with the shared Gson from id 43. It is called
     * separately by AppUpdateReceiver injection, HomeEditorViewModel and HomeViewModel, each
     * getting its own interactor.
     */
    public final HomeConfigInteractor homeConfigInteractor() {
      return new HomeConfigInteractor(prefsManagerProvider.get(), gsonProvider.get());
    }

    /**
     * A new helper per call, built on the application Context. SettingsViewModel calls this twice
     * and so holds two separate helpers.
     */
    public final ImageFileHelper imageFileHelper() {
      return new ImageFileHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unscoped; the flow and the one-shot variant below are different classes, but both wrap the
     * same DataStorePrefsManager instance.
     */
    public final IsAuthorizedFlowInteractor isAuthorizedFlowInteractor() {
      return new IsAuthorizedFlowInteractor(prefsManagerProvider.get());
    }

    public final IsAuthorizedInteractor isAuthorizedInteractor() {
      return new IsAuthorizedInteractor(prefsManagerProvider.get());
    }

    /**
     * Each call wraps a new observer interactor around the shared GameRepository. HomeViewModel is
     * the one consumer in this component.
     */
    public final ReviewLikeInfoSyncronizer reviewLikeInfoSyncronizer() {
      return new ReviewLikeInfoSyncronizer(new CreateReviewLikeInfoObserverFlowInteractor(gameRepositoryProvider.get()));
    }

    /**
     * New interactor per call; it reaches the API only through ToolsRepository, which itself needs
     * ApiRestService.
     */
    public final SendReportInteractor sendReportInteractor() {
      return new SendReportInteractor(toolsRepositoryProvider.get());
    }

    /**
     * Fills three fields of the receiver with fresh interactors, all built on the shared
     * preferences store. The receiver has to call this before reading those fields, which stay
     * null until then.
     */
    @Override
    public final void inject(AppUpdateReceiver receiver) {
      receiver.appVersionNameBeforeUpdateInteractor = new AppVersionNameBeforeUpdateInteractor(prefsManagerProvider.get());
      receiver.homeConfigInteractor = homeConfigInteractor();
      receiver.isAuthorizedInteractor = isAuthorizedInteractor();
    }

    /**
     * Returns a new builder on each call; the service component it builds keeps nothing but the
     * link back to this component.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns the SingleCheck-cached factory: after the first call, the same object comes back
     * every time.
     */
    @Override
    public final ProfileReviewsViewModel.AssistedFactory getProfileReviewsViewModelFactory() {
      return profileReviewsAssistedFactoryProvider.get();
    }

    @Override
    public final ReviewsViewModel.AssistedFactory getReviewsViewModelFactory() {
      return reviewsAssistedFactoryProvider.get();
    }

    /**
     * Unscoped: a new ShareImageManager per call, built on the application Context.
     */
    @Override
    public final ShareImageManager getShareImageManager() {
      return new ShareImageManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public final CreateCCViewModel.AssistedFactory getCreateCCViewModelFactory() {
      return createCCAssistedFactoryProvider.get();
    }

    @Override
    public final CreateReviewViewModel.AssistedFactory getCreateReviewViewModelFactory() {
      return createReviewAssistedFactoryProvider.get();
    }

    @Override
    public final GameListViewModel.AssistedFactory getGameListViewModelFactory() {
      return gameListAssistedFactoryProvider.get();
    }

    @Override
    public final CCDetailViewModel.AssistedFactory getCCDetailViewModelFactory() {
      return ccDetailAssistedFactoryProvider.get();
    }

    /**
     * Prefers the application Context, so the ReviewManager does not depend on a shorter-lived
     * Context. If getApplicationContext() returns null, the module's Context is used as is. A new
     * ReviewManager is created on every call, so each RateUsViewModel gets its own.
     */
    @Override
    public final ReviewManager getReviewManager() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Context applicationContext = context.getApplicationContext();
      Context reviewContext = applicationContext != null ? applicationContext : context;
      return ReviewManagerFactory.create(reviewContext);
    }

    @Override
    public final ProfileViewModel.AssistedFactory getProfileViewModelFactory() {
      return profileAssistedFactoryProvider.get();
    }

    /**
     * Returns an empty, immutable set on every call, so nothing in this graph contributes a value
     * for this flag.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public final GameDetailViewModel.AssistedFactory getGameDetailViewModelFactory() {
      return gameDetailAssistedFactoryProvider.get();
    }

    @Override
    public final ProfileCollectionsViewModel.AssistedFactory getProfileCollectionsViewModelFactory() {
      return profileCollectionsAssistedFactoryProvider.get();
    }

    @Override
    public final ProfileGamesViewModel.AssistedFactory getProfileGamesViewModelFactory() {
      return profileGamesAssistedFactoryProvider.get();
    }

    @Override
    public final HumbleDetailViewModel.AssistedFactory getHumbleDetailViewModelFactory() {
      return humbleDetailAssistedFactoryProvider.get();
    }

    /**
     * Sets the two fields App needs at startup; the prefs manager is the same scoped instance the
     * rest of the graph uses. Worker factories are keyed by fully qualified worker class name, and
     * a worker whose class name is not one of these two keys has no entry here. Repeating a key
     * would make ImmutableMap.of throw IllegalArgumentException.
     */
    @Override
    public final void injectApp(App app) {
      app.prefsManager = prefsManagerProvider.get();
      // The map values are the SingleCheck-wrapped providers themselves, not factories, so
      // building this map creates no worker factory yet.
      ImmutableMap workerFactories = ImmutableMap.of("io.zalritec.stashapp.ui.workers.ImportationProcessWorker", importationProcessWorkerProvider, "io.zalritec.stashapp.ui.workers.UpdateDeviceDataWorker", updateDeviceDataWorkerProvider);
      app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
    }

    @Override
    public final AddToCollectionViewModel.AssistedFactory getAddToCollectionViewModelFactory() {
      return addToCollectionAssistedFactoryProvider.get();
    }

    @Override
    public final ShowCategoryBadgeInteractor getShowCategoryBadgeInteractor() {
      return new ShowCategoryBadgeInteractor(prefsManagerProvider.get());
    }

    @Override
    public final ProfileStatisticViewModel.AssistedFactory getProfileStatisticViewModelFactory() {
      return profileStatisticAssistedFactoryProvider.get();
    }

    /**
     * New builder per call. Each retained component it builds gets its own PermissionsManager and
     * DeepLinkHandler but shares every app-wide singleton.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public final CCListViewModel.AssistedFactory getCCListViewModelFactory() {
      return ccListAssistedFactoryProvider.get();
    }

    /**
     * New interactor per call over the shared GameRepository; HomeViewModel takes one.
     */
    public final ChangeReviewLikeInteractor changeReviewLikeInteractor() {
      return new ChangeReviewLikeInteractor(gameRepositoryProvider.get());
    }

    /**
     * Each call builds a fresh observer interactor over the shared CustomCollectionRepository and
     * wraps it in a new syncronizer.
     */
    public final CustomCollectionLikeInfoSyncronizer customCollectionLikeInfoSyncronizer() {
      return new CustomCollectionLikeInfoSyncronizer(new CreateCustomCollectionLikeInfoObserverFlowInteractor(customCollectionRepositoryProvider.get()));
    }

    /**
     * Same pattern as customCollectionLikeInfoSyncronizer(), with a different observer interactor
     * over the same repository.
     */
    public final CustomCollectionsListSyncronizer customCollectionsListSyncronizer() {
      return new CustomCollectionsListSyncronizer(new CreateCustomCollectionsObserverFlowInteractor(customCollectionRepositoryProvider.get()));
    }

    /**
     * New syncronizer per call. HomeViewModel and SearchViewModel each receive their own, both
     * over the one GameRepository.
     */
    public final GameReviewSyncronizer gameReviewSyncronizer() {
      return new GameReviewSyncronizer(new CreateGameReviewObserverFlowInteractor(gameRepositoryProvider.get()));
    }

    /**
     * One class builds every app-scoped binding, choosing what to build by id; the DoubleCheck or
     * SingleCheck wrapper decides whether the result is cached. A new binding needs both a case
     * here and a provider field created with the same id, otherwise get() throws AssertionError.
     */
    static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Each case reads its dependencies through singletonCImpl fields, so asking for one
        // binding first builds any dependency not yet built. Example: the first
        // apiRestServiceDelegate.get() runs id 7, which asks for id 8. Id 8 only wraps
        // authClientDelegate in a Lazy, so it returns without building AuthClient, and id 7 then
        // finishes the Retrofit service.
        switch (id) {
          case 0: // io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
          return (T) new DataStorePrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // io.zalritec.stashapp.ui.workers.ImportationProcessWorker factory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this);

          // Builds the three backends first (ids 3, 4 and 5, each cached), then passes
          // AnalyticsManager a list holding them in the order Amplitude, Firebase, Logging.
          case 2: { // io.zalritec.stashapp.data.analytics.AnalyticsManager
            AmplitudeAnalytics amplitudeAnalytics = singletonCImpl.amplitudeAnalyticsProvider.get();
            FirebaseAnalytics firebaseAnalytics = singletonCImpl.firebaseAnalyticsProvider.get();
            LoggingAnalytics loggingAnalytics = singletonCImpl.loggingAnalyticsProvider.get();
            List<Analytics> analytics = CollectionsKt.listOf(new Analytics[]{amplitudeAnalytics, firebaseAnalytics, loggingAnalytics});
            return (T) new AnalyticsManager(analytics);
          }

          case 3: // io.zalritec.stashapp.data.analytics.implementation.AmplitudeAnalytics
          return (T) new AmplitudeAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // io.zalritec.stashapp.data.analytics.implementation.FirebaseAnalytics
          return (T) new FirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // io.zalritec.stashapp.data.analytics.implementation.LoggingAnalytics
          return (T) new LoggingAnalytics();

          case 6: // io.zalritec.stashapp.data.repository.ImportationRepository
          return (T) new ImportationRepository(singletonCImpl.apiRestServiceDelegate.get());

          // Asks for the client first, so OkHttpClient is complete before Retrofit is configured.
          // The Gson here is a new default instance, separate from gsonProvider, so changes to the
          // shared Gson never reach the JSON converter. Retrofit throws IllegalArgumentException
          // if the base URL's path does not end in a slash.
          case 7: { // io.zalritec.stashapp.data.network.ApiRestService
            OkHttpClient client = singletonCImpl.okHttpClientProvider.get();
            Gson gson = new GsonBuilder().create();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(BuildConfig.API_BASE_URL);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            retrofitBuilder.client(client);
            ApiRestService service = retrofitBuilder.build().create(ApiRestService.class);
            // Throws NullPointerException if create() returned null, so a null service never
            // enters the DoubleCheck cache.
            return (T) Preconditions.checkNotNullFromProvides(service);
          }

          // The authenticator and the auth interceptor each get an AuthClientProvider over one
          // shared Lazy. AuthClient is therefore built on first use by either one and then reused
          // by both. Resolving AuthClient eagerly here would ask for ApiRestService while that
          // service is still waiting for this client.
          case 8: { // okhttp3.OkHttpClient
            ApiHeadersInterceptor headersInterceptor = new ApiHeadersInterceptor();
            Lazy<AuthClient> authClientLazy = DoubleCheck.lazy(singletonCImpl.authClientDelegate);
            Dispatcher dispatcher = new Dispatcher();
            // Caps concurrent calls to one host at 10; further calls to that host wait in the
            // dispatcher's queue until a slot frees.
            dispatcher.setMaxRequestsPerHost(10);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.dispatcher(dispatcher);
            // Read, write and connect each get their own 30-second limit; a phase that stalls
            // longer fails the call with a timeout exception.
            builder.readTimeout(Duration.ofSeconds(30L));
            builder.writeTimeout(Duration.ofSeconds(30L));
            builder.connectTimeout(Duration.ofSeconds(30L));
            // Application interceptors run in the order they are added, so the headers interceptor
            // sees each request before AuthInterceptor does.
            builder.addInterceptor(headersInterceptor);
            // OkHttp consults the authenticator when a response comes back 401 Unauthorized, while
            // the interceptor added next sees every outgoing request.
            builder.authenticator(new AuthAuthenticator(new AuthClientProvider(authClientLazy, (byte) 0)));
            builder.addInterceptor(new AuthInterceptor(new AuthClientProvider(authClientLazy, (byte) 1)));
            return (T) builder.build();
          }

          // AccountRepository is passed as a Lazy because AccountRepository (id 10) itself asks
          // for AuthClient. Resolving it directly would start building each one inside the other.
          // ApiRestService and the prefs manager are resolved at once.
          case 9: // io.zalritec.stashapp.data.auth.AuthClient
          return (T) DataSourceModule_ProvideAuthClientFactory.provideAuthClient(singletonCImpl.apiRestServiceDelegate.get(), singletonCImpl.prefsManagerProvider.get(), DoubleCheck.lazy(singletonCImpl.accountRepositoryProvider));

          // Takes the account DAO from the shared database; checkNotNullFromProvides throws
          // NullPointerException if the DAO getter returns null. If AuthClient has not been built
          // yet, authClientDelegate.get() builds it here through id 9, which receives this
          // repository only as a Lazy.
          case 10: // io.zalritec.stashapp.data.repository.AccountRepository
          return (T) new AccountRepository(singletonCImpl.apiRestServiceDelegate.get(), Preconditions.checkNotNullFromProvides(singletonCImpl.persistenceDatabaseProvider.get().getAccountDao()), singletonCImpl.authClientDelegate.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.prefsManagerProvider.get());

          // Uses the application Context, so the database is not bound to an Activity. The file
          // name stash_db fixes which on-disk database is opened, and renaming it would start from
          // an empty one. fallbackToDestructiveMigration makes Room drop and recreate tables when
          // a schema version change has no migration, losing local data instead of failing.
          case 11: { // io.zalritec.stashapp.data.local.db.PersistenceDatabase
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            return (T) Room.databaseBuilder(context.getApplicationContext(), PersistenceDatabase.class, "stash_db")
                .fallbackToDestructiveMigration()
                .build();
          }

          case 12: // io.zalritec.stashapp.ui.workers.UpdateDeviceDataWorker factory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2(this);

          case 13: // io.zalritec.stashapp.ui.game.list.GameListViewModel.AssistedFactory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3(this);

          // GameRepository also needs PlatformRepository, which needs the database, so the first
          // request for game data creates the Room database object as well.
          case 14: // io.zalritec.stashapp.data.repository.GameRepository
          return (T) new GameRepository(singletonCImpl.apiRestServiceDelegate.get(), singletonCImpl.gameDataSourcesProvider.get(), singletonCImpl.reviewDataSourcesProvider.get(), singletonCImpl.gameListDataSourceProvider.get(), singletonCImpl.platformRepositoryProvider.get());

          // Ids 15, 16 and 17 build data sources with no dependencies; DoubleCheck still makes
          // each a single instance, shared through GameRepository.
          case 15: // io.zalritec.stashapp.data.sources.GameDataSources
          return (T) new GameDataSources();

          case 16: // io.zalritec.stashapp.data.sources.ReviewDataSources
          return (T) new ReviewDataSources();

          case 17: // io.zalritec.stashapp.data.sources.GameListDataSource
          return (T) new GameListDataSource();

          case 18: // io.zalritec.stashapp.data.repository.PlatformRepository
          // Receives the whole database, unlike EventRepository (id 20), which receives only the
          // platform DAO.
          return (T) new PlatformRepository(singletonCImpl.apiRestServiceDelegate.get(), singletonCImpl.persistenceDatabaseProvider.get());

          case 19: // io.zalritec.stashapp.data.repository.FeedRepository
          return (T) new FeedRepository(singletonCImpl.apiRestServiceDelegate.get(), singletonCImpl.prefsManagerProvider.get(), singletonCImpl.platformRepositoryProvider.get());

          case 20: // io.zalritec.stashapp.data.repository.EventRepository
          // Throws NullPointerException if getPlatformDao() returns null, before EventRepository
          // is constructed.
          return (T) new EventRepository(singletonCImpl.apiRestServiceDelegate.get(), Preconditions.checkNotNullFromProvides(singletonCImpl.persistenceDatabaseProvider.get().getPlatformDao()));

          case 21: // io.zalritec.stashapp.ui.review.list.ReviewsViewModel.AssistedFactory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4(this);

          case 22: // io.zalritec.stashapp.data.repository.ToolsRepository
          return (T) new ToolsRepository(singletonCImpl.apiRestServiceDelegate.get());

          case 23: // io.zalritec.stashapp.ui.custom_collection.detail.CCDetailViewModel.AssistedFactory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5(this);

          // Needs the shared ApiRestService and the scoped data source from id 25; the deep-link
          // handler and several interactors all reach collections through this one instance.
          case 24: // io.zalritec.stashapp.data.repository.CustomCollectionRepository
          return (T) new CustomCollectionRepository(singletonCImpl.apiRestServiceDelegate.get(), singletonCImpl.customCollectionDataSourcesProvider.get());

          case 25: // io.zalritec.stashapp.data.sources.CustomCollectionDataSources
          return (T) new CustomCollectionDataSources();

          case 26: // io.zalritec.stashapp.data.repository.UserRepository
          return (T) new UserRepository(singletonCImpl.apiRestServiceDelegate.get(), singletonCImpl.userDataSourcesProvider.get());

          case 27: // io.zalritec.stashapp.data.sources.UserDataSources
          return (T) new UserDataSources();

          case 28: // io.zalritec.stashapp.ui.custom_collection.creation.CreateCCViewModel.AssistedFactory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6(this);

          case 29: // io.zalritec.stashapp.ui.profile.ProfileViewModel.AssistedFactory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7(this);

          case 30: // io.zalritec.stashapp.ui.profile.collections.ProfileCollectionsViewModel.AssistedFactory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$8(this);

          case 31: // io.zalritec.stashapp.ui.profile.games.ProfileGamesViewModel.AssistedFactory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$9(this);

          case 32: // io.zalritec.stashapp.ui.profile.reviews.ProfileReviewsViewModel.AssistedFactory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$10(this);

          case 33: // io.zalritec.stashapp.ui.profile.statistic.ProfileStatisticViewModel.AssistedFactory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$11(this);

          case 34: // io.zalritec.stashapp.ui.game.detail.GameDetailViewModel.AssistedFactory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$12(this);

          case 35: // io.zalritec.stashapp.utils.ads.AdNativeLoaderHelper
          // Asks for the consent manager first, so AdNativeLoaderHelper and MainActivity's
          // injected field hold the same consent manager instance.
          return (T) new AdNativeLoaderHelper(singletonCImpl.googleMobileAdsConsentManagerProvider.get());

          case 36: // io.zalritec.stashapp.utils.ads.GoogleMobileAdsConsentManager
          // Obtained through the companion's getInstance rather than a constructor; DoubleCheck
          // caches whatever that returns for this component.
          return (T) GoogleMobileAdsConsentManager.Companion.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 37: // io.zalritec.stashapp.ui.game.detail.GameDetailDataProvider factory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$13(this);

          case 38: // io.zalritec.stashapp.ui.custom_collection.list.CCListViewModel.AssistedFactory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$14(this);

          case 39: // io.zalritec.stashapp.ui.custom_collection.addgame.AddToCollectionViewModel.AssistedFactory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$15(this);

          case 40: // io.zalritec.stashapp.ui.game.review.CreateReviewViewModel.AssistedFactory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$16(this);

          case 41: // io.zalritec.stashapp.ui.stores.humble.detail.HumbleDetailViewModel.AssistedFactory
          return (T) new DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17(this);

          case 42: // io.zalritec.stashapp.data.repository.StoreRepository
          return (T) new StoreRepository(singletonCImpl.apiRestServiceDelegate.get());

          case 43: // com.google.gson.Gson
          // Plain default Gson with no custom settings; only HomeConfigInteractor reads it through
          // gsonProvider.
          return (T) new Gson();

          case 44: // io.zalritec.stashapp.data.repository.CommentRepository
          // Needs AccountRepository, so creating the comment repository can trigger the
          // AccountRepository and AuthClient chain if neither exists yet.
          return (T) new CommentRepository(singletonCImpl.apiRestServiceDelegate.get(), singletonCImpl.accountRepositoryProvider.get());

          // Reached only for an id with no case; the AssertionError carries the id, which
          // identifies the provider field that was created with it.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component. It holds only the app component and injects FcmService.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final void inject(FcmService service) {
      // Gives the service the same scoped AuthClient that OkHttpClient's authenticator and
      // interceptor resolve, building it first if nothing has yet.
      service.authClient = singletonCImpl.authClientDelegate.get();
    }
  }

  /**
   * Hilt's activity-retained component, which survives configuration changes. Its three providers
   * are scoped to it, so each retained component has one lifecycle object, one PermissionsManager
   * and one DeepLinkHandler.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public final Provider<PermissionsManager> permissionsManagerProvider;

    public final Provider<DeepLinkHandler> deepLinkHandlerProvider;

    /**
     * Creates providers only; nothing is built until an activity or a caller asks for one.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, ToolsActivityModule module) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, this, 0));
      this.permissionsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionsManager>(singletonCImpl, this, 1));
      this.deepLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkHandler>(singletonCImpl, this, 2));
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same RetainedLifecycleImpl on every call for this retained component, because
      // its provider is a DoubleCheck.
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the app-wide one, with an extra link to this retained component; an
     * unknown id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) new RetainedLifecycleImpl();

          case 1: // io.zalritec.stashapp.core.utils.PermissionsManager
          // Built on the application Context, not the Activity's, so the retained instance does
          // not depend on any one Activity.
          return (T) new PermissionsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // io.zalritec.stashapp.utils.deep_link.DeepLinkHandler
          // The four lookup interactors are created once and kept for the handler's lifetime,
          // since the handler is cached. activityRetainedCImpl.singletonCImpl is the same object
          // as singletonCImpl, so both routes reach the same app-wide repositories.
          return (T) new DeepLinkHandler(singletonCImpl.analyticsManagerProvider.get(), new LoadCustomCollectionBySlugInteractor(activityRetainedCImpl.singletonCImpl.customCollectionRepositoryProvider.get()), new LoadUserByLoginInteractor(activityRetainedCImpl.singletonCImpl.userRepositoryProvider.get()), new LoadGameBySlugInteractor(activityRetainedCImpl.singletonCImpl.gameRepositoryProvider.get(), activityRetainedCImpl.singletonCImpl.platformRepositoryProvider.get()), new GetEventBySlugInteractor(activityRetainedCImpl.singletonCImpl.eventRepositoryProvider.get()));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-view-model component, built by ViewModelCBuilder. Its 25 plain providers are unscoped, so
   * each get() builds a new view model with fresh interactors. Its 11 assisted-factory providers
   * are cached with SingleCheck for this component's lifetime.
   */
  static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    public final Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    public final Provider<AppearanceViewModel> appearanceViewModelProvider;

    public final Provider<AuthViewModel> authViewModelProvider;

    public final Provider<BlockedAccountViewModel> blockedAccountViewModelProvider;

    public final Provider<EventListViewModel> eventListViewModelProvider;

    public final Provider<FeedNewsViewModel> feedNewsViewModelProvider;

    public final Provider<HelpViewModel> helpViewModelProvider;

    public final Provider<HomeEditorViewModel> homeEditorViewModelProvider;

    public final Provider<HomeViewModel> homeViewModelProvider;

    public final Provider<HumbleListViewModel> humbleListViewModelProvider;

    public final Provider<ImportationViewModel> importationViewModelProvider;

    public final Provider<LeaderboardViewModel> leaderboardViewModelProvider;

    public final Provider<LootDeckPromoViewModel> lootDeckPromoViewModelProvider;

    public final Provider<MainViewModel> mainViewModelProvider;

    public final Provider<NotificationsSettingsViewModel> notificationsSettingsViewModelProvider;

    public final Provider<OnboardingFlowViewModel> onboardingFlowViewModelProvider;

    public final Provider<RandomizationViewModel> randomizationViewModelProvider;

    public final Provider<RateUsViewModel> rateUsViewModelProvider;

    public final Provider<SearchUsersViewModel> searchUsersViewModelProvider;

    public final Provider<SearchViewModel> searchViewModelProvider;

    public final Provider<SettingsViewModel> settingsViewModelProvider;

    public final Provider<SignInViewModel> signInViewModelProvider;

    public final Provider<StartViewModel> startViewModelProvider;

    public final Provider<StatusMigrationViewModel> statusMigrationViewModelProvider;

    public final Provider<UserFollowViewModel> userFollowViewModelProvider;

    /**
     * Ids 25 to 35 are raw-typed providers of factory objects; getHiltViewModelAssistedMap calls
     * get() on each.
     */
    public final Provider catalogFilterViewModelProvider;

    public final Provider commentsViewModelProvider;

    public final Provider emailViewModelProvider;

    public final Provider eventDetailViewModelProvider;

    public final Provider followUsersViewModelProvider;

    public final Provider likedUserListViewModelProvider;

    public final Provider otpViewModelProvider;

    public final Provider paymentViewModelProvider;

    public final Provider proFeatureViewModelProvider;

    public final Provider reviewDetailViewModelProvider;

    public final Provider shareImageViewModelProvider;

    /**
     * The retained-component argument is accepted but not stored; the view models here reach only
     * app-wide bindings, through singletonCImpl.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      // No caching wrapper: this component keeps no view model instance, so each get() on these
      // plain providers builds another one.
      this.accountSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 0);
      this.appearanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 1);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 2);
      this.blockedAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 3);
      this.eventListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 4);
      this.feedNewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 5);
      this.helpViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 6);
      this.homeEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 7);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 8);
      this.humbleListViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 9);
      this.importationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 10);
      this.leaderboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 11);
      this.lootDeckPromoViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 12);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 13);
      this.notificationsSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 14);
      this.onboardingFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 15);
      this.randomizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 16);
      this.rateUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 17);
      this.searchUsersViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 18);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 19);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 20);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 21);
      this.startViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 22);
      this.statusMigrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 23);
      this.userFollowViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 24);
      // SingleCheck keeps getHiltViewModelAssistedMap returning the same factory objects when it
      // is called more than once.
      this.catalogFilterViewModelProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 25));
      this.commentsViewModelProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 26));
      this.emailViewModelProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 27));
      this.eventDetailViewModelProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 28));
      this.followUsersViewModelProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 29));
      this.likedUserListViewModelProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 30));
      this.otpViewModelProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 31));
      this.paymentViewModelProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 32));
      this.proFeatureViewModelProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 33));
      this.reviewDetailViewModelProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 34));
      this.shareImageViewModelProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, this, 35));
    }

    @Override
    public final Map getHiltViewModelMap() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(25);
      builder.put("io.zalritec.stashapp.ui.settings.account.AccountSettingsViewModel", accountSettingsViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.settings.appearance.AppearanceViewModel", appearanceViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.base.auth.AuthViewModel", authViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.blocked_account.BlockedAccountViewModel", blockedAccountViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.event.list.EventListViewModel", eventListViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.feed.news.FeedNewsViewModel", feedNewsViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.settings.help.HelpViewModel", helpViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.home.editor.HomeEditorViewModel", homeEditorViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.home.HomeViewModel", homeViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.stores.humble.list.HumbleListViewModel", humbleListViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.profile.importation.ImportationViewModel", importationViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.leaderboard.LeaderboardViewModel", leaderboardViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.main.lootdeck_promo.LootDeckPromoViewModel", lootDeckPromoViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.main.MainViewModel", mainViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.settings.nofifications.NotificationsSettingsViewModel", notificationsSettingsViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowViewModel", onboardingFlowViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.profile.randomization.RandomizationViewModel", randomizationViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.rate_us.RateUsViewModel", rateUsViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.feed.users.search.SearchUsersViewModel", searchUsersViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.search.SearchViewModel", searchViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.settings.SettingsViewModel", settingsViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.auth.signin.SignInViewModel", signInViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.onboarding.v4.start.StartViewModel", startViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.profile.status_migration.StatusMigrationViewModel", statusMigrationViewModelProvider);
      builder.put("io.zalritec.stashapp.ui.feed.users.follow.UserFollowViewModel", userFollowViewModelProvider);
      ImmutableMap map = builder.buildOrThrow();
      // LazyClassKeyMap lets callers look entries up by Class while the keys stay strings, so
      // building this map loads none of these view-model classes.
      return LazyClassKeyMap.of(map);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(11);
      builder.put("io.zalritec.stashapp.ui.search.filter.CatalogFilterViewModel", catalogFilterViewModelProvider.get());
      builder.put("io.zalritec.stashapp.ui.review.comments.CommentsViewModel", commentsViewModelProvider.get());
      builder.put("io.zalritec.stashapp.ui.auth.email_signin.email.EmailViewModel", emailViewModelProvider.get());
      builder.put("io.zalritec.stashapp.ui.event.detail.EventDetailViewModel", eventDetailViewModelProvider.get());
      builder.put("io.zalritec.stashapp.ui.feed.users.follow.FollowUsersViewModel", followUsersViewModelProvider.get());
      builder.put("io.zalritec.stashapp.ui.review.liked_users.LikedUserListViewModel", likedUserListViewModelProvider.get());
      builder.put("io.zalritec.stashapp.ui.auth.email_signin.otp.OtpViewModel", otpViewModelProvider.get());
      builder.put("io.zalritec.stashapp.ui.monetization.payment.PaymentViewModel", paymentViewModelProvider.get());
      builder.put("io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureViewModel", proFeatureViewModelProvider.get());
      builder.put("io.zalritec.stashapp.ui.review.detail.ReviewDetailViewModel", reviewDetailViewModelProvider.get());
      builder.put("io.zalritec.stashapp.ui.share.ShareImageViewModel", shareImageViewModelProvider.get());
      ImmutableMap map = builder.buildOrThrow();
      return LazyClassKeyMap.of(map);
    }

    /**
     * Builds view models and view-model factories by id. It holds both components;
     * viewModelCImpl.singletonCImpl is the same object as singletonCImpl, so either route reaches
     * the same app-wide providers.
     */
    static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        switch (id) {
          case 0: // io.zalritec.stashapp.ui.settings.account.AccountSettingsViewModel
          // DeleteAccountInteractor gets its own SignOutInteractor, separate from the one passed
          // directly to the view model; both, together with UpdateAccountInteractor, wrap the same
          // AccountRepository instance.
          return (T) new AccountSettingsViewModel(singletonCImpl.getAccountFlowInteractor(), singletonCImpl.getPlatformsFlowInteractor(), new SignOutInteractor(viewModelCImpl.singletonCImpl.accountRepositoryProvider.get()), new DeleteAccountInteractor(viewModelCImpl.singletonCImpl.accountRepositoryProvider.get(), new SignOutInteractor(viewModelCImpl.singletonCImpl.accountRepositoryProvider.get())), new UpdateAccountInteractor(viewModelCImpl.singletonCImpl.accountRepositoryProvider.get()), singletonCImpl.analyticsManagerProvider.get());

          case 1: // io.zalritec.stashapp.ui.settings.appearance.AppearanceViewModel
          // Four settings interactors, each new and each over the shared prefs store, plus the
          // shared analytics manager.
          return (T) new AppearanceViewModel(new AppThemeInteractor(viewModelCImpl.singletonCImpl.prefsManagerProvider.get()), singletonCImpl.gridSizeInteractor(), new RatingTypeInteractor(singletonCImpl.prefsManagerProvider.get()), singletonCImpl.getShowCategoryBadgeInteractor(), singletonCImpl.analyticsManagerProvider.get());

          case 2: // io.zalritec.stashapp.ui.base.auth.AuthViewModel
          // Only checks authorization through a new IsAuthorizedInteractor over the shared prefs
          // store.
          return (T) new AuthViewModel(singletonCImpl.isAuthorizedInteractor());

          case 3: // io.zalritec.stashapp.ui.blocked_account.BlockedAccountViewModel
          return (T) new BlockedAccountViewModel(singletonCImpl.getAccountFlowInteractor());

          case 4: // io.zalritec.stashapp.ui.event.list.EventListViewModel
          return (T) new EventListViewModel(new GetEventListInteractor(viewModelCImpl.singletonCImpl.eventRepositoryProvider.get()), singletonCImpl.analyticsManagerProvider.get());

          case 5: // io.zalritec.stashapp.ui.feed.news.FeedNewsViewModel
          return (T) new FeedNewsViewModel(new GetFeedNewsInteractor(viewModelCImpl.singletonCImpl.feedRepositoryProvider.get()), singletonCImpl.analyticsManagerProvider.get());

          case 6: // io.zalritec.stashapp.ui.settings.help.HelpViewModel
          return (T) new HelpViewModel(singletonCImpl.getAccountFlowInteractor(), singletonCImpl.analyticsManagerProvider.get());

          case 7: // io.zalritec.stashapp.ui.home.editor.HomeEditorViewModel
          return (T) new HomeEditorViewModel(singletonCImpl.homeConfigInteractor());

          case 8: // io.zalritec.stashapp.ui.home.HomeViewModel
          // Has the most arguments in this switch, twelve. Three of them are syncronizers, each
          // built with a fresh observer interactor. Its first creation can build GameRepository,
          // FeedRepository, EventRepository and CustomCollectionRepository along with their
          // dependencies if no earlier request did.
          return (T) new HomeViewModel(singletonCImpl.getGameListInteractor(), new GetLatestReviewsInteractor(viewModelCImpl.singletonCImpl.gameRepositoryProvider.get()), singletonCImpl.homeConfigInteractor(), singletonCImpl.isAuthorizedInteractor(), singletonCImpl.isAuthorizedFlowInteractor(), new GetEventListInteractor(viewModelCImpl.singletonCImpl.eventRepositoryProvider.get()), singletonCImpl.changeReviewLikeInteractor(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.gameReviewSyncronizer(), singletonCImpl.getAccountFlowInteractor(), singletonCImpl.customCollectionLikeInfoSyncronizer(), singletonCImpl.reviewLikeInfoSyncronizer());

          case 9: // io.zalritec.stashapp.ui.stores.humble.list.HumbleListViewModel
          return (T) new HumbleListViewModel(new GetHumbleBundleListInteractor(viewModelCImpl.singletonCImpl.storeRepositoryProvider.get()), singletonCImpl.analyticsManagerProvider.get());

          case 10: // io.zalritec.stashapp.ui.profile.importation.ImportationViewModel
          // The enqueue and progress interactors take the application Context, not a repository.
          // ClearImportationWorkerInteractor and the view model itself both receive the shared
          // prefs manager.
          return (T) new ImportationViewModel(new EnqueueImportationProcessInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonCImpl.applicationContextModule)), new ConnectSteamInteractor(viewModelCImpl.singletonCImpl.accountRepositoryProvider.get()), new DisconnectSteamInteractor(viewModelCImpl.singletonCImpl.accountRepositoryProvider.get()), new ClearImportationWorkerInteractor(viewModelCImpl.singletonCImpl.prefsManagerProvider.get()), singletonCImpl.analyticsManagerProvider.get(), new GetImportationProgressFlowInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonCImpl.applicationContextModule)), singletonCImpl.getAccountFlowInteractor(), singletonCImpl.prefsManagerProvider.get());

          case 11: // io.zalritec.stashapp.ui.leaderboard.LeaderboardViewModel
          return (T) new LeaderboardViewModel(singletonCImpl.getAccountFlowInteractor(), new GetLeaderUsersInteractor(viewModelCImpl.singletonCImpl.userRepositoryProvider.get()));

          case 12: // io.zalritec.stashapp.ui.main.lootdeck_promo.LootDeckPromoViewModel
          return (T) new LootDeckPromoViewModel(new SetLootDeckPromoShownInteractor(viewModelCImpl.singletonCImpl.prefsManagerProvider.get()), singletonCImpl.analyticsManagerProvider.get());

          case 13: // io.zalritec.stashapp.ui.main.MainViewModel
          // SyncAccountInteractor and IsFeedHasUpdateInteractor each get their own
          // IsAuthorizedInteractor, yet these and the other prefs-based interactors here are all
          // built on the same DataStorePrefsManager instance.
          return (T) new MainViewModel(new SyncAccountInteractor(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.isAuthorizedInteractor()), new RegisterNewSessionInteractor(viewModelCImpl.singletonCImpl.prefsManagerProvider.get()), new IsNeedToShowStartupRateUsInteractor(viewModelCImpl.singletonCImpl.prefsManagerProvider.get()), new IsNeedToShowLootDeckPromoInteractor(viewModelCImpl.singletonCImpl.prefsManagerProvider.get()), new SyncPlatformsIfNeedInteractor(viewModelCImpl.singletonCImpl.platformRepositoryProvider.get(), viewModelCImpl.singletonCImpl.prefsManagerProvider.get()), singletonCImpl.getAccountFlowInteractor(), new IsFeedHasUpdateInteractor(viewModelCImpl.singletonCImpl.feedRepositoryProvider.get(), viewModelCImpl.singletonCImpl.isAuthorizedInteractor()), new AppVersionNameBeforeUpdateInteractor(singletonCImpl.prefsManagerProvider.get()));

          case 14: // io.zalritec.stashapp.ui.settings.nofifications.NotificationsSettingsViewModel
          return (T) new NotificationsSettingsViewModel(singletonCImpl.getAccountFlowInteractor(), new UpdateAccountInteractor(viewModelCImpl.singletonCImpl.accountRepositoryProvider.get()));

          case 15: // io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowViewModel
          // Gets its own SyncPlatformsIfNeedInteractor, built the same way as MainViewModel's,
          // over the shared PlatformRepository and prefs store.
          return (T) new OnboardingFlowViewModel(singletonCImpl.getPlatformsFlowInteractor(), new SyncPlatformsIfNeedInteractor(viewModelCImpl.singletonCImpl.platformRepositoryProvider.get(), viewModelCImpl.singletonCImpl.prefsManagerProvider.get()), singletonCImpl.analyticsManagerProvider.get(), new ObPlatformsSelectedInteractor(viewModelCImpl.singletonCImpl.prefsManagerProvider.get()));

          case 16: // io.zalritec.stashapp.ui.profile.randomization.RandomizationViewModel
          return (T) new RandomizationViewModel(new GetRandomGameInteractor(viewModelCImpl.singletonCImpl.gameRepositoryProvider.get()), singletonCImpl.analyticsManagerProvider.get());

          case 17: // io.zalritec.stashapp.ui.rate_us.RateUsViewModel
          // getReviewManager() creates a new ReviewManager for each RateUsViewModel. The three
          // rate-us and session interactors share the prefs store.
          return (T) new RateUsViewModel(singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.getReviewManager(), new RegisterRateUsAttemptInteractor(viewModelCImpl.singletonCImpl.prefsManagerProvider.get()), new WasAppRatingSetInteractor(viewModelCImpl.singletonCImpl.prefsManagerProvider.get()), new ActiveSessionDaysAmountInteractor(viewModelCImpl.singletonCImpl.prefsManagerProvider.get()));

          case 18: // io.zalritec.stashapp.ui.feed.users.search.SearchUsersViewModel
          // The follow and unfollow interactors each receive their own
          // AddFollowingToAccountInteractor, both over the shared AccountRepository.
          // FollowingUsersSyncronizer gets a fresh user observer interactor over the shared
          // UserRepository.
          return (T) new SearchUsersViewModel(new SearchUserInteractor(viewModelCImpl.singletonCImpl.userRepositoryProvider.get()), new FollowUserInteractor(singletonCImpl.userRepositoryProvider.get(), new AddFollowingToAccountInteractor(singletonCImpl.accountRepositoryProvider.get())), new UnfollowUserInteractor(singletonCImpl.userRepositoryProvider.get(), new AddFollowingToAccountInteractor(singletonCImpl.accountRepositoryProvider.get())), new GetAccountIdFlowInteractor(singletonCImpl.accountRepositoryProvider.get()), new FollowingUsersSyncronizer(new CreateUserObserverFlowInteractor(viewModelCImpl.singletonCImpl.userRepositoryProvider.get())));

          case 19: // io.zalritec.stashapp.ui.search.SearchViewModel
          return (T) new SearchViewModel(new GetSelectedSearchFilterGameCategoryInteractor(viewModelCImpl.singletonCImpl.prefsManagerProvider.get()), singletonCImpl.gameReviewSyncronizer(), new SearchGameInteractor(viewModelCImpl.singletonCImpl.gameRepositoryProvider.get()), singletonCImpl.getGameListInteractor(), singletonCImpl.analyticsManagerProvider.get(), new GetSearchListTypeInteractor(viewModelCImpl.singletonCImpl.prefsManagerProvider.get()));

          case 20: // io.zalritec.stashapp.ui.settings.SettingsViewModel
          // imageFileHelper() is called twice, so the photo and background interactors each hold a
          // separate ImageFileHelper on the same application Context.
          return (T) new SettingsViewModel(singletonCImpl.getAccountFlowInteractor(), new UpdateProfilePhotoInteractor(viewModelCImpl.singletonCImpl.accountRepositoryProvider.get(), viewModelCImpl.singletonCImpl.imageFileHelper()), new UpdateProfileBackgroundInteractor(viewModelCImpl.singletonCImpl.accountRepositoryProvider.get(), viewModelCImpl.singletonCImpl.imageFileHelper()));

          case 21: // io.zalritec.stashapp.ui.auth.signin.SignInViewModel
          return (T) new SignInViewModel(new SignInInteractor(viewModelCImpl.singletonCImpl.accountRepositoryProvider.get()), new ObCompletedInteractor(viewModelCImpl.singletonCImpl.prefsManagerProvider.get()), singletonCImpl.getAccountFlowInteractor());

          case 22: // io.zalritec.stashapp.ui.onboarding.v4.start.StartViewModel
          return (T) new StartViewModel(singletonCImpl.analyticsManagerProvider.get());

          case 23: // io.zalritec.stashapp.ui.profile.status_migration.StatusMigrationViewModel
          return (T) new StatusMigrationViewModel(singletonCImpl.analyticsManagerProvider.get(), new MigrateStatusGamesInteractor(viewModelCImpl.singletonCImpl.accountRepositoryProvider.get()));

          case 24: // io.zalritec.stashapp.ui.feed.users.follow.UserFollowViewModel
          // Same follow and unfollow wiring as SearchUsersViewModel, each with its own
          // AddFollowingToAccountInteractor, but without search or a syncronizer.
          return (T) new UserFollowViewModel(new FollowUserInteractor(singletonCImpl.userRepositoryProvider.get(), new AddFollowingToAccountInteractor(singletonCImpl.accountRepositoryProvider.get())), new UnfollowUserInteractor(singletonCImpl.userRepositoryProvider.get(), new AddFollowingToAccountInteractor(singletonCImpl.accountRepositoryProvider.get())));

          // Ids 25 to 35 return factory objects rather than view models; ViewModelCImpl caches
          // each with SingleCheck and exposes them through getHiltViewModelAssistedMap.
          case 25: // io.zalritec.stashapp.ui.search.filter.CatalogFilterViewModel factory
          return (T) new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1(this);

          case 26: // io.zalritec.stashapp.ui.review.comments.CommentsViewModel factory
          return (T) new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$2(this);

          case 27: // io.zalritec.stashapp.ui.auth.email_signin.email.EmailViewModel factory
          return (T) new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$3(this);

          case 28: // io.zalritec.stashapp.ui.event.detail.EventDetailViewModel factory
          return (T) new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$4(this);

          case 29: // io.zalritec.stashapp.ui.feed.users.follow.FollowUsersViewModel factory
          return (T) new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$5(this);

          case 30: // io.zalritec.stashapp.ui.review.liked_users.LikedUserListViewModel factory
          return (T) new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$6(this);

          case 31: // io.zalritec.stashapp.ui.auth.email_signin.otp.OtpViewModel factory
          return (T) new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$7(this);

          case 32: // io.zalritec.stashapp.ui.monetization.payment.PaymentViewModel factory
          return (T) new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$8(this);

          case 33: // io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureViewModel factory
          return (T) new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$9(this);

          case 34: // io.zalritec.stashapp.ui.review.detail.ReviewDetailViewModel factory
          return (T) new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$10(this);

          case 35: // io.zalritec.stashapp.ui.share.ShareImageViewModel factory
          return (T) new DaggerApp_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$11(this);

          // Reached only for an id with no case above; the AssertionError carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It keeps links to the app-wide and retained components and hands
   * activities objects from either scope.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Map viewModelKeys = getViewModelKeys();
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    @Override
    public final void inject(SplashActivity activity) {
      // Gives the splash activity the shared analytics manager and a new onboarding-completed
      // interactor over the shared prefs store.
      activity.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
      activity.obCompletedInteractor = new ObCompletedInteractor(singletonCImpl.prefsManagerProvider.get());
    }

    @Override
    public final Map getViewModelKeys() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(36);
      Boolean value = Boolean.TRUE;
      builder.put("io.zalritec.stashapp.ui.settings.account.AccountSettingsViewModel", value);
      builder.put("io.zalritec.stashapp.ui.settings.appearance.AppearanceViewModel", value);
      builder.put("io.zalritec.stashapp.ui.base.auth.AuthViewModel", value);
      builder.put("io.zalritec.stashapp.ui.blocked_account.BlockedAccountViewModel", value);
      builder.put("io.zalritec.stashapp.ui.search.filter.CatalogFilterViewModel", value);
      builder.put("io.zalritec.stashapp.ui.review.comments.CommentsViewModel", value);
      builder.put("io.zalritec.stashapp.ui.auth.email_signin.email.EmailViewModel", value);
      builder.put("io.zalritec.stashapp.ui.event.detail.EventDetailViewModel", value);
      builder.put("io.zalritec.stashapp.ui.event.list.EventListViewModel", value);
      builder.put("io.zalritec.stashapp.ui.feed.news.FeedNewsViewModel", value);
      builder.put("io.zalritec.stashapp.ui.feed.users.follow.FollowUsersViewModel", value);
      builder.put("io.zalritec.stashapp.ui.settings.help.HelpViewModel", value);
      builder.put("io.zalritec.stashapp.ui.home.editor.HomeEditorViewModel", value);
      builder.put("io.zalritec.stashapp.ui.home.HomeViewModel", value);
      builder.put("io.zalritec.stashapp.ui.stores.humble.list.HumbleListViewModel", value);
      builder.put("io.zalritec.stashapp.ui.profile.importation.ImportationViewModel", value);
      builder.put("io.zalritec.stashapp.ui.leaderboard.LeaderboardViewModel", value);
      builder.put("io.zalritec.stashapp.ui.review.liked_users.LikedUserListViewModel", value);
      builder.put("io.zalritec.stashapp.ui.main.lootdeck_promo.LootDeckPromoViewModel", value);
      builder.put("io.zalritec.stashapp.ui.main.MainViewModel", value);
      builder.put("io.zalritec.stashapp.ui.settings.nofifications.NotificationsSettingsViewModel", value);
      builder.put("io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowViewModel", value);
      builder.put("io.zalritec.stashapp.ui.auth.email_signin.otp.OtpViewModel", value);
      builder.put("io.zalritec.stashapp.ui.monetization.payment.PaymentViewModel", value);
      builder.put("io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureViewModel", value);
      builder.put("io.zalritec.stashapp.ui.profile.randomization.RandomizationViewModel", value);
      builder.put("io.zalritec.stashapp.ui.rate_us.RateUsViewModel", value);
      builder.put("io.zalritec.stashapp.ui.review.detail.ReviewDetailViewModel", value);
      builder.put("io.zalritec.stashapp.ui.feed.users.search.SearchUsersViewModel", value);
      builder.put("io.zalritec.stashapp.ui.search.SearchViewModel", value);
      builder.put("io.zalritec.stashapp.ui.settings.SettingsViewModel", value);
      builder.put("io.zalritec.stashapp.ui.share.ShareImageViewModel", value);
      builder.put("io.zalritec.stashapp.ui.auth.signin.SignInViewModel", value);
      builder.put("io.zalritec.stashapp.ui.onboarding.v4.start.StartViewModel", value);
      builder.put("io.zalritec.stashapp.ui.profile.status_migration.StatusMigrationViewModel", value);
      builder.put("io.zalritec.stashapp.ui.feed.users.follow.UserFollowViewModel", value);
      ImmutableMap map = builder.buildOrThrow();
      return LazyClassKeyMap.of(map);
    }

    @Override
    public final void inject(MainActivity activity) {
      activity.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
      activity.permissionsManager = activityRetainedCImpl.permissionsManagerProvider.get();
      activity.deepLinkHandler = activityRetainedCImpl.deepLinkHandlerProvider.get();
      activity.adsConsentManager = singletonCImpl.googleMobileAdsConsentManagerProvider.get();
    }

    @Override
    public final void inject(EmailSignInActivity activity) {
      // Only the shared analytics manager is injected; the same holds for SignInActivity below.
      activity.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
    }

    @Override
    public final void inject(SignInActivity activity) {
      activity.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  /**
   * Empty view component; it provides nothing beyond its type.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
  }

  /**
   * Per-fragment component. View-model lookup is delegated to the parent activity's component, and
   * the retained-component argument is not kept.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final void inject(BottomNavigationFragment fragment) {
      fragment.analyticsManager = singletonCImpl.analyticsManagerProvider.get();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  /**
   * Empty view-with-fragment component; it provides nothing beyond its type.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  /**
   * Collects the Service before building ServiceCImpl. build() throws IllegalStateException if
   * service() was never called or was given null.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    public Service service;

    public final SingletonCImpl singletonCImpl;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public final ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  /**
   * Collects the two values Hilt supplies for each view model before building ViewModelCImpl. The
   * setters store what they receive, and validation happens in build().
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Collects the View for a view component; build() needs view() to have been called first.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    public View view;

    @Override
    public final ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  /**
   * Same contract as ViewCBuilder, for views attached to a fragment.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    public View view;

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * Holds all three ancestors so FragmentCImpl can be linked to the activity's component.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    public Fragment fragment;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Collects the Activity and links the new activity component to the retained component it came
   * from.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    public Activity activity;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public final ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Collects the SavedStateHandleHolder required before a retained component can be built.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    public SavedStateHandleHolder savedStateHandleHolder;

    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      ToolsActivityModule module = new ToolsActivityModule();
      return new ActivityRetainedCImpl(singletonCImpl, module);
    }
  }
}
