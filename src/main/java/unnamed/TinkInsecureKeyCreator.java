/*
 * Implements Tink's InsecureKeyCreator, which turns parameters plus raw bytes read from an
 * InputStream into a key, for nine key families selected by keyType. Each case casts the
 * parameters to its own family and gets key bytes from Util.c, using the stream and a length taken
 * from the parameters or a fixed 32. It then builds the key, with num as the id requirement in all
 * but the streaming and PRF cases. Bytes come from one shared stream, so whoever supplies the
 * stream decides which bytes end up in the key.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.internal.Ed25519;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.HmacPrfKeyManager;
import com.google.crypto.tink.prf.HmacPrfParameters;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.Ed25519PrivateKeyManager;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKey;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class TinkInsecureKeyCreator implements MutableKeyDerivationRegistry.InsecureKeyCreator {
    /**
     * Values 0 to 7 select a case; any other value builds an XChaCha20Poly1305 key.
     */
    public final byte keyType;

    public TinkInsecureKeyCreator(byte keyType) {
        this.keyType = keyType;
    }

    @Override
    public final Key a(Parameters parameters, InputStream inputStream, Integer num) throws GeneralSecurityException {
        // keyType selects which kind of key is built from the stream's bytes
        switch (this.keyType) {
            case 0:
                AesCtrHmacAeadParameters aesCtrHmacAeadParameters = (AesCtrHmacAeadParameters) parameters;
                // Reading the key manager's static field makes that class initialize, if it has
                // not already, before the key is built.
                PrimitiveConstructor primitiveConstructor = AesCtrHmacAeadKeyManager.a;
                AesCtrHmacAeadKey.Builder builder = new AesCtrHmacAeadKey.Builder();
                builder.b = null;
                builder.c = null;
                builder.a = aesCtrHmacAeadParameters;
                builder.d = num;
                // There are two separate reads: parameters.a bytes for builder.b, then
                // parameters.b bytes for builder.c. With a = 16 and b = 32, the first 16 stream
                // bytes go to b and the next 32 to c, so swapping these lines changes the key.
                builder.b = Util.c(inputStream, aesCtrHmacAeadParameters.a, SecretKeyAccess.a);
                builder.c = Util.c(inputStream, aesCtrHmacAeadParameters.b, SecretKeyAccess.a);
                return builder.a();
            case 1:
                AesGcmHkdfStreamingParameters aesGcmHkdfStreamingParameters = (AesGcmHkdfStreamingParameters) parameters;
                PrimitiveConstructor primitiveConstructor2 = AesGcmHkdfStreamingKeyManager.a;
                // Only one block of key material is read, and no id requirement is given, so num
                // is not used in this case.
                return AesGcmHkdfStreamingKey.d(aesGcmHkdfStreamingParameters, Util.c(inputStream, aesGcmHkdfStreamingParameters.a, SecretKeyAccess.a));
            case 2:
                AesGcmParameters aesGcmParameters = (AesGcmParameters) parameters;
                PrimitiveConstructor primitiveConstructor3 = AesGcmKeyManager.a;
                int keySize = aesGcmParameters.a;
                // A 24-byte key size, meaning 192 bits, is refused before any byte is read; other
                // sizes continue to the builder.
                if (keySize == 24) {
                    FirebaseTokenContinuation.throwGeneralSecurityMessage("192 bit AES GCM Parameters are not valid");
                    return null;
                }
                AesGcmKey.Builder builder2 = new AesGcmKey.Builder();
                builder2.b = null;
                builder2.a = aesGcmParameters;
                builder2.c = num;
                builder2.b = Util.c(inputStream, keySize, SecretKeyAccess.a);
                return builder2.a();
            case 3:
                AesGcmSivParameters aesGcmSivParameters = (AesGcmSivParameters) parameters;
                PrimitiveConstructor primitiveConstructor4 = AesGcmSivKeyManager.a;
                AesGcmSivKey.Builder builder3 = new AesGcmSivKey.Builder();
                builder3.b = null;
                builder3.a = aesGcmSivParameters;
                builder3.c = num;
                builder3.b = Util.c(inputStream, aesGcmSivParameters.a, SecretKeyAccess.a);
                return builder3.a();
            case 4:
                AesSivParameters aesSivParameters = (AesSivParameters) parameters;
                // AesSivKeyManager.a is called on the parameters before the builder is created,
                // and its result is discarded.
                AesSivKeyManager.a(aesSivParameters);
                AesSivKey.Builder builder4 = new AesSivKey.Builder();
                builder4.b = null;
                builder4.a = aesSivParameters;
                builder4.c = num;
                builder4.b = Util.c(inputStream, aesSivParameters.a, SecretKeyAccess.a);
                return builder4.a();
            case 5:
                Ed25519Parameters ed25519Parameters = (Ed25519Parameters) parameters;
                PrimitiveConstructor primitiveConstructor5 = Ed25519PrivateKeyManager.a;
                // Exactly 32 bytes are requested as the seed, whatever the parameters say, and
                // then exposed as a raw array.
                byte[] seed = Util.c(inputStream, 32, SecretKeyAccess.a).c(SecretKeyAccess.a);
                // The length check guards the Ed25519 derivation below; a wrong length is reported
                // through MultiFunctionAdapter.throwIllegalArgument, and null is returned if that
                // call comes back.
                if (seed.length != 32) {
                    MultiFunctionAdapter.throwIllegalArgument("Given secret seed length is not 32");
                    return null;
                }
                // The public key is derived from the seed through Ed25519.d and then Ed25519.i;
                // both it and the seed are copied with Arrays.copyOf, so the built keys hold
                // arrays separate from these locals.
                byte[] publicKey = Ed25519.i(Ed25519.d(seed));
                // The public key carries ed25519Parameters.a and the id requirement num, and the
                // private key wraps it together with the copied seed.
                return Ed25519PrivateKey.f(Ed25519PublicKey.e(ed25519Parameters.a, Bytes.a(Arrays.copyOf(publicKey, publicKey.length)), num), SecretBytes.a(Arrays.copyOf(seed, seed.length), SecretKeyAccess.a));
            case 6:
                HmacParameters hmacParameters = (HmacParameters) parameters;
                PrimitiveConstructor primitiveConstructor6 = HmacKeyManager.a;
                // HmacKey.e() supplies the builder, and unlike the other cases no builder field is
                // cleared before it is filled.
                HmacKey.Builder hmacBuilder = HmacKey.e();
                hmacBuilder.a = hmacParameters;
                hmacBuilder.b = Util.c(inputStream, hmacParameters.a, SecretKeyAccess.a);
                hmacBuilder.c = num;
                return hmacBuilder.a();
            case 7:
                HmacPrfParameters hmacPrfParameters = (HmacPrfParameters) parameters;
                PrimitiveConstructor primitiveConstructor7 = HmacPrfKeyManager.a;
                HmacPrfKey.Builder builder5 = new HmacPrfKey.Builder();
                builder5.b = null;
                builder5.a = hmacPrfParameters;
                builder5.b = Util.c(inputStream, hmacPrfParameters.a, SecretKeyAccess.a);
                // The PRF key gets no id requirement; num is not passed.
                return builder5.a();
            default:
                XChaCha20Poly1305Parameters xChaCha20Poly1305Parameters = (XChaCha20Poly1305Parameters) parameters;
                PrimitiveConstructor primitiveConstructor8 = XChaCha20Poly1305KeyManager.a;
                // The key size is fixed at 32 bytes, and only xChaCha20Poly1305Parameters.a is
                // passed rather than the whole parameters object.
                return XChaCha20Poly1305Key.e(xChaCha20Poly1305Parameters.a, Util.c(inputStream, 32, SecretKeyAccess.a), num);
        }
    }
}
