package io.zalritec.stashapp.ui.leaderboard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.user.Account
import io.zalritec.stashapp.domain.model.user.User
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.components.UserAvatar
import io.zalritec.stashapp.ui.compose.components.UserInfo
import io.zalritec.stashapp.ui.compose.states.rememberMultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.theme.StashColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.currentOnBackPressedDispatcher
import io.zalritec.stashapp.ui.compose.utils.rememberViewNavController
import io.zalritec.stashapp.ui.leaderboard.components.LevelChip
import io.zalritec.stashapp.ui.leaderboard.components.SmallLevelChip

// Extra theme colors; fails when the theme does not provide them
private val extraColors: AppExtraColors
    /**
     * The getter is composable because it reads a composition local, so it can only be used during
     * composition.
     */
    @Composable
    get() = LocalExtraColors.current as? AppExtraColors
        ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")

@Composable
fun LeaderboardItem(
    position: Int,
    user: User,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Positions 1 to 3 get a trophy tint and icon. Any other position gets nulls for both.
    val (trophyColor: Color?, trophyRes: Int?) = when (position) {
        1 -> Color(StashColors.lightGrayColor) to R.drawable.ic_trophy_1
        2 -> Color(StashColors.silverColor) to R.drawable.ic_trophy_2
        3 -> Color(StashColors.steelColor) to R.drawable.ic_trophy_3
        else -> null to null
    }

    Box {
        val backgroundShape = RoundedCornerShape(10.dp)
        // Rows outside the top three get a transparent brush, so every row uses the same modifier
        // chain.
        val background = if (trophyColor != null) {
            Brush.linearGradient(
                listOf(
                    trophyColor.copy(alpha = 0.3f),
                    trophyColor.copy(alpha = 0f)
                )
            )
        } else {
            Brush.linearGradient(
                listOf(
                    Color.Transparent,
                    Color.Transparent
                )
            )
        }
        // Background is drawn before the clip and the click sits after it, so the ripple stays
        // inside the rounded shape. Padding comes after clickable, so the padded area still takes
        // clicks.
        Row(
            modifier = Modifier
                .background(background, backgroundShape)
                .clip(backgroundShape)
                .clickable { onClick() }
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // trophyRes is non-null exactly for positions 1 to 3 through the when above, so both
            // checks must list the same positions or the !! throws.
            if (position == 1 || position == 2 || position == 3) {
                Icon(
                    painter = painterResource(trophyRes!!),
                    contentDescription = position.toString(),
                    modifier = Modifier.size(16.dp, 32.dp),
                    tint = Color.Transparent
                )
                // 16dp icon plus 8dp gap gives the same 24dp as the 22dp rank text plus 2dp gap
                // below, so user info lines up across all rows.
                Spacer(modifier = Modifier.width(8.dp))
            } else {
                // Only exactly 1000 is shortened; 999 and 1001 print in full within the 22dp
                // width.
                val text = if (position == 1000) "1K" else position.toString()
                Text(
                    text,
                    modifier = Modifier.width(22.dp),
                    color = extraColors.c,
                    style = MaterialTheme.typography.caption.copy(
                        fontSize = 11.sp
                    )
                )
                Spacer(modifier = Modifier.width(2.dp))
            }
            // The weight takes all width left over, pushing XP and level to the row's end.
            UserInfo(
                user = user,
                onClick = onClick,
                modifier = Modifier.weight(1f, fill = true)
            )
            // "%,d" groups digits using the default locale, e.g. 12345 becomes "12,345 XP" in
            // English.
            val xpText = String.format("%,d XP", user.pointsCount)
            Text(
                text = xpText,
                style = MaterialTheme.typography.body2,
                color = extraColors.b,
            )
            Spacer(modifier = Modifier.width(12.dp))
            SmallLevelChip(
                text = user.level.toString(),
                color = MaterialTheme.colors.secondary
            )
        }
    }

}

