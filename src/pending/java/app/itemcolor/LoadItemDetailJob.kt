/*
 * Fetches an item through c's service and then starts the follow-up work. On success it dispatches
 * LoadItems, sends an item event if a colour position is given, and launches coroutines in the
 * receiver scope. Each Job is added to jobs, and each coroutine dispatches its own action when its
 * data arrives. On failure it logs the error and dispatches LoadError. In both cases the same
 * Result is returned.
 */
package app.itemcolor

import app.abtest.AbTestConfig.Mode
import app.ext.Logger
import app.model.ItemV2Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun CoroutineScope.loadItemDetail(
    c: ItemDetailActionCreator,
    colorCode: String?,
    colorPosition: Int?,
    jobs: MutableList<Job>,
    sku: String?
): Result<ItemV2Response> {

    // runCatching turns a thrown exception into a failed Result, so only one of the two branches
    // below runs.
    val itemsRequest = c.dotStService.runCatching {
        deleteAddress(c.itemCode)
    }
    // A null colorCode falls back to the response's defaultColorCode.
    itemsRequest.getOrNull()?.also { itemResponse ->
        c.dispatcher.dispatch(
            LoadItems(
                c.screenId,
                colorCode ?: itemResponse.defaultColorCode,
                itemResponse
            )
        )
        colorPosition?.also { pos ->
            c.sendItemEvent(pos, false)
        }

        // launch returns at once, so this function can return before these jobs finish. The jobs
        // list only records them for the caller.
        jobs.add(launch { clearItemAction(c, itemResponse, sku) })
        jobs.add(launch { findMatchAction(c, itemResponse) })
        jobs.add(launch { filterItemsAction(c, itemResponse) })
        jobs.add(launch { itemDetailAction(c, itemResponse) })
        jobs.add(launch { listLoadAction(c, itemResponse) })

        jobs.add(launch {
            c.fetchStockStatusFrom(itemResponse)?.let { deliveryInfoResponse ->
                c.dispatcher.dispatch(LoadDeliveryInfo(c.screenId, deliveryInfoResponse))
            }
        })

        jobs.add(launch {
            c.loadItem(itemResponse)?.let {
                c.dispatcher.dispatch(LoadSizeHistory(c.screenId, it))
            }
        })

        jobs.add(launch {
            when (c.abTestConfig.mode) {
                Mode.B -> {
                    // requireNotNull throws when the stored value is null, which ends this job
                    // with no dispatch.
                    c.fetchItemFeaturesFrom(requireNotNull(c.appPref.storedValue))
                        ?.let { recommendFromTeamLabResponse ->
                            c.dispatcher.dispatch(
                                LoadItemRecommendFromTeamLab(
                                    c.screenId,
                                    recommendFromTeamLabResponse
                                )
                            )
                        }
                }
                Mode.A -> {
                    c.fetchSizeList()?.also { recommendResponse ->
                        c.dispatcher.dispatch(LoadItemRecommend(c.screenId, recommendResponse))
                    }
                }
            }
        })
        jobs.add(launch { detailLoadAction(c, itemResponse) })

        jobs.add(launch { reportLoadAction(c, itemResponse) })

        jobs.add(launch { imageLoadAction(c, itemResponse) })

        jobs.add(launch { removeItemAction(c, itemResponse) })
    }
    itemsRequest.exceptionOrNull()?.also { error ->
        val logger = c.logger
        // 6 is the error priority
        if (6 >= Logger.minLevel) {
            Logger.writer.write(6, logger.tag, "error", error)
        }
        c.dispatcher.dispatch(LoadError(c.screenId, error))
    }
    return itemsRequest
}
