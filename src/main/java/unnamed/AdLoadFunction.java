/*
 * Works as a Guava AsyncFunction step that ignores its input and returns the future produced by an
 * lp3 instance read from component.b.f. It passes along the context, ad unit id, view and activity
 * fixed at construction, and the variant byte decides whether lp3's a or b is called.
 */
package unnamed;

import ads_mobile_sdk.lp3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdLoadFunction implements AsyncFunction {
    /**
     * Selects the lp3 call in apply: 0 calls a, and every other value calls b.
     */
    public final byte variant;

    public final ads_mobile_sdk.ua component;

    public final Context context;

    public final String adUnitId;

    public final View view;

    public final Activity activity;

    public AdLoadFunction(ads_mobile_sdk.ua component, Context context, String adUnitId, View view, Activity activity, byte variant) {
        this.variant = variant;
        this.component = component;
        this.context = context;
        this.adUnitId = adUnitId;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        byte variant = this.variant;
        Activity activity = this.activity;
        View view = this.view;
        String adUnitId = this.adUnitId;
        Context context = this.context;
        ads_mobile_sdk.ua component = this.component;
        // A null input passes this cast, while a non-null input that is not a Void throws
        // ClassCastException; the value is never read after this.
        Void input = (Void) obj;
        switch (variant) {
            case 0:
                return ((lp3) component.b.f.get()).a(context, adUnitId, view, activity);
            default:
                return ((lp3) component.b.f.get()).b(context, adUnitId, view, activity);
        }
    }
}
