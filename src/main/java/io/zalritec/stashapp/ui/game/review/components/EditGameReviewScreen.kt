/*
 * Builds the bottom-sheet editor for a game review and routes every user action to the caller as a
 * CreateReviewUiEvent through a single onChange callback. EditGameReviewSheet registers
 * ExtraInfoSheetContent as the body of a multi-type modal sheet, then draws
 * EditGameReviewSheetContent in a vertical scroll. The sheet's contentType chooses which
 * extra-info editor appears, and each editor's save path calls state.clearType() before sending
 * AddExtraInfoClick. Apart from scroll state and a comment-focus flag, the composables keep no
 * review data and draw everything from the EditReview they receive. When the comment field is
 * focused while the keyboard is open, one transition hides every other block and moves the bottom
 * padding from the navigation bar height to the keyboard height.
 */
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)

package io.zalritec.stashapp.ui.game.review.components

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.review.GameStatusMarker
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.CustomOutlinedTextField
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import androidx.compose.animation.AnimatedVisibility
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.getNavigationBarHeight
import io.zalritec.stashapp.ui.compose.utils.pxToDp
import io.zalritec.stashapp.ui.compose.utils.rememberDebouncedAction
import io.zalritec.stashapp.ui.compose.utils.rememberDebouncedActionWithArg
import io.zalritec.stashapp.ui.game.review.components.extra_info.BeatenTimesExtraInfoScreen
import io.zalritec.stashapp.ui.game.review.components.extra_info.PlayingDatesEditor
import io.zalritec.stashapp.ui.game.review.components.extra_info.ExtraInfoTypePicker
import io.zalritec.stashapp.ui.game.review.components.extra_info.ImageExtraInfoScreen
import io.zalritec.stashapp.ui.game.review.components.extra_info.LinkExtraInfoScreen
import io.zalritec.stashapp.ui.game.review.components.extra_info.PlatformsExtraInfoContent
import io.zalritec.stashapp.ui.game.review.components.extra_info.PlayTimeExtraInfoScreen
import io.zalritec.stashapp.ui.game.review.components.extra_info.PrivateNotesExtraInfoScreen
import io.zalritec.stashapp.ui.game.review.components.extra_info.ProgressExtraInfoScreen
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEvent
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiState.EditReview
import io.zalritec.stashapp.ui.game.review.models.ExtraInfoTypeItem
import io.zalritec.stashapp.domain.model.base.RatingType
import io.zalritec.stashapp.ui.compose.components.PrimaryButton
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

// Reads the app's extra colors and fails when the theme does not provide them
@Composable
@ReadOnlyComposable
private inline fun currentExtraColors(): AppExtraColors {
    MaterialTheme.colors
    // A provided value of some other type fails the as? cast and ends in the same error as no
    // value at all.
    return LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
}

/**
 * Round plus button that ends ChipFlowRow; its 32dp height matches ExtraInfoChip, so it lines up
 * with the chips in the same row. The colors are inverted, with an onSurface fill and onPrimary
 * content.
 */
@Composable
fun ReviewIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Surface(
    modifier = modifier.height(32.dp),
    shape = MaterialTheme.shapes.large,
    color = MaterialTheme.colors.onSurface,
    contentColor = MaterialTheme.colors.onPrimary,
    onClick = onClick,
) {
    Icon(
        painter = painterResource(R.drawable.ic_plus),
        contentDescription = null,
        modifier = Modifier.padding(4.dp),
    )
}

/**
 * Chooses the sheet body from state.contentType. The type picker sends ExtraInfoTypeClick and
 * leaves the sheet type alone, while each editor receives the type's currentInfo and prefillInfo
 * and clears the type before reporting its result. Because the when is the expression body and has
 * no else branch, it must cover every sheet type plus null, so a new sheet type needs its own
 * branch here before this compiles.
 */
