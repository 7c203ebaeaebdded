/*
 * Lets the user pick favorite brands and then sends a first account update with them, together
 * with a genre code and height. The genre code and height arrive as fragment arguments set by
 * newInstance. Taps go through RegisterBrandActionCreator into RegisterBrandStore, whose state
 * stream redraws the list, the loading flag, the register button, errors and the final transition.
 * Store state is saved to the instance bundle and handed back to the action creator in onCreate.
 * The view subscription is disposed in onDestroyView, and the store itself in onDestroy.
 */
package app.ui.register

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import account.AccountSession
import androidscheduler.SchedulerPair
import app.databinding.RegisterBrandBinding
import app.dpo.RegisterBrandDpo
import app.injection.AppComponent
import app.injection.MainView
import app.master2.MasterRepository
import app.model.MasterBrand
import app.model.UpdateAccountRequest
import app.util.errorMessage
import app.util.trackScreen
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.register.RegisterBrand
import jp.ralvebex.android.dailystyling.ui.register.RegisterBrandActionCreator
import jp.ralvebex.android.dailystyling.ui.register.RegisterBrandStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates

/**
 * ブランド選択画面
 *
 */
class RegisterBrandFragment : Fragment(R.layout.fragment_register_brand) {

    /**
     * Throws NullPointerException if the arguments or the genre code are absent; newInstance
     * always sets both. Being lazy, it is first read only when the register button is clicked.
     */
    private val genreCode: String by lazy {
        arguments?.getString(KEY_GENRE_CODE)!!
    }
    /**
     * A missing arguments bundle throws, while a missing key makes getLong return 0. The value is
     * turned into a string for the request, e.g. 170 becomes "170".
     */
    private val height: Long by lazy {
        arguments!!.getLong(KEY_HEIGHT)
    }

    @Inject
    lateinit var registerBrandActionCreator: RegisterBrandActionCreator

    @Inject
    lateinit var registerBrandsStore: RegisterBrandStore

    @Inject
    lateinit var mySchedulers: SchedulerPair

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var masterRepository: MasterRepository

    @Inject
    lateinit var accountRepository: AccountSession

    private val binding by dataBinding<RegisterBrandBinding>()
    /**
     * Holds the store subscription made in onActivityCreated. Delegates.notNull throws
     * IllegalStateException if it is read before that assignment, which onDestroyView depends on.
     */
    private var disposable: Disposable by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the action creator call below, which
        // uses the injected fields.
        RegisterComponent.builder()
                .appComponent(AppComponent.from(activity))
                .build()
                .inject(this)

        super.onCreate(savedInstanceState)

        // Passes the state saved by onSaveInstanceState, or null on a fresh start, to the action
        // creator.
        registerBrandActionCreator.submit(savedInstanceState?.let {
            BundleCompat.getParcelable(it, KEY_STATE, RegisterBrand::class.java)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back logs the action and leaves to staff styling without registering anything.
        binding.back.setOnClickListener {
            tracker.logUserAction("FavoriteBrandReg", "Back")
            transitionManager.showStaffStyling()
        }

        // isFollow is the brand's current following flag, so a tap toggles it: a followed brand is
        // unselected and an unfollowed one is selected, both by brand code.
        binding.recycler.clickFollow = { isFollow, brand ->
            if (isFollow) {
                tracker.logUserAction("FavoriteBrandReg", "Tap", "Delete")
                registerBrandActionCreator.unselectBrand(brand.code)
            } else {
                tracker.logUserAction("FavoriteBrandReg", "Tap", "Add")
                registerBrandActionCreator.selectBrand(brand.code)
            }
        }

        // The request copies the selected codes into a new list (map), and uses the genre code and
        // height from the arguments. Fields this screen does not edit are null, and gaMemberNo
        // falls back to an empty string when getAccount returns null.
        binding.complete.setOnClickListener {
            tracker.logUserAction("FavoriteBrandReg", "Register")
            // 保存で次画面へ
            registerBrandActionCreator.registerAccount(
                UpdateAccountRequest(
                    brandCodes = registerBrandsStore.state.selectedBrandCodes.map { it },
                    shoeSize = null,
                    genreCode = genreCode,
                    isFirstUpdate = true,
                    sex = null,
                    avatarImageUrl = null,
                    nickname = null,
                    weight = null,
                    gaMemberNo = accountRepository.getAccount()?.gaMemberNo ?: "",
                    popinfoId = null,
                    height = height.toString()
                )
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The dialog is built once here and reused for every error emission; it is null when the
        // fragment has no context.
        val defaultDialog = context?.let {
            // デフォルトのダイアログ
            AlertDialog.Builder(it)
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
        }

        // Each emission updates the whole screen in order: loading flag, brand list, button
        // enablement, then error handling and navigation.
        disposable = registerBrandsStore.stateObservable
                .observeOn(mySchedulers.backgroundScheduler)
                .subscribe { state ->
                    binding.setLoading(state.registering)
                    // ブランドリストの表示を更新
                    binding.recycler.registerBrandDpos = (
                        state.brands.filterIsInstance<MasterBrand>().filterNot { it.isBrandMix }  // ブランドミックスは表示させない
                            .map {
                                // For MasterBrands A and B with selected codes {A}, this yields A
                                // with isFollowing true and B with false. Entries that are not
                                // MasterBrand are dropped by filterIsInstance.
                                RegisterBrandDpo(
                                    isFollowing = state.selectedBrandCodes.contains(it.code),
                                    masterBrand = it
                                )
                            })
                    // 登録ボタンを更新
                    binding.complete.isEnabled = state.hasSelectedBrands()
                    // Runs for every emission whose error is non-null. It sets the message on the
                    // reused dialog and shows it, then dispatches the cancel.
                    if (state.error != null) {
                        defaultDialog?.setMessage(state.error.errorMessage(context))
                        defaultDialog?.show()
                        // アクションを終了させる
                        registerBrandActionCreator.dispatchCancel()
                    }

                    // 登録すると遷移
                    if (state.registered) {
                        // Navigates to the main screen on any emission whose registered flag is
                        // true.
                        transitionManager.main()
                    }
                }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    /**
     * Sends the screen name to the tracker, then calls the app.util.trackScreen extension. The
     * named screen argument makes that call resolve to the extension rather than to this
     * parameterless method.
     */
    private fun trackScreen() {
        val screen = AppScreen.FAVORITES_BRAND_REG
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen = screen)
    }

    override fun onDestroyView() {
        // Only the view subscription ends here; the store keeps its state until onDestroy, so a
        // recreated view subscribes to the same store.
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The store lives as long as the fragment, not the view, and is disposed only when the
        // fragment is destroyed.
        registerBrandsStore.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the store state under KEY_STATE; onCreate reads the same key back with
        // BundleCompat.getParcelable.
        super.onSaveInstanceState(outState.apply {
            putParcelable(KEY_STATE, registerBrandsStore.state)
        })
    }

    companion object {

        private const val KEY_GENRE_CODE = "genreCode"
        private const val KEY_HEIGHT = "height"
        private const val KEY_STATE = "state"

        /**
         * 新しいインスタンスを返します
         */
        fun newInstance(genreCode: String, height: Long): RegisterBrandFragment =
            RegisterBrandFragment().apply {
                // The keys match the lazy genreCode and height properties. Height is stored as a
                // Long so that getLong reads it back.
                arguments = bundleOf(
                    KEY_GENRE_CODE to genreCode,
                    KEY_HEIGHT to height
                )
            }
    }
}
