/*
 * Exposes two actions on a CCListViewModel's paging source factory as a Function0. Tag 0 calls the
 * factory's b method and returns Unit. Any other tag invokes the factory and returns whatever it
 * produces.
 */
package unnamed;

import io.zalritec.stashapp.ui.custom_collection.list.CCListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionFunction implements Function0 {
    // Selects which action runs on the paging source factory.
    public final byte kind;
    public final CCListViewModel viewModel;

    public ViewModelActionFunction(CCListViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        CCListViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.pagingSourceFactory.b();
                return Unit.INSTANCE;
            default:
                // The factory's result is returned unchanged rather than Unit, so callers with
                // this tag receive the produced value.
                return viewModel.pagingSourceFactory.invoke();
        }
    }
}
