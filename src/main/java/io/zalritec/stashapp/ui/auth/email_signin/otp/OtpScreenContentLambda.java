/*
 * Composable body that receives the inner padding, a Composer and change flags, draws the OTP
 * screen from one OtpUiState and sends user actions to onEvent. It opens a box over the padded
 * area with a column inside it. The column holds the title, the description with the email
 * highlighted, the code field with a focus requester, a resend row with either a button or a
 * countdown and hint, and an optional error block. The confirm button is placed in the box. Each
 * AppExtraColors lookup must succeed; otherwise DefaultValueFactory.fail is called and null is
 * returned instead of Unit.
 */
package io.zalritec.stashapp.ui.auth.email_signin.otp;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import io.zalritec.stashapp.ui.auth.email_signin.email.compotents.EmailAuthError;
import io.zalritec.stashapp.ui.auth.email_signin.email.compotents.ErrorMessageBlockKt;
import io.zalritec.stashapp.ui.auth.email_signin.otp.model.OtpUiState;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.extension.AnnotatedStringBuilderKt;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import unnamed.DefaultValueFactory;
import unnamed.FontWeightSpanApplier;
import unnamed.MessageBuilder;
import unnamed.MultiFunctionAdapter;
import unnamed.SliderChangeLambda;
import unnamed.TaggedLambdaDispatcher;
import unnamed.UiEventDispatcher3;

// Scaffold content of the OTP screen: title, description, code field, resend row, error and confirm button.
public final class OtpScreenContentLambda implements Function3 {
  /**
   * Every displayed value and every branch below is read from this one state object.
   */
  public final OtpUiState state;
  /**
   * Receives user actions; the adapters for code change, resend and confirm each wrap this same
   * function.
   */
  public final Function1 onEvent;

  public OtpScreenContentLambda(io.zalritec.stashapp.ui.auth.email_signin.otp.model.OtpUiState state, Function1 onEvent) {
    this.state = state;
    this.onEvent = onEvent;
  }

