/*
 * Shows a user search screen whose top bar holds a search field and whose list shows matching
 * users, all driven by SearchUsersViewModel. Each query change, row click, follow and unfollow is
 * sent to the view model as a SearchUsersUiEvent. The rendered state is collected from the view
 * model, and one-off effects are collected separately in a LaunchedEffect, where they navigate to
 * a profile, show an error, or open the unfollow confirmation sheet. The sheet's current type
 * lives in a multi-type modal bottom sheet state. Confirming sends UnfollowConfirm for the user
 * stored in that type and then clears it.
 */
package io.zalritec.stashapp.ui.feed.users.search

import androidx.compose.runtime.Composable
import io.zalritec.stashapp.ui.compose.ComposeFragment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Scaffold
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.CustomTextField
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.rememberDebouncedAction
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.feed.users.components.FollowUserItem
import io.zalritec.stashapp.ui.feed.users.components.UnfollowConfirmationBottomSheet
import io.zalritec.stashapp.ui.feed.users.search.model.SearchUsersUiEffect
import io.zalritec.stashapp.ui.feed.users.search.model.SearchUsersUiEvent
import io.zalritec.stashapp.ui.feed.users.search.model.SearchUsersUiState
import io.zalritec.stashapp.ui.profile.ProfileFragment
import io.zalritec.stashapp.utils.extension.navigateSafely
import io.zalritec.stashapp.utils.extension.showError
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Supplies SearchUsersScreen as the fragment's Compose content through the overridden
 * renderFragmentContent.
 */
class SearchUsersFragment : ComposeFragment() {

    @Composable
    override fun renderFragmentContent() {
        SearchUsersScreen()
    }
}

/**
 * A single-line search field with no automatic capitalization, drawn on the elevated extra color,
 * with every indicator line made transparent. The trailing clear button shows only when enabled is
 * true and the text is non-empty. It reports an empty value through onValueChange, so clearing
 * takes the same path to the view model as typing.
 */
