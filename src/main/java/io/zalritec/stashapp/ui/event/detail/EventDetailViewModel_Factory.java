/*
 * Final class that declares no fields or methods and has no behaviour of its own.
 */
package io.zalritec.stashapp.ui.event.detail;

public final class EventDetailViewModel_Factory {
}
