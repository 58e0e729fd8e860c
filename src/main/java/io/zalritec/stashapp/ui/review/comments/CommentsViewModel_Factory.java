/*
 * Class named as the CommentsViewModel factory; it declares no members.
 */
package io.zalritec.stashapp.ui.review.comments;

public final class CommentsViewModel_Factory {
}
