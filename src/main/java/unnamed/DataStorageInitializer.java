/*
 * Function1 that does one of two jobs for a single JavaDataStorage, picked by the type byte. With
 * type 0 it takes a CorruptionException, logs a warning and returns a new MutablePreferences
 * instead of rethrowing. With any other type it takes a Context and returns the result of
 * CollectionsKt.I applied to a SharedPreferencesMigration keyed by the storage's a value.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.MutablePreferences;

import com.google.firebase.datastorage.JavaDataStorage;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DataStorageInitializer implements Function1 {
    public final byte type;
    public final JavaDataStorage storage;

    public DataStorageInitializer(JavaDataStorage storage, byte type) {
        this.type = type;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                CorruptionException corruptionException = (CorruptionException) obj;
                KProperty[] delegatedProperties = JavaDataStorage.d;
                corruptionException.getClass();
                // The warning includes storage.a and the current process id, so reports from
                // separate processes can be told apart.
                Log.w(Reflection.a(JavaDataStorage.class).h(), "CorruptionException in " + this.storage.a + " DataStore running in process " + android.os.Process.myPid(), corruptionException);
                return new MutablePreferences(true);
            default:
                Context context = (Context) obj;
                KProperty[] delegatedProperties2 = JavaDataStorage.d;
                // getClass() throws NullPointerException for a null Context before the migration
                // is built.
                context.getClass();
                return CollectionsKt.I(SharedPreferencesMigrationKt.SharedPreferencesMigration(context, this.storage.a));
        }
    }
}
