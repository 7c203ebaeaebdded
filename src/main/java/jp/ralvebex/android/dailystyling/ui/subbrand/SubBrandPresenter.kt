/*
 * Fetches the sub-brands of one brand and turns the reply into flux actions for the dispatcher.
 * loadBrands first dispatches a loading action. On success it sorts and groups the sub-brands into
 * labelled sections plus a matching index; on failure it dispatches an error action.
 * createCompositeDisposable must run before loadBrands and disposeSubscriptions, since both use
 * the lateinit compositeDisposable.
 */
package jp.ralvebex.android.dailystyling.ui.subbrand

import app.pricing.Presenter
import androidscheduler.SchedulerPair
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import ui.subbrand.SubBrandIndexItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class SubBrandPresenter(
      private val dispatcher: Dispatcher,
      private val service: DailyStylingApi,
      private val mySchedulers: SchedulerPair
) : Presenter {
   private lateinit var compositeDisposable: CompositeDisposable
   fun disposeSubscriptions() {
      compositeDisposable.dispose()
   }

   fun createCompositeDisposable() {
      compositeDisposable = CompositeDisposable()
   }

   fun loadBrands(brandCode: String) {
     dispatcher.dispatch(SubBrandAction.LoadingAction())
      val disposable = service.getSubBrands("", brandCode, false)
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe({ res ->
               val subBrands = sortSubBrands(res.subBrands)
               // Sub-brands grouped by the index key of their first character
               val dict =
                     subBrands.groupBy { sectionKey(it.name[0].toString()) }
               // Builds one flat list from the groups in first-seen key order, and each name is
               // read at index 0, so names must be non-empty; if sectionKey yields X, X, Y for
               // three sorted sub-brands, items are [Label X, Brand, Brand, Label Y, Brand] and
               // the index is [X, Y], both unselected.
               dispatcher.dispatch(
                     SubBrandAction.LoadedAction(
                           dict.map { entry ->
                              listOf(SubBrandItem.LabelItem(entry.key)) +
                                    entry.value.map { SubBrandItem.BrandItem(it.name, it.code) }
                           }.flatten(),
                           subBrands.map { sectionKey(it.name[0].toString()) }.distinct()
                                 .map {
                                    SubBrandIndexItem(it, false)
                                 }
                     )
               )
            }, {
               dispatcher.dispatch(SubBrandAction.ErrorAction(it))
            })
      // Disposing the composite cancels this request, so no action is dispatched for it after
      // disposeSubscriptions.
      disposable.addTo(compositeDisposable)
   }
}
