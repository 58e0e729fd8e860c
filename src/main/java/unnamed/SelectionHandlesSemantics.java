/*
 * Semantics callback that records a SelectionHandleInfo for one text selection handle on the
 * receiver, under SelectionHandlesKt.a. The info holds the handle kind, the current position and
 * the anchor side.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandlesSemantics implements Function1 {
    public final OffsetProvider offsetProvider;
    /**
     * true describes the selection start handle; false describes the end handle.
     */
    public final boolean isStartHandle;
    /**
     * Chooses the Left anchor when true and the Right anchor otherwise.
     */
    public final boolean isLeftAnchor;

    public SelectionHandlesSemantics(OffsetProvider offsetProvider, boolean isStartHandle, boolean isLeftAnchor) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.isLeftAnchor = isLeftAnchor;
    }

    @Override
    public final Object invoke(Object inner) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) inner;

        // The position is read from offsetProvider each time the callback runs, not at
        // construction.
        long position = this.offsetProvider.a();
        // The last argument tells whether the position is specified
        SelectionHandleInfo infoObj = new SelectionHandleInfo(this.isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd,
                position,
                this.isLeftAnchor ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right,
                (position & 9223372034707292159L) != 9205357640488583168L
        );

        // Hands the info to the receiver's d under the key SelectionHandlesKt.a.
        semanticsPropertyReceiver.d(SelectionHandlesKt.a, infoObj);

        return Unit.a;
    }
}
