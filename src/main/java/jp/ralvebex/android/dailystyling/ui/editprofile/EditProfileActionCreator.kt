/*
 * Turns edit-profile screen events into actions sent through a dispatcher, each tagged with
 * viewId. As a lifecycle observer, it builds a fresh CompositeDisposable in onCreate and then runs
 * a callback set through setExecuteOnCreate. In onDestroy it disposes that container, which
 * cancels any pending account requests. update, loadAccount and loadAvatar subscribe to use-case
 * streams and dispatch success or failure actions when they finish, while the input methods
 * dispatch at once.
 */
package jp.ralvebex.android.dailystyling.ui.editprofile

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import app.favorite.AccountSyncUseCase
import app.favorite.FavoriteSubmitter
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import io.reactivex.rxkotlin.addTo

class EditProfileActionCreator(
    private val dispatcher: Dispatcher,
    private val viewId: Int,
    private val mySchedulers: SchedulerPair,
    private val getAccountUseCase: AccountSyncUseCase,
    private val putAccountUseCase: FavoriteSubmitter
) : DefaultLifecycleObserver {
    /**
     * Only onCreate assigns this, so update, loadAccount or loadAvatar called before onCreate
     * throws UninitializedPropertyAccessException; after onDestroy, subscriptions added to the
     * disposed container are disposed immediately.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Defaults to a no-op and runs once per onCreate call.
     */
    private var onCreateCallback: (EditProfileActionCreator) -> Unit = {}

    override fun onCreate(owner: LifecycleOwner) {
        this.compositeDisposable = CompositeDisposable()
        // Runs after the container exists, so the callback can start loadAccount or loadAvatar
        // without touching an uninitialized field.
        this.onCreateCallback(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        this.compositeDisposable.dispose()
    }

    fun clearError() {
        dispatcher.dispatch(EditProfileAction.ClearError(viewId))
    }

    /**
     * Only takes effect if set before onCreate fires; a later call replaces the callback for any
     * next creation.
     */
    fun setExecuteOnCreate(executeOnCreate: (EditProfileActionCreator) -> Unit) {
        this.onCreateCallback = executeOnCreate
    }

    @Suppress("LongParameterList")
    fun update(
        imageUrl: String?,
        nickname: String,
        sex: String,
        height: Long?,
        weight: Long?,
        selected_foot: Float?
    ) {
        // Dispatched before the request starts, so the store sees the update begin before
        // UpdateSucceeded or UpdateFailed.
        dispatcher.dispatch(EditProfileAction.StartUpdating(viewId))
        // A null height, weight or shoe size is sent as an empty string, otherwise as toString().
        // For example, weight 62 gives "62", height 170 gives "170" and shoe size 24.5f gives "24.5".
        putAccountUseCase
            .buildAndSubmit(
                weight = weight?.toString() ?: "",
                sex = sex,
                avatarImageUrl = imageUrl,
                nickname = nickname,
                height = height?.toString() ?: "",
                shoeSize = selected_foot?.toString() ?: ""
            )
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe(
                { dispatcher.dispatch(EditProfileAction.UpdateSucceeded(viewId)) },
                { throwable -> dispatcher.dispatch(EditProfileAction.UpdateFailed(viewId, throwable)) }
            )
            // registers the subscription in compositeDisposable
            .let { it.addTo(compositeDisposable) }
    }

    fun loadAccount() {
        dispatcher.dispatch(EditProfileAction.StartLoading(viewId))
        // Passes false here, while loadAvatar passes true.
        getAccountUseCase
            .syncAccount(false)
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe(
                { account -> dispatcher.dispatch(EditProfileAction.LoadSucceeded(viewId, account)) },
                { throwable -> dispatcher.dispatch(EditProfileAction.LoadFailed(viewId, throwable)) }
            )
            .let { it.addTo(compositeDisposable) }
    }

    /**
     * Sends no start action, and its failure reuses LoadFailed, so the store gets the same failure
     * action type as from loadAccount. Only the account's avatarImageUrl is forwarded.
     */
    fun loadAvatar() {
        getAccountUseCase
            .syncAccount(true)
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe(
                { account -> dispatcher.dispatch(EditProfileAction.LoadAvatarSucceeded(viewId, account.avatarImageUrl)) },
                { throwable -> dispatcher.dispatch(EditProfileAction.LoadFailed(viewId, throwable)) }
            )
            .let { it.addTo(compositeDisposable) }
    }

    fun inputNickname(nickname: String) {
        dispatcher.dispatch(EditProfileAction.InputNickname(viewId, nickname))
    }

    fun selectSex(sex: Gender) {
        dispatcher.dispatch(EditProfileAction.SelectSex(viewId, sex))
    }

    /**
     * Sends the selected index, not a size value.
     */
    fun selectShoSize(index: Int) {
        dispatcher.dispatch(EditProfileAction.SelectedShoSize(viewId, index))
    }

    /**
     * Forwards the raw text without parsing; the same holds for inputWeight.
     */
    fun inputHeight(height: String) {
        dispatcher.dispatch(EditProfileAction.InputHeight(viewId, height))
    }

    fun inputWeight(weight: String) {
        dispatcher.dispatch(EditProfileAction.InputWeight(viewId, weight))
    }
}
