/*
 * Declares the tracking callbacks for action collection screens: implementers must supply screen
 * tracking, and action and transition tracking are optional.
 */
package ui.actioncollection

import app.model.ActionScore

interface ActionTracker {
    /**
     * The only abstract member, so every implementation must supply it.
     */
    fun trackScreen(screen: String)

    // No-op unless overridden.
    fun trackAction(
        actionScore: ActionScore,
        category: String,
        action: String,
    ) {
    }

    // No-op unless overridden.
    fun trackTransition(
        transitionUrl: String,
        category: String,
        id: String,
    ) {
    }
}
