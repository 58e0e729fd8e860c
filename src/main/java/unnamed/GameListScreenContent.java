/*
 * Compose content lambda, run in a BoxScope, that draws a paged game grid with an optional filter
 * chip and a top scroll elevation over it. It emits a layout node filling the box. Inside that
 * node come a fixed-column lazy grid, then the chip when filters are active, then
 * GridTopScrollElevation, which shares the grid's state. Values derived from the captured fields
 * are kept in the composer's slots and rebuilt only when the inputs they depend on change.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.filter.FilterData;
import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.ui.compose.components.TopScrollElevationKt;
import io.zalritec.stashapp.ui.compose.components.filter.FilterInfoChipKt;
import io.zalritec.stashapp.ui.compose.extension.LazyPagingItemsKt;
import io.zalritec.stashapp.ui.compose.utils.WindowInsetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class GameListScreenContent implements Function3 {
    public final LazyPagingItems pagingItems;
    public final GameListType listType;
    public final int columns;
    public final Function1 onGameClick;
    public final FilterData filterData;
    public final Function0 onFilterClick;

    public GameListScreenContent(LazyPagingItems pagingItems, GameListType listType, int columns, Function1 onGameClick, FilterData filterData, Function0 onFilterClick) {
        this.pagingItems = pagingItems;
        this.listType = listType;
        this.columns = columns;
        this.onGameClick = onGameClick;
        this.filterData = filterData;
        this.onFilterClick = onFilterClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        boxScope.getClass();
        // The second argument to t is false only when bits 0 and 4 together read exactly 16, so 16
        // gives false and 17 gives true; when t returns false, only O() runs.
        if (composer.t(intValue & 1, (intValue & 17) != 16)) {
            FillElement fillMaxSize = SizeKt.c;
            MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
            int compositeKeyHash = Long.hashCode(composer.p());
            PersistentCompositionLocalMap localMap = composer.r();
            Modifier modifier = ComposedModifierKt.c(composer, fillMaxSize);
            ComposeUiNode.kp.getClass();
            // The node can be emitted only when composer.l() is non-null; otherwise invalidApplier
            // is called.
            if (composer.l() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.K();
            // The branch on h() chooses between N(LayoutNode.U) and s(). After either one, the
            // Updater.c calls write the measure policy, local map, key hash and modifier, with
            // Updater.b between hash and modifier.
            if (composer.h()) {
                composer.N(LayoutNode.U);
            } else {
                composer.s();
            }
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.i);
            Updater.b(composer);
            Updater.c(composer, modifier, ComposeUiNode.Companion.c);
            LazyPagingItems pagingItems = this.pagingItems;
            Object[] objArr = {LazyPagingItemsKt.rememberListUpdateKey(pagingItems, composer, 8, 1)};
            SaverKt$Saver$1 saver = LazyGridState.w;
            // A new InitialValueFactory is made only when E() returns the empty marker
            // Composer.Companion.a, and it is then stored with u().
            Object remembered = composer.E();
            Object empty = Composer.Companion.a;
            if (remembered == empty) {
                remembered = new InitialValueFactory((byte) 0);
                composer.u(remembered);
            }
            LazyGridState gridState = (LazyGridState) RememberSaveableKt.b(objArr, saver, (Function0) remembered, composer, 384);
            GameListType gameListType = this.listType;
            boolean listTypeChanged = composer.X(gameListType);
            Object remembered2 = composer.E();
            // Recomputed only when listType differs or nothing is stored yet: AccountStatusGames
            // or UserStatusGames give false, and any other list type gives true.
            if (listTypeChanged || remembered2 == empty) {
                remembered2 = !(gameListType instanceof GameListType.AccountStatusGames) && !(gameListType instanceof GameListType.UserStatusGames);
                composer.u(remembered2);
            }
            boolean isNotStatusList = (Boolean) remembered2;
            GridCells.Fixed fixed = new GridCells.Fixed(this.columns);
            Arrangement.SpacedAligned itemSpacing = Arrangement.g(8.0f);
            Arrangement.SpacedAligned itemSpacing2 = Arrangement.g(8.0f);
            // The bottom padding adds 16 to the window inset, so an inset of 24 gives 40, while
            // the other sides stay at 16 and cells sit 8 apart both ways.
            float calculateBottomPadding = WindowInsetsKt.calculateBottomPadding(composer) + 16.0f;
            PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, calculateBottomPadding);
            boolean pagingItemsChanged = composer.G(pagingItems);
            Function1 onGameClick = this.onGameClick;
            // The item content lambda is rebuilt when pagingItems, onGameClick or isNotStatusList
            // changes, so the grid gets the current callback and flag.
            boolean contentChanged = pagingItemsChanged | composer.X(onGameClick) | composer.b(isNotStatusList);
            Object remembered3 = composer.E();
            if (contentChanged || remembered3 == empty) {
                remembered3 = new PagingGridContent(pagingItems, onGameClick, isNotStatusList, (byte) 1);
                composer.u(remembered3);
            }
            LazyGridDslKt.b(fixed, fillMaxSize, gridState, paddingValuesImpl, itemSpacing, itemSpacing2, null, false, null, (Function1) remembered3, composer, 1769520, 912);
            FilterData filterData = this.filterData;
            boolean filterChanged = composer.X(filterData) | composer.X(gameListType);
            Object remembered4 = composer.E();
            if (filterChanged || remembered4 == empty) {
                // Owned-game lists use a copy of filterData made by copy$default with mask 65527,
                // other lists keep the instance as given, and the result is stored until
                // filterData or listType changes.
                if ((gameListType instanceof GameListType.AccountOwnedGames) || (gameListType instanceof GameListType.UserOwnedGames)) {
                    filterData = FilterData.copy$default(filterData, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65527);
                }
                composer.u(filterData);
                remembered4 = filterData;
            }
            FilterData filterData2 = (FilterData) remembered4;
            // The chip shows only for a non-zero filter count and a list type with a filter
            // config. It sits at the bottom of the box, lifted by the inset plus 16 like the
            // grid's bottom padding.
            if (filterData2.getFilterCount() != 0 && gameListType.getFilterConfig() != null) {
                // Each branch opens its own group key with Y and ends it with S, so the two
                // outcomes keep separate slots.
                composer.Y(1565351189);
                float calculateBottomPadding2 = WindowInsetsKt.calculateBottomPadding(composer) + 16.0f;
                Modifier paddedModifier = PaddingKt.j(Modifier.Companion.a, 0.0f, 0.0f, 0.0f, calculateBottomPadding2, 7);
                BiasAlignment bottomAlignment = Alignment.Companion.h;
                Modifier chipModifier = BoxScopeInstance.INSTANCE.align(paddedModifier, bottomAlignment);
                FilterInfoChipKt.showFilterInfoChip(filterData2, this.onFilterClick, chipModifier, composer, 0, 0);
                composer.S();
            } else {
                composer.Y(1565694824);
                composer.S();
            }
            // Called last with the same gridState, so it comes after the grid and the chip inside
            // the box.
            TopScrollElevationKt.GridTopScrollElevation(gridState, null, composer, 0);
            composer.w();
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
