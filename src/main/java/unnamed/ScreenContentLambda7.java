/*
 * Packs the arguments of one of seven composable calls into a single Function2 and, when invoked
 * with a Composer and a changed-flags Integer, switches on kind to the matching screen item. Four
 * constructors fill the same four slots (modifierOrItem, flag, argument, callback) in different
 * layouts: kinds 0, 1 and 3 are fixed by their constructors, and the second constructor takes kind
 * directly for the rest. Most kinds forward to a composable defined elsewhere. Kind 3 builds a
 * game cover card inline from nested boxes: title, cover image, an optional category badge, and,
 * when a review exists, status or marker icon, rating and owned badges, with a show-category
 * preference read through a Hilt entry point.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import coil3.compose.SingletonAsyncImageKt;
import coil3.request.ImageRequest;

import dagger.hilt.EntryPoints;

import io.zalritec.stashapp.R;
import io.zalritec.stashapp.di.compose.ToolsEntryPoint;
import io.zalritec.stashapp.domain.model.Image;
import io.zalritec.stashapp.domain.model.game.Category;
import io.zalritec.stashapp.domain.model.game.Game;
import io.zalritec.stashapp.domain.model.game.GameWithReview;
import io.zalritec.stashapp.domain.model.review.GameStatus;
import io.zalritec.stashapp.domain.model.review.GameStatusMarker;
import io.zalritec.stashapp.domain.model.review.Rating;
import io.zalritec.stashapp.domain.model.review.Review;
import io.zalritec.stashapp.domain.model.user.Account;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.components.CaptureSnapshotKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.utils.AsyncImagePainterKt;
import io.zalritec.stashapp.ui.feed.users.search.SearchUsersFragmentKt;
import io.zalritec.stashapp.ui.game.review.components.AddGameToScreenKt;
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewScreenKt;
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.GoalsObScreenKt;
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.model.Goal;
import io.zalritec.stashapp.ui.profile.importation.ImportationFragmentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Fields are final and invoke only reads them, so one instance can be invoked again with a new
 * Composer and renders from the same captured arguments.
 */
public final class ScreenContentLambda7 implements Function2 {
    // Selects which composable this lambda renders.
    public final byte kind;
    /**
     * Holds the Modifier handed to the delegated composable for every kind except 3, where it
     * holds the GameWithReview the card displays; the card itself then starts from
     * Modifier.Companion.
     */
    public final Object modifierOrItem;
    /**
     * Passed straight through as the boolean argument of the delegated composable; for kind 3 it
     * decides whether the review's status icon (true) or its marker icon (false) is drawn.
     */
    public final boolean flag;
    /**
     * Item-specific payload: GameStatus for kind 0, the Function1 for kind 1, GameStatusMarker for
     * kind 2, the long-click handler for kind 3, Goal for kind 4, the profile data for kind 5 and
     * the TextFieldValue for the default branch.
     */
    public final Object argument;
    /**
     * Click or change handler for most kinds; for kind 1 it holds the ComposableLambdaImpl
     * content, and for kind 3 the click handler.
     */
    public final Function callback;

    /**
     * Builds the kind 1 CaptureSnapshot lambda: the Function1 goes into argument and the
     * composable content into callback. The trailing int is not stored.
     */
    public ScreenContentLambda7(Modifier modifier, boolean flag, Function1 function1, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 1;
        this.modifierOrItem = modifier;
        this.flag = flag;
        this.argument = function1;
        this.callback = composableLambdaImpl;
    }

    /**
     * Caller chooses kind, and invoke casts argument and callback to the types its branch expects,
     * so a kind that doesn't match the passed objects fails with ClassCastException only when
     * invoke runs, not here. For example, kind 2 needs a GameStatusMarker and a Function0.
     */
    public ScreenContentLambda7(Object obj, boolean flag, Function function, Modifier modifier, int i, byte kind) {
        this.kind = kind;
        this.argument = obj;
        this.flag = flag;
        this.callback = function;
        this.modifierOrItem = modifier;
    }

    /**
     * Builds the kind 3 card. No Modifier is taken: the item goes into modifierOrItem and the
     * long-click handler into argument.
     */
    public ScreenContentLambda7(Function0 onClick, Function0 onLongClick, GameWithReview gameWithReview, boolean flag) {
        this.kind = 3;
        this.callback = onClick;
        this.argument = onLongClick;
        this.modifierOrItem = gameWithReview;
        this.flag = flag;
    }

