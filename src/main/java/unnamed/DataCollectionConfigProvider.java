/*
 * Provider that builds a new DataCollectionConfigStorage on each get call from three inputs: the
 * stored context, the string from the app's d() method, and the Publisher looked up through the
 * app's d field.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigProvider implements Provider {
    public final FirebaseApp app;
    public final Context context;

    public DataCollectionConfigProvider(FirebaseApp firebaseApp, Context context) {
        this.app = firebaseApp;
        this.context = context;
    }

    @Override
    public final Object get() {
        FirebaseApp firebaseApp = this.app;
        String appIdentifierToIsolateSettingsBy = firebaseApp.d();
        Publisher publisher = (Publisher) firebaseApp.d.a(Publisher.class);

        Context context = this.context;

        // Nothing is cached, so two get calls return two separate storage objects.
        return new DataCollectionConfigStorage(context,
                appIdentifierToIsolateSettingsBy,
                publisher);
    }
}
