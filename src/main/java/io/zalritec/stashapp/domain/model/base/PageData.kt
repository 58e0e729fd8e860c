/*
 * Declares an empty class that has no fields or behavior.
 */
package io.zalritec.stashapp.domain.model.base

class PageData
