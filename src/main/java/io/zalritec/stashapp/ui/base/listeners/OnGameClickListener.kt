/*
 * Declares an empty marker interface; implementing it adds no methods to a class.
 */
package io.zalritec.stashapp.ui.base.listeners

interface OnGameClickListener
