/*
 * Provides a default generateId that returns a new random UUID string.
 */
package app.gzip

import java.util.UUID

interface Identifiable {
    fun generateId(): String =
        randomUuid()

    private fun randomUuid(): String =
        UUID.randomUUID().toString()
}
