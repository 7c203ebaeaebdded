package start

import com.google.gson.JsonObject
import stubs.backend.BackendServer

/** The backend replacement's store, for reading its state after an action (its field is package-private). */
fun backendDb(): JsonObject = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(null) as JsonObject

/** What the backend replacement kept of the calls it received, by kind (landingUrl, leave, ...). */
fun backendKept(kind: String): List<JsonObject> = synchronized(BackendServer.kept) { BackendServer.kept.toList() }.map { it.asJsonObject }.filter { it.get("kind").asString == kind }
