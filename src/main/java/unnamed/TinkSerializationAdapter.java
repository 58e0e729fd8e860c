/*
 * Implements several interfaces in one class, with the mode byte choosing what most of them do.
 * The methods are a Firebase ComponentFactory that delegates to TransportRegistrar, a
 * VisualTransformation that returns its input text, an XChaCha20Poly1305 primitive constructor,
 * and Tink parsers and serializers for XAesGcm and XChaCha20Poly1305 parameters and keys in
 * protobuf form. In each Tink method one mode value selects XAesGcm and every other value falls to
 * XChaCha20Poly1305, so the mode must match how the instance is used. Static helpers build
 * messages and throw, and sneakyThrow lets checked exceptions leave methods that declare none.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AeadKey;
import com.google.crypto.tink.aead.AeadParameters;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305Jce;
import com.google.crypto.tink.aead.internal.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305Jce;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.XAesGcmKey;
import com.google.crypto.tink.proto.XAesGcmKeyFormat;
import com.google.crypto.tink.proto.XAesGcmParams;
import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

import okhttp3.EventListener;

/**
 * Mode map for the Tink methods: 18 serializes parameters, 19 parses parameters, 20 serializes a
 * key and 21 parses a key, each for XAesGcm; create uses 0 and 1, and constructPrimitive and
 * filter ignore the mode.
 */
public final class TinkSerializationAdapter implements ComponentFactory, VisualTransformation, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, PrimitiveConstructor.PrimitiveConstructionFunction, EventListener.Factory {
    public final byte mode;

