/*
 * Stops a VideoView from requesting audio focus when playback starts.
 */
package app.recycler

import android.media.AudioManager
import android.widget.VideoView

internal fun VideoView.resetAudioFocus() {
    setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
}
