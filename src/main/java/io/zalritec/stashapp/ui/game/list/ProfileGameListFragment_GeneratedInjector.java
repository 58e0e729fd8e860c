/*
 * Memberless interface that Hilt_ProfileGameListFragment casts its component to on the first
 * attach.
 */
package io.zalritec.stashapp.ui.game.list;

public interface ProfileGameListFragment_GeneratedInjector {
}
