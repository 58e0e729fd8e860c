/*
 * A Kotlin one-argument callback that routes a MenuItem to one of three stored no-argument
 * callbacks by its ordinal and returns Unit after that call.
 */
package io.zalritec.stashapp.ui.custom_collection.detail;

import unnamed.CryptoKeyAdapter;

public final class MenuItemClickHandler implements kotlin.jvm.functions.Function1 {
  public final kotlin.jvm.functions.Function0 onSecondItem;

  public final kotlin.jvm.functions.Function0 onFirstItem;

  public final kotlin.jvm.functions.Function0 onThirdItem;

  /**
   * Parameters come in the order second, first, third, not ordinal order, so callers must pass the
   * callbacks in this order.
   */
  public MenuItemClickHandler(kotlin.jvm.functions.Function0 onSecondItem,
      kotlin.jvm.functions.Function0 onFirstItem,
      kotlin.jvm.functions.Function0 onThirdItem) {
    this.onSecondItem = onSecondItem;
    this.onFirstItem = onFirstItem;
    this.onThirdItem = onThirdItem;
  }

  @Override
  public final Object invoke(Object item) {
    MenuItem menuItem = (MenuItem) item;
    // Ordinals 0, 1 and 2 pick onFirstItem, onSecondItem and onThirdItem; for example, ordinal 1
    // invokes only onSecondItem.
    switch (menuItem.ordinal()) {
      case 0:
        onFirstItem.invoke();
        break;
      case 1:
        onSecondItem.invoke();
        break;
      case 2:
        onThirdItem.invoke();
        break;
      default:
        // Any other ordinal calls CryptoKeyAdapter.noBranchMatched and, if that returns, yields
        // null instead of Unit.
        CryptoKeyAdapter.noBranchMatched();
        return null;
    }
    return kotlin.Unit.INSTANCE;
  }
}
