/*
 * Builds a horizontal bottom navigation bar with one inflated item per NavItem entry, and marks as
 * active the item whose position matches an integer styleable attribute. Construction injects the
 * navigator and the analytics tracker, reads that index, and then inflates each item with its
 * active or inactive icon, top margin and text size. A tap logs an analytics action and runs the
 * entry's navigator call only when that item was not the active one. Inside a CoordinatorLayout,
 * the nested Behavior moves the bar down by as much as an AppBarLayout has scrolled.
 */
package jp.ralvebex.android.dailystyling.ui.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import app.di.StyleableIds
import app.ext.StringResources
import app.injection.AppComponent
import app.injection.AppNavigator
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import kotlin.math.min

/**
 * メイン画面の下部ナビゲーション
 */
class DotStBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior {

    companion object

    @Inject lateinit var transitionManager: AppNavigator
    @Inject lateinit var tracker: AnalyticsTracker

    init {
        // Injection is skipped in edit mode, so the lateinit fields stay unset while a layout
        // preview renders.
        if (!isInEditMode) {
            MainViewComponent
                .builder()
                .appComponent(AppComponent.from(context))
                .build()
                .inject(this)
        }
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(
            attrs, StyleableIds.DotStBottomNavigationView, defStyleAttr, 0
        )
        // Reads index 0 of the styleable array, which defaults to 0 so that HOME is active when
        // the attribute is absent. A value outside 0..4 leaves no item active.
        val currentIndex = a.getInt(0, 0)
        a.recycle()
        // The active item sits higher and has larger text than the inactive ones.
        val activeItemStyle = State(
                marginTop = dp(6),
                textSize = 12F
        )
        val inActiveItemStyle = State(
                marginTop = dp(8),
                textSize = 10F
        )
        // Enum declaration order sets both the left-to-right order and the index that is compared
        // with currentIndex.
        NavItem.values().mapIndexed { pos, item ->
            val isActive = pos == currentIndex
            val style = if (isActive) activeItemStyle else inActiveItemStyle
            val imageRes = if (isActive) item.icActive else item.icInactive
            createItem(
                imageRes,
                item.text,
                style
            ).apply {
                // isActive is captured once here and never updated, so tapping the active item
                // only logs the event.
                val onClick: (View) -> Unit = { onItemClick(item, isActive, it) }
                setOnClickListener(onClick)
                this.isSelected = isActive
            }
        }.forEach(::addView)
    }

    /**
     * CoordinatorLayout reads this to attach the Behavior without it being declared in layout XML;
     * each call returns a new instance.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<DotStBottomNavigationView> = Behavior()

    /**
     * Inflates with this as the parent but without attaching, so the item gets LinearLayout
     * params; init adds it afterwards. requireViewById throws if the item layout lacks R.id.icon
     * or R.id.text.
     */
    private fun createItem(
        @DrawableRes imageRes: Int,
        @StringRes labelRes: Int,
        style: State
    ): View =
        LayoutInflater.from(context)
                .inflate(R.layout.view_bottm_navigation_item, this, false)
                .apply {
                    requireViewById<ImageView>(R.id.icon).apply {
                        setImageResource(imageRes)
                        updateLayoutParams<MarginLayoutParams> {
                            topMargin = style.marginTop
                        }
                    }
                    requireViewById<TextView>(R.id.text).apply {
                        text = StringResources.resolve(labelRes, context)
                        // The TextView textSize setter reads this value as sp.
                        textSize = style.textSize
                    }
                }

    /**
     * Logs every tap, including a tap on the active item, before any navigation happens.
     */
    private fun onItemClick(item: NavItem, isSelected: Boolean, it: View) {
        tracker.logUserAction(
            "Navigation",
            "Tap",
            item.eventLabel
        )
        if (!isSelected) {
            item.onTapEvent(transitionManager)
        }
    }

    /**
     * Converts dp to pixels and truncates toward zero; for example, dp(6) at density 1.5 gives 9,
     * and dp(8) at density 1.75 gives 14.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    /**
     * @suppress
     */
    enum class NavItem (
        @DrawableRes val icActive: Int,
        @DrawableRes val icInactive: Int,
        @StringRes val text: Int,
        val eventLabel: String,
        val onTapEvent: (transitionManager: AppNavigator) -> Unit
    ) {
        // Each entry pairs its two icons and label with the analytics label and the navigator call
        // it triggers.
        HOME(
            icActive = R.drawable.ic_bottom_navigation_home_active,
            icInactive = R.drawable.ic_bottom_navigation_home_inactive,
            text = R.string.nav_label_home,
            eventLabel = "Home",
            onTapEvent = { it.home() }
        ),
        BRAND(
            icActive = R.drawable.ic_bottom_navigation_brand_active,
            icInactive = R.drawable.ic_bottom_navigation_brand_inactive,
            text = R.string.nav_label_brand,
            eventLabel = "Brand",
            onTapEvent = AppNavigator::showSearchResults
        ),
        SEARCH(
            icActive = R.drawable.ic_bottom_navigation_search_active,
            icInactive = R.drawable.ic_bottom_navigation_search_inactive,
            text = R.string.nav_label_search,
            eventLabel = "Search",
            onTapEvent = AppNavigator::showReload
        ),
        STYLE(
            icActive = R.drawable.ic_bottom_navigation_style_active,
            icInactive = R.drawable.ic_bottom_navigation_style_inactive,
            text = R.string.nav_label_style,
            eventLabel = "Style",
            onTapEvent = AppNavigator::showStoreList
        ),
        ACCOUNT(
            icActive = R.drawable.ic_bottom_navigation_account_active,
            icInactive = R.drawable.ic_bottom_navigation_account_inactive,
            text = R.string.nav_label_account,
            eventLabel = "Card",
            onTapEvent = AppNavigator::showPolicy
        )
    }

    /**
     * Holds the icon top margin in pixels and the label size in sp for one selection state.
     */
    private data class State(
        val marginTop: Int,
        val textSize: Float
    )

    class Behavior: CoordinatorLayout.Behavior<DotStBottomNavigationView>() {
        override fun layoutDependsOn(
            parent: CoordinatorLayout,
            child: DotStBottomNavigationView,
            dependency: View
        ): Boolean {
            // Only an AppBarLayout sibling causes onDependentViewChanged to be called.
            return dependency is AppBarLayout
        }

        override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: DotStBottomNavigationView,
            dependency: View
        ): Boolean {
            (dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior?.let {
                (it as? AppBarLayout.Behavior)?.run {
                    // The negated offset is capped at the bar height. With a height of 56, an
                    // offset of -40 gives a translation of 40, and an offset of -120 gives 56,
                    // which puts the bar fully off screen.
                    child.translationY = min(-topAndBottomOffset, child.height).toFloat()
                }
            }
            // Changes only translation and reports no layout change to the CoordinatorLayout.
            return false
        }
    }
}
