/*
 * Singleton function that takes a string and does nothing; SalonComponent's default
 * onClickAddress.
 */
package app.salon.view

object NoOpStringLambdaC : (String) -> Unit {
    override fun invoke(it: String) {}
}
