/*
 * Declares ApiHeader, an empty class that has no fields, state or behavior.
 */
package io.zalritec.stashapp.data.network

class ApiHeader
