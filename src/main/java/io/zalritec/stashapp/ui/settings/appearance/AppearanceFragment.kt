/*
 * Builds the appearance settings screen in Compose and hosts it in a Hilt-injected fragment.
 * AppearanceScreen reads four settings from AppearanceViewModel as Compose state and passes each
 * value down with a callback that calls the matching update method. Because of this, the private
 * composables below hold no settings state of their own and redraw only when the view model's
 * flows emit. The screen sits inside a modal bottom sheet layout whose only drawn sheet is the
 * theme picker. Grid size, category badge and rating type change directly from their inline
 * controls.
 */
package io.zalritec.stashapp.ui.settings.appearance

import android.os.Build
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import io.zalritec.stashapp.R
import io.zalritec.stashapp.core.utils.extentions.capitalize
import io.zalritec.stashapp.domain.model.base.AppTheme
import io.zalritec.stashapp.domain.model.base.RatingType
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.action_sheet.ActionSheet
import io.zalritec.stashapp.ui.compose.extension.bottomInsetPadding
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.settings.components.SettingsStaticItem
import io.zalritec.stashapp.ui.settings.components.SettingsSubtitle
import unnamed.SettingsLinkAction

/**
 * Hilt entry point whose content is the Compose screen; the view model is obtained by
 * hiltViewModel inside AppearanceScreen, not by the fragment.
 */
@AndroidEntryPoint
class AppearanceFragment : Hilt_AppearanceFragment() {

    @Composable
    override fun renderFragmentContent() {
        AppearanceScreen()
    }
}

/**
 * collectAsState turns each StateFlow into Compose state, so a stored change recomposes the
 * screen. Each callback only forwards to the view model. A new value therefore appears once its
 * flow emits it, not at the moment of the tap.
 */
@Composable
fun AppearanceScreen(modifier: Modifier = Modifier, model: AppearanceViewModel = hiltViewModel()) {
    val theme by model.appTheme.collectAsState()
    val gridSize by model.gridSize.collectAsState()
    val ratingType by model.ratingType.collectAsState()
    val showCategoryBadge by model.showCategoryBadge.collectAsState()
    AppearanceBottomSheet(
        theme = theme,
        onThemeChanged = { model.updateAppTheme(it) },
        gridSize = gridSize,
        onGridSizeChanged = { model.updateGridSize(it) },
        showCategoryBadge = showCategoryBadge,
        onShowCategoryBadgeChanged = { model.updateShowCategoryBadge(it) },
        ratingType = ratingType,
        onRatingTypeChanged = { model.updateRatingType(it) },
        modifier = modifier
    )
}

/**
 * Lays out three bands: a row with theme and, where shown, language; the grid size picker; and a
 * row with the badge switch and rating type. Items sharing a row each get weight(1f), so two items
 * split the width evenly, and a lone theme item fills the whole row when the language entry is
 * absent.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun AppearanceBottomSheet(
    theme: AppTheme,
    onThemeChanged: (AppTheme) -> Unit,
    gridSize: Int,
    onGridSizeChanged: (Int) -> Unit,
    showCategoryBadge: Boolean,
    onShowCategoryBadgeChanged: (Boolean) -> Unit,
    ratingType: RatingType,
    onRatingTypeChanged: (RatingType) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()
    // Holds both the sheet state passed to the layout and the wanted sheet type. Tapping the theme
    // item calls setType with ChooseTheme, and sheetContent switches on contentType to decide what
    // to draw.
    val bottomSheetState = rememberMultiTypeModalBottomSheetState<AppearanceSheetType>()
    // The sheet shape is the large theme shape with its bottom corners set to zero, so only the
    // top corners are rounded.
    ModalBottomSheetLayout(
        sheetContent = {
            when (bottomSheetState.contentType) {
                // Sheet types without a case render an empty sheet body.
                // The sheet is cleared first, and the theme is applied once it has hidden.
                AppearanceSheetType.ChooseTheme -> ThemeSheet(onSelect = { bottomSheetState.clearType { onThemeChanged(it) } })
                else -> Unit
            }
        },
        sheetState = bottomSheetState.sheetState,
        sheetShape = MaterialTheme.shapes.large.copy(bottomStart = ZeroCornerSize, bottomEnd = ZeroCornerSize),
        sheetBackgroundColor = MaterialTheme.colors.background,
        content = {
            Column(modifier.fillMaxSize().bottomInsetPadding()) {
                Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    ThemeItem(
                        theme = theme,
                        onClick = { bottomSheetState.setType(AppearanceSheetType.ChooseTheme) },
                        modifier = Modifier.weight(1f)
                    )
                    // The language entry is only shown on Android 13 and newer. Only language and country of
                    // the current locale are named, in the default locale, capitalized with that locale.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Recomputed only when Locale.current changes. displayName is rendered in
                        // the JVM default locale, so with English as the default a "de"/"DE"
                        // platform locale gives "German (Germany)" before capitalizing.
                        val language = remember(Locale.current) { java.util.Locale(Locale.current.platformLocale.language, Locale.current.platformLocale.country).let { it.displayName.capitalize(it) } }
                        SettingsSubtitleItem(label = language, onClick = { SettingsLinkAction(context, 2).invoke() }, modifier = Modifier.weight(1f))
                    }
                }
                GridSizeSettings(gridSize = gridSize, onGridSizeChanged = onGridSizeChanged, modifier = Modifier.padding(horizontal = 16.dp))
                Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    ShowCategoryBadgeItem(enabled = showCategoryBadge, onChange = onShowCategoryBadgeChanged, modifier = Modifier.weight(1f))
                    RatingTypeSettings(type = ratingType, onSelect = onRatingTypeChanged, modifier = Modifier.weight(1f))
                }
            }
        },
    )
}

/**
 * Shows only the switch on a medium-shaped surface. Flipping it passes the new checked value
 * straight to onChange, and the switch position follows enabled, so it moves once the stored value
 * comes back.
 */
