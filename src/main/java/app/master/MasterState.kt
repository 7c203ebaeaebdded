/*
 * Holds an optional Master value, which defaults to null when omitted.
 */
package app.master

import app.master2.Master

data class MasterState(
    val master: Master? = null
)