@Composable
fun ExtraInfoSheetContent(
    types: ImmutableSet<ExtraInfoTypeItem>,
    onTypeClick: (CreateReviewUiEvent) -> Unit,
    state: MultiTypeModalBottomSheetState<EditGameReviewSheetType>,
    modifier: Modifier = Modifier
) = when (val contentType = state.contentType) {
    is EditGameReviewSheetType.ReviewBlockTypePicker -> ExtraInfoTypePicker(
        availableItems = types,
        onItemSelected = rememberDebouncedActionWithArg { onTypeClick(CreateReviewUiEvent.ExtraInfoTypeClick(it)) },
        modifier = modifier,
    )

    is EditGameReviewSheetType.BeatenTimes -> {
        // The same clear-then-send pattern repeats in the editor branches below: the sheet type is
        // cleared first, then the result is reported as AddExtraInfoClick.
        BeatenTimesExtraInfoScreen(
            previous = contentType.currentInfo,
            beatenTimes = contentType.prefillInfo,
            onSelect = rememberDebouncedActionWithArg { info ->
                state.clearType()
                onTypeClick(CreateReviewUiEvent.AddExtraInfoClick(info))
            },
            modifier = modifier,
        )
    }

    is EditGameReviewSheetType.Dates -> {
        PlayingDatesEditor(
            selectedValue = contentType.currentInfo,
            initValue = contentType.prefillInfo,
            onValueSelected = rememberDebouncedActionWithArg<ExtraInfo.PlayingDates?> { info ->
                state.clearType()
                // The type is cleared even when the editor returns null, but only a non-null value
                // is sent. For example, a null result clears the type and adds no playing dates.
                info?.let { onTypeClick(CreateReviewUiEvent.AddExtraInfoClick(it)) }
            },
            modifier = modifier,
        )
    }

    is EditGameReviewSheetType.Progress -> {
        ProgressExtraInfoScreen(
            progress = contentType.currentInfo,
            initialProgress = contentType.prefillInfo,
            onSave = rememberDebouncedActionWithArg { info ->
                state.clearType()
                onTypeClick(CreateReviewUiEvent.AddExtraInfoClick(info))
            },
            modifier = modifier,
        )
    }

    is EditGameReviewSheetType.PrivateNotes -> {
        PrivateNotesExtraInfoScreen(
            notes = contentType.currentInfo,
            initialNotes = contentType.prefillInfo,
            onSave = rememberDebouncedActionWithArg { info ->
                state.clearType()
                onTypeClick(CreateReviewUiEvent.AddExtraInfoClick(info))
            },
            modifier = modifier,
        )
    }

    is EditGameReviewSheetType.Platforms -> {
        // Unlike onChange, the other-platforms action sends OtherPlatformClick without clearing
        // the sheet type, so the platforms content stays selected.
        PlatformsExtraInfoContent(
            currentInfo = contentType.currentInfo,
            prefillInfo = contentType.prefillInfo,
            onChange = rememberDebouncedActionWithArg { info ->
                state.clearType()
                onTypeClick(CreateReviewUiEvent.AddExtraInfoClick(info))
            },
            gamePlatforms = contentType.gamePlatforms,
            otherPlatforms = contentType.otherPlatforms,
            onOtherPlatformsClick = rememberDebouncedAction { onTypeClick(CreateReviewUiEvent.OtherPlatformClick) },
            modifier = modifier,
        )
    }

    is EditGameReviewSheetType.PlayTime -> {
        PlayTimeExtraInfoScreen(
            editingTime = contentType.currentInfo,
            initialTime = contentType.prefillInfo,
            onChange = rememberDebouncedActionWithArg { info ->
                state.clearType()
                onTypeClick(CreateReviewUiEvent.AddExtraInfoClick(info))
            },
            modifier = modifier,
        )
    }

    is EditGameReviewSheetType.Image -> {
        // Only onSelect clears the sheet type. Picking an image sends ImageSelected and leaves the
        // image editor as the current content. Neither callback is wrapped in
        // rememberDebouncedActionWithArg, unlike the other branches.
        ImageExtraInfoScreen(
            image = contentType.currentInfo,
            initial = contentType.prefillInfo,
            onSelect = { info ->
                state.clearType()
                onTypeClick(CreateReviewUiEvent.AddExtraInfoClick(info))
            },
            onImagePicked = { onTypeClick(CreateReviewUiEvent.ImageSelected(it)) },
            modifier = modifier,
        )
    }

    is EditGameReviewSheetType.Link -> {
        LinkExtraInfoScreen(
            link = contentType.currentInfo,
            initial = contentType.prefillInfo,
            onSelect = rememberDebouncedActionWithArg { info ->
                state.clearType()
                onTypeClick(CreateReviewUiEvent.AddExtraInfoClick(info))
            },
            modifier = modifier,
        )
    }

    // With no content type the sheet has nothing to draw.
    null -> {}
}

