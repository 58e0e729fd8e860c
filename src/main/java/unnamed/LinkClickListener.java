/*
 * Forwards a click on a text link to the stored function. Kind 0 treats the function as a
 * UrlHandler and the payload as a URLSpan, and passes the span's URL. Any other kind passes the
 * user of a Comment payload.
 */
package unnamed;

import android.os.Parcelable;
import android.text.style.URLSpan;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import io.zalritec.stashapp.domain.model.comment.Comment;

import kotlin.jvm.functions.Function1;

public final class LinkClickListener implements LinkInteractionListener
{
    public final byte kind;
    public final Function1 onClick;
    public final Parcelable payload;

    public LinkClickListener(Function1 onClick, Parcelable payload, byte kind)
    {
        this.kind = kind;
        this.onClick = onClick;
        this.payload = payload;
    }

    @Override
    public final void onClick(LinkAnnotation linkAnnotation)
    {
        byte kind = this.kind;
        Parcelable payload = this.payload;
        Function1 onClick = this.onClick;
        switch (kind)
        {
            case 0:
                // The casts assume the constructor pairing matches the kind. A kind 0 listener
                // built with another function or payload type throws ClassCastException on click.
                UrlHandler handler = (UrlHandler) onClick;
                URLSpan span = (URLSpan) payload;
                String url = span.getURL();
                handler.invoke(url);
                break;
            default:
                Comment comment = (Comment) payload;
                onClick.invoke(comment.user);
                break;
        }
    }
}
