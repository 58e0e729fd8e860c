/*
 * Calls one of two Decoder.Callback methods when run: kind 0 calls z, any other kind calls p, and
 * each run makes exactly one of these calls.
 */
package unnamed;

import androidx.media3.decoder.Decoder;

public final class DecoderCallbackRunnable implements Runnable {

   public final byte kind;

   public final Decoder.Callback callback;

   public DecoderCallbackRunnable(Decoder.Callback callback, byte kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         default:
            this.callback.p();
            break;
         case 0:
            this.callback.z();
      }

   }
}
