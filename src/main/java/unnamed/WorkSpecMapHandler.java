/*
 * A Function1 that passes an ArrayMap argument, together with a captured SQLiteConnection, to one
 * of two methods on a WorkSpecDao_Impl. Kind 0 calls D and every other kind calls E, and both
 * return Unit.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecMapHandler implements Function1 {
    public final WorkSpecDao_Impl dao;
    public final byte kind;
    public final SQLiteConnection connection;

    public WorkSpecMapHandler(WorkSpecDao_Impl dao, SQLiteConnection connection, byte kind) {
        this.kind = kind;
        this.dao = dao;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        SQLiteConnection connection = this.connection;
        WorkSpecDao_Impl dao = this.dao;
        // The argument must be an ArrayMap, or this cast throws ClassCastException before any DAO
        // call.
        ArrayMap map = (ArrayMap)object;
        switch (kind) {
            case 0: {
                dao.D(connection, map);
                return unit;
            }
            default: {
                dao.E(connection, map);
                return unit;
            }
        }
    }
}
