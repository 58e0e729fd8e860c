/*
 * Lists the two kinds of content the account sheet can hold. Each is marked @Parcelize so a value
 * can be written to a Parcel.
 */
package io.zalritec.stashapp.ui.settings.account

import android.os.Parcelable
import io.zalritec.stashapp.domain.model.game.Platform
import kotlinx.collections.immutable.PersistentList
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

sealed interface BottomSheetType : Parcelable {
    /**
     * Подтверждение выхода из аккаунта
     */
    @Parcelize
    data object SignOutConfirmation : BottomSheetType

    /**
     * Выбор платформ
     * @property platforms текущие платформы
     */
    @Parcelize
    @TypeParceler<PersistentList<Platform>, Platform.PersistentListParceler>()
    /**
     * AccountBottomSheetContent uses these as the chooser's full option list. The names already
     * selected come from screen state, not from here.
     */
    data class ChoosePlatforms(val platforms: PersistentList<Platform>) : BottomSheetType

}
