/*
 * Declares an empty class with no members or behaviour.
 */
package io.zalritec.stashapp.core.utils

class ImageUtils
