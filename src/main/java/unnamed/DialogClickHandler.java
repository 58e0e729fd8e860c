/*
 * Dialog button listener that, on any click, builds a zk0 from the counter, the three ints and the
 * host, and passes it to sy3.a together with the host's b field, null and 3.
 */
package unnamed;

import ads_mobile_sdk.ll0;
import ads_mobile_sdk.sy3;
import ads_mobile_sdk.zk0;

import android.content.DialogInterface;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final ll0 host;

    public final AtomicInteger counter;

    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public DialogClickHandler(ll0 host, AtomicInteger counter, int firstValue, int secondValue, int thirdValue) {
        this.host = host;
        this.counter = counter;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Uri uri = ll0.q;
        sy3.a(
                this.host.b,
                null,
                new zk0(
                        this.counter, this.firstValue, this.secondValue, this.host, this.thirdValue, null
                ),
                3
        );
    }
}
