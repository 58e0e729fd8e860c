/*
 * Re-runs one of four composable calls with arguments captured at construction, taking a Composer
 * and a flags value as its two invoke arguments. kind picks the target: 0 is CheckboxKt.b, 1 is
 * Filters2SheetKt.PlatformChip, 2 is NavigationEventHandlerKt.a, and any other value is
 * StatusMigrationFragmentKt.StatusOption. The constructors store arguments in the shared untyped
 * subject, second and third fields, and each branch casts them back, so kind and field contents
 * must agree. Every branch passes the stored changedFlags, with its lowest bit set and run through
 * RecomposeScopeImplKt.updateChangedFlags, instead of the flags it is given.
 */
package unnamed;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;

import io.zalritec.stashapp.domain.model.game.Platform;
import io.zalritec.stashapp.domain.model.review.GameStatus;
import io.zalritec.stashapp.ui.compose.components.filter.Filters2SheetKt;
import io.zalritec.stashapp.ui.profile.status_migration.StatusMigrationFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda implements Function2 {
    /**
     * Chooses the branch in invoke. The first and third constructors fix it at 0 and 2; the second
     * takes it from the caller.
     */
    public final byte kind;
    /**
     * Holds the branch's main value: a ToggleableState, Platform, NavigationEventState or
     * GameStatus, depending on kind.
     */
    public final Object subject;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    /**
     * Captured at construction. invoke uses this value, not its own flags argument.
     */
    public final int changedFlags;

    public ComposeRecomposeLambda(
            boolean enabled,
            ToggleableState subject,
            Modifier second,
            CheckboxColors third,
            int changedFlags) {
        this.kind = 0;
        this.enabled = enabled;
        this.subject = subject;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores its Function0 in third and its Modifier in second, which matches how branch 1 and the
     * default branch read them. kind must therefore be 1 or above 2. Branches 0 and 2 expect a
     * ToggleableState or NavigationEventState in subject and other types in second and third.
     */
    public ComposeRecomposeLambda(
            Object subject,
            boolean enabled,
            Function0 second,
            Modifier modifier,
            int changedFlags,
            byte kind) {
        this.kind = kind;
        this.subject = subject;
        this.enabled = enabled;
        this.third = second;
        this.second = modifier;
        this.changedFlags = changedFlags;
    }

    public ComposeRecomposeLambda(
            NavigationEventState subject,
            boolean enabled,
            Function0 second,
            Function0 third,
            int changedFlags) {
        this.kind = 2;
        this.subject = subject;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                ToggleableState state = (ToggleableState) this.subject;
                Modifier modifier = (Modifier) this.second;
                CheckboxColors colors = (CheckboxColors) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Example: stored changedFlags of 6 become 7 before updateChangedFlags, so the
                // value passed on always has its lowest bit set.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CheckboxKt.b(
                        enabled,
                        state,
                        modifier,
                        colors,
                        composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Platform platform = (Platform) this.subject;
                Function0 onClick = (Function0) this.third;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // subject is read as a Platform, and onClick comes from third, where the second
                // constructor put its Function0.
                Filters2SheetKt.PlatformChip(
                        platform,
                        enabled,
                        onClick,
                        modifier,
                        composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                NavigationEventState state = (NavigationEventState) this.subject;
                Function0 firstCallback = (Function0) this.second;
                Function0 secondCallback = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // second and third hold the two Function0 callbacks in the order the third
                // constructor received them.
                NavigationEventHandlerKt.a(
                        state,
                        enabled,
                        firstCallback,
                        secondCallback,
                        composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                GameStatus status = (GameStatus) this.subject;
                Function0 onClick = (Function0) this.third;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // StatusOption takes its arguments in a different order from the other targets:
                // flags and composer come first and enabled comes last.
                StatusMigrationFragmentKt.StatusOption(
                        updatedFlags,
                        composer,
                        modifier,
                        status,
                        onClick,
                        enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
