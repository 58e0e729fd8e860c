/*
 * Builds one picker item per ExtraInfoType, in enum order, and marks each as locked or not.
 */
package io.zalritec.stashapp.ui.game.review

import io.zalritec.stashapp.domain.model.review.ExtraInfoType
import io.zalritec.stashapp.ui.game.review.models.ExtraInfoTypeItem

private suspend fun extraInfoTypeItems(
    filterEnabled: Boolean?,
    selectedTypes: Collection<ExtraInfoType>
): List<ExtraInfoTypeItem> {
    return ExtraInfoType.entries.map {
        // An item is locked only when its type has a locked icon, filterEnabled is exactly false
        // (null leaves it unlocked), and the type is not already selected.
        ExtraInfoTypeItem(
            infoType = it,
            isLocked = it.lockedIconRes != null && filterEnabled == false && !selectedTypes.contains(
                it
            )
        )
    }
}
