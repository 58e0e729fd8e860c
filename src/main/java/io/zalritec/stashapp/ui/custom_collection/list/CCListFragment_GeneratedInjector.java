/*
 * Empty interface; on first attach Hilt_CCListFragment casts its component to this type.
 */
package io.zalritec.stashapp.ui.custom_collection.list;

public interface CCListFragment_GeneratedInjector {
}
