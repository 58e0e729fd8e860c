/*
 * Composable lambda for a share image, with two behaviours set by the constructor used. The
 * four-argument constructor gives mode 0: if composer.t returns true, SurfaceKt.a is called with
 * the modifier run through AspectRatioKt.a at the ratio's value, the background color, and an
 * inner ComposeLambda built from the ratio, type and background. If composer.t returns false, the
 * composer's O() is called instead. The five-argument constructor gives mode 1, which calls
 * ShareImageBlock with the stored type, ratio, background and modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.share.components.ShareImageBlockKt;
import io.zalritec.stashapp.ui.share.model.ShareImageAspectRatio;
import io.zalritec.stashapp.ui.share.model.ShareImageBackground;
import io.zalritec.stashapp.ui.share.model.ShareImageType;

import kotlin.jvm.functions.Function2;

public final class ShareImageContent implements Function2 {
    public final ShareImageAspectRatio aspectRatio;
    public final ShareImageBackground background;
    public final Modifier modifier;
    public final byte mode;
    public final ShareImageType imageType;

    public ShareImageContent(ShareImageBackground shareImageBackground, Modifier modifier2, ShareImageAspectRatio shareImageAspectRatio, ShareImageType shareImageType) {
        this.mode = 0;
        this.background = shareImageBackground;
        this.modifier = modifier2;
        this.aspectRatio = shareImageAspectRatio;
        this.imageType = shareImageType;
    }

    public ShareImageContent(ShareImageType shareImageType, ShareImageAspectRatio shareImageAspectRatio, ShareImageBackground shareImageBackground, Modifier modifier2, int i) {
        this.mode = 1;
        this.imageType = shareImageType;
        this.aspectRatio = shareImageAspectRatio;
        this.background = shareImageBackground;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        kotlin.Unit unit = kotlin.Unit.a;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits of the second argument feed composer.t: bit 0 goes in directly,
                // and the flag is false only when the two bits equal exactly 2. Examples: 2 gives
                // (0, false), 3 gives (1, true), 0 gives (0, true).
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    // The inner ComposeLambda is created with tag 23 and passed to
                    // ComposableLambdaKt.b along with the same composer.
                    SurfaceKt.a(AspectRatioKt.a(this.modifier, this.aspectRatio.ratio, false), null, this.background.color, 0L, null, 0.0f, ComposableLambdaKt.b(915366337, new ComposeLambda(this.aspectRatio, this.imageType, this.background, (byte) 23), composer), composer, 1572864, 58);
                } else {
                    composer.O();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                // Unlike mode 0, this path ignores the second argument and has no alternate
                // branch, so ShareImageBlock is called on every invocation.
                int a = RecomposeScopeImplKt.a(1);
                ShareImageBlockKt.ShareImageBlock(this.imageType, this.aspectRatio, this.background, this.modifier, composer2, a);
                return unit;
        }
    }
}
