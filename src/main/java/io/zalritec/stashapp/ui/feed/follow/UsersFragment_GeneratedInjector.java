/*
 * Declares the method the fragment-scoped component exposes for field-injecting a UsersFragment;
 * Hilt_UsersFragment casts its component to this interface inside inject.
 */
package io.zalritec.stashapp.ui.feed.follow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsersFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UsersFragment_GeneratedInjector {
  void injectUsersFragment(UsersFragment usersFragment);
}
