/*
 * Activity helpers: a lazily created data binding for the content view, back-press handling that
 * closes an open navigation drawer before popping fragments or finishing, and an asynchronous
 * in-app review request.
 */
package jp.ralvebex.android.dailystyling.ui.util

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.Lazy
import jp.ralvebex.android.dailystyling.ui.main.view.DotStNavigationView
import app.ext.Logger
import com.google.android.play.core.review.ReviewManagerFactory
import java.lang.ref.WeakReference

/**
 * コンテンツビューのデータバインディングを遅延して取得するインターフェースを返します。
 */
fun <T : ViewDataBinding> AppCompatActivity.lazyContentBinding(): Lazy<T> =
    object : Lazy<T> {
        private var binding: T? = null

        override fun isInitialized(): Boolean = binding != null

        override val value: T get() {
            // Binds the first child of the content frame on first access and caches it.
            // setContentView must already have run, or the child lookup fails, and a null binding
            // throws at the assertion.
            return binding ?: let {
                val view = findViewById<ViewGroup>(android.R.id.content)!!
                DataBindingUtil.bind<T>(view[0])!!.also { binding = it }
            }
        }
    }

private fun FragmentActivity.closeDrawerOrFinish(
    layout: DrawerLayout?,
    view: DotStNavigationView?
) {
    val drawerView = if (layout != null && view != null) {
        view
    } else {
        null
    }

    // Order matters: an open drawer is closed first, then a back-stack entry is popped, and the
    // activity finishes only when there is nothing to pop. If either weak reference was cleared,
    // the drawer step is skipped.
    if (drawerView != null && layout!!.isDrawerOpen(drawerView)) {
        layout.closeDrawer(GravityCompat.START)
    } else if (supportFragmentManager.popBackStackImmediate()) {
        return
    } else {
        finish()
    }
}

/**
 * バックプレスをハンドリングする。
 */
fun FragmentActivity.registerBackHandler(
    drawer: DrawerLayout,
    dotStNavigationView: DotStNavigationView
) {
    // Hold the drawer and navigation view weakly so the callback does not leak them.
    val drawerLayoutReference = WeakReference(drawer)
    val viewReference = WeakReference(dotStNavigationView)
    // Registered with this activity as lifecycle owner, and also removed explicitly on destroy.
    val backCallback = onBackPressedDispatcher.addCallback(this) {
        val layout = drawerLayoutReference.get()
        val view = viewReference.get()
        closeDrawerOrFinish(layout, view)
    }
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = backCallback.remove()
    })
}

/**
 * Google In-App Review からのレビューのリクエスト
 */
fun Activity.requestInAppReview() {
    val logger = Logger("In-App Review")
    val manager = ReviewManagerFactory.create(this)!!
    val request = manager.requestReviewFlow()
    // Only a successful request launches the flow, and a failed request is dropped without
    // logging. The completion log is written only when the debug level meets Logger.minLevel.
    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(this, reviewInfo)
            flow.addOnCompleteListener {
                if (Log.DEBUG >= Logger.minLevel) {
                    Logger.printer.log(Log.DEBUG, logger.tag, "レビューリクエスト完了", null)
                }
            }
        }
    }
}
