/*
 * Action carrying the code of a store whose detail load failed, and the error.
 */
package app.storedetail

import flux.Action

data class LoadError(val storeCode: String, val error: Throwable) : Action
