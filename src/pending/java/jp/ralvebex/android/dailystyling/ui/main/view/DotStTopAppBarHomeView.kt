/*
 * Hosts the Compose DotStTopAppBarHome inside a FrameLayout for view-based layouts, forwarding its
 * menu action to a callback that can be reassigned and defaults to a no-op.
 */
package jp.ralvebex.android.dailystyling.ui.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.compose.ui.platform.ComposeView

import components.DotStTopAppBarHome
import theme.MdcTheme

class DotStTopAppBarHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleAttr) {

    var onClickMenu: () -> Unit = {}

    init {
        ComposeView(context).apply {
            setContent {
                MdcTheme {
                    // The lambda reads onClickMenu when tapped, so a callback set after
                    // construction is used.
                    DotStTopAppBarHome(
                        onClickMenu = { onClickMenu() },
                    )
                }
            }
        }.also(::addView)
    }
}
