/*
 * A two-argument Compose callback that re-invokes either FilterRow or VideoItem with a captured
 * title, subtitle, modifier, click callback and flag mask. The constructor used fixes which one,
 * since the two constructors differ only in whether the Modifier or the Function0 comes third.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.game.detail.components.MediaBlockKt;
import io.zalritec.stashapp.ui.search.filter.screens.FullFilterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterOrMediaBlockComposable implements Function2 {

    public final byte kind;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final Function0 onClick;
    public final short flags;

    public FilterOrMediaBlockComposable(String str, String str2, Modifier modifier, Function0 function0, int i) {
        this.kind = (byte) 0;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.onClick = function0;
        // The cast keeps only the low 16 bits: 65537 is stored as 1, and 0x8000 reads back as
        // -32768 when widened for the OR in invoke.
        this.flags = (short) i;
    }

    public FilterOrMediaBlockComposable(String str, String str2, Function0 function0, Modifier modifier, int i) {
        this.kind = (byte) 1;
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
        this.modifier = modifier;
        this.flags = (short) i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.a;
        short s = this.flags;
        String str = this.title;
        // Kind 0 calls FilterRow, any other kind VideoItem; both take the flags first, then the
        // composer, modifier, title, subtitle and callback.
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FullFilterScreenKt.FilterRow(RecomposeScopeImplKt.a(s | 1), composer, this.modifier, str, this.subtitle, this.onClick);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaBlockKt.VideoItem(RecomposeScopeImplKt.a(s | 1), composer2, this.modifier, str, this.subtitle, this.onClick);
                return unit;
        }
    }
}
