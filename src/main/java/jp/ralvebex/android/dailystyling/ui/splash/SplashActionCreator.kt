/*
 * Runs the splash startup sequence as one RxJava Completable chain when its lifecycle owner is
 * created, and reports it to the dispatcher as flux actions. doInit dispatches a reset action,
 * then chains device id setup, a version check, a master refresh, account, secret sale and push
 * flag loading, and staff and favorite refreshes, with progress actions dispatched between them.
 * Success dispatches session flags and failure dispatches an error action. The subscription is
 * kept in a CompositeDisposable that is created in onCreate and disposed in onDestroy.
 */
package jp.ralvebex.android.dailystyling.ui.splash

import account.AccountSession
import androidscheduler.SchedulerPair
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import app.ext.Logger
import app.favorite.AccountRepositoryUseCase
import app.favorite.DeviceIdInitializer
import app.favorite.FavoriteCacheRefresher
import app.favorite.PushFlagUseCase
import app.favorite.SecretSaleUseCase
import app.favorite.StaffListRefresher
import app.master2.MasterUpdater
import app.splash.NullSplashFlag
import app.splash.SplashErrorState
import app.splash.SplashFlags
import app.splash.SplashStateWrapper
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.ui.splash.ProgressState.Complete
import jp.ralvebex.android.dailystyling.ui.splash.ProgressState.Master
import jp.ralvebex.android.dailystyling.ui.splash.ProgressState.Update
import jp.ralvebex.android.dailystyling.ui.splash.ProgressState.Version
import jp.ralvebex.android.dailystyling.usecase.VersionUseCase
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.rx2.rxCompletable

class SplashActionCreator(
    private val dispatcher: Dispatcher,
    private val mySchedulers: SchedulerPair,
    private val versionUseCase: VersionUseCase,
    private val masterUpdater: MasterUpdater,
    private val followStaffIdsUseCase: StaffListRefresher,
    private val accountRepositoryUseCase: AccountRepositoryUseCase,
    private val syteBeaconUseCase: DeviceIdInitializer,
    private val recommendsConfigUseCase: FavoriteCacheRefresher,
    private val accountRepository: AccountSession,
    private val secretSaleUseCase: SecretSaleUseCase,
    private val getChannelTalkAvailabilityUseCase: PushFlagUseCase,
) : DefaultLifecycleObserver {

    /**
     * Created in onCreate, so doInit and onDestroy must not run before onCreate; each doInit call
     * adds its subscription here.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    private val logger = Logger("SplashActionCreator")

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
        doInit()
    }

    fun doInit() {
        // Priority 2: verbose
        if (2 >= Logger.minPriority) {
            Logger.printer.log(2, logger.tag, "doInit start.", null)
        }
        // 初期化
        dispatcher.dispatch(NullSplashFlag())
        // Update steps passed straight to andThen take their numbers when the chain is built, not
        // when it runs; the refresh3 callback draws on the same counter.
        var progressNo = 0
        // Each step starts only after the one before it completes; the first error skips every
        // later step and goes to the error handler.
        Completable.complete()
            .andThen(syteBeaconUseCase.initialize())
            .andThen(Version.run { toProgressCompletable() })
            .andThen(versionUseCase.checkVersion())
            .andThen(Master.run { toProgressCompletable() })
            .andThen(masterUpdater.refresh3 { Update(++progressNo).run { toProgressCompletable() } })
            .andThen(Update(++progressNo).run { toProgressCompletable() })
            .andThen(accountRepositoryUseCase.refreshAccountAsync())
            .andThen(rxCompletable(Dispatchers.IO) {
                secretSaleUseCase.loadSecretSaleItems(true)
            })
            .andThen(rxCompletable(Dispatchers.IO) {
                // runCatching keeps a push-flag failure from failing the chain, while a throw from
                // loadSecretSaleItems ends it.
                runCatching { getChannelTalkAvailabilityUseCase.refreshPushFlag(true) }
            })

            .andThen(Update(++progressNo).run { toProgressCompletable() })
            .andThen(followStaffIdsUseCase.refreshStaffs())
            .andThen(Update(++progressNo).run { toProgressCompletable() })
            .andThen(recommendsConfigUseCase.refreshFavorites())
            .andThen(Complete.run { toProgressCompletable() })
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe({
                if (2 >= Logger.minPriority) {
                    Logger.printer.log(2, logger.tag, "doInit completed.", null)
                }
                dispatcher.dispatch(
                    SplashFlags(
                        accountRepository.isSessionValid(),
                        accountRepository.hasAccount()
                    )
                )
            }, {
                // Priority 6: error
                if (6 >= Logger.minPriority) {
                    Logger.printer.log(6, logger.tag, "doInit error.", it)
                }
                dispatcher.dispatch(SplashErrorState(it))
            }).let { it.addTo(compositeDisposable) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Disposing cancels a chain that is still running, so no further actions are dispatched
        // after destroy.
        compositeDisposable.dispose()
    }

    /**
     * fromAction defers the dispatch until the chain reaches this step, so progress actions arrive
     * in chain order.
     */
    private fun ProgressState.toProgressCompletable(): Completable =
        Completable.fromAction {
            dispatcher.dispatch(SplashStateWrapper(this))
        }


}
