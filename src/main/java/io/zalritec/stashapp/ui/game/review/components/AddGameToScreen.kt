/*
 * Builds a screen where the user picks one status from `uiState.statuses`, sets an owned flag and
 * continues. It keeps no state of its own: the selected status and the owned flag come from
 * `uiState`, and every tap is sent to `onUiEvent` as a `CreateReviewUiEvent`. The screen changes
 * only after the caller supplies a new state. The owned toggle is shown only once some status is
 * selected. Extra colors and typography are read from composition locals through private getters
 * at the end of the file.
 */
package io.zalritec.stashapp.ui.game.review.components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.base.LocalExtraTypography
import io.zalritec.stashapp.ui.compose.components.DraggableLine
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEvent
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiState

@Composable
fun AddGameToScreen(
    uiState: CreateReviewUiState.AddTo,
    onUiEvent: (CreateReviewUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val currentStatus = uiState.status
    // When the flag is false, no back handler is registered here, so a back press goes to handlers
    // further out or to the activity.
    if (uiState.openReviewOnBackClick) {
        BackHandler {
            onUiEvent(CreateReviewUiEvent.NavigateBackToReview)
        }
    }
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .bottomInsetPadding()
            .animateContentSize()
    ) {
        DraggableLine(modifier = Modifier
            .padding(top = 10.dp)
            .align(Alignment.CenterHorizontally))
        Text(
            text = stringResource(R.string.add_game_title),
            color = extraColors.primaryElement,
            style = MaterialTheme.typography.h5,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            textAlign = TextAlign.Center
        )
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // A row is selected when its status equals `uiState.status`. With a null status no row
            // is highlighted, and a status listed twice highlights both rows.
            for (status in uiState.statuses) {
                StatusItem(
                    selected = currentStatus == status,
                    status = status,
                    onClick = { onUiEvent(CreateReviewUiEvent.StatusChange(status)) },
                )
            }
        }
        // The target is a Boolean, so the fade runs only when the status goes between null and
        // non-null, not when one status replaces another. When the target is false nothing is
        // drawn.
        Crossfade(
            targetState = currentStatus != null,
            label = "OwnedFade"
        ) { visible ->
            if (visible) {
                OwnedToggle(
                    checked = uiState.owned,
                    onCheckedChange = { onUiEvent(CreateReviewUiEvent.OwnedChange(it)) },
                )
            }
        }
        AddToButton(
            onClick = { onUiEvent(CreateReviewUiEvent.AddToContinueClick) },
            modifier = Modifier.padding(top = 16.dp)
        )
        BoxWithConstraints {

        }
    }
}

/**
 * The caller's modifier is applied first, so any outer padding lands outside the border. `clip`
 * comes before `clickable` so the ripple stays inside the rounded shape. The inner padding comes
 * after `clickable`, so the padded edges can be tapped too.
 */
@Composable
fun AddToButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Row(
    Modifier
        .then(modifier)
        .fillMaxWidth()
        .height(56.dp)
        .border(1.dp, extraColors.hintElement, MaterialTheme.shapes.medium)
        .clip(MaterialTheme.shapes.medium)
        .clickable(onClick = onClick)
        .padding(horizontal = 16.dp)
    ,
    verticalAlignment = Alignment.CenterVertically
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_plus),
        contentDescription = stringResource(id = R.string.fill_button_desc),
        modifier = Modifier
            .size(24.dp)
    )
    Text(
        text = stringResource(R.string.fill_button_desc),
        color = extraColors.primaryElement,
        style = MaterialTheme.typography.subtitle1,
        modifier = Modifier
            .weight(1f, true)
            .padding(start = 16.dp)
    )
    Icon(
        painterResource(id = R.drawable.ic_arrow_forward),
        "",
        modifier = Modifier.size(size = 20.dp),
    )
}

/**
 * A tap on the row sends the negated `checked` value, and the `Switch` sends its own new value.
 * Both paths report the wanted value, and the switch shows only the `checked` argument passed back
 * in. Here the caller's modifier starts the chain.
 */
@Composable
fun OwnedToggle(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) = Row(
    modifier
        .fillMaxWidth()
        .height(56.dp)
        .border(1.dp, extraColors.hintElement, MaterialTheme.shapes.medium)
        .clip(MaterialTheme.shapes.medium)
        .clickable { onCheckedChange(!checked) }
        .padding(horizontal = 16.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    Icon(
        painterResource(R.drawable.ic_jojstick),
        stringResource(R.string.owned_title),
        modifier = Modifier.size(24.dp),
    )
    Text(
        text = stringResource(R.string.owned_title),
        color = extraColors.primaryElement,
        style = MaterialTheme.typography.subtitle1,
        modifier = Modifier
            .weight(1f, true)
            .padding(start = 16.dp)
    )
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
    )
}

@Composable
fun StatusItem(
    status: GameStatus,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background animates between the primary color and `bgColor` whenever `selected` changes.
    val backgroundColor = animateColorAsState(
        if (selected) {
            MaterialTheme.colors.primary
        } else {
            bgColor
        },
        label = "StatusItemColor"
    )
    Row(
        Modifier
            .fillMaxWidth()
            .then(modifier)
            .height(56.dp)
            .clip(MaterialTheme.shapes.medium)
            .drawBehind {
                // The animated value is read inside the draw lambda, so each animation frame
                // redraws the row without recomposing it.
                drawRect(color = backgroundColor.value)
            }
            .clickable(
                onClick = onClick,
                enabled = !selected,
            )
            .padding(horizontal = 16.dp)
        , verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(status.iconRes),
            stringResource(status.titleRes),
            modifier = Modifier.size(24.dp),
            tint = if (selected) {
                bgColor
            } else {
                MaterialTheme.colors.primary
            }
        )
        Column(
            Modifier
                .padding(start = 16.dp)
        ) {
            Text(
                stringResource(status.titleRes),
                color = if (selected) {
                    bgColor
                } else {
                    MaterialTheme.colors.primary
                },
                style = MaterialTheme.typography.subtitle1
            )
            Text(
                stringResource(status.descriptionRes),
                color = if (selected) {
                    bgColor
                } else {
                    extraColors.secondaryElement
                },
                style = extraTypography.subtitle2Medium
            )
        }
    }
}

// Extra theme values; fails fast when the theme does not provide them.
private val extraColors: AppExtraColors
    /**
     * The safe cast also fails when the local holds an object of a different type, not just when
     * it is null. The error is then thrown during composition.
     */
    @Composable get() = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

private val extraTypography: AppExtraTypography
    /**
     * The same cast-or-throw rule applies to the typography local.
     */
    @Composable get() = LocalExtraTypography.current as? AppExtraTypography
        ?: error("No instance of ${AppExtraTypography::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

/**
 * This is read from `extraColors` on each access. It is the unselected row background and also the
 * selected row's foreground color.
 */
private val bgColor @Composable get() = extraColors.elevated
