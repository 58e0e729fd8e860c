/*
 * Renders one page of a profile game list pager: for each page index it takes the matching
 * GameListType, gets a per-page filter consumer from the shared PagerFiltersMediator, marks the
 * page active when its index equals pagerState.k(), and passes a remembered filter callback and
 * the captured item click handler to GameListPage. The five captured values are fixed at
 * construction and shared by every page this lambda draws.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.compose.states.PagerFiltersMediator;
import io.zalritec.stashapp.ui.game.list.BottomSheetFilterCallback;
import io.zalritec.stashapp.ui.game.list.ProfileGameListFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.PersistentList;

public final class ProfileGameListPagerLambda implements Function4 {
  public final PersistentList gameListTypes;
  public final PagerFiltersMediator filtersMediator;
  public final PagerState pagerState;
  public final MultiTypeModalBottomSheetState bottomSheetState;
  public final Function1 onItemClick;

  public ProfileGameListPagerLambda(
      PersistentList gameListTypes,
      PagerFiltersMediator filtersMediator,
      PagerState pagerState,
      MultiTypeModalBottomSheetState bottomSheetState,
      Function1 onItemClick) {
    this.gameListTypes = gameListTypes;
    this.filtersMediator = filtersMediator;
    this.pagerState = pagerState;
    this.bottomSheetState = bottomSheetState;
    this.onItemClick = onItemClick;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
    PagerScope pagerScope = (PagerScope) p0;
    int pageIndex = ((Integer) p1).intValue();
    Composer composer = (Composer) p2;
    int changed = ((Integer) p3).intValue();

    pagerScope.getClass();
    // Index change bits are filled in only when bits 0x30 are clear; the body runs unless t
    // returns false, as it may with bits 0x90, in which case composer.O() is called.
    if ((changed & 0x30) == 0) {
      changed |= composer.e(pageIndex) ? 0x20 : 0x10;
    }
    if (composer.t(changed & 0x1, (changed & 0x91) != 0x90)) {
      // pageIndex must be below the list size, or get throws IndexOutOfBoundsException.
      GameListType listType = (GameListType) this.gameListTypes.get(pageIndex);
      PagerFiltersMediator mediator = this.filtersMediator;
      // Shifting by 3 moves the page index's bits 0x30 down to 0x6 for the callee; for example
      // changed 0x20 becomes 4, and 0x10 becomes 2.
      PagerFiltersMediator.PageFilterConsumer pageFilterConsumer = mediator.rememberPageFilterConsumer(pageIndex, (changed >> 3) & 0xE, composer);
      boolean active = pageIndex == this.pagerState.k();
      MultiTypeModalBottomSheetState sheetState = this.bottomSheetState;
      boolean remembered2 = composer.X(sheetState);
      Object remembered2Value = composer.E();
      // BottomSheetFilterCallback with code 2 is rebuilt only when X(sheetState) reports a change
      // or the slot holds the empty value.
      if (remembered2 || remembered2Value == Composer.Companion.a) {
        remembered2Value = new BottomSheetFilterCallback(sheetState, (byte) 2);
        composer.u(remembered2Value);
      }
      Function0 onFilterClick = (Function0) remembered2Value;
      ProfileGameListFragmentKt.GameListPage(
              pageFilterConsumer,
              listType,
              active,
              onFilterClick,
              this.onItemClick,
              null,
              composer,
              0);
    } else {
      composer.O();
    }

    return Unit.a;
  }
}
