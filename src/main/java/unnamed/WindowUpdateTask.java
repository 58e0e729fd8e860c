/*
 * Deferred task that calls p on the connection's w member with the captured stream id and
 * increment, returning Unit.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long windowSizeIncrement;

    public WindowUpdateTask(Http2Connection connection, int streamId, long windowSizeIncrement) {
        this.connection = connection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            this.connection.w.p(this.streamId, this.windowSizeIncrement);
        } catch (IOException e) {
            // Any IOException from that call is handed to the connection's a method with
            // PROTOCOL_ERROR in both code slots; other exceptions propagate to whoever runs the
            // task.
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            this.connection.a(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
