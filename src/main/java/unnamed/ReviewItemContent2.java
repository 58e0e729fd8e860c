/*
 * Builds the content of a review list row as a three-argument lambda taking a RowScope, a Composer
 * and a changed-flags int. The constructor that is called sets the variant. ReviewData first gives
 * variant 0, a header with the user info filling the row and a rating only when one exists.
 * Function0 first gives variant 1, a cover box with the game name under the cover image, followed
 * by a column holding the game name and the rating. Both variants read the same ReviewData and
 * pass the same onClick on.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import coil3.compose.SingletonAsyncImageKt;

import io.zalritec.stashapp.domain.model.Image;
import io.zalritec.stashapp.domain.model.game.Game;
import io.zalritec.stashapp.domain.model.game.ImageSizeType;
import io.zalritec.stashapp.domain.model.review.Review;
import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.components.ReviewRatingKt;
import io.zalritec.stashapp.ui.compose.components.UserInfoKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.utils.AsyncImagePainterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public final class ReviewItemContent2 implements Function3 {
    /**
     * The constructors set only 0 or 1, and invoke treats any non-zero value like 1.
     */
    public final byte variant;

    /**
     * Variant 0 reads the user and the review from it; variant 1 reads the game and the review.
     */
    public final ReviewData reviewData;

    /**
     * Variant 0 passes it to UserInfo, and variant 1 passes it into the ClickableKt.c modifier of
     * the cover box.
     */
    public final Function0 onClick;

    /**
     * Argument order alone picks the variant, so swapping the two arguments at a call site changes
     * which layout is drawn.
     */
    public ReviewItemContent2(ReviewData reviewData, Function0 function0) {
        this.variant = (byte) 0;
        this.reviewData = reviewData;
        this.onClick = function0;
    }

    public ReviewItemContent2(Function0 function0, ReviewData reviewData) {
        this.variant = (byte) 1;
        this.onClick = function0;
        this.reviewData = reviewData;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // User header with the optional rating
                RowScope RowScopedComposable = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Bits 1 and 2 of the flags describe the RowScope argument. When both are clear
                // the caller gave no answer, so the composer is asked and 4 (changed) or 2 (same)
                // is merged in.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(RowScopedComposable) ? 4 : 2;
                }
                // The body runs unless the masked flags equal 18. For example, incoming 16 with an
                // unchanged scope becomes 18, and 18 & 19 is 18, so the composer may skip. A
                // changed scope gives 20, and 20 & 19 is 16, so the body runs. The low bit is
                // passed on as the second argument.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // Row measures the unweighted rating first, so weight 1 with fill true gives
                    // the user info all the width left over and puts the rating after it at the
                    // end.
                    Modifier weightModifier = RowScopedComposable.weight(companion, 1.0f, true);
                    ReviewData reviewData = this.reviewData;
                    User user = reviewData.user;
                    Function0 function0 = this.onClick;
                    UserInfoKt.UserInfo(0, 0, composer, weightModifier, user, function0);
                    Review review = reviewData.review;
                    // The two branches use distinct group keys so the composer can tell when the
                    // rating appears or disappears between compositions. The empty group keeps the
                    // same group shape on the path with no rating.
                    if (review.rating.hasValue()) {
                        composer.startReplaceGroup(-1652264653);
                        ReviewRatingKt.ReviewRating(review.rating, null, composer, 0, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1652188734);
                        composer.endReplaceGroup();
                    }
                } else {
                    // With nothing changed and no forced run, the content emitted before is kept
                    // as it is.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Game cover followed by the game title and the rating
                RowScope RowScopedComposable2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(RowScopedComposable2) ? 4 : 2;
                }
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    Modifier.Companion companion2 = Modifier.Companion;
                    // The aspect ratio of 0.75 keeps the cover's width to height at 3 to 4 after
                    // SizeKt.r applies 42.
                    Modifier coverModifier = AspectRatioKt.aspectRatio(SizeKt.r(companion2, 42.0f), 0.75f, false);
                    MaterialTheme.INSTANCE.getColors(composer2, 0);
                    DynamicProvidableCompositionLocal localColors = ExtraColorsKt.LocalExtraColors;
                    // The extra colours come from a composition local, and any value that is not
                    // an AppExtraColors counts as absent.
                    Object o = composer2.consume(localColors);
                    if (!(o instanceof AppExtraColors)) {
                        o = null;
                    }
                    AppExtraColors appExtraColors = (AppExtraColors) o;
                    // With no AppExtraColors provided, ErrorReporter.fail gets a message naming
                    // the class and the lambda returns null at once instead of Unit. The same
                    // check is repeated before each later colour read.
                    if (appExtraColors == null) {
                        ErrorReporter.fail(BulletGeometry.concat("No instance of ", Reflection.getOrCreateKotlinClass(AppExtraColors.class).getSimpleName(), " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                    Modifier backgroundModifier = BackgroundKt.b(coverModifier, appExtraColors.surface, MaterialTheme.INSTANCE.getShapes(composer2, 0).getMedium());
                    MaterialTheme.INSTANCE.getColors(composer2, 0);
                    Object o2 = composer2.consume(ExtraColorsKt.LocalExtraColors);
                    if (!(o2 instanceof AppExtraColors)) {
                        o2 = null;
                    }
                    AppExtraColors appExtraColors2 = (AppExtraColors) o2;
                    if (appExtraColors2 == null) {
                        ErrorReporter.fail(BulletGeometry.concat("No instance of ", Reflection.getOrCreateKotlinClass(AppExtraColors.class).getSimpleName(), " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                    // The modifier is built inside out: the surface modifier, then BorderKt.a with
                    // width 1 and the border colour, then a clip to the medium shape, then
                    // ClickableKt.c carrying onClick. The clip keeps later drawing inside the
                    // rounded corners.
                    Modifier clickableModifier = ClickableKt.c(15, ClipKt.clip(BorderKt.a(backgroundModifier, 1.0f, appExtraColors2.border, MaterialTheme.INSTANCE.getShapes(composer2, 0).getMedium()), MaterialTheme.INSTANCE.getShapes(composer2, 0).getMedium()), null, this.onClick, false);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Long.hashCode folds the composer's 64-bit key hash into an int by XOR of its
                    // two halves, and that int becomes the node's composite key hash.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer2, clickableModifier);
                    // A layout node can only be emitted with an applier. Without one,
                    // invalidApplier throws.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // startReusableNode opens the node. On first composition a new LayoutNode is
                    // created, and on recomposition the existing one is reused. The node stays
                    // open until endNode, so the text and image emitted next become its children.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(LayoutNode.U);
                    } else {
                        composer2.useNode();
                    }
                    // The open node receives its measure policy, resolved composition locals and
                    // key hash through ComposeUiNode setters, then its materialized modifier.
                    Updater.c(composer2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.c(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updater.c(composer2, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.b(composer2);
                    Updater.c(composer2, boxModifier, ComposeUiNode.Companion.getSetModifier());
                    Modifier paddedModifier = PaddingKt.f(SizeKt.fillMaxWidth(companion2, 1.0f), 4);
                    // The title child fills the box width, is padded through PaddingKt.f with 4,
                    // and is centred in the box by BoxScope.align.
                    Modifier titleModifier = BoxScopeInstance.INSTANCE.align(paddedModifier, Alignment.Companion.getCenter());
                    Game game = this.reviewData.game;
                    String str = game.name;
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getSubtitle2();
                    MaterialTheme.INSTANCE.getColors(composer2, 0);
                    Object o3 = composer2.consume(ExtraColorsKt.LocalExtraColors);
                    if (!(o3 instanceof AppExtraColors)) {
                        o3 = null;
                    }
                    AppExtraColors appExtraColors3 = (AppExtraColors) o3;
                    if (appExtraColors3 == null) {
                        ErrorReporter.fail(BulletGeometry.concat("No instance of ", Reflection.getOrCreateKotlinClass(AppExtraColors.class).getSimpleName(), " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                    // Box stacks later children over earlier ones, so this secondary-coloured
                    // title lies beneath the cover image emitted right after it.
                    TextKt.b(str, titleModifier, appExtraColors3.textSecondary, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 65016);
                    Image image = game.cover;
                    // When the game has no cover, a null URL goes into the COVER_BIG request. The
                    // image is clipped to the same medium shape as the box.
                    SingletonAsyncImageKt.a(AsyncImagePainterKt.rememberAsyncCoverRequest(image != null ? image.url : null, ImageSizeType.COVER_BIG, null, null, composer2, 384, 26), game.name, ClipKt.clip(SizeKt.c, MaterialTheme.INSTANCE.getShapes(composer2, 0).getMedium()), null, ContentScale.Companion.a, composer2, 1572864, 1976);
                    // Closes the cover box, which must happen after both of its children are
                    // emitted.
                    composer2.endNode();
                    // Weight 1 with fill true gives the text column all the row width left after
                    // the cover box, with PaddingKt.h applied at 8.
                    Modifier columnBase = PaddingKt.h(RowScopedComposable2.weight(companion2, 1.0f, true), 8, 0.0f, 2);
                    // The column stacks its children from the top, aligned to the start.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, columnBase);
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(LayoutNode.U);
                    } else {
                        composer2.useNode();
                    }
                    Updater.c(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.c(composer2, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BulletGeometry.setCompositeKeyHash(hashCode2, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
                    Updater.c(composer2, columnModifier, ComposeUiNode.Companion.getSetModifier());
                    String str2 = game.name;
                    TextStyle textStyle2 = MaterialTheme.INSTANCE.getTypography(composer2, 0).getSubtitle1();
                    MaterialTheme.INSTANCE.getColors(composer2, 0);
                    Object o4 = composer2.consume(ExtraColorsKt.LocalExtraColors);
                    if (!(o4 instanceof AppExtraColors)) {
                        o4 = null;
                    }
                    AppExtraColors appExtraColors4 = (AppExtraColors) o4;
                    if (appExtraColors4 == null) {
                        ErrorReporter.fail(BulletGeometry.concat("No instance of ", Reflection.getOrCreateKotlinClass(AppExtraColors.class).getSimpleName(), " provided. Check your ExtendedMaterialTheme declaration"));
                        return null;
                    }
                    // The game name is shown again, this time in the primary colour with subtitle1
                    // style, above the rating.
                    TextKt.b(str2, null, appExtraColors4.textPrimary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle2, composer2, 0, 3120, 55290);
                    // Unlike variant 0, the rating here is always emitted, without a hasValue
                    // check.
                    ReviewRatingKt.ReviewRating(this.reviewData.review.rating, null, composer2, 0, 2);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
