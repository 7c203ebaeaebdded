/*
 * Singleton function that takes a string and does nothing; SalonComponent's default onClickLink.
 */
package app.salon.view

object NoOpStringLambdaD : (String) -> Unit {
    override fun invoke(it: String) {}
}
