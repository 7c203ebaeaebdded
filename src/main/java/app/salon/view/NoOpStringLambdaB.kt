/*
 * Singleton function that takes a string and does nothing; SalonComponent's default onClickTel.
 */
package app.salon.view

object NoOpStringLambdaB : (String) -> Unit {
    override fun invoke(it: String) {}
}
