/*
 * Adapts one Function4 callback to four targets picked by kind. Kinds 0 and 2 forward four inset
 * values to a BaseActivity or BaseFragment, and kind 1 applies only the bottom value to a View's
 * padding. Any other kind acts as a SQLite cursor factory for a SupportSQLiteQuery. invoke only
 * delegates to c, which holds the dispatch. The target is cast per kind, so a mismatched target
 * and kind throws ClassCastException on first use.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.view.View;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import io.zalritec.stashapp.core.ui.base.BaseActivity;
import io.zalritec.stashapp.core.ui.base.BaseFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MultiTargetLambda implements Function4 {
    public final byte kind;
    public final Object target;

    public MultiTargetLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        return c(arg1, arg2, arg3, arg4);
    }

    public final Object c(Object arg1, Object arg2, Object arg3, Object arg4) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BaseActivity activity = (BaseActivity) target;
                int left = ((Integer) arg1).intValue();
                int top = ((Integer) arg2).intValue();
                int right = ((Integer) arg3).intValue();
                int bottom = ((Integer) arg4).intValue();
                int i = BaseActivity.NO_FLAGS;
                activity.onApplyInsets(left, top, right, bottom);
                return unit;
            }
            // All four values are unboxed, so a null one throws NullPointerException, but only the
            // bottom value is applied. The view's left, top and right padding are read back and
            // kept; for example, padding (8, 4, 8, 0) with bottom 24 becomes (8, 4, 8, 24).
            case 1: {
                View v = (View) target;
                ((Integer) arg1).intValue();
                ((Integer) arg2).intValue();
                ((Integer) arg3).intValue();
                int bottom = ((Integer) arg4).intValue();
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
                return unit;
            }
            case 2: {
                BaseFragment fragment = (BaseFragment) target;
                int left = ((Integer) arg1).intValue();
                int top = ((Integer) arg2).intValue();
                int right = ((Integer) arg3).intValue();
                int bottom = ((Integer) arg4).intValue();
                fragment.onApplyInsets(left, top, right, bottom);
                return unit;
            }
            // Arguments arrive in the order of SQLiteDatabase.CursorFactory.newCursor: database,
            // driver, edit table, query.
            default: {
                SupportSQLiteQuery query = (SupportSQLiteQuery) target;
                SQLiteDatabase db = (SQLiteDatabase) arg1;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) arg2;
                String editTable = (String) arg3;
                SQLiteQuery sqliteQuery = (SQLiteQuery) arg4;
                String[] values = FrameworkSQLiteDatabase.b;
                // The query's arguments are bound into the SQLiteQuery before the cursor is built
                // around it, so the cursor runs with them already bound. A null SQLiteQuery throws
                // at requireNonNull before any binding.
                query.bindTo(new FrameworkSQLiteProgram(Objects.requireNonNull(sqliteQuery)));
                return new SQLiteCursor(driver, editTable, sqliteQuery);
            }
        }
    }
}
