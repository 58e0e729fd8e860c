/*
 * Declares a class with no members and no behaviour.
 */
package io.zalritec.stashapp.ui.custom_collection.addgame;

public final class AddToCollectionViewModel_Factory {
}
