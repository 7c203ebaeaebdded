/*
 * Turns avatar screen requests into actions tagged with viewId and sends them through the
 * dispatcher. Its lifetime follows the lifecycle callbacks: onCreate makes a fresh
 * CompositeDisposable and runs the block set by doOnCreate, and onDestroy disposes the update
 * subscriptions held there. Loading dispatches at once, while updating subscribes to the
 * FavoriteSubmitter result and reports success or failure as actions.
 */
package jp.ralvebex.android.dailystyling.ui.avatarselection

import androidscheduler.SchedulerPair
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import chatlist.ChatListProvider
import io.reactivex.disposables.CompositeDisposable
import app.favorite.FavoriteSubmitter
import flux.Dispatcher
import io.reactivex.rxkotlin.addTo

class AvatarSelectionActionCreator(
    private val dispatcher: Dispatcher,
    private val viewId: Int,
    private val mySchedulers: SchedulerPair,
    private val avatarRepository: ChatListProvider,
    private val putAccountUseCase: FavoriteSubmitter
) : DefaultLifecycleObserver {

    private lateinit var compositeDisposable: CompositeDisposable

    // Runs when the lifecycle owner is created.
    private var executeOnCreate: AvatarSelectionActionCreator.() -> Unit = {}

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
        executeOnCreate(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.dispose()
    }

    /**
     * This replaces any earlier block, so only the last one set runs, and only if it is set before
     * onCreate.
     */
    fun doOnCreate(executeOnCreate: AvatarSelectionActionCreator.() -> Unit) {
        this.executeOnCreate = executeOnCreate
    }

    fun clearError() {
        dispatcher.dispatch(AvatarSelectionAction.ClearError(viewId))
    }

    fun loadAvatars(selectedAvatarImageUrl: String) {
        // StartLoading must go first, because the store flags Loaded avatars as selected by the
        // url that StartLoading records.
        dispatcher.dispatch(AvatarSelectionAction.StartLoading(viewId, selectedAvatarImageUrl))

        dispatcher.dispatch(AvatarSelectionAction.Loaded(viewId, avatarRepository.channels))
    }

    fun selectAvatar(avatarImageUrl: String) {
        dispatcher.dispatch(AvatarSelectionAction.SelectAvatar(viewId, avatarImageUrl))
    }

    /**
     * Calling this before onCreate has run throws, because compositeDisposable is still uninitialised.
     */
    fun updateAvatar(avatarImageUrl: String) {
        // When the update completes or fails, the matching action is dispatched. Disposing in
        // onDestroy drops the result if the screen goes away first.
        dispatcher.dispatch(AvatarSelectionAction.StartUpdating(viewId))

        putAccountUseCase
            .buildAndSubmit(avatarImageUrl = avatarImageUrl)
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe(
                { dispatcher.dispatch(AvatarSelectionAction.UpdateSucceeded(viewId)) },
                { dispatcher.dispatch(AvatarSelectionAction.UpdateFailed(viewId, it)) }
            )
            .addTo(compositeDisposable)
    }
}
