package app.storefilter

import app.model.MasterBrand
import app.model.StoresAreaResponse
import flux.Action

/*
 * The actions of the area store search: StoreFilterActions dispatches them, AreaStore reduces them.
 */

/** A search starts; a reset search drops the earlier results and starts from the first page. */
data class ToggleFlagAction(val isReset: Boolean) : Action

/** One page of stores arrived, with the codes of the member's favorite stores. */
data class LoadStoreListAction(val payload: StoresAreaResponse, val favoriteStoreCodes: List<String> = emptyList()) : Action

/** The search failed. */
data class UpdateErrorAction(val error: Throwable) : Action

/** The store with this code became a favorite. */
data class MarkRegisteredAction(val code: String) : Action

/** The store with this code is no longer a favorite. */
data class MarkDeletedAction(val code: String) : Action

/** A favorite request is being sent. */
class SetLoadingAction : Action

/** The error was shown and is cleared. */
class ClearSelectionAction : Action

/** The favorite status was shown and is cleared. */
class ResetSelectionAction : Action

/** The brands chosen for the search condition. */
data class SetBrandsAction(val brands: List<MasterBrand>) : Action
