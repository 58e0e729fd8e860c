@file:JvmName("ViewKt")

package io.zalritec.stashapp.utils.extension

import android.graphics.Rect
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.doOnLayout
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import io.zalritec.stashapp.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Returns at once when the view is laid out already, otherwise after its next layout pass.
 */
suspend fun android.view.View.awaitOnLayout() {
    if (isLaidOut && !isLayoutRequested) return
    suspendCancellableCoroutine { continuation ->
        doOnLayout { continuation.resume(Unit) }
    }
}

/**
 * A vertical list with a space of 16dp below each row.
 */
fun RecyclerView.setupLayout() {
    layoutManager = LinearLayoutManager(context)
    val space = resources.getDimensionPixelOffset(R.dimen.space_16)
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: android.view.View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            outRect.bottom = space
        }
    })
    setHasFixedSize(true)
}

/**
 * Draws the drawable between the rows of a vertical list.
 */
fun RecyclerView.addDivider(@DrawableRes drawableRes: Int) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    AppCompatResources.getDrawable(context, drawableRes)?.let(divider::setDrawable)
    addItemDecoration(divider)
}

fun EditText.onTextChanged(onChanged: (String) -> Unit) {
    doAfterTextChanged { onChanged(it?.toString().orEmpty()) }
}

fun ImageView.loadImage(url: String?) {
    load(url)
}

/**
 * The picture cropped to a circle.
 */
fun ImageView.loadAvatar(url: String?) {
    load(url) { transformations(CircleCropTransformation()) }
}

fun ImageView.setCircleImageUrl(url: String?) = loadAvatar(url)
