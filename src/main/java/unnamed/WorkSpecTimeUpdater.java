/*
 * Runs one of two updates on the workspec rows whose id matches, on a SQLite connection given at
 * invoke. $id 0 writes enqueueTime to last_enqueue_time and returns Unit. Any other $id writes it
 * to schedule_requested_at and returns the int from SQLiteConnectionUtil.a on the same connection.
 * Both bind the time as parameter 1 and workSpecId as parameter 2, and close the statement in
 * finally even when binding or execution throws.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecTimeUpdater implements Function1 {
    public final byte $id;
    public final long enqueueTime;
    public final String workSpecId;

    /**
     * Arguments come in a different order from the fields: time, then id, then the variant byte
     * that becomes $id.
     */
    public WorkSpecTimeUpdater(long time, String id, byte variant) {
        this.$id = variant;
        this.enqueueTime = time;
        this.workSpecId = id;
    }

    @Override
    public final Object invoke(Object obj) {
        String id = this.workSpecId;
        long time = this.enqueueTime;
        switch (this.$id) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    statement.bindLong(1, time);
                    statement.bindText(2, id);
                    // run the update
                    statement.J1();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                int result;
                try {
                    statement.bindLong(1, time);
                    statement.bindText(2, id);
                    // run the update
                    statement.J1();
                    // Read after J1 runs and before the statement closes, on the same connection.
                    result = SQLiteConnectionUtil.a(connection);
                } finally {
                    statement.close();
                }
                // Boxed as an Integer here, unlike case 0's Unit, so callers must handle the
                // result according to the variant.
                return result;
            }
        }
    }
}