@Composable
fun SearchUsersTextField(
    value: TextFieldValue,
    enabled: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier
) {
    // Calls error() when the theme provides no AppExtraColors, because the background and
    // placeholder colors below come only from that class.
    val extraColors = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
    val colors = TextFieldDefaults.textFieldColors(
        backgroundColor = extraColors.elevated,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        placeholderColor = extraColors.hintElement,
    )
    CustomTextField(
        value = value,
        onValueChange = onValueChange,
        label = stringResource(id = R.string.search),
        modifier = modifier.fillMaxWidth(),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
        singleLine = true,
        trailingIcon = {
            // Clear button for a non-empty query
            if (enabled && value.text.isNotEmpty()) {
                // A fresh TextFieldValue has empty text and a collapsed selection at 0, so the
                // caret resets together with the query.
                IconButton(onClick = { onValueChange(TextFieldValue()) }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        },
        colors = colors,
    )
}

/**
 * Connects the view model to the UI: state comes from uiState, one-off effects from effects, and
 * the content sits inside a ModalBottomSheetLayout that is driven by sheetState.sheetState.
 */
@Composable
fun SearchUsersScreen(
    modifier: Modifier = Modifier,
    viewModel: SearchUsersViewModel = hiltViewModel(),
) {
    val navControllerState = rememberViewNavController()
    val sheetState = rememberMultiTypeModalBottomSheetState<BottomSheetType>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. The inner launch runs the collection as a child of the effect's scope.
    LaunchedEffect(Unit) {
        launch {
            // Effects are handled one at a time in the order they arrive. ensureActive throws once
            // the collecting coroutine is cancelled, so an effect received after the screen has
            // left composition is not acted on.
            viewModel.effects.collect { effect ->
                currentCoroutineContext().ensureActive()
                when (effect) {
                    is SearchUsersUiEffect.OpenUserProfile -> {
                        // Navigates along the search-to-profile action, with the arguments built
                        // from the clicked user.
                        navControllerState.value.navigateSafely(
                            destinationId = R.id.action_searchFragment_to_profileFragment,
                            args = ProfileFragment.createArguments(effect.user)
                        )
                    }
                    is SearchUsersUiEffect.ShowError -> {
                        // Only the message of the error's cause is shown, using the context read
                        // during composition.
                        showError(effect.error.cause.message, context)
                    }
                    is SearchUsersUiEffect.ShowUnfollowConfirmation -> {
                        // Hides the keyboard before the sheet opens. The controller can be absent,
                        // hence the safe call.
                        keyboardController?.hide()
                        sheetState.setType(BottomSheetType.UnfollowConfirmation(effect.user))
                    }
                }
            }
        }
    }

    // The sheet content is composed even when no type is set. In that case user is null, the
    // username is an empty string, and confirming only clears the type without sending any event.
    ModalBottomSheetLayout(
        sheetContent = {
            val user = (sheetState.contentType as? BottomSheetType.UnfollowConfirmation)?.user
            UnfollowConfirmationBottomSheet(
                username = user?.fullName.orEmpty(),
                onDismiss = { sheetState.clearType() },
                onConfirm = { user?.let { viewModel.handleEvent(SearchUsersUiEvent.UnfollowConfirm(it)) }; sheetState.clearType() }
            )
        },
        modifier = modifier,
        sheetState = sheetState.sheetState,
        sheetShape = MaterialTheme.shapes.large.copy(
            bottomStart = CornerSize(0.dp),
            bottomEnd = CornerSize(0.dp)
        ),
    ) {
        SearchUsersScreenContent(
            uiState = uiState,
            onEvent = viewModel::handleEvent,
            modifier = modifier
        )
    }
}

/**
 * Holds no view model of its own: it renders uiState and turns every interaction into a
 * SearchUsersUiEvent passed to onEvent.
 */
@Composable
fun SearchUsersScreenContent(
    uiState: SearchUsersUiState,
    onEvent: (SearchUsersUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val backDispatcher = currentOnBackPressedDispatcher()
    val listState = rememberLazyListState()
    // derivedStateOf folds the two scroll values into one Boolean, so readers recompose only when
    // it flips. For example, index 0 with offset 0 gives false, index 0 with offset 5 gives true,
    // and index 3 gives true. The top bar uses it to show elevation only after scrolling.
    val scrolled by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        }
    }

    val focusRequester = remember { FocusRequester() }
    // Set after the first focus request, so the effect below does not ask for focus again while
    // this composition lives.
    var focusRequested by remember { mutableStateOf(false) }

    Scaffold(
        modifier = modifier, topBar = {
            TopAppBar(
                elevation = if (scrolled) AppBarDefaults.TopAppBarElevation else 0.dp
            ) {
                // Back goes through the activity's back dispatcher, when one is available.
                IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
                // enabled is always true here, so the clear button depends only on the query text.
                // The focusRequester modifier lets the effect below focus this field.
                SearchUsersTextField(
                    value = uiState.searchQuery,
                    enabled = true,
                    onValueChange = {
                        onEvent(SearchUsersUiEvent.QueryChanged(it))
                    },
                    modifier = Modifier.focusRequester(focusRequester)
                )
            }
            // Focus the search field only the first time the screen is shown
            LaunchedEffect(Unit) {
                if (!focusRequested) {
                    // requestFocus fails if the focusRequester modifier is not yet attached.
                    // Running it inside LaunchedEffect, after the text field is composed, meets
                    // that precondition.
                    focusRequester.requestFocus()
                    focusRequested = true
                }
            }
        }
    ) { paddingVals ->
        LazyColumn(
            state = listState
        ) {
            // Rows are keyed by user id, so each row keeps its remembered state, such as its
            // wrapped click actions, when the list changes order or content. Duplicate ids in
            // userItems make LazyColumn throw.
            items(uiState.userItems, key = { it.user.id }) { userItem ->
                val onUserClick = { onEvent(SearchUsersUiEvent.UserClick(userItem.user)) }
                // Follow and unfollow clicks go through rememberDebouncedAction, remembered per
                // row; the plain user click does not.
                val onFollowClick = rememberDebouncedAction {
                    onEvent(SearchUsersUiEvent.FollowClick(userItem.user))
                }
                val onUnfollowClick = rememberDebouncedAction {
                    onEvent(SearchUsersUiEvent.UnfollowClick(userItem.user))
                }
                // Both the whole row and the avatar send UserClick. The padding comes after
                // clickable, so the click area includes the 16dp horizontal padding.
                FollowUserItem(
                    modifier = Modifier
                        .clickable {
                            onEvent(SearchUsersUiEvent.UserClick(userItem.user))
                        }
                        .padding(horizontal = 16.dp),
                    item = userItem,
                    onAvatarClick = onUserClick,
                    onFollowClick = onFollowClick,
                    onUnfollowClick = onUnfollowClick
                )
            }
        }
    }
}
