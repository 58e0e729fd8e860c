/*
 * Renders the blocked-account screen as a Compose body inside a restartable group. It skips when
 * nothing changed and skipping is allowed; otherwise it draws BlockedScreenContent between
 * optional trace markers. It then registers a restart callback that calls Screen again.
 */
package io.zalritec.stashapp.ui.profile.account.blocked;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rj.BlockedAccountScreen;
import rj.ComposeFragment;

/**
 * The account blocking screen.
 */
public final class BlockedAccountFragment extends ComposeFragment {

    @Override
    protected void Screen(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1181069952);
        // A clear low bit in changed plus a skipping composer means the previous output can be
        // reused, so the content call is bypassed.
        if ((changed & 1) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1181069952, changed, -1,
                        "io.zalritec.stashapp.ui.profile.account.blocked.BlockedAccountFragment.Screen (BlockedAccountFragment.kt:39)");
            }
            BlockedAccountScreen.BlockedScreenContent(null, null, restartComposer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes this screen with the same change flags
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer nextComposer, Integer nextChanged) {
                    // OR-ing in 1 sets the low bit, so the restart never takes the skip branch
                    // above.
                    BlockedAccountFragment.this.Screen(nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
