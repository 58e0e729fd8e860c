/*
 * Names the two image sizes for sharing: Small and Big.
 */
package io.zalritec.stashapp.ui.game.detail.share.models

enum class ShareImageType {
    Small, Big
}
