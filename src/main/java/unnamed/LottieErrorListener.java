/*
 * Handles a failed Lottie composition load: the result is cast to Throwable. Socket,
 * closed-channel, interrupted-I/O, protocol, SSL, unknown-host and unknown-service errors go to
 * Logger.c with a load message. Any other error goes to
 * FirebaseTokenContinuation.throwIllegalStateWithCause with a parse message.
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class LottieErrorListener implements LottieListener {
    @Override
    public final void onResult(Object result) {
        Throwable error = (Throwable) result;
        int viewConstant = LottieAnimationView.g;
        Matrix matrix = Utils.a;
        // instanceof also matches subclasses, so a SocketTimeoutException, being an
        // InterruptedIOException, takes this branch too.
        if ((error instanceof SocketException) || (error instanceof ClosedChannelException) || (error instanceof InterruptedIOException) || (error instanceof ProtocolException) || (error instanceof SSLException) || (error instanceof UnknownHostException) || (error instanceof UnknownServiceException)) {
            Logger.c("Unable to load composition.", error);
        } else {
            FirebaseTokenContinuation.throwIllegalStateWithCause("Unable to parse composition", error);
        }
    }
}
