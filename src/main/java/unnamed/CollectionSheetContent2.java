/*
 * Lays out a custom collection sheet inside a BoxWithConstraints scope. invoke first records
 * whether the scope changed. Unless the composer allows skipping, it then obtains a saveable float
 * state, computes an expanded height and hands both to CollapsingToolbarLayout together with two
 * remembered composable lambdas. The toolbar lambda gets the height, the float state, the
 * collection and its type, the edit and delete callbacks and the sheet state. The body lambda gets
 * the paging items, user, flags, the share, select, dismiss and open callbacks and the Context.
 * All inputs are fixed at construction, so changing them needs a new instance.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.compose.components.CollapsingToolbarLayoutKt;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CollectionSheetContent2 implements Function3 {
    public final CustomCollection collection;
    public final CustomCollectionType collectionType;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final MultiTypeModalBottomSheetState sheetState;
    public final LazyPagingItems pagingItems;
    public final User user;
    public final int flags;
    public final Function0 onShare;
    public final Function1 onSelect;
    public final Context context;
    public final Function0 onDismiss;
    public final Function0 onOpen;

    public CollectionSheetContent2(CustomCollection collection, CustomCollectionType collectionType, Function0 onEdit, Function0 onDelete, MultiTypeModalBottomSheetState sheetState, LazyPagingItems pagingItems, User user, int flags, Function0 onShare, Function1 onSelect, Context context, Function0 onDismiss, Function0 onOpen) {
        this.collection = collection;
        this.collectionType = collectionType;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.sheetState = sheetState;
        this.pagingItems = pagingItems;
        this.user = user;
        this.flags = flags;
        this.onShare = onShare;
        this.onSelect = onSelect;
        this.context = context;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The lowest slot (mask 6) is filled only when the caller left it empty: it becomes 4 if
        // the composer reports that the scope changed and 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        int i = intValue;
        // When this returns false, the whole body is skipped and skipToGroupEnd closes the group
        // instead.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            Object[] objArr = new Object[0];
            Object remembered = composer.rememberedValue();
            // The provider object is created only while the slot still holds the empty marker, and
            // it is stored for reuse, so later recompositions pass the same factory.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new DefaultValueProvider2((byte) 26);
                composer.updateRememberedValue(remembered);
            }
            // The result is cast to MutableFloatState; its a() value is the divisor in the height
            // formula below.
            MutableFloatState mState = (MutableFloatState) RememberSaveableKt.d(objArr, (Function0) remembered, composer, 48);
            float f = 90.0f;
            CustomCollection collection = this.collection;
            if (collection.getImgUrl() != null) {
                // With an image, the height follows the scope's b() value. For b() = 400 and
                // mState.a() = 2, the height is (400 - 168) / 2 + 34 = 150. Without an image it
                // stays 90.
                f = ((BoxWithConstraints.b() - 168.0f) / mState.a()) + 34.0f;
            }
            float f2 = f;
            CustomCollectionType collectionType = this.collectionType;
            MultiTypeModalBottomSheetState sheetState = this.sheetState;
            // The first two arguments are 90 and the computed height, so a collection without an
            // image passes 90 for both.
            CollapsingToolbarLayoutKt.CollapsingToolbarLayout(90.0f, f2, null, 0.0f, false, ComposableLambdaKt.rememberComposableLambda(2049023431, true, new SheetContentLambda(f2, mState, collectionType, collection, this.onEdit, onDelete, sheetState), composer, 54), ComposableLambdaKt.rememberComposableLambda(894018108, true, new CustomCollectionDetailContent(this.pagingItems, collection, user, collectionType, flags, onShare, sheetState, onSelect, context, onDismiss, onOpen), composer, 54), composer, 1769478, 28);
        } else {
            // Reached when shouldExecute refuses, leaving the previous output of this group in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
