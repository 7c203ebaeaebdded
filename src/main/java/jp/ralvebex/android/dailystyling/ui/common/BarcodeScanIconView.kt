/*
 * A header icon that logs a user action and calls the injected MainView's showPermissions when
 * tapped. It reuses the favorite-icon layout, with the barcode drawable and the count text hidden.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FavoriteIconBinding
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R

class BarcodeScanIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var tracker: AnalyticsTracker

    init {
        // Injection is skipped in the layout editor preview. The click listener reads tracker and
        // transitionManager, so they must be injected before any tap.
        if (!isInEditMode) {
            CommonComponent
                .builder()
                .appComponent(AppComponent.get(context))
                .build()
                .injectBarcodeScanIconView(this)
        }
        this.setOnClickListener {
            tracker.logUserAction("CommonHeader", "Barcode")
            transitionManager.showPermissions()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout is inflated only on the first attach, so a view that is detached and
        // reattached keeps its children instead of adding a second copy.
        if (childCount > 0) return
        FavoriteIconBinding.inflate(LayoutInflater.from(context), this, true).apply {
            favoriteIcon.setImageResource(R.drawable.ic_action_bar_barcode_scan)
            countText.visibility = View.GONE
        }
    }
}
