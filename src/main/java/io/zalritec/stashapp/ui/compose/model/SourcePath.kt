/*
 * Adds no members of its own to what EnumWithKey declares.
 */
package io.zalritec.stashapp.ui.compose.model

import io.zalritec.stashapp.core.domain.model.EnumWithKey

interface SourcePath : EnumWithKey
