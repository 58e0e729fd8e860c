/*
 * Empty class with no fields, methods or constructors declared in the profile package.
 */
package io.zalritec.stashapp.ui.profile;

public final class ProfileViewModel_Factory {}
