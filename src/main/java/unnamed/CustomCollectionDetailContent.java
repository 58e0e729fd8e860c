/*
 * Provides the BoxScope content for the custom-collection detail screen. It forwards the captured
 * paging items, collection, user, type, mode and actions to CCDetailFragmentKt.DetailContent. Two
 * extra callbacks are built around the modal sheet state and cached in the composition through
 * composer.E and composer.u, so recompositions reuse the same instances until the sheet state or
 * the context changes. The scope itself is only null-checked and is not otherwise used.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CustomCollectionDetailContent implements Function3 {
    public final CustomCollection collection;
    public final User user;
    public final CustomCollectionType collectionType;
    public final int mode;
    public final Function0 primaryAction;
    public final MultiTypeModalBottomSheetState sheetState;
    public final Function1 onItemAction;
    public final Context context;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final LazyPagingItems pagingItems;

    public CustomCollectionDetailContent(LazyPagingItems lazyPagingItems, CustomCollection customCollection, User user, CustomCollectionType customCollectionType, int mode, Function0 primaryAction, MultiTypeModalBottomSheetState multiTypeModalBottomSheetState, Function1 onItemAction, Context context, Function0 secondaryAction, Function0 tertiaryAction) {
        this.pagingItems = lazyPagingItems;
        this.collection = customCollection;
        this.user = user;
        this.collectionType = customCollectionType;
        this.mode = mode;
        this.primaryAction = primaryAction;
        this.sheetState = multiTypeModalBottomSheetState;
        this.onItemAction = onItemAction;
        this.context = context;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        BoxScope boxScope = (BoxScope)scopeObject;
        Composer composer = (Composer)composerObject;
        int changed = (Integer)changedObject;
        boxScope.getClass();
        // The body runs only when composer.t returns true, given bit 0 of changed and whether bits
        // 0 and 4 together equal 16. Otherwise composer.O() runs.
        if (composer.t(changed & 1, (changed & 0x11) != 16)) {
            MultiTypeModalBottomSheetState multiTypeModalBottomSheetState = this.sheetState;
            // A new kind 3 SheetDismissAction2 is created and stored with composer.u in two cases:
            // composer.X reports a change for the sheet state, or the slot still holds the
            // Composer.Companion.a value named empty here.
            boolean sheetChanged = composer.X(multiTypeModalBottomSheetState);
            Object remembered = composer.E();
            Object empty = Composer.Companion.a;
            if (sheetChanged || remembered == empty) {
                remembered = new SheetDismissAction2(multiTypeModalBottomSheetState, (byte)3);
                composer.u(remembered);
            }
            Function0 sheetAction = (Function0)remembered;
            Context context = this.context;
            // The non-short-circuit | makes composer.G and composer.X both run on every pass,
            // whatever the first one returns.
            boolean contextChanged = composer.G(context) | composer.X(multiTypeModalBottomSheetState);
            Object rememberedCallback = composer.E();
            if (contextChanged || rememberedCallback == empty) {
                // This kind 12 CaseDispatchLambda captures both the context and the sheet state,
                // which is why either one changing triggers a rebuild.
                rememberedCallback = new CaseDispatchLambda(context, multiTypeModalBottomSheetState, (byte)12);
                composer.u(rememberedCallback);
            }
            Function1 contextAction = (Function1)rememberedCallback;
            // The two remembered callbacks fill the seventh and ninth argument slots. The stored
            // actions keep their order around them, and the trailing arguments are passed as
            // written.
            CCDetailFragmentKt.DetailContent(this.pagingItems, this.collection, this.user, this.collectionType, this.mode, this.primaryAction, sheetAction, this.onItemAction, contextAction, this.secondaryAction, this.tertiaryAction, null, composer, 8, 0, 2048);
        } else {
            composer.O();
        }
        return Unit.a;
    }
}
