/*
 * Fills the fragment's assistedFactory field: injectMembers pulls one
 * FollowUsersViewModel.AssistedFactory from the provider and hands it to the static
 * injectViewModelFactory, which writes that field directly.
 */
package io.zalritec.stashapp.ui.feed.follow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FollowUsersFragment_MembersInjector implements MembersInjector<FollowUsersFragment> {
  private final Provider<FollowUsersViewModel.AssistedFactory> viewModelFactoryProvider;

  public FollowUsersFragment_MembersInjector(
      Provider<FollowUsersViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FollowUsersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FollowUsersFragment instance,
      FollowUsersViewModel.AssistedFactory viewModelFactory) {
    // Direct field write, so assistedFactory cannot be private in FollowUsersFragment; each
    // injectMembers call asks the provider again rather than reusing an earlier value.
    instance.assistedFactory = viewModelFactory;
  }
}
