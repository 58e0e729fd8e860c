/*
 * Renders one page of the profile pager. Given the pager scope, a page index, the Composer and
 * change flags, it looks up the Page at that index in the held set. It then calls the matching
 * page composable with the profile type from uiState and a per-page refresh state from
 * swipeRefreshState. Page ordinals 0 to 3 select the games, collections, reviews and statistics
 * pages, each inside its own replace group. When the composer declines to run, it skips to the
 * group end and renders nothing.
 */
package io.zalritec.stashapp.ui.profile;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import io.zalritec.stashapp.ui.compose.states.PagerSwipeRefreshState;
import io.zalritec.stashapp.ui.profile.collections.ProfileCollectionsPageKt;
import io.zalritec.stashapp.ui.profile.games.ProfileGamesPageKt;
import io.zalritec.stashapp.ui.profile.model.ProfileUiState;
import io.zalritec.stashapp.ui.profile.reviews.ProfileReviewsPageKt;
import io.zalritec.stashapp.ui.profile.statistic.ProfileStatisticsPageKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.PersistentSet;


public final class ProfilePagerContent implements Function4 {
    /**
     * The set's iteration order fixes which Page each index maps to; elementAt walks it, so an
     * index past its size throws IndexOutOfBoundsException.
     */
    public final PersistentSet pages;
    public final ProfileUiState uiState;
    public final PagerSwipeRefreshState swipeRefreshState;
    public final PagerState pagerState;

    public ProfilePagerContent(PersistentSet pages, ProfileUiState profileUiState, PagerSwipeRefreshState pagerSwipeRefreshState, PagerState pagerState) {
        this.pages = pages;
        this.uiState = profileUiState;
        this.swipeRefreshState = pagerSwipeRefreshState;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Page page;
        PagerScope pagerScope = (PagerScope) obj;
        int pageIndex = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Integer) obj4).intValue();
        // When neither 16 nor 32 is set, one is added from composer.changed(pageIndex): 32 if the
        // index changed, 16 if not.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(pageIndex) ? 32 : 16;
        }
        // Worked example: incoming flags 128 with an unchanged index become 144, and 144 & 145 is
        // 144, so false is passed and the page is skipped.
        if (composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
            page = (Page) CollectionsKt.elementAt(this.pages, pageIndex);
        } else {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int ordinal = page.ordinal();
        ProfileUiState uiState = this.uiState;
        PagerSwipeRefreshState pageSwipeRefreshState = this.swipeRefreshState;
        // Any ordinal outside 0 to 3 reaches the NoWhenBranchMatchedException throw, so a new Page
        // constant needs its own branch here.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Each branch uses a distinct group key, so switching the page shown at one
                    // index replaces the group rather than reusing another page's slots.
                    composer.startReplaceGroup(-1563346865);
                    // Only the statistics page gets a flag comparing pagerState.getCurrentPage() with this page
                    // index.
                    ProfileStatisticsPageKt.ProfileStatisticsPage(uiState.getType(), this.pagerState.getCurrentPage() == pageIndex, pageSwipeRefreshState.rememberPageSwipeRefreshState(pageIndex, composer, (intValue2 >> 3) & 14), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1563359722);
                    // (intValue2 >> 3) & 14 moves the index bits down: flags 32 pass 4, flags 16
                    // pass 2.
                    ProfileReviewsPageKt.ProfileReviewsPage(uiState.getType(), pageSwipeRefreshState.rememberPageSwipeRefreshState(pageIndex, composer, (intValue2 >> 3) & 14), null, composer, 0, 4);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1563372518);
                ProfileCollectionsPageKt.ProfileCollectionsPage(uiState.getType(), pageSwipeRefreshState.rememberPageSwipeRefreshState(pageIndex, composer, (intValue2 >> 3) & 14), null, composer, 0, 4);
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(-1563331500);
            ProfileGamesPageKt.ProfileGamesPage(uiState.getType(), pageSwipeRefreshState.rememberPageSwipeRefreshState(pageIndex, composer, (intValue2 >> 3) & 14), null, composer, 0, 4);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
