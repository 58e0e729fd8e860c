/*
 * Builds files for a MultiProcessCoordinator, chosen by kind. Kind 0 joins coordinator.b's
 * absolute path with coordinator.d, passes the File to MultiProcessCoordinator.f and returns it.
 * Any other kind does the same with coordinator.e, then opens that file as a ParcelFileDescriptor.
 * It builds a SharedCounter from the descriptor through SharedCounter.Factory.a, closes the
 * descriptor and returns the counter.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.MultiProcessCoordinator;
import androidx.datastore.core.SharedCounter;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class SharedCounterInitializer implements Function0 {
    public final byte kind;
    public final MultiProcessCoordinator coordinator;
    
    public SharedCounterInitializer(MultiProcessCoordinator coordinator, byte kind) {
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            MultiProcessCoordinator coordinator = this.coordinator;
            switch (kind) {
                case 0: {
                    File file;
                    file = new File(JoinUtils.join(coordinator.b.getAbsolutePath(),
                    coordinator.d));
                    MultiProcessCoordinator.f(file);
                    return file;
                }

                default: {
                    File singleRunFile;
                    // The getClass call on SharedCounter.a runs before the file is built and
                    // throws if that value is null.
                    SharedCounter.a.getClass();

                    singleRunFile = new File(JoinUtils.join(coordinator.b.getAbsolutePath(),
                    coordinator.e));
                    MultiProcessCoordinator.f(singleRunFile);

                    ParcelFileDescriptor fileDescriptor = null;
                    SharedCounter counter;
                    try {
                        // Opened read-write, created if missing.
                        fileDescriptor = ParcelFileDescriptor.open(
                            singleRunFile,
                            939524096);
                        counter = SharedCounter.Factory.a(fileDescriptor);
                    } catch (Throwable th) {
                        // On failure the descriptor, if it was opened, is closed before the
                        // original throwable is rethrown.
                        if (fileDescriptor != null) fileDescriptor.close();
                        throw th;
                    }
                    // The descriptor is also closed on success, after Factory.a has returned the
                    // counter.
                    fileDescriptor.close();
                    return counter;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from open or close leave unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
