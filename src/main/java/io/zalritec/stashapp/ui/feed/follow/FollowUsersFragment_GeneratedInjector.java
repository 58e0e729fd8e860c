/*
 * Declares the single method through which the fragment-scoped component injects a
 * FollowUsersFragment; Hilt_FollowUsersFragment casts its component to this interface and calls it
 * once per instance.
 */
package io.zalritec.stashapp.ui.feed.follow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowUsersFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FollowUsersFragment_GeneratedInjector {
  void injectFollowUsersFragment(FollowUsersFragment followUsersFragment);
}
