/*
 * Action that starts a load for a Condition, marked when it is the first loading.
 */
package app.filter

import flux.Action

data class LoadStart(
    val condition: Condition,
    val isFirstLoading: Boolean
) : Action
