/*
 * Lets the user reorder and switch on or off the blocks shown on the home screen, and saves the
 * result. HomeEditorScreen collects the block list from HomeEditorViewModel and, once that list is
 * non-empty, passes it to HomeEditorScreenContent. That composable copies the list into its own
 * state list, which drag moves and switch toggles then edit in place. The save button hands this
 * list to updateHomeConfig, and each emission on the view model's updates flow makes the screen
 * call the back dispatcher and close.
 */
package io.zalritec.stashapp.ui.home.editor

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.PrimaryButton
import io.zalritec.stashapp.ui.compose.utils.isScrolled
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.theme.ProvideContentAlpha
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.home.model.HomeBlockItem
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableState
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.detectReorderAfterLongPress

@AndroidEntryPoint
class HomeEditorFragment : Hilt_HomeEditorFragment() {

    /**
     * Draws the editor with its default modifier and the view model that viewModel() supplies.
     */
    @Composable
    override fun renderFragmentContent() {
        HomeEditorScreen()
    }

}

/**
 * One 56 dp row showing a block's title and a switch. The caller's modifier is applied first, so a
 * shadow passed in sits beneath the surface background.
 */
@Composable
fun HomeBlockItemView(
    title: String,
    isSelected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    val rowModifier = modifier
        .height(56.dp)
        .fillMaxWidth()
        .background(MaterialTheme.colors.surface, RectangleShape)
        .padding(start = 8.dp, end = 16.dp)
    Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
        // Unselected rows are drawn at 0.6 content alpha so that enabled blocks stand out.
        ProvideContentAlpha(if (isSelected) 1f else 0.6f) {
            Text(text = title, modifier = Modifier.fillMaxHeight())
            Switch(checked = isSelected, onCheckedChange = { onSelectedChange(it) })
        }
    }
}

@Composable
fun HomeEditorScreen(
    modifier: Modifier = Modifier,
    model: HomeEditorViewModel = viewModel(),
) {
    // The screen needs a back dispatcher in composition and throws if none is provided.
    val dispatcher = currentOnBackPressedDispatcher()!!
    // Starts as an empty list until the flow's first value arrives, so nothing is drawn before
    // then.
    val blocks by model.blockItemsFlow.collectAsState(emptyList())
    // Runs once while the screen stays composed, and leaves the screen after every emission that
    // follows a save.
    LaunchedEffect(Unit) {
        model.updates.collect {
            dispatcher.onBackPressed()
        }
    }
    // The content copies its list only once, through remember without keys. Composing it with the
    // initial empty list would leave the editor empty for good, so it waits for real data.
    if (blocks.isNotEmpty()) {
        HomeEditorScreenContent(
            modifier = modifier,
            list = blocks,
            onUpdate = model::updateHomeConfig,
            dispatcher = dispatcher
        )
    }
}


@Composable
fun HomeEditorScreenContent(
    list: List<HomeBlockItem>,
    onUpdate: (List<HomeBlockItem>) -> Unit,
    dispatcher: OnBackPressedDispatcher,
    modifier: Modifier = Modifier,
) {
    // This snapshot is taken on the first composition only. Later emissions from the flow do not
    // overwrite the user's unsaved edits.
    val reordered = remember { mutableStateListOf(*list.toTypedArray()) }
    // A move removes the item and inserts it at the target index. For example, moving index 0 to 2
    // in [A, B, C] gives [B, C, A].
    val state = rememberReorderableLazyListState(
        onMove = { from, to ->
            reordered.add(to.index, reordered.removeAt(from.index))
        }
    )
    Scaffold(
        modifier = modifier.bottomInsetPadding(),
        topBar = {
            Box(Modifier.fillMaxWidth()) {
                // The editor's title, raised while the list is scrolled, and back without saving.
                AppBar(
                    modifier = Modifier.statusBarsPadding(),
                    backgroundColor = MaterialTheme.colors.background,
                    elevation = if (state.listState.isScrolled()) 4.dp else 0.dp,
                    title = { Text(stringResource(R.string.home_editor_title), style = MaterialTheme.typography.h6) },
                    navigationIcon = {
                        IconButton(onClick = dispatcher::onBackPressed) {
                            Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
                        }
                    },
                )
            }
        }
    ) { Box(Modifier.fillMaxSize()) {
        // Applies the scaffold's padding and lets a long press start a drag on any row.
        LazyColumn(
            Modifier
                .padding(it)
                .reorderable(state)
                .detectReorderAfterLongPress(state),
            state = state.listState,
            // Room at the end of the list for the save button drawn over it.
            contentPadding = PaddingValues(bottom = 76.dp)
        ) {
            // Rows are keyed by block key, so drag state and animations follow the block rather
            // than its position. LazyColumn requires these keys to be unique.
            items(reordered, key = { it.block.key }) { item ->
                ReorderableBlockItem(
                    state = state,
                    key = item.block.key,
                    content = { dragging ->
                        val elevation = animateDpAsState(
                            targetValue = if (dragging) 16.dp else 0.dp,
                            label = "DraggingElevation"
                        )
                        HomeBlockItemView(
                            title = stringResource(item.block.titleRes),
                            isSelected = item.isSelected,
                            onSelectedChange = {
                                val i = reordered.indexOf(item)
                                reordered[i] = HomeBlockItem(item.block, !item.isSelected)
                            },
                            modifier = Modifier.shadow(elevation.value)
                        )
                    }
                )
                // Drawn inside each item, so every row, including the last one, is followed by a
                // divider.
                Divider()
            }
        }
        // Saves the edited order and switches; enabled while at least one block stays on.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .background(Brush.verticalGradient(listOf(Color.Transparent, MaterialTheme.colors.background, MaterialTheme.colors.background)))
        ) {
            PrimaryButton(
                text = stringResource(R.string.action_save_selection),
                onClick = { onUpdate(reordered) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                enabled = reordered.any { it.isSelected },
            )
        }
    } }
}

/**
 * Wraps ReorderableItem with item-placement animation as the default drag modifier and a locked
 * orientation by default. The content receives true while its row is being dragged.
 */
@Composable
fun LazyItemScope.ReorderableBlockItem(
    state: ReorderableState<*>,
    key: Any,
    modifier: Modifier = Modifier,
    orientationLocked: Boolean = true,
    content: @Composable BoxScope.(Boolean) -> Unit,
) {
    ReorderableItem(
        state, key,
        modifier = modifier,
        defaultDraggingModifier = Modifier.animateItem(),
        orientationLocked = orientationLocked,
        content = content
    )
}
