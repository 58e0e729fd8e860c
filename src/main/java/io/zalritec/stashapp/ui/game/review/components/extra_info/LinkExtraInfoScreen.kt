/*
 * Shows a form for entering one web link as review extra info and passes the edited value to
 * onSelect. The text field edits a local draft seeded from initial. The create or edit button is
 * enabled only when the draft is a new, well-formed URL, and pressing it hides the software
 * keyboard before handing the draft over.
 */
package io.zalritec.stashapp.ui.game.review.components.extra_info

import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.CustomOutlinedTextField
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

/**
 * link is the saved value, or null when none exists; initial only seeds the draft.
 */
@Composable
fun LinkExtraInfoScreen(
    link: ExtraInfo.Link?,
    initial: ExtraInfo.Link,
    onSelect: (ExtraInfo.Link) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Reset whenever initial changes, which drops any unsaved typing.
    var state by remember(initial) { mutableStateOf(initial) }

    // Can be null when no keyboard controller is available, hence the safe call in the button's
    // handler.
    val controller = LocalSoftwareKeyboardController.current

    // Throws when the theme supplies any other extra-colors type, since the title color is read
    // from it.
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
                .align(Alignment.CenterHorizontally)
        )

        Text(
            text = stringResource(id = R.string.add_link),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            color = extraColors.primaryElement,
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.Center,
        )

        CustomOutlinedTextField(
            value = state.url,
            onValueChange = { state = ExtraInfo.Link(it) },
            label = stringResource(id = R.string.url),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            singleLine = true
        )

        // All three must hold: the text is not blank, it differs from the saved url, and the
        // entire text matches Patterns.WEB_URL, because matches() rejects partial hits. For
        // example, "hello world" fails on the space, and retyping the saved url keeps the button
        // off.
        val isButtonEnabled =
            state.url.isNotBlank() && state.url != link?.url && Patterns.WEB_URL.matcher(state.url)
                .matches()

        DefaultAppButton(
            text = stringResource(id = if (link == null) R.string.create else R.string.edit),
            onClick = {
                controller?.hide()
                onSelect(state)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
            enabled = isButtonEnabled,
        )
    }
}
