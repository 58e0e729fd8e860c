/*
 * Renders one game card in a lazy grid for a GameWithReview item, with a click callback remembered
 * through the Composer. The callback is rebuilt only when onClick or the item changes, or when
 * nothing is remembered yet. kind picks between two nearly identical branches: both fill change
 * bits for the item, consult shouldExecute, and pass a GameCardActionLambda to
 * GameCardKt.GameCard. They differ in replace-group keys, the byte given to GameCardActionLambda
 * (3 or 4), how item changes are detected, and the flags passed to GameCard. invoke simply
 * forwards to c.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import io.zalritec.stashapp.domain.model.game.GameWithReview;
import io.zalritec.stashapp.ui.compose.components.GameCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class GameCardGridItem implements Function4 {
    public final byte kind;
    /**
     * Forwarded into each GameCardActionLambda together with the row's item.
     */
    public final Function1 onClick;

    public GameCardGridItem(Function1 onClick, byte kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        return c(first, second, third, fourth);
    }

    public final Object c(
            Object first,
            Object second,
            Object third,
            Object fourth) {
        switch (this.kind) {
            case 0: {
                LazyGridItemScope scope = (LazyGridItemScope) first;
                GameWithReview review = (GameWithReview) second;
                Composer composer = (Composer) third;
                int flags = (Integer) fourth;
                scope.getClass();
                // If the caller left bits 0x30 unset, they are filled from
                // composer.changed(review): 32 when changed, 16 when not.
                if ((flags & 0x30) == 0) {
                    flags |= composer.changed(review) ? 32 : 16;
                }
                // The first argument is false only for (flags & 0x91) == 144, that is, bit 0 clear
                // with bits 16 and 128 set. Example: flags 0x90 gives false, while flags 0xA0
                // gives true.
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    if (review != null) {
                        composer.startReplaceGroup(1384487903);
                        // The item counts as changed when its bits equal 32 exactly: flags 0x21
                        // gives (0x21 & 0x70) == 32, while bits set to 16 mean unchanged.
                        boolean changed = composer.changed(onClick) | ((flags & 0x70) == 32);
                        Object cached = composer.rememberedValue();
                        // A new callback is created and stored when either input changed or the
                        // slot holds Composer.Companion.getEmpty(), as on first composition;
                        // otherwise the remembered instance is reused.
                        if (changed || cached == Composer.Companion.getEmpty()) {
                            cached = new GameCardActionLambda(
                                    onClick,
                                    review,
                                    (byte) 3);
                            composer.updateRememberedValue(cached);
                        }
                        // The flags expression shifts the item's bits 0x70 down to 0x0E for
                        // GameCard's first parameter, so flags 0x20 becomes 4.
                        GameCardKt.GameCard(
                                review,
                                (Function0) cached,
                                null,
                                false,
                                null,
                                composer,
                                flags >> 3 & 0xe,
                                28);
                        composer.endReplaceGroup();
                    } else {
                        // A null item still opens and ends a replace group under its own key and
                        // draws nothing.
                        composer.startReplaceGroup(1384720465);
                        composer.endReplaceGroup();
                    }
                } else {
                    // skipToGroupEnd runs when shouldExecute returns false, leaving the earlier
                    // output of this item in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Unlike kind 0, this branch checks the item with composer.changed(review) instead of
            // the flag bits, uses key 616927546 and byte 4, and passes 0 as GameCard's flags.
            default: {
                LazyGridItemScope scope = (LazyGridItemScope) first;
                GameWithReview review = (GameWithReview) second;
                Composer composer = (Composer) third;
                int flags = (Integer) fourth;
                scope.getClass();
                if ((flags & 0x30) == 0) {
                    flags |= composer.changed(review) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    if (review == null) {
                        composer.startReplaceGroup(616927545);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(616927546);
                        boolean changed = composer.changed(onClick) | composer.changed(review);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == Composer.Companion.getEmpty()) {
                            cached = new GameCardActionLambda(
                                    onClick,
                                    review,
                                    (byte) 4);
                            composer.updateRememberedValue(cached);
                        }
                        GameCardKt.GameCard(
                                review,
                                (Function0) cached,
                                null,
                                false,
                                null,
                                composer,
                                0,
                                28);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
