/*
 * Composable content that shows one PlatformChip for each SelectablePlatform in platforms, each
 * with a cached ItemClickAction of kind 0 that sends that entry to onPlatformClick. It then shows
 * a FilterSurface driven by clearVisibleState. The surface's click callback flips that Boolean
 * state, and the state's current value is passed as its visible flag, so each click toggles what
 * the surface receives.
 */
package io.zalritec.stashapp.ui.compose.components.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import io.zalritec.stashapp.domain.model.game.Platform;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;


public final class PlatformFilterChips implements Function3 {
    public final List platforms;
    public final Function1 onPlatformClick;
    public final MutableState clearVisibleState;

    public PlatformFilterChips(List platforms, Function1 onPlatformClick, MutableState clearVisibleState) {
        this.platforms = platforms;
        this.onPlatformClick = onPlatformClick;
        this.clearVisibleState = clearVisibleState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Integer) flags).intValue();
        if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            // The chip loop sits in its own replace group, so a changing number of platforms
            // reshapes only the remembered slots inside it. The slot for the toggle lambda after
            // it stays in place.
            composer.startReplaceGroup(1585994401);
            for (Object item : this.platforms) {
                final SelectablePlatform selectablePlatform = (SelectablePlatform) item;
                Platform platform = selectablePlatform.platform;
                boolean selected = selectablePlatform.selected;
                Function1 onClick = this.onPlatformClick;
                boolean changed = composer.changed(onClick) | composer.changed(selectablePlatform);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || remembered == empty) {
                    remembered =
                            new ItemClickAction((byte) 0, selectablePlatform, onClick);
                    composer.updateRememberedValue(remembered);
                }
                Filters2SheetKt.PlatformChip(
                        platform, selected, (Function0) remembered, null, composer, 0, 8);
            }
            composer.endReplaceGroup();
            Object rememberedClear = composer.rememberedValue();
            final MutableState mutableState = this.clearVisibleState;
            // The toggle lambda is created once, when the slot is empty, and is not rebuilt if
            // clearVisibleState becomes a different MutableState; it keeps flipping the one
            // captured first. That state must hold a non-null Boolean, or unboxing throws
            // NullPointerException.
            if (rememberedClear == Composer.Companion.getEmpty()) {
                rememberedClear = (Function0) () -> {
                        mutableState.setValue(!(Boolean) mutableState.getValue());
                        return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedClear);
            }
            Function0 onClear = (Function0) rememberedClear;
            Boolean visible = (Boolean) mutableState.getValue();
            Filters2SheetKt.FilterSurface(
                    onClear, visible, null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
