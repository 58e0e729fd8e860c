/*
 * Empty interface that Hilt_HomeEditorFragment casts its generated component to.
 */
package io.zalritec.stashapp.ui.home.editor;

public interface HomeEditorFragment_GeneratedInjector {
}
