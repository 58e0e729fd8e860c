/*
 * Restart callback for eleven composables: account settings content, a popup, a feed news item, a
 * home block header, the home editor, and six extra-info editors. Each invoke calls one of them
 * with the four captured object slots, the Composer, the captured flags (lowest bit set, passed
 * through updateChangedFlags) and the extra-flags byte. Kinds 4, 5 and 6 come from typed
 * constructors, and every other kind from the general constructor. The four Object fields are
 * untyped slots whose meaning depends on kind, and each branch casts them back. A constructor and
 * its branch must therefore agree on which slot carries what, or the first cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import io.zalritec.stashapp.domain.model.feed.FeedNews;
import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.feed.news.FeedNewsFragmentKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.BeatenTimesExtraInfoScreenKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.DatesExtraInfoScreenKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.LinkExtraInfoScreenKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.PlayTimeExtraInfoScreenKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.PrivateNotesExtraInfoScreenKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.ProgressExtraInfoScreenKt;
import io.zalritec.stashapp.ui.home.components.HomeBlockHeaderKt;
import io.zalritec.stashapp.ui.home.editor.HomeEditorFragmentKt;
import io.zalritec.stashapp.ui.settings.account.AccountSettingsFragmentKt;
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    /**
     * Selects the branch. Kinds 0 to 9 have their own cases, and any other value takes the
     * default, which calls ProgressExtraInfoScreen.
     */
    public final byte kind;
    /**
     * Holds the Modifier for every kind except 1, where it holds the popup's content lambda.
     */
    public final Object functionDispatcher;
    /**
     * First argument of every target: the account UI data, popup position provider, original
     * extra-info value, feed news item, header title or editor list, depending on kind.
     */
    public final Object id;
    /**
     * Holds the callback for most kinds: onAction for 0 and 4, onClick for 5, and onChange
     * elsewhere. Kind 1 puts the PopupProperties here instead.
     */
    public final Object id2;
    /**
     * Only kind 6 stores an OnBackPressedDispatcher here. Kind 0 stores the bottom-sheet state,
     * kind 1 the dismiss callback, kind 4 the content lambda and kind 5 the action text. Kinds 2,
     * 3 and 7 onward store the edited copy of the extra-info value.
     */
    public final Object onBackPressedDispatcher;
    public final int changedFlags;
    /**
     * Kept as a byte, so only the low eight bits of the int passed in survive.
     */
    public final byte extraChanged;

    /**
     * The caller supplies kind and fills the slots in the order the matching target takes its
     * parameters. For example, kind 2 expects the original BeatenTimes, then the edited
     * BeatenTimes, then onChange, then a Modifier.
     */
    public ScreenContentLambda3(Object id, Object onBackPressedDispatcher, Object id2, Object functionDispatcher, int changedFlags, int extraChanged, byte kind) {
        this.kind = kind;
        this.id = id;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        this.id2 = id2;
        this.functionDispatcher = functionDispatcher;
        this.changedFlags = changedFlags;
        this.extraChanged = (byte) extraChanged;
    }

    /**
     * Fixes kind 5 for HomeBlockHeader. The parameters arrive in the header's own order (title,
     * modifier, action, onClick) but are spread across slots that case 5 reads back by cast.
     */
    public ScreenContentLambda3(String title, Modifier modifier, String action, Function0 onClick, int changedFlags, int extraChanged) {
        this.kind = (byte) 5;
        this.id = title;
        this.functionDispatcher = modifier;
        this.onBackPressedDispatcher = action;
        this.id2 = onClick;
        this.changedFlags = changedFlags;
        this.extraChanged = (byte) extraChanged;
    }

    /**
     * Fixes kind 6 for HomeEditorScreenContent, the one kind whose dispatcher slot really holds an
     * OnBackPressedDispatcher.
     */
    public ScreenContentLambda3(List list, Function1 onChange, OnBackPressedDispatcher onBackPressedDispatcher, Modifier modifier, int changedFlags, int extraChanged) {
        this.kind = (byte) 6;
        this.id = list;
        this.id2 = onChange;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        this.functionDispatcher = modifier;
        this.changedFlags = changedFlags;
        this.extraChanged = (byte) extraChanged;
    }

    /**
     * Fixes kind 4 for NewsItem. The content lambda goes into the dispatcher slot and the action
     * callback into id2.
     */
    public ScreenContentLambda3(FeedNews feedNews, Modifier modifier, Function1 onAction, ComposableLambdaImpl content, int changedFlags, int extraChanged) {
        this.kind = (byte) 4;
        this.id = feedNews;
        this.functionDispatcher = modifier;
        this.id2 = onAction;
        this.onBackPressedDispatcher = content;
        this.changedFlags = changedFlags;
        this.extraChanged = (byte) extraChanged;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Each field is read once into a local before the switch, and every branch picks what it
        // needs from these.
        int i = this.changedFlags;
        Object functionDispatcher = this.functionDispatcher;
        Object id2 = this.id2;
        Object onBackPressedDispatcher = this.onBackPressedDispatcher;
        Object id = this.id;
        switch (this.kind) {
            case 0: {
                AccountSettingsUiState.Data data = (AccountSettingsUiState.Data) id;
                MultiTypeModalBottomSheetState multiTypeModalBottomSheetState = (MultiTypeModalBottomSheetState) onBackPressedDispatcher;
                Function1 onAction = (Function1) id2;
                Modifier modifier = (Modifier) functionDispatcher;
                // Like every branch, this ignores changedArg and uses the captured flags.
                AccountSettingsFragmentKt.AccountSettingsContent(data, multiTypeModalBottomSheetState, onAction, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.extraChanged);
                return unit;
            }
            case 1: {
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) id;
                Function0 onDismissRequest = (Function0) onBackPressedDispatcher;
                PopupProperties popupProperties = (PopupProperties) id2;
                ComposableLambdaImpl content = (ComposableLambdaImpl) functionDispatcher;
                // Kinds 0 to 3 and 7 onward pass the slots in the same order (id, dispatcher slot,
                // id2, functionDispatcher). That is the order the general constructor takes them
                // in.
                AndroidPopup_androidKt.Popup(popupPositionProvider, onDismissRequest, popupProperties, content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.extraChanged);
                return unit;
            }
            case 2: {
                ExtraInfo.BeatenTimes beatenTimes = (ExtraInfo.BeatenTimes) id;
                ExtraInfo.BeatenTimes editedBeatenTimes = (ExtraInfo.BeatenTimes) onBackPressedDispatcher;
                Function1 onChange = (Function1) id2;
                Modifier modifier = (Modifier) functionDispatcher;
                int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Kinds 2, 3, 7, 8, 9 and default share one shape: original value, edited value,
                // onChange and Modifier. Only the ExtraInfo subtype and the target screen differ
                // between them.
                BeatenTimesExtraInfoScreenKt.BeatenTimesExtraInfoScreen(beatenTimes, editedBeatenTimes, onChange, modifier, (Composer) composerArg, changed, this.extraChanged);
                return unit;
            }
            case 3: {
                ExtraInfo.PlayingDates playingDates = (ExtraInfo.PlayingDates) id;
                ExtraInfo.PlayingDates editedPlayingDates = (ExtraInfo.PlayingDates) onBackPressedDispatcher;
                Function1 onChange = (Function1) id2;
                Modifier modifier = (Modifier) functionDispatcher;
                int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                DatesExtraInfoScreenKt.PlayingDatesEditor(playingDates, editedPlayingDates, onChange, modifier, (Composer) composerArg, changed, this.extraChanged);
                return unit;
            }
            case 4: {
                FeedNews feedNews = (FeedNews) id;
                Modifier modifier = (Modifier) functionDispatcher;
                Function1 onAction = (Function1) id2;
                ComposableLambdaImpl content = (ComposableLambdaImpl) onBackPressedDispatcher;
                // NewsItem takes the Modifier second and the content lambda last, so this branch
                // reads the slots in a different order from the general kinds.
                FeedNewsFragmentKt.NewsItem(feedNews, modifier, onAction, content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.extraChanged);
                return unit;
            }
            case 5: {
                String title = (String) id;
                Modifier modifier = (Modifier) functionDispatcher;
                String action = (String) onBackPressedDispatcher;
                Function0 onClick = (Function0) id2;
                int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // The header gets the action text from the dispatcher slot and the click callback
                // from id2.
                HomeBlockHeaderKt.HomeBlockHeader(title, modifier, action, onClick, (Composer) composerArg, changed, this.extraChanged);
                return unit;
            }
            case 6: {
                List list = (List) id;
                Function1 onChange = (Function1) id2;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) onBackPressedDispatcher;
                Modifier modifier = (Modifier) functionDispatcher;
                int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // The editor takes onChange before the dispatcher, so id2 is passed ahead of the
                // dispatcher slot here.
                HomeEditorFragmentKt.HomeEditorScreenContent(list, onChange, dispatcher, modifier, (Composer) composerArg, changed, this.extraChanged);
                return unit;
            }
            case 7: {
                ExtraInfo.Link link = (ExtraInfo.Link) id;
                ExtraInfo.Link editedLink = (ExtraInfo.Link) onBackPressedDispatcher;
                Function1 onChange = (Function1) id2;
                Modifier modifier = (Modifier) functionDispatcher;
                int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                LinkExtraInfoScreenKt.LinkExtraInfoScreen(link, editedLink, onChange, modifier, (Composer) composerArg, changed, this.extraChanged);
                return unit;
            }
            case 8: {
                ExtraInfo.PlayingTime playingTime = (ExtraInfo.PlayingTime) id;
                ExtraInfo.PlayingTime editedPlayingTime = (ExtraInfo.PlayingTime) onBackPressedDispatcher;
                Function1 onChange = (Function1) id2;
                Modifier modifier = (Modifier) functionDispatcher;
                int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                PlayTimeExtraInfoScreenKt.PlayTimeExtraInfoScreen(playingTime, editedPlayingTime, onChange, modifier, (Composer) composerArg, changed, this.extraChanged);
                return unit;
            }
            case 9: {
                ExtraInfo.PrivateNotes privateNotes = (ExtraInfo.PrivateNotes) id;
                ExtraInfo.PrivateNotes editedPrivateNotes = (ExtraInfo.PrivateNotes) onBackPressedDispatcher;
                Function1 onChange = (Function1) id2;
                Modifier modifier = (Modifier) functionDispatcher;
                int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                PrivateNotesExtraInfoScreenKt.PrivateNotesExtraInfoScreen(privateNotes, editedPrivateNotes, onChange, modifier, (Composer) composerArg, changed, this.extraChanged);
                return unit;
            }
            default: {
                ExtraInfo.Progress progress = (ExtraInfo.Progress) id;
                ExtraInfo.Progress editedProgress = (ExtraInfo.Progress) onBackPressedDispatcher;
                Function1 onChange = (Function1) id2;
                Modifier modifier = (Modifier) functionDispatcher;
                int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ProgressExtraInfoScreenKt.ProgressExtraInfoScreen(progress, editedProgress, onChange, modifier, (Composer) composerArg, changed, this.extraChanged);
                return unit;
            }
        }
    }
}
