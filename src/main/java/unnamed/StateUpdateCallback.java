/*
 * A one-argument callback that feeds its input into a shared Compose MutableState, with the byte
 * kind choosing what the input is. Kinds 0 to 5 and 9 to 14 store the input, either parsed or
 * unchanged. Kinds 6, 7, 8 and the default instead read the state as a navigation controller, a
 * function or a lifecycle event and act on it. Kind 7 returns the stored function's float; every
 * other kind returns Unit.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.Lifecycle;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.navigation.NavController;

import io.zalritec.stashapp.billing.model.Product;
import io.zalritec.stashapp.core.utils.extentions.StringKt;
import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.ui.review.comments.CommentsFragment;
import io.zalritec.stashapp.utils.extension.NavControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StateUpdateCallback implements Function1 {
    public final byte kind;
    public final MutableState state;

    public StateUpdateCallback(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 null-checks the subscription before storing it, whereas kind 1 stores
                // whatever it is given, null included.
                Product.Subscription subscription = (Product.Subscription) value;
                subscription.getClass();
                this.state.setValue(subscription);
                break;
            case 1:
                this.state.setValue((LayoutCoordinates) value);
                break;
            case 2:
                String text = (String) value;
                text.getClass();
                // Non-digits are dropped first, so "1a2" parses as 12. A digit string above
                // Integer.MAX_VALUE, such as "9999999999", is rejected and the previous value kept.
                String digits = StringKt.filterDigits(text);
                // When StringsKt.u accepts the filtered digits, the state is set to null instead
                // of parsed.
                if (StringsKt.u(digits)) {
                    digits = null;
                }
                try {
                    this.state.setValue(digits != null ? Integer.valueOf(Integer.parseInt(digits)) : null);
                } catch (NumberFormatException e) {
                    // Too large for an int; the previous value is kept.
                }
                break;
            case 3:
                String minutesText = (String) value;
                minutesText.getClass();
                // Digits are filtered the same way as in kind 2, but when StringsKt.u accepts them
                // the state is cleared directly.
                String minuteDigits = StringKt.filterDigits(minutesText);
                if (StringsKt.u(minuteDigits)) {
                    this.state.setValue(null);
                } else {
                    int parsed;
                    try {
                        parsed = Integer.parseInt(minuteDigits);
                    } catch (NumberFormatException e) {
                        // Too large for an int, so far above 59; the previous value is kept.
                        break;
                    }
                    // Only values from 0 to 59 are stored. "07" stores 7, while "75" leaves the
                    // previous value in place.
                    if (parsed >= 0 && parsed < 60) {
                        this.state.setValue(Integer.valueOf(parsed));
                    }
                }
                break;
            case 4:
                String notes = (String) value;
                notes.getClass();
                // The current value must be a non-null PrivateNotes, or the cast or null check
                // throws. It is then replaced with a new PrivateNotes holding the text.
                ExtraInfo.PrivateNotes privateNotes = (ExtraInfo.PrivateNotes) this.state.getValue();
                privateNotes.getClass();
                this.state.setValue(new ExtraInfo.PrivateNotes(notes));
                break;
            case 5:
                // lower 32 bits of the packed size hold the height
                this.state.setValue((int) (((IntSize) value).a & 4294967295L));
                break;
            case 6:
                ReviewData data = (ReviewData) value;
                data.getClass();
                // Uses the controller held in the state to navigate to the comments destination,
                // passing the review id and game id, with 12 as the final argument.
                NavControllerKt.navigate((NavController) this.state.getValue(), R.id.commentsFragment, CommentsFragment.Companion.createArguments(data.review.id, data.game.id), 12);
                break;
            case 7:
                Float input = (Float) value;
                input.getClass();
                // Returns the stored function's result directly as a boxed float and skips the
                // Unit return. A non-Number result throws ClassCastException.
                return ((Number) ((Function1) this.state.getValue()).invoke(input)).floatValue();
            case 8:
                // Passes the offset to the stored function without storing it, and ignores the
                // result.
                Offset offset = (Offset) value;
                ((Function1) this.state.getValue()).invoke(offset);
                break;
            case 9:
                // Kinds 9 to 14 all store the Integer unchanged, null included.
                this.state.setValue((Integer) value);
                break;
            case 10:
                this.state.setValue((Integer) value);
                break;
            case 11:
                this.state.setValue((Integer) value);
                break;
            case 12:
                this.state.setValue((Integer) value);
                break;
            case 13:
                this.state.setValue((Integer) value);
                break;
            case 14:
                this.state.setValue((Integer) value);
                break;
            default:
                PlayerView playerView = (PlayerView) value;
                playerView.getClass();
                View view = playerView.d;
                // The player view is null-checked first. A null stored event then throws on
                // ordinal().
                Lifecycle.Event event = (Lifecycle.Event) this.state.getValue();
                int ordinal = event.ordinal();
                // ordinal 2 is ON_RESUME, ordinal 3 is ON_PAUSE
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // Only a GLSurfaceView is paused; for other view types this step is
                        // skipped, but the player call below still runs.
                        if (view instanceof GLSurfaceView) {
                            ((GLSurfaceView) view).onPause();
                        }
                        Player player = playerView.getPlayer();
                        // A missing player is tolerated on both the pause and the resume path.
                        if (player != null) {
                            player.h();
                        }
                    }
                    // Every event other than those two leaves the view and the player untouched.
                    break;
                } else {
                    // The resume path mirrors the pause path, acting on the surface first and then
                    // the player.
                    if (view instanceof GLSurfaceView) {
                        ((GLSurfaceView) view).onResume();
                    }
                    Player player2 = playerView.getPlayer();
                    if (player2 != null) {
                        player2.s();
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
