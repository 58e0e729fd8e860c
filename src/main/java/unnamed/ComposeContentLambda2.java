/*
 * Builds a fragment's Compose content as three nested layers, each an instance of this class
 * chosen by kind. Kind 0 applies the app theme and nests a kind 1 instance. Kind 1 provides the
 * activity's back-press dispatcher through BackHandlerKt.LocalOnBackPressedDispatcher and nests a
 * kind 2 instance. Any other kind draws the fragment's own content. Every layer shares the same
 * fragment, so the order is fixed: theme, then back dispatcher, then content.
 */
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

public final class ComposeContentLambda2 implements Function2 {
    public final ComposeFragment fragment;
    public final byte kind;
    
    public ComposeContentLambda2(ComposeFragment composeFragment, byte kind) {
        this.kind = kind;
        this.fragment = composeFragment;
    }
    
    /**
     * Compose calls this with the composer and an int change mask. Each branch asks the composer
     * whether to run; when it declines, skipToGroupEnd keeps what the group emitted before instead
     * of rebuilding it.
     */
    public final Object invoke(Object obj , Object obj2) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        ComposeFragment composeFragment = fragment;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch(b) {
	        case 0 :
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                WeakHashMap insetsCache = WindowInsetsHolder.y;
                WindowInsetsHolder.Companion.a(composer);
                // The nested kind 1 lambda is remembered through the composer, so a recomposition
                // does not create it again.
                ThemeKt.AppTheme(false, ComposableLambdaKt.rememberComposableLambda(-328002246, true, new ComposeContentLambda2(composeFragment, (byte) 1), composer, 54), composer, 48);
                return unit;
            } else {
                composer.skipToGroupEnd();
                return unit;
            }
            case 1 :
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                OnBackPressedDispatcherOwner owner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 0);
                OnBackPressedDispatcher dispatcher = owner != null ? owner.getOnBackPressedDispatcher() : null;
                // Throws NullPointerException when no owner is provided or the owner has no
                // dispatcher, so this layer needs a dispatcher owner above it.
                Objects.requireNonNull(dispatcher);
                CompositionLocalKt.CompositionLocalProvider(BackHandlerKt.LocalOnBackPressedDispatcher.b(dispatcher), ComposableLambdaKt.rememberComposableLambda(-2034611718, true, new ComposeContentLambda2(composeFragment, (byte) 2), composer, 54), composer, 48);
                return unit;
            } else {
                composer.skipToGroupEnd();
                return unit;
            }
            default:
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                composeFragment.renderFragmentContent(0, composer);
                return unit;
            } else {
                composer.skipToGroupEnd();
                return unit;
            }
        }
        
    }
}
