/*
 * Declares a final class with no fields or methods.
 */
package io.zalritec.stashapp.ui.stores.humble.detail;

public final class HumbleDetailViewModel_Factory {
}
