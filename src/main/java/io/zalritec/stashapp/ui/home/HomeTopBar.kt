/*
 * Draws the home screen's app bar from state handed in by the caller. The elevation follows
 * isScrolled, the action slot fills only for HomeUiState.HomeData, and a click picks its
 * destination from isPro. The NavController comes wrapped in a State and is read only inside the
 * click, so the controller current at tap time is the one used.
 */
package io.zalritec.stashapp.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.zalritec.stashapp.R
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.home.model.HomeUiState
import io.zalritec.stashapp.ui.monetization.model.PaymentSourcePath
import io.zalritec.stashapp.ui.monetization.model.ProFeature
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialog
import io.zalritec.stashapp.utils.extension.navigateTo
import io.zalritec.stashapp.utils.extension.navigateWithPaymentSource

/**
 * The home screen's bar: the app name and, once the blocks are shown, the home editor button. A
 * Pro account opens the editor (R.id.homeradar), any other the Pro dialog for the editor. The bar
 * is raised while the list is scrolled.
 */
@Composable
fun HomeTopBar(
    isScrolled: Boolean,
    navController: State<NavController>,
    uiState: HomeUiState,
    isPro: Boolean,
    modifier: Modifier = Modifier,
) {
    // 4dp of elevation while scrolled and none at the top, so the bar stands out only while
    // content has moved under it.
    AppBar(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.background,
        elevation = if (isScrolled) 4.dp else 0.dp,
        title = {
            Text(
                text = stringResource(R.string.app_name),
                modifier = Modifier.padding(start = 16.dp),
                style = MaterialTheme.typography.h6,
            )
        },
        navigationIcon = {},
        actions = {
            if (uiState is HomeUiState.HomeData) {
                // For any other ui state the actions slot stays empty.
                IconButton(
                    onClick = {
                        if (isPro) {
                            navController.value.navigateTo(R.id.homeradar)
                        } else {
                            // Without Pro, opens the Pro feature destination, tagged with the
                            // HomeEditor payment source and with arguments naming the HomeEditor
                            // feature; the second argument to createArguments is null.
                            navController.value.navigateWithPaymentSource(
                                R.id.proFeature,
                                PaymentSourcePath.HomeEditor,
                                ProFeatureDialog.createArguments(ProFeature.HomeEditor, null)
                            )
                        }
                    }
                ) {
                    // The edit string serves as the icon's content description.
                    Icon(
                        painter = painterResource(R.drawable.ic_home_editor),
                        contentDescription = stringResource(R.string.edit),
                    )
                }
            }
        }
    )
}
