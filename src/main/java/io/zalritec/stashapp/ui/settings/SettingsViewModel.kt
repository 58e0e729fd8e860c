/*
 * Exposes the account as a StateFlow and changes the profile photo or background from a picked
 * image Uri. Both update methods run the same steps in one coroutine on the executor scope: decode
 * the Uri into a bitmap, write it to a file at quality 60, then pass that file to the account
 * repository of the matching interactor.
 */
package io.zalritec.stashapp.ui.settings

import android.net.Uri
import io.zalritec.stashapp.core.ui.base.viewmodel.BaseViewModel
import io.zalritec.stashapp.core.utils.extentions.orThrow
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.domain.interactors.account.UpdateProfileBackgroundInteractor
import io.zalritec.stashapp.domain.interactors.account.UpdateProfilePhotoInteractor
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsViewModel(
    accountInteractor: GetAccountFlowInteractor,
    private val photoInteractor: UpdateProfilePhotoInteractor,
    private val backgroundInteractor: UpdateProfileBackgroundInteractor,
) : BaseViewModel() {
    /**
     * Collection starts at once and runs for the lifetime of the executor scope. accountState is
     * null until the account flow first emits.
     */
    val accountState = accountInteractor.getAccountFlow().stateIn(executor, SharingStarted.Eagerly, null)

    fun updatePhoto(imageUri: Uri) {
        executor.launch {
            val bitmap = photoInteractor.imageFileHelper.loadBitmap(imageUri).orThrow()
            val photoFile = photoInteractor.imageFileHelper.saveAvatar(bitmap, quality = 60)
            photoInteractor.accountRepository.updateProfilePhoto(photoFile)
        }
    }

    fun updateBackground(imageUri: Uri) {
        executor.launch {
            val bitmap = backgroundInteractor.imageFileHelper.loadBitmap(imageUri).orThrow()
            val photoFile = backgroundInteractor.imageFileHelper.saveAvatar(bitmap, quality = 60)
            backgroundInteractor.accountRepository.updateProfileBackground(photoFile)
        }
    }
}
