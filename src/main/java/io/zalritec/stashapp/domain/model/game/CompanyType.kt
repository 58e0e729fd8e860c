/*
 * Roles a company can hold for a game, each with a label resource and an optional icon. Only
 * DEVELOPER and PUBLISHER have icons, so callers must handle a null iconRes.
 */
package io.zalritec.stashapp.domain.model.game

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.zalritec.games.tracker.stashapp.R

enum class CompanyType(
    @StringRes val labelRes: Int,
    @DrawableRes val iconRes: Int?
) {
    DEVELOPER(R.string.company_developer, R.drawable.ic_developer),
    PORTING(R.string.company_porting,  null),
    PUBLISHER(R.string.company_publisher, R.drawable.ic_publisher),
    SUPPORTING(R.string.company_supporting, null)
}
