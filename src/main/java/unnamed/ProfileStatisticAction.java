/*
 * No-argument action tied to a ProfileStatisticViewModel. Mode 0 logs a screen view under the
 * model's own screen name through its analytics manager. Any other mode calls reload() on the
 * model. Both return Unit.
 */
package unnamed;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.ui.profile.statistic.ProfileStatisticViewModel;

import kotlin.jvm.functions.Function0;

public final class ProfileStatisticAction implements Function0 {
    public final ProfileStatisticViewModel viewModel;
    public final byte mode;

    /**
     * Any byte other than 0 selects reload, so 1, 2 and -1 all behave the same.
     */
    public ProfileStatisticAction(ProfileStatisticViewModel profileStatisticViewModel, byte b) {
        this.mode = b;
        this.viewModel = profileStatisticViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ProfileStatisticViewModel profileStatisticViewModel = this.viewModel;
        switch (b) {
            case 0:
                profileStatisticViewModel.getAnalyticsManager().logScreenView(profileStatisticViewModel.getScreenName());
                return unit;
            default:
                profileStatisticViewModel.reload();
                return unit;
        }
    }
}
