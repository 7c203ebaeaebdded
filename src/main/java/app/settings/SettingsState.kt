/*
 * Screen flags; the fragment acts on complete and error.
 */
package app.settings

data class SettingsState(
    val isLoading: Boolean = false,
    val complete: Boolean = false,
    val error: Boolean = false
)
