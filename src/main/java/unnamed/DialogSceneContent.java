/*
 * Supplies composable content for a DialogScene as a function of a Composer and an int of change
 * flags. The kind byte chooses between drawing the scene's b member directly and placing content
 * inside a platform dialog.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.RememberLifecycleOwnerKt;
import androidx.navigation3.scene.DialogScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogSceneContent implements Function2 {
    public final byte kind;
    public final DialogScene scene;

    public DialogSceneContent(DialogScene dialogScene, byte b) {
        this.kind = b;
        this.scene = dialogScene;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.kind;
        DialogScene dialogScene = this.scene;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                // Both branches draw only when composer.t accepts the low flag bit and the check
                // that the low two bits are not 2. Otherwise composer.O runs and nothing is drawn.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    dialogScene.b.a(0, composer);
                } else {
                    composer.O();
                }
                return unit;
            default:
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    // The remembered lifecycle owner goes into a ScreenLambda of kind 19, which
                    // becomes the dialog body together with the scene's f and e values.
                    LifecycleOwner lifecycleOwner = RememberLifecycleOwnerKt.a(null, composer, 3);
                    AndroidDialog_androidKt.a(dialogScene.f, dialogScene.e, ComposableLambdaKt.b(-662606506, new ScreenLambda(lifecycleOwner, dialogScene, (byte) 19), composer), composer, 384);
                } else {
                    composer.O();
                }
                return unit;
        }
    }
}
