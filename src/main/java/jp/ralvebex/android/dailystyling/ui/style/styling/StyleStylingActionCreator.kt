/*
 * Turns requests from the styling list screen into actions, each tagged with viewId, and sends
 * them through the dispatcher. As a lifecycle observer, onCreate calls create, which builds a
 * fresh CompositeDisposable and runs the task set by setOnCreate. onDestroy calls dispose to clear
 * it. loadStylings resolves the query against master data, calls the API and dispatches
 * LoadingStart, then either LoadingStyleComplete or LoadingFailed. Call create before
 * loadStylings, because the disposable is lateinit.
 */
package jp.ralvebex.android.dailystyling.ui.style.styling

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Single
import androidscheduler.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.master2.MasterRepository

/**
 * スタイル - スタイリング画面アクションクリエーター<br>
 */
class StyleStylingActionCreator(
    private val viewId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    masterRepository: MasterRepository,
    private val mySchedulers: SchedulerPair,
    private val perPage: String
) : DefaultLifecycleObserver {

    private val master = masterRepository.master
    private val activeBrands = masterRepository.master.activeBrands

    private lateinit var disposable: CompositeDisposable
    /**
     * Starts as a no-op, so create works even when no task was registered.
     */
    private var onCreateAction = {}

    /**
     * インスタンス作成<br>
     */
    fun create() {
        // A new container is made on each create, because a disposed CompositeDisposable also
        // disposes anything added to it later.
        disposable = CompositeDisposable()
        onCreateAction()
    }

    /**
     * 削除<br>
     */
    fun dispose() {
        disposable.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
        create()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dispose()
    }

    /**
     * 開始時実行タスク登録.
     */
    fun setOnCreate(executeOnCreate: () -> Unit) {
        // The task runs only at the next create, so registering it after create does not run it
        // now.
        onCreateAction = executeOnCreate
    }

    /**
     * エラー解除アクション発行<br>
     */
    fun clearError() {
        dispatcher.dispatch(StyleStylingAction.ClearError(viewId))
    }

    /**
     * フィルターセットアクション発行<br>
     * @param query StyleStylingQuery
     * @param reset フィルタをリセットするか
     */
    fun setFilter(query: StyleStylingQuery?, reset: Boolean) {
        dispatcher.dispatch(StyleStylingAction.SetFilter(viewId, query, reset))
    }

    /**
     * スタイリング一覧読み込み.
     */
    fun loadStylings(query: StyleStylingQuery, page: Long = 1) {
        // Only the first matching age range is used; with no match, both age bounds are sent as
        // null.
        val age = query
            .filterAgeMatches(master)
            .firstOrNull()

        val genreCode = query.genreCode
        val sortTypeCode = query.sortType.code
        val itemCode = query.itemCode
        val userId = query.staffId
        // An explicit height bound wins over the master entry, and each bound falls back on its
        // own. For example, minHeight 150 with a null maxHeight sends min 150 and the entry's max.
        val heightMax = query.maxHeight ?: query.findHeightEntry(master)?.max
        val heightMin = query.minHeight ?: query.findHeightEntry(master)?.min
        val userTag = query.tag
        val tagId = query.tagId
        // Only the first label code is sent, even when the query holds several.
        val labelCode = query.labelCodes.firstOrNull()
        val ageMax = age?.max?.toString()
        val ageMin = age?.min?.toString()
        val colorCode = query.colorCode
        val sizeCode = query.sizeCode
        val bodyShapeCode = query.findBodyShape(master)?.code

        dotStService.getStaffStylings(
            offset = page,
            heightMin = heightMin,
            heightMax = heightMax,
            itemCode = itemCode,
            staffId = userId,
            genreCode = genreCode,
            labelCode = labelCode,
            ageMax = ageMax,
            ageMin = ageMin,
            tag = userTag,
            tagId = tagId,
            sortCode = sortTypeCode,
            perPage = perPage,
            color = colorCode,
            size = sizeCode,
            bodyShapeCode = bodyShapeCode,
            categoryId = query.stylingCategoryId
        ).map {
            // Carries page so the action records which offset this result belongs to.
            StyleStylingAction.LoadingStyleComplete(
                viewId,
                it.stylings,
                it.count,
                it.searchColors,
                it.searchSizes,
                page
            )
        }.flatMap {
            // 失敗時のアクションも流せるように StyleStylingAction として扱う
            Single.just<StyleStylingAction>(it)
        }.subscribeOn(mySchedulers.mainScheduler)
            .doOnSubscribe {
                // Runs on subscription, so LoadingStart is always dispatched before the result
                // action.
                dispatcher.dispatch(StyleStylingAction.LoadingStart(viewId, page))
            }.onErrorReturn {
                // Errors become a LoadingFailed action, so the subscriber below only ever receives
                // actions and the stream never fails.
                StyleStylingAction.LoadingFailed(viewId, it)
            }.subscribeBy {
                // The subscription joins the container, so dispose drops any response still
                // pending.
                dispatcher.dispatch(it)
            }.addTo(disposable)
    }
}
