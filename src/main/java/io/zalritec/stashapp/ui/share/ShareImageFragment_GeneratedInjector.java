/*
 * Empty interface that Hilt_ShareImageFragment casts its generated component to on first attach.
 */
package io.zalritec.stashapp.ui.share;

public interface ShareImageFragment_GeneratedInjector {
}
