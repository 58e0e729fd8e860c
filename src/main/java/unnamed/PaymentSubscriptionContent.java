/*
 * Composable content for a box slot that stacks a banner and subscription period tabs in a column,
 * then places a circular back button. invoke gets the BoxScope, a float argument, the Composer and
 * changed flags, and the float sets both the spacer heights and the Banner. PeriodTabs reads the
 * selected subscription from the shared MutableState and receives a StateUpdateCallback built
 * around that state. The button receives a BackPressAction of kind 23 bound to the current
 * OnBackPressedDispatcher.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import io.zalritec.stashapp.billing.PaymentHelper;
import io.zalritec.stashapp.billing.model.Product;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.utils.OnBackPressedDispatcherKt;
import io.zalritec.stashapp.ui.monetization.payment.PaymentFragmentKt;
import io.zalritec.stashapp.ui.monetization.payment.model.PaymentUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class PaymentSubscriptionContent implements Function4 {
    public final float topPadding;

    public final PaymentUiState uiState;

    /**
     * Holds a Product.Subscription, cast when read. StateUpdateCallback receives the state object
     * itself, not its value.
     */
    public final MutableState selectedSubscription;

    public PaymentSubscriptionContent(float topPadding, PaymentUiState uiState,
            MutableState selectedSubscription) {
        this.topPadding = topPadding;
        this.uiState = uiState;
        this.selectedSubscription = selectedSubscription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxScope boxScope = (BoxScope) obj;
        float floatValue = ((Number) obj2).floatValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        boxScope.getClass();
        // When bits 16 and 32 are both clear, the caller said nothing about the float.
        // composer.changed then decides: 32 if the value differs from the last call, 16 if not.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(floatValue) ? 32 : 16;
        }
        int i = intValue;
        // For example, i = 144 makes (i & 145) != 144 false. i = 160, where bit 32 replaced 16
        // after the float changed, makes it true.
        if (composer.t(i & 1, (i & 145) != 144)) {
            FillElement fillElement = SizeKt.c;
            float f = this.topPadding;
            // this.topPadding is applied here to the column and again below to the button
            // modifier, both through PaddingKt.j with mask 13.
            Modifier columnModifier = PaddingKt.j(fillElement, 0.0f, f, 0.0f, 0.0f, 13);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composer, 0);
            int hashCode = Long.hashCode(composer.p());
            PersistentCompositionLocalMap localMap = composer.r();
            Modifier materializedModifier = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.kp.getClass();
            // If ComposablesKt.a returns normally, throw null raises a NullPointerException. So
            // nothing below runs while composer.l() is null.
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
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.c(composer, hashCode, ComposeUiNode.Companion.i);
            Updater.b(composer);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
            // Spacer height shrinks from 64 to 1 as the progress goes from 0 to 1.
            float f2 = floatValue * 1.0f + (1.0f - floatValue) * 64.0f;
            Modifier.Companion companion = Modifier.Companion.a;
            SpacerKt.a(composer, ColumnScope.a(companion, f2));
            // Shifts the float's changed bits right by 3 and keeps mask 14. For example, i = 32
            // gives 4, and | 48 makes 52.
            PaymentFragmentKt.Banner(floatValue, SizeKt.d(companion, 1.0f), composer, i >> 3 & 14 | 48);
            SpacerKt.a(composer, ColumnScope.a(companion, f2));
            Modifier tabsModifier = SizeKt.e(PaddingKt.j(PaddingKt.h(companion, 48.0f, 0.0f, 2), 0.0f, 12.0f, 0.0f, 0.0f, 13),
                    136.0f);
            PaymentHelper.Products products = this.uiState.products;
            MutableState state = this.selectedSubscription;
            Product.Subscription selected = (Product.Subscription) state.getValue();
            boolean stateChanged = composer.X(state);
            Object stateUpdateCallback = composer.E();
            // A new StateUpdateCallback is built and stored with composer.u only when X(state) is
            // true or E() returned the Composer.Companion.a marker. Otherwise the object from E()
            // is reused.
            if (stateChanged || stateUpdateCallback == Composer.Companion.a) {
                stateUpdateCallback = new StateUpdateCallback(state, (byte) 0);
                composer.u(stateUpdateCallback);
            }
            PaymentFragmentKt.PeriodTabs(selected, (Function1) stateUpdateCallback, products, tabsModifier, composer, 3072);
            composer.w();
            OnBackPressedDispatcher current = OnBackPressedDispatcherKt.currentOnBackPressedDispatcher(composer);
            MaterialTheme.a(composer);
            Object consume = composer.o(ExtraColorsKt.LocalExtraColors);
            if (!(consume instanceof AppExtraColors)) {
                consume = null;
            }
            AppExtraColors appExtraColors = (AppExtraColors)consume;
            // Without AppExtraColors the method reports through ErrorReporter.error and returns
            // null. By then the column has already been emitted, and the button is never drawn.
            if (appExtraColors == null) {
                ErrorReporter.error(BulletGeometry.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                return null;
            }
            long whiteMediumEmph = appExtraColors.whiteMediumEmph;
            Modifier buttonModifier = PaddingKt.j(companion, 0.0f, f, 0.0f, 0.0f, 13);
            boolean dispatcherChanged = composer.G(current);
            Object backPressAction = composer.E();
            // Same pattern as the tab callback. A BackPressAction of kind 23 is rebuilt only when
            // G(current) is true or E() gave the marker; otherwise the stored one is reused.
            if (dispatcherChanged || backPressAction == Composer.Companion.a) {
                backPressAction = new BackPressAction(current, (byte) 23);
                composer.u(backPressAction);
            }
            ButtonKt.CircleIconButton(2131231034, 48, 16, whiteMediumEmph, composer, buttonModifier, (Function0) backPressAction, false);
        }
        else {
            // Taken when composer.t returns false, so nothing in the body is emitted on that call.
            composer.O();
        }

        return Unit.INSTANCE;

    }
}
