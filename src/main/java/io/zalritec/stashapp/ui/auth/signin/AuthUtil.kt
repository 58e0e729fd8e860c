/*
 * Declares an empty singleton object that has no members.
 */
package io.zalritec.stashapp.ui.auth.signin

object AuthUtil {

}
