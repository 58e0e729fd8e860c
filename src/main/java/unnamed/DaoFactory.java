/*
 * Builds a data-access object over the shared database each time invoke is called, with a new
 * instance per call: kind 0 yields an account DAO and every other kind a platform DAO.
 */
package unnamed;

import io.zalritec.stashapp.data.local.db.PersistenceDatabase_Impl;
import io.zalritec.stashapp.data.local.db.dao.AccountDao_Impl;
import io.zalritec.stashapp.data.local.db.dao.PlatformDao_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final byte kind;
    public final PersistenceDatabase_Impl database;

    public DaoFactory(PersistenceDatabase_Impl database, byte kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        PersistenceDatabase_Impl database = this.database;
        switch (kind) {
            case 0:
                return new AccountDao_Impl(database);
            // The default covers every non-zero byte, negatives included.
            default:
                return new PlatformDao_Impl(database);
        }
    }
}
