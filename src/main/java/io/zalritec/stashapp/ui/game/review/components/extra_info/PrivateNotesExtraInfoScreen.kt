/*
 * Shows a bottom sheet where the user writes private notes for a review and saves them through the
 * caller's onSave callback. The text typed so far lives in local Compose state that starts from
 * initialNotes. A save button is enabled only when that text is not blank and differs from the
 * saved notes passed in as notes. A null notes value means nothing is saved yet, so the button
 * offers to add the notes rather than save changes.
 */
package io.zalritec.stashapp.ui.game.review.components.extra_info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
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
 * The caller keeps the saved notes, and this screen reports edits only when the button is pressed.
 * notes is the value already stored, or null, and initialNotes seeds the text field.
 */
@Composable
fun PrivateNotesExtraInfoScreen(
    notes: ExtraInfo.PrivateNotes?,
    initialNotes: ExtraInfo.PrivateNotes,
    onSave: (ExtraInfo.PrivateNotes) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on initialNotes, so passing a different initial value discards any typing and starts
    // again from the new value. Recompositions that keep the same initialNotes keep the edits.
    var internalState by remember(initialNotes) { mutableStateOf(initialNotes) }
    // Can be null when no software keyboard controller is available, which is why the click
    // handler uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Fails at composition time with an error if the theme supplies an extra-colors object of a
    // different type.
    val extraColors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .bottomInsetPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.new_private_notes_description),
            textAlign = TextAlign.Center,
            color = extraColors.primaryElement,
            style = MaterialTheme.typography.body1
        )
        // Each keystroke replaces the whole state with a new PrivateNotes wrapping the current
        // text.
        CustomOutlinedTextField(
            value = internalState.notes,
            onValueChange = { internalState = ExtraInfo.PrivateNotes(it) },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(96.dp),
            label = stringResource(R.string.new_private_notes_placeholder),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
            ),
            maxLength = 4992
        )
        // For example, with saved notes "abc", the text "abc" gives false and "abcd" gives true.
        // Whitespace-only text such as "   " gives false. With notes null, any non-blank text
        // gives true.
        val canSave = remember(internalState, notes) {
            internalState.notes.isNotBlank() && internalState.notes != notes?.notes
        }
        // The keyboard is hidden before onSave runs, so it is closed even if the caller dismisses
        // the sheet in that callback.
        DefaultAppButton(
            text = if (notes == null) stringResource(R.string.add_to_review)
            else stringResource(R.string.save_changes),
            onClick = {
                keyboardController?.hide()
                onSave(internalState)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            enabled = canSave
        )
    }
}
