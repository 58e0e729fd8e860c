/*
 * Declares an empty final class with no fields or methods.
 */
package io.zalritec.stashapp.ui.game.detail;

public final class GameDetailViewModel_Factory {
}
