/*
 * Turns a click on a comment into one CommentsUiEvent sent to onEvent, with kind choosing which
 * event. The callback and comment are fixed at construction, so each invoke sends the same event
 * again.
 */
package unnamed;

import io.zalritec.stashapp.domain.model.comment.Comment;
import io.zalritec.stashapp.ui.review.comments.model.CommentsUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentClickAction implements Function0 {
    public final byte kind;
    public final Function1 onEvent;
    public final Comment comment;

    public CommentClickAction(
            Function1 onEvent,
            Comment comment,
            byte kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.comment = comment;
    }

    @Override
    public final Object invoke() {
        // kind 0 sends a reply event carrying the whole comment. kind 1 sends a removal carrying
        // only comment.id. Every other byte value, such as 2 or -1, sends a report event.
        switch (this.kind) {
            case 0: {
                onEvent.invoke(new CommentsUiEvent.ReplyCommentClick(comment));
                return Unit.INSTANCE;
            }
            case 1: {
                onEvent.invoke(new CommentsUiEvent.RemoveCommentClick(comment.id));
                return Unit.INSTANCE;
            }
            default: {
                onEvent.invoke(new CommentsUiEvent.ReportCommentClick(comment));
                return Unit.INSTANCE;
            }
        }
    }
}
