/*
 * Declares an empty final class that has no members and no behavior.
 */
package io.zalritec.stashapp.ui.auth.email_signin.email;

public final class EmailViewModel_Factory {
}
