/*
 * Maps an update response to an Error. A body containing NOT_UNIQUE_LOGIN gives
 * DefinedError.NOT_UNIQUE_LOGIN; any other body, or no error body, gives NetworkError.OtherError.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.core.domain.model.result.Error
import io.zalritec.stashapp.core.domain.model.result.NetworkError
import io.zalritec.stashapp.data.network.model.AccountApiModel
import io.zalritec.stashapp.domain.model.DefinedError
import retrofit2.Response

class UpdateAccountErrorMapper {
    suspend operator fun invoke(response: Response<AccountApiModel>): Error {
        response.errorBody()?.let {
            // string() reads the whole body, and an OkHttp response body can be consumed only
            // once.
            val errorBody = it.string()
            if (errorBody.contains("NOT_UNIQUE_LOGIN")) {
                return DefinedError.NOT_UNIQUE_LOGIN
            }
        }
        return NetworkError.OtherError
    }
}
