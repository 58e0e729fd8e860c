/*
 * Image size variants, each holding a string key with a t_ prefix that names the size.
 */
package io.zalritec.stashapp.domain.model.game

enum class ImageSizeType(val key: String) {
    COVER_BIG("t_cover_big"),
    SCREENSHOT_MEDIUM("t_screenshot_med"),
    SCREENSHOT_BIG("t_screenshot_big"),
    SCREENSHOT_HUGE("t_screenshot_huge"),
    P720("t_720p"),
    P1080("t_1080p"),
    ORIGINAL("t_original")
}
