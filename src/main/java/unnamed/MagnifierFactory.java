/*
 * Builds a magnifier modifier and keeps a size state in step with it, with one class serving both
 * roles through a kind byte. Kind 0 takes a Function0 and returns a MagnifierElement whose size
 * callback is a new kind 1 instance sharing this density and state. Kind 1 converts each DpSize it
 * receives to pixels and writes the packed IntSize into that state.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;
import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl;
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierFactory implements Function1 {
    public final byte kind;
    public final Density density;
    public final MutableState state;

    public MagnifierFactory(Density density, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.density = density;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        MutableState mutableState = this.state;
        Density density = this.density;
        switch (kind) {
            case 0:
                Function0 callback = (Function0) obj;
                PointerCallbackComposable pointerCallbackComposable = new PointerCallbackComposable(callback, (byte) 5);
                // Built with the same density and state, so sizes reported to it land in the state
                // this instance holds.
                MagnifierFactory magnifierFactory = new MagnifierFactory(density, mutableState, (byte) 1);
                Object result = null;
                PlatformMagnifierFactory platformMagnifierFactory;
                if (Magnifier_androidKt.a()) {
                    // API 28 gets its own factory; every other level that passes the check uses
                    // the API 29 one.
                    if (Build.VERSION.SDK_INT == 28) {
                        platformMagnifierFactory = PlatformMagnifierFactoryApi28Impl.a;
                    } else {
                        platformMagnifierFactory = PlatformMagnifierFactoryApi29Impl.a;
                    }
                    if (Magnifier_androidKt.a()) {
                        result = new MagnifierElement(pointerCallbackComposable, magnifierFactory, platformMagnifierFactory);
                    } else {
                        result = Modifier.Companion.a;
                    }
                } else {
                    // Reached when Magnifier_androidKt.a() returns false; the message names API 28
                    // as the lowest supported level.
                    ThrowHelper.throwUnsupported("Magnifier is only supported on API level 28 and higher.");
                }
                return result;
            default:
                // If the two conversions give 3 and 5, packed is 3 << 32 | 5, that is
                // 0x0000000300000005. The 0xffffffffL mask stops a negative low int from filling
                // the high 32 bits with ones.
                DpSize size = (DpSize) obj;
                // Pack the rounded width and height into one long
                long packed = (long) density.P0(DpSize.b(size.a)) << 32 | density.P0(DpSize.a(size.a)) & 0xffffffffL;
                mutableState.setValue(new IntSize(packed));
                // This branch only updates the state and yields Unit; no modifier is produced.
                return Unit.INSTANCE;
        }
    }
}
