/*
 * Marker interface with no members; Hilt_GameDetailFragment casts its component to it.
 */
package io.zalritec.stashapp.ui.game.detail;

public interface GameDetailFragment_GeneratedInjector {
}
