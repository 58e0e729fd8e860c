/*
 * Empty interface; on first attach Hilt_EventDetailFragment casts its component to this type.
 */
package io.zalritec.stashapp.ui.event.detail;

public interface EventDetailFragment_GeneratedInjector {
}
