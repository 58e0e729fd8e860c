/*
 * Maps Android audio focus change codes onto calls on a media3 AudioFocusManager and, when it is
 * present, its PlayerControl.
 */
package unnamed;

import android.media.AudioManager;

import androidx.media3.common.audio.AudioFocusManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager audioFocusManager;

    public AudioFocusListener(AudioFocusManager audioFocusManager) {
        this.audioFocusManager = audioFocusManager;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        AudioFocusManager audioFocusManager = this.audioFocusManager;
        // -3: transient loss with ducking, -2: transient loss
        if (i != -3 && i != -2) {
            // -1: permanent loss
            if (i != -1) {
                // 1: focus gained
                if (i != 1) {
                    // Unrecognised codes are only logged, and no manager or player state is
                    // touched.
                    LogUtil.logWithValue(i, "Unknown focus change type: ", "AudioFocusManager");
                    return;
                }
                // On gain, the manager's b runs with 2 before the player control is told 1; the
                // control step is skipped when c is null.
                audioFocusManager.b(2);
                AudioFocusManager.PlayerControl playerControl = audioFocusManager.c;
                if (playerControl != null) {
                    playerControl.b(1);
                }
                return;
            }
            // On permanent loss, the control is notified with -1 first, then a() and b(1) run on
            // the manager.
            AudioFocusManager.PlayerControl playerControl = audioFocusManager.c;
            if (playerControl != null) {
                playerControl.b(-1);
            }
            audioFocusManager.a();
            audioFocusManager.b(1);
            return;
        }
        // Only -3 gets here besides -2: ducking calls b(4) and leaves the player control
        // untouched.
        if (i != -2) {
            audioFocusManager.b(4);
            return;
        }
        // A transient loss notifies the control with 0 before calling b(3).
        AudioFocusManager.PlayerControl playerControl = audioFocusManager.c;
        if (playerControl != null) {
            playerControl.b(0);
        }
        audioFocusManager.b(3);
    }
}
