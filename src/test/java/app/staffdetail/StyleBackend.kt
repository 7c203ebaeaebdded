package app.staffdetail

import com.google.gson.JsonObject
import stubs.backend.BackendServer

/** The seed account's favorites of one kind ("staffs", "staffs/stylings", ...) as the backend replacement keeps them. */
internal fun backendFavorites(kind: String): Set<String> {
    val db = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(null) as JsonObject
    val favorites = db.getAsJsonObject("account").getAsJsonObject("favorites")
    return favorites.getAsJsonArray(kind)?.map { it.asString }?.toSet().orEmpty()
}

/** Sets a value of the backend replacement's config (such as favoriteLimit). */
internal fun backendConfig(key: String, value: Int) {
    val db = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(null) as JsonObject
    db.getAsJsonObject("config").addProperty(key, value)
}
