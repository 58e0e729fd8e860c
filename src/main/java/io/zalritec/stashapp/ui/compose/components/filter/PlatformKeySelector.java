/*
 * Maps a SelectablePlatform to its platform's id, and fails with ClassCastException for any other
 * argument type.
 */
package io.zalritec.stashapp.ui.compose.components.filter;

import kotlin.jvm.functions.Function1;

public final class PlatformKeySelector implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SelectablePlatform platform = (SelectablePlatform) obj;
        return platform.platform.getId();
    }
}
