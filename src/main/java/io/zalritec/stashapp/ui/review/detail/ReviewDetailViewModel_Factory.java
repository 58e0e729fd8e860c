/*
 * Class named as the ReviewDetailViewModel factory; it declares no members.
 */
package io.zalritec.stashapp.ui.review.detail;

public final class ReviewDetailViewModel_Factory {
}
