/*
 * Builds the Compose leaderboard screen. LeaderboardScreen takes the account state and the paged
 * users from a Hilt view model and wraps everything in a modal bottom sheet. It passes them to
 * LeaderboardContent, which puts an app bar over LeaderboardBody: the account's stats card, then a
 * lazy list of LeaderboardItem rows numbered from 1. Tapping a row opens the profile fragment for
 * that user. Tapping the XP link on the card sets the sheet's type to Instruction, and
 * LeaderboardSheetContent renders the XP guide for that type. Nothing is drawn inside the sheet
 * layout until the account state is non-null.
 */
package io.zalritec.stashapp.ui.leaderboard

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.IconButton
import io.zalritec.stashapp.ui.compose.components.AppBar
import io.zalritec.stashapp.ui.compose.components.BackButtonIcon
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.utils.statusSpace
import io.zalritec.stashapp.ui.leaderboard.components.XpGuideSheet
import io.zalritec.stashapp.ui.profile.ProfileFragment
import io.zalritec.stashapp.utils.extension.isLoading
import io.zalritec.stashapp.utils.extension.navigateSafe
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
     * The getter is composable because it reads a CompositionLocal, so extraColors can only be
     * used from composable code; the safe cast yields null for any other type and the error is
     * thrown then.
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
    // Positions 1 to 3 map to a tint and a trophy drawable; every other position gets a pair of
    // nulls, which drives both the background and the leading label below.
    val (trophyColor: Color?, trophyRes: Int?) = when (position) {
        1 -> StashColors.lightGrayColor to R.drawable.ic_trophy_1
        2 -> StashColors.silverColor to R.drawable.ic_trophy_2
        3 -> StashColors.steelColor to R.drawable.ic_trophy_3
        else -> null to null
    }

    Box {
        val backgroundShape = RoundedCornerShape(10.dp)
        // Top-three rows get a gradient from the trophy tint at 30% alpha fading to fully
        // transparent; other rows get a transparent-to-transparent brush, so the background call
        // always receives a Brush.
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
        // Modifier order matters here: the clip comes before clickable, so the press ripple stays
        // inside the rounded 10dp shape, and the padding comes after clickable, so the padded
        // margin is still tappable.
        Row(
            modifier = Modifier
                .background(background, backgroundShape)
                .clip(backgroundShape)
                .clickable { onClick() }
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // These are the same three positions the when above maps to non-null values, so
            // trophyRes and trophyColor are never null inside this branch.
            if (position == 1 || position == 2 || position == 3) {
                Icon(
                    painter = painterResource(trophyRes!!),
                    contentDescription = position.toString(),
                    modifier = Modifier.size(16.dp, 32.dp),
                    tint = trophyColor!!
                )
                // The icon (16dp) plus this 8dp spacer equals the number label (22dp) plus its 2dp
                // spacer, both 24dp, so user names line up in every row.
                Spacer(modifier = Modifier.width(8.dp))
            } else {
                // Only exactly 1000 is shortened: 999 shows as "999", 1000 as "1K" and 1001 as
                // "1001".
                val text = if (position == 1000) "1K" else position.toString()
                Text(
                    text,
                    modifier = Modifier.width(22.dp),
                    color = extraColors.hintElement,
                    style = MaterialTheme.typography.caption.copy(
                        fontSize = 11.sp
                    )
                )
                Spacer(modifier = Modifier.width(2.dp))
            }
            // Weight 1f with fill takes all remaining width, pushing the XP text and level chip to
            // the row's end; tapping the avatar fires the same onClick as the row.
            UserInfo(
                user = user,
                onAvatarClick = onClick,
                modifier = Modifier.weight(1f, fill = true)
            )
            // %,d groups digits by the default locale, so 12345 points show as "12,345 XP" in an
            // English locale.
            val xpText = String.format("%,d XP", user.pointsCount)
            Text(
                text = xpText,
                style = MaterialTheme.typography.body2,
                color = extraColors.secondaryElement,
            )
            Spacer(modifier = Modifier.width(12.dp))
            SmallLevelChip(
                text = user.level.toString(),
                backgroundColor = MaterialTheme.colors.secondary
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
    // The sheet state is shared: the sheet content reads its type and the card's click sets it.
    val modalBottomSheetState = rememberMultiTypeModalBottomSheetState<BottomSheetType>()
    // The account state is null until the view model provides one, and the check further down
    // skips all content while it is null.
    val account = model.state.collectAsState()
    // Paged users are collected here even while the account is still null, so the pager starts
    // before the content is shown.
    val leaderboardUsers = model.pagingData.collectAsLazyPagingItems()

    // The sheet shape is the theme's large shape with the bottom corners squared, so only the top
    // corners are rounded.
    ModalBottomSheetLayout(
        sheetContent = {
            LeaderboardSheetContent(modalBottomSheetState = modalBottomSheetState)
        },
        modifier = modifier,
        sheetState = modalBottomSheetState.sheetState,
        sheetShape = MaterialTheme.shapes.large.copy(
            bottomStart = ZeroCornerSize,
            bottomEnd = ZeroCornerSize
        )
    ) {
        val currentAccount = account.value
        if (currentAccount != null) {
            LeaderboardContent(
                account = currentAccount,
                items = leaderboardUsers,
                onItemClick = {
                    navController.value.navigateSafe(R.id.profileFragment, ProfileFragment.createArguments(it))
                },
                // Shows the XP guide
                onBack = { modalBottomSheetState.setType(BottomSheetType.Instruction) },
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
    // The dispatcher may be null; the app bar's back button then does nothing.
    val onBackPressedDispatcher = currentOnBackPressedDispatcher()
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBarContent(
                onBackPressedDispatcher = onBackPressedDispatcher
            )
        },
    ) {
        // Scaffold's inner padding is applied to the body so it starts below the top bar.
        LeaderboardBody(
            account = account,
            items = items,
            onItemClick = onItemClick,
            onBack = onBack,
            modifier = Modifier.padding(it),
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
            UserAvatar(
                fullName = account.fullName,
                imageUrl = account.avatarUrl,
                isPaid = account.isVerified,
                onClick = {}
            )
            // The weighted spacer pushes the XP total and rank chip to the card's right edge.
            Spacer(Modifier.weight(1f, true))
            Text(
                text = String.format("%,d XP", account.rankStatistic.points),
                style = MaterialTheme.typography.body1,
                color = extraColors.secondaryElement
            )
            Spacer(modifier = Modifier.width(12.dp))
            // This chip shows rankStatistic.rank, while list rows show the user's level.
            LevelChip(
                text = account.rankStatistic.rank.toString(),
                backgroundColor = extraColors.hintElement
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The last level has no next step (levelStep 0), so no remainder is taken there.
        val isMaxLevel = account.rankStatistic.levelStep == 0
        var progress = account.rankStatistic.points
        val maxProgress = account.rankStatistic.levelStep
        // Below the max level the bar shows progress within the current level
        if (!isMaxLevel) {
            // Example: 2,350 points with a levelStep of 1,000 gives progress 350, a bar at 0.35
            // and the label "350 / 1,000 XP".
            progress %= maxProgress
        }
        // The bar's fraction is progress divided by levelStep, computed in floats.
        LinearProgressIndicator(
            progress = progress.toFloat() / maxProgress.toFloat(),
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .clip(CircleShape),
            color = MaterialTheme.colors.primary,
            backgroundColor = extraColors.hintElement,
            strokeCap = StrokeCap.Round,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The bold part is the progress figure computed above and the plain part is the level
            // step, both grouped by locale.
            val xpText = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = extraColors.primaryElement,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append(String.format("%,d", progress))
                }
                append(String.format(" / %,d XP", maxProgress))
            }
            Text(
                text = xpText,
                color = extraColors.secondaryElement,
                style = MaterialTheme.typography.caption.copy(
                    fontWeight = FontWeight.Medium
                ),
            )
            Spacer(Modifier.weight(1f, true))
            // Only this text and icon pair is clickable; its onClick comes from LeaderboardBody as
            // onBack, which sets the sheet type to Instruction.
            Row(
                modifier = Modifier.clickable(onClick = onClick),
            ) {
                Text(
                    text = stringResource(id = R.string.action_xp_verb),
                    color = extraColors.secondaryElement,
                    style = MaterialTheme.typography.caption.copy(
                        fontWeight = FontWeight.Medium
                    ),
                )
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = extraColors.secondaryElement,
                )
            }
        }
    }
}

/**
 * Back and the screen's title.
 */
@Composable
private fun AppBarContent(
    onBackPressedDispatcher: OnBackPressedDispatcher?,
) {
    // The bar is drawn on the primary color, and its back icon forwards presses to the activity's
    // back dispatcher.
    AppBar(
        modifier = Modifier
            .background(MaterialTheme.colors.primary)
            .statusSpace(),
        title = {
            Box(Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                Text(
                    text = stringResource(R.string.leader_title),
                    style = MaterialTheme.typography.h6,
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = { onBackPressedDispatcher?.onBackPressed() }) {
                BackButtonIcon()
            }
        },
    )
}

/**
 * My place card, then, once the first load is over, the ranked users in a bordered list; the
 * first three rows carry the trophies.
 */
@Composable
private fun LeaderboardBody(
    account: Account,
    items: LazyPagingItems<User>,
    onItemClick: (User) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The stats card stays visible even while the list is loading.
    Column(modifier = modifier) {
        UserStatsCard(
            account = account,
            onClick = onBack,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
        // While isLoading() reports the paging load state as loading, the whole list is left out
        // and only the card is shown.
        if (!items.loadState.isLoading()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, extraColors.hintElement, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
                contentPadding = PaddingValues(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // this.items picks LazyListScope's items function, because the parameter named
                // items would otherwise shadow it.
                this.items(count = items.itemCount) { index ->
                    val user = items[index]
                    // Null entries from the paging items produce no row, but they still take an
                    // index, so later users keep their positions.
                    if (user != null) {
                        // Ranks are 1-based: the first user is shown as 1.
                        LeaderboardItem(
                            position = index + 1,
                            user = user,
                            onClick = { onItemClick(user) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * The sheet shows the XP guide when its type is Instruction, and nothing otherwise.
 */
@Composable
private fun LeaderboardSheetContent(
    modalBottomSheetState: MultiTypeModalBottomSheetState<BottomSheetType>,
) {
    if (modalBottomSheetState.contentType is BottomSheetType.Instruction) {
        XpGuideSheet()
    }
}
