/*
 * Forwards Activity-level events to a FragmentManager, with the kind byte deciding which event
 * type accept expects and which manager method it calls. Every branch first checks the manager's S
 * and does nothing when it is false. Each forwarded call passes false as its first argument.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentModeListener implements Consumer {
    public final byte kind;

    public final FragmentManager fragmentManager;

    public FragmentModeListener(FragmentManager fragmentManager, byte kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Each branch casts obj to its own event type, so giving an instance a value of another
        // kind's type raises ClassCastException.
        switch (this.kind) {
            case 0:
                Configuration it = (Configuration) obj;
                FragmentManager context = this.fragmentManager;
                if (context.S()) {
                    context.k(false, it);
                    return;
                }
                return;
            case 1:
                Integer it2 = (Integer) obj;
                FragmentManager context2 = this.fragmentManager;
                // The trim level must equal exactly 80. Any other value, even with S true, is
                // dropped.
                if (context2.S() && it2.intValue() == 80) {
                    context2.o(false);
                    return;
                }
                return;
            case 2:
                MultiWindowModeChangedInfo it3 = (MultiWindowModeChangedInfo) obj;
                FragmentManager context3 = this.fragmentManager;
                if (context3.S()) {
                    // The mode flag is read from the info object, but only false is passed on to
                    // p.
                    boolean inMultiWindowMode = it3.a;
                    context3.p(false);
                    return;
                }
                return;
            // Every kind other than 0, 1 and 2 is handled as a picture-in-picture change.
            default:
                PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo = (PictureInPictureModeChangedInfo) obj;
                FragmentManager context4 = this.fragmentManager;
                if (context4.S()) {
                    boolean inPictureInPictureMode = pictureInPictureModeChangedInfo.a;
                    context4.u(false);
                    return;
                }
                return;
        }
    }
}
