/*
 * Declares a Dagger component tree: SingletonC is the root @Component and seven nested abstract
 * classes are @Subcomponent types, whose concrete implementations Dagger generates. Each component
 * mixes Hilt's interface for its lifetime with entry-point and injector interfaces, so their
 * abstract methods become members of that component. Builder access follows the entry points:
 * SingletonC reaches the activity-retained and service builders, ActivityRetainedC the activity
 * builder, ActivityC the fragment and view builders, and FragmentC the view-with-fragment builder.
 * The module interfaces at the end declare nothing.
 */
package io.zalritec.stashapp;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import io.zalritec.stashapp.data.fcm.FcmService_GeneratedInjector;
import io.zalritec.stashapp.di.compose.ToolsEntryPoint;
import io.zalritec.stashapp.di.compose.ViewModelFactoryEntryPoint;
import io.zalritec.stashapp.receiver.AppUpdateReceiver_GeneratedInjector;
import io.zalritec.stashapp.ui.auth.email_signin.EmailSignInActivity_GeneratedInjector;
import io.zalritec.stashapp.ui.auth.signin.SignInActivity_GeneratedInjector;
import io.zalritec.stashapp.ui.blocked_account.BlockedAccountFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.custom_collection.addgame.AddToCollectionFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.custom_collection.creation.CreateCCDialog_GeneratedInjector;
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.custom_collection.list.CCListFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.event.detail.EventDetailFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.event.list.EventListFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.feed.news.FeedNewsFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.game.list.ProfileGameListFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.home.HomeFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.home.editor.HomeEditorFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.main.BottomNavigationFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.main.MainActivity_GeneratedInjector;
import io.zalritec.stashapp.ui.main.lootdeck_promo.LootDeckPromoDialog_GeneratedInjector;
import io.zalritec.stashapp.ui.monetization.payment.PaymentFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialog_GeneratedInjector;
import io.zalritec.stashapp.ui.onboarding.v4.OnBoardingV4Activity_GeneratedInjector;
import io.zalritec.stashapp.ui.profile.ProfileFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.profile.importation.ImportationFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.profile.randomization.RandomizationFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.profile.status_migration.StatusMigrationFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.rate_us.RateUsDialog_GeneratedInjector;
import io.zalritec.stashapp.ui.review.detail.ReviewDetailDialog_GeneratedInjector;
import io.zalritec.stashapp.ui.review.liked_users.LikedUserListDialog_GeneratedInjector;
import io.zalritec.stashapp.ui.review.list.ReviewsFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.search.SearchFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.search.filter.CatalogFilterFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.settings.SettingsFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.settings.account.AccountSettingsFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.settings.appearance.AppearanceFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.settings.help.HelpFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.settings.nofifications.NotificationsSettingsFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.share.ShareImageFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.splash.SplashActivity_GeneratedInjector;
import io.zalritec.stashapp.ui.stores.humble.detail.HumbleDetailFragment_GeneratedInjector;
import io.zalritec.stashapp.ui.stores.humble.list.HumbleListFragment_GeneratedInjector;

import jakarta.inject.Singleton;

/**
 * Serves only as a namespace for the nested component, builder and module types and declares no
 * members of its own.
 */
