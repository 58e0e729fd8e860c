/*
 * Final class in the filter package that declares no fields or methods.
 */
package io.zalritec.stashapp.ui.search.filter;

public final class CatalogFilterViewModel_Factory {
}
