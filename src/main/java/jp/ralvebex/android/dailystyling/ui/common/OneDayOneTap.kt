/*
 * Shows a floating tap button whose visibility and enabled state follow the activity store, and
 * which records an analytics action and asks the injected MainView to show a snap when clicked.
 * While the view is attached, each store state sets a nullable visibility flag and isEnabled from
 * oneDayOneTapState. The flag's observer applies the first value as an immediate scale of 1 or 0,
 * and later changes as show or hide animations. The scale overrides then switch the view between
 * VISIBLE and GONE, so hiding completes when the scale reaches zero. A nested CoordinatorLayout
 * behavior keeps the button's vertical translation in step with the bottom navigation view.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.delay
import app.ext.repeatOnStarted
import app.injection.AppComponent
import androidscheduler.SchedulerPair
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator
import jp.ralvebex.android.dailystyling.ui.ActivityStore
import jp.ralvebex.android.dailystyling.ui.main.view.DotStBottomNavigationView
import app.injection.MainView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import io.reactivex.disposables.Disposable

/**
 * 1day 1 Tap
 */
class OneDayOneTap(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs), CoordinatorLayout.AttachedBehavior {
    /**
     * Injected fields are only set outside edit mode; in the layout preview they stay
     * uninitialized.
     */
    @Inject
    lateinit var actionCreator: ActivityActionCreator

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var store: ActivityStore

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var schedulers: SchedulerPair

    @Inject
    lateinit var eventCategory: String

    /**
     * Set in onAttachedToWindow and disposed on detach, so detaching requires a prior attach.
     */
    private lateinit var disposable: Disposable

    sealed class TapState {
        object HiddenState : TapState()
        object ReadyState : TapState()
        object DisabledState : TapState()
    }

    init {
        inflate(context, R.layout.view_one_day_one_tap, this)
        if (isInEditMode.not()) {
            CommonComponent.builder()
                .appComponent(AppComponent.get(context))
                .build()
                .injectOneDayOneTap(this)
        }
        setOnClickListener { handleTap(this, it) }
    }

    private class VisibilityObserver(
        value: Boolean?,
        private val tap: OneDayOneTap,
        private val context: Context,
    ) : ObservableProperty<Boolean?>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean?, newValue: Boolean?) {
            if (oldValue != newValue && newValue != null) {
                // Only a real change to a non-null value does anything. Coming from null, the
                // value is applied as a fixed scale with no animation (null→true gives 1f).
                // Between true and false, the show or hide animator runs on the button and the
                // method returns before the direct scale lines.
                val scale = if (oldValue != null) {
                    val int = if (newValue) R.animator.one_day_one_tap_show else R.animator.one_day_one_tap_hide
                    (AnimatorInflater.loadAnimator(context, int) as AnimatorSet).apply {
                        setTarget(tap)
                    }.start()
                    return
                } else {
                    if (newValue) 1f else 0f
                }
                tap.scaleX = scale
                tap.scaleY = scale
            }
        }
    }

    /**
     * Starts as null so that the first store state sets the scale directly rather than animating.
     */
    private var isVisibleOneDayOneTap: Boolean? by VisibilityObserver(null, this, context)

    override fun getBehavior(): CoordinatorLayout.Behavior<*> = Behavior()

    /**
     * Makes the button depend only on DotStBottomNavigationView children and copy that view's
     * translationY when it changes. Returning false tells CoordinatorLayout that the button's own
     * size and position were not changed.
     */
    class Behavior : CoordinatorLayout.Behavior<OneDayOneTap>() {
        private fun acceptsDependency(parent: CoordinatorLayout, child: OneDayOneTap, dependency: View): Boolean {
            return dependency is DotStBottomNavigationView
        }

        private fun syncTranslation(parent: CoordinatorLayout, child: OneDayOneTap, dependency: View): Boolean {
            val lp = dependency.layoutParams as CoordinatorLayout.LayoutParams
            if (lp.behavior is DotStBottomNavigationView.Behavior) {
                child.translationY = dependency.translationY
            }
            return false
        }

        override fun layoutDependsOn(parent: CoordinatorLayout, child: OneDayOneTap, dependency: View): Boolean =
            acceptsDependency(parent, child, dependency)

        override fun onDependentViewChanged(parent: CoordinatorLayout, child: OneDayOneTap, dependency: View): Boolean =
            syncTranslation(parent, child, dependency)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        disposable = store.stateObservable
            .observeOn(schedulers.backgroundScheduler)
            .subscribe {
                // HiddenState hides the button and DisabledState disables it; ReadyState shows and
                // enables it.
                isVisibleOneDayOneTap = it.oneDayOneTapState != TapState.HiddenState
                isEnabled = it.oneDayOneTapState != TapState.DisabledState
            }
    }

    override fun onDetachedFromWindow() {
        disposable.dispose()
        super.onDetachedFromWindow()
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        val int = if (pressed) R.animator.one_day_one_tap_pressed else R.animator.one_day_one_tap_un_pressed
        (AnimatorInflater.loadAnimator(context, int) as AnimatorSet).apply {
            setTarget(this@OneDayOneTap)
        }.start()
    }

    override fun setScaleX(scaleX: Float) {
        super.setScaleX(scaleX)
        // Zero scale, as reached at the end of a hide animation, removes the view from layout; any
        // positive scale shows it.
        visibility = if (scaleX > 0f)
            View.VISIBLE
        else
            View.GONE
    }

    override fun setScaleY(scaleY: Float) {
        super.setScaleY(scaleY)
        visibility = if (scaleY > 0f)
            View.VISIBLE
        else
            View.GONE
    }

    companion object {
        private fun handleTap(tap: OneDayOneTap, view: View) {
            // With no lifecycle owner nothing happens; otherwise the block waits 200 ms before
            // logging the action under eventCategory and calling showSnap.
            tap.findViewTreeLifecycleOwner()?.repeatOnStarted {
                delay(200)
                tap.tracker.logUserAction(tap.eventCategory, "1day1chance")
                tap.transitionManager.showSnap()
            }
        }
    }
}
