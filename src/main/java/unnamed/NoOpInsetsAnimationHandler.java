/*
 * Accepts a Throwable, a WindowInsetsAnimationController and a CoroutineContext and only returns
 * Unit; the casts throw ClassCastException if an argument has another type, while null arguments
 * pass.
 */
package unnamed;

import android.view.WindowInsetsAnimationController;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class NoOpInsetsAnimationHandler implements Function3 {

   @Override
   public final Object invoke(Object cause, Object animationController, Object coroutineContext) {
      Throwable error = (Throwable)cause;
      WindowInsetsAnimationController controller = (WindowInsetsAnimationController)animationController;
      CoroutineContext context = (CoroutineContext)coroutineContext;
      return Unit.INSTANCE;
   }
}
