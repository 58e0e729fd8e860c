/*
 * Composable lambda that runs the captured content with the captured tab positions, and both kind
 * values take the same path. invoke decides through composer.t whether to run the content or to
 * call composer.O instead.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowContent implements Function2 {
    public final byte kind;
    public final ComposableLambdaImpl content;
    public final ArrayList tabPositions;

    public TabRowContent(ComposableLambdaImpl composableLambdaImpl, ArrayList arrayList, byte kind) {
        this.kind = kind;
        this.content = composableLambdaImpl;
        this.tabPositions = arrayList;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer;
        int changed;
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.tabPositions;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        switch (this.kind) {
            case 0:
                composer = (Composer) composerValue;
                changed = ((Integer) changedValue).intValue();
                TweenSpec tweenSpec = TabRowKt.a;
                // t receives bit 0 of changed and whether the low two bits differ from 2: changed
                // 2 gives (0, false), changed 3 gives (1, true), and changed 0 gives (0, true).
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // The content is invoked with 0 as its own flag word rather than a value
                    // derived from changed.
                    composableLambdaImpl.invoke(arrayList, composer, 0);
                } else {
                    composer.O();
                }
                return unit;
            default:
                composer = (Composer) composerValue;
                changed = ((Integer) changedValue).intValue();
                TweenSpec tweenSpec2 = TabRowKt.a;
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    composableLambdaImpl.invoke(arrayList, composer, 0);
                } else {
                    composer.O();
                }
                return unit;
        }
    }
}
