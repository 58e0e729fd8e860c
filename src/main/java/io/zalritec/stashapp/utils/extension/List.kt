package io.zalritec.stashapp.utils.extension

/**
 * A copy with item in place of every element isSameItem matches; the order stays.
 */
fun <T> List<T>.replaceItem(item: T, isSameItem: (T) -> Boolean): List<T> =
    map { if (isSameItem(it)) item else it }
