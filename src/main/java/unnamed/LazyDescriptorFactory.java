/*
 * Holds one deferred piece of work selected by kind, with number, first and second reused
 * differently by each constructor. Kind 0 builds serial descriptors for enum entries. Kind 1 sends
 * an error code for a stream on an HTTP/2 connection. The constructor that is used fixes kind, so
 * invoke always casts first and second to the matching types.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class LazyDescriptorFactory implements Function0 {
    public final byte kind;

    public final int number;

    public final Object first;
    public final Object second;

    public LazyDescriptorFactory(int number, String str, EnumDescriptor enumDescriptor) {
        this.kind = (byte) 0;
        this.first = str;
        this.number = number;
        this.second = enumDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                EnumDescriptor enumDescriptor = (EnumDescriptor) this.second;
                int count = this.number;
                // Builds one object descriptor per entry, named by the prefix, a dot and the entry
                // name from e, with no child descriptors. With number 2 and prefix P, the names
                // are P.e[0] and P.e[1]. A number larger than e raises
                // ArrayIndexOutOfBoundsException, and a negative number raises
                // NegativeArraySizeException.
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[count];
                for (int index = 0; index < count; index++) {
                    serialDescriptorArr[index] = SerialDescriptorsKt.f(new StringBuilder(str).append('.').append(enumDescriptor.e[index]).toString(), StructureKind.OBJECT.a, new SerialDescriptor[0]);
                }
                return serialDescriptorArr;
            default:
                Settings settings = Http2Connection.z;
                Http2Connection http2Connection = (Http2Connection) this.first;
                try {
                    // Passes the stream number and error code to the connection's w.i. If this
                    // throws an IOException, the whole connection is handed to a with
                    // PROTOCOL_ERROR for both codes, together with the cause, and the exception
                    // does not reach the caller.
                    http2Connection.w.i(this.number, (ErrorCode) this.second);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    http2Connection.a(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
        }
    }

    public LazyDescriptorFactory(Http2Connection http2Connection, int number, ErrorCode errorCode) {
        this.kind = (byte) 1;
        this.first = http2Connection;
        this.number = number;
        this.second = errorCode;
    }
}
