/*
 * Shows a form for attaching one image to a review's extra info, and hands the edited draft to
 * onSelect through a create or edit button. ImageExtraInfoScreen keeps that draft.
 * ImagePickerSurface opens the system content picker and passes the chosen Uri straight to
 * onImagePicked. ExtraInfoContent shows either the url's image or an add-image placeholder. The
 * draft changes here only when the remove button clears it or when a new initial value arrives, so
 * a picked image appears only after the caller passes it back through initial.
 */
package io.zalritec.stashapp.ui.game.review.components.extra_info

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import io.zalritec.stashapp.ui.compose.base.extraColors

/**
 * Wraps the preview in a tappable surface: a tap on it starts the picker filtered to image MIME
 * types, and onRemove is wired to the preview's close button.
 */
@Composable
fun ImagePickerSurface(
    imageUrl: String,
    onImagePicked: (Uri?) -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier,
) {
    // The launcher is remembered across recompositions. GetContent yields null when the user backs
    // out, and that null reaches onImagePicked unchanged.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = onImagePicked
    )

    Surface(
        modifier = modifier.clickable { launcher.launch("image/*") },
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.surface
    ) {
        // The url text alone chooses between preview and placeholder, so the empty string set on
        // removal brings back the add-image icon.
        ExtraInfoContent(text = imageUrl, onClick = onRemove)
    }
}

/**
 * image is the value already saved, or null when none exists. initial seeds the editable draft,
 * and the draft is compared with image to decide whether saving would change anything.
 */
@Composable
fun ImageExtraInfoScreen(
    image: ExtraInfo.Image?,
    initial: ExtraInfo.Image,
    onSelect: (ExtraInfo.Image) -> Unit,
    onImagePicked: (Uri?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on initial, so a different initial from the caller drops the draft and restarts it
    // from that value; this is the only way a newly picked image enters the draft.
    var state by remember(initial) { mutableStateOf(initial) }

    // Fails fast when the theme provides no AppExtraColors, because both titles take
    // primaryElement from it.
    val extraColors = LocalExtraColors.current as? AppExtraColors
        ?: throw IllegalStateException(
            "No instance of AppExtraColors provided. " +
                    "Check your ExtendedMaterialTheme declaration"
        )

    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .bottomInsetPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally),
        )

        Text(
            text = stringResource(id = R.string.add_image),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            color = extraColors.primaryElement,
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.Center,
        )

        Text(
            text = stringResource(id = R.string.recommend_hd_image),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 8.dp)
                .fillMaxWidth(),
            color = extraColors.primaryElement,
            style = MaterialTheme.typography.h6,
        )

        ImagePickerSurface(
            imageUrl = state.imageUrl,
            onImagePicked = onImagePicked,
            onRemove = { state = ExtraInfo.Image("") },
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        // Enabled only for a non-blank url that differs from the saved one. For example, with
        // "a.png" saved, a draft of "a.png" or "" leaves the button off; with nothing saved, a
        // draft of "b.png" turns it on.
        val isButtonEnabled =
            state.imageUrl.isNotBlank() && state.imageUrl != image?.imageUrl

        DefaultAppButton(
            text = stringResource(id = if (image == null) R.string.create else R.string.edit),
            onClick = { onSelect(state) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
            enabled = isButtonEnabled,
        )
    }
}

/**
 * The picked image with a button that removes it, or an add-image icon while the url is blank.
 */
@Composable
private fun ExtraInfoContent(text: String, onClick: () -> Unit) {
    Box(modifier = Modifier.aspectRatio(2f)) {
        // Blank also covers whitespace-only urls, which matches the isNotBlank check that gates
        // the save button.
        if (text.isBlank()) {
            Icon(
                painter = painterResource(R.drawable.ic_edit_enabled),
                contentDescription = stringResource(R.string.extra_info_add_image),
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.Center),
                tint = MaterialTheme.extraColors.secondaryElement,
            )
        } else {
            AsyncImage(
                model = text,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(MaterialTheme.shapes.medium),
                contentScale = ContentScale.Crop,
            )
            // Declared after the image so it is drawn on top of it, pinned to the Box's top-end
            // corner.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(48.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.extraColors.whiteMediumEmph),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
