package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * SQLite cursor factory that passes the database, driver, edit table and query of each newCursor
 * call unchanged to the QueryCursorCreator delegate, and returns the delegate's result as a
 * Cursor.
 */
public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    public final QueryCursorCreator delegate;

    public FrameworkCursorFactory(QueryCursorCreator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        String[] staticValues = FrameworkSQLiteDatabase.b;

        return (Cursor) this.delegate.createCursor(database, driver, editTable, query);
    }
}
