package jp.ralvebex.android.dailystyling.ui.itemsearch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

class HideBottomViewOnItemList<V : View> : HideBottomViewOnScrollBehavior<V> {
    /**
     * Set once the first layout has run, so only that layout calls N(child, false) and later
     * layouts keep the parent's behaviour.
     */
    private var initialLayoutDone = false

    constructor()
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    //親クラスの動作を入れ替える
    override fun M(child: V) {
        super.O(child)
    }

    override fun O(child: V) {
        super.M(child)
    }

    override fun p(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        //初期表示時だけアニメーションしないようチェックする
        return super.p(parent, child, layoutDirection).also {
            if (!initialLayoutDone) {
                // Runs after the parent's layout pass has returned, so N applies to the already
                // laid-out child.
                super.N(child, false)
                initialLayoutDone = true
            }
        }
    }
}
