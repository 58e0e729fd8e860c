/*
 * Holds a Tink PublicKeySign, supplied at construction, as the signer behind the JwtPublicKeySign
 * interface.
 */
package unnamed;

import com.google.crypto.tink.PublicKeySign;
import com.google.crypto.tink.jwt.JwtPublicKeySign;

public final class JwtSignerWrapper implements JwtPublicKeySign {
    public final PublicKeySign signer;

    public JwtSignerWrapper(PublicKeySign signer) {
        this.signer = signer;
    }
}
