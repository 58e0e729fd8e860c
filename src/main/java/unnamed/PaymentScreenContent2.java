/*
 * Draws the payment screen body: a tinted image drawn with a vertical offset of -50, then a column
 * holding a collapsing toolbar layout with subscription content, a primary button and a secondary
 * button. The draw lambda and both click handlers are cached in the composer and rebuilt only when
 * the values they capture change. uiState supplies the loading flag and goes to the toolbar
 * content and the secondary click, selectedOption feeds the primary click, and onAction goes to
 * both click handlers.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.components.CollapsingToolbarLayoutKt;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.utils.WindowInsetsKt;
import io.zalritec.stashapp.ui.monetization.payment.model.PaymentUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class PaymentScreenContent2 implements Function2 {
   public final long tintColor;
   public final PaymentUiState uiState;
   public final MutableState selectedOption;
   public final Function1 onAction;
   public final MutableState sheetType;
   public final MultiTypeModalBottomSheetState bottomSheetState;

   public PaymentScreenContent2(long tintColor, PaymentUiState uiState, MutableState selectedOption, Function1 onAction, MutableState sheetType, MultiTypeModalBottomSheetState bottomSheetState) {
      this.tintColor = tintColor;
      this.uiState = uiState;
      this.selectedOption = selectedOption;
      this.onAction = onAction;
      this.sheetType = sheetType;
      this.bottomSheetState = bottomSheetState;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      // The low bit of changed and whether its two low bits differ from 2 go to composer.t; if it
      // rejects them, the else branch only calls composer.O. For example, changed = 2 passes false
      // as the second argument.
      if (composer.t(changed & 1, (changed & 3) != 2)) {
         Painter painter = PainterResources_androidKt.a(2131231211, 6, composer);
         Modifier imageModifier = OffsetKt.b(SizeKt.c, 0.0F, -50.0F, 1);
         long tint = this.tintColor;
         boolean tintChanged = composer.f(tint);
         Object drawBlock = composer.E();
         Object empty = Composer.Companion.a;
         // A new DrawColorFilterLambda is built and handed to composer.u only when composer.f
         // reports a new tint or composer.E returned Composer.Companion.a; otherwise the object
         // from composer.E is reused.
         if (tintChanged || drawBlock == empty) {
            drawBlock = new DrawColorFilterLambda(tint, (byte) 5);
            composer.u(drawBlock);
         }
         ImageKt.a(painter, null, DrawModifierKt.d(imageModifier, (Function1) drawBlock), null, ContentScale.Companion.a, 0.0F,
               null, composer, 24632, 104);
         ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composer, 0);
         int keyHash = Long.hashCode(composer.p());
         PersistentCompositionLocalMap localMap = composer.r();
         Modifier.Companion companion = Modifier.Companion.a;
         Modifier columnModifier = ComposedModifierKt.c(composer, companion);
         ComposeUiNode.kp.getClass();
         // throw null raises NullPointerException if ComposablesKt.a returns, so the column node
         // is never set up without composer.l.
         if (composer.l() == null) {
            ComposablesKt.a();
            throw null;
         }
         composer.K();
         if (composer.h()) {
            composer.N(LayoutNode.U);
         } else {
            composer.s();
         }
         // The policy, local map, key hash and modifier go to ComposeUiNode.Companion slots f, e,
         // i and c, with Updater.b called between the key hash and the modifier.
         Updater.c(composer, policy, ComposeUiNode.Companion.f);
         Updater.c(composer, localMap, ComposeUiNode.Companion.e);
         Updater.c(composer, keyHash, ComposeUiNode.Companion.i);
         Updater.b(composer);
         Updater.c(composer, columnModifier, ComposeUiNode.Companion.c);
         float topInset = WindowInsetsKt.statusBarHeight(composer);
         MutableState sheet;
         PaymentUiState state;
         // Both heights add the status bar inset: with an inset of 24 the first argument is 216
         // (136 + 24 + 56) and the second 320 (284 + 24 + 12). state and sheet are assigned inside
         // this argument list and read again below, so this call must stay before those uses.
         CollapsingToolbarLayoutKt.CollapsingToolbarLayout(136.0F + topInset + 56.0F, 284.0F + topInset + 12.0F, ColumnScope.a(companion, 1.0F), 0.0F, false,
               ComposableLambdaKt.b(1908709462, new PaymentSubscriptionContent(topInset, state = this.uiState, sheet = this.sheetType), composer),
               ComposableLambdaKt.b(-1343689525, new NavDecoratorLambda(this.bottomSheetState, sheet, (byte) 22), composer), composer, 1769472, 24);
         Context context = (Context) composer.o(AndroidCompositionLocals_androidKt.b);
         boolean loading = state.loading;
         String title = StringResources_androidKt.b(2132017189, composer);
         Modifier buttonModifier = SizeKt.d(PaddingKt.h(companion, 16.0F, 0.0F, 2), 1.0F);
         MutableState option = this.selectedOption;
         boolean optionChanged = composer.X(option);
         Function1 action = this.onAction;
         // The non-short-circuit | runs all three change checks on every pass, where || would skip
         // the later ones.
         boolean primaryChanged = optionChanged | composer.X(action) | composer.G(context);
         Object primaryClick = composer.E();
         if (primaryChanged || primaryClick == empty) {
            primaryClick = new StateContextAction(option, action, context, (byte) 18);
            composer.u(primaryClick);
         }
         ButtonKt.PrimaryButton(title, (Function0) primaryClick, buttonModifier, false, loading, null, null, composer, 384, 104);
         Modifier secondaryModifier = SizeKt.e(SizeKt.d(ModifierKt.navigationBarPadding(composer, PaddingKt.f(companion, 16.0F)), 1.0F), 40.0F);
         PaddingValuesImpl contentPadding = ButtonDefaults.a;
         long backgroundColor = Color.g;
         MaterialTheme.a(composer);
         Object extraColors = composer.o(ExtraColorsKt.LocalExtraColors);
         // Only an AppExtraColors instance is kept; any other value, null included, becomes null
         // and takes the failure path.
         AppExtraColors appColors = (AppExtraColors) (!(extraColors instanceof AppExtraColors) ? null : extraColors);
         if (appColors == null) {
            // If ErrorSupport.fail returns, invoke returns null and skips the secondary button and
            // the closing composer.w call.
            ErrorSupport.fail(StringJoin.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                  " provided. Check your ExtendedMaterialTheme declaration"));
            return null;
         }
         ButtonColors buttonColors = ButtonDefaults.c(backgroundColor, appColors.accent, composer, 4);
         // The secondary handler captures state and action only, so a change to context or
         // selectedOption does not rebuild it.
         boolean secondaryChanged = composer.G(state) | composer.X(action);
         Object secondaryClick = composer.E();
         if (secondaryChanged || secondaryClick == empty) {
            secondaryClick = new PaymentStateAction(state, action, (byte) 1);
            composer.u(secondaryClick);
         }
         androidx.compose.material.ButtonKt.c((Function0) secondaryClick, secondaryModifier, false, buttonColors, null,
               ComposableLambdaKt.b(338737313, new LambdaDispatcher(state, (byte) 12), composer), composer, 805306368, 380);
         composer.w();
      } else {
         composer.O();
      }
      return Unit.INSTANCE;
   }
}
