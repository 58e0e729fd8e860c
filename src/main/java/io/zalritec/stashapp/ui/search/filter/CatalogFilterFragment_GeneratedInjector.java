/*
 * Empty interface; Hilt_CatalogFilterFragment casts its generated component to this type on
 * attach.
 */
package io.zalritec.stashapp.ui.search.filter;

public interface CatalogFilterFragment_GeneratedInjector {
}
