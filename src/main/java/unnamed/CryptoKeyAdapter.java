/*
 * Adapts many single-method library callbacks onto one final class, with the byte `variant`
 * choosing the behaviour inside `constructPrimitive` and `o`. The Tink methods form a round trip
 * for KMS envelope AEAD keys. `serializeParameters` and `parseParameters` convert parameters to
 * and from a `KeyTemplate`. `o` and `m` convert keys to and from a `ProtoKeySerialization`.
 * `constructPrimitive` then turns a parsed key into a usable AEAD, PRF or MAC. The remaining
 * methods are small independent adapters for encoding, futures, executors, activity results, ID3
 * frames and corner sizes, alongside static helpers that only throw.
 */
package unnamed;

import android.media.MediaCodecInfo;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.ShouldPauseCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.Transformer;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KmsClients;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.TinkProtoParametersFormat;
import com.google.crypto.tink.aead.AeadParameters;
import com.google.crypto.tink.aead.KmsAeadKeyManager;
import com.google.crypto.tink.aead.KmsEnvelopeAead;
import com.google.crypto.tink.aead.KmsEnvelopeAeadKeyManager;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.aead.internal.LegacyFullAead;
import com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm;
import com.google.crypto.tink.internal.KeyManagerRegistry;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyKeyManagerImpl;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.internal.LegacyFullMac;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKey;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.prf.HkdfStreamingPrf;
import com.google.crypto.tink.util.Bytes;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;

import kotlin.NoWhenBranchMatchedException;

/**
 * The same instance type is registered under several interfaces; only `constructPrimitive` and `o`
 * read `variant`, so every other method behaves the same whatever byte was passed in.
 */
public final class CryptoKeyAdapter implements PrimitiveConstructor.PrimitiveConstructionFunction, ShouldPauseCallback, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, CallbackToFutureAdapter.Resolver, Consumer, ActivityResultCallback, ShapeAppearanceModel.CornerSizeUnaryOperator, Transformer, Id3Decoder.FramePredicate {
    /**
     * In `constructPrimitive`, 0, 2 and 3 pick the HKDF PRF, KMS AEAD and envelope AEAD branches,
     * and any other value falls to the MAC branch; in `o`, 8 picks envelope-key serialization and
     * any other value the pass-through branch.
     */
    public final byte variant;

    public CryptoKeyAdapter(byte variant) {
        this.variant = variant;
    }

    /**
     * Unchecked cast with no instanceof test: a non-null object of another type throws
     * `ClassCastException`, while null passes through as null.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint cast(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    /**
     * Always throws; for example index 3 with source "row" gives the message "Source subfield 3 is
     * present but null: row".
     */
    public static void throwNullSubfield(int index, Object source) {
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + source);
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The leading empty string forces string concatenation, so first "a" and second 5 give the
     * message "a5", and a null argument appears as "null".
     */
    public static void throwIllegalArgument(Object first, Object second) {
        throw new IllegalArgumentException("" + first + second);
    }

