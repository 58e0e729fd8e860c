/*
 * Runs one of three single-argument actions chosen by mode, taking its inputs from payload and
 * extra. Mode 0 updates a workspec row over an SQLiteConnection, mode 1 hands a WorkTag and the
 * connection to the DAO's b.c, and any other mode places a Placeable at 0, 0 with the ZIndexNode's
 * o. Inputs of the wrong type throw ClassCastException.
 */
package unnamed;

import androidx.compose.ui.ZIndexNode;
import androidx.compose.ui.layout.Placeable;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;
import androidx.work.impl.model.WorkTypeConverters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SqlTransactionAction implements Function1 {
    public final Object payload;
    public final Object extra;
    public final byte mode;

    public SqlTransactionAction(Object payload, Object extra, byte mode) {
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (this.mode) {
                case 0:
                    WorkInfo.State state = (WorkInfo.State) this.payload;
                    String id = (String) this.extra;
                    SQLiteConnection connection = (SQLiteConnection) p1;
                    SQLiteStatement statement = connection.N1("UPDATE workspec SET state=? WHERE id=?");
                    int changes;
                    try {
                        // The state is converted by WorkTypeConverters.i and sent with index 1,
                        // and the id with index 2, matching the order of the two ? marks in the
                        // SQL.
                        statement.N(1, WorkTypeConverters.i(state));
                        statement.j0(2, id);
                        statement.J1();
                        // Number of rows changed by the update
                        changes = SQLiteConnectionUtil.a(connection);
                    } finally {
                        // The finally block releases the statement even when binding or J1 throws;
                        // the count is read before that.
                        statement.close();
                    }
                    return changes;
                case 1:
                    WorkTagDao_Impl workTagDao_Impl = (WorkTagDao_Impl) this.payload;
                    workTagDao_Impl.b.c((SQLiteConnection) p1, (WorkTag) this.extra);
                    return Unit.INSTANCE;
                default:
                    ((Placeable.PlacementScope) p1).j((Placeable) this.payload, 0, 0, ((ZIndexNode) this.extra).o);
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            // rethrow throws the original Throwable unchanged, checked ones included, because the
            // generic cast is unchecked; its RuntimeException return type only lets this line be
            // written as a throw and is never produced.
            throw rethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
