/*
 * Empty class named as the Dagger factory for ShareImageViewModel; it declares no members.
 */
package io.zalritec.stashapp.ui.share;

public final class ShareImageViewModel_Factory {
}
