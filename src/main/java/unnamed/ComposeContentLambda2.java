package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.zalritec.stashapp.ui.compose.ComposeFragment;
import io.zalritec.stashapp.ui.compose.back.BackHandlerKt;
import io.zalritec.stashapp.ui.compose.theme.ThemeKt;

import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Three nested composable levels, picked by kind. Level 0 applies window insets and AppTheme
 * around level 1, level 1 provides the back dispatcher around level 2, and level 2 renders the
 * fragment content.
 */
public final class ComposeContentLambda2 implements Function2 {
    public final ComposeFragment fragment;
    public final byte kind;
    
    public ComposeContentLambda2(ComposeFragment composeFragment, byte kind) {
        this.kind = kind;
        this.fragment = composeFragment;
    }
    
    public final Object invoke(Object obj , Object obj2) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        ComposeFragment composeFragment = fragment;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch(b) {
	        case 0 :
            // When t returns false, the group is skipped through O and nothing below is emitted.
            // Every level checks this the same way.
            if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                WeakHashMap insetsCache = WindowInsetsHolder.y;
                WindowInsetsHolder.Companion.a(composer);
                ThemeKt.AppTheme(false, ComposableLambdaKt.b(-328002246, new ComposeContentLambda2(composeFragment, (byte) 1), composer), composer, 48);
                return unit;
            } else {
                composer.O();
                return unit;
            }
            case 1 :
            if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                OnBackPressedDispatcherOwner owner = LocalOnBackPressedDispatcherOwner.a(composer);
                OnBackPressedDispatcher dispatcher = owner != null ? owner.l() : null;
                // Composition throws NullPointerException when no owner or dispatcher is present,
                // so level 2 never runs without one.
                Objects.requireNonNull(dispatcher);
                CompositionLocalKt.a(BackHandlerKt.LocalOnBackPressedDispatcher.b(dispatcher), ComposableLambdaKt.b(-2034611718, new ComposeContentLambda2(composeFragment, (byte) 2), composer), composer, 48);
                return unit;
            } else {
                composer.O();
                return unit;
            }
            default:
            if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                composeFragment.renderFragmentContent(0, composer);
                return unit;
            } else {
                composer.O();
                return unit;
            }
        }
        
    }
}
