/*
 * Draws a review detail body into an outer column. When a review is present, the column holds a
 * date header, a clickable status row, an optional extra-info block, a clickable content column
 * (rating, comment, link preview, cover image) and private notes. Below that come an optional
 * platforms section and, again only with a review, a share options row. The constructor values are
 * read only inside invoke, where each click callback is attached to its own region. Every theme
 * color and typography is fetched from LocalExtraColors or LocalExtraTypography right before use,
 * and a failed lookup makes invoke return null partway through.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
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
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import coil3.compose.SingletonAsyncImageKt;

import io.zalritec.stashapp.core.utils.extentions.DateKt;
import io.zalritec.stashapp.domain.model.base.PagingResult;
import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.domain.model.review.GameStatus;
import io.zalritec.stashapp.domain.model.review.GameStatusMarker;
import io.zalritec.stashapp.domain.model.review.Rating;
import io.zalritec.stashapp.domain.model.review.Review;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;
import io.zalritec.stashapp.ui.compose.components.ReviewRatingKt;
import io.zalritec.stashapp.ui.compose.components.link_preview.LinkPreviewKt;
import io.zalritec.stashapp.ui.compose.components.text.ExpandingTextKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;
import io.zalritec.stashapp.ui.game.detail.components.StatusInfoBlockKt;
import io.zalritec.stashapp.ui.review.extra_info.ExtraInfoBlockKt;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.collections.immutable.PersistentSet;

/**
 * All captured values are final and read only during invoke, so showing different data needs a new
 * instance.
 */
public final class ReviewContent implements Function2 {
   /**
    * Nullable. When null, the whole review part is skipped, as are the dividers in front of the
    * platforms section and the share row.
    */
   public final Review review;
   /**
    * Handed to ClickableKt together with the full-width status row modifier.
    */
   public final Function0 onStatusClick;
   /**
    * Attached to the content column that groups the rating, comment, link preview and cover image.
    */
   public final Function0 onContentClick;
   /**
    * May be null. The platforms section is drawn only when this is non-null and its items list is
    * non-empty.
    */
   public final PagingResult platforms;
   /**
    * Wrapped by ClickableKt around the modifier passed to CollectionsSection.
    */
   public final Function0 onPlatformsClick;
   /**
    * Forwarded unchanged to ShareOptionsRow together with onItemSelected, and only when review is
    * non-null.
    */
   public final PersistentSet items;
   public final Function1 onItemSelected;
   /**
    * Attached to the box that holds the cover image, so it fires only when a cover URL exists.
    */
   public final Function0 onImageClick;

   public ReviewContent(Review review, Function0 onStatusClick, Function0 onContentClick, PagingResult platforms, Function0 onPlatformsClick, PersistentSet items, Function1 onItemSelected, Function0 onImageClick) {
      this.review = review;
      this.onStatusClick = onStatusClick;
      this.onContentClick = onContentClick;
      this.platforms = platforms;
      this.onPlatformsClick = onPlatformsClick;
      this.items = items;
      this.onItemSelected = onItemSelected;
      this.onImageClick = onImageClick;
   }

