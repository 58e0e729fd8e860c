/*
 * Sends user reports and image uploads to the REST service: sendReport turns a domain Report into
 * the network complaint model, and uploadImage wraps a local file as a multipart upload.
 */
package io.zalritec.stashapp.data.repository

import io.zalritec.stashapp.data.network.ApiRestService
import io.zalritec.stashapp.data.network.model.ReportApiModel
import io.zalritec.stashapp.domain.model.Report
import io.zalritec.stashapp.domain.model.UploadImageType
import java.io.File
import javax.inject.Singleton
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@Singleton
class ToolsRepository(private val apiService: ApiRestService) {

    suspend fun sendReport(report: Report): Boolean {
        // Each Report subtype fills the id differently: Comment sets commentId by name, while
        // Review and UserProfile pass their ids by position.
        val id = when (report) {
            is Report.Comment -> ReportApiModel.Id(commentId = report.commentId)
            is Report.Review -> ReportApiModel.Id(
                report.userId,
                report.gameId
            )
            is Report.UserProfile -> ReportApiModel.Id(report.userId)
        }
        val complaint = ReportApiModel(
            id = id,
            type = report.type.key,
            reason = report.reason.key,
            commentText = report.comment
        )
        // Only the response's success flag is returned, so callers cannot tell why a report
        // failed.
        return apiService.sendReport(
            complaint
        ).isSuccessful
    }

    /**
     * The file is sent as one multipart part named "file" with its local name, and the result is
     * the url from the reply.
     */
    suspend fun uploadImage(
        type: UploadImageType,
        file: File
    ) = apiService.uploadFile(
        type.key,
        MultipartBody.Part.createFormData(
            "file",
            file.name,
            file.asRequestBody()
        )
    ).url


}