/**
 * Links the two sheet-related states. The extra-info body is handed to the multi-type state, and
 * the visibility of that state's own sheetState becomes isExpanded, which keeps the comment field
 * from expanding while the sheet is shown.
 */
@Composable
fun EditGameReviewSheet(
    content: EditReview,
    state: MultiTypeModalBottomSheetState<EditGameReviewSheetType>,
    sheetState: ModalBottomSheetState,
    onChange: (CreateReviewUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    state.rememberSheetContent {
        ExtraInfoSheetContent(
            types = content.extraInfoTypeItems,
            onTypeClick = onChange,
            state = state,
        )
    }
    // Scrolling is added to the outer modifier, so the whole column scrolls when its blocks are
    // taller than the space available.
    EditGameReviewSheetContent(
        isExpanded = state.sheetState.isVisible,
        review = content,
        sheetState = sheetState,
        onChange = onChange,
        modifier = modifier
            .verticalScroll(rememberScrollState())
    )
}

/**
 * Lays out the review form in a single column. Everything except the drag handle and the comment
 * field is inside transition.AnimatedVisibility with visible = { it == false }, so all of it hides
 * together while the comment is expanded.
 */
@Composable
fun EditGameReviewSheetContent(
    isExpanded: Boolean,
    review: EditReview,
    sheetState: ModalBottomSheetState,
    onChange: (CreateReviewUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Set only by the comment field's onFocusChanged. It uses remember rather than
    // rememberSaveable, so it starts as false again whenever this composable re-enters
    // composition.
    val isExpandedCommentState: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Enabled only when the review asks for it and the passed sheetState is visible. In that case
    // back sends NavigateBackToAddTo instead of the default back action. The keyboard BackHandler
    // further down is registered later, so while both are enabled that one handles back first.
    BackHandler(enabled = review.openAddToOnBackClick && sheetState.isVisible) {
        onChange(CreateReviewUiEvent.NavigateBackToAddTo)
    }
    // The comment field grows only while the keyboard is open for it and no extra info sheet is shown
    val isCommentExpanded = if (LocalInspectionMode.current) {
        // In inspection mode (previews) the layout is always collapsed and no window insets are
        // read.
        false
    } else {
        WindowInsets.isImeVisible && !isExpanded && isExpandedCommentState.value
    }
    // This one Boolean transition drives both the bottom-padding animation and every
    // AnimatedVisibility below, so the padding and the hiding of the blocks move together.
    val transition = updateTransition(
        isCommentExpanded,
        label = "Expand message field components"
    )
    // The keyboard inset comes in pixels and is converted so it can be compared with
    // navigationBarsBottom.
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current).pxToDp()
    // The value from getNavigationBarHeight is taken directly as dp.
    val navigationBarsBottom = getNavigationBarHeight().dp
    // Collapsed, the column is padded by the navigation bar height. Once the comment is expanded,
    // the padding springs to the keyboard's bottom inset with stiffness 400, so the enlarged field
    // stays above the keyboard.
    val height by transition.animateDp(
        transitionSpec = { spring(stiffness = 400f) },
    ) {
        if (it) imeBottom else navigationBarsBottom
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = height)
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Only while the comment is expanded, back hides the keyboard instead of leaving. Once the
        // keyboard is gone, isImeVisible turns false and the layout collapses.
        BackHandler(enabled = isCommentExpanded) {
            keyboardController?.hide()
        }
        // The drag handle sits outside the transition, so it stays visible in both states.
        DraggableLine(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally),
        )
        transition.AnimatedVisibility(
            visible = { it == false },
        ) {
            Text(text = review.gameName)
        }
        // The marker picker and the comment field exist only when the status is not WANT and the
        // marker is not NOT_PLAYED. For example, a WANT review shows no comment field, so it can
        // never enter the expanded layout.
        if (review.status != GameStatus.WANT && review.marker != GameStatusMarker.NOT_PLAYED) {
            transition.AnimatedVisibility(
                visible = { it == false },
            ) {
                GameStatusMarkerPicker(
                    markers = review.markers,
                    marker = review.marker,
                    onChange = { onChange(CreateReviewUiEvent.StatusMarkerChange(it)) },
                )
            }
            // A null comment is shown as empty text. Focus drives isExpandedCommentState, and the
            // expanded state raises the field from 3 to 5 lines minimum with a cap of 5 lines to
            // no cap. It also adds 24dp of top and bottom padding.
            CustomOutlinedTextField(
                value = review.comment ?: "",
                onValueChange = { onChange(CreateReviewUiEvent.CommentChange(it)) },
                label = stringResource(R.string.text_field_label_comment),
                modifier = Modifier
                    .animateContentSize()
                    .fillMaxWidth()
                    .onFocusChanged { isExpandedCommentState.value = it.isFocused }
                    .padding(
                        start = 16.dp,
                        top = if (isCommentExpanded) 24.dp else 16.dp,
                        end = 16.dp,
                        bottom = if (isCommentExpanded) 24.dp else 0.dp,
                    ),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
                maxLength = 16384,
                minLines = if (isCommentExpanded) 5 else 3,
                maxLines = if (isCommentExpanded) Int.MAX_VALUE else 5
            )
        }
        transition.AnimatedVisibility(
            visible = { it == false },
        ) {
            GameStatusCard(
                status = review.status,
                onClick = { onChange(CreateReviewUiEvent.EditStatusClick) },
            )
        }
        transition.AnimatedVisibility(
            visible = { it == false },
        ) {
            // The chip's remove action, not a long press, is wired to onLongClick here and sends
            // RemoveExtraInfoClick. Tapping a chip sends ExtraInfoTypeClick with the chip's type,
            // which is the same event the type picker sends.
            ChipFlowRow(
                items = review.extraInfos,
                onClick = { onChange(CreateReviewUiEvent.AddDataClick) },
                onLongClick = { onChange(CreateReviewUiEvent.RemoveExtraInfoClick(it)) },
                onSelect = { onChange(CreateReviewUiEvent.ExtraInfoTypeClick(it.type)) },
            )
        }
        transition.AnimatedVisibility(
            visible = { it == false },
        ) {
            // Only ADVANCED gets the slider; any other rating type gets the row of levels.
            if (review.ratingType == RatingType.ADVANCED) {
                RatingSliderBlock(
                    rating = review.rating,
                    onRatingSelected = { onChange(CreateReviewUiEvent.RatingChange(it)) },
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                )
            } else {
                StandardRatingBlock(
                    rating = review.rating,
                    onRatingSelected = { onChange(CreateReviewUiEvent.RatingChange(it)) },
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                )
            }
        }
        // Enabled comes from saveEnabled, and the spinner from isSaving.
        transition.AnimatedVisibility(
            visible = { it == false },
        ) {
            // The save button is debounced, and shows progress while the review is being saved.
            PrimaryButton(
                text = stringResource(R.string.action_save_review),
                onClick = rememberDebouncedAction { onChange(CreateReviewUiEvent.ReviewSaveClick) },
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                enabled = review.saveEnabled,
                loading = review.isSaving,
            )
        }
    }
}

