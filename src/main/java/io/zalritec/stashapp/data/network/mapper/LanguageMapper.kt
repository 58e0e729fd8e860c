/*
 * Converts API language entries into domain Language values, singly or from a wrapper's list. The
 * id, name, native name and locale are copied unchanged.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.network.model.game.LanguageApiModel
import io.zalritec.stashapp.data.network.model.game.LanguagesDataApiModel
import io.zalritec.stashapp.domain.model.game.Language

fun LanguageApiModel.toLanguage(): Language = Language(
    id = id,
    name = name,
    nativeName = nativeName,
    locale = locale,
)

/**
 * Keeps the server's order.
 */
fun LanguagesDataApiModel.toLanguages(): List<Language> = languages.map { it.toLanguage() }
