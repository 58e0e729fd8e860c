/*
 * Gathers static helpers that each raise one specific exception, plus two one-line accessors, and
 * serves as a Task continuation for messaging RPC replies. The continuation g reads the task
 * result as a Bundle and returns the first of "registration_id" or "unregistered" that is present.
 * Otherwise it maps the reply to an error code, hands it to RpcErrors.fail and returns null. No
 * state is shared: every member is static except g, and g reads only its argument.
 */
package unnamed;

import ads_mobile_sdk.h01;

import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.security.GeneralSecurityException;

import kotlin.KotlinNothingValueException;

public final class FirebaseTokenContinuation implements Continuation, h01 {
   public static int getLeft(Insets insets) {
      return insets.left;
   }

   public static ApplicationExitInfo toApplicationExitInfo(Object o) {
      return (ApplicationExitInfo) o;
   }

   public static void throwOutOfMemoryError() {
      throw new OutOfMemoryError();
   }

   /**
    * Both ints are appended right after the prefix with nothing between them, so 4 and 2 give
    * "Length too large: 42".
    */
   public static void throwLengthTooLarge(int first, int second) {
      String message = "Length too large: " + first + second;
      throw new IllegalArgumentException(message);
   }

   /**
    * The caller's builder holds the message prefix; value is appended to it, so that builder is
    * changed before the throw.
    */
   public static void throwIllegalArgumentAppending(int value, StringBuilder builder) {
      builder.append(value);
      String message = builder.toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwIllegalState(Object o) {
      throw new IllegalStateException(o.toString());
   }

   /**
    * The message reads prefix, then first, then second, even though prefix is the last parameter.
    */
   public static void throwIllegalArgumentConcat(Object first, Object second, String prefix) {
      String message = new StringBuilder(prefix).append(first).append(second).toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwNullPointer(String message) {
      throw new NullPointerException(message);
   }

   public static void throwIllegalArgumentWithValue(String prefix, Object value) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IllegalArgumentException(message);
   }

   /**
    * The checked GeneralSecurityException is caught at once and rethrown through sneakyThrow, so
    * neither this method nor its callers need a throws clause.
    */
   public static void throwGeneralSecurity(String message, Throwable cause) {
      try {
         throw new GeneralSecurityException(message, cause);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * A format string that needs more arguments than args supplies makes String.format throw
    * IllegalFormatException before the intended exception is built.
    */
   public static void throwArrayIndexOutOfBounds(String format, Object[] args) {
      String message = String.format(format, args);
      throw new ArrayIndexOutOfBoundsException(message);
   }

   /**
    * The cause is kept for the stack trace, and the passed builder stays changed by the append.
    */
   public static void throwRuntimeAppending(StringBuilder builder, Object value, Throwable cause) {
      builder.append(value);
      String message = builder.toString();
      throw new RuntimeException(message, cause);
   }

   public static void throwIllegalStateFrom(Throwable cause) {
      throw new IllegalStateException(cause);
   }

   public static void throwIllegalState() {
      throw new IllegalStateException();
   }

   public static void throwGeneralSecurity(String message) {
      try {
         throw new GeneralSecurityException(message);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static void throwRuntime(String message, Throwable cause) {
      throw new RuntimeException(message, cause);
   }

   public static void throwIllegalArgument(Throwable cause) {
      throw new IllegalArgumentException(cause);
   }

   public static void throwUnsupportedOperation() {
      throw new UnsupportedOperationException();
   }

   public static void throwRuntime(String message) {
      throw new RuntimeException(message);
   }

   public static void throwAssertion(String message, Throwable cause) {
      throw new AssertionError(message, cause);
   }

   public static void throwKotlinNothingValue() {
      throw new KotlinNothingValueException();
   }

   public static void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   public static void throwIllegalState(String message, Throwable cause) {
      throw new IllegalStateException(message, cause);
   }

   /**
    * Checks keys in a fixed order: a present registration_id wins over unregistered, and both win
    * over any error key, so a reply carrying a token and an error still yields the token.
    */
   @Override
   public final Object g(Task task) {
      // The task result must be a Bundle or null; any other type fails the cast with
      // ClassCastException.
      BaseBundle bundle = (Bundle) task.m();
      if (bundle != null) {
         String registrationId = bundle.getString("registration_id");
         if (registrationId != null) {
            return registrationId;
         }
         String unregistered = bundle.getString("unregistered");
         if (unregistered != null) {
            return unregistered;
         }
         String error = bundle.getString("error");
         // "RST".equals is null-safe, so a reply without an error key falls through to the null
         // check below instead of throwing.
         if (!"RST".equals(error)) {
            if (error != null) {
               RpcErrors.fail(error);
               return null;
            }
            // A bundle with none of the three keys is logged together with a fresh Throwable for
            // its stack trace, then reported as SERVICE_NOT_AVAILABLE.
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            RpcErrors.fail("SERVICE_NOT_AVAILABLE");
            return null;
         }
         RpcErrors.fail("INSTANCE_ID_RESET");
         return null;
      }
      // A null task result is reported the same way as an unrecognised reply.
      RpcErrors.fail("SERVICE_NOT_AVAILABLE");
      return null;
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T erases to Throwable, so this cast never fails; the RuntimeException return type only
      // lets callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
