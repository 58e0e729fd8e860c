/*
 * Calls h on the connection's w with the stored stream id, the status code and true. If that
 * throws IOException, it calls the connection's a with PROTOCOL_ERROR as both codes, plus the
 * exception. It returns Unit in both cases.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionTask implements Function0 {
	public final Http2Connection connection;
	public final int streamId;
	public final int statusCode;
	
	public Http2ConnectionTask(Http2Connection connection, int streamId, int statusCode) {
		this.connection = connection;
		this.streamId = streamId;
		this.statusCode = statusCode;
	}
	
	@Override
	public final Object invoke() {
		Http2Connection connectionVar = connection;
		int streamIdVar = streamId;
		int statusCodeVar = statusCode;
		try {
			connectionVar.w.h(streamIdVar, statusCodeVar, true);
		} catch (IOException e) {
			ErrorCode code = ErrorCode.PROTOCOL_ERROR;
			connectionVar.a(code, code, e);
		}

		return Unit.a;
	}
}