   /**
    * Returns Unit.a after a full pass, or null as soon as a theme lookup fails.
    */
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The body runs only when composer.t returns true. It receives bit 0 of changed and whether
      // the low two bits differ from 2. For changed = 2 that is (0, false); for changed = 3 it is
      // (1, true). When t returns false, only composer.O() runs.
      if(composer.t(changed & 1, (changed & 3) != 2)) {
         Arrangement.Vertical verticalArrangement = Arrangement.b;
         BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
         // verticalArrangement and horizontalAlignment are reused later for the content column, so
         // both columns share one layout setup.
         ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
         // Long.hashCode folds composer.p() into an int by XOR of its high and low 32 bits. For
         // example, 0x0000000100000002 gives 1 ^ 2 = 3. Every node below derives its hash the same
         // way.
         int columnHash = Long.hashCode(composer.p());
         PersistentCompositionLocalMap columnLocals = composer.r();
         Modifier columnModifier = ComposedModifierKt.c(composer, Modifier.Companion.a);
         ComposeUiNode.kp.getClass();
         // If composer.l() yields null, ComposablesKt.a() is called and throw null raises a
         // NullPointerException. Code past this check therefore always runs with a non-null
         // result. The same guard precedes each of the five node blocks in this method.
         if(composer.l() == null) {
            ComposablesKt.a();
            throw null;
         }

         composer.K();
         // composer.h() chooses between N with LayoutNode.U and s(). Exactly one of them runs
         // before the Updater calls, and this pair is repeated for every node.
         if(composer.h()) {
            composer.N(LayoutNode.U);
         } else {
            composer.s();
         }

         // Each node is configured in a fixed order: measure policy (Companion.f), locals map
         // (Companion.e), hash (Companion.i), then modifier (Companion.c). This outer column boxes
         // its hash into an Integer and also calls Updater.b, while the inner nodes go through
         // BulletGeometry.setCompositeKeyHash instead.
         Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
         Updater.c(composer, columnLocals, ComposeUiNode.Companion.e);
         Integer columnHashValue = columnHash;
         Updater.c(composer, columnHashValue, ComposeUiNode.Companion.i);
         Updater.b(composer);
         Updater.c(composer, columnModifier, ComposeUiNode.Companion.c);
         Review review = this.review;
         // date, comment and rating are read once here because later branches test comment and
         // rating repeatedly, for example to choose a divider and padding values.
         if(review != null) {
            Date date = review.date;
            String comment = review.comment;
            Rating rating = review.rating;
            composer.Y(-879198473);
            MaterialTheme.a(composer);
            DynamicProvidableCompositionLocal colorsLocal = ExtraColorsKt.LocalExtraColors;
            // composer.o reads the CompositionLocal. Any value that is not an AppExtraColors, null
            // included, is treated as missing.
            Object headerColorsValue = composer.o(colorsLocal);
            AppExtraColors headerColors = (AppExtraColors)(!(headerColorsValue instanceof AppExtraColors)?null:headerColorsValue);
            if(headerColors == null) {
               // A missing instance is reported through ErrorReporter.report with the class name
               // taken from Reflection. invoke then returns null immediately, leaving everything
               // after this point undrawn. Every later color or typography lookup repeats this
               // exit.
               ErrorReporter.report(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
               return null;
            }

            // The header background takes its color from the theme's divider color and its shape
            // from RoundedCornerShapeKt.
            Modifier headerModifier = PaddingKt.g(BackgroundKt.b(Modifier.Companion.a, headerColors.divider, RoundedCornerShapeKt.b(0.0F, 0.0F, 11)), 16.0F, 3.0F);
            BiasAlignment topStart = Alignment.Companion.a;
            MeasurePolicy headerPolicy = BoxKt.c(topStart, false);
            int headerHash = Long.hashCode(composer.p());
            PersistentCompositionLocalMap headerLocals = composer.r();
            Modifier headerNodeModifier = ComposedModifierKt.c(composer, headerModifier);
            if(composer.l() == null) {
               ComposablesKt.a();
               throw null;
            }

            composer.K();
            if(composer.h()) {
               composer.N(LayoutNode.U);
            } else {
               composer.s();
            }

            Updater.c(composer, headerPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, headerLocals, ComposeUiNode.Companion.e);
            BulletGeometry.setCompositeKeyHash(headerHash, composer, ComposeUiNode.Companion.i, composer);
            Updater.c(composer, headerNodeModifier, ComposeUiNode.Companion.c);
            // The formatted date is remembered and only recomputed when the date changes
            boolean dateChanged = composer.X(date);
            Object formattedDate = composer.E();
            if(dateChanged || formattedDate == Composer.Companion.a) {
               // Style 2 is DateFormat.MEDIUM in the default locale, so the header text follows
               // device settings.
               DateFormat dateFormat = DateFormat.getDateInstance(2);
               dateFormat.getClass();
               formattedDate = DateKt.format(date, dateFormat, 2);
               composer.u(formattedDate);
            }

            String dateText = (String)formattedDate;
            MaterialTheme.c(composer);
            DynamicProvidableCompositionLocal typographyLocal = ExtraTypographyKt.LocalExtraTypography;
            Object dateTypographyValue = composer.o(typographyLocal);
            AppExtraTypography dateTypography = (AppExtraTypography)(!(dateTypographyValue instanceof AppExtraTypography)?null:dateTypographyValue);
            if(dateTypography == null) {
               ErrorReporter.report(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraTypography.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
               return null;
            }

            // The date style is a copy of the extra caption style with only the font weight and
            // the bit mask argument set.
            TextStyle dateStyle = TextStyle.a(dateTypography.caption, 0L, 0L, FontWeight.j, null, 0L, 0L, null, 16777211);
            MaterialTheme.a(composer);
            Object dateColorsValue = composer.o(colorsLocal);
            AppExtraColors dateColors = (AppExtraColors)(!(dateColorsValue instanceof AppExtraColors)?null:dateColorsValue);
            if(dateColors == null) {
               ErrorReporter.report(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
               return null;
            }

            TextKt.b(dateText, null, dateColors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0, 65530);
            composer.w();
            // The status row modifier adds onStatusClick through ClickableKt on top of SizeKt.d
            // with 1.0F, so the tap target is the whole row, not just the icon.
            Modifier statusRowModifier = PaddingKt.g(ClickableKt.c(15, SizeKt.d(Modifier.Companion.a, 1.0F), null, this.onStatusClick, false), 16.0F, 16.0F);
            BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.p());
            PersistentCompositionLocalMap rowLocals = composer.r();
            Modifier rowNodeModifier = ComposedModifierKt.c(composer, statusRowModifier);
            if(composer.l() == null) {
               ComposablesKt.a();
               throw null;
            }

            composer.K();
            if(composer.h()) {
               composer.N(LayoutNode.U);
            } else {
               composer.s();
            }

            Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, rowLocals, ComposeUiNode.Companion.e);
            BulletGeometry.setCompositeKeyHash(rowHash, composer, ComposeUiNode.Companion.i, composer);
            Updater.c(composer, rowNodeModifier, ComposeUiNode.Companion.c);
            // The status supplies both resources, and titleRes is resolved twice: once as the
            // icon's description and once as the visible title text.
            GameStatus status = review.status;
            Modifier statusIconModifier = SizeKt.n(Modifier.Companion.a, 20.0F);
            int iconRes = status.iconRes;
            int titleRes = status.titleRes;
            Painter statusIcon = PainterResources_androidKt.a(iconRes, 0, composer);
            String statusDescription = StringResources_androidKt.b(titleRes, composer);
            MaterialTheme.a(composer);
            Object statusIconColorsValue = composer.o(colorsLocal);
            AppExtraColors statusIconColors = (AppExtraColors)(!(statusIconColorsValue instanceof AppExtraColors)?null:statusIconColorsValue);
            if(statusIconColors == null) {
               ErrorReporter.report(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
               return null;
            }

            IconKt.a(statusIcon, statusDescription, statusIconModifier, statusIconColors.primaryText, composer, 392, 0);
            Modifier statusTitlePadding = PaddingKt.j(Modifier.Companion.a, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            // Only the title passes through RowScopeInstance with 1.0F and true; the icon, marker
            // and owned icon do not.
            Modifier statusTitleModifier = RowScopeInstance.a.a(statusTitlePadding, 1.0F, true);
            String statusTitle = StringResources_androidKt.b(titleRes, composer);
            MaterialTheme.a(composer);
            Object statusTitleColorsValue = composer.o(colorsLocal);
            AppExtraColors statusTitleColors = (AppExtraColors)(!(statusTitleColorsValue instanceof AppExtraColors)?null:statusTitleColorsValue);
            if(statusTitleColors == null) {
               ErrorReporter.report(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
               return null;
            }

            TextKt.b(statusTitle, statusTitleModifier, statusTitleColors.primaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).f, composer, 0, 0, 65528);
            // The marker text is drawn only when review.marker is non-null. It uses the extra
            // label style and the secondary text color.
            GameStatusMarker marker = review.marker;
            if(marker == null) {
               composer.Y(-1465301863);
               composer.S();
            } else {
               composer.Y(-1465301862);
               Modifier markerModifier = PaddingKt.h(Modifier.Companion.a, 12.0F, 0.0F, 2);
               String markerText = StringResources_androidKt.b(marker.titleRes, composer);
               MaterialTheme.c(composer);
               Object markerTypographyValue = composer.o(typographyLocal);
               AppExtraTypography markerTypography = (AppExtraTypography)(!(markerTypographyValue instanceof AppExtraTypography)?null:markerTypographyValue);
               if(markerTypography == null) {
                  ErrorReporter.report(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraTypography.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                  return null;
               }

               TextStyle markerStyle = markerTypography.label;
               MaterialTheme.a(composer);
               Object markerColorsValue = composer.o(colorsLocal);
               AppExtraColors markerColors = (AppExtraColors)(!(markerColorsValue instanceof AppExtraColors)?null:markerColorsValue);
               if(markerColors == null) {
                  ErrorReporter.report(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                  return null;
               }

               TextKt.b(markerText, markerModifier, markerColors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, markerStyle, composer, 48, 0, 65528);
               composer.S();
            }

            // The owned icon uses fixed drawable and string resource ids and is tinted with
            // secondaryText, unlike the status icon, which uses primaryText.
            if(review.owned) {
               composer.Y(-1464864607);
               Modifier ownedIconModifier = SizeKt.n(Modifier.Companion.a, 20.0F);
               MaterialTheme.a(composer);
               Object ownedColorsValue = composer.o(colorsLocal);
               AppExtraColors ownedColors = (AppExtraColors)(!(ownedColorsValue instanceof AppExtraColors)?null:ownedColorsValue);
               if(ownedColors == null) {
                  ErrorReporter.report(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                  return null;
               }

               long ownedTint = ownedColors.secondaryText;
               IconKt.a(PainterResources_androidKt.a(2131231117, 6, composer), StringResources_androidKt.b(2132017557, composer), ownedIconModifier, ownedTint, composer, 392, 0);
               composer.S();
            } else {
               composer.Y(-1464518926);
               composer.S();
            }

            composer.w();
            // The extra-info block and its trailing divider appear only when hasVisibleExtraInfo
            // is true.
            if(review.hasVisibleExtraInfo()) {
               composer.Y(-876556467);
               Modifier extraInfoModifier = PaddingKt.j(PaddingKt.h(SizeKt.d(Modifier.Companion.a, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7);
               MaterialTheme.c(composer);
               Object extraInfoTypographyValue = composer.o(typographyLocal);
               AppExtraTypography extraInfoTypography = (AppExtraTypography)(!(extraInfoTypographyValue instanceof AppExtraTypography)?null:extraInfoTypographyValue);
               if(extraInfoTypography == null) {
                  ErrorReporter.report(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraTypography.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                  return null;
               }

               TextStyle extraInfoStyle = extraInfoTypography.body;
               ExtraInfoBlockKt.ExtraInfoBlock(review.extraInfoList, extraInfoModifier, extraInfoStyle, composer, 48, 0);
               // The divider is skipped only when there is neither a rating nor a comment. For
               // example, an unrated review with comment "x" still gets the divider, because the
               // content column below is not empty.
               if(!rating.isRated() && comment == null) {
                  composer.Y(-876015021);
                  composer.S();
               } else {
                  composer.Y(-876108238);
                  MaterialTheme.a(composer);
                  Object extraInfoColorsValue = composer.o(colorsLocal);
                  AppExtraColors extraInfoColors = (AppExtraColors)(!(extraInfoColorsValue instanceof AppExtraColors)?null:extraInfoColorsValue);
                  if(extraInfoColors == null) {
                     ErrorReporter.report(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                     return null;
                  }

                  DividerKt.a(null, extraInfoColors.divider, 0.0F, composer, 0, 13);
                  composer.S();
               }

               composer.S();
            } else {
               composer.Y(-875997165);
               composer.S();
            }

            // The content column takes its tap handler from onContentClick and reuses the outer
            // column's arrangement and alignment.
            Modifier contentModifier = ClickableKt.c(15, SizeKt.d(Modifier.Companion.a, 1.0F), null, this.onContentClick, false);
            ColumnMeasurePolicy contentPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
            int contentHash = Long.hashCode(composer.p());
            PersistentCompositionLocalMap contentLocals = composer.r();
            Modifier contentNodeModifier = ComposedModifierKt.c(composer, contentModifier);
            if(composer.l() == null) {
               ComposablesKt.a();
               throw null;
            }

            composer.K();
            if(composer.h()) {
               composer.N(LayoutNode.U);
            } else {
               composer.s();
            }

            Updater.c(composer, contentPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, contentLocals, ComposeUiNode.Companion.e);
            BulletGeometry.setCompositeKeyHash(contentHash, composer, ComposeUiNode.Companion.i, composer);
            Updater.c(composer, contentNodeModifier, ComposeUiNode.Companion.c);
            // ReviewRating is drawn only when rating.isRated() is true, and its result also steers
            // the comment padding below.
            if(rating.isRated()) {
               composer.Y(314938946);
               ReviewRatingKt.ReviewRating(rating, PaddingKt.h(PaddingKt.h(Modifier.Companion.a, 16.0F, 0.0F, 2), 0.0F, 8.0F, 1), composer, 48, 0);
               composer.S();
            } else {
               composer.Y(315208708);
               composer.S();
            }

            if(comment == null) {
               composer.Y(315266491);
               composer.S();
            } else {
               composer.Y(315266492);
               String commentText = review.comment;
               // The inner PaddingKt.j gets 0 when a rating sits above the comment and 16
               // otherwise. For example, an unrated review gets 16 there, so the comment is not
               // pressed against the row above.
               Modifier commentModifier = PaddingKt.j(PaddingKt.j(PaddingKt.h(SizeKt.d(Modifier.Companion.a, 1.0F), 16.0F, 0.0F, 2), 0.0F, rating.isRated() ? 0.0F : 16.0F, 0.0F, 0.0F, 13), 0.0F, 0.0F, 0.0F, 16.0F, 7);
               TextStyle commentStyle = MaterialTheme.c(composer).j;
               MaterialTheme.a(composer);
               Object commentColorsValue = composer.o(colorsLocal);
               AppExtraColors commentColors = (AppExtraColors)(!(commentColorsValue instanceof AppExtraColors)?null:commentColorsValue);
               if(commentColors == null) {
                  ErrorReporter.report(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                  return null;
               }

               ExpandingTextKt.ExpandingText(commentText, commentModifier, null, commentColors.secondaryText, commentStyle, null, null, 5, composer, 12582912);
               composer.S();
            }

            // playingTimeText is cast to ExtraInfo.Link. A null link gives a null URL, which skips
            // the preview entirely.
            ExtraInfo.Link link = (ExtraInfo.Link)review.playingTimeText.getValue();
            String linkUrl;
            if(link != null) {
               linkUrl = link.url;
            } else {
               linkUrl = null;
            }

            if(linkUrl == null) {
               composer.Y(315944926);
               composer.S();
            } else {
               composer.Y(315944927);
               // The preview is given a full-width modifier with SizeKt.e and 88.0F, and changed
               // flags 48.
               LinkPreviewKt.showLinkPreview(linkUrl, PaddingKt.g(SizeKt.e(SizeKt.d(Modifier.Companion.a, 1.0F), 88.0F), 16.0F, 8.0F), composer, 48);
               composer.S();
            }

            // The cover URL comes from getCoverImage(). When it is null, no box, click handler or
            // image is created.
            ExtraInfo.Image image = review.getCoverImage();
            String imageUrl;
            if(image != null) {
               imageUrl = image.imageUrl;
            } else {
               imageUrl = null;
            }

            if(imageUrl == null) {
               composer.Y(316369378);
               composer.S();
            } else {
               composer.Y(316369379);
               // ClickableKt wraps the clipped, background-filled and sized modifier, so
               // onImageClick covers the whole box. The same MaterialTheme shape is used for both
               // the background and the clip.
               Modifier imageModifier = ClickableKt.c(15, ClipKt.a(BackgroundKt.b(SizeKt.o(PaddingKt.g(Modifier.Companion.a, 16.0F, 8.0F), 192.0F, 108.0F), MaterialTheme.a(composer).i(), MaterialTheme.b(composer).b), MaterialTheme.b(composer).b), null, this.onImageClick, false);
               MeasurePolicy imagePolicy = BoxKt.c(topStart, false);
               int imageHash = Long.hashCode(composer.p());
               PersistentCompositionLocalMap imageLocals = composer.r();
               Modifier imageNodeModifier = ComposedModifierKt.c(composer, imageModifier);
               if(composer.l() == null) {
                  ComposablesKt.a();
                  throw null;
               }

               composer.K();
               if(composer.h()) {
                  composer.N(LayoutNode.U);
               } else {
                  composer.s();
               }

               Updater.c(composer, imagePolicy, ComposeUiNode.Companion.f);
               Updater.c(composer, imageLocals, ComposeUiNode.Companion.e);
               BulletGeometry.setCompositeKeyHash(imageHash, composer, ComposeUiNode.Companion.i, composer);
               Updater.c(composer, imageNodeModifier, ComposeUiNode.Companion.c);
               // The image is loaded asynchronously from imageUrl with ContentScale.Companion.a
               // and is sized by SizeKt.c inside the box.
               SingletonAsyncImageKt.a(imageUrl, "", SizeKt.c, null, ContentScale.Companion.a, composer, 1573296, 1976);
               composer.w();
               composer.S();
            }

            composer.w();
            // gameStatusLabel is cast to ExtraInfo.PrivateNotes; the notes block is drawn only
            // when that value is non-null.
            ExtraInfo.PrivateNotes privateNotes = (ExtraInfo.PrivateNotes)review.gameStatusLabel.getValue();
            if(privateNotes == null) {
               composer.Y(-873271460);
               composer.S();
            } else {
               composer.Y(-873271459);
               // The inner PaddingKt.j receives 16 when there is no comment and 0 when a comment
               // was drawn above.
               StatusInfoBlockKt.PrivateNotesBlock(privateNotes, PaddingKt.j(PaddingKt.j(PaddingKt.h(SizeKt.d(Modifier.Companion.a, 1.0F), 16.0F, 0.0F, 2), 0.0F, comment == null ? 16.0F : 0.0F, 0.0F, 0.0F, 13), 0.0F, 0.0F, 0.0F, 16.0F, 7), composer, 0);
               composer.S();
            }

            composer.S();
         } else {
            composer.Y(-872867405);
            composer.S();
         }

         // The platforms section needs a non-null PagingResult with at least one item, whether or
         // not a review is present.
         PagingResult platforms = this.platforms;
         if(platforms != null && !platforms.items.isEmpty()) {
            composer.Y(-872772545);
            // The divider before the platforms section is added only when the review part was
            // drawn above it.
            if(review != null) {
               composer.Y(-872741638);
               MaterialTheme.a(composer);
               Object platformsColorsValue = composer.o(ExtraColorsKt.LocalExtraColors);
               AppExtraColors platformsColors = (AppExtraColors)(!(platformsColorsValue instanceof AppExtraColors)?null:platformsColorsValue);
               if(platformsColors == null) {
                  ErrorReporter.report(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                  return null;
               }

               DividerKt.a(null, platformsColors.divider, 0.0F, composer, 0, 13);
               composer.S();
            } else {
               composer.Y(-872656109);
               composer.S();
            }

            // onPlatformsClick is attached through ClickableKt to the modifier given to
            // CollectionsSection.
            StatusInfoBlockKt.CollectionsSection(platforms, ClickableKt.c(15, Modifier.Companion.a, null, this.onPlatformsClick, false), composer, 0);
            composer.S();
         } else {
            composer.Y(-872445805);
            composer.S();
         }

         // Without a review, neither the divider nor the share options row is drawn, even when
         // platforms are shown.
         if(review != null) {
            composer.Y(-872406497);
            MaterialTheme.a(composer);
            Object shareColorsValue = composer.o(ExtraColorsKt.LocalExtraColors);
            AppExtraColors shareColors = (AppExtraColors)(!(shareColorsValue instanceof AppExtraColors)?null:shareColorsValue);
            if(shareColors == null) {
               ErrorReporter.report(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
               return null;
            }

            DividerKt.a(null, shareColors.divider, 0.0F, composer, 0, 13);
            StatusInfoBlockKt.ShareOptionsRow(null, this.items, this.onItemSelected, composer, 0);
            composer.S();
         } else {
            composer.Y(-872233517);
            composer.S();
         }

         composer.w();
      } else {
         // Reached only when composer.t returned false. No node is created here and Unit.a is
         // still returned.
         composer.O();
      }

      return Unit.a;
   }
}
