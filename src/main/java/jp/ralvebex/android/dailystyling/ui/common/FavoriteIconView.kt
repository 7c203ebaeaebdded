/*
 * A favorites button in the header that fills its injected fields in init and inflates its icon
 * and count badge on the first attach. A tap is logged to the tracker. If the account is not
 * logged in, a login confirmation dialog is shown through a fragment manager found from the view's
 * context. Otherwise showLiveEvent is called on the injected MainView.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import account.AccountSession
import app.databinding.FavoriteIconBinding
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog

class FavoriteIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var tracker: AnalyticsTracker

    private var inflated = false

    init {
        // Previews skip injection, so the three lateinit fields stay unset in the layout editor.
        if (!isInEditMode) {
            CommonComponent.builder()
                .appComponent(AppComponent[context])
                .build()
                .injectFavoriteIconView(this)
        }

        setOnClickListener {
            tracker.logUserAction("CommonHeader", "Favorites")
            if (!accountRepository.isLoggedIn()) {
                // When no fragment manager can be found from the context, the tap shows nothing.
                findFragmentManager(context)
                    ?.let { ConfirmLoginDialog.show(it) }
            } else {
                transitionManager.showLiveEvent()
            }
        }
    }

    private fun findFragmentManager(context: Context): FragmentManager? {
        // AppCompatActivity is itself a ContextWrapper, so its branch has to come first. Only one
        // level of wrapping is undone: a wrapper whose base context is another wrapper returns
        // null.
        return when (context) {
            is AppCompatActivity -> {
                context.supportFragmentManager
            }
            is ContextWrapper -> {
                val baseContext = context.baseContext
                val activity = baseContext as? AppCompatActivity
                activity?.supportFragmentManager
            }
            else -> null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag keeps a detach and reattach from adding a second copy of the children.
        if (inflated) return
        inflated = true
        // The child layout is inflated on the first attach rather than in init, and the badge always
        // starts hidden.
        FavoriteIconBinding.inflate(LayoutInflater.from(context), this, true).apply {
            favoriteIcon.setImageResource(R.drawable.menu_favorite)
            countText.visibility = View.GONE
        }
    }
}
