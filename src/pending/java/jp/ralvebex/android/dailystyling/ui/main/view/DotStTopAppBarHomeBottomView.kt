/*
 * Hosts the Compose DotStTopAppBarHomeBottom inside a FrameLayout so it can sit in a view-based
 * layout, forwarding its search and member actions to two callbacks that can be reassigned.
 */
package jp.ralvebex.android.dailystyling.ui.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.compose.ui.platform.ComposeView

import components.DotStTopAppBarHomeBottom
import theme.MdcTheme

class DotStTopAppBarHomeBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleAttr) {

    /**
     * Both default to no-ops, so a tap before assignment does nothing.
     */
    var onClickSearch: () -> Unit = {}
    var transitionToMember: () -> Unit = {}

    init {
        ComposeView(context).apply {
            setContent {
                MdcTheme {
                    // The lambdas read the properties when tapped, so callbacks assigned after
                    // construction still take effect.
                    DotStTopAppBarHomeBottom(
                        onClickSearch = { onClickSearch() },
                        transitionToMember = { transitionToMember() }
                    )
                }
            }
        }.also(::addView)
    }
}
