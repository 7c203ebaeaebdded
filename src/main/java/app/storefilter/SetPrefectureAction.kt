/*
 * Flux action carrying a nullable prefecture, dispatched by StoreFilterActions.setPrefecture.
 */
package app.storefilter

import app.model.Prefecture
import flux.Action

data class SetPrefectureAction(val prefecture: Prefecture?) : Action {
    override fun toString(): String {
        return "SetPrefecture(prefecture=$prefecture)"
    }
}
