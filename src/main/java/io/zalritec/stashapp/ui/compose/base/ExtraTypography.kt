/*
 * Declares ExtraTypography as an interface with no members to implement.
 */
package io.zalritec.stashapp.ui.compose.base

interface ExtraTypography
