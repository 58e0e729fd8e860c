/*
 * A restart lambda for CCDetailBottomSheet. It captures every argument of that composable plus two
 * changed-flag words and a trailing value. On invoke it calls the composable again with the same
 * arguments and the Composer it is given. The changed argument passed to invoke is unboxed and
 * then not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.domain.model.filter.FilterData;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomCollectionDetailLambda implements Function2 {
  public final CustomCollection collection;
  public final User user;
  public final CustomCollectionType collectionType;
  public final LazyPagingItems pagingItems;
  public final int scrollIndex;
  public final FilterData filterData;
  public final Function1 onFilterChange;
  public final Function0 onBackClick;
  public final Function0 onAddItemClick;
  public final Function0 onShareClick;
  public final Function0 onRenameClick;
  public final Function0 onDeleteClick;
  public final Function0 onSettingsClick;
  public final Function1 onSortChange;
  public final Function1 onViewChange;
  public final Modifier modifier;
  /**
   * First changed-flag word; bit 0 is set on it before it is forwarded.
   */
  public final int changedFlags;
  /**
   * Second changed-flag word, forwarded through RecomposeScopeImplKt.a without setting bit 0.
   */
  public final int changedFlags2;
  /**
   * Widened back to an int when passed as the last argument of CCDetailBottomSheet.
   */
  public final char separator;

  public CustomCollectionDetailLambda(CustomCollection collection, User user, CustomCollectionType collectionType, LazyPagingItems pagingItems, int scrollIndex, FilterData filterData, Function1 onFilterChange, Function0 onBackClick, Function0 onAddItemClick, Function0 onShareClick, Function0 onRenameClick, Function0 onDeleteClick, Function0 onSettingsClick, Function1 onSortChange, Function1 onViewChange, Modifier modifier, int changedFlags, int changedFlags2, int separator) {
    this.collection = collection;
    this.user = user;
    this.collectionType = collectionType;
    this.pagingItems = pagingItems;
    this.scrollIndex = scrollIndex;
    this.filterData = filterData;
    this.onFilterChange = onFilterChange;
    this.onBackClick = onBackClick;
    this.onAddItemClick = onAddItemClick;
    this.onShareClick = onShareClick;
    this.onRenameClick = onRenameClick;
    this.onDeleteClick = onDeleteClick;
    this.onSettingsClick = onSettingsClick;
    this.onSortChange = onSortChange;
    this.onViewChange = onViewChange;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    // The char cast keeps only the low 16 bits of the int, so 65537 becomes 1.
    this.separator = (char) separator;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer composerObj = (Composer) composer;
    ((Integer) changed).intValue();
    // Only this first word gets bit 0 set before RecomposeScopeImplKt.a; the second word goes
    // through as is.
    int updatedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
    int updatedFlags2 = RecomposeScopeImplKt.a(this.changedFlags2);
    // Arguments are positional and several share the types Function0 and Function1. Their order
    // must match the parameter list of CCDetailBottomSheet exactly, or callbacks get swapped
    // without any type error.
    CCDetailFragmentKt.CCDetailBottomSheet(this.collection, this.user, this.collectionType, this.pagingItems, this.scrollIndex, this.filterData, this.onFilterChange, this.onBackClick, this.onAddItemClick, this.onShareClick, this.onRenameClick, this.onDeleteClick, this.onSettingsClick, this.onSortChange, this.onViewChange, this.modifier, composerObj, updatedFlags, updatedFlags2, separator);
    return Unit.INSTANCE;
  }
}
