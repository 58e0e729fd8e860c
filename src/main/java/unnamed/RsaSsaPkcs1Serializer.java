/*
 * Collects several callbacks in one class. For Tink it parses and serializes RSA SSA PKCS1
 * parameters, which travel as a KeyTemplate whose value is an RsaSsaPkcs1KeyFormat, and public
 * keys, which travel as a ProtoKeySerialization holding an RsaSsaPkcs1PublicKey proto, and it
 * builds PRF, sign or verify primitives from legacy proto keys as the variant byte selects. Hash
 * types and variants cross between proto and object form through the maps h and g of
 * RsaSsaPkcs1ProtoSerialization, using b when parsing and c when serializing. The rest are an
 * identity color-space function, an empty Firebase deferred handler, MediaParser seek point and
 * LogSessionId accessors, and static helpers that build a message and throw.
 */
package unnamed;

import android.media.MediaParser;
import android.media.metrics.LogSessionId;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.PublicKeySign;
import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.internal.BigIntegerEncoding;
import com.google.crypto.tink.internal.KeyManagerRegistry;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.prf.internal.LegacyFullPrf;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.RsaSsaPkcs1KeyFormat;
import com.google.crypto.tink.proto.RsaSsaPkcs1Params;
import com.google.crypto.tink.proto.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.signature.internal.LegacyFullSign;
import com.google.crypto.tink.signature.internal.LegacyFullVerify;
import com.google.crypto.tink.signature.internal.RsaSsaPkcs1ProtoSerialization;
import com.google.firebase.components.DependencyException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.ConcurrentModificationException;

public final class RsaSsaPkcs1Serializer implements Deferred.DeferredHandler, PrimitiveConstructor.PrimitiveConstructionFunction, DoubleFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction {
    // Selects which primitive constructPrimitive builds.
    public final byte variant;

    public RsaSsaPkcs1Serializer(byte b) {
        this.variant = b;
    }

    /**
     * Returns the seek point's time in microseconds; asSeekPoint below only casts, so a
     * non-SeekPoint argument raises ClassCastException.
     */
    public static long timeMicrosOf(MediaParser.SeekPoint seekPoint) {
        return seekPoint.timeMicros;
    }

    public static MediaParser.SeekPoint asSeekPoint(Object obj) {
        return (MediaParser.SeekPoint) obj;
    }

