package app.staffdetail

import start.backendDb

/** The seed account's favorites of one kind ("staffs", "staffs/stylings", ...) as the backend replacement keeps them. */
internal fun backendFavorites(kind: String): Set<String> {
    val favorites = backendDb().getAsJsonObject("account").getAsJsonObject("favorites")
    return favorites.getAsJsonArray(kind)?.map { it.asString }?.toSet().orEmpty()
}

/** Sets a value of the backend replacement's config (such as favoriteLimit). */
internal fun backendConfig(key: String, value: Int) {
    backendDb().getAsJsonObject("config").addProperty(key, value)
}
