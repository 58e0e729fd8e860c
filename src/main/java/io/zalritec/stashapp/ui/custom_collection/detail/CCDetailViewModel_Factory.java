/*
 * Declares a final factory class with no fields or methods.
 */
package io.zalritec.stashapp.ui.custom_collection.detail;

public final class CCDetailViewModel_Factory {
}
