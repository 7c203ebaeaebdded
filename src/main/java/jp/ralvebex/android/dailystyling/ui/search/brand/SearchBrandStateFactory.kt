/*
 * Holds brand search state for the screen. It subscribes to the store, keeps the latest state in a
 * LiveData and maps it into recycler items: a genre header followed by brand rows for the selected
 * genre. The nested holder is the ViewModelProvider factory that builds it. The subscription and
 * the store share one CompositeDisposable, which onCleared disposes.
 */
package jp.ralvebex.android.dailystyling.ui.search.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map

import androidscheduler.SchedulerPair

import app.master2.Master
import app.master2.MasterRepository
import account.AccountSession
import app.model.Genre
import app.dpo.SettingBrandDpo

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class SearchBrandStateFactory(
        store: SearchBrandStore,
        mySchedulers: SchedulerPair,
        private val masterRepository: MasterRepository,
        private val accountRepository: AccountSession
) : ViewModel() {

    class SearchBrandStateHolder(
            private val store: SearchBrandStore,
            private val mySchedulers: SchedulerPair,
            private val masterRepository: MasterRepository,
            private val accountRepository: AccountSession
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SearchBrandStateFactory(store, mySchedulers, masterRepository, accountRepository) as T
        }
    }

    private val disposables = CompositeDisposable()

    private val stateSubject = MutableLiveData<SearchBrandState>()

    val state: LiveData<List<SearchBrandRecyclerView.Item>> = stateSubject.map { d ->
        mutableListOf<SearchBrandRecyclerView.Item>().let {
            // firstSelectPosition is the selected genre's index in the master list, or -1 when
            // that genre is not in it.
            it.add(SearchBrandRecyclerView.Item.Header(genres = genres(), firstSelectPosition = genres().indexOf(d.selectedGenre)))
            it.addAll(filteredBrands.map { brand ->
                SearchBrandRecyclerView.Item.Brand(
                        id = brand.brandCode.orEmpty(),
                        settingBrandDpo = brand
                )
            })
            it
        }
    }

    init {
        // The store goes into the same container, so it is disposed together with the subscription
        // when the view model is cleared.
        store.addTo(disposables)
        store.observeState()
                .observeOn(mySchedulers.backgroundScheduler)
                .subscribeBy(onNext = { stateSubject.value = it })
                .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun selectedGenre(): Genre? = stateSubject.value?.selectedGenre

    fun genres(): List<Genre> = master.genres

    val master: Master
        get() = masterRepository.master
    val brandItems: List<SettingBrandDpo>
        get() = stateSubject.value?.brands?.map {
            SettingBrandDpo(
                    isClickable = true,
                    isFollowing = accountRepository.brandCodes.contains(it.code),
                    name = it.name,
                    brandCode = it.code,
                    logoImage = it.brandImageUrl,
                    isSubBrand = it.isSubBrand,
                    genreCodes = it.genres.map { genre -> genre.code }
            )
        } ?: emptyList()
    val filteredBrands: List<SettingBrandDpo>
        get() = brandItems.filter { it.genreCodes.any { code -> code == selectedGenre()?.code } }
}
