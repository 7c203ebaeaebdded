/*
 * A header cart icon that shows a badge with the cart item count. When tapped, it logs the action
 * and opens one of two screens depending on whether an account exists. The layout and child views
 * are set up in init. The injected store is subscribed to only while the view is attached, and
 * each attach creates a new subscription that is disposed on detach.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import account.AccountSession
import kotlin.properties.Delegates
import app.injection.AppComponent
import app.injection.MainView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.ActivityStore
import androidscheduler.SchedulerPair

class CartIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var store: ActivityStore

    @Inject
    lateinit var schedulers: SchedulerPair

    @Inject
    lateinit var tracker: AnalyticsTracker

    private val iconView: ImageView

    private val badge: TextView

    /**
     * Delegates.notNull throws if this is read before it is assigned, so onDetachedFromWindow
     * relies on onAttachedToWindow having run first.
     */
    private var disposable: Disposable by Delegates.notNull()

    companion object {}

    init {
        View.inflate(context, R.layout.view_menu_action, this)
        if (!isInEditMode) {
            CommonComponent
                .builder()
                .appComponent(AppComponent.get(context))
                .build()
                .injectCartIconView(this)
        }
        this.setOnClickListener {
            tracker.logUserAction("CommonHeader", "Cart")
            transitionManager.run {
                if (accountRepository.hasAccount()) {
                    showReturn()
                } else {
                    showFavorites()
                }
            }
        }
        // The !! makes a missing icon or badge id in view_menu_action fail at construction rather
        // than at the first state update.
        iconView = findViewById<ImageView>(R.id.icon)!!
        badge = findViewById<TextView>(R.id.badge)!!
    }

    override fun onAttachedToWindow() {

        super.onAttachedToWindow()

        disposable = store
            .stateObservable()
            .observeOn(schedulers.backgroundScheduler)
            .subscribe {

                val count = it.cartItemCount

                iconView.setImageResource(R.drawable.ic_action_bar_cart)
                badge.visibility = if (count > 0) View.VISIBLE else View.GONE
                // For example, a count of 0 hides the badge and clears its text, 7 shows "7", and
                // 10 or more shows "+", which keeps the badge to one character.
                badge.text = when {
                    count <= 0 -> ""
                    1 <= count && count < 10 -> count.toString()
                    else -> "+"
                }
            }
    }

    override fun onDetachedFromWindow() {
        disposable.dispose()
        super.onDetachedFromWindow()
    }
}
