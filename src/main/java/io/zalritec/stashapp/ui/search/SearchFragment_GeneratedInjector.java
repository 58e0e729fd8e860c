/*
 * Empty interface; Hilt_SearchFragment casts its generated component to this type on attach.
 */
package io.zalritec.stashapp.ui.search;

public interface SearchFragment_GeneratedInjector {
}
