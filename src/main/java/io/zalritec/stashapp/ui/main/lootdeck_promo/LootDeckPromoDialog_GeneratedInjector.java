/*
 * Marker interface that the dialog's component is cast to on attach; it declares no inject method.
 */
package io.zalritec.stashapp.ui.main.lootdeck_promo;

public interface LootDeckPromoDialog_GeneratedInjector {
}
