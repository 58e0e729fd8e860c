/*
 * Gathers many small callbacks behind one class: static helpers, most of which only throw, and a
 * ChaCha20-Poly1305 primitive constructor with Tink parameter and key serializers and parsers. It
 * also holds a signed sRGB-style transfer function, an empty cancellation handle, an audio
 * listener event and a spacing alignment. Only invoke and l read id, to pick a listener method or
 * an alignment; the other callbacks behave the same for every id. The Tink methods pair up under
 * the ChaCha20Poly1305Key type URL: i serializes parameters and e parses them, o serializes keys
 * and m parses them.
 */
package unnamed;

import android.media.AudioDescriptor;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.Fragment;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305Jce;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.ChaCha20Poly1305;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;
import java.util.ConcurrentModificationException;

public final class SharedCallbacks implements Arrangement.SpacingAlignmentCalculator, ListenerSet.Event, CancellationHandle,
        PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction, DoubleFunction {
    /**
     * Values 5 to 8 select an AudioOutput.Listener call in invoke, and 1 selects the alignment
     * that receives the layout direction in l.
     */
    public final byte id;

    public SharedCallbacks(byte id) {
        this.id = id;
    }

    /**
     * Plain cast; a non-null object of another type throws ClassCastException, and null passes
     * through.
     */
    public static AudioDescriptor asAudioDescriptor(Object o) {
        return (AudioDescriptor) o;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * The message is prefix, then the fragment's toString, then the fixed suffix.
     */
    public static void throwAlreadyAttached(Fragment fragment, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append((Object) fragment.toString())
                .append((Object) " is already attached to a FragmentManager.").toString());
    }

    public static void throwAssertion(Object o) {
        throw new AssertionError(o);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWith(String prefix, Object o) {
        String message = new StringBuilder(prefix).append(o).toString().toString();
        throw new IllegalStateException(message);
    }

    /**
     * Appends o to the caller's builder before throwing, so the builder keeps that change.
     */
    public static void throwIllegalArgumentWith(StringBuilder builder, Object o) {
        builder.append(o);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentOf(Object o) {
        // Calls o.toString(), so a null o throws NullPointerException instead.
        throw new IllegalArgumentException(o.toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    @Override
    public final Object b(Key key) {
        ChaCha20Poly1305Key chachaKey = (ChaCha20Poly1305Key) key;
        PrimitiveConstructor constructor = ChaCha20Poly1305KeyManager.a;
        // Prefer the JCE implementation when the platform provides it.
        if (ChaCha20Poly1305Jce.isSupported()) {
            return ChaCha20Poly1305Jce.create(chachaKey);
        }
        return ChaCha20Poly1305.create(chachaKey);
    }

    @Override
    public final double c(double d) {
        float[] whitePoint = ColorSpaces.a;
        double magnitude;
        if (d < 0.0) {
            magnitude = -d;
        } else {
            magnitude = d;
        }
        double divisor;
        if (magnitude >= 0.0031308049535603718) {
            magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095;
            divisor = 0.9478672985781991;
        } else {
            divisor = 0.07739938080495357;
        }
        return Math.copySign(magnitude / divisor, d);
    }

    @Override
    public final void cancel() {}

    @Override
    public final Parameters e(Serialization serialization) {
        ProtoParametersSerialization protoSerialization = (ProtoParametersSerialization) serialization;
        ParametersSerializer serializer = ChaCha20Poly1305ProtoSerialization.a;
        KeyTemplate template = protoSerialization.b;
        if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            try {
                ChaCha20Poly1305KeyFormat.parseFrom(template.getValue(), ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                ErrorThrowers.throwWithCause("Parsing ChaCha20Poly1305Parameters failed: ", e);
                return null;
            }
            ChaCha20Poly1305Parameters.Variant variant = ChaCha20Poly1305ProtoSerialization.b(template.getOutputPrefixType());
            return new ChaCha20Poly1305Parameters(variant);
        }
        throwIllegalArgument(MessageFormatter.appendTemplate(template, new StringBuilder("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ")));
        return null;
    }

    @Override
    public final ProtoParametersSerialization i(Parameters parameters) {
        ChaCha20Poly1305Parameters chachaParameters = (ChaCha20Poly1305Parameters) parameters;
        ParametersSerializer serializer = ChaCha20Poly1305ProtoSerialization.a;
        KeyTemplate.Builder builder = KeyTemplate.newBuilder();
        builder.setTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        builder.setValue(ChaCha20Poly1305KeyFormat.getDefaultInstance().toByteString());
        builder.setOutputPrefixType(ChaCha20Poly1305ProtoSerialization.a(chachaParameters.a));
        return ProtoParametersSerialization.create((KeyTemplate) builder.build());
    }

    @Override
    public final void invoke(Object listener) {
        switch (id) {
            case 5:
                ((AudioOutput.Listener) listener).e();
                return;
            case 6:
                ((AudioOutput.Listener) listener).d();
                return;
            case 7:
                ((AudioOutput.Listener) listener).a();
                return;
            case 8:
                ((AudioOutput.Listener) listener).b();
                return;
            default:
                ((AudioOutputProvider.Listener) listener).a();
                return;
        }
    }

    @Override
    public final int l(int size, LayoutDirection direction) {
        switch (id) {
            case 1:
                return Alignment.Companion.m.a(0, size, direction);
            default:
                return Alignment.Companion.k.a(0, size);
        }
    }

    @Override
    public final Key m(Serialization serialization) {
        try {
            SecretKeyAccess access = SecretKeyAccess.a;
            ProtoKeySerialization keySerialization = (ProtoKeySerialization) serialization;
            ParametersSerializer serializer = ChaCha20Poly1305ProtoSerialization.a;
            if (keySerialization.a.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                try {
                    com.google.crypto.tink.proto.ChaCha20Poly1305Key protoKey = com.google.crypto.tink.proto.ChaCha20Poly1305Key.parseFrom(keySerialization.c,
                            ExtensionRegistryLite.getEmptyRegistry());
                    // Only version 0 passes. Version 1, for example, throws
                    // GeneralSecurityException, which the outer catch passes on unchanged.
                    if (protoKey.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    return ChaCha20Poly1305Key.create(ChaCha20Poly1305ProtoSerialization.b(keySerialization.e),
                            SecretBytes.copyFrom(protoKey.getKeyValue().toByteArray(), access), keySerialization.f);
                } catch (InvalidProtocolBufferException e) {
                    ErrorThrowers.throwWithMessage("Parsing ChaCha20Poly1305Key failed");
                    return null;
                }
            }
            throwIllegalArgument("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow throws the caught Throwable itself, so checked exceptions leave m even
            // though it declares none. The throw keyword here is never reached but lets the method
            // end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ProtoKeySerialization o(Key key) {
        ChaCha20Poly1305Key chachaKey = (ChaCha20Poly1305Key) key;
        ParametersSerializer serializer = ChaCha20Poly1305ProtoSerialization.a;
        GeneratedMessageLite.Builder builder = com.google.crypto.tink.proto.ChaCha20Poly1305Key.newBuilder();
        byte[] keyBytes = chachaKey.b.toByteArray(SecretKeyAccess.a);
        ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        builder.l();
        ((com.google.crypto.tink.proto.ChaCha20Poly1305Key) builder.b).J(keyValue);
        ByteString serializedKey = ((com.google.crypto.tink.proto.ChaCha20Poly1305Key) builder.build()).toByteString();
        OutputPrefixType prefixType = ChaCha20Poly1305ProtoSerialization.a(chachaKey.a.a);
        Integer idRequirement = chachaKey.d;
        return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", serializedKey,
                KeyData.KeyMaterialType.SYMMETRIC, prefixType, idRequirement);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the caught Throwable is rethrown as is. Declaring
        // a RuntimeException return lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
