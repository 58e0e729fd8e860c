/*
 * Forwards a report to the tools repository and returns its Boolean result; invoking the instance
 * directly and calling sendReport behave identically.
 */
package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.ToolsRepository
import io.zalritec.stashapp.domain.model.Report

class SendReportInteractor(
    val toolsRepository: ToolsRepository,
) {
    // True when the server accepted the report.
    suspend fun sendReport(report: Report): Boolean = toolsRepository.sendReport(report)

    suspend operator fun invoke(report: Report): Boolean = sendReport(report)
}
