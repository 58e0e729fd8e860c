/*
 * Final class that declares no fields or methods and has no behaviour of its own.
 */
package io.zalritec.stashapp.ui.custom_collection.list;

public final class CCListViewModel_Factory {
}
