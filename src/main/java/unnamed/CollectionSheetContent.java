/*
 * Builds the collection sheet layout when invoked as a composable lambda. invoke derives two
 * values from its Integer argument and passes them to the Composer's t. If t returns true, it
 * wraps the stored modifier and hands BoxWithConstraintsKt.a a lambda made from a
 * CollectionSheetContent2, which carries every stored field except modifier. Otherwise it only
 * calls O on the Composer.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectionSheetContent implements Function2 {
    public final CustomCollectionType collectionType;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final MultiTypeModalBottomSheetState sheetState;
    public final LazyPagingItems pagingItems;
    public final User user;
    public final int flags;
    public final Function0 onEdit;
    public final Function1 onItemSelected;
    public final Context context;
    public final Function0 onShare;
    public final Function0 onDelete;
    public final Modifier modifier;
    public final CustomCollection collection;

    public CollectionSheetContent(Modifier modifier, CustomCollection collection,
                           CustomCollectionType collectionType, Function0 onDismiss, Function0 onConfirm,
                           MultiTypeModalBottomSheetState sheetState, LazyPagingItems pagingItems,
                           User user, int flags, Function0 onEdit, Function1 onItemSelected,
                           Context context, Function0 onShare, Function0 onDelete) {
        this.modifier = modifier;
        this.collection = collection;
        this.collectionType = collectionType;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.sheetState = sheetState;
        this.pagingItems = pagingItems;
        this.user = user;
        this.flags = flags;
        this.onEdit = onEdit;
        this.onItemSelected = onItemSelected;
        this.context = context;
        this.onShare = onShare;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first argument is bit 0 of the int, and the second is whether the low two bits
        // differ from 2. For 3 these are 1 and true; for 2 they are 0 and false.
        if (composer.t(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            // The stored modifier's h1 is called with SizeKt.c. That result goes through
            // WindowInsetsPadding_androidKt.a together with b before reaching the box.
            Modifier filledModifier = this.modifier.h1(SizeKt.c);
            // The nested object receives the fields in the order CollectionSheetContent2's
            // constructor takes them. Reordering either side would silently swap same-typed
            // callbacks such as onDismiss and onConfirm or onShare and onDelete.
            BoxWithConstraintsKt.a(WindowInsetsPadding_androidKt.a(filledModifier, WindowInsetsPadding_androidKt.b), null, ComposableLambdaKt.b(1634090671, new CollectionSheetContent2(this.collection, this.collectionType, this.onDismiss, this.onConfirm, this.sheetState, this.pagingItems, this.user, this.flags, this.onEdit, this.onItemSelected, this.context, this.onShare, this.onDelete), composer), composer, 3072, 6);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
