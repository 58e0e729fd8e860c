/*
 * A no-argument action that reports one platform to onSelect in one of two shapes, set by the
 * constructor used. Kind 0 wraps the platform in a one-element persistent set inside
 * ExtraInfo.Platforms. Kind 1 passes the platform itself.
 */
package unnamed;

import io.zalritec.stashapp.domain.model.game.Platform;
import io.zalritec.stashapp.domain.model.review.ExtraInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentSet;

public final class PlatformSelectAction implements Function0 {
    public final byte kind;
    public final Function1 onSelect;
    public final Platform platform;

    /**
     * The Platforms argument is not kept. Only onSelect and platform are stored, and this
     * constructor always sets kind 0.
     */
    public PlatformSelectAction(Function1 onSelect, ExtraInfo.Platforms platforms, Platform platform) {
        this.kind = (byte) 0;
        this.onSelect = onSelect;
        this.platform = platform;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Platform platform = this.platform;
        Function1 onSelect = this.onSelect;
        switch (kind) {
            case 0:
                // A new set holding only this platform is built on every invoke.
                PersistentSet set = ExtensionsKt.b(new Platform[]{platform});
                onSelect.invoke(new ExtraInfo.Platforms(set));
                return unit;
            default:
                onSelect.invoke(platform);
                return unit;
        }
    }

    /**
     * This two-argument form always sets kind 1.
     */
    public PlatformSelectAction(Function1 onSelect, Platform platform) {
        this.kind = (byte) 1;
        this.onSelect = onSelect;
        this.platform = platform;
    }
}
