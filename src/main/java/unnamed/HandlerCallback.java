/*
 * Abstract base for Android Handler.Callback implementations that adds no members.
 */
package unnamed;

import android.os.Handler;

public abstract class HandlerCallback implements Handler.Callback {
}
