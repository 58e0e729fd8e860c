/*
 * Declares a final class with no fields or methods.
 */
package io.zalritec.stashapp.ui.workers;

public final class UpdateDeviceDataWorker_Factory {
}
