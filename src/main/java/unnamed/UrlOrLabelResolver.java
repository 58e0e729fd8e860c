/*
 * Context-bound callback whose behaviour depends on kind. Kinds 0 and 2 open a URL string and
 * return Unit. Kind 1 maps an EventListType, and kinds 3 and above map a GameListType, to its
 * title string from resources. Kind 0 tries the YouTube app first for matching hosts and falls
 * back to UrlUtil's custom tab. Kind 2 goes straight to the custom tab.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import io.zalritec.stashapp.domain.model.EventListType;
import io.zalritec.stashapp.domain.model.game.GameListType;
import io.zalritec.stashapp.utils.UrlUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class UrlOrLabelResolver implements Function1 {
    public final byte kind;
    public final Context context;
    public UrlOrLabelResolver(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                String url2 = (String) p0;
                // The getClass calls serve as null checks on the URL and the context.
                url2.getClass();
                context.getClass();
                Uri parse = Uri.parse(url2);
                String host = parse.getHost();
                // YouTube links open in the YouTube app when it is installed
                if (host == null || StringsKt.contains(host, "youtube.com", false)) {
                    try {
                        // getPackageInfo throws NameNotFoundException when the app is absent,
                        // which moves control to the catch and the custom tab fallback.
                        context.getPackageManager().getPackageInfo("com.google.android.youtube", 0);
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        intent.addFlags(268435456);
                        // Restricting the intent to the app package means only that app can
                        // receive the URL.
                        intent.setPackage("com.google.android.youtube");
                        context.startActivity(intent);
                        return unit;
                    }
                    catch (PackageManager.NameNotFoundException e) {
                        UrlUtil.INSTANCE.openInCustomTab(context, url2);
                        return unit;
                    }
                }
                else {
                    UrlUtil.INSTANCE.openInCustomTab(context, url2);
                    return unit;
                }
            case 1:
                EventListType list2 = (EventListType) p0;
                list2.getClass();
                // The label is the resource from getTitleRes resolved through the stored context,
                // so it follows the context's locale.
                String string2 = context.getString(list2.getTitleRes());
                string2.getClass();
                return string2;
            case 2:
                String url = (String) p0;
                url.getClass();
                UrlUtil.INSTANCE.openInCustomTab(context, url);
                return unit;
            default:
                // Same lookup as case 1, but the input must be a GameListType.
                GameListType list = (GameListType) p0;
                list.getClass();
                String string = context.getString(list.getTitleRes());
                string.getClass();
                return string;
        }
    }
}
