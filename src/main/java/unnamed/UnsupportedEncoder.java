/*
 * A Firebase ObjectEncoder that never encodes. Both kinds throw an EncodingException naming the
 * value's canonical class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class UnsupportedEncoder implements ObjectEncoder {
    public final byte kind;

    public UnsupportedEncoder(byte kind) {
        this.kind = kind;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void a(Object value, Object context) {
        switch (this.kind) {
            case 0:
                // Kind 0 reads JsonDataEncoderBuilder's static encoder field before building the
                // same message as the default kind.
                UnsupportedEncoder defaultEncoder = JsonDataEncoderBuilder.e;
                // getCanonicalName returns null for local and anonymous classes, so the message
                // then ends in "null". A null value throws NullPointerException instead.
                String canonicalName = value.getClass().getCanonicalName();
                StringBuilder sb = new StringBuilder("Couldn't find encoder for type ");
                sb.append(canonicalName);
                throw new EncodingException(sb.toString());
            default:
                String canonicalName2 = value.getClass().getCanonicalName();
                StringBuilder sb2 = new StringBuilder("Couldn't find encoder for type ");
                sb2.append(canonicalName2);
                throw new EncodingException(sb2.toString());
        }
    }
}
