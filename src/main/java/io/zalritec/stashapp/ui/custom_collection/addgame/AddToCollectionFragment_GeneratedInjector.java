/*
 * Empty interface that the Hilt fragment base casts its generated component to.
 */
package io.zalritec.stashapp.ui.custom_collection.addgame;

public interface AddToCollectionFragment_GeneratedInjector {
}
