/*
 * Handles a dialog button click in one of two ways, chosen by which constructor built the object
 * and recorded in kind. Kind 0 builds an edit intent for a new calendar event, filled with the
 * stored title, location, description and optional times, and hands it to the b02 target. Kind 1
 * starts a coroutine on the b22 object's d scope that runs a22 with the stored strings, Activity
 * and s41. Neither the dialog nor the clicked button index is read.
 */
package unnamed;

import ads_mobile_sdk.a22;
import ads_mobile_sdk.b02;
import ads_mobile_sdk.b22;
import ads_mobile_sdk.s41;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

import kotlinx.coroutines.BuildersKt;

public final class AddToCalendarListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final String title;
    public final String location;
    public final String description;
    /**
     * beginTime, endTime and target are untyped because their contents depend on kind: in kind 0
     * they hold two nullable Long times and a b02, in kind 1 a b22, an Activity and an s41.
     */
    public final Object beginTime;
    public final Object endTime;
    public final Object target;
    public AddToCalendarListener(String str, String str2, String str3, Long l, Long l2, b02 b02Var) {
        this.kind = 0;
        this.title = str;
        this.location = str2;
        this.description = str3;
        this.beginTime = l;
        this.endTime = l2;
        this.target = b02Var;
    }
    public AddToCalendarListener(b22 b22Var, String str, String str2, String str3, Activity activity, s41 s41Var) {
        this.kind = 1;
        this.beginTime = b22Var;
        this.title = str;
        this.location = str2;
        this.description = str3;
        this.endTime = activity;
        this.target = s41Var;
    }
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte kind;
        Object target;
        Object endTime;
        Object beginTime;
        Intent intent;
        kind = this.kind;
        target = this.target;
        endTime = this.endTime;
        beginTime = this.beginTime;
        switch (kind) {
            case 0:
                Long beginTime2 = (Long) beginTime;
                Long endTime2 = (Long) endTime;
                intent = new Intent("android.intent.action.EDIT").setData(CalendarContract.Events.CONTENT_URI);
                intent.putExtra("title", this.title);
                intent.putExtra("eventLocation", this.location);
                intent.putExtra("description", this.description);
                // Times are optional: a null begin or end leaves that extra out of the intent
                // instead of sending zero.
                if (beginTime2 != null) {
                    intent.putExtra("beginTime", beginTime2.longValue());
                }
                if (endTime2 != null) {
                    intent.putExtra("endTime", endTime2.longValue());
                }
                // The flags are set on the finished intent, which is then passed to the target's
                // c.a; any kind other than 0 goes to the default branch.
                intent.setFlags(268435456);
                ((b02) target).c.a(intent);
                return;
            default:
                // Here beginTime holds the b22 and endTime the Activity, as set by the second
                // constructor; the final 3 is passed unchanged to BuildersKt.d.
                b22 b22Var = (b22) beginTime;
                BuildersKt.d(b22Var.d, null, null, new a22(b22Var, this.title, (s41) target, this.location, this.description, (Activity) endTime, null), 3);
                return;
        }
    }
}
