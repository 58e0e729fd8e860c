/*
 * Interface with no methods that the fragment's component is cast to during injection.
 */
package io.zalritec.stashapp.ui.blocked_account;

public interface BlockedAccountFragment_GeneratedInjector {
}
