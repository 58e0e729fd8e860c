/*
 * Runs one of two composables again with arguments captured at construction, and the constructor
 * used decides which. The first constructor sets $id 0, and invoke then calls TopBar. The second
 * sets $id 1, and invoke then calls LazyFlowRow. To share one set of fields, the second
 * constructor stores its list, text style, count, alignment, padding and content lambda in Object
 * fields named for the TopBar arguments, and invoke casts them back. Both paths take the Composer
 * from the first argument and set bit 0 of the stored changed flags before passing them through
 * RecomposeScopeImplKt.a.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.ui.compose.components.LazyFlowRowKt;
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

public final class CollectionContentLambda implements Function2 {
    public final byte $id;
    // the Object fields hold different arguments depending on $id
    public final Object $onSelectAllClicked;
    public final Object $type;
    public final Object $collection;
    public final Object $onSelectClicked;
    public final Object $onEditClicked;
    public final Object $onClearSelectedClicked;
    /**
     * Holds TopBar's seventh argument for $id 0, and the Function1 passed second to LazyFlowRow
     * for $id 1.
     */
    public final Function1 onLoad;
    public final Modifier $modifier;
    public final int $changed;
    /**
     * Stored as a short, so only the low 16 bits of the defaults mask survive. For example,
     * 0x1FFFF is stored as 0xFFFF, which widens back to -1 when passed on as an int.
     */
    public final short $default;

    public CollectionContentLambda(Function0 onSelectAllClicked, CustomCollectionType type, CustomCollection collection, Function0 onSelectClicked, Function0 onEditClicked, Function0 onClearSelectedClicked, Function1 function1, Modifier modifier, int changed, int defaults) {
        this.$id = (byte) 0;
        this.$onSelectAllClicked = onSelectAllClicked;
        this.$type = type;
        this.$collection = collection;
        this.$onSelectClicked = onSelectClicked;
        this.$onEditClicked = onEditClicked;
        this.$onClearSelectedClicked = onClearSelectedClicked;
        this.onLoad = function1;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = (short) defaults;
    }

    public CollectionContentLambda(PersistentList items, Function1 function1, TextStyle textStyle, Modifier modifier, Integer num, BiasAlignment.Horizontal horizontal, PaddingValuesImpl padding, ComposableLambdaImpl content, int changed, int defaults) {
        this.$id = (byte) 1;
        // Field mapping for $id 1: items go to $onSelectAllClicked, textStyle to $onSelectClicked,
        // num to $onEditClicked, horizontal to $onClearSelectedClicked, padding to $type and
        // content to $collection. The casts in the default branch of invoke must follow this same
        // mapping, or they throw ClassCastException.
        this.$onSelectAllClicked = items;
        this.onLoad = function1;
        this.$onSelectClicked = textStyle;
        this.$modifier = modifier;
        this.$onEditClicked = num;
        this.$onClearSelectedClicked = horizontal;
        this.$type = padding;
        this.$collection = content;
        this.$changed = changed;
        this.$default = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0: {
                int a = RecomposeScopeImplKt.a(this.$changed | 1);
                // These casts depend on $id 0 being set only by the first constructor, whose
                // parameters have exactly these types.
                CCDetailFragmentKt.TopBar((Function0) this.$onSelectAllClicked, (CustomCollectionType) this.$type, (CustomCollection) this.$collection, (Function0) this.$onSelectClicked, (Function0) this.$onEditClicked, (Function0) this.$onClearSelectedClicked, this.onLoad, this.$modifier, composer, a, this.$default);
                return unit;
            }
            default: {
                int a = RecomposeScopeImplKt.a(this.$changed | 1);
                LazyFlowRowKt.LazyFlowRow((PersistentList) this.$onSelectAllClicked, this.onLoad, (TextStyle) this.$onSelectClicked, this.$modifier, (Integer) this.$onEditClicked, (BiasAlignment.Horizontal) this.$onClearSelectedClicked, (PaddingValuesImpl) this.$type, (ComposableLambdaImpl) this.$collection, composer, a, this.$default);
                return unit;
            }
        }
    }
}
