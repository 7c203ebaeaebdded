package chatlist

import app.master2.Master
import app.prefs.AppPreferences

class ChatListProvider(private val appPref: AppPreferences) {

    /**
     * Recomputed on every read. It is empty when no session is stored.
     */
    internal val channels: List<Master>
        get() {
            val master = appPref.session
            return master?.qaAvatars ?: emptyList()
        }
}
