/*
 * A no-argument callback bound to one HomeViewModel, whose behaviour is fixed by the variant byte
 * set at construction. Variants 0, 1 and 2 each ask the model to reload its home data, and every
 * other value records a "home" screen view through the model's analytics manager. Each call
 * returns Unit.
 */
package unnamed;

import io.zalritec.stashapp.data.analytics.AnalyticsManager;
import io.zalritec.stashapp.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeViewModelAction implements Function0 {
    public final HomeViewModel model;
    public final byte variant;

    public HomeViewModelAction(HomeViewModel homeViewModel, byte v) {
        this.variant = v;
        this.model = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any byte outside 0 to 2, negatives included, falls through to the analytics branch.
        switch (this.variant) {
            case 0:
                this.model.refreshHomeData();
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                this.model.refreshHomeData();
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                this.model.refreshHomeData();
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            default:
                AnalyticsManager.logScreenView(this.model.analyticsManager, "home");
                Unit unit4 = Unit.INSTANCE;
                return unit4;
        }
    }
}
