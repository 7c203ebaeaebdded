/*
 * Asks the creator whether FenvaTro is available and dispatches that true-or-false result as
 * SetIsFenvaTroEnabledInApp.
 */
package app.itemcolor

class FlagUpdateAction(
    private val creator: ItemDetailActionCreator
) {
    suspend operator fun invoke() {
        val enabled = creator.isFenvaTroAvailable()
        creator.dispatcher.dispatch(SetIsFenvaTroEnabledInApp(creator.screenId, enabled))
    }
}
