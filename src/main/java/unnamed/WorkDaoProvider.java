/*
 * Creates DAO implementations for a WorkDatabase_Impl, one kind per mode, serving as a no-argument
 * supplier.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.jvm.functions.Function0;

public final class WorkDaoProvider implements Function0 {
    public final byte $mode;
    public final WorkDatabase_Impl function0;

    public WorkDaoProvider(WorkDatabase_Impl workDatabase_Impl, byte mode) {
        this.$mode = mode; this.function0 = workDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        byte mode = this.$mode; WorkDatabase_Impl this$0 = this.function0;
        // Modes 0 to 5 map, in order, to the work spec, dependency, work tag, system id info, work
        // name and work progress DAOs. Any other mode, such as 6 or -1, yields a
        // PreferenceDao_Impl. Every call constructs a new instance, so repeated calls never return
        // the same object.
        switch (mode) {
            case 0:
                return new WorkSpecDao_Impl(this$0);
            case 1:
                return new DependencyDao_Impl(this$0);
            case 2:
                return new WorkTagDao_Impl(this$0);
            case 3:
                return new SystemIdInfoDao_Impl(this$0);
            case 4:
                return new WorkNameDao_Impl(this$0);
            case 5:
                return new WorkProgressDao_Impl(this$0);
            default:
                return new PreferenceDao_Impl(this$0);
        }
    }
}
