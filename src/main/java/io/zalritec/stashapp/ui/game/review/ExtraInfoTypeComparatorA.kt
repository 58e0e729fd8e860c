/*
 * Orders ExtraInfo values by the declaration order of their type's enum constants.
 */
package io.zalritec.stashapp.ui.game.review

import io.zalritec.stashapp.domain.model.review.ExtraInfo

class ExtraInfoTypeComparatorA : Comparator<ExtraInfo> {
    override fun compare(o1: ExtraInfo, o2: ExtraInfo): Int {
        return o1.type.ordinal.compareTo(o2.type.ordinal)
    }
}
