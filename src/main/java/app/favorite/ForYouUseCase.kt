/*
 * Builds the "for you" sections for a list of recommend frames by fetching every frame's content
 * concurrently and dropping the ones that fail. fetchAllRecommendations starts one child coroutine
 * per frame and routes it by recommend type and layout type to a fetcher. Each fetcher calls
 * DailyStylingApi on Dispatchers.IO and awaits the Rx result. Each fetcher wraps its call in
 * runCatching, logs any throwable and returns null, so a failing frame removes only its own
 * section.
 */
package app.favorite

import account.AccountSession
import app.ext.Logger
import app.master2.MasterRepository
import app.model.RecommendFrame
import app.model.RecommendStaffs
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class ForYouUseCase(
    private val dotStService: DailyStylingApi,
    private val accountRepository: AccountSession,
    masterRepository: MasterRepository
) {
    private val logger = Logger("ForYouUseCase")
    /**
     * Read once at construction, so every later garment lookup uses this snapshot of the master
     * heights list.
     */
    private val masterItems = masterRepository.getMasterData().heights

    suspend fun fetchAllRecommendations(
        frames: List<RecommendFrame>,
        categoryCode: String
    ): List<ForYouSectionDpo> = coroutineScope {
        // awaitAll returns results in the order of the deferreds, so sections keep the input frame
        // order. For example, with frames A, B and C where B fails, the result is the sections for
        // A and C.
        frames.map { frame ->
            async {
                fetchItemsByKind(frame, categoryCode)
            }
        }
            .awaitAll()
            .filterNotNull()
    }

    private suspend fun fetchItemsByKind(frame: RecommendFrame, categoryCode: String): ForYouSectionDpo? {
        // Exhaustive over the enum. ITEM frames are split again by layout, while STYLING and STAFF
        // ignore the layout.
        return when (frame.recommendType) {
            RecommendFrame.RecommendType.ITEM -> when (frame.layoutType) {
                RecommendFrame.LayoutType.ONE_ROW -> fetchOneRowItems(frame, categoryCode)
                RecommendFrame.LayoutType.TWO_ROWS -> fetchTwoRowItems(frame, categoryCode)
            }
            RecommendFrame.RecommendType.STYLING -> fetchStylingItems(frame, categoryCode)
            RecommendFrame.RecommendType.STAFF -> fetchStaffByKey(frame, categoryCode)
        }
    }

    private suspend fun fetchStaffByKey(frame: RecommendFrame, categoryCode: String): ForYouSectionDpo? =
        fetchStaffItems(frame.frameId, categoryCode)

    private suspend fun fetchStylingItems(frame: RecommendFrame, categoryCode: String): ForYouSectionDpo? =
        fetchRecommendations(frame.frameId, categoryCode)

    /**
     * Asks for 10 items for a single row. fetchTwoRowItems makes the same call with 20 items and
     * wraps the result as ItemTwoRow instead.
     */
    private suspend fun fetchOneRowItems(frame: RecommendFrame, categoryCode: String): ForYouSectionDpo? {
        return withContext(Dispatchers.IO) {
            runCatching {
                val response = dotStService.getRecommendedItems(
                    itemCount = 10,
                    frameId = frame.frameId,
                    genreCode = categoryCode,
                    tagId = null,
                    tagName = null,
                ).await()
                ForYouSectionDpo(
                    frame.frameId,
                    response.title,
                    ForYouItem.ItemOneRow(response.items)
                )
            }.onFailure {
                @Suppress("CheckResult")
                logger.e(throwable = it)
            }.getOrNull()
        }
    }

    private suspend fun fetchTwoRowItems(frame: RecommendFrame, categoryCode: String): ForYouSectionDpo? {
        return withContext(Dispatchers.IO) {
            runCatching {
                val response = dotStService.getRecommendedItems(
                    itemCount = 20,
                    frameId = frame.frameId,
                    genreCode = categoryCode,
                    tagId = null,
                    tagName = null,
                ).await()
                ForYouSectionDpo(
                    frame.frameId,
                    response.title,
                    ForYouItem.ItemTwoRow(response.items)
                )
            }.onFailure {
                @Suppress("CheckResult")
                logger.e(throwable = it)
            }.getOrNull()
        }
    }

    /**
     * Public, and unlike the other fetchers it accepts a null category code, which it passes
     * straight through to the stylings request.
     */
    suspend fun fetchRecommendations(key: String, categoryCode: String?): ForYouSectionDpo? {
        return withContext(Dispatchers.IO) {
            // Read before runCatching, so an exception from this property reaches the caller
            // instead of turning into a null section.
            val accountGarment = accountRepository.updatedAt
            runCatching {
                // First range of genre "000000" that contains the account value
                val garment = masterItems
                    .filter { it.genreCode == "000000" }
                    .firstOrNull {
                        // The range is inclusive at both ends. With min 150, max 160 and an
                        // account value of 160, that entry matches. When no entry matches, garment
                        // is null and the request is sent with a null garmentCode.
                        accountGarment in it.min..it.max
                    }?.code

                val response = dotStService.getGoodFitForYouStylings(
                    itemCount = 10,
                    frameId = key,
                    garmentCode = garment,
                    categoryCode = categoryCode
                ).await()

                ForYouSectionDpo(
                    key,
                    response.title,
                    ForYouItem.Stylings(response.stylings)
                )
            }.onFailure {
                @Suppress("CheckResult")
                logger.e(throwable = it)
            }.getOrNull()
        }
    }

    private suspend fun fetchStaffItems(key: String, categoryCode: String): ForYouSectionDpo? {
        return withContext(Dispatchers.IO) {
            runCatching {
                // The awaited value is cast to RecommendStaffs. If it is another type, the
                // ClassCastException is caught by runCatching, logged, and the section becomes
                // null.
                val response = dotStService.getRecommendedStaffs(
                    limit = 10,
                    frameId = key,
                    genreCode = categoryCode,
                ).await() as RecommendStaffs
                ForYouSectionDpo(
                    key,
                    response.title,
                    ForYouItem.Staffs(response.staffs)
                )
            }.onFailure {
                @Suppress("CheckResult")
                logger.e(throwable = it)
            }.getOrNull()
        }
    }

    companion object
}
