/*
 * Adapts a no-argument callback to a link-click listener: every link click runs the stored
 * function, whatever the kind.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import kotlin.jvm.functions.Function0;

public final class LinkClickListener2 implements LinkInteractionListener {
    public final byte kind;

    public final Function0 onClick;

    public LinkClickListener2(final Function0 function0, final byte kind) {
        this.kind = kind;
        this.onClick = function0;
    }

    @Override
    public final void onClick(final LinkAnnotation linkAnnotation) {
        final byte kind = this.kind;
        final Function0 onClick = this.onClick;
        switch (kind) {
            default: {
                // A null annotation fails here with NullPointerException before onClick runs.
                linkAnnotation.getClass();
                onClick.invoke();
            }
        }
    }
}
