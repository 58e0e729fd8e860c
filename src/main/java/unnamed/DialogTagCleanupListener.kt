package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

/**
 * Drops an attached fragment's tag from the navigator's pending sets, observing
 * its lifecycle if the tag was awaiting attachment.
 */
class DialogTagCleanupListener(
    val navigator: DialogFragmentNavigator,
) : FragmentOnAttachListener {

    /**
     * Every attach removes the tag from both e and g. Only a tag still found in e gets the f
     * observer, so a repeat attach of the same tag adds no second observer.
     */
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (navigator.e.remove(fragment.tag)) {
            fragment.lifecycle.addObserver(navigator.f)
        }
        navigator.g.remove(fragment.tag)
    }
}
