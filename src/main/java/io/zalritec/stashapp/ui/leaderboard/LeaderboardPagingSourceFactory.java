/*
 * Supplies paging sources for the leaderboard: each invoke() call builds a new CommonPagingSource
 * around a fresh LeaderboardViewModel$pagingSourceFactory$1$1 that shares the one
 * GetLeaderUsersInteractor given to the constructor.
 */
package io.zalritec.stashapp.ui.leaderboard;

import io.zalritec.stashapp.domain.interactors.user.GetLeaderUsersInteractor;
import io.zalritec.stashapp.ui.base.paging.CommonPagingSource;

import kotlin.jvm.functions.Function0;

public final class LeaderboardPagingSourceFactory implements Function0 {
   public final GetLeaderUsersInteractor interactor;

   public LeaderboardPagingSourceFactory(GetLeaderUsersInteractor interactor) {
      this.interactor = interactor;
   }

   @Override
   public final Object invoke() {
      return new CommonPagingSource<>(new LeaderboardViewModel$pagingSourceFactory$1$1(interactor, null));
   }
}
