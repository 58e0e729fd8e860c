/*
 * Lets menu option enums share the EnumWithKey contract without adding members.
 */
package io.zalritec.stashapp.domain.model.base

import io.zalritec.stashapp.core.domain.model.EnumWithKey

interface MenuOption : EnumWithKey
