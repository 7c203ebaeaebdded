/*
 * Reads the QA avatars from the stored session on each access, or an empty list without a session.
 */
package chatlist

import app.model.QaMasterAvatar
import app.prefs.AppPreferences

class ChatListProvider(private val appPref: AppPreferences) {

    internal val channels: List<QaMasterAvatar>
        get() {
            val master = appPref.session
            return master?.qaAvatars ?: emptyList()
        }
}
