/*
 * Opens SQLite helpers through the framework factory, rebuilding each incoming configuration
 * around this object's own Context. create() copies the b and c values from the given
 * configuration, sets d and e to true, and hands the rebuilt configuration to a new
 * FrameworkSQLiteOpenHelperFactory.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

public final class LottieCacheSqliteFactory implements LottieNetworkCacheProvider, SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public LottieCacheSqliteFactory(Context context) {
        this.context = context;
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(this.context);
        builder.b = configuration.b;
        SupportSQLiteOpenHelper.Callback callback = configuration.c;
        // A null c value throws NullPointerException here, before any helper is built.
        callback.getClass();
        builder.c = callback;
        builder.d = true;
        builder.e = true;
        return new FrameworkSQLiteOpenHelperFactory().create(builder.build());
    }
}
