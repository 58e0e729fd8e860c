package io.zalritec.stashapp.domain.interactors.importation

import android.content.Context

internal class GetImportationProgressFlowInteractor(
    private val context: Context
)
