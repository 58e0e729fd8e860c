/*
 * Names the two layouts a game list can take: GRID or CALENDAR.
 */
package io.zalritec.stashapp.ui.base.holders

enum class GameListViewType {
    GRID, CALENDAR
}
