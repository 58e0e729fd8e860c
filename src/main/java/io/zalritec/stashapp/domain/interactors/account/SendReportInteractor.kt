package io.zalritec.stashapp.domain.interactors.account

import io.zalritec.stashapp.data.repository.ToolsRepository

class SendReportInteractor(
    private val toolsRepository: ToolsRepository,
) {

}
