package app.prefs

import android.content.Context
import android.content.SharedPreferences
import account.AccountSecretSale
import app.campaign.CartUrlGaQuery
import app.ext.UninitializedValue
import app.ext.UuidUtils
import app.ext.booleanPreference
import app.ext.gsonPreference
import app.ext.intPreference
import app.ext.nullableLongPreference
import app.ext.objectPreference
import app.ext.stringPreference
import app.history.KeywordSearchHistory
import app.history2.ItemHistory
import app.history2.ItemSearchHistory
import app.master2.Master
import app.model.AccountResponse
import app.model.MasterIndexesResponse
import app.model.RecommendsConfigResponse
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import r5.c_2
import r5.e_2
import rc.a_2

class AppPreferences2(context: Context) : AppPreferences {
    /**
     * Every preference below shares this one file, so each key string must be unique across them.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("app", Context.MODE_PRIVATE)
    private val rxPrefs: e_2 = e_2.a(prefs)

    /**
     * Read-only; the first read creates and persists the id if none is stored.
     */
    override val deviceId: String by PreferenceDelegate(prefs, "deviceId", "", context)
    /**
     * Stays -1 until a version has been written, a value no installed versionCode takes.
     */
    override var versionCode: Int by prefs.intPreference("versionCode", -1)
    override var tokenForNextRefresh: String? by prefs.stringPreference("tokenForNextRefresh", null)
    var barcode: String? by prefs.stringPreference("barcode", null)
    override var master: Master? by prefs.gsonPreference("master", null, object : a_2<Master>() {}.d())
    override var masterIndexes: MasterIndexesResponse? by
        prefs.gsonPreference("masterIndexes", null, object : a_2<MasterIndexesResponse>() {}.d())
    override var defaultGenreCode: String? by prefs.stringPreference("defaultGenreCode", null)
    /**
     * Null until a height has been stored.
     */
    override var userHeight: Long? by prefs.nullableLongPreference("userHeight", null)
    /**
     * Assigned once at construction instead of delegated, so callers hold this object rather than
     * a value read on each access.
     */
    override var followBrandCodes: c_2<List<String>> =
        rxPrefs.objectPreference("followBrandCodes", emptyList(), object : a_2<List<String>>() {}.d())
    override var drareMexIds: Set<String> by
        prefs.gsonPreference("drareMexIds", emptySet(), object : a_2<Set<String>>() {}.d())
    override var helpfulAnswerIds: Set<Long> by
        prefs.gsonPreference("helpfulAnswerIds", emptySet(), object : a_2<Set<Long>>() {}.d())
    override var account: AccountResponse? by
        prefs.gsonPreference("account", null, object : a_2<AccountResponse>() {}.d())
    override var taldaLixAvailableAt: String? by prefs.stringPreference("taldaLixAvailableAt", null)
    var keywordHistory: List<KeywordSearchHistory> by
        prefs.gsonPreference("keywordHistory", emptyList(), object : a_2<List<KeywordSearchHistory>>() {}.d())
    override var itemSearchHistory: List<ItemSearchHistory> by
        prefs.gsonPreference("itemSearchHistory", emptyList(), object : a_2<List<ItemSearchHistory>>() {}.d())
    /**
     * Built once at construction like followBrandCodes, not re-read per access.
     */
    override var checkedItemHistory: c_2<List<ItemHistory>> =
        rxPrefs.objectPreference("checkedItemHistory", emptyList(), object : a_2<List<ItemHistory>>() {}.d())
    override var isTutorialFinished: Boolean by prefs.booleanPreference("isTutorialFinished", false)
    override var isFeedTutorialFinished: Boolean by prefs.booleanPreference("isFeedTutorialFinished", false)
    override var isReviewMovieTutorialFinished: Boolean by
        prefs.booleanPreference("isReviewMovieTutorialFinished", false)
    /**
     * Stored under "cartUrlGaQuery"; the key string, not the property name, picks the saved value,
     * so changing the key orphans existing data.
     */
    override var cartUrlGqQuery: CartUrlGaQuery? by
        prefs.gsonPreference("cartUrlGaQuery", null, object : a_2<CartUrlGaQuery>() {}.d())
    override var recommendsConfig: RecommendsConfigResponse? by
        prefs.gsonPreference("recommendsConfig", null, object : a_2<RecommendsConfigResponse>() {}.d())
    override var tpParameter: String? by prefs.stringPreference("tpParameter", null)
    override var sentLoggedIn: Boolean by prefs.booleanPreference("sentLoggedIn", false)
    var isGecMigrationCalled: Boolean by prefs.booleanPreference("isGecMigrationCalled", false)
    override var isEnableForceUpdateStaffFollow: Boolean by
        prefs.booleanPreference("isEnableForceUpdateStaffFollow", false)
    var isMarketingSuiteMigrationFinished: Boolean by
        prefs.booleanPreference("isMarketingSuiteMigrationFinished", false)
    override var fcmToken: String? by prefs.stringPreference("fcmToken", null)
    var ccmpApiPostCount: Int by prefs.intPreference("ccmpApiPostCount", 0)
    override var syteBeaconSessionId: String? by prefs.stringPreference("syteBeaconSessionId", null)
    override var syteBeaconUuid: String? by prefs.stringPreference("syteBeaconUuid", null)
    override var isPostNotificationPermissionRequested: Boolean by
        prefs.booleanPreference("isPostNotificationPermissionRequested", false)
    override var isRecommendFollowStaffsDialogOpened: Boolean by
        prefs.booleanPreference("isRecommendFollowStaffsDialogOpened", false)
    override var secretSale: AccountSecretSale? by
        prefs.gsonPreference("secretSale", null, object : a_2<AccountSecretSale>() {}.d())
    override var actionCollectionDefaultTab: Int by prefs.intPreference("actionCollectionDefaultTab", 0)
    override var bratavioToken: String? by prefs.stringPreference("bratavioToken", null)
    override var fenvaTroAvailability: Boolean by prefs.booleanPreference("fenvaTroAvailability", false)

    // Reads the stored id once and creates and stores a new one when none is saved yet.
    private class PreferenceDelegate(
        private val prefs: SharedPreferences,
        private val key: String,
        private val default: String,
        private val context: Context
    ) : ReadWriteProperty<Any, String> {
        // A sentinel distinct from null, so a first read that finds no stored id still counts as
        // not yet loaded.
        private var cachedValue: Any? = UninitializedValue

        override fun getValue(thisRef: Any, property: KProperty<*>): String {
            if (cachedValue == UninitializedValue) {
                // A missing id is generated and saved once; apply() writes in the background, so
                // the cached value is what callers see until the write lands.
                cachedValue = prefs.getString(key, null)
                    ?.takeIf { prefs.contains(key) }
                    ?: UuidUtils.generateUuid(context).also {
                        prefs.edit().putString(key, it).apply()
                    }
            }
            // Both branches above yield a String, so this cast holds once the cache is filled.
            return cachedValue as String
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
            cachedValue = value
            prefs.edit().apply()
        }
    }
}
