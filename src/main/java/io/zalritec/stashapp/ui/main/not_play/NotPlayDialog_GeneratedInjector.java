/*
 * Empty Hilt entry point that Hilt_NotPlayDialog casts its generated component to while injecting.
 */
package io.zalritec.stashapp.ui.main.not_play;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface NotPlayDialog_GeneratedInjector {
}
