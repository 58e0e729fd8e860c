/*
 * Zero-argument callback bound to a CatalogFilterViewModel. Kind 0 sends the ScreenLoad event and
 * returns Unit, and any other kind returns whatever the model's pagingSourceFactory produces.
 */
package unnamed;

import io.zalritec.stashapp.ui.search.filter.CatalogFilterViewModel;
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CatalogFilterAction implements Function0 {
    public final byte kind;
    public final CatalogFilterViewModel model;

    public CatalogFilterAction(final CatalogFilterViewModel model, final byte kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final CatalogFilterViewModel model = this.model;
        switch (kind) {
            default: {
                // The factory is invoked again on every call; nothing is cached here.
                return model.pagingSourceFactory.invoke();
            }
            case 0: {
                model.onEvent(CatalogFilterUiEvent.ScreenLoad.INSTANCE);
                return Unit.a;
            }
        }
    }
}
