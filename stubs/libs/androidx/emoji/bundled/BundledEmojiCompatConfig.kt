// Stand-in for androidx.emoji 1.x's bundled config (androidx.emoji:emoji-bundled), which no registry
// here serves. No emoji font ships with the app and emoji2 cannot fetch one offline, so loading the
// metadata fails and EmojiCompat leaves text to the system's emoji.
package androidx.emoji.bundled

import android.content.Context
import androidx.emoji2.text.EmojiCompat

class BundledEmojiCompatConfig(context: Context) : EmojiCompat.Config(
    EmojiCompat.MetadataRepoLoader { callback ->
        callback.onFailed(IllegalStateException("No bundled emoji font"))
    }
)