public final class App_HiltComponents {
  /**
   * Implements only Hilt's view-with-fragment interface and the generated-component marker, so it
   * offers no inject methods; FragmentC's entry point is what exposes its builder.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Marks the builder Dagger must implement for this subcomponent; its setter and build methods
     * are inherited from Hilt's builder interface rather than declared here.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Lists one injector interface per injectable fragment or dialog, so each gains an inject method
   * on this component; a fragment whose injector is absent from this list has no injection method
   * here. It also supplies the default ViewModel factories for fragments and the builder for
   * ViewWithFragmentC.
   */
  @Subcomponent
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      BlockedAccountFragment_GeneratedInjector,
      AddToCollectionFragment_GeneratedInjector,
      CreateCCDialog_GeneratedInjector,
      CCDetailFragment_GeneratedInjector,
      CCListFragment_GeneratedInjector,
      EventDetailFragment_GeneratedInjector,
      EventListFragment_GeneratedInjector,
      FeedNewsFragment_GeneratedInjector,
      GameDetailFragment_GeneratedInjector,
      ProfileGameListFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeEditorFragment_GeneratedInjector,
      BottomNavigationFragment_GeneratedInjector,
      LootDeckPromoDialog_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      ProFeatureDialog_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ImportationFragment_GeneratedInjector,
      RandomizationFragment_GeneratedInjector,
      StatusMigrationFragment_GeneratedInjector,
      RateUsDialog_GeneratedInjector,
      ReviewDetailDialog_GeneratedInjector,
      LikedUserListDialog_GeneratedInjector,
      ReviewsFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      CatalogFilterFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      AccountSettingsFragment_GeneratedInjector,
      AppearanceFragment_GeneratedInjector,
      HelpFragment_GeneratedInjector,
      NotificationsSettingsFragment_GeneratedInjector,
      ShareImageFragment_GeneratedInjector,
      HumbleDetailFragment_GeneratedInjector,
      HumbleListFragment_GeneratedInjector {
    // Builder for FragmentC, with its methods taken from FragmentComponentBuilder; ActivityC
    // exposes it through the fragment builder entry point.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Carries no injector interfaces, so it provides no inject methods; ActivityC exposes its
   * builder.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder for ViewC, inheriting its methods from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Implements HiltViewModelFactory's entry point so that factory can reach the ViewModel bindings
   * held in this component.
   */
  @Subcomponent
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Builder for ViewModelC, whose methods come from ViewModelComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects the five listed activities, gives activities the default ViewModel factories and the
   * creator entry point HiltViewModelFactory uses, and hands out builders for FragmentC and ViewC,
   * placing it between the retained level and the fragment and view levels.
   */
  @Subcomponent
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      EmailSignInActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OnBoardingV4Activity_GeneratedInjector,
      SplashActivity_GeneratedInjector {
    /**
     * Builder for ActivityC, reached from ActivityRetainedC through its activity builder entry
     * point.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds no injectors; it only serves the activity builder and the retained-lifecycle entry point
   * for this level.
   */
  @Subcomponent
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder for ActivityRetainedC, exposed by SingletonC's retained builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects only through FcmService_GeneratedInjector; any other service needs its injector
   * interface added to this list.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      FcmService_GeneratedInjector {
    /**
     * Builder for ServiceC, exposed by SingletonC's service builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root component carries both jakarta.inject.Singleton and javax.inject.Singleton because
   * Dagger accepts a scoped binding only in a component declaring that scope, so bindings marked
   * with either annotation fit here. It injects App and AppUpdateReceiver and exposes
   * ToolsEntryPoint, ViewModelFactoryEntryPoint and the retained and service builders.
   */
  @Component
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      AppUpdateReceiver_GeneratedInjector,
      ToolsEntryPoint,
      ViewModelFactoryEntryPoint {
  }

  /**
   * Each module interface from here on is empty and has no subcomponents attribute, so as written
   * it adds no bindings and links no child components.
   */
  @dagger.Module
  interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Empty module named for FragmentC; it contributes nothing to the graph.
   */
  @dagger.Module
  interface FragmentCBuilderModule {
  }

  /**
   * Empty module named for ViewC, with no bindings.
   */
  @dagger.Module
  interface ViewCBuilderModule {
  }

  /**
   * Empty module named for ViewModelC, with no bindings.
   */
  @dagger.Module
  interface ViewModelCBuilderModule {
  }

  /**
   * Empty module named for ActivityC, with no bindings.
   */
  @dagger.Module
  interface ActivityCBuilderModule {
  }

  /**
   * Empty module named for ActivityRetainedC, with no bindings.
   */
  @dagger.Module
  interface ActivityRetainedCBuilderModule {
  }

  /**
   * Empty module named for ServiceC, with no bindings.
   */
  @dagger.Module
  interface ServiceCBuilderModule {
  }
}
