package io.zalritec.stashapp.domain.model

/**
 * Partners promoted on the home screen's partner pager, one page each in this order.
 */
enum class Partner {
    LOOT_DECK,
    HUMBLE_BUNDLE,
}
