/*
 * Stores a Tink PublicKeyVerify primitive in an object typed as JwtPublicKeyVerify; the
 * constructor only keeps the reference.
 */
package unnamed;

import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.jwt.JwtPublicKeyVerify;

public final class JwtVerifierWrapper implements JwtPublicKeyVerify {
    public final PublicKeyVerify verifier;

    public JwtVerifierWrapper(PublicKeyVerify verifier) {
        this.verifier = verifier;
    }
}
