package jp.ralvebex.android.dailystyling.ui.itemsearch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

class HideBottomViewOnItemList<V : View> : HideBottomViewOnScrollBehavior<V> {
    /**
     * Set once the first layout has run, so only that layout calls slideDown(child, false) and later
     * layouts keep the parent's behaviour.
     */
    private var initialLayoutDone = false

    constructor()
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    //親クラスの動作を入れ替える
    override fun slideDown(child: V) {
        super.slideUp(child)
    }

    override fun slideUp(child: V) {
        super.slideDown(child)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        //初期表示時だけアニメーションしないようチェックする
        return super.onLayoutChild(parent, child, layoutDirection).also {
            if (!initialLayoutDone) {
                // Runs after the parent's layout pass has returned, so slideDown applies to the already
                // laid-out child.
                super.slideDown(child, false)
                initialLayoutDone = true
            }
        }
    }
}
