package app.itemcolor

import flux.Action

/** The item detail of viewId starts loading. */
data class StartLoading(override val viewId: Int) : Action

/** The item detail of viewId is reloaded by a pull to refresh. */
data class RefreshItemData(override val viewId: Int) : Action

/** Every load of the item detail of viewId has returned. */
data class Loaded(override val viewId: Int) : Action

/** The item detail of viewId hides its snackbar. */
data class HideSnackBarEvent(override val viewId: Int) : Action
