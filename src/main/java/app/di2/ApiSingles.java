/*
 * One Completable call keyed by a name or id, built by provideProductRepository.
 */
package app.di2;

import io.reactivex.Completable;

public interface ApiSingles {
    Completable fetchSingle(String nameOrSyteId);
}
