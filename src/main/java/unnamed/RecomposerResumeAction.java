/*
 * A no-argument callback that holds one Recomposer. Every kind value reads the static Recomposer.A
 * into a local, then calls K on the held recomposer and returns Unit.a, so the kind byte has no
 * effect on what runs.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecomposerResumeAction implements Function0 {
    public final byte kind;
    public final Recomposer recomposer;

    public RecomposerResumeAction(Recomposer recomposer, byte b) {
        this.kind = b;
        this.recomposer = recomposer;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.a;
        Recomposer recomposer = this.recomposer;
        switch (kind) {
            case 0: {
                MutableStateFlow stateFlow = Recomposer.A;
                recomposer.K();
                return unit;
            }
            default: {
                MutableStateFlow stateFlow = Recomposer.A;
                recomposer.K();
                return unit;
            }
        }
    }
}
