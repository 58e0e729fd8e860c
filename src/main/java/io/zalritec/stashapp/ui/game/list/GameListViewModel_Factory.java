/*
 * Declares an empty final class with no fields or methods.
 */
package io.zalritec.stashapp.ui.game.list;

public final class GameListViewModel_Factory {
}
