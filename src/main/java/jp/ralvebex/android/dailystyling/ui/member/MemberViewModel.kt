/*
 * Exposes MemberStore state as LiveData for the member screen. Each public field is a
 * distinct-until-changed projection of one state property, and items is rebuilt whenever the state
 * changes. A logged-in member gets sections built from the state, the Master, a barcode bitmap
 * made off the main thread and the point-sync use case. A logged-out member gets one login prompt
 * item, and a null login status gives an empty list.
 */
package jp.ralvebex.android.dailystyling.ui.member

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ext.BarcodeGenerator
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.member.flux.MemberState
import jp.ralvebex.android.dailystyling.ui.member.flux.MemberStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.listitem.MessageListItem
import app.master2.MasterRepository
import app.orderhistory.OrderHistorySections
import app.recycler.collectAsLiveData
import app.account2.PointSyncUseCase

class MemberViewModel(
    store: MemberStore,
    private val masterRepository: MasterRepository,
    private val application: Application,
    private val actionCreator: PointSyncUseCase
) : ViewModel() {
    private val state = collectAsLiveData(store).distinctUntilChanged()
    val pair = state.map { it.reviewTransitionParams }.distinctUntilChanged()
    val throwable = state.map { it.reviewCheckError }.distinctUntilChanged()
    val error = state.map { it.barcodeError }.distinctUntilChanged()
    val loggedIn = state.map { it.isRefreshing }.distinctUntilChanged()
    val isLoading = state.map { it.isLoading }.distinctUntilChanged()
    val isSuccessBarcodeReissue = state.map { it.isSuccessBarcodeReissue }.distinctUntilChanged()
    val items = liveData {
        emitSource(
            state.switchMap { memberState ->
                liveData {
                    // isLoggedIn is nullable: null gives an empty list, not the login prompt.
                    val items = when (memberState.isLoggedIn) {
                        null -> {
                            emptyList()
                        }
                        true -> {
                            buildItems(memberState, memberState.loadBitmap())
                        }
                        false -> {
                            listOf(
                                MessageListItem(
                                    R.string.log_error_label_text,
                                    R.string.promote_login_button_title
                                )
                            )
                        }
                    }
                    emit(items)
                }
            }.distinctUntilChanged()
        )
    }.distinctUntilChanged()

    private suspend fun MemberState.loadBitmap(): Bitmap? {
        val imageUrl = account?.imageUrl
        // A null or blank URL skips barcode generation, and buildItems then gets a null bitmap.
        return if (imageUrl.isNullOrBlank()) {
            null
        } else {
            // Generation and the await run on the IO dispatcher. If the Single fails, await
            // throws, and no items are emitted for that state.
            withContext(Dispatchers.IO) {
                BarcodeGenerator.generateBarcode(application, imageUrl).await()
            }
        }
    }

    /**
     * The Master is read from the repository again on every build. The result is the sections list
     * that OrderHistorySections builds.
     */
    private fun buildItems(memberState: MemberState, bitmap: Bitmap?): List<Any> {
        val builder = OrderHistorySections(
            application,
            memberState,
            masterRepository.getMaster(),
            bitmap,
            actionCreator
        )
        return builder.sections
    }
}
