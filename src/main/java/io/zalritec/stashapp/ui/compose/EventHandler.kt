/*
 * Declares a generic interface with no members, so implementing it adds no behavior by itself.
 */
package io.zalritec.stashapp.ui.compose

interface EventHandler<T>
