// Stand-in for androidx.emoji 1.x (androidx.emoji:emoji), which no registry here serves: passes the
// config on to the served emoji2.
package androidx.emoji.text

import androidx.emoji2.text.EmojiCompat as Emoji2Compat

class EmojiCompat private constructor() {
    companion object {
        @JvmStatic
        fun init(config: Emoji2Compat.Config): Emoji2Compat = Emoji2Compat.init(config)
    }
}
