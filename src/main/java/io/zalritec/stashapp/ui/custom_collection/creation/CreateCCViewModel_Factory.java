/*
 * Declares a final factory class with no fields or methods.
 */
package io.zalritec.stashapp.ui.custom_collection.creation;

public final class CreateCCViewModel_Factory {
}
