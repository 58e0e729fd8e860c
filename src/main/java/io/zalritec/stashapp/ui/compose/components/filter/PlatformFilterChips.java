package io.zalritec.stashapp.ui.compose.components.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import io.zalritec.stashapp.domain.model.game.Platform;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.StateUpdateAction;

/**
 * Content for the platform filter: one chip per entry in platforms, then a surface whose clear
 * action and visibility come from clearVisibleState.
 */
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
        if (composer.t(changedFlags & 1, (changedFlags & 17) != 16)) {
            composer.Y(1585994401);
            for (Object item : this.platforms) {
                final SelectablePlatform selectablePlatform = (SelectablePlatform) item;
                Platform platform = selectablePlatform.platform;
                boolean selected = selectablePlatform.selected;
                Function1 onClick = this.onPlatformClick;
                boolean changed = composer.X(onClick) | composer.X(selectablePlatform);
                Object remembered = composer.E();
                Object empty = Composer.Companion.a;
                // Each chip keeps its click action until onPlatformClick or the entry changes.
                // ItemClickAction kind 0 passes the SelectablePlatform to the callback.
                if (changed || remembered == empty) {
                    remembered =
                            new ItemClickAction((byte) 0, selectablePlatform, onClick);
                    composer.u(remembered);
                }
                Filters2SheetKt.PlatformChip(
                        platform, selected, (Function0) remembered, null, composer, 0);
            }
            composer.S();
            Object rememberedClear = composer.E();
            final MutableState mutableState = this.clearVisibleState;
            // The clear action is built once, only while the slot is empty, and keeps the
            // clearVisibleState it was given at that time.
            if (rememberedClear == Composer.Companion.a) {
                rememberedClear =
                        new StateUpdateAction(mutableState, (byte) 17);
                composer.u(rememberedClear);
            }
            Function0 onClear = (Function0) rememberedClear;
            // visible is read on every pass, so the surface follows the state.
            Boolean visible = (Boolean) mutableState.getValue();
            Filters2SheetKt.FilterSurface(
                    6, composer, null, onClear, visible);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
