package app.ui.appbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

// IconのPainterと処理をセットにしたIconデータ
data class IconPainterAndAction(
    val iconPainter: Painter,
    val tintColor: Color? = null, // アイコンの色 (nullならLocalContentColor)
    val contentDescription: String? = null,
    val action: () -> Unit
)
