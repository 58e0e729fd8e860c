/*
 * Recomposes the onboarding top bar from the page position, progress, back and next callbacks and
 * modifier captured at construction; invoke hands them to OnboardingFlowScreenKt.TopBar with an
 * updated change mask and the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingFlowLambda implements Function2 {
    public final int currentPage;
    public final int pageCount;
    public final float progress;
    /**
     * onBack and onNext are handed to TopBar as they are; invoke never calls them.
     */
    public final Function0 onBack;
    public final Function0 onNext;
    public final Modifier modifier;
    /**
     * Stored as a short, so only the low 16 bits of the int argument are kept; for example,
     * 0x10005 is stored as 5.
     */
    public final short changed;
    public final byte flags;

    public OnboardingFlowLambda(int currentPage, int pageCount, float progress, Function0 onBack, Function0 onNext, Modifier modifier, int changed, int flags) {
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.progress = progress;
        this.onBack = onBack;
        this.onNext = onNext;
        this.modifier = modifier;
        this.changed = (short) changed;
        this.flags = (byte) flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the widened short before updateChangedFlags; a stored short above 0x7FFF
        // widens to a negative int here.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OnboardingFlowScreenKt.TopBar(this.currentPage, this.pageCount, this.progress, this.onBack, this.onNext, this.modifier, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
