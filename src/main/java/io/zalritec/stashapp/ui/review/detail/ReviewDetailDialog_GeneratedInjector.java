/*
 * Empty marker interface that the dialog base casts its component to.
 */
package io.zalritec.stashapp.ui.review.detail;

public interface ReviewDetailDialog_GeneratedInjector {

}
