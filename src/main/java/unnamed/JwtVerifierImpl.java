/*
 * Declares a final class implementing Tink's JwtPublicKeyVerify, with no members.
 */
package unnamed;

import com.google.crypto.tink.jwt.JwtPublicKeyVerify;

public final class JwtVerifierImpl implements JwtPublicKeyVerify {
}
