package jp.ralvebex.android.dailystyling.ui.common

/**
 * The small label on a notification: its colour code and its text. A label with no text is not
 * shown.
 */
data class NewsForYouLabel(val color: String, val text: String) {
    val isEmpty: Boolean get() = text.isEmpty()
}
