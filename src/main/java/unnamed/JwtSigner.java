/*
 * Declares a JwtPublicKeySign implementation that adds no members of its own.
 */
package unnamed;

import com.google.crypto.tink.jwt.JwtPublicKeySign;

public final class JwtSigner implements JwtPublicKeySign {
}