    public TinkSerializationAdapter(byte b) {
        this.mode = b;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The long is appended in decimal, so 3000000000 gives the message "UTF-8 length does not fit
     * in int: 3000000000".
     */
    public static void throwUtf8LengthError(long j) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + j);
    }

    /**
     * The message is str first, then obj, then obj2, with no separator added, so any spacing must
     * already be in the arguments.
     */
    public static void throwIllegalStateWithMessage(Object obj, Object obj2, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwUnsupportedOperation(String str, Object obj) {
        throw new UnsupportedOperationException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * As above: str first, then the three values in order with nothing between them.
     */
    public static void throwIllegalArgumentWithValues(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    /**
     * Appends obj to the caller's builder, so the builder is changed even though the method never
     * returns.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder stringBuilder, Object obj) {
        stringBuilder.append(obj);
        throw new IllegalStateException(stringBuilder.toString());
    }

    public static void throwJsonSyntaxFromBuilder(StringBuilder stringBuilder, Object obj, Object obj2) {
        stringBuilder.append(obj);
        stringBuilder.append(obj2);
        throw new JsonSyntaxException(stringBuilder.toString());
    }

    /**
     * Keeps th as the cause so its stack trace survives inside the JsonSyntaxException.
     */
    public static void throwJsonSyntaxWithCause(StringBuilder stringBuilder, Object obj, Throwable th) {
        stringBuilder.append(obj);
        throw new JsonSyntaxException(stringBuilder.toString(), th);
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    public static void throwGeneralSecurityException(Object obj, Object obj2, String str) {
        // GeneralSecurityException is checked, yet nothing is declared here: sneakyThrow rethrows
        // it unchanged, and the throw in front only ends the statement, since sneakyThrow never
        // returns normally.
        throw sneakyThrow(new GeneralSecurityException(new StringBuilder(str).append(obj).append(obj2).toString()));
    }

    public static void throwIOException(String str, Object obj) {
        // Same pattern for the checked IOException; the message is str followed by obj.
        throw sneakyThrow(new IOException(new StringBuilder(str).append(obj).toString()));
    }

    public static void throwIllegalArgumentFromBuilder(StringBuilder stringBuilder, Object obj, Object obj2) {
        stringBuilder.append(obj);
        stringBuilder.append(obj2);
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Mode 0 delegates to TransportRegistrar.c, mode 1 to b, and every other mode to a, each
        // given the same container.
        switch (this.mode) {
            case 0:
                return TransportRegistrar.c(componentContainer);
            case 1:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }

    @Override
    public final Object constructPrimitive(Key key) {
        // Mode is ignored; the key must be an XChaCha20Poly1305Key, or the cast throws
        // ClassCastException.
        XChaCha20Poly1305Key xChaCha20Poly1305Key = (XChaCha20Poly1305Key) key;
        PrimitiveConstructor primitiveConstructor = XChaCha20Poly1305KeyManager.a;
        // ChaCha20Poly1305Jce.d() decides which factory builds the primitive from the same key:
        // XChaCha20Poly1305Jce.b when true, the subtle XChaCha20Poly1305.b when false.
        return ChaCha20Poly1305Jce.d() ? XChaCha20Poly1305Jce.b(xChaCha20Poly1305Key) : XChaCha20Poly1305.b(xChaCha20Poly1305Key);
    }

    @Override
    public final TransformedText filter(AnnotatedString annotatedString) {
        // Mode is ignored; the given AnnotatedString itself is returned inside a TransformedText
        // together with OffsetMapping.Companion.a.
        return new TransformedText(annotatedString, OffsetMapping.Companion.a);
    }

    @Override
    public final Parameters parseParameters(Serialization serialization) {
        // Assigned only on the success path of either branch; every other path leaves it null.
        AeadParameters aeadParameters = null;
        switch (this.mode) {
            // Mode 19 parses XAesGcm parameters; any other value parses XChaCha20Poly1305
            // parameters.
            case 19:
                ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization) serialization;
                ParametersSerializer parametersSerializer = XAesGcmProtoSerialization.a;
                KeyTemplate keyTemplate = protoParametersSerialization.b;
                // The template's type URL must match exactly; otherwise the message passed to
                // ArgumentErrors gets the actual URL appended by TemplateMessages.appendTypeUrl.
                if (keyTemplate.G().equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    try {
                        // The bytes from keyTemplate.H() are decoded as an XAesGcmKeyFormat; a
                        // malformed encoding raises InvalidProtocolBufferException, which the
                        // catch below reports with the parse exception as cause.
                        XAesGcmKeyFormat keyFormat = XAesGcmKeyFormat.H(keyTemplate.H(), ExtensionRegistryLite.a());
                        // keyFormat.F() must be 0; any other value goes to the version error.
                        if (keyFormat.F() == 0) {
                            aeadParameters = XAesGcmParameters.b(XAesGcmProtoSerialization.b(keyTemplate.F()), keyFormat.E().F());
                        } else {
                            CryptoErrors.throwError("Only version 0 parameters are accepted");
                        }
                    } catch (InvalidProtocolBufferException e) {
                        CryptoErrors.throwWithCause("Parsing XAesGcmParameters failed: ", e);
                    }
                } else {
                    ArgumentErrors.throwError(TemplateMessages.appendTypeUrl(keyTemplate, new StringBuilder("Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: ")));
                }
                return aeadParameters;
            default:
                ProtoParametersSerialization protoParametersSerialization2 = (ProtoParametersSerialization) serialization;
                ParametersSerializer parametersSerializer2 = XChaCha20Poly1305ProtoSerialization.a;
                KeyTemplate keyTemplate2 = protoParametersSerialization2.b;
                if (keyTemplate2.G().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    try {
                        // Same steps as mode 19, decoding an XChaCha20Poly1305KeyFormat instead.
                        XChaCha20Poly1305KeyFormat keyFormat = XChaCha20Poly1305KeyFormat.G(keyTemplate2.H(), ExtensionRegistryLite.a());
                        if (keyFormat.F() == 0) {
                            // Only the template's F() value, mapped by
                            // XChaCha20Poly1305ProtoSerialization.b, feeds the new parameters; the
                            // decoded format is used for the version check alone.
                            aeadParameters = new XChaCha20Poly1305Parameters(XChaCha20Poly1305ProtoSerialization.b(keyTemplate2.F()));
                        } else {
                            CryptoErrors.throwError("Only version 0 parameters are accepted");
                        }
                    } catch (InvalidProtocolBufferException e) {
                        CryptoErrors.throwWithCause("Parsing XChaCha20Poly1305Parameters failed: ", e);
                    }
                } else {
                    ArgumentErrors.throwError(TemplateMessages.appendTypeUrl(keyTemplate2, new StringBuilder("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ")));
                }
                return aeadParameters;
        }
    }

    @Override
    public final ProtoParametersSerialization serializeParameters(Parameters parameters) {
        // Mode 18 serializes XAesGcmParameters; any other value casts the argument to
        // XChaCha20Poly1305Parameters.
        switch (this.mode) {
            case 18:
                XAesGcmParameters xAesGcmParameters = (XAesGcmParameters) parameters;
                ParametersSerializer parametersSerializer = XAesGcmProtoSerialization.a;
                // Messages are built inside out: an XAesGcmParams holding the int
                // xAesGcmParameters.b, then an XAesGcmKeyFormat holding those params, then a
                // KeyTemplate whose value is the format's bytes and whose URL matches the one
                // parseParameters checks in mode 19.
                KeyTemplate.Builder templateBuilder = KeyTemplate.I();
                templateBuilder.q("type.googleapis.com/google.crypto.tink.XAesGcmKey");
                GeneratedMessageLite.Builder formatBuilder = XAesGcmKeyFormat.G();
                GeneratedMessageLite.Builder paramsBuilder = XAesGcmParams.G();
                int saltSize = xAesGcmParameters.b;
                // Each write into a builder's message b is preceded by l() on that builder, a
                // pattern repeated for every builder in this class.
                paramsBuilder.l();
                ((XAesGcmParams) paramsBuilder.b).H(saltSize);
                XAesGcmParams xAesGcmParams = (XAesGcmParams) paramsBuilder.i();
                formatBuilder.l();
                ((XAesGcmKeyFormat) formatBuilder.b).I(xAesGcmParams);
                templateBuilder.r(((XAesGcmKeyFormat) formatBuilder.i()).b());
                templateBuilder.p(XAesGcmProtoSerialization.a(xAesGcmParameters.a));
                return ProtoParametersSerialization.b((KeyTemplate) templateBuilder.i());
            default:
                XChaCha20Poly1305Parameters xChaCha20Poly1305Parameters = (XChaCha20Poly1305Parameters) parameters;
                ParametersSerializer parametersSerializer2 = XChaCha20Poly1305ProtoSerialization.a;
                KeyTemplate.Builder templateBuilder2 = KeyTemplate.I();
                templateBuilder2.q("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
                // No format fields are set for XChaCha20Poly1305: the value is the bytes of
                // XChaCha20Poly1305KeyFormat.E(), and only field a of the parameters reaches the
                // template, through p().
                templateBuilder2.r(XChaCha20Poly1305KeyFormat.E().b());
                templateBuilder2.p(XChaCha20Poly1305ProtoSerialization.a(xChaCha20Poly1305Parameters.a));
                return ProtoParametersSerialization.b((KeyTemplate) templateBuilder2.i());
        }
    }

    @Override
    public final Key m(Serialization serialization) {
        // The outer catch passes every throwable through sneakyThrow, including the checked
        // GeneralSecurityException thrown for bad versions or sizes, so callers receive it
        // unwrapped although m declares nothing.
        try {
            SecretKeyAccess secretKeyAccess = SecretKeyAccess.a;
            AeadKey aeadKey = null;
            switch (this.mode) {
                // Mode 21 parses XAesGcm keys; any other value parses XChaCha20Poly1305 keys.
                case 21:
                    ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
                    ParametersSerializer parametersSerializer = XAesGcmProtoSerialization.a;
                    if (protoKeySerialization.a.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                        try {
                            // protoKeySerialization.c is decoded as the protobuf XAesGcmKey; the
                            // fully qualified com.google.crypto.tink.aead.XAesGcmKey built below
                            // is a different class.
                            XAesGcmKey protoKey = XAesGcmKey.I(protoKeySerialization.c, ExtensionRegistryLite.a());
                            if (protoKey.G() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            // The secret must be exactly 32 bytes, so a 16-byte or 64-byte value
                            // is rejected before any key object exists.
                            if (protoKey.E().size() != 32) {
                                throw new GeneralSecurityException("Only 32 byte key size is accepted");
                            }
                            // This branch returns from inside the try instead of assigning
                            // aeadKey, which the XChaCha20Poly1305 branch does.
                            return com.google.crypto.tink.aead.XAesGcmKey.e(XAesGcmParameters.b(XAesGcmProtoSerialization.b(protoKeySerialization.e), protoKey.F().F()), SecretBytes.a(protoKey.E().H(), secretKeyAccess), protoKeySerialization.f);
                        } catch (InvalidProtocolBufferException e) {
                            // The InvalidProtocolBufferException is not attached; only the fixed
                            // message is reported.
                            CryptoErrors.throwError("Parsing XAesGcmKey failed");
                        }
                    } else {
                        ArgumentErrors.throwError("Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
                    }
                    return aeadKey;
                default:
                    ProtoKeySerialization protoKeySerialization2 = (ProtoKeySerialization) serialization;
                    ParametersSerializer parametersSerializer2 = XChaCha20Poly1305ProtoSerialization.a;
                    if (protoKeySerialization2.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                        try {
                            com.google.crypto.tink.proto.XChaCha20Poly1305Key protoKey = com.google.crypto.tink.proto.XChaCha20Poly1305Key.H(protoKeySerialization2.c, ExtensionRegistryLite.a());
                            // Only the version is checked in this branch; the secret is passed on
                            // with whatever length it decoded to.
                            if (protoKey.F() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            aeadKey = XChaCha20Poly1305Key.e(XChaCha20Poly1305ProtoSerialization.b(protoKeySerialization2.e), SecretBytes.a(protoKey.E().H(), secretKeyAccess), protoKeySerialization2.f);
                        } catch (InvalidProtocolBufferException e) {
                            CryptoErrors.throwError("Parsing XChaCha20Poly1305Key failed");
                        }
                    } else {
                        ArgumentErrors.throwError("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
                    }
                    return aeadKey;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final ProtoKeySerialization o(Key key) {
        SecretKeyAccess secretKeyAccess = SecretKeyAccess.a;
        switch (this.mode) {
            case 20:
                com.google.crypto.tink.aead.XAesGcmKey xAesGcmKey = (com.google.crypto.tink.aead.XAesGcmKey) key;
                ParametersSerializer parametersSerializer = XAesGcmProtoSerialization.a;
                GeneratedMessageLite.Builder keyBuilder = XAesGcmKey.H();
                // The raw secret is read with SecretKeyAccess and copied into a ByteString, so
                // later changes to keyBytes do not reach the message.
                byte[] keyBytes = xAesGcmKey.b.c(secretKeyAccess);
                ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
                keyBuilder.l();
                ((XAesGcmKey) keyBuilder.b).J(keyValue);
                GeneratedMessageLite.Builder paramsBuilder = XAesGcmParams.G();
                XAesGcmParameters xAesGcmParameters = xAesGcmKey.a;
                int saltSize = xAesGcmParameters.b;
                paramsBuilder.l();
                ((XAesGcmParams) paramsBuilder.b).H(saltSize);
                XAesGcmParams xAesGcmParams = (XAesGcmParams) paramsBuilder.i();
                // The params are attached after the key value on the same builder, and both are in
                // place before i() builds the final message.
                keyBuilder.l();
                ((XAesGcmKey) keyBuilder.b).K(xAesGcmParams);
                // The type URL here is the one m requires for mode 21, so a key written by mode 20
                // passes that check when read back.
                return ProtoKeySerialization.b("type.googleapis.com/google.crypto.tink.XAesGcmKey", ((XAesGcmKey) keyBuilder.i()).b(), KeyData.KeyMaterialType.SYMMETRIC, XAesGcmProtoSerialization.a(xAesGcmParameters.a), xAesGcmKey.d);
            default:
                XChaCha20Poly1305Key xChaCha20Poly1305Key = (XChaCha20Poly1305Key) key;
                ParametersSerializer parametersSerializer2 = XChaCha20Poly1305ProtoSerialization.a;
                GeneratedMessageLite.Builder keyBuilder2 = com.google.crypto.tink.proto.XChaCha20Poly1305Key.G();
                byte[] keyBytes2 = xChaCha20Poly1305Key.b.c(secretKeyAccess);
                ByteString keyValue2 = ByteString.copyFrom(keyBytes2, 0, keyBytes2.length);
                keyBuilder2.l();
                ((com.google.crypto.tink.proto.XChaCha20Poly1305Key) keyBuilder2.b).J(keyValue2);
                // Uses the key's parameters field a through xChaCha20Poly1305Key.a.a, and writes
                // the type URL that the default branch of m checks.
                return ProtoKeySerialization.b("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", ((com.google.crypto.tink.proto.XChaCha20Poly1305Key) keyBuilder2.i()).b(), KeyData.KeyMaterialType.SYMMETRIC, XChaCha20Poly1305ProtoSerialization.a(xChaCha20Poly1305Key.a.a), xChaCha20Poly1305Key.d);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check at run time and the original throwable
        // propagates as is; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) where a statement must end.
        throw (T) thrown;
    }
}