@Composable
private fun ShowCategoryBadgeItem(enabled: Boolean, onChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
    ) {
        Switch(checked = enabled, onCheckedChange = onChange)
    }
}

/**
 * Lists one entry per AppTheme constant, in declaration order, labelled from its titleRes.
 * Selecting an entry only reports the theme; closing the sheet is left to the caller's onSelect.
 */
@Composable
private fun ThemeSheet(onSelect: (AppTheme) -> Unit, modifier: Modifier = Modifier) {
    ActionSheet(
        modifier = modifier.bottomInsetPadding(),
        content = {
            AppTheme.values().forEach { theme ->
                SettingsStaticItem(
                    label = stringResource(id = theme.titleRes),
                    onClick = { onSelect(theme) },
                )
            }
        },
    )
}

/**
 * Offers a fixed choice of 2 or 3 columns. An item is highlighted only when gridSize equals its
 * number, so a stored value outside that list, such as 4, leaves both items unhighlighted.
 */
@Composable
private fun GridSizeSettings(gridSize: Int, onGridSizeChanged: (Int) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        SettingsSubtitle(
            titleRes = R.string.grid_size,
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)
        )
        val sizes = remember { listOf(2, 3) }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), modifier = Modifier.fillMaxWidth()) {
            sizes.forEach { size ->
                GridSizeItem(size = size, selected = gridSize == size, onClick = { onGridSizeChanged(size) })
            }
        }
    }
}

@Composable
private fun GridSizeItem(size: Int, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Size 3 gets the three-column icon and every other size gets the two-column one; the size
    // number also serves as the icon's content description.
    val iconRes = if (size == 3) R.drawable.ic_grid_3_size else R.drawable.ic_grid_2_size
    // The extra color lookup runs only for unselected items, so a missing AppExtraColors throws
    // during composition only when at least one item is unselected.
    val tint = if (selected) {
        MaterialTheme.colors.primary
    } else {
        // The extra colors local must hold the app's own color set
        val extraColors = LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
        extraColors.secondaryElement
    }
    Surface(
        modifier = Modifier.size(64.dp),
        shape = MaterialTheme.shapes.medium,
    ) {
        // The clickable sits on a fillMaxSize Box, so the whole 64 dp square reacts to taps, not
        // just the icon.
        Box(modifier = Modifier.fillMaxSize().clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(id = iconRes), contentDescription = size.toString(), tint = tint)
        }
    }
}

@Composable
private fun SettingsSubtitleItem(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        SettingsSubtitle(
            titleRes = R.string._object,
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)
        )
        SettingsStaticItem(label = label, onClick = onClick)
    }
}

/**
 * Offers STANDARD and ADVANCED as two equal-width 48 dp buttons. The button equal to type is
 * highlighted, and a tap reports that button's type even if it is already selected.
 */
@Composable
private fun RatingTypeSettings(type: RatingType, onSelect: (RatingType) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        SettingsSubtitle(
            titleRes = R.string.rating_type,
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)
        )
        val ratingTypes = remember { listOf(RatingType.STANDARD, RatingType.ADVANCED) }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), modifier = Modifier.fillMaxWidth()) {
            ratingTypes.forEach { ratingType ->
                RatingTypeItem(label = stringResource(id = ratingType.titleRes), selected = type == ratingType, onClick = { onSelect(ratingType) }, modifier = Modifier.height(48.dp).weight(1f))
            }
        }
    }
}

/**
 * Background and text color animate from one transition keyed on selected, so both colors move
 * together when the selection flips. For example, selecting a button goes from surface/onSurface
 * to primary/onPrimary.
 */
@Composable
private fun RatingTypeItem(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    val transition = updateTransition(targetState = selected, label = "rating_type_select")
    val backgroundColor by transition.animateColor { isSelected ->
        if (isSelected) MaterialTheme.colors.primary else MaterialTheme.colors.surface
    }
    val contentColor by transition.animateColor { isSelected ->
        if (isSelected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onSurface
    }
    Surface(
        shape = MaterialTheme.shapes.medium, color = backgroundColor,
        modifier = modifier
    ) {
        Box(modifier = Modifier.fillMaxSize().clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            Text(text = label, color = contentColor)
        }
    }
}

/**
 * Shows the theme heading and the current theme's title. Tapping does not change the theme; on
 * this screen the caller uses the tap to open the picker sheet.
 */
@Composable
private fun ThemeItem(theme: AppTheme, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        SettingsSubtitle(
            titleRes = R.string.theme,
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)
        )
        SettingsStaticItem(label = stringResource(id = theme.titleRes), onClick = onClick)
    }
}
