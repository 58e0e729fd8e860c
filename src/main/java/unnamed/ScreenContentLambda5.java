/*
 * Compose restart lambda shared by six targets, with kind choosing which composable is called
 * again with the seven stored objects, each cast to the type that target takes: 0 CCListScaffold,
 * 1 j on a ComposableLambdaImpl, 2 ExtendedMaterialTheme, 3 GameListScreen, 4 NavDisplayKt.a, and
 * every other value ReviewCardWithMenu. The general constructor takes kind from its caller, while
 * the three typed constructors set kind to 5, 3 and 4. The slot names do not follow each target's
 * parameter order, so a caller has to fill every slot with the type its branch casts, or a
 * ClassCastException follows.
 */
package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.navigation3.scene.SceneState;
import androidx.navigation3.ui.NavDisplayKt;
import androidx.navigationevent.compose.NavigationEventState;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.CustomCollectionListType;
import io.zalritec.stashapp.domain.model.filter.FilterData;
import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.ui.compose.base.ExtendedMaterialThemeKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;
import io.zalritec.stashapp.ui.custom_collection.list.CCListFragmentKt;
import io.zalritec.stashapp.ui.game.list.GameListFragmentKt;
import io.zalritec.stashapp.ui.review.list.components.ReviewCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda5 implements Function2 {
    public final int changedFlags;
    public final Object first;
    public final byte kind;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * With this constructor any kind outside 0 to 4 reaches the review card branch, so the slots
     * must then hold what that branch casts.
     */
    public ScreenContentLambda5(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int changedFlags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        int changed = this.changedFlags;
        switch (kind) {
            case 0:
                ((Number) p2).intValue();
                // Kind 0 passes the slots first to seventh in order, and sends 1 | changedFlags
                // through RecomposeScopeImplKt.a, so changedFlags 8 becomes 9.
                CCListFragmentKt.CCListScaffold((CustomCollectionListType) this.first, (LazyPagingItems) this.second, (Function1) this.third, (Function1) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Modifier) this.seventh, (Composer) p1, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
            case 1:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Kind 1 uses first as the lambda and passes the other six slots as its arguments;
                // unlike the other branches, bit 0 is set on the result of RecomposeScopeImplKt.a
                // rather than before the call.
                composableLambdaImpl.j(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, RecomposeScopeImplKt.a(changed) | 1);
                return Unit.a;
            case 2:
                Colors colors = (Colors) this.first;
                Typography typography = (Typography) this.second;
                Shapes shapes = (Shapes) this.third;
                AppExtraColors appExtraColors = (AppExtraColors) this.fourth;
                AppExtraTypography appExtraTypography = (AppExtraTypography) this.fifth;
                ProvidedValue[] providedValues = (ProvidedValue[]) this.sixth;
                ComposableLambdaImpl themeContent = (ComposableLambdaImpl) this.seventh;
                Composer themeComposer = (Composer) p1;
                ((Number) p2).intValue();
                // Kind 2 passes the slots in order, and sixth has to be a ProvidedValue array for
                // its cast to succeed.
                ExtendedMaterialThemeKt.ExtendedMaterialTheme(colors, typography, shapes, appExtraColors, appExtraTypography, providedValues, themeContent, themeComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
            case 3:
                ((Number) p2).intValue();
                // Kind 3 passes the stored changedFlags unchanged as the first argument and
                // RecomposeScopeImplKt.a(65) as the second, so its flags do not go through the 1 |
                // changedFlags step used elsewhere.
                GameListFragmentKt.GameListScreen(this.changedFlags, RecomposeScopeImplKt.a(65), (Composer) p1, (Modifier) this.seventh, (LazyPagingItems) this.second, (FilterData) this.fourth, (GameListType) this.first, (Function0) this.fifth, (Function0) this.sixth, (Function1) this.third);
                return Unit.a;
            case 4:
                SceneState sceneState = (SceneState) this.first;
                NavigationEventState navigationEventState = (NavigationEventState) this.second;
                Modifier modifier = (Modifier) this.seventh;
                BiasAlignment biasAlignment = (BiasAlignment) this.fifth;
                Function1 firstCallback = (Function1) this.third;
                Function1 secondCallback = (Function1) this.fourth;
                Function2 content = (Function2) this.sixth;
                Composer navComposer = (Composer) p1;
                ((Number) p2).intValue();
                // Kind 4 takes the modifier from seventh and the alignment from fifth, passes them
                // before the Function1 callbacks in third and fourth, and puts the content from
                // sixth last.
                NavDisplayKt.a(sceneState, navigationEventState, modifier, biasAlignment, firstCallback, secondCallback, content, navComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
            default:
                ReviewData reviewData = (ReviewData) this.first;
                Function0 firstAction = (Function0) this.fifth;
                Function0 secondAction = (Function0) this.sixth;
                Function0 thirdAction = (Function0) this.second;
                Function0 fourthAction = (Function0) this.third;
                Function0 fifthAction = (Function0) this.fourth;
                Modifier cardModifier = (Modifier) this.seventh;
                Composer cardComposer = (Composer) p1;
                ((Number) p2).intValue();
                // The default branch passes fifth and sixth ahead of second, third and fourth,
                // matching the slots the review constructor fills from its parameters.
                ReviewCardKt.ReviewCardWithMenu(reviewData, firstAction, secondAction, thirdAction, fourthAction, fifthAction, cardModifier, cardComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
        }
    }

    /**
     * Sets kind to 5 and stores the callbacks in fifth, sixth, second, third and fourth, so the
     * default branch hands them to ReviewCardWithMenu in the order it receives them.
     */
    public ScreenContentLambda5(ReviewData first, Function0 fifth, Function0 sixth, Function0 second, Function0 third, Function0 fourth, Modifier seventh, int changedFlags) {
        this.kind = (byte) 5;
        this.first = first;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind to 3 and stores changedFlags from the first argument; the GameListType goes into
     * first, the FilterData into fourth and the Function1 into third.
     */
    public ScreenContentLambda5(int changedFlags, int ignored, Modifier seventh, LazyPagingItems second, FilterData fourth, GameListType first, Function0 fifth, Function0 sixth, Function1 third) {
        this.kind = (byte) 3;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Sets kind to 4 and puts the modifier in seventh and the alignment in fifth, where the kind 4
     * branch reads them.
     */
    public ScreenContentLambda5(SceneState sceneState, NavigationEventState navigationEventState, Modifier modifier, BiasAlignment biasAlignment, Function1 third, Function1 fourth, Function2 sixth, int changedFlags) {
        this.kind = (byte) 4;
        this.first = sceneState;
        this.second = navigationEventState;
        this.seventh = modifier;
        this.fifth = biasAlignment;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
    }
}
