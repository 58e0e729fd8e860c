/*
 * Empty entry-point interface; Hilt_CreateCCDialog casts its generated component to it on attach.
 */
package io.zalritec.stashapp.ui.custom_collection.creation;

public interface CreateCCDialog_GeneratedInjector {
  
}
