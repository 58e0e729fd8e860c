package io.zalritec.stashapp.core.utils.extentions

import android.view.View
import androidx.fragment.app.Fragment

inline fun <reified T : View> View.find(id: Int): T {
    return this.findViewById(id)
}

/**
 * requireView throws if the fragment has no view yet or its view is destroyed.
 */
inline fun <reified T : View> Fragment.find(id: Int): T {
    return requireView().findViewById(id)
}

/**
 * Returns null if no view has this id. The cast to T is unchecked.
 */
operator fun <T : View> View.get(id: Int): T? {
    return findViewById(id)
}