    /**
     * Builds the kind 0 GameStatusItem lambda, with the GameStatus in argument and its handler in
     * callback.
     */
    public ScreenContentLambda7(boolean flag, GameStatus gameStatus, Function0 function0, Modifier modifier, int i) {
        this.kind = 0;
        this.flag = flag;
        this.argument = gameStatus;
        this.callback = function0;
        this.modifierOrItem = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AddGameToScreenKt.GameStatusItem(RecomposeScopeImplKt.a(1), composer, (Modifier) this.modifierOrItem, (GameStatus) this.argument, (Function0) this.callback, this.flag);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes 3073 rather than 1 through RecomposeScopeImplKt.a, unlike kinds 0, 2, 4
                // and the default branch; kind 5 uses the same 3073.
                CaptureSnapshotKt.CaptureSnapshot((Modifier) this.modifierOrItem, this.flag, (Function1) this.argument, (ComposableLambdaImpl) this.callback, composer2, RecomposeScopeImplKt.a(3073));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                EditGameReviewScreenKt.StatusMarkerItem((GameStatusMarker) this.argument, this.flag, (Function0) this.callback, (Modifier) this.modifierOrItem, composer3, RecomposeScopeImplKt.a(1));
                return unit;
            case 3:
                // Game card: cover image, title, optional category badge and review badges.
                Function0 onClick = (Function0) this.callback;
                // Field roles follow the third constructor: the long-click handler sits in
                // argument and the item in modifierOrItem.
                Function0 onLongClick = (Function0) this.argument;
                GameWithReview gameWithReview = (GameWithReview) this.modifierOrItem;
                Composer composer4 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The body runs only when composer4.t returns true. Its second argument is false
                // just when the two low bits of changed equal 2: changed = 2 gives 2 & 3 = 2, so
                // false, while changed = 3 gives 3 and changed = 0 gives 0, so true. When t
                // returns false, the else branch at the end calls composer4.O() and nothing is
                // emitted here.
                if (composer4.t(changed & 1, (changed & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.a;
                    // The root box keeps width to height at 0.75, so a card laid out 120 dp wide
                    // is 160 dp tall. Click and long click both attach to this whole area.
                    Modifier clickableModifier = ClickableKt.e(AspectRatioKt.a(companion, 0.75f, false), onClick, onLongClick);
                    BiasAlignment biasAlignment = Alignment.Companion.a;
                    MeasurePolicy measurePolicy = BoxKt.c(biasAlignment, false);
                    // Composite hash, local map and materialized modifier are read before the node
                    // is emitted, then written into it through the setters below.
                    int compositeHash = Long.hashCode(composer4.p());
                    PersistentCompositionLocalMap localMap = composer4.r();
                    Modifier materializedModifier = ComposedModifierKt.c(composer4, clickableModifier);
                    ComposeUiNode.kp.getClass();
                    // If composer4.l() is null, ComposablesKt.a() runs, and the throw null after
                    // it raises NullPointerException should that call return. The same guard
                    // precedes every nested box in this card.
                    if (composer4.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer4.K();
                    NodeFactory nodeFactory = LayoutNode.U;
                    // The node comes from LayoutNode.U through N only on the h() branch, otherwise
                    // s() is called. nodeFactory is reused by every nested box below.
                    if (composer4.h()) {
                        composer4.N(nodeFactory);
                    } else {
                        composer4.s();
                    }
                    // The four setters are kept in locals so each nested box applies measure
                    // policy, locals, composite hash and modifier in the same order as this root
                    // box.
                    ComposeNodeSetter composeNodeSetter = ComposeUiNode.Companion.f;
                    Updater.c(composer4, measurePolicy, composeNodeSetter);
                    ComposeNodeSetter composeNodeSetter2 = ComposeUiNode.Companion.e;
                    Updater.c(composer4, localMap, composeNodeSetter2);
                    ComposeNodeSetter composeNodeSetter3 = ComposeUiNode.Companion.i;
                    Updater.c(composer4, compositeHash, composeNodeSetter3);
                    Updater.b(composer4);
                    ComposeNodeSetter composeNodeSetter4 = ComposeUiNode.Companion.c;
                    Updater.c(composer4, materializedModifier, composeNodeSetter4);
                    // Fills the card and insets 16 dp; the title is aligned within this padded
                    // area rather than against the card edge.
                    Modifier paddedModifier = PaddingKt.f(SizeKt.d(companion, 1.0f), 16.0f);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                    // Stays true when the composer is in inspection mode, so the preference is
                    // consulted only on the non-inspection path.
                    boolean showCategory = true;
                    BiasAlignment biasAlignment2 = Alignment.Companion.e;
                    Modifier titleModifier = boxScopeInstance.e(paddedModifier, biasAlignment2);
                    Game game = gameWithReview.game;
                    String str = game.name;
                    MaterialTheme.a(composer4);
                    DynamicProvidableCompositionLocal localExtraColors = ExtraColorsKt.LocalExtraColors;
                    Object extraColorsValue = composer4.o(localExtraColors);
                    // A value that isn't AppExtraColors, including null, ends the lambda through
                    // Failures.fail with a message naming the class, then returns null. The same
                    // lookup repeats before every element colored from AppExtraColors.
                    AppExtraColors extraColors = extraColorsValue instanceof AppExtraColors ? (AppExtraColors) extraColorsValue : null;
                    if (extraColors == null) {
                        Failures.fail(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                    long j = extraColors.coverTitle;
                    TextStyle textStyle = MaterialTheme.c(composer4).f;
                    // The title is emitted before the cover image in the same box, so the image is
                    // drawn over it wherever the two overlap.
                    TextKt.b(str, titleModifier, j, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, textStyle, composer4, 0, 0, 65016);
                    Image cover = game.cover;
                    Category category = game.category;
                    // A game without a cover passes a null URL into rememberImageRequest instead
                    // of skipping the image call.
                    ImageRequest imageRequest = AsyncImagePainterKt.rememberImageRequest(cover != null ? cover.url : null, null, null, null, composer4, 0, 30);
                    String str2 = game.name;
                    // The image's content description is the game name, the same text as the
                    // title.
                    SingletonAsyncImageKt.a(imageRequest, str2, ClipKt.a(SizeKt.c, MaterialTheme.b(composer4).b), null, ContentScale.Companion.a, composer4, 1572864, 1976);
                    // The Y opened here is closed by S in both branches of the following if; keep
                    // that pairing when editing either branch.
                    composer4.Y(1783552428);
                    if (((Boolean) composer4.o(InspectionModeKt.a)).booleanValue()) {
                        composer4.S();
                    } else {
                        // ToolsEntryPoint is looked up through Hilt EntryPoints from the
                        // application context read out of the composition locals.
                        ToolsEntryPoint toolsEntryPoint = (ToolsEntryPoint) EntryPoints.get(((Context) composer4.o(AndroidCompositionLocals_androidKt.b)).getApplicationContext(), ToolsEntryPoint.class);
                        Object remembered = composer4.E();
                        // Preferences are read only when composer4.E() returns
                        // Composer.Companion.a, and the flow read there is then passed to
                        // composer4.u.
                        if (remembered == Composer.Companion.a) {
                            remembered = (StateFlow) toolsEntryPoint.toolsManager().preferences.showGameCategory.getValue();
                            composer4.u(remembered);
                        }
                        // The StateFlow goes through SnapshotStateKt.b, and its current Boolean
                        // becomes showCategory.
                        boolean enabled = ((Boolean) SnapshotStateKt.b((StateFlow) remembered, composer4).getValue()).booleanValue();
                        composer4.S();
                        showCategory = enabled;
                    }
                    // No badge is drawn when the preference is off or the category is one of the
                    // four listed. For example, STANDALONE_EXPANSION never gets a badge, while any
                    // category outside the list does whenever the preference is on.
                    if (!showCategory || CollectionsKt.J(new Category[]{Category.UNKNOWN, Category.MAIN_GAME, Category.EXPANDED_GAME, Category.STANDALONE_EXPANSION}).contains(category)) {
                        composer4.Y(1207947257);
                        composer4.S();
                    } else {
                        composer4.Y(1207338944);
                        // The category badge box uses the root's alignment, is padded 8 dp and is
                        // composed through ComposedModifierFactory.
                        Modifier categoryBoxModifier = ComposedModifierKt.a(PaddingKt.f(boxScopeInstance.e(companion, biasAlignment), 8.0f), new ComposedModifierFactory((byte) 15));
                        MeasurePolicy categoryMeasurePolicy = BoxKt.c(biasAlignment, false);
                        int categoryHash = Long.hashCode(composer4.p());
                        PersistentCompositionLocalMap categoryLocalMap = composer4.r();
                        Modifier categoryMaterialized = ComposedModifierKt.c(composer4, categoryBoxModifier);
                        if (composer4.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer4.K();
                        if (composer4.h()) {
                            composer4.N(nodeFactory);
                        } else {
                            composer4.s();
                        }
                        Updater.c(composer4, categoryMeasurePolicy, composeNodeSetter);
                        Updater.c(composer4, categoryLocalMap, composeNodeSetter2);
                        // BulletGeometry.updateCompositeKeyHash takes the place of the root box's
                        // Updater.c and Updater.b pair for the composite hash, here and in the
                        // boxes below.
                        BulletGeometry.updateCompositeKeyHash(categoryHash, composer4, composeNodeSetter3, composer4);
                        Updater.c(composer4, categoryMaterialized, composeNodeSetter4);
                        Modifier categoryTextModifier = boxScopeInstance.e(companion, biasAlignment2);
                        MaterialTheme.a(composer4);
                        Object extraColorsValue2 = composer4.o(localExtraColors);
                        AppExtraColors extraColors2 = extraColorsValue2 instanceof AppExtraColors ? (AppExtraColors) extraColorsValue2 : null;
                        if (extraColors2 == null) {
                            Failures.fail(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                            return null;
                        }
                        long j2 = extraColors2.badgeContent;
                        // The label comes from the category's titleRes string at a fixed 10 sp,
                        // colored with badgeContent.
                        String categoryTitle = StringResources_androidKt.b(category.titleRes, composer4);
                        long fontSize = TextUnitKt.c(10);
                        TextStyle textStyle2 = MaterialTheme.c(composer4).h;
                        TextKt.b(categoryTitle, categoryTextModifier, j2, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer4, 3072, 0, 65520);
                        // The w() balances the K() that opened the category box, then S closes the
                        // group opened by Y(1207338944).
                        composer4.w();
                        composer4.S();
                    }
                    Review review = gameWithReview.review;
                    // A null review means no status icon, rating or owned badge; only the title,
                    // image and category badge remain.
                    if (review != null) {
                        composer4.Y(1208125352);
                        Rating rating = review.rating;
                        GameStatus gameStatus = review.status;
                        // The status box is sized from 24 dp, padded 8 dp and aligned with
                        // Alignment.Companion.g. It holds both the status or marker icon and the
                        // rating badge.
                        Modifier statusBoxModifier = SizeKt.e(PaddingKt.f(boxScopeInstance.e(companion, Alignment.Companion.g), 8.0f), 24.0f);
                        MeasurePolicy statusMeasurePolicy = BoxKt.c(biasAlignment, false);
                        int statusHash = Long.hashCode(composer4.p());
                        PersistentCompositionLocalMap statusLocalMap = composer4.r();
                        Modifier statusMaterialized = ComposedModifierKt.c(composer4, statusBoxModifier);
                        if (composer4.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer4.K();
                        if (composer4.h()) {
                            composer4.N(nodeFactory);
                        } else {
                            composer4.s();
                        }
                        Updater.c(composer4, statusMeasurePolicy, composeNodeSetter);
                        Updater.c(composer4, statusLocalMap, composeNodeSetter2);
                        BulletGeometry.updateCompositeKeyHash(statusHash, composer4, composeNodeSetter3, composer4);
                        Updater.c(composer4, statusMaterialized, composeNodeSetter4);
                        Integer iconRes;
                        // With flag true the status icon is used. Otherwise the marker icon is
                        // used, or null when the review has no marker.
                        if (this.flag) {
                            iconRes = gameStatus.iconRes;
                        } else {
                            GameStatusMarker gameStatusMarker = review.marker;
                            iconRes = gameStatusMarker != null ? gameStatusMarker.iconRes : null;
                        }
                        // A null icon resource skips the icon box entirely; the rating badge below
                        // is decided separately.
                        if (iconRes != null) {
                            composer4.Y(-728875931);
                            Modifier iconBoxModifier = ComposedModifierKt.a(boxScopeInstance.e(companion, Alignment.Companion.f), new ComposedModifierFactory((byte) 15));
                            MeasurePolicy iconMeasurePolicy = BoxKt.c(biasAlignment, false);
                            int iconHash = Long.hashCode(composer4.p());
                            PersistentCompositionLocalMap iconLocalMap = composer4.r();
                            Modifier iconMaterialized = ComposedModifierKt.c(composer4, iconBoxModifier);
                            if (composer4.l() == null) {
                                ComposablesKt.a();
                                throw null;
                            }
                            composer4.K();
                            if (composer4.h()) {
                                composer4.N(nodeFactory);
                            } else {
                                composer4.s();
                            }
                            Updater.c(composer4, iconMeasurePolicy, composeNodeSetter);
                            Updater.c(composer4, iconLocalMap, composeNodeSetter2);
                            BulletGeometry.updateCompositeKeyHash(iconHash, composer4, composeNodeSetter3, composer4);
                            Updater.c(composer4, iconMaterialized, composeNodeSetter4);
                            // With a rating the icon starts 18 dp in, and without one it starts at
                            // 0. This offsets it from the 24 dp rating badge drawn later in the
                            // same status box.
                            float startPadding = rating.hasValue() ? 18.0f : 0.0f;
                            Modifier iconModifier = boxScopeInstance.e(SizeKt.n(PaddingKt.j(companion, startPadding, 0.0f, 0.0f, 0.0f, 14), 16.0f), biasAlignment2);
                            Painter statusPainter = PainterResources_androidKt.a(iconRes.intValue(), 0, composer4);
                            // The content description is always the status title, even when the
                            // marker's icon is the one drawn.
                            String statusTitle = StringResources_androidKt.b(gameStatus.titleRes, composer4);
                            MaterialTheme.a(composer4);
                            Object extraColorsValue3 = composer4.o(localExtraColors);
                            AppExtraColors extraColors3 = extraColorsValue3 instanceof AppExtraColors ? (AppExtraColors) extraColorsValue3 : null;
                            if (extraColors3 == null) {
                                Failures.fail(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                                return null;
                            }
                            IconKt.a(statusPainter, statusTitle, iconModifier, extraColors3.badgeContent, composer4, 8, 0);
                            composer4.w();
                            composer4.S();
                        } else {
                            composer4.Y(-728080223);
                            composer4.S();
                        }
                        // The rating badge appears only when rating.hasValue(), showing
                        // rating.toString() on badgeBackground with a rounded shape.
                        if (rating.hasValue()) {
                            composer4.Y(-728012581);
                            Modifier ratingSizeModifier = SizeKt.n(companion, 24.0f);
                            MaterialTheme.a(composer4);
                            Object extraColorsValue4 = composer4.o(localExtraColors);
                            AppExtraColors extraColors4 = extraColorsValue4 instanceof AppExtraColors ? (AppExtraColors) extraColorsValue4 : null;
                            if (extraColors4 == null) {
                                Failures.fail(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                                return null;
                            }
                            Modifier ratingBoxModifier = BackgroundKt.b(ratingSizeModifier, extraColors4.badgeBackground, RoundedCornerShapeKt.a);
                            MeasurePolicy ratingMeasurePolicy = BoxKt.c(biasAlignment, false);
                            int ratingHash = Long.hashCode(composer4.p());
                            PersistentCompositionLocalMap ratingLocalMap = composer4.r();
                            Modifier ratingMaterialized = ComposedModifierKt.c(composer4, ratingBoxModifier);
                            if (composer4.l() == null) {
                                ComposablesKt.a();
                                throw null;
                            }
                            composer4.K();
                            if (composer4.h()) {
                                composer4.N(nodeFactory);
                            } else {
                                composer4.s();
                            }
                            Updater.c(composer4, ratingMeasurePolicy, composeNodeSetter);
                            Updater.c(composer4, ratingLocalMap, composeNodeSetter2);
                            BulletGeometry.updateCompositeKeyHash(ratingHash, composer4, composeNodeSetter3, composer4);
                            Updater.c(composer4, ratingMaterialized, composeNodeSetter4);
                            Modifier ratingTextModifier = boxScopeInstance.e(companion, biasAlignment2);
                            String string = rating.toString();
                            TextStyle textStyle3 = MaterialTheme.c(composer4).l;
                            // The rating text color comes from MaterialTheme, not from
                            // AppExtraColors like the other badges.
                            long textColor = MaterialTheme.a(composer4).e();
                            TextKt.b(string, ratingTextModifier, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer4, 0, 0, 65528);
                            composer4.w();
                            composer4.S();
                        } else {
                            composer4.Y(-727391775);
                            composer4.S();
                        }
                        // Closes the status box, so the owned badge below is a sibling within the
                        // card rather than a child of the status box.
                        composer4.w();
                        // The owned badge is a 16 dp ic_owned icon aligned with
                        // Alignment.Companion.i, inset 8 and 9 dp on two sides. It is drawn only
                        // for owned reviews.
                        if (review.owned) {
                            composer4.Y(1210172809);
                            Modifier ownedBoxModifier = ComposedModifierKt.a(PaddingKt.j(boxScopeInstance.e(companion, Alignment.Companion.i), 0.0f, 0.0f, 8.0f, 9.0f, 3), new ComposedModifierFactory((byte) 15));
                            MeasurePolicy ownedMeasurePolicy = BoxKt.c(biasAlignment, false);
                            int ownedHash = Long.hashCode(composer4.p());
                            PersistentCompositionLocalMap ownedLocalMap = composer4.r();
                            Modifier ownedMaterialized = ComposedModifierKt.c(composer4, ownedBoxModifier);
                            if (composer4.l() == null) {
                                ComposablesKt.a();
                                throw null;
                            }
                            composer4.K();
                            if (composer4.h()) {
                                composer4.N(nodeFactory);
                            } else {
                                composer4.s();
                            }
                            Updater.c(composer4, ownedMeasurePolicy, composeNodeSetter);
                            Updater.c(composer4, ownedLocalMap, composeNodeSetter2);
                            BulletGeometry.updateCompositeKeyHash(ownedHash, composer4, composeNodeSetter3, composer4);
                            Updater.c(composer4, ownedMaterialized, composeNodeSetter4);
                            Modifier ownedIconModifier = boxScopeInstance.e(SizeKt.n(companion, 16.0f), biasAlignment2);
                            // The ic_owned icon is tinted with badgeContent, the same color as the
                            // status icon and category label.
                            Painter ownedPainter = PainterResources_androidKt.a(R.drawable.ic_owned, 6, composer4);
                            String ownedDescription = StringResources_androidKt.b(R.string.og_app_name, composer4);
                            MaterialTheme.a(composer4);
                            Object extraColorsValue5 = composer4.o(localExtraColors);
                            AppExtraColors extraColors5 = extraColorsValue5 instanceof AppExtraColors ? (AppExtraColors) extraColorsValue5 : null;
                            if (extraColors5 == null) {
                                Failures.fail(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                                return null;
                            }
                            IconKt.a(ownedPainter, ownedDescription, ownedIconModifier, extraColors5.badgeContent, composer4, 8, 0);
                            composer4.w();
                            composer4.S();
                        } else {
                            composer4.Y(1210895481);
                            composer4.S();
                        }
                        // Closes the review group opened by Y(1208125352); the else branch below
                        // opens and closes its own empty group.
                        composer4.S();
                    } else {
                        composer4.Y(1210909369);
                        composer4.S();
                    }
                    // Closes the root card box that every element above was emitted into.
                    composer4.w();
                } else {
                    composer4.O();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Goal item; the flag and callback pass straight through to GoalItem.
                GoalsObScreenKt.GoalItem((Goal) this.argument, this.flag, (Function0) this.callback, (Modifier) this.modifierOrItem, composer5, RecomposeScopeImplKt.a(1));
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Profile row built from the account's profile data; flag and callback pass
                // straight through.
                ImportationFragmentKt.SteamProfileItem((Account.SteamProfileData) this.argument, this.flag, (Function0) this.callback, (Modifier) this.modifierOrItem, composer6, RecomposeScopeImplKt.a(3073));
                return unit;
            // Handles every kind outside 0 to 5, including negative byte values, by rendering
            // SearchField with the TextFieldValue and the Function1 change handler.
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchUsersFragmentKt.SearchField((TextFieldValue) this.argument, this.flag, (Function1) this.callback, (Modifier) this.modifierOrItem, composer7, RecomposeScopeImplKt.a(1));
                return unit;
        }
    }
}
