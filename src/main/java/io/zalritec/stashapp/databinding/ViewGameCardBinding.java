/*
 * Declares the game card binding as a ViewBinding so it fits wherever that interface is expected.
 */
package io.zalritec.stashapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewGameCardBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
