/*
 * Brings the locally saved master data up to date with the server's current master indexes.
 * refresh3 runs all work synchronously inside a Completable: it downloads the indexes, selects the
 * masters whose index changed or which the stored version still lacks, fetches them and merges
 * them over the saved session. It then fills in names and any missing campaign or option masters
 * before writing back the session, profile, region, history and version. Each fetch goes through
 * blockingGet, and an exception anywhere reaches the single catch that decides whether to fail.
 */
package app.master2

import androidscheduler.SchedulerPair
import app.ext.Logger
import app.master2.Master.MasterName
import app.model.MasterIndexesResponse
import app.prefs.AppPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.exceptions.CompositeException
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

class MasterUpdater(
    val dotStService: DailyStylingApi,
    val schedulers: SchedulerPair,
    private val appPref: AppPreferences
) {

    private val logger = Logger("MasterUpdater")

    /**
     * onFinishIndex runs once the index download succeeds and before any master is fetched. A
     * failure still completes the Completable when the saved session is already complete.
     */
    fun refresh3(onFinishIndex: () -> Unit): Completable = Completable.create { emitter ->
        val startMs = System.currentTimeMillis()
        try {

            // The old profile is read here, before setSettingsProfile overwrites it, so that it
            // can serve as the comparison baseline.
            val current = appPref.settingsProfile

            val downloaded = dotStService.genres.blockingGet()
            onFinishIndex()

            // Builds (name, downloaded index) pairs for masters whose stored and downloaded
            // indexes differ. With no stored profile, every stored index is null, so any master
            // with a non-null downloaded index is kept.
            val downloadedNamesToIndices = MasterName.values().map { type ->
                val index = when (current) {
                    null -> null
                    else -> type.getIndex(current)
                }
                type to (index to type.getIndex(downloaded!!))
            }.filter { it.second.first != it.second.second }
                .map { it.first to it.second.second }
                .addMissingCategories(downloaded!!)
                .addMissingFeet(downloaded)
                .addMissingBrands(downloaded)
                .addMissingGenres(downloaded)
                .addMissingStylingCategories(downloaded)
                .toMap()

            // 未変更のマスタは既にappPrefに持っているデータを参照する
            val newMasterResponses = Observable.fromIterable(downloadedNamesToIndices.entries)
                .concatMapEagerDelayError({ (key, value) ->
                    dotStService.getMaster(value, key.masterName)
                        .subscribeOn(schedulers.mainScheduler)
                        .map { key to it }
                        .toObservable()
                }, true)
                .onErrorResumeNext { it: Throwable ->
                    // CompositeException の場合は最初の原因をエラーとして流す
                    val error = it
                    // With delayError set to true, the remaining requests still finish before the
                    // error is raised. blockingGet then throws it into the catch below.
                    Observable.error((error as? CompositeException)?.exceptions?.firstOrNull() ?: error)
                }.toList().blockingGet().toMap()

            // remoteMaster holds only the masters that were fetched. Merging it onto the saved
            // session keeps the masters that were not refetched.
            val remoteMaster = Master(newMasterResponses)
            val localMaster = appPref.session?.let { localMaster ->
                localMaster.merge(remoteMaster)
            } ?: remoteMaster

            // If either fill step throws, the session is not reassigned and keeps its previous
            // value.
            appPref.session = localMaster
                .fillAllNames(downloaded)
                .fillMissingCampaignAndOptionNames(downloaded)

            // The new profile is stored only after the session is written, so a failed run
            // compares against the old indexes again next time.
            appPref.setSettingsProfile(downloaded)
            // Drops saved region entries whose code no longer matches any brand in the merged
            // master.
            appPref.region.set(appPref.region.get() filterByBrands localMaster.brands)

            appPref.history = appPref.history.map { it }

            emitter.onComplete()
            // 163 equals the highest threshold in the addMissing functions, so later runs add no
            // version-gated masters. For example, a stored version of 90 adds Genres,
            // StylingCategories and Brands but not Categories or Feet.
            appPref.version = 163

        } catch (e: Exception) {
            val m = appPref.session
            if (m != null && m.isComplete) {
                // すでにcompleteしてたマスタをもとに起動を続けさせる
                emitter.onComplete()
            } else {
                emitter.onError(e)
            }

        }
        // This line runs after both success and failure, so the time spent on a failed refresh is
        // logged too.
        logger.v { "refresh() finished in ${System.currentTimeMillis() - startMs}ms." }
    }

    // 保存済みのバージョンが古く、対象のマスタが未取得なら取得対象に加える
    private fun List<Pair<MasterName, String>>.addMissingCategories(newIndices: MasterIndexesResponse): List<Pair<MasterName, String>> {
        // A master already listed because its index changed is not added again, which keeps names
        // unique before toMap.
        if (any { it.first == MasterName.Categories }) return this
        return if (appPref.version < 82) this + (MasterName.Categories to newIndices.categories) else this
    }

    private fun List<Pair<MasterName, String>>.addMissingFeet(newIndices: MasterIndexesResponse): List<Pair<MasterName, String>> {
        if (any { it.first == MasterName.Feet }) return this
        return if (appPref.version < 90) this + (MasterName.Feet to newIndices.feet) else this
    }

    private fun List<Pair<MasterName, String>>.addMissingBrands(newIndices: MasterIndexesResponse): List<Pair<MasterName, String>> {
        if (any { it.first == MasterName.Brands }) return this
        // The Brands master is fetched with the integratedBrands index.
        return if (appPref.version < 163) this + (MasterName.Brands to newIndices.integratedBrands) else this
    }

    private fun List<Pair<MasterName, String>>.addMissingGenres(newIndices: MasterIndexesResponse): List<Pair<MasterName, String>> {
        if (any { it.first == MasterName.Genres }) return this
        return if (appPref.version < 92) this + (MasterName.Genres to newIndices.genres) else this
    }

    private fun List<Pair<MasterName, String>>.addMissingStylingCategories(newIndices: MasterIndexesResponse): List<Pair<MasterName, String>> {
        if (any { it.first == MasterName.StylingCategories }) return this
        return if (appPref.version < 156) this + (MasterName.StylingCategories to newIndices.stylingCategories) else this
    }

    private fun Master.fillAllNames(newIndices: MasterIndexesResponse): Master {
        // Unless the session is QA-complete, every master is refetched at its downloaded index and
        // merged over this one.
        return if (isQaComplete) {
            this
        } else {
            val indexToFill = MasterName.values().map { it to it.getIndex(newIndices) }
            val responses = Observable.fromIterable(indexToFill)
                .concatMapEagerDelayError({
                    dotStService.getMaster(
                        batchId = it.second,
                        masterName = it.first.masterName
                    )
                        .subscribeOn(schedulers.mainScheduler)
                        .map { resp -> it.first to resp }
                        .toObservable()
                }, true)
                .onErrorResumeNext { it: Throwable ->
                    // CompositeException の場合は最初の原因をエラーとして流す
                    val error = it
                    Observable.error((error as? CompositeException)?.exceptions?.firstOrNull() ?: error)
                }
                .toList()
                .blockingGet()
                .toMap()
            merge(Master(responses))
        }
    }

    private fun Master.fillMissingCampaignAndOptionNames(newIndices: MasterIndexesResponse): Master {
        // Only the masters that are still null are requested. When both exist, the list is empty
        // and an empty Master is merged in.
        val toFill = listOfNotNull(
            MasterName.CampaignTypes.takeIf { campaignTypes == null },
            MasterName.ItemOptions.takeIf { itemOptions == null }
        )
        val responses = Observable.fromIterable(toFill)
            .concatMapEagerDelayError({
                dotStService.getMaster(
                    batchId = it.getIndex(newIndices),
                    masterName = it.masterName
                )
                    .subscribeOn(schedulers.mainScheduler)
                    .map { resp -> it to resp }
                    .toObservable()
            }, true)
            .onErrorResumeNext { it: Throwable ->
                // CompositeException の場合は最初の原因をエラーとして流す
                val error = it
                Observable.error((error as? CompositeException)?.exceptions?.firstOrNull() ?: error)
            }
            .toList()
            .blockingGet()
            .toMap()
        return merge(Master(responses))
    }


    companion object
}
