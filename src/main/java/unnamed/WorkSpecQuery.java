/*
 * Runs one of two read queries for a single work spec id on the given SQLite connection. Mode 0
 * returns that work spec's distinct tags as a list, and any other mode returns its state or null.
 * Each branch prepares a statement, binds the id to its only parameter, and closes the statement
 * in a finally block, so it is closed even when binding or stepping throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQuery implements Function1 {
    public final byte mode;
    public final String workSpecId;

    public WorkSpecQuery(String str, byte b) {
        this.mode = b;
        this.workSpecId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = this.workSpecId;
        SQLiteConnection connection = (SQLiteConnection) obj;
        byte mode = this.mode;
        switch (mode) {
            case 0: {
                SQLiteStatement statement = connection.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                try {
                    statement.bindText(1, str);
                    ArrayList arrayList = new ArrayList();
                    // An id with no tags yields an empty list, not null. Each value is read with
                    // statement.r1(0).
                    while (statement.step()) {
                        arrayList.add(statement.r1(0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            default: {
                SQLiteStatement statement = connection.prepare("SELECT state FROM workspec WHERE id=?");
                WorkInfo.State state = null;
                try {
                    statement.bindText(1, str);
                    // Only the first matching row is read. No row, or a NULL state column, leaves
                    // the result null.
                    if (statement.step()) {
                        // The column is read with getLong and narrowed to int before being passed
                        // to WorkTypeConverters.f.
                        Integer value = statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0));
                        if (value != null) {
                            state = WorkTypeConverters.f(value);
                        }
                    }
                    return state;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
