/*
 * A Function2 used as composable content around a navigation back-stack entry, with two modes
 * fixed by the constructor used. Mode 0, from the three-argument constructor, tests the changed
 * bits with composer.t. When that test passes, it calls NavBackStackEntryProviderKt.b with the
 * saveable state holder and a composable lambda wrapping the entry and content; otherwise it calls
 * composer.O. Mode 1, from the four-argument constructor, forwards entry, holder and content to
 * NavBackStackEntryProviderKt.a with a fixed flags value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavEntryContent implements Function2 {
    /**
     * Set only by the constructors: 0 for the holder-first constructor and 1 for the entry-first
     * one.
     */
    public final byte contentKind;
    public final SaveableStateHolder saveableStateHolder;
    public final NavBackStackEntry backStackEntry;
    public final ComposableLambdaImpl content;

    public NavEntryContent(SaveableStateHolder saveableStateHolder, NavBackStackEntry navBackStackEntry, ComposableLambdaImpl composableLambdaImpl) {
        this.contentKind = 0;
        this.saveableStateHolder = saveableStateHolder;
        this.backStackEntry = navBackStackEntry;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.contentKind;
        Unit unit = Unit.INSTANCE;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        SaveableStateHolder saveableStateHolder = this.saveableStateHolder;
        NavBackStackEntry navBackStackEntry = this.backStackEntry;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                int intValue = changed.intValue();
                // The first argument is bit 0 of changed, and the second is true unless the low
                // two bits equal 2; for example, changed 2 gives (0, false) and changed 3 gives
                // (1, true).
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    // ComposeContentLambda4 gets the entry and content plus byte 15, and
                    // ComposableLambdaKt.b wraps it with the fixed key 65670941 and this composer.
                    NavBackStackEntryProviderKt.b(saveableStateHolder, ComposableLambdaKt.b(65670941, new ComposeContentLambda4(navBackStackEntry, composableLambdaImpl, (byte) 15), composer), composer, 48);
                } else {
                    composer.O();
                }
                return unit;
            default:
                // Mode 1 never reads the changed value; it only requires it to be non-null.
                changed.getClass();
                NavBackStackEntryProviderKt.a(navBackStackEntry, saveableStateHolder, composableLambdaImpl, composer, RecomposeScopeImplKt.a(385));
                return unit;
        }
    }

    /**
     * The parameter order differs from the mode 0 constructor, which is what tells the two apart
     * at a call site.
     */
    public NavEntryContent(NavBackStackEntry navBackStackEntry, SaveableStateHolder saveableStateHolder, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.contentKind = 1;
        this.backStackEntry = navBackStackEntry;
        this.saveableStateHolder = saveableStateHolder;
        this.content = composableLambdaImpl;
    }
}