    public static LogSessionId noLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    /**
     * Throws IllegalStateException whose message is str followed by i, so (5, "size ") gives "size
     * 5"; it never returns normally.
     */
    public static void illegalStateWithNumber(int i, String str) {
        String message;
        message = new StringBuilder(str).append(i).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Appends i to the caller's builder, changing it, and throws IndexOutOfBoundsException with
     * the resulting text.
     */
    public static void indexOutOfBounds(int i, StringBuilder sb) {
        String message;
        sb.append(i);
        message = sb.toString();
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Throws ConcurrentModificationException naming the key; a null key is printed as "null".
     */
    public static void hashCodeChanged(Object obj) {
        String str;
        str = "Hash code of a key (" + obj + ") has changed after it was added to the persistent map.";
        throw new ConcurrentModificationException(str);
    }

    /**
     * Concatenates the three objects, each null printed as "null", and throws
     * IllegalStateException with th kept as the cause.
     */
    public static void illegalStateWithCause(Object obj, Object obj2, Object obj3, Throwable th) {
        String str;
        str = "" + obj + obj2 + obj3;
        throw new IllegalStateException(str, th);
    }

    /**
     * The message is str followed by obj and obj2, even though str is the last parameter.
     */
    public static void dependencyFailure(Object obj, Object obj2, String str) {
        throw new DependencyException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void illegalStateFor(String str, Object obj) {
        String message;
        message = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void illegalStateForThree(String str, Object obj, Object obj2, Object obj3) {
        String message;
        message = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void illegalArgumentForFour(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        String message;
        message = new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Formats str with objArr, so ("bad %s", ["x"]) gives "bad x"; a format that does not match
     * its arguments throws IllegalFormatException, itself an IllegalArgumentException, from
     * String.format first.
     */
    public static void illegalArgumentFormatted(String str, Object[] objArr) {
        String format;
        format = String.format(str, objArr);
        throw new IllegalArgumentException(format);
    }

    /**
     * Returns the seek point's position in the stream.
     */
    public static long positionOf(MediaParser.SeekPoint seekPoint) {
        return seekPoint.position;
    }

    public static void illegalStateWithValue(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    /**
     * As in dependencyFailure, str leads the message despite being the last parameter;
     * rejectArgument builds the same text.
     */
    public static void raiseIllegalArgument(Object obj, Object obj2, String str) {
        String message;
        message = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void illegalArgumentFor(String str, Object obj) {
        String message;
        message = new StringBuilder(str).append(obj).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void illegalArgumentForThree(String str, Object obj, Object obj2, Object obj3) {
        String message;
        message = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void raiseIllegalState(int i, String str) {
        String message;
        message = new StringBuilder(str).append(i).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void rejectArgument(Object obj, Object obj2, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    /**
     * Looks up the KeyManager registered for the primitive class and the key's type URL, builds
     * the primitive from the key's serialized value and wraps it in a legacy adapter: variant 14
     * gives a LegacyFullPrf, 16 a LegacyFullSign and every other value a LegacyFullVerify.
     */
    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) {
        OutputPrefixType outputPrefixType;
        byte b = this.variant;
        outputPrefixType = OutputPrefixType.LEGACY;
        // A key that is not a LegacyProtoKey fails here with ClassCastException, whatever the
        // variant.
        LegacyProtoKey legacyProtoKey = (LegacyProtoKey) key;
        switch (b) {
            case 14:
                ProtoKeySerialization protoKeySerialization = legacyProtoKey.a;
                // The ordinal is discarded; the call only makes a null field d throw before the
                // registry lookup.
                protoKeySerialization.d.ordinal();
                KeyManagerRegistry keyManagerRegistry = KeyManagerRegistry.d;
                Class cls = Prf.class;
                String str = protoKeySerialization.a;
                KeyManager keyManager = keyManagerRegistry.a(cls, str);
                return new LegacyFullPrf((Prf) keyManager.d(protoKeySerialization.c));
            case 16:
                ProtoKeySerialization protoKeySerialization2 = legacyProtoKey.a;
                protoKeySerialization2.d.ordinal();
                KeyManagerRegistry keyManagerRegistry2 = KeyManagerRegistry.d;
                Class cls2 = PublicKeySign.class;
                String str2 = protoKeySerialization2.a;
                KeyManager keyManager2 = keyManagerRegistry2.a(cls2, str2);
                PublicKeySign publicKeySign = (PublicKeySign) keyManager2.d(protoKeySerialization2.c);
                byte[] outputPrefix = LegacyFullVerify.b(protoKeySerialization2);
                // With LEGACY output prefix type the extra byte array is {0}, with any other type
                // it is empty; it is passed alongside the prefix from LegacyFullVerify.b.
                return new LegacyFullSign(publicKeySign, outputPrefix, protoKeySerialization2.e.equals(outputPrefixType) ? new byte[]{0} : new byte[0]);
            default:
                ProtoKeySerialization protoKeySerialization3 = legacyProtoKey.a;
                protoKeySerialization3.d.ordinal();
                KeyManagerRegistry keyManagerRegistry3 = KeyManagerRegistry.d;
                Class cls3 = PublicKeyVerify.class;
                String str3 = protoKeySerialization3.a;
                KeyManager keyManager3 = keyManagerRegistry3.a(cls3, str3);
                PublicKeyVerify publicKeyVerify = (PublicKeyVerify) keyManager3.d(protoKeySerialization3.c);
                byte[] outputPrefix2 = LegacyFullVerify.b(protoKeySerialization3);
                return new LegacyFullVerify(publicKeyVerify, outputPrefix2, protoKeySerialization3.e.equals(outputPrefixType) ? new byte[]{0} : new byte[0]);
        }
    }

    /**
     * Identity function: returns d unchanged, so 0.5 maps to 0.5.
     */
    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double c(double d) {
        return d;
    }

    /**
     * Rebuilds RsaSsaPkcs1Parameters from a key template whose type URL must be the private key
     * URL: the template value is parsed as an RsaSsaPkcs1KeyFormat, the hash type is mapped
     * through h, the public exponent is decoded from its bytes, the modulus size is copied, and
     * the variant comes from the template's output prefix type through g.
     */
    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters parseParameters(Serialization serialization) {
        ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization) serialization;
        ParametersSerializer parametersSerializer = RsaSsaPkcs1ProtoSerialization.a;
        KeyTemplate keyTemplate = protoParametersSerialization.b;
        if (!keyTemplate.G().equals("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey")) {
            // A wrong type URL goes to ErrorHelper.fail with the template name appended; the
            // return null is reached only if that call returns.
            ErrorHelper.fail(TemplateMessages.appendTemplateName(keyTemplate, new StringBuilder("Wrong type URL in call to RsaSsaPkcs1ProtoSerialization.parseParameters: ")));
            return null;
        }
        try {
            RsaSsaPkcs1KeyFormat rsaSsaPkcs1KeyFormat = RsaSsaPkcs1KeyFormat.I(keyTemplate.H(), ExtensionRegistryLite.a());
            RsaSsaPkcs1Parameters.Builder builder = RsaSsaPkcs1Parameters.b();
            builder.c = (RsaSsaPkcs1Parameters.HashType) RsaSsaPkcs1ProtoSerialization.h.b(rsaSsaPkcs1KeyFormat.F().F());
            builder.b = BigIntegerEncoding.a(rsaSsaPkcs1KeyFormat.G().H());
            builder.a = rsaSsaPkcs1KeyFormat.E();
            builder.d = (RsaSsaPkcs1Parameters.Variant) RsaSsaPkcs1ProtoSerialization.g.b(keyTemplate.F());
            return builder.a();
        } catch (InvalidProtocolBufferException e) {
            FailureHelper.failWithCause("Parsing RsaSsaPkcs1Parameters failed: ", e);
            return null;
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
    }

    /**
     * Reverses parseParameters: the mapped hash type goes into the params, the params, modulus
     * size and encoded exponent go into the key format, and the format's bytes become the template
     * value under the private key URL with the output prefix type mapped through g.
     */
    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public final ProtoParametersSerialization serializeParameters(Parameters parameters) {
        RsaSsaPkcs1Parameters rsaSsaPkcs1Parameters = (RsaSsaPkcs1Parameters) parameters;
        ParametersSerializer parametersSerializer = RsaSsaPkcs1ProtoSerialization.a;
        KeyTemplate.Builder templateBuilder = KeyTemplate.I();
        templateBuilder.q("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey");
        GeneratedMessageLite.Builder formatBuilder = RsaSsaPkcs1KeyFormat.H();
        GeneratedMessageLite.Builder paramsBuilder = RsaSsaPkcs1Params.G();
        HashType hashType = (HashType) RsaSsaPkcs1ProtoSerialization.h.c(rsaSsaPkcs1Parameters.d);
        // l() is called before every direct write to a builder's message in b; keep that pairing
        // when adding fields.
        paramsBuilder.l();
        ((RsaSsaPkcs1Params) paramsBuilder.b).H(hashType);
        RsaSsaPkcs1Params rsaSsaPkcs1Params = (RsaSsaPkcs1Params) paramsBuilder.i();
        formatBuilder.l();
        ((RsaSsaPkcs1KeyFormat) formatBuilder.b).K(rsaSsaPkcs1Params);
        int i = rsaSsaPkcs1Parameters.a;
        formatBuilder.l();
        ((RsaSsaPkcs1KeyFormat) formatBuilder.b).J(i);
        ByteString encoded = RsaSsaPkcs1ProtoSerialization.b(rsaSsaPkcs1Parameters.b);
        formatBuilder.l();
        ((RsaSsaPkcs1KeyFormat) formatBuilder.b).L(encoded);
        templateBuilder.r(((RsaSsaPkcs1KeyFormat) formatBuilder.i()).b());
        templateBuilder.p((OutputPrefixType) RsaSsaPkcs1ProtoSerialization.g.c(rsaSsaPkcs1Parameters.c));
        return ProtoParametersSerialization.b((KeyTemplate) templateBuilder.i());
    }

    /**
     * Parses a public key serialization: checks the public key type URL, decodes the proto,
     * rejects any version other than 0 and derives the parameters from the key itself, so the
     * modulus size is the bit length of the decoded modulus.
     */
    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public final Key m(Serialization serialization) {
        try {
            ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
            ParametersSerializer parametersSerializer = RsaSsaPkcs1ProtoSerialization.a;
            if (!protoKeySerialization.a.equals("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey")) {
                ErrorHelper.fail(MarkerWriter.concat("Wrong type URL in call to RsaSsaPkcs1ProtoSerialization.parsePublicKey: ", protoKeySerialization.a));
                return null;
            }
            try {
                RsaSsaPkcs1PublicKey rsaSsaPkcs1PublicKey = RsaSsaPkcs1PublicKey.K(protoKeySerialization.c, ExtensionRegistryLite.a());
                if (rsaSsaPkcs1PublicKey.I() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                BigInteger modulus = BigIntegerEncoding.a(rsaSsaPkcs1PublicKey.G().H());
                // For example a modulus whose highest set bit is bit 2047 has bitLength 2048,
                // which becomes the parameters' modulus size.
                int bitLength = modulus.bitLength();
                RsaSsaPkcs1Parameters.Builder builder = RsaSsaPkcs1Parameters.b();
                builder.c = (RsaSsaPkcs1Parameters.HashType) RsaSsaPkcs1ProtoSerialization.h.b(rsaSsaPkcs1PublicKey.H().F());
                builder.b = BigIntegerEncoding.a(rsaSsaPkcs1PublicKey.F().H());
                builder.a = bitLength;
                builder.d = (RsaSsaPkcs1Parameters.Variant) RsaSsaPkcs1ProtoSerialization.g.b(protoKeySerialization.e);
                RsaSsaPkcs1Parameters parameters = builder.a();
                com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey.Builder keyBuilder = com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey.e();
                keyBuilder.a = parameters;
                keyBuilder.b = modulus;
                // The id requirement is copied unchanged from the serialization's field f.
                keyBuilder.c = protoKeySerialization.f;
                return keyBuilder.a();
            } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                FailureHelper.fail("Parsing RsaSsaPkcs1PublicKey failed");
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Serializes a public key under the public key type URL as ASYMMETRIC_PUBLIC material, with
     * proto bytes from RsaSsaPkcs1ProtoSerialization.c, the output prefix type mapped through g
     * from the parameters' variant, and the key's id requirement d.
     */
    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final ProtoKeySerialization o(Key key) {
        com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey rsaSsaPkcs1PublicKey = (com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey) key;
        return ProtoKeySerialization.b("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey", RsaSsaPkcs1ProtoSerialization.c(rsaSsaPkcs1PublicKey).b(), KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC, (OutputPrefixType) RsaSsaPkcs1ProtoSerialization.g.c(rsaSsaPkcs1PublicKey.a.c), rsaSsaPkcs1PublicKey.d);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
        // no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
