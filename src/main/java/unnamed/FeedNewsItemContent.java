/*
 * Draws one row of a paged news list. Given a lazy item scope, a row index, a Composer and flags,
 * it fetches the item at that index from newsItems and picks a row composable by the item's
 * FeedNews subtype. Each subtype gets only its own callbacks from the seven stored ones: game
 * status rows get the open, change and extra handlers, and the other four subtypes get one handler
 * each. When AppExtraColors is provided, a divider tinted with its hintElement color follows each
 * non-null item. Each branch calls composer.Y with its own integer key before its work and
 * composer.S after it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.feed.FeedNews;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.feed.news.FeedNewsFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class FeedNewsItemContent implements Function4 {
    /**
     * Paged source that rows are read from by index.
     */
    public final LazyPagingItems newsItems;
    public final Function1 onGameStatusOpen;
    public final Function2 onGameStatusChange;
    public final Function1 onGameStatusExtra;
    public final Function1 onHumbleClick;
    public final Function1 onPublicCollectionClick;
    public final Function1 onInformationClick;
    public final Function1 onGameEventClick;

    public FeedNewsItemContent(
            LazyPagingItems newsItems,
            Function1 onGameStatusOpen,
            Function2 onGameStatusChange,
            Function1 onGameStatusExtra,
            Function1 onHumbleClick,
            Function1 onPublicCollectionClick,
            Function1 onInformationClick,
            Function1 onGameEventClick) {
        this.newsItems = newsItems;
        this.onGameStatusOpen = onGameStatusOpen;
        this.onGameStatusChange = onGameStatusChange;
        this.onGameStatusExtra = onGameStatusExtra;
        this.onHumbleClick = onHumbleClick;
        this.onPublicCollectionClick = onPublicCollectionClick;
        this.onInformationClick = onInformationClick;
        this.onGameEventClick = onGameEventClick;
    }

    @Override
    public final Object c(
            Object first,
            Object second,
            Object third,
            Object fourth) {
        LazyItemScope scope = (LazyItemScope) first;
        int intValue = (Integer) second;
        Composer composer = (Composer) third;
        int flags = (Integer) fourth;
        scope.getClass();
        // When bits 0x30 are clear, the result of composer.e on the index fills them: 32 if it
        // returns true, 16 if false.
        if ((flags & 0x30) == 0) {
            flags |= composer.e(intValue) ? 32 : 16;
        }
        // The second argument is false only when bit 0 is clear and bits 16 and 128 are set.
        // Example: flags 0x90 gives (0x90 & 0x91) == 144 and so false, while flags 0xA0 gives 0x80
        // and so true.
        if (composer.t(flags & 1, (flags & 0x91) != 144)) {
            FeedNews news = (FeedNews) newsItems.a(intValue);
            // A null result takes the else branch, which only calls Y and S with key 1974007647
            // and draws neither a row nor a divider.
            if (news != null) {
                composer.Y(1972566147);
                if (news instanceof FeedNews.GameStatus) {
                    composer.Y(1172011899);
                    // The trailing 8 is passed as-is to every row composable, and null fills the
                    // slot before the Composer in each call.
                    FeedNewsFragmentKt.GameStatusItem(
                            (FeedNews.GameStatus) news,
                            onGameStatusOpen,
                            onGameStatusChange,
                            onGameStatusExtra,
                            null,
                            composer,
                            8);
                    composer.S();
                } else if (news instanceof FeedNews.Humble) {
                    composer.Y(1172023529);
                    FeedNewsFragmentKt.HumbleItem(
                            (FeedNews.Humble) news,
                            onHumbleClick,
                            null,
                            composer,
                            8);
                    composer.S();
                } else if (news instanceof FeedNews.PublicCollection) {
                    composer.Y(1172030965);
                    FeedNewsFragmentKt.PublicCollectionItem(
                            (FeedNews.PublicCollection) news,
                            onPublicCollectionClick,
                            null,
                            composer,
                            8);
                    composer.S();
                } else if (news instanceof FeedNews.Information) {
                    composer.Y(1172038596);
                    FeedNewsFragmentKt.InformationItem(
                            (FeedNews.Information) news,
                            onInformationClick,
                            null,
                            composer,
                            8);
                    composer.S();
                } else if (news instanceof FeedNews.GameEvent) {
                    composer.Y(1172045636);
                    FeedNewsFragmentKt.GameEventItem(
                            (FeedNews.GameEvent) news,
                            onGameEventClick,
                            null,
                            composer,
                            8);
                    composer.S();
                } else {
                    // A FeedNews subtype outside the five checked ones draws no row but still
                    // reaches the divider below.
                    composer.Y(1973872797);
                    composer.S();
                }
                MaterialTheme.a(composer);
                Object provided = composer.o(ExtraColorsKt.LocalExtraColors);
                // The value composer.o returns for LocalExtraColors is kept only if it is an
                // AppExtraColors, so null or any other type becomes null.
                AppExtraColors colors1 = (AppExtraColors) (!(provided instanceof AppExtraColors) ? null : provided);
                if (colors1 == null) {
                    // The message names the class through its Reflection lookup. If this call
                    // returns, the method returns null instead of Unit and no divider is drawn.
                    MultiFunctionAdapter.throwIllegalStateMessage(
                            BulletGeometry.concat(
                                    "No instance of ",
                                    Reflection.a(AppExtraColors.class).h(),
                                    " provided. Check your ExtendedMaterialTheme declaration"));
                    return null;
                }
                long hintElement = colors1.hintElement;
                // Only the color comes from the theme; the other arguments to DividerKt.a are
                // constants.
                DividerKt.a(null, hintElement, 0.0F, composer, 0, 13);
                composer.S();
            } else {
                composer.Y(1974007647);
                composer.S();
            }
        } else {
            // Runs when composer.t returns false; nothing is fetched or drawn on this path.
            composer.O();
        }
        return Unit.a;
    }
}
