/*
 * Routes a three-argument call to one of several Compose bodies chosen by a byte variant: row and
 * box content, composed modifier factories, span annotation of an AnnotatedString.Builder, and a
 * measure block. invoke casts the three arguments to the types the chosen helper needs, and
 * helpers shared by several variants branch on variant again. Content helpers run their body only
 * when composer.t(...) returns true and otherwise call composer.O(). Modifier factories open a
 * group with composer.Y, read theme values from composition locals, cache draw lambdas in the
 * composer slot and close with composer.S.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;
import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;
import io.zalritec.stashapp.ui.compose.utils.DensityKt;
import io.zalritec.stashapp.ui.onboarding.v4.start.StartScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

// Composable content, composed modifiers and layout lambdas, selected by variant.
public final class ComposedModifierFactory implements Function3 {
  /**
   * Fixed at construction; it picks the helper in invoke and, in rowContent, annotateRange and
   * errorBannerContent, the branch inside it. Values outside 0 to 19 all reach
   * textBackgroundModifier.
   */
  public final byte variant;

  public ComposedModifierFactory(byte variant) {
    this.variant = variant;
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    // Each case casts to the helper's types, so a mismatched argument throws ClassCastException
    // and a null Integer throws NullPointerException on unboxing.
    switch (variant) {
      case 0: return rowContent((RowScope) p1, (Composer) p2, (Integer) p3);
      case 1: return rowContent((RowScope) p1, (Composer) p2, (Integer) p3);
      case 2: return errorBannerContent((BoxScope) p1, (Composer) p2, (Integer) p3);
      case 3: return rowContent((RowScope) p1, (Composer) p2, (Integer) p3);
      case 4: return imageContent((Integer) p1, (Composer) p2, (Integer) p3);
      case 5: return iconContent((Integer) p1, (Composer) p2, (Integer) p3);
      case 6: return errorBannerContent((BoxScope) p1, (Composer) p2, (Integer) p3);
      case 7: return snackbarHostContent((SnackbarHostState) p1, (Composer) p2, (Integer) p3);
      case 8: return snackbarHostContent((SnackbarHostState) p1, (Composer) p2, (Integer) p3);
      case 9: return functionContent((Function2) p1, (Composer) p2, (Integer) p3);
      case 10: return snackbarContent((SnackbarData) p1, (Composer) p2, (Integer) p3);
      case 11: return startPageContent((Integer) p1, (Composer) p2, (Integer) p3);
      case 12: return rowContent((RowScope) p1, (Composer) p2, (Integer) p3);
      case 13: return rowContent((RowScope) p1, (Composer) p2, (Integer) p3);
      case 14: return annotateRange((AnnotatedString.Builder) p1, (Integer) p2, (Integer) p3);
      case 15: return badgeModifier((Modifier) p1, (Composer) p2, (Integer) p3);
      case 16: return hintDrawModifier((Modifier) p1, (Composer) p2, (Integer) p3);
      case 17: return visibilityIndicator((AnimatedVisibilityScope) p1, (Composer) p2, (Integer) p3);
      case 18: return annotateRange((AnnotatedString.Builder) p1, (Integer) p2, (Integer) p3);
      case 19: return measureWithInset((MeasureScope) p1, (Measurable) p2, (Constraints) p3);
      default: return textBackgroundModifier((Modifier) p1, (Composer) p2, (Integer) p3);
    }
  }

  /**
   * Serves variants 0, 1, 3, 12 and 13; any other variant returns null. Each branch runs its body
   * only when composer.t returns true, and the second argument is false just when bit 0x10 is set
   * and bit 0x01 is clear: flags 16 gives false, while 17 or 0 gives true.
   */
  Object rowContent(final RowScope rowScope, Composer composer, final int flags) {
    switch (variant) {
      case 0: {
        if(composer.t(flags & 1, (flags & 0x11) != 16)) {
          IconKt.a(PainterResources_androidKt.a(2131231045, 6, composer), null, null, 0L, composer, 56, 12);
          return Unit.INSTANCE;
        }
        composer.O();
        return Unit.INSTANCE;
      }
      case 1: {
        if(composer.t(flags & 1, (flags & 0x11) != 16)) {
          TextKt.b(StringResources_androidKt.b(2132017212, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).k, composer, 0, 0, 65534);
          return Unit.INSTANCE;
        }
        composer.O();
        return Unit.INSTANCE;
      }
      case 3: {
        if(composer.t(flags & 1, (flags & 0x11) != 16)) {
          IconKt.a(PainterResources_androidKt.a(2131231147, 6, composer), null, null, 0L, composer, 56, 12);
          return Unit.INSTANCE;
        }
        composer.O();
        return Unit.INSTANCE;
      }
      case 12: {
        if(composer.t(flags & 1, (flags & 0x11) != 16)) {
          // Three drawable resource ids shown in order by IconRow, tinted below with the theme's
          // primaryElement color.
          List icons = CollectionsKt.J(new Integer[]{2131231173, 2131231172, 2131231171});
          MaterialTheme.a(composer);
          Object provided = composer.o(ExtraColorsKt.LocalExtraColors);
          AppExtraColors extraColors = provided instanceof AppExtraColors ? (AppExtraColors) provided : null;
          // Without an AppExtraColors in the composition local, the error is reported and the
          // branch returns null instead of Unit.
          if(extraColors == null) {
            ErrorReporter.reportError("No instance of " + Reflection.a(AppExtraColors.class).h() + " provided. Check your ExtendedMaterialTheme declaration");
            return null;
          }
          StartScreenKt.IconRow(icons, null, 10.0f, ColorFilter.Companion.a(extraColors.primaryElement), composer, 3462, 2);
          return Unit.INSTANCE;
        }
        composer.O();
        return Unit.INSTANCE;
      }
      case 13: {
        if(composer.t(flags & 1, (flags & 0x11) != 16)) {
          // Same IconRow call as variant 12 but with its own three drawables, 0.0f where variant
          // 12 passes 10.0f, and no color filter.
          StartScreenKt.IconRow(CollectionsKt.J(new Integer[]{2131231212, 2131231213, 2131231214}), null, 0.0f, null, composer, 3462, 18);
          return Unit.INSTANCE;
        }
        composer.O();
        return Unit.INSTANCE;
      }
    }
    return null;
  }

  /**
   * Composed modifier for variant 15: it sizes the incoming modifier with 22, fills it with the
   * overlay color in a rounded shape, then applies padding arguments 8 and 0. A missing
   * AppExtraColors reports an error and returns null.
   */
  static Object badgeModifier(final Modifier composed, Composer composer, int flags) {
    composer.Y(-821916568);
    Modifier sizedModifier = SizeKt.e(composed, 22.0f);
    MaterialTheme.a(composer);
    Object provided = composer.o(ExtraColorsKt.LocalExtraColors);
    AppExtraColors extraColors = provided instanceof AppExtraColors ? (AppExtraColors) provided : null;
    if(extraColors == null) {
        ErrorReporter.reportError("No instance of " + Reflection.a(AppExtraColors.class).h() + " provided. Check your ExtendedMaterialTheme declaration");
        return null;
    }
    Modifier paddedModifier = PaddingKt.h(BackgroundKt.b(sizedModifier, extraColors.overlay, RoundedCornerShapeKt.a), 8.0f, 0.0f, 2);
    composer.S();
    return paddedModifier;
  }

  /**
   * Composed modifier for variant 16 that adds a draw layer built from the theme's hintElement
   * color.
   */
  static Object hintDrawModifier(final Modifier composed, Composer composer, int flags) {
    composer.Y(-69005176);
    MaterialTheme.a(composer);
    Object provided = composer.o(ExtraColorsKt.LocalExtraColors);
    AppExtraColors extraColors = provided instanceof AppExtraColors ? (AppExtraColors) provided : null;
    if(extraColors == null) {
        ErrorReporter.reportError("No instance of " + Reflection.a(AppExtraColors.class).h() + " provided. Check your ExtendedMaterialTheme declaration");
        return null;
    }
    long hintColor = extraColors.hintElement;
    // A new DrawColorFilterLambda is built and stored only when composer.f reports the color
    // changed or the slot still holds Composer.Companion.a. Otherwise the stored instance is
    // reused, so an unchanged color keeps the same lambda across recompositions.
    boolean changed = composer.f(hintColor);
    Object cached = composer.E();
    if(changed || cached == Composer.Companion.a) {
        cached = new DrawColorFilterLambda(hintColor, (byte)2);
        composer.u(cached);
    }
    Modifier drawModifier = DrawModifierKt.c(composed, (Function1)cached);
    composer.S();
    return drawModifier;
  }

  // Measures text with the extra typography and draws a background behind it.
  static Object textBackgroundModifier(final Modifier composed, Composer composer, int flags) {
    composer.Y(948762735);
    TextMeasurer measurer = TextMeasurerHelperKt.a(composer);
    AnnotatedString label = new AnnotatedString(StringResources_androidKt.b(2132017956, composer));
    MaterialTheme.c(composer);
    Object provided = composer.o(ExtraTypographyKt.LocalExtraTypography);
    AppExtraTypography extraTypography = provided instanceof AppExtraTypography ? (AppExtraTypography) provided : null;
    if(extraTypography == null) {
        ErrorReporter.reportError("No instance of " + Reflection.a(AppExtraTypography.class).h() + " provided. Check your ExtendedMaterialTheme declaration");
        return null;
    }
    // The label is laid out here with the extra typography's labelStyle, and the resulting
    // TextLayoutResult goes to the draw lambda together with the colors and pixel sizes below.
    TextLayoutResult layoutResult = TextMeasurer.a(measurer, label, extraTypography.labelStyle, 1, 0L, null, null, null, 2028);
    long fillColor = MaterialTheme.a(composer).g();
    long textColor = MaterialTheme.a(composer).e();
    float cornerRadius = DensityKt.dpToPx(12.0f, composer);
    float verticalPadding = DensityKt.dpToPx(2.0f, composer);
    float horizontalPadding = DensityKt.dpToPx(4.0f, composer);
    // Uses | rather than ||, so all six change checks run on every pass. If any reports a change,
    // or the slot holds Composer.Companion.a, a new TextBackgroundDrawLambda is built and stored.
    boolean changed = composer.G(layoutResult) | composer.c(horizontalPadding) | composer.c(verticalPadding) | composer.c(cornerRadius)
        | composer.f(fillColor) | composer.f(textColor);
    Object cached = composer.E();
    if(changed || cached == Composer.Companion.a) {
        cached = new TextBackgroundDrawLambda(layoutResult, horizontalPadding, verticalPadding, cornerRadius, fillColor, textColor, (byte)0);
        composer.u(cached);
    }
    // The draw layer is built on Modifier.Companion.a and then chained after the incoming modifier
    // with h1, rather than wrapping composed directly as hintDrawModifier does.
    Modifier drawModifier = composed.h1(DrawModifierKt.c(Modifier.Companion.a, (Function1)cached));
    composer.S();
    return drawModifier;
  }

  Object visibilityIndicator(final AnimatedVisibilityScope animatedVisibilityScope, Composer composer, final int flags) {
    if(composer.t(flags & 1, (flags & 0x11) != 16)) {
      // Variant 17 content: a box aligned with Alignment.Companion.e, given 2 and 16 through two
      // SizeKt calls, and filled in a rectangle with the g() color of MaterialTheme.a.
      Modifier alignedModifier = SizeKt.r(BoxScopeInstance.a.e(Modifier.Companion.a, Alignment.Companion.e), 2.0f);
      Modifier sizedModifier = SizeKt.e(alignedModifier, 16.0f);
      BoxKt.a(BackgroundKt.b(sizedModifier, MaterialTheme.a(composer).g(), RectangleShapeKt.a), composer, 0);
      return Unit.INSTANCE;
    }
    composer.O();
    return Unit.INSTANCE;
  }

  Object measureWithInset(final MeasureScope measureScope, Measurable measurable, Constraints constraints) {
    CubicBezierEasing easing = ProgressIndicatorKt.a;
    // The child is measured with constraints derived from constraints.a and twice this inset, and
    // the reported height is the child's height minus twice the inset. If P0 returns 25, a child
    // 300 high is reported as 250 high and placed by PlacementLambda with inset 25.
    int inset = measureScope.P0(10.0f);
    Placeable placeable = measurable.T(ConstraintsKt.i(constraints.a, 0, inset << 1));
    int width = placeable.a;
    int height = placeable.b;
    return measureScope.m1(width, height - (inset << 1), MapsKt.b(), new PlacementLambda(placeable, inset, (byte)2));
  }

  /**
   * Serves variants 14 and 18 only, returning null for any other. Variant 14 adds a span with
   * FontWeight.k from start to end; variant 18 adds a span with TextDecoration.c and then calls
   * builder.a on the same range.
   */
  Object annotateRange(AnnotatedString.Builder builder, int start, int end) {
    switch (variant) {
      case 14: {
        builder.b(new SpanStyle(0L, 0L, FontWeight.k, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), start, end);
        return Unit.INSTANCE;
      }
      case 18: {
        builder.b(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.c, null, 61439), start, end);
        builder.a(start, end);
        return Unit.INSTANCE;
      }
    }
    return null;
  }

  Object snackbarContent(final SnackbarData snackbarData, Composer composer, int flags) {
    // When bits 0x2 and 0x4 of flags are both clear, one of them is filled in from the composer's
    // check of snackbarData. The check uses X when bit 0x8 is clear and G otherwise: true sets 4,
    // false sets 2.
    if((flags & 6) == 0) {
      flags |= ((flags & 8) == 0 ? composer.X(snackbarData) : composer.G(snackbarData)) ? 4 : 2;
    }
    // With flags 18 (bits 0x10 and 0x2, no 0x1) the second argument is false, while flags 20 gives
    // true. Only the bits kept by 0xe are passed on to SnackbarKt.c.
    if(composer.t(flags & 1, (flags & 0x13) != 18)) {
      SnackbarKt.c(snackbarData, null, null, 0L, 0L, 0L, 0.0f, composer, flags & 0xe);
      return Unit.INSTANCE;
    }
    composer.O();
    return Unit.INSTANCE;
  }

  Object snackbarHostContent(final SnackbarHostState hostState, Composer composer, int flags) {
    if((flags & 6) == 0) {
      // Same flag fill-in as snackbarContent, but always using composer.X.
      flags |= composer.X(hostState) ? 4 : 2;
    }
    if(composer.t(flags & 1, (flags & 0x13) != 18)) {
      SnackbarHostKt.b(hostState, null, null, composer, flags & 0xe);
      return Unit.INSTANCE;
    }
    composer.O();
    return Unit.INSTANCE;
  }

  Object functionContent(final Function2 content, Composer composer, int flags) {
    if((flags & 6) == 0) {
      flags |= composer.G(content) ? 4 : 2;
    }
    if(composer.t(flags & 1, (flags & 0x13) != 18)) {
      // The caller's lambda is invoked with the composer and only the flag bits kept by 0xe.
      content.invoke(composer, flags & 0xe);
      return Unit.INSTANCE;
    }
    composer.O();
    return Unit.INSTANCE;
  }

  Object errorBannerContent(final BoxScope boxScope, Composer composer, final int flags) {
    if(composer.t(flags & 1, (flags & 0x11) != 16)) {
      // Variants 2 and 6 share this helper. Variant 2 passes a modifier built by ScrollKt.c on
      // SizeKt.c and 12 as the third argument; variant 6 passes no modifier and 14.
      if(variant == 2) {
        Modifier scrollModifier = ScrollKt.c(SizeKt.c, ScrollKt.a(composer), 14);
        ErrorBannerKt.ErrorBanner(2131231217, 6, 12, composer, scrollModifier, null, null);
      } else {
        ErrorBannerKt.ErrorBanner(2131231217, 6, 14, composer, null, null, null);
      }
      return Unit.INSTANCE;
    }
    composer.O();
    return Unit.INSTANCE;
  }

  // Lays out a full-size box holding the start screen page at the given index.
  Object startPageContent(final int page, Composer composer, int flags) {
    // Fills bit 4 or 2 from composer.e(page) when neither is set, as in snackbarContent.
    if((flags & 6) == 0) {
      flags |= composer.e(page) ? 4 : 2;
    }
    if(composer.t(flags & 1, (flags & 0x13) != 18)) {
      FillElement fillModifier = SizeKt.c;
      MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.e, false);
      int compoundKeyHash = Long.hashCode(composer.p());
      PersistentCompositionLocalMap localMap = composer.r();
      Modifier materializedModifier = ComposedModifierKt.c(composer, fillModifier);
      // If composer.l() returns null, the method calls ComposablesKt.a() and then throws null, so
      // the node steps below run only with a non-null result.
      if(composer.l() == null) {
        ComposablesKt.a();
        throw null;
      }
      composer.K();
      // When composer.h() is true, a node is created from LayoutNode.U through composer.N;
      // otherwise composer.s() is called instead.
      if(composer.h()) {
        composer.N(LayoutNode.U);
      } else {
        composer.s();
      }
      // Writes, in this order, the box measure policy, the local map, the compound key hash and
      // the materialized fill modifier into the node, with Updater.b run just before the modifier.
      Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
      Updater.c(composer, localMap, ComposeUiNode.Companion.e);
      Updater.c(composer, compoundKeyHash, ComposeUiNode.Companion.i);
      Updater.b(composer);
      Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
      // Page 0 shows FirstStartPage and page 1 shows SecondStartPage, each inside its own keyed
      // group. Any other index opens and closes an empty group, leaving the box without content.
      if(page != 0) {
        if(page != 1) {
          composer.Y(1704635617);
          composer.S();
        } else {
          composer.Y(-637749770);
          StartScreenKt.SecondStartPage(null, composer, 0);
          composer.S();
        }
      } else {
        composer.Y(-637751340);
        StartScreenKt.FirstStartPage(null, composer, 0);
        composer.S();
      }
      composer.w();
      return Unit.INSTANCE;
    }
    composer.O();
    return Unit.INSTANCE;
  }

  Object iconContent(final int drawableRes, Composer composer, int flags) {
    if((flags & 6) == 0) {
      flags |= composer.e(drawableRes) ? 4 : 2;
    }
    if(composer.t(flags & 1, (flags & 0x13) != 18)) {
      // Variant 5: the resource is painted at size 44 with tint Color.h, passing the masked flags
      // to the painter lookup.
      Modifier sizedModifier = SizeKt.n(Modifier.Companion.a, 44.0f);
      IconKt.a(PainterResources_androidKt.a(drawableRes, flags & 0xe, composer), null, sizedModifier, Color.h, composer, 3512, 0);
      return Unit.INSTANCE;
    }
    composer.O();
    return Unit.INSTANCE;
  }

  Object imageContent(final int drawableRes, Composer composer, int flags) {
    if((flags & 6) == 0) {
      flags |= composer.e(drawableRes) ? 4 : 2;
    }
    if(composer.t(flags & 1, (flags & 0x13) != 18)) {
      // Variant 4: like iconContent, but drawn with ImageKt.a at size 36 and no tint.
      Modifier sizedModifier = SizeKt.n(Modifier.Companion.a, 36.0f);
      ImageKt.a(PainterResources_androidKt.a(drawableRes, flags & 0xe, composer), null, sizedModifier, null, null, 0.0f, null, composer, 440, 120);
      return Unit.INSTANCE;
    }
    composer.O();
    return Unit.INSTANCE;
  }
}
