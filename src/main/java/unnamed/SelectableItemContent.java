/*
 * Composes selectable items for two screens, chosen by the mode byte: mode 0 lays out one goal
 * item per Goal entry inside a flow row, and any other mode draws a single platform chip. Both
 * mark an item selected when the shared set contains it, and both give it a click callback built
 * from onSelect. That callback is cached in the composition and rebuilt only when onSelect or the
 * item changes. Each branch first folds the item's own change state into the incoming mask and
 * skips the drawing when composer.t returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.game.Platform;
import io.zalritec.stashapp.ui.compose.components.filter.Filters2SheetKt;
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.GoalsObScreenKt;
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.model.Goal;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectableItemContent implements Function3 {
    public final byte mode;
    public final Set selected;
    public final Function1 onSelect;

    public SelectableItemContent(Set set, Function1 function1, byte mode) {
        this.mode = mode;
        this.selected = set;
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Set set = this.selected;
        Function1 function1 = this.onSelect;
        // Starts true and is cleared in the platform branch when the platform's mask bits do not
        // read 4.
        boolean platformChanged = true;
        // The value ORed into the mask when the caller left the item's bits unset: 2 by default,
        // or 4 when composer.X reports a change.
        int i = 2;
        // The composer's empty marker; a remembered slot equal to it has never been filled.
        Object empty = Composer.Companion.a;
        switch (this.mode) {
            case 0:
                RowScope rowScope = (FlowRowScope) obj;
                int intValue2 = (Integer) obj3;
                Composer composer2 = (Composer) obj2;
                rowScope.getClass();
                // For example, an incoming mask of 0 becomes 4 if composer.X is true for the row
                // scope, or 2 otherwise; a mask that already has these bits is kept.
                if ((intValue2 & 6) == 0) {
                    if (composer2.X(rowScope)) {
                        i = 4;
                    }
                    intValue2 |= i;
                }
                // composer.t receives bit 0 and a test of the masked bits; when it returns false,
                // composer.O is called instead and no goal is drawn.
                if (composer2.t(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    for (Goal goal : (AbstractList<Goal>) Goal.entries) {
                        // The same modifier is built for every goal: rowScope.a and
                        // AspectRatioKt.a each receive 1.0f.
                        Modifier modifier = AspectRatioKt.a(rowScope.a(Modifier.Companion.a, 1.0f, true), 1.0f, false);
                        boolean contains2 = set.contains(goal);
                        // The cached click handler is rebuilt when onSelect or the goal's ordinal
                        // differs from what the composer recorded; the non-short-circuit | makes
                        // both calls run every time.
                        boolean invalid2 = composer2.X(function1) | composer2.e(goal.ordinal());
                        Object remembered2 = composer2.E();
                        if (invalid2 || remembered2 == empty) {
                            // The new handler is stored with composer.u so later passes read it
                            // back through composer.E.
                            remembered2 = new FilterFieldClickHandler(function1, goal, (byte) 16);
                            composer2.u(remembered2);
                        }
                        GoalsObScreenKt.GoalItem(goal, contains2, (Function0) remembered2, modifier, composer2, 0);
                    }
                } else {
                    composer2.O();
                }
                break;
            default:
                Platform platform = (Platform) obj;
                int intValue = (Integer) obj3;
                Composer composer = (Composer) obj2;
                platform.getClass();
                if ((intValue & 6) == 0) {
                    if (composer.X(platform)) {
                        i = 4;
                    }
                    intValue |= i;
                }
                if (composer.t(intValue & 1, (intValue & 0x13) != 18)) {
                    boolean contains = set.contains(platform);
                    boolean selectChanged = composer.X(function1);
                    // The platform counts as changed only when its mask bits equal 4, either as
                    // set above or as passed in; a mask ending in 2 keeps the cached action unless
                    // onSelect changed.
                    if ((intValue & 14) != 4) {
                        platformChanged = false;
                    }
                    boolean invalid = selectChanged | platformChanged;
                    Object remembered = composer.E();
                    if (invalid || remembered == empty) {
                        remembered = new PlatformSelectAction(function1, platform);
                        composer.u(remembered);
                    }
                    // Only the platform's bits, intValue & 14, are passed to PlatformChip, and its
                    // modifier slot receives null.
                    Filters2SheetKt.PlatformChip(platform, contains, (Function0) remembered, null, composer, intValue & 14);
                } else {
                    composer.O();
                }
                break;
        }
        return unit;
    }
}
