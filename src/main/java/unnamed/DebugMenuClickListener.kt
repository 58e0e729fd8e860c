/*
 * Routes a clicked option id to one of five view-model actions by equality tests, reading two of
 * the ids from IntRef holders on each click so they can change after construction. A match hands
 * the view model's b scope and a new cl0 through gl0 object to sy3.a; any other id is logged
 * through f11.c and calls set(false) on k.
 */
package unnamed

import ads_mobile_sdk.cl0
import ads_mobile_sdk.dl0
import ads_mobile_sdk.el0
import ads_mobile_sdk.f11
import ads_mobile_sdk.fl0
import ads_mobile_sdk.gl0
import ads_mobile_sdk.ll0
import ads_mobile_sdk.sy3
import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class DebugMenuClickListener(
    val newConfigId: Int,
    val debugViewModel: ll0,
    val updateConfigId: Ref.IntRef,
    val resetConfigToLatestId: Ref.IntRef,
    val setLocalTestConfigId: Int,
    val simulateTestAdsId: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, id: Int)
    {
        val scope = debugViewModel.b
        // Equal ids resolve to the earliest test, so the order of these branches decides which
        // action runs.
        if (id == newConfigId) {
            sy3.a(scope, null, cl0(debugViewModel, null), 3)
        } else if (id == updateConfigId.element) {
            sy3.a(scope, null, dl0(debugViewModel, null), 3)
        } else if (id == resetConfigToLatestId.element) {
            sy3.a(scope, null, el0(debugViewModel, null), 3)
        } else if (id == setLocalTestConfigId) {
            sy3.a(scope, null, fl0(debugViewModel, null), 3)
        } else if (id == simulateTestAdsId) {
            sy3.a(scope, null, gl0(debugViewModel, null), 3)
        } else {
            f11.c("Unsupported debug menu option: $id", null)
            debugViewModel.k.set(false)
        }
    }
}
