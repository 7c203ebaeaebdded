package start

import com.google.gson.JsonObject

/** The backend replacement's records of [name] (its seed and what the app changed), read as they stand now. */
fun backendRecords(name: String): List<JsonObject> = backendDb().getAsJsonArray(name).map { it.asJsonObject }

/** Every answer of every question, as the backend replacement holds it. */
fun backendAnswers(): List<JsonObject> = backendRecords("questions").flatMap { q -> q.getAsJsonArray("answers").map { it.asJsonObject } }
