/*
 * Composable content for one profile page, chosen by the version byte. Version 0 shows
 * ProfileCollectionsPage, 1 shows ProfileGamesPage, and any other value shows ProfileReviewsPage.
 * Each page gets the same profile type, PageSwipeRefreshState and modifier captured at
 * construction. The second argument is not read, and every call passes RecomposeScopeImplKt.a(1)
 * as the last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.states.PagerSwipeRefreshState;
import io.zalritec.stashapp.ui.profile.collections.ProfileCollectionsPageKt;
import io.zalritec.stashapp.ui.profile.games.ProfileGamesPageKt;
import io.zalritec.stashapp.ui.profile.model.ProfileType;
import io.zalritec.stashapp.ui.profile.reviews.ProfileReviewsPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfilePageLambda implements Function2 {
    public final byte $version;
    public final ProfileType profileType;
    public final PagerSwipeRefreshState.PageSwipeRefreshState refreshState;
    public final Modifier modifier;

    public ProfilePageLambda(ProfileType profileType, PagerSwipeRefreshState.PageSwipeRefreshState pageSwipeRefreshState, Modifier modifier, int changed, byte version) {
        this.$version = version;
        this.profileType = profileType;
        this.refreshState = pageSwipeRefreshState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte version = this.$version;
        Unit unit = Unit.a;
        Modifier modifier = this.modifier;
        PagerSwipeRefreshState.PageSwipeRefreshState refreshState = this.refreshState;
        ProfileType profileType = this.profileType;
        Composer composer = (Composer)object;
        if (version == 0) {
            ProfileCollectionsPageKt.ProfileCollectionsPage(profileType, refreshState, modifier, composer, RecomposeScopeImplKt.a(1));
            return unit;
        }
        // Any version other than 0 and 1, negative bytes included, falls through to the reviews
        // page.
        if (version == 1) {
            ProfileGamesPageKt.ProfileGamesPage(profileType, refreshState, modifier, composer, RecomposeScopeImplKt.a(1));
            return unit;
        }
        ProfileReviewsPageKt.ProfileReviewsPage(profileType, refreshState, modifier, composer, RecomposeScopeImplKt.a(1));
        return unit;
    }
}