    /**
     * Always throws; prefix "size ", number 4, then "x" and "!" give the message "size 4x!".
     */
    public static void throwIllegalArgumentWithPrefix(String prefix, int number, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(number).append(first).append(second).toString());
    }

    public static void throwIllegalStateWithPrefix(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalStateWithParts(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalArgumentWithParts(String prefix, Object first, Object second, Object third, Object fourth, Object fifth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).append(fifth).toString());
    }

    /**
     * Always throws; the `void` return type means callers must add their own unreachable return
     * after the call.
     */
    public static void throwTinkBug(Throwable cause) {
        throw new TinkBugException(cause);
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // The cast rejects any other type with `ClassCastException`, and the `getClass()` calls
        // throw `NullPointerException` early if the extension or the shared encoder is null.
        MessagingClientEventExtension extension = (MessagingClientEventExtension) obj;
        extension.getClass();
        ProtobufEncoder protobufEncoder = ProtoEncoderDoNotUse.a;
        protobufEncoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            protobufEncoder.a(extension, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        // The returned array is exactly what the encoder wrote into the in-memory stream.
        return byteArrayOutputStream.toByteArray();
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Hands a fixed `IllegalStateException` to the completer's `c` method; the returned string
        // is the label the adapter uses when describing the future.
        completer.c(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"));
        return "default failing getForegroundInfoAsync";
    }

    /**
     * After shutdown the executor accepts no new tasks, but tasks already submitted still run.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Each branch casts `key` to the type it expects, so a key of the wrong class for the
        // chosen variant throws `ClassCastException`.
        switch (this.variant) {
            case 0:
                return HkdfStreamingPrf.b((HkdfPrfKey) key);
            case 2:
                LegacyKmsAeadKey kmsAeadKey = (LegacyKmsAeadKey) key;
                PrimitiveConstructor primitiveConstructor = KmsAeadKeyManager.a;
                // The same string from the key's parameters is used both to select the client and
                // to request its AEAD; that AEAD is then wrapped with the byte array from the
                // key's `b` field.
                AndroidKeystoreAesGcm aead = KmsClients.a(kmsAeadKey.a.a).b(kmsAeadKey.a.a);
                Bytes bytes = kmsAeadKey.b;
                return new LegacyFullAead(aead, bytes.b());
            case 3:
                LegacyKmsEnvelopeAeadKey envelopeKey = (LegacyKmsEnvelopeAeadKey) key;
                LegacyKeyManagerImpl legacyKeyManagerImpl = KmsEnvelopeAeadKeyManager.a;
                LegacyKmsEnvelopeAeadParameters legacyKmsEnvelopeAeadParameters = envelopeKey.a;
                String kekUri = legacyKmsEnvelopeAeadParameters.b;
                AeadParameters aeadParameters = legacyKmsEnvelopeAeadParameters.d;
                // The KMS AEAD selected by the key-encryption URI wraps data keys, while
                // `aeadParameters` describes the AEAD used for the data itself.
                AndroidKeystoreAesGcm kmsAead = KmsClients.a(kekUri).b(kekUri);
                byte[] envelopeBytes = KmsEnvelopeAead.c;
                KeyTemplate template;
                try {
                    // The data-key parameters are serialized through the proto parameters format
                    // and parsed back into a `KeyTemplate`; a parse failure is rethrown as
                    // `GeneralSecurityException` so callers see one checked exception type.
                    template = KeyTemplate.K(TinkProtoParametersFormat.b(aeadParameters), ExtensionRegistryLite.a());
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException(e);
                }
                return new LegacyFullAead(new KmsEnvelopeAead(template, kmsAead), envelopeKey.b.b());
            default:
                // Reached for variant 1 and every variant above 3, and requires a
                // `LegacyProtoKey`.
                ProtoKeySerialization protoKeySerialization = ((LegacyProtoKey) key).a;
                Integer idRequirement = protoKeySerialization.f;
                // The result is discarded; the call throws `NullPointerException` when `d` is
                // null.
                protoKeySerialization.d.ordinal();
                // The registry is asked for a `Mac` manager by the serialization's type URL
                // string, and that manager builds the primitive from the stored value bytes `c`.
                Mac primitive = (Mac) KeyManagerRegistry.d.a(Mac.class, protoKeySerialization.a).d(protoKeySerialization.c);
                OutputPrefixType outputPrefixType = protoKeySerialization.e;
                // Ordinals select a prefix. 1 uses `OutputPrefixUtil.b(idRequirement)`, 2 and 4
                // use `OutputPrefixUtil.a(idRequirement)`, 3 uses a fixed prefix, and any other
                // ordinal is rejected.
                int ordinal = outputPrefixType.ordinal();
                byte[] prefix;
                if (ordinal == 1) {
                    prefix = OutputPrefixUtil.b(idRequirement).b();
                } else if (ordinal == 2) {
                    prefix = OutputPrefixUtil.a(idRequirement).b();
                } else if (ordinal == 3) {
                    // This branch never reads `idRequirement`, so a null id is tolerated only
                    // here.
                    prefix = OutputPrefixUtil.a.b();
                } else if (ordinal == 4) {
                    prefix = OutputPrefixUtil.a(idRequirement).b();
                } else {
                    // Ordinal 0 and any value above 4 end here with "unknown output prefix type".
                    FirebaseTokenContinuation.throwGeneralSecurityMessage("unknown output prefix type");
                    return null;
                }
                return new LegacyFullMac(primitive, outputPrefixType, prefix);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Only validates the argument type by casting and reads a static field; the result itself
        // is otherwise ignored.
        CallbackManager.ActivityResultParameters activityResultParameters = (CallbackManager.ActivityResultParameters) obj;
        int ignored = LoginButton.o;
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Matches two fixed four-byte frame IDs. When `majorVersion` is 2 the fourth byte is not
        // compared, so only `id0`..`id2` decide the result.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters parseParameters(Serialization serialization) {
        ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization) serialization;
        ParametersSerializer parametersSerializer = LegacyKmsEnvelopeAeadProtoSerialization.a;
        KeyTemplate keyTemplate = protoParametersSerialization.b;
        // Only templates carrying the envelope type URL are parsed. The same constant is written
        // by `serializeParameters` and checked by `m`, so output from that method parses back
        // here.
        if (keyTemplate.G().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            KmsEnvelopeAeadKeyFormat keyFormat;
            try {
                keyFormat = KmsEnvelopeAeadKeyFormat.I(keyTemplate.H(), ExtensionRegistryLite.a());
            } catch (InvalidProtocolBufferException e) {
                FirebaseTokenContinuation.throwGeneralSecurity("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
                return null;
            }
            // `F()` is passed through with the parsed format so the rebuilt parameters keep the
            // template's own setting.
            return LegacyKmsEnvelopeAeadProtoSerialization.a(keyFormat, keyTemplate.F());
        }
        // A mismatched type URL is reported with the template's URL appended to the message, and
        // no format parsing is attempted.
        ErrorThrower.fail(KeyTemplateText.appendTypeUrl(keyTemplate, new StringBuilder("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ")));
        return null;
    }

    @Override // androidx.compose.runtime.ShouldPauseCallback
    public final boolean shouldPause() {
        // Always returns false, so this callback never asks for a pause.
        return false;
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public final ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        LegacyKmsEnvelopeAeadParameters legacyKmsEnvelopeAeadParameters = (LegacyKmsEnvelopeAeadParameters) parameters;
        ParametersSerializer parametersSerializer = LegacyKmsEnvelopeAeadProtoSerialization.a;
        // Reverse of `parseParameters`. It fixes the type URL, stores the proto format bytes built
        // from the parameters, and stores a value derived from the parameters' `a` field.
        KeyTemplate.Builder builder = KeyTemplate.I();
        builder.q("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
        builder.r(LegacyKmsEnvelopeAeadProtoSerialization.b(legacyKmsEnvelopeAeadParameters).b());
        builder.p(LegacyKmsEnvelopeAeadProtoSerialization.c(legacyKmsEnvelopeAeadParameters.a));
        return ProtoParametersSerialization.b((KeyTemplate) builder.i());
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public final Key m(Serialization serialization) throws GeneralSecurityException {
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        ParametersSerializer parametersSerializer = LegacyKmsEnvelopeAeadProtoSerialization.a;
        // Accepts only serializations whose type URL equals the envelope key URL; every other URL
        // fails before any bytes are parsed.
        if (protoKeySerialization.a.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            try {
                KmsEnvelopeAeadKey kmsKey = KmsEnvelopeAeadKey.H(protoKeySerialization.c, ExtensionRegistryLite.a());
                // Any nonzero value from `F()` is rejected, and the whole parsed key is included
                // in the message.
                if (kmsKey.F() != 0) {
                    throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + kmsKey);
                }
                // The serialization's `e` and `f` are carried into the new key, keeping what `o`
                // wrote for them.
                return LegacyKmsEnvelopeAeadKey.e(LegacyKmsEnvelopeAeadProtoSerialization.a(kmsKey.E(), protoKeySerialization.e), protoKeySerialization.f);
            } catch (InvalidProtocolBufferException e) {
                FirebaseTokenContinuation.throwGeneralSecurity("Parsing KmsEnvelopeAeadKey failed: ", e);
                return null;
            }
        }
        // Unlike `parseParameters`, this message does not include the offending type URL.
        ErrorThrower.fail("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
        return null;
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final ProtoKeySerialization o(Key key) throws GeneralSecurityException {
        // Variant 8 rebuilds proto bytes from a `LegacyKmsEnvelopeAeadKey`. Every other variant
        // requires a `LegacyProtoKey` and returns its already-stored serialization.
        switch (this.variant) {
            case 8:
                LegacyKmsEnvelopeAeadKey legacyKmsEnvelopeAeadKey = (LegacyKmsEnvelopeAeadKey) key;
                ParametersSerializer parametersSerializer = LegacyKmsEnvelopeAeadProtoSerialization.a;
                GeneratedMessageLite.Builder builder = KmsEnvelopeAeadKey.G();
                KmsEnvelopeAeadKeyFormat keyFormat = LegacyKmsEnvelopeAeadProtoSerialization.b(legacyKmsEnvelopeAeadKey.a);
                builder.l();
                ((KmsEnvelopeAeadKey) builder.b).J(keyFormat);
                // The key material type is marked `REMOTE`, and the key's `c` field is stored
                // last, where `m` later reads `protoKeySerialization.f`.
                return ProtoKeySerialization.b("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((KmsEnvelopeAeadKey) builder.i()).b(), KeyData.KeyMaterialType.REMOTE, LegacyKmsEnvelopeAeadProtoSerialization.c(legacyKmsEnvelopeAeadKey.a.a), legacyKmsEnvelopeAeadKey.c);
            default:
                // The same object is returned, not a copy. As in `constructPrimitive`,
                // `d.ordinal()` serves only to fail on a null `d`.
                ProtoKeySerialization protoKeySerialization = ((LegacyProtoKey) key).a;
                protoKeySerialization.d.ordinal();
                return protoKeySerialization;
        }
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        int ignored = MaskableFrameLayout.d;
        // Only `AbsoluteCornerSize` is converted: an absolute size of 24 becomes a
        // `ClampedCornerSize` built from 24. Any other `CornerSize`, including a null one, is
        // returned unchanged.
        return cornerSize instanceof AbsoluteCornerSize ? new ClampedCornerSize(((AbsoluteCornerSize) cornerSize).a) : cornerSize;
    }
}
