/*
 * Draws the sheet body from three view model flows. The UI state chooses between the main-info
 * form and the color picker, the collection flow supplies the collection being edited, and the
 * account flag sets the form's validity. The periodic job is started from here, and user actions
 * go back to the view model through handleEvent. The column animates its size, so switching
 * between the two states resizes the sheet smoothly.
 */
package io.zalritec.stashapp.ui.custom_collection.creation

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.utils.launchOnKeys
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCUiState
import io.zalritec.stashapp.ui.custom_collection.creation.model.CollectionColor
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCUiEvent
import io.zalritec.stashapp.ui.custom_collection.creation.screens.CollectionColorPicker
import io.zalritec.stashapp.ui.custom_collection.creation.screens.CreateCCMainInfoContent

@Composable
fun CreateCustomCollectionScreen(
    isCreateScreen: Boolean,
    mode: CreateCCViewModel,
    modifier: Modifier = Modifier,
) {
    // Each flow is collected as separate Compose state, so a change in any one of them triggers
    // recomposition.
    val uiState = mode.uiState.collectAsState()
    val collection = mode.collectionFlow.collectAsState()
    val accountState = mode.accountFlagState.collectAsState()

    launchOnKeys(Unit) { mode.launchPeriodicJob() }

    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface, RoundedCornerShape(16.dp, 16.dp))
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
        )
        // The state's type decides which content appears below the drag handle. Both branches read
        // the same collection value, so the edits stay in place when the view switches between the
        // form and the color picker.
        when (val state = uiState.value) {
            is CreateCCUiState.MainInfoUiState -> {
                CreateCCMainInfoContent(
                    isEditMode = !isCreateScreen,
                    enabled = state.loading,
                    collection = collection.value,
                    isValid = !accountState.value,
                    onUpdate = mode::handleEvent,
                    modifier = Modifier
                        .padding(top = 24.dp, start = 16.dp, end = 16.dp, bottom = 32.dp)
                )
            }
            is CreateCCUiState.ChooseColorUiState -> {
                // Keying remember on colorHex rebuilds the derived state whenever the hex string
                // changes. CollectionColor.fromHex then converts it into the picker's color.
                val collectionColor by remember(collection.value.colorHex) {
                    derivedStateOf { CollectionColor.fromHex(collection.value.colorHex) }
                }

                CollectionColorPicker(
                    color = collectionColor,
                    onColorChange = { mode.handleEvent(it?.let(CreateCCUiEvent::ColorSelected) ?: CreateCCUiEvent.BackClicked) },
                    modifier = Modifier
                        .padding(top = 24.dp, bottom = 32.dp)
                )
            }
        }
    }
}
