/*
 * Gathers unrelated single-method callbacks behind one class: Firebase component factories and
 * version extractors, a failure logger, a fetch-response continuation, a PerfMetric transformer,
 * Tink primitive constructors, and HKDF-PRF parameter and key serializers and parsers. The type
 * byte routes a, b and d to one branch each. The HKDF-PRF methods pair up, i writing parameters
 * that e reads and o writing keys that m reads, all under one type URL with the RAW prefix. The
 * static helpers always throw, and sneakyThrow lets checked exceptions pass through undeclared
 * methods.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.prf.HkdfPrfKeyManager;
import com.google.crypto.tink.prf.HkdfPrfParameters;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.internal.HkdfPrfProtoSerialization;
import com.google.crypto.tink.proto.HkdfPrfKeyFormat;
import com.google.crypto.tink.proto.HkdfPrfParams;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.PrfHmacJce;
import com.google.crypto.tink.subtle.PrfMac;
import com.google.crypto.tink.subtle.prf.HkdfStreamingPrf;
import com.google.crypto.tink.subtle.prf.PrfImpl;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

public final class MultiPurposeDispatcher implements LibraryVersionComponent.VersionExtractor, OnFailureListener, ComponentFactory, SuccessContinuation, FirebaseAppLifecycleListener, Transformer, ExoMediaDrm.Provider, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction {
    /**
     * Picks the branch taken by a, b and d; apply, c, e, f, i, m and o behave the same for every
     * value.
     */
    public final byte type;

    public MultiPurposeDispatcher(byte b) {
        this.type = b;
    }

    /**
     * The configuration field exists only from Android 12 (API 31), so callers must check the SDK
     * level first.
     */
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    /**
     * Always throws; the number is appended to the prefix with no separator, so ("size ", 3) gives
     * "size 3". Declared void, so a caller still needs its own return or throw after it.
     */
    public static void throwIllegalArgument(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Always throws; both objects' string forms follow the prefix directly, so ("got ", 1, "x")
     * gives "got 1x", and a null object appears as "null".
     */
    public static void throwIllegalState(Object obj, Object obj2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Always throws: the IOException is caught at once and rethrown through sneakyThrow, so it
     * leaves as a checked exception although the method declares none.
     */
    public static void throwIoException(String str) {
        try {
            throw new IOException(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgumentWithValue(String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object a(ComponentContainer componentContainer) {
        // Types 5, 6 and 9 pick their own registrar factory; every other type value falls to
        // FirebaseSessionsRegistrar.a.
        switch (this.type) {
            case 5:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 6:
                return FirebasePerfRegistrar.a(componentContainer);
            case 9:
                return FirebaseSessionsRegistrar.b(componentContainer);
            default:
                return FirebaseSessionsRegistrar.a(componentContainer);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Ignores the type; a non-PerfMetric argument fails the cast with ClassCastException,
        // otherwise its p() result is returned.
        return ((PerfMetric) obj).p();
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object b(Key key) {
        // Type 21 yields the HKDF streaming PRF, 22 wraps that same object in PrfImpl, 27 a
        // chunked HMAC, 28 a PrfMac, and any other type an HmacPrfKey-based PRF; a key of the
        // wrong class fails the cast.
        switch (this.type) {
            case 21:
                HkdfPrfKey hkdfPrfKey = (HkdfPrfKey) key;
                // HkdfPrfKeyManager.a runs on the key's parameters before any PRF object is built,
                // so whatever it throws aborts construction.
                HkdfPrfKeyManager.a(hkdfPrfKey.a);
                return HkdfStreamingPrf.b(hkdfPrfKey);
            case 22:
                HkdfPrfKey hkdfPrfKey2 = (HkdfPrfKey) key;
                HkdfPrfKeyManager.a(hkdfPrfKey2.a);
                return new PrfImpl(HkdfStreamingPrf.b(hkdfPrfKey2));
            case 27:
                HmacKey hmacKey = (HmacKey) key;
                ChunkedHmacImpl chunkedHmacImpl = new ChunkedHmacImpl();
                // The chunked HMAC is returned only when this FIPS check returns true; otherwise
                // the helper is called, and throw null raises a NullPointerException should it
                // return.
                if (TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.a()) {
                    return chunkedHmacImpl;
                }
                FirebaseTokenContinuation.throwGeneralSecurityMessage("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                throw null;
            case 28:
                return new PrfMac((HmacKey) key);
            default:
                HmacPrfKey hmacPrfKey = (HmacPrfKey) key;
                // The JCE algorithm name is "HMAC" with the string form of hmacPrfKey.a.b
                // appended, and the raw key bytes, read with SecretKeyAccess.a, back the
                // SecretKeySpec.
                String str = "HMAC" + hmacPrfKey.a.b;
                return new PrfHmacJce(str, new SecretKeySpec(hmacPrfKey.b.c(SecretKeyAccess.a), "HMAC"));
        }
    }

    @Override
    public final void c(Exception exc) {
        // Ignores the type and only logs the exception with a fixed message; nothing is rethrown.
        Logger.a.c(exc, "Error fetching settings.");
    }

    @Override
    public final String d(Context context) {
        // Cases 0 to 2 return the empty string when their value is unavailable, as does the
        // default when no installer is recorded.
        byte b = this.type;
        String str = "";
        switch (b) {
            case 0:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    // Converted to text, so a target SDK of 34 comes back as "34"; a null
                    // ApplicationInfo leaves the result empty.
                    str = String.valueOf(applicationInfo.targetSdkVersion);
                }
                return str;
            case 1:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                if (applicationInfo2 != null) {
                    str = String.valueOf(applicationInfo2.minSdkVersion);
                }
                return str;
            case 2:
                // Features are tested in a fixed order and the first match wins: a device
                // reporting both television and watch gives "tv", and one reporting none gives the
                // empty string.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    str = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    str = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    str = "auto";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    str = "embedded";
                }
                return str;
            default:
                // getInstallerPackageName returns null when no installer is recorded, for example
                // after an adb install; only a non-null name reaches FirebaseCommonRegistrar.a.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters e(Serialization serialization) {
        // The outer try hands any checked exception to sneakyThrow, so GeneralSecurityException
        // leaves without a throws clause; runtime exceptions pass through unchanged.
        try {
            ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization) serialization;
            ParametersSerializer parametersSerializer = HkdfPrfProtoSerialization.a;
            KeyTemplate keyTemplate = protoParametersSerialization.b;
            // Only templates with the HKDF-PRF type URL are accepted; any other URL reaches
            // Failures.fail with the template's description appended.
            if (!keyTemplate.G().equals("type.googleapis.com/google.crypto.tink.HkdfPrfKey")) {
                Failures.fail(KeyTemplateText.describe(keyTemplate, new StringBuilder("Wrong type URL in call to HkdfPrfProtoSerialization.parseParameters: ")));
                return null;
            }
            try {
                HkdfPrfKeyFormat keyFormat = HkdfPrfKeyFormat.I(keyTemplate.H(), ExtensionRegistryLite.a());
                // Only version 0 is accepted; a template with version 1 throws
                // GeneralSecurityException whose message ends in 1.
                if (keyFormat.G() != 0) {
                    throw new GeneralSecurityException("Parsing HkdfPrfParameters failed: unknown Version " + keyFormat.G());
                }
                if (keyTemplate.F() != OutputPrefixType.RAW) {
                    FirebaseTokenContinuation.throwGeneralSecurityMessage("Parsing HkdfPrfParameters failed: only RAW output prefix type is accepted");
                    return null;
                }
                HkdfPrfParameters.Builder builder = HkdfPrfParameters.b();
                builder.b(keyFormat.E());
                builder.b = HkdfPrfProtoSerialization.b(keyFormat.F().F());
                Bytes bytes = Bytes.a(keyFormat.F().G().H());
                // A zero-length value from the proto is stored as null, so an empty field and an
                // absent one give the same parameters.
                if (bytes.a.length == 0) {
                    bytes = null;
                }
                builder.c = bytes;
                return builder.a();
            } catch (InvalidProtocolBufferException e) {
                FirebaseTokenContinuation.throwGeneralSecurity("Parsing HkdfPrfParameters failed: ", e);
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Task f(Object obj) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) obj;
        // Ignores the fetch response and the type and returns the task made by Tasks.d(null).
        return Tasks.d(null);
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public final ProtoParametersSerialization i(Parameters parameters) {
        HkdfPrfParameters hkdfPrfParameters = (HkdfPrfParameters) parameters;
        ParametersSerializer parametersSerializer = HkdfPrfProtoSerialization.a;
        KeyTemplate.Builder templateBuilder = KeyTemplate.I();
        templateBuilder.q("type.googleapis.com/google.crypto.tink.HkdfPrfKey");
        GeneratedMessageLite.Builder formatBuilder = HkdfPrfKeyFormat.H();
        HkdfPrfParams params = HkdfPrfProtoSerialization.a(hkdfPrfParameters);
        formatBuilder.l();
        ((HkdfPrfKeyFormat) formatBuilder.b).K(params);
        int keySize = hkdfPrfParameters.a;
        formatBuilder.l();
        ((HkdfPrfKeyFormat) formatBuilder.b).J(keySize);
        templateBuilder.r(((HkdfPrfKeyFormat) formatBuilder.i()).b());
        templateBuilder.p(OutputPrefixType.RAW);
        return ProtoParametersSerialization.b((KeyTemplate) templateBuilder.i());
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public final Key m(Serialization serialization) {
        try {
            SecretKeyAccess secretKeyAccess = SecretKeyAccess.a;
            ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
            ParametersSerializer parametersSerializer = HkdfPrfProtoSerialization.a;
            if (!protoKeySerialization.a.equals("type.googleapis.com/google.crypto.tink.HkdfPrfKey")) {
                Failures.fail("Wrong type URL in call to HkdfPrfProtoSerialization.parseKey");
                return null;
            }
            try {
                com.google.crypto.tink.proto.HkdfPrfKey protoKey = com.google.crypto.tink.proto.HkdfPrfKey.I(protoKeySerialization.c, ExtensionRegistryLite.a());
                if (protoKey.G() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                if (protoKeySerialization.f != null) {
                    throw new GeneralSecurityException("ID requirement must be null.");
                }
                HkdfPrfParameters.Builder parametersBuilder = HkdfPrfParameters.b();
                // The size comes from the length of the same bytes later wrapped as the secret, so
                // a 32-byte value gives size 32 and the two always agree.
                parametersBuilder.b(protoKey.E().size());
                parametersBuilder.b = HkdfPrfProtoSerialization.b(protoKey.F().F());
                Bytes bytes = Bytes.a(protoKey.F().G().H());
                if (bytes.a.length == 0) {
                    bytes = null;
                }
                parametersBuilder.c = bytes;
                HkdfPrfParameters hkdfPrfParameters = parametersBuilder.a();
                HkdfPrfKey.Builder builder = new HkdfPrfKey.Builder();
                builder.b = null;
                builder.a = hkdfPrfParameters;
                builder.b = SecretBytes.a(protoKey.E().H(), secretKeyAccess);
                return builder.a();
            } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                FirebaseTokenContinuation.throwGeneralSecurityMessage("Parsing HkdfPrfKey failed");
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final ProtoKeySerialization o(Key key) {
        // Writes what m reads: converted params plus raw key bytes under the HKDF-PRF type URL, as
        // SYMMETRIC material with RAW prefix and a null ID requirement.
        HkdfPrfKey hkdfPrfKey = (HkdfPrfKey) key;
        ParametersSerializer parametersSerializer = HkdfPrfProtoSerialization.a;
        GeneratedMessageLite.Builder keyBuilder = com.google.crypto.tink.proto.HkdfPrfKey.H();
        HkdfPrfParams params = HkdfPrfProtoSerialization.a(hkdfPrfKey.a);
        keyBuilder.l();
        ((com.google.crypto.tink.proto.HkdfPrfKey) keyBuilder.b).L(params);
        SecretKeyAccess secretKeyAccess = SecretKeyAccess.a;
        byte[] keyBytes = hkdfPrfKey.b.c(secretKeyAccess);
        ByteString keyValue = ByteString.i(keyBytes, 0, keyBytes.length);
        keyBuilder.l();
        ((com.google.crypto.tink.proto.HkdfPrfKey) keyBuilder.b).K(keyValue);
        ByteString serializedKey = ((com.google.crypto.tink.proto.HkdfPrfKey) keyBuilder.i()).b();
        OutputPrefixType outputPrefixType = OutputPrefixType.RAW;
        return ProtoKeySerialization.b("type.googleapis.com/google.crypto.tink.HkdfPrfKey", serializedKey, KeyData.KeyMaterialType.SYMMETRIC, outputPrefixType, null);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the erased cast never checks
        // and the original throwable propagates unchanged; the return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
