/*
 * Models an overlay's lifecycle and maps callback state names onto it.
 */
package app.overlay

/**
 * オーバーレイの状態
 */
enum class OverlayState {
    LOADING, READY, DESTROYED;

    companion object {
        /**
         * Only two names map; LOADING is never returned, and other names throw.
         */
        fun fromName(nameInCallback: String): OverlayState = when(nameInCallback) {
            "initialized" -> OverlayState.READY
            "error" -> OverlayState.DESTROYED
            else -> throw IllegalArgumentException("Unknown overlay state: $nameInCallback")
        }
    }
}
