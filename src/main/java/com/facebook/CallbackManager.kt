/*
 * Declares a handler that is handed activity results and returns a Boolean, plus a factory that
 * returns CallbackManagerImpl instances.
 */
package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

public interface CallbackManager {
    public fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean


    public object Factory {
        @JvmStatic
        public fun create(): CallbackManager {
            return CallbackManagerImpl()
        }
    }

    public data class ActivityResultParameters
    /**
     * The internal constructor keeps creation inside this module, while the three values stay
     * publicly readable.
     */
    internal constructor(public val requestCode: Int, public val resultCode: Int, public val data: Intent?) {

    }
}