/**
 * Wraps one chip per extra info, or one per platform, into rows with 8dp gaps both ways, and
 * always ends with the plus button that sends onClick.
 */
@Composable
fun ChipFlowRow(
    items: ImmutableList<ExtraInfo>,
    onClick: () -> Unit,
    onLongClick: (ExtraInfo) -> Unit,
    onSelect: (ExtraInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items.forEach {
            // Worked case: a Platforms info holding A and B gives two chips without icons. Tapping
            // either one selects the whole info, while removing B sends Platforms holding only B.
            when (it) {
                // One chip per platform; removing it takes out that platform alone.
                is ExtraInfo.Platforms -> it.platforms.forEach { platform ->
                    ExtraInfoChip(
                        text = platform.name,
                        onClick = { onSelect(it) },
                        onRemove = { onLongClick(ExtraInfo.Platforms(persistentSetOf(platform))) }
                    )
                }
                // Dates, beaten times, play time and progress show their value; the others their title.
                is ExtraInfo.PlayingDates, is ExtraInfo.BeatenTimes, is ExtraInfo.PlayingTime, is ExtraInfo.Progress ->
                    ExtraInfoChip(
                        text = it.toString(),
                        onClick = { onSelect(it) },
                        onRemove = { onLongClick(it) },
                        iconRes = it.type.iconRes
                    )
                else -> ExtraInfoChip(
                    text = stringResource(it.type.titleRes),
                    onClick = { onSelect(it) },
                    onRemove = { onLongClick(it) },
                    iconRes = it.type.iconRes
                )
            }
        }
        ReviewIconButton(onClick = onClick)
    }
}