  @Override
  public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
    PaddingValues innerPadding = (PaddingValues) paddingArg;
    Composer composer = (Composer) composerArg;
    int changed = (Integer) changedArg;
    // When both bits of mask 6 in changed are clear, one of them is set from
    // composer.X(innerPadding): 4 if it returns true, 2 otherwise. For example, changed = 0
    // becomes 4 or 2.
    if ((changed & 6) == 0) {
      changed |= composer.X(innerPadding) ? 4 : 2;
    }
    // The second argument is false only when changed & 0x13 equals 18. For example, changed = 18
    // gives false, while changed = 2 or 4 gives true. A false result skips all layout and leads to
    // the composer.O() path at the end.
    boolean shouldExecute = composer.t(changed & 1, (changed & 0x13) != 18);
    Unit unit = Unit.INSTANCE;
    if (shouldExecute) {
      Modifier boxModifier = PaddingKt.e(SizeKt.c, innerPadding);
      MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
      int boxKeyHash = Long.hashCode(composer.p());
      PersistentCompositionLocalMap boxLocals = composer.r();
      Modifier boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
      ComposeUiNode.kp.getClass();
      // When composer.l() returns null, ComposablesKt.a() is called before the throw; the column
      // and row nodes are guarded by the same check.
      if (composer.l() == null) {
        ComposablesKt.a();
        throw null;
      }
      composer.K();
      boolean inserting = composer.h();
      FontWeightSpanApplier nodeConstructor = LayoutNode.U;
      // composer.h() chooses between composer.N with LayoutNode.U and composer.s(); the column and
      // row make the same choice with the same constructor.
      if (inserting) {
        composer.N(nodeConstructor);
      } else {
        composer.s();
      }
      UiEventDispatcher3 setMeasurePolicy = ComposeUiNode.Companion.f;
      // Setters are applied in the order measure policy, locals, key hash, modifier. The column
      // and row reuse these four ComposeUiNode setters but set the key hash through
      // MessageBuilder.setCompositeKeyHash instead of Updater.c followed by Updater.b.
      Updater.c(composer, boxPolicy, setMeasurePolicy);
      UiEventDispatcher3 setLocals = ComposeUiNode.Companion.e;
      Updater.c(composer, boxLocals, setLocals);
      Integer boxKeyHashValue = boxKeyHash;
      UiEventDispatcher3 setKeyHash = ComposeUiNode.Companion.i;
      Updater.c(composer, boxKeyHashValue, setKeyHash);
      Updater.b(composer);
      UiEventDispatcher3 setModifier = ComposeUiNode.Companion.c;
      Updater.c(composer, boxMaterialized, setModifier);
      Modifier.Companion modifierCompanion = Modifier.Companion.a;
      Modifier columnModifier = PaddingKt.f(SizeKt.d(modifierCompanion, 1.0F), 16.0F);
      ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composer, 0);
      int columnKeyHash = Long.hashCode(composer.p());
      PersistentCompositionLocalMap columnLocals = composer.r();
      Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
      if (composer.l() == null) {
        ComposablesKt.a();
        throw null;
      }
      composer.K();
      if (composer.h()) {
        composer.N(nodeConstructor);
      } else {
        composer.s();
      }
      Updater.c(composer, columnPolicy, setMeasurePolicy);
      Updater.c(composer, columnLocals, setLocals);
      MessageBuilder.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
      Updater.c(composer, columnMaterialized, setModifier);
      Modifier titleModifier = PaddingKt.j(modifierCompanion, 0.0F, 0.0F, 0.0F, 12.0F, 7);
      String title = StringResources_androidKt.b(2132018082, composer);
      TextStyle titleStyle = MaterialTheme.c(composer).d;
      MaterialTheme.a(composer);
      DynamicProvidableCompositionLocal localExtraColors = ExtraColorsKt.LocalExtraColors;
      // LocalExtraColors is kept only if it is an AppExtraColors; any other value becomes null and
      // leads to the matching failure exit near the end. The same read and check repeats for the
      // highlight, description and resend-hint colors.
      Object titleColorsValue = composer.o(localExtraColors);
      AppExtraColors titleColors = (AppExtraColors) (!(titleColorsValue instanceof AppExtraColors) ? null : titleColorsValue);
      if (titleColors != null) {
        TextKt.b(title, titleModifier, titleColors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
            composer, 48, 0, 65528);
        MaterialTheme.a(composer);
        Object highlightColorsValue = composer.o(localExtraColors);
        AppExtraColors highlightColors = (AppExtraColors) (!(highlightColorsValue instanceof AppExtraColors) ? null : highlightColorsValue);
        if (highlightColors != null) {
          // The highlight comes from textPrimary, the same field that colors the title.
          long highlightColor = highlightColors.textPrimary;
          composer.Y(-550261794);
          AnnotatedString.Builder builder = new AnnotatedString.Builder();
          Object[] formatArgs = new Object[1];
          OtpUiState state = this.state;
          // The email is the single format argument of the description string; highlightSubstring
          // then receives both the formatted description and the raw email, together with the
          // style object to apply.
          formatArgs[0] = state.email;
          String description = StringResources_androidKt.c(2132018080, formatArgs, composer);
          builder.e(description);
          String email = state.email;
          boolean colorChanged = composer.f(highlightColor);
          Object highlightStyle = composer.E();
          Object empty = Composer.Companion.a;
          // A new SliderChangeLambda is built only when composer.f(highlightColor) returns true or
          // composer.E() returned Composer.Companion.a; otherwise the earlier object is reused.
          if (colorChanged || highlightStyle == empty) {
            highlightStyle = new SliderChangeLambda(highlightColor, (byte) 0);
            composer.u(highlightStyle);
          }
          AnnotatedStringBuilderKt.highlightSubstring(builder, description, email, (Function3) highlightStyle);
          AnnotatedString descriptionText = builder.j();
          composer.S();
          Modifier descriptionModifier = PaddingKt.j(SizeKt.d(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
          TextStyle descriptionStyle = MaterialTheme.c(composer).i;
          MaterialTheme.a(composer);
          Object descriptionColorsValue = composer.o(localExtraColors);
          AppExtraColors descriptionColors = (AppExtraColors) (!(descriptionColorsValue instanceof AppExtraColors) ? null : descriptionColorsValue);
          if (descriptionColors != null) {
            TextKt.c(descriptionText, descriptionModifier, descriptionColors.textSecondary, 0L, 0L, null, 0L, 0, false, 0,
                0, null, null, descriptionStyle, composer, 48, 131064);
            Object focusRequesterValue = composer.E();
            // The FocusRequester is rebuilt only when composer.E() returns Composer.Companion.a,
            // with no key check, so the same requester object is kept while one is returned.
            if (focusRequesterValue == empty) {
              focusRequesterValue = new FocusRequester();
              composer.u(focusRequesterValue);
            }
            FocusRequester focusRequester = (FocusRequester) focusRequesterValue;
            boolean stateChanged = composer.G(state);
            Object focusEffect = composer.E();
            // The effect object is rebuilt when composer.G(state) returns true or nothing is
            // stored, so it always holds the current state and the same focusRequester.
            if (stateChanged || focusEffect == empty) {
              focusEffect = new OtpScreenKt$OtpScreenContent$2$1$1$1$1(state, focusRequester, null);
              composer.u(focusEffect);
            }
            // The key passed to EffectsKt.e is Unit.INSTANCE, a constant, and the effect object
            // goes in as its Function2.
            EffectsKt.e(composer, unit, (Function2) focusEffect);
            Modifier focusModifier = FocusRequesterModifierKt.a(focusRequester);
            BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.n;
            // The requester held by the effect above is the one attached to this field's modifier,
            // before the column-scope alignment.
            Modifier codeFieldModifier = ColumnScopeInstance.a.b(focusModifier, centerHorizontally);
            String code = state.code;
            Function1 onEvent = this.onEvent;
            boolean codeCallbackChanged = composer.X(onEvent);
            Object onCodeChange = composer.E();
            // The MultiFunctionAdapter with tag 15 is rebuilt only when composer.X(onEvent)
            // returns true or nothing is stored; resend and confirm below follow the same rule
            // with TaggedLambdaDispatcher tags 9 and 10.
            if (codeCallbackChanged || onCodeChange == empty) {
              onCodeChange = new MultiFunctionAdapter(onEvent, (byte) 15);
              composer.u(onCodeChange);
            }
            OtpScreenKt.OtpCodeField(0, 432, composer, codeFieldModifier, code, (Function1) onCodeChange);
            Modifier rowModifier = PaddingKt.j(modifierCompanion, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.p());
            PersistentCompositionLocalMap rowLocals = composer.r();
            Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
            if (composer.l() == null) {
              ComposablesKt.a();
              throw null;
            }
            composer.K();
            if (composer.h()) {
              composer.N(nodeConstructor);
            } else {
              composer.s();
            }
            Updater.c(composer, rowPolicy, setMeasurePolicy);
            Updater.c(composer, rowLocals, setLocals);
            MessageBuilder.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.c(composer, rowMaterialized, setModifier);
            // canResend chooses the row content: true shows ResendCodeButton with the
            // isResendLoading flag; false shows the optional countdown, a 16.0F spacer and the
            // hint text.
            if (state.canResend) {
              composer.Y(-784947035);
              boolean isResendLoading = state.isResendLoading;
              boolean resendCallbackChanged = composer.X(onEvent);
              Object onResendClick = composer.E();
              if (resendCallbackChanged || onResendClick == empty) {
                onResendClick = new TaggedLambdaDispatcher(onEvent, (byte) 9);
                composer.u(onResendClick);
              }
              OtpScreenKt.ResendCodeButton((Function0) onResendClick, null, false, isResendLoading, composer, 0);
              composer.S();
            } else {
              composer.Y(-784711187);
              Number resendSeconds = state.resendSeconds;
              // A null resendSeconds draws no countdown but still makes its own composer.Y and
              // composer.S pair, with key -784675724 instead of -784675723, so both paths make the
              // same number of calls.
              if (resendSeconds == null) {
                composer.Y(-784675724);
                composer.S();
              } else {
                composer.Y(-784675723);
                // The countdown receives resendSeconds unboxed to an int, for example 30 stays 30,
                // and a modifier built by SizeKt.r from 80.0F.
                OtpScreenKt.ResendCountdown(resendSeconds.intValue(), 48, composer, SizeKt.r(modifierCompanion, 80.0F));
                composer.S();
              }
              SpacerKt.a(composer, SizeKt.r(modifierCompanion, 16.0F));
              String resendHint = StringResources_androidKt.b(2132018079, composer);
              TextStyle resendHintStyle = MaterialTheme.c(composer).l;
              MaterialTheme.a(composer);
              Object resendHintColorsValue = composer.o(localExtraColors);
              AppExtraColors resendHintColors = (AppExtraColors) (!(resendHintColorsValue instanceof AppExtraColors) ? null : resendHintColorsValue);
              // Unlike the other three color checks, this one sits inside the resend else branch,
              // so its null return leaves from within the row before composer.S() runs.
              if (resendHintColors == null) {
                DefaultValueFactory.fail(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                    " provided. Check your ExtendedMaterialTheme declaration"));
                return null;
              }
              TextKt.b(resendHint, null, resendHintColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                  resendHintStyle, composer, 0, 0, 65530);
              composer.S();
            }
            composer.w();
            // A non-null EmailAuthError draws ErrorMessageBlock with a 16.0F padding value; null
            // draws nothing but keeps its own composer.Y and composer.S pair.
            EmailAuthError error = state.error;
            if (error == null) {
              composer.Y(124720209);
              composer.S();
            } else {
              composer.Y(124720210);
              ErrorMessageBlockKt.ErrorMessageBlock(error, PaddingKt.j(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), composer, 48, 0);
              composer.S();
            }
            composer.w();
            BiasAlignment bottomCenter = Alignment.Companion.h;
            // The modifier starts from BoxScopeInstance with bottomCenter and is passed through
            // SizeKt.d with 1.0F, bottomButtonModifier, padding of 16.0F and 12.0F, and
            // window-insets padding, so the button is placed by the box and not by the column.
            Modifier buttonModifier = WindowInsetsPadding_androidKt.a(PaddingKt.g(ModifierKt.bottomButtonModifier(composer,
                SizeKt.d(BoxScopeInstance.a.e(modifierCompanion, bottomCenter), 1.0F)), 16.0F, 12.0F),
                WindowInsetsPadding_androidKt.c);
            String buttonText = StringResources_androidKt.b(2132017189, composer);
            // isConfirmEnabled and isLoading are passed straight to LoadingButton, and
            // onConfirmClick is the only path from this button to onEvent.
            boolean isConfirmEnabled = state.isConfirmEnabled;
            boolean isLoading = state.isLoading;
            boolean confirmCallbackChanged = composer.X(onEvent);
            Object onConfirmClick = composer.E();
            if (confirmCallbackChanged || onConfirmClick == empty) {
              onConfirmClick = new TaggedLambdaDispatcher(onEvent, (byte) 10);
              composer.u(onConfirmClick);
            }
            ButtonKt.LoadingButton(buttonText, (Function0) onConfirmClick, buttonModifier, isConfirmEnabled, isLoading, null,
                null, composer, 0, 96);
            composer.w();
            // This is the only path that draws the full screen and returns Unit.
            return unit;
          }
          // Reached when the description color lookup fails; the title is already drawn, but the
          // description text is not.
          DefaultValueFactory.fail(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
              " provided. Check your ExtendedMaterialTheme declaration"));
          return null;
        }
        // Reached when the highlight color lookup fails; only the title has been drawn inside the
        // column.
        DefaultValueFactory.fail(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
            " provided. Check your ExtendedMaterialTheme declaration"));
        return null;
      }
      // Reached when the title color lookup fails; only the box and column nodes have been opened.
      DefaultValueFactory.fail(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
          " provided. Check your ExtendedMaterialTheme declaration"));
      return null;
    }
    // Skip path: composer.O() is the only call, and Unit is still returned.
    composer.O();
    return unit;
  }
}
