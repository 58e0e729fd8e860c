/*
 * Acts as a four-argument Kotlin function whose behaviour is chosen by the kind byte given at
 * construction. Kind 0 casts its first three arguments to an AnimatedContentScope, a
 * NavBackStackEntry and a Composer, checks that the fourth is an Integer, and returns Unit without
 * drawing anything. Kind 1 builds a PlatformSelectionBehaviorsImpl from a coroutine context, an
 * Android context, a selected-text type and a locale list. Any other kind unboxes the fourth
 * argument as a Boolean, touches the first two and returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class ComposeBlockFactory implements Function4 {
    public final byte kind;

    public ComposeBlockFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object first, Object second, Object third, Object fourth) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        switch (kind) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) first;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                return unit;
            case 1:
                CoroutineContext coroutineContext = (CoroutineContext) first;
                Context context = (Context) second;
                SelectedTextType selectedTextType = (SelectedTextType) third;
                LocaleList localeList = (LocaleList) fourth;
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = PlatformSelectionBehaviors_androidKt.a;
                return new PlatformSelectionBehaviorsImpl(coroutineContext, context, selectedTextType, localeList);
            default:
                ((Boolean) fourth).booleanValue();
                // Calling getClass on the first two arguments makes a null one fail here with a
                // NullPointerException; a null fourth argument already fails when it is unboxed.
                first.getClass();
                second.getClass();
                return unit;
        }
    }
}
