/*
 * Saves a search keyword stamped with the current time through the DAO, then calls
 * deleteOldHistories with a limit of 10; observeKeywords returns getAll unchanged.
 */
package app.history2

import app.history.KeywordSearchHistory
import app.history.dao.KeywordSearchHistoryDao
import io.reactivex.Completable
import java.time.LocalDateTime

class KeywordRepository(
    private val dao: KeywordSearchHistoryDao
) {

    fun observeKeywords() =
        dao.getAll()

    fun saveKeyword(keyword: String): Completable {
        val entity = KeywordSearchHistory(
            keyword = keyword,
            updatedAt = LocalDateTime.now()
        )

        // andThen subscribes to the trim only after the insert completes.
        return dao.insertAll(entity)
            .andThen(dao.deleteOldHistories(MAX_SIZE))
    }

    companion object {
        private const val MAX_SIZE = 10
    }
}
