/*
 * Member-less interface that Hilt_ProfileFragment casts its generated component to on first
 * attach.
 */
package io.zalritec.stashapp.ui.profile;

public interface ProfileFragment_GeneratedInjector {}
