package flux

/**
 * An event sent through the [Dispatcher] to the stores.
 *
 * Most actions carry the id of the view that sent them in [viewId], so that a store only reduces
 * the actions meant for its own screen. Older action and store classes name that same id
 * differently (tag, key, id, accountId, ...); each of those names reads [viewId] unless the action
 * overrides it.
 */
interface Action {
    val viewId: Int?
        get() = null

    val tag: Int?
        get() = viewId

    val key: Any?
        get() = viewId

    val id: Int?
        get() = viewId

    val value: Int?
        get() = viewId

    val index: Int?
        get() = viewId

    val priority: Int?
        get() = viewId

    val targetId: Int?
        get() = viewId

    val accountId: Int?
        get() = viewId

    val filterId: Int?
        get() = viewId

    val statusCode: Int?
        get() = viewId
}
