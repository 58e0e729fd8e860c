/*
 * Sorts ExtraInfo values by their type's enum ordinal, with the earliest-declared constant first.
 */
package io.zalritec.stashapp.ui.game.review

import io.zalritec.stashapp.domain.model.review.ExtraInfo

class ExtraInfoTypeComparatorB : Comparator<ExtraInfo> {
    override fun compare(o1: ExtraInfo, o2: ExtraInfo): Int {
        return o1.type.ordinal.compareTo(o2.type.ordinal)
    }
}
