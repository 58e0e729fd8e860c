/*
 * Maps a Page to its title text by passing the page's title resource id to getString on the held
 * Context.
 */
package io.zalritec.stashapp.ui.profile;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class PageTitleMapper implements Function1 {
    public final Context context;

    public PageTitleMapper(Context context) {
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Page page = (Page) obj;
        // getString throws Resources.NotFoundException when the id has no matching resource.
        return this.context.getString(page.getTitleRes());
    }
}
