// Stand-in for the UMP consent SDK (com.google.android.ump), which no registry here serves.
package com.google.android.ump;

import android.content.Context;

/** Debug settings of a consent request; the stand-in keeps none. */
public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
