/*
 * Runs one of three jobs picked by the version byte, casting owner, argument and payload to the
 * types that job expects. Version 0 passes a Context, an InputStream and a String to
 * LottieCompositionFactory.c and returns its result. Version 1 works with a Processor's
 * WorkDatabase. Any other version passes a zx2 and a byte array to a wr3 and returns null.
 */
package unnamed;

import ads_mobile_sdk.wr3;
import ads_mobile_sdk.zx2;

import android.content.Context;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final byte $version;
    public final Object owner;
    public final Object argument;
    public final Serializable payload;

    public CallableTask(Object object, Object object2, Serializable serializable, byte version) {
        this.$version = version;
        this.owner = object;
        this.argument = object2;
        this.payload = serializable;
    }

    @Override
    public final Object call() {
        byte version = this.$version;
        Serializable payload = this.payload;
        Object argument = this.argument;
        Object owner = this.owner;
        if (version == 0) {
            Context context = (Context)owner;
            return LottieCompositionFactory.c(context, (InputStream)argument, (String)payload);
        }
        // Every version other than 0 and 1 takes this branch. If a field's type does not match the
        // chosen version, the cast throws ClassCastException.
        if (version != 1) {
            wr3 writer = (wr3)owner;
            zx2 record = (zx2)argument;
            byte[] valueBytes = (byte[])payload;
            writer.a.a(record, null, valueBytes);
            return null;
        }
        Processor processor = (Processor)owner;
        ArrayList allIds = (ArrayList)argument;
        String id = (String)payload;
        String tag = Processor.l;
        WorkDatabase workDatabase = processor.e;
        // The caller's list is filled in place with everything x().a(id) returns, and only then
        // does w().i(id) become the result, so both outputs use the same id.
        allIds.addAll(workDatabase.x().a(id));
        return workDatabase.w().i(id);
    }
}
