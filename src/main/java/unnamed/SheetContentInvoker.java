/*
 * Replays one of three sheet or banner composables with arguments captured at construction, and
 * the kind byte picks which one invoke calls. Kind 0 calls ContributionSheet, kind 1 calls
 * ErrorBannerMessage, and kind 2 or any other value calls StorylineSection. The constructor that
 * takes flags always sets kind to 1 and is the only one that stores flags. The constructor that
 * takes a kind never assigns flags, so it stays 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;
import io.zalritec.stashapp.ui.game.detail.components.sheets.ContributionSheetKt;
import io.zalritec.stashapp.ui.game.detail.components.sheets.StorylineSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetContentInvoker implements Function2 {
    public final byte kind;
    public final int changed;
    /**
     * Stored as a byte, so only the low eight bits of the int passed to either constructor
     * survive; for example, 300 becomes 44.
     */
    public final byte defaultsMask;
    public final Modifier modifier;
    public final String title;
    private int flags;

    public SheetContentInvoker(int changed, int flags, int defaultsMask, Modifier modifier, String title) {
        this.kind = 1;
        this.flags = flags;
        this.title = title;
        this.changed = changed;
        this.modifier = modifier;
        this.defaultsMask = (byte) defaultsMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        byte defaultsMask = this.defaultsMask;
        int changed = this.changed;
        Modifier modifier = this.modifier;
        String title = this.title;
        Unit unit = Unit.a;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The captured changed value gets bit 0 set before it is handed over, so 4 goes in
                // as 5. The runtime changedArg is only type-checked.
                ContributionSheetKt.ContributionSheet(RecomposeScopeImplKt.a(changed | 1), defaultsMask, composer, modifier, title);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // OR-ing 1 into the captured flags sets bit 0 as in the other kinds. The captured
                // changed goes unaltered in the first slot.
                int updatedChanged = RecomposeScopeImplKt.a(this.flags | 1);
                ErrorBannerKt.ErrorBannerMessage(this.changed, updatedChanged, this.defaultsMask, composer2, this.modifier, this.title);
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                StorylineSheetKt.StorylineSection(RecomposeScopeImplKt.a(changed | 1), defaultsMask, composer3, modifier, title);
                return unit;
        }
    }

    public SheetContentInvoker(String title, Modifier modifier, int changed, int defaultsMask, byte kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultsMask = (byte) defaultsMask;
    }
}
