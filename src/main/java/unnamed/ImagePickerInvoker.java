/*
 * A no-argument callback that starts the held activity-result launcher, passing null as the second
 * argument and returning Unit.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequestKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImagePickerInvoker implements Function0 {

    /**
     * Set at construction; only whether it is 0, 1 or some other value matters.
     */
    public final byte kind;
    public final ManagedActivityResultLauncher launcher;

    public ImagePickerInvoker(ManagedActivityResultLauncher managedActivityResultLauncher, byte b2) {
        this.kind = b2;
        this.launcher = managedActivityResultLauncher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b2 = this.kind;
        Unit unit = Unit.a;
        ManagedActivityResultLauncher managedActivityResultLauncher = this.launcher;
        switch (b2) {
            case 0:
                managedActivityResultLauncher.a("image/*", null);
                return unit;
            case 1:
                managedActivityResultLauncher.a("image/*", null);
                return unit;
            default:
                managedActivityResultLauncher.a(PickVisualMediaRequestKt.a(), null);
                return unit;
        }
    }
}
