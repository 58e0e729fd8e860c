/*
 * Copies an API image's height, width and URL field by field into the domain Image.
 */
package io.zalritec.stashapp.data.network.mapper

import io.zalritec.stashapp.data.network.model.ImageApiModel
import io.zalritec.stashapp.domain.model.Image

fun ImageApiModel.toImage(): Image {
    return Image(
        height = height,
        width = width,
        url = url,
    )
}
