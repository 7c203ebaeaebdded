/*
 * Singleton function that accepts a string and ignores it; Salon's default onClickLink.
 */
package app.salon.view

object NoOpStringLambdaA : (String) -> Unit {
    override fun invoke(it: String) {}
}
