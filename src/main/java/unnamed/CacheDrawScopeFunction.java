/*
 * Function1 run with a CacheDrawScope. It builds a bitmap and a blend-mode filter from the tint
 * once per call, then registers a draw callback that captures both together with the block and the
 * blend flag.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CacheDrawScopeFunction implements Function1 {

    public final long tint;
    public final boolean useBlendMode;
    public final Function0 block;

    public CacheDrawScopeFunction(long j, Function0 function0, boolean z) {
        this.tint = j;
        this.block = function0;
        this.useBlendMode = z;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
        // The upper 32 bits of the long from a.e() are read as float bits and halved: if they hold
        // 48.0f, the bitmap is built with 24.0f.
        ImageBitmap bitmap = AndroidSelectionHandles_androidKt.d(cacheDrawScope, Float.intBitsToFloat((int) (cacheDrawScope.a.e() >> 32)) / 2.0f);
        BlendModeColorFilter filter = ColorFilter.Companion.a(this.tint);
        return cacheDrawScope.a(new DispatchingFunction1(this.block, this.useBlendMode, bitmap, filter, (byte) 0));
    }
}