/**
 * Fixed-height pill whose body runs onClick while its trailing close icon runs onRemove. The icon
 * has its own clickable inside the surface's clickable, so taps on the icon go to onRemove.
 */
@Composable
fun ExtraInfoChip(
    text: String,
    onClick: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null
) {
    // The clip comes before clickable, so the press ripple stays inside the rounded shape.
    Surface(
        modifier = modifier
            .height(32.dp)
            .clip(MaterialTheme.shapes.large)
            .clickable(onClick = onClick),
        shape = MaterialTheme.shapes.large,
        color = MaterialTheme.colors.primaryVariant,
        contentColor = currentExtraColors().secondaryElement,
        border = BorderStroke(1.dp, currentExtraColors().hintElement),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The leading icon is drawn only when a resource is given. Platform chips pass none.
            if (iconRes != null) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                )
            }
            Text(text = text)
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onRemove),
            )
        }
    }
}

/**
 * One 48dp selectable row for a status marker. Selection switches the icon tint to the primary
 * color and the text to primaryElement, and both fall back to secondaryElement when not selected.
 */
@Composable
fun GameStatusOption(
    marker: GameStatusMarker,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .selectable(
                selected = selected,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconTint = if (selected) {
            MaterialTheme.colors.primary
        } else {
            currentExtraColors().secondaryElement
        }
        val textColor = if (selected) {
            currentExtraColors().primaryElement
        } else {
            currentExtraColors().secondaryElement
        }
        // The 48dp box minus 12dp of horizontal padding on each side leaves 24dp of width for the
        // icon.
        Icon(
            painter = painterResource(marker.iconRes),
            contentDescription = stringResource(marker.titleRes),
            modifier = Modifier
                .size(48.dp)
                .padding(horizontal = 12.dp),
            tint = iconTint
        )
        Text(
            text = stringResource(marker.titleRes),
            modifier = Modifier.padding(start = 12.dp),
            color = textColor,
            style = MaterialTheme.typography.h6
        )
    }
}

/**
 * Radio-style list with a leading "nothing" option for null, followed by one row per marker.
 * Selection is decided by equality with marker, so a marker that is neither null nor in the list
 * leaves every row unselected.
 */
@Composable
fun GameStatusMarkerPicker(
    markers: ImmutableList<GameStatusMarker>,
    marker: GameStatusMarker?,
    onChange: (GameStatusMarker?) -> Unit,
    modifier: Modifier = Modifier
) {
    // The colors are read once here and reused for the border.
    val extraColors = currentExtraColors()
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = extraColors.hintElement,
                shape = MaterialTheme.shapes.medium
            )
            .clip(MaterialTheme.shapes.medium)
    ) {
        // Choosing this row sends null, which clears the marker.
        RadioOption(
            label = stringResource(R.string.filter_nothing),
            selected = marker == null,
            onClick = { onChange(null) },
        )
        markers.forEach {
            GameStatusOption(
                marker = it,
                selected = marker == it,
                onClick = { onChange(it) },
            )
        }
    }
}

/**
 * Row with a radio button and a label. The row's selectable and the RadioButton both call the same
 * onClick, so a tap on either one reports the same choice.
 */
@Composable
fun RadioOption(
    selected: Boolean,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .selectable(
                selected = selected,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick
        )
        // Only the label color follows selection. The RadioButton uses its own default colors.
        val color =  if (selected) {
            currentExtraColors().primaryElement
        } else {
            currentExtraColors().secondaryElement
        }
        Text(
            text = label,
            modifier = Modifier.padding(start = 12.dp),
            color = color,
            style = MaterialTheme.typography.h6
        )
    }
}

/**
 * Bordered card showing the current status. The click handler is on the inner Row rather than the
 * Surface, so only the Row's area responds to taps.
 */
@Composable
fun GameStatusCard(
    status: GameStatus,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val extraColors = currentExtraColors()
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.background,
        border = BorderStroke(1.dp, extraColors.hintElement),
    ) {
        Row(
            modifier = Modifier.clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The status is shown through its name property as is, not through a string resource.
            Text(text = status.name)
        }
    }
}
