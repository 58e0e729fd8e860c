/*
 * Empty entry-point interface; Hilt_CCDetailFragment casts its generated component to it on
 * attach.
 */
package io.zalritec.stashapp.ui.custom_collection.detail;

public interface CCDetailFragment_GeneratedInjector {
  
}
