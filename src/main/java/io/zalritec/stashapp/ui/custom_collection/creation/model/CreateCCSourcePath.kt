/*
 * Enumerates the source paths for this creation flow, each carrying the lowercase string key that
 * SourcePath requires.
 */
package io.zalritec.stashapp.ui.custom_collection.creation.model

import io.zalritec.stashapp.ui.compose.model.SourcePath

enum class CreateCCSourcePath(
    override val key: String,
) : SourcePath {
    AccountCC(
        key = "account_cc",
    ),
    AddToCC(
        key = "add_to_cc",
    ),
    DetailCC(
        key = "detail_cc",
    )

}
