/*
 * Declares an empty final class with no fields or methods.
 */
package io.zalritec.stashapp.ui.game.review;

public final class CreateReviewViewModel_Factory {
}
