package io.zalritec.stashapp.domain.interactors.importation

import android.content.Context

internal class EnqueueImportationProcessInteractor(
    private val context: Context,
)
