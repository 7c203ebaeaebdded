/*
 * Shows the notification icon with an unread-count badge and routes taps by login state. init
 * inflates view_menu_action, injects its @Inject fields outside the layout editor, and installs a
 * click handler. That handler logs the tap, then offers ConfirmLoginDialog when no account exists
 * or calls showStyleGuide otherwise. While attached to a window, the view subscribes to
 * activityStore state and redraws the badge on each emission. Detaching disposes that
 * subscription, so attach must come before detach.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.injection.AppComponent
import app.injection.MainView
import account.AccountSession
import androidscheduler.SchedulerPair
import kotlin.properties.Delegates
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.ActivityStore
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog

/**
 * 通知アイコンView
 */
class NotificationIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        View.inflate(context, R.layout.view_menu_action, this)

        if (!isInEditMode) {
            val component = CommonComponent.builder()
                .appComponent(AppComponent.from(context))
                .build()
            component.injectNotificationIconView(this)
        }

        setOnClickListener {
            tracker.logUserAction("CommonHeader", "Notification")
            if (accountRepository.hasAccount().not()) {
                findFragmentManager(context)?.also {
                    ConfirmLoginDialog.show(it)
                }
            } else {
                transitionManager.showStyleGuide()
            }
        }
    }

    companion object

    @Inject lateinit var transitionManager: MainView
    @Inject lateinit var activityStore: ActivityStore
    @Inject lateinit var schedulers: SchedulerPair
    @Inject lateinit var tracker: AnalyticsTracker
    @Inject lateinit var accountRepository: AccountSession

    /**
     * Property initializers run after the init block above, so the inflated layout already holds
     * these views; a missing id throws through !!.
     */
    private val icon: ImageView = findViewById<ImageView>(R.id.icon)!!
    private val badge: TextView = findViewById<TextView>(R.id.badge)!!

    /**
     * Delegates.notNull throws if this is read before onAttachedToWindow assigns it.
     */
    private var disposable: Disposable by Delegates.notNull()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        disposable = activityStore.observeState()
            .observeOn(schedulers.backgroundScheduler)
            .subscribe {
                val count = it.notificationUnreadCount

                icon.setImageResource(R.drawable.ic_action_bar_notification)

                badge.visibility = if (count > 0) View.VISIBLE else View.GONE
                // A count of 0 or less hides the badge, 1 to 9 shows the digit, and 10 or more,
                // e.g. 12, shows "+".
                badge.text = if (count <= 0) {
                    ""
                } else if (count in 1..9) {
                    count.toString()
                } else {
                    "+"
                }
            }
    }

    override fun onDetachedFromWindow() {
        // Disposing stops badge updates once the view leaves the window.
        disposable.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * [Context] またはその baseContext の AppCompatActivity から FragmentManager を返す。見つからなければnull
     */
    fun findFragmentManager(context: Context): FragmentManager? = when (context) {
        is AppCompatActivity -> context.supportFragmentManager
        is ContextWrapper -> context.baseContext.let {
            // Only one level of wrapping is checked: a ContextWrapper whose baseContext is itself
            // a wrapper yields null, and the tap then shows no dialog.
            if (it is AppCompatActivity) {
                it.supportFragmentManager
            } else {
                null
            }
        }
        else -> null
    }
}