@Composable
fun LeaderboardScreen(
    modifier: Modifier = Modifier,
    model: LeaderboardViewModel = hiltViewModel(),
) {
    val navController = rememberViewNavController()
    val modalBottomSheetState = rememberMultiTypeModalBottomSheetState()
    val account = model.state.collectAsState()
    val leaderboardUsers = model.pagingData.collectAsLazyPagingItems()

    ModalBottomSheetLayout(
        sheetContent = {
            LeaderboardSheetContent(modalBottomSheetState = modalBottomSheetState)
        },
        modifier = modifier,
        sheetState = modalBottomSheetState.modalBottomSheetState,
        sheetShape = MaterialTheme.shapes.large.copy(
            bottomStart = ZeroCornerSize,
            bottomEnd = ZeroCornerSize
        )
    ) {
        // Until the account state holds a value, the sheet layout is shown with no content.
        val currentAccount = account.value
        if (currentAccount != null) {
            LeaderboardContent(
                account = currentAccount,
                items = leaderboardUsers,
                onItemClick = navController::navigate,
                onBack = navController::popBackStack,
                modifier = modifier
            )
        }
    }
}

@Composable
fun LeaderboardContent(
    account: Account,
    items: LazyPagingItems<User>,
    onItemClick: (User) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dispatcher is read in composable scope and handed to the top bar.
    val onBackPressedDispatcher = currentOnBackPressedDispatcher
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBarContent(
                onBackPressedDispatcher = onBackPressedDispatcher
            )
        },
    ) {
        LeaderboardBody(
            account = account,
            items = items,
            onItemClick = onItemClick,
            onBack = onBack,
        )
    }
}

@Composable
fun UserStatsCard(
    account: Account,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(
                MaterialTheme.colors.secondary,
                MaterialTheme.shapes.large,
            )
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping the avatar here does nothing.
            UserAvatar(
                name = account.displayName,
                imageUrl = account.avatarUrl,
                isVerified = account.isVerified,
                onClick = {}
            )
            Spacer(Modifier.weight(1f, true))
            Text(
                text = String.format("%,d XP", account.levelStatistic.xp),
                style = MaterialTheme.typography.body1,
                color = extraColors.b
            )
            Spacer(modifier = Modifier.width(12.dp))
            LevelChip(
                text = account.stats.level.toString(),
                color = extraColors.c
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The max-level flag arrives as a number, and only 1 counts as true.
        val isMaxLevel = account.levelStatistic.isMaxLevel == 1
        var progress = account.levelStatistic.xp
        val maxProgress = account.levelStatistic.maxXp
        // Below the max level the bar shows progress within the current level
        if (!isMaxLevel) {
            // Keeps the value below maxProgress, so 2,500 XP with a 1,000 XP level shows 500, a
            // half-filled bar and "500 / 1,000 XP". maxProgress must not be zero here, or the
            // integer remainder throws.
            progress %= maxProgress
        }
        LinearProgressIndicator(
            progress = progress.toFloat() / maxProgress.toFloat(),
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .clip(CircleShape),
            color = MaterialTheme.colors.primary,
            backgroundColor = extraColors.c,
            strokeCap = StrokeCap.Round,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Current XP is bold in its own color, and the " / max XP" part uses the text color.
            val xpText = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = extraColors.a,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append(String.format("%,d", progress))
                }
                append(String.format(" / %,d XP", maxProgress))
            }
            Text(
                text = xpText,
                color = extraColors.b,
                style = MaterialTheme.typography.caption.copy(
                    fontWeight = FontWeight.Medium
                ),
            )
            Spacer(Modifier.weight(1f, true))
            // Only the label and info icon take clicks, not the whole card.
            Row(
                modifier = Modifier.clickable(onClick = onClick),
            ) {
                Text(
                    text = stringResource(id = R.string.action_xp_verb),
                    color = extraColors.b,
                    style = MaterialTheme.typography.caption.copy(
                        fontWeight = FontWeight.Medium
                    ),
                )
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = extraColors.b,
                )
            }
        }
    }
}
