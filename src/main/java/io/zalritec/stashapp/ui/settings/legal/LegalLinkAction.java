/*
 * Click action that opens the URL of the legal section it was built with in a custom tab via
 * UrlUtil, using the captured context, and returns Unit so it can be used as a no-argument Kotlin
 * function.
 */
package io.zalritec.stashapp.ui.settings.legal;

import android.content.Context;

import io.zalritec.stashapp.utils.UrlUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LegalLinkAction implements Function0<Unit> {
    public final Context context;
    public final LegalSection section;

    public LegalLinkAction(Context context, LegalSection legalSection) {
        this.context = context;
        this.section = legalSection;
    }

    @Override
    public final Unit invoke() {
        String url = this.section.getUrl();
        UrlUtil.INSTANCE.openInCustomTab(this.context, url);
        return Unit.INSTANCE;
    }
}
