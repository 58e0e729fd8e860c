/*
 * Acts as a thread's uncaught-exception handler that records the throwable and then passes it on
 * to the handler given at construction. Kind 0 stores the crash through a CrashCatcher's
 * CrashStorage, at most once for the same throwable object per catcher key; when there is no
 * delegate, it kills the process. Other kinds pass the throwable to the target's a method.
 * Failures while recording are caught, so the delegate still receives the original throwable.
 */
package unnamed;

import ads_mobile_sdk.vx3;

import com.amplitude.android.crash.CrashCatcher;
import com.amplitude.android.crash.CrashStorage;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class CrashReportingExceptionHandler implements Thread.UncaughtExceptionHandler {
   public final byte kind;
   public final Object target;
   /**
    * Delegate called after recording. It may be null, and every path checks for that before
    * calling it.
    */
   public final Thread.UncaughtExceptionHandler defaultHandler;

   public CrashReportingExceptionHandler(Object object, Thread.UncaughtExceptionHandler uncaughtExceptionHandler, byte kind) {
      this.kind = kind;
      this.target = object;
      this.defaultHandler = uncaughtExceptionHandler;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      byte handlerKind = this.kind;
      Object target = this.target;
      Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
      switch (handlerKind) {
         default: {
            vx3 reporter = (vx3)target;
            try {
               // getClass throws on a null throwable. That lands in the catch, which still
               // forwards to the delegate.
               throwable.getClass();
               reporter.a(throwable);
            }
            catch (Throwable ignored) {
               if (uncaughtExceptionHandler != null) {
                  uncaughtExceptionHandler.uncaughtException(thread, throwable);
               }
               return;
            }
            if (uncaughtExceptionHandler == null) return;
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
            return;
         }
         case 0: {
            // Stores each crash once per catcher, then hands over to the previous handler or halts the process
            CrashCatcher crashCatcher = (CrashCatcher)target;
            Object catcherCompanion = CrashCatcher.g;
            Unit handled = null;
            try {
               // Storing happens only when the catcher's e flag is false and b.a() returns true;
               // otherwise control goes straight to delegation.
               if (!crashCatcher.e && crashCatcher.b.a()) {
                  throwable.getClass();
                  // The lock on CrashCatcher.h guards the static map CrashCatcher.i, which is
                  // shared by all catchers and keyed by each catcher's a.
                  synchronized (CrashCatcher.h) {
                     LinkedHashMap lastCrashes = CrashCatcher.i;
                     // The check uses reference comparison. If the same throwable object reaches
                     // the same key twice, for example through chained handlers, it is stored
                     // once, while a distinct but equal throwable is stored again.
                     if (lastCrashes.get(crashCatcher.a) != throwable) {
                        ((CrashStorage)crashCatcher.d.getValue()).b(throwable);
                        lastCrashes.put(crashCatcher.a, throwable);
                     }
                  }
               }
            }
            catch (Throwable ignored) {
               if (uncaughtExceptionHandler != null) {
                  uncaughtExceptionHandler.uncaughtException(thread, throwable);
                  handled = Unit.a;
               }
               // With no delegate, handled stays null, so the process is killed and
               // System.exit(10) is called. throwRuntimeMessage is reached only if exit returns.
               if (handled == null) {
                  android.os.Process.killProcess(android.os.Process.myPid());
                  System.exit(10);
                  FirebaseTokenContinuation.throwRuntimeMessage("System.exit returned normally, while it was supposed to halt JVM.");
                  return;
               }
               return;
            }
            // Same hand-off as in the catch block: the delegate runs if present, and otherwise the
            // process is halted.
            if (uncaughtExceptionHandler != null) {
               uncaughtExceptionHandler.uncaughtException(thread, throwable);
               handled = Unit.a;
            }
            if (handled != null) return;
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
            FirebaseTokenContinuation.throwRuntimeMessage("System.exit returned normally, while it was supposed to halt JVM.");
            return;
         }
      }
   }
}
