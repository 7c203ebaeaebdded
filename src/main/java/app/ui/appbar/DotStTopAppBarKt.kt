/*
 * Draws a Material top app bar fixed at 56 dp with a black title. Each IconPainterAndAction in the
 * two lists becomes an IconButton, on the navigation side or the actions side. appBarHeight
 * exposes the same fixed height for other layouts, and no scroll behavior is applied.
 */
package app.ui.appbar

import androidx.compose.foundation.layout.height
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// 一旦、高さ固定で、scrollBehaviorなし
private val AppBarHeight = 56.dp
val appBarHeight get() = AppBarHeight

/**
 * SmallTopAppBarとの違い
 * - 高さ(56.dp) が規定値と異なる
 * - elevationの初期値が異なる(AppBarDefaults.TopAppBarElevation)
 * - 列挙のIconButtonがRowではなく、個別のParam、データのModelクラスとしてIconとAction, TintでListをnavigationIcons, actionIcons に取る
 */
@Composable
fun DotStTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    navigationIcons: List<IconPainterAndAction> = emptyList(),
    actionIcons: List<IconPainterAndAction> = emptyList(),
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    TopAppBar(
        modifier = modifier.height(AppBarHeight),
        title = {
            Text(
                title,
                color = Color.Black,
            )
        },
        navigationIcon = {
            for (nImg in navigationIcons) {
                // Icons appear in list order, and each button invokes its own action.
                IconButton(onClick = nImg.action) {
                    // A null tintColor falls back to the ambient LocalContentColor. Copying it
                    // with its own alpha keeps the same color, so an alpha of 0.74 stays 0.74.
                    val c = nImg.tintColor
                        ?: LocalContentColor.current.copy(alpha = LocalContentColor.current.alpha)
                    Icon(nImg.iconPainter, nImg.contentDescription, tint = c)
                }
            }
        },
        actions = {
            for (nImg in actionIcons) {
                // The trailing actions slot renders each icon the same way as the navigation side.
                IconButton(onClick = nImg.action) {
                    val c = nImg.tintColor
                        ?: LocalContentColor.current.copy(alpha = LocalContentColor.current.alpha)
                    Icon(nImg.iconPainter, nImg.contentDescription, tint = c)
                }
            }
        },
        elevation = elevation,
    )
}
