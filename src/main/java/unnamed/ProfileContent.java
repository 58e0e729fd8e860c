/*
 * Compose restart lambda with two forms, fixed by which constructor ran. Kind 0 calls
 * IconButtonKt.a with a click callback, a modifier, the enabled flag and composable content. Kind
 * 1 calls ProfileFragmentKt.ProfileScaffold with a ProfileUiState, the enabled flag, Function1
 * content and a modifier. The state and content fields hold different types per kind, and each
 * branch casts them back to what its constructor stored.
 */
package unnamed;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.profile.ProfileFragmentKt;
import io.zalritec.stashapp.ui.profile.model.ProfileUiState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileContent implements Function2 {
    public final Object state;
    public final boolean enabled;
    public final Function content;
    public final Modifier modifier;
    public final byte kind;
    public final int changedFlags;
    public final byte flags;

    /**
     * Kind 0 constructor: state holds the click callback and content holds the
     * ComposableLambdaImpl.
     */
    public ProfileContent(Function0 onClick, Modifier modifier, boolean enabled, ComposableLambdaImpl content, int changedFlags, int flags) {
        this.kind = (byte) 0;
        this.state = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        // Only the low 8 bits of flags are kept, so 0x1FF becomes -1 as a byte and is widened back
        // as -1 when invoke reads it.
        this.flags = (byte) flags;
    }

    /**
     * Kind 1 constructor: state holds the ProfileUiState and content holds the Function1.
     */
    public ProfileContent(ProfileUiState profileUiState, boolean enabled, Function1 content, Modifier modifier, int changedFlags, int flags) {
        this.kind = (byte) 1;
        this.state = profileUiState;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((Number) p2).intValue();
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                Function0 onClick = (Function0) this.state;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                // Bit 0 is set before RecomposeScopeImplKt.a, so changedFlags 6 is passed as 7.
                int changed = RecomposeScopeImplKt.a(((byte) 1) | this.changedFlags);
                int defaults = this.flags;

                IconButtonKt.a(onClick, modifier, enabled, composableLambdaImpl, (Composer) p1, changed, defaults);
                return Unit.a;

            default:
                ((Number) p2).intValue();
                ProfileFragmentKt.ProfileScaffold((ProfileUiState) this.state, this.enabled, (Function1) this.content, this.modifier, (Composer) p1, RecomposeScopeImplKt.a(1 | this.changedFlags), this.flags);
                return Unit.a;
        }
    }
}
