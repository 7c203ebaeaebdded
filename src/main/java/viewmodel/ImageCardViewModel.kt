package viewmodel

import app.model.QaMasterAvatar

/**
 * One avatar card of the avatar selection grid: the avatar and whether it is the selected one.
 */
data class ImageCardViewModel(
    val avatar: QaMasterAvatar,
    val isSelected: Boolean
)
