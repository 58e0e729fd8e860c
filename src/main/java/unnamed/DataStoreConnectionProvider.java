/*
 * Supplies a storage connection for a DataStoreImpl, chosen by variant. Variant 0 resolves the
 * store's canonical file and registers its path in the shared set FileStorage.d while holding the
 * FileStorage.e lock. It then builds a FileStorageConnection with the coordinator returned by
 * fileStorage.b. Any other variant asks the connection held in dataStore.j for e().
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.FileStorage;
import androidx.datastore.core.FileStorageConnection;
import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.StorageConnection;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class DataStoreConnectionProvider implements Function0 {
  public final byte variant;

  public final DataStoreImpl dataStore;

  public DataStoreConnectionProvider(DataStoreImpl dataStore, byte variant) {
    this.variant = variant;
    this.dataStore = dataStore;
  }

  @Override
  public Object invoke() {
    switch (variant) {
      case 0: {
        FileStorage fileStorage = this.dataStore.a;
        File canonicalFile;
        try {
          // getCanonicalFile may throw IOException; sneakyThrow rethrows it unchanged even though
          // invoke declares no checked exceptions.
          canonicalFile = ((File)fileStorage.c.invoke()).getCanonicalFile();
        } catch (IOException e) {
          throw sneakyThrow(e);
        }
        synchronized(FileStorage.e) {
          String path = canonicalFile.getAbsolutePath();
          Set activeFiles = FileStorage.d;
          // The check and the add sit under one lock. So a second registration of the same
          // canonical path in the shared set throws IllegalStateException instead of adding the
          // path twice.
          if(activeFiles.contains(path)) {
            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore\'s active on the same file (by confirming that the scope is cancelled).").toString());
          }
          path.getClass();
          activeFiles.add(path);
        }
        InterProcessCoordinator coordinator = (InterProcessCoordinator)fileStorage.b.invoke(canonicalFile);
        DispatchingAction dispatchingAction = new DispatchingAction(canonicalFile, ((byte)27));
        return new FileStorageConnection(canonicalFile, fileStorage.a, coordinator, dispatchingAction);
      }
      default: {
        return ((StorageConnection)this.dataStore.j.getValue()).e();
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
