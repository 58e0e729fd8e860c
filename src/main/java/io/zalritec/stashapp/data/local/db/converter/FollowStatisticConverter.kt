/*
 * Converter with only the inherited Gson instance and no methods of its own.
 */
package io.zalritec.stashapp.data.local.db.converter

class FollowStatisticConverter : BaseObjectJsonConverter()
