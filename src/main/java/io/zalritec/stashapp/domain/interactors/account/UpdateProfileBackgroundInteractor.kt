/*
 * Holds an account repository and an image file helper as public properties; declares no methods.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.core.utils.helpers.ImageFileHelper
import io.zalritec.stashapp.data.repository.AccountRepository

class UpdateProfileBackgroundInteractor(
    val accountRepository: AccountRepository,
    val imageFileHelper: ImageFileHelper,
)
