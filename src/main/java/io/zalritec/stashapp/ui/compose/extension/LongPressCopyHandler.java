/*
 * Handles a long press by building a new copy job from the stored text, clipboard and context. It
 * passes the job to BuildersKt.d with the held scope and returns Unit without waiting for the job.
 */
package io.zalritec.stashapp.ui.compose.extension;

import android.content.Context;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.Clipboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LongPressCopyHandler implements Function1 {
    public final CoroutineScope scope;
    /**
     * The text is fixed when the handler is built, so showing different text needs a new handler.
     */
    public final String text;
    public final Clipboard clipboard;
    public final Context context;

    public LongPressCopyHandler(CoroutineScope coroutineScope, String str, Clipboard clipboard, Context context) {
        this.scope = coroutineScope;
        this.text = str;
        this.clipboard = clipboard;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        // A fresh job object is built on every press, so each press hands over its own job.
        BuildersKt.d(this.scope, null, null, new ModifierKt$longPressCopy$1$1$1$1(this.text, this.clipboard, this.context, null), 3);
        return Unit.INSTANCE;
    }
}
