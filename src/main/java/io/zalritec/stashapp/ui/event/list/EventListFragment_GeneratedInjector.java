/*
 * Empty interface; on first attach Hilt_EventListFragment casts its component to this type.
 */
package io.zalritec.stashapp.ui.event.list;

public interface EventListFragment_GeneratedInjector {
}
