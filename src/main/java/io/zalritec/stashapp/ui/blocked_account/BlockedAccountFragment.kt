/*
 * Shows a full-screen notice that an account is blocked, and the user cannot leave it with the
 * back button. The fragment only hosts BlockedAccountScreen. That screen reads the account from
 * the flow of BlockedAccountViewModel and draws an AccountCard in the centre once an account is
 * present. At the bottom it shows a support address and a button that opens an email app.
 */
package io.zalritec.stashapp.ui.blocked_account

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.user.Account
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.compose.components.UserAvatar

/**
 * Marked for Hilt injection; its only job is to render the compose screen.
 */
@AndroidEntryPoint
class BlockedAccountFragment : Hilt_BlockedAccountFragment() {

    @Composable
    override fun renderFragmentContent() {
        BlockedAccountScreen()
    }
}

/**
 * The model defaults to the ViewModel scoped to the current owner, so a caller or a preview can
 * pass its own instance.
 */
@Composable
fun BlockedAccountScreen(
    modifier: Modifier = Modifier,
    model: BlockedAccountViewModel = viewModel()
) {
    // An enabled handler with an empty body consumes every back press, so the back button or
    // gesture cannot close this screen.
    BackHandler {
        // do nothing
    }

    // rememberUpdatedState keeps the latest Context for the click lambda below, which can run
    // after later recompositions.
    val context by rememberUpdatedState(LocalContext.current)
    // The value is null until the flow emits, so at first the card is not drawn and the mail has
    // no subject.
    val account by model.accountFlow.collectAsState(null)

    Box(
        modifier = modifier
            .fillMaxSize()
            .safeDrawingPadding()
    ) {
        // The card fills 60% of the width and height of the Box and is centred; it is skipped
        // while the account is null.
        account?.let {
            AccountCard(
                account = it,
                modifier = Modifier
                    .fillMaxSize(0.6f)
                    .align(Alignment.Center)
            )
        }

        // Placed at the bottom of the Box on its own; children of a Box overlap rather than stack,
        // so the card and this column are laid out independently.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    top = 12.dp,
                    end = 24.dp,
                    bottom = 32.dp
                )
                .align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Displays the same address that the button below uses in its mailto link.
            Text(
                text = "support@company.example",
                color = LocalExtraColors.current.secondaryElement,
                style = MaterialTheme.typography.subtitle1,
            )
            // ACTION_SENDTO with a mailto URI matches only email apps; the subject is the
            // username, or it is absent while the account has not loaded.
            DefaultAppButton(
                text = stringResource(id = R.string.contact_us),
                onClick = {
                    // Opens a mail client addressed to support, mentioning the blocked account
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@company.example"))
                        .putExtra(Intent.EXTRA_SUBJECT, account?.username)
                    context.startActivity(intent)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }
    }
}

/**
 * Lays out the notice from top to bottom: a title, then a bordered row with the avatar, username
 * and full name, then the explanation. The modifier from the caller sizes and places the whole
 * column.
 */
@Composable
fun AccountCard(
    account: Account,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = R.string.access_closed_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 64.dp),
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.Center,
        )

        // Modifier order matters here: the first padding acts as an outer margin, the border is
        // drawn inside it, and the final 20 dp padding keeps the avatar and names away from the
        // border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp,
                    vertical = 32.dp
                )
                .border(
                    1.dp,
                    LocalExtraColors.current.hintElement,
                    RoundedCornerShape(12.dp)
                )
                .padding(20.dp)
        ) {
            UserAvatar(
                fullName = account.username,
                imageUrl = account.avatarUrl,
                isPaid = account.isPaid
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp)
            ) {
                // The username uses the primary colour and the full name the secondary one, which
                // gives the two lines different emphasis.
                Text(
                    text = account.username,
                    color = LocalExtraColors.current.primaryElement,
                    style = MaterialTheme.typography.h5,
                )
                Text(
                    text = account.fullName,
                    color = LocalExtraColors.current.secondaryElement,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }

        // The explanation sits below the bordered row, inset by 32 dp on each side and centred
        // like the title.
        Text(
            text = stringResource(id = R.string.account_was_blocked),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            style = MaterialTheme.typography.body1,
            color = LocalExtraColors.current.secondaryElement,
            textAlign = TextAlign.Center,
        )
    }
}
