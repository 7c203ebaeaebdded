/*
 * Declares reactive access to stored barcode scan histories: a live list of every entry, a batch
 * insert, and trimming to a count.
 */
package app.history.dao;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import app.history.BarcodeScanHistory;

public interface BarcodeScanHistoryDao {

    Flowable<List<BarcodeScanHistory>> getAll();

    Completable insertAll(BarcodeScanHistory... historyList);

    Completable deleteOldHistories(int limit);
}
