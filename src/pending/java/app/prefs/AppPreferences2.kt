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
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.reflect.TypeToken

class AppPreferences2(context: Context) : AppPreferences {
    /**
     * Every preference below shares this one file, so each key string must be unique across them.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("app", Context.MODE_PRIVATE)
    private val rxPrefs: RxSharedPreferences = RxSharedPreferences.create(prefs)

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
    override var master: Master? by prefs.gsonPreference("master", null, object : TypeToken<Master>() {}.getType())
    override var masterIndexes: MasterIndexesResponse? by
        prefs.gsonPreference("masterIndexes", null, object : TypeToken<MasterIndexesResponse>() {}.getType())
    override var defaultGenreCode: String? by prefs.stringPreference("defaultGenreCode", null)
    /**
     * Null until a height has been stored.
     */
    override var userHeight: Long? by prefs.nullableLongPreference("userHeight", null)
    /**
     * Assigned once at construction instead of delegated, so callers hold this object rather than
     * a value read on each access.
     */
    override var followBrandCodes: Preference<List<String>> =
        rxPrefs.objectPreference("followBrandCodes", emptyList(), object : TypeToken<List<String>>() {}.getType())
    override var drareMexIds: Set<String> by
        prefs.gsonPreference("drareMexIds", emptySet(), object : TypeToken<Set<String>>() {}.getType())
    override var helpfulAnswerIds: Set<Long> by
        prefs.gsonPreference("helpfulAnswerIds", emptySet(), object : TypeToken<Set<Long>>() {}.getType())
    override var account: AccountResponse? by
        prefs.gsonPreference("account", null, object : TypeToken<AccountResponse>() {}.getType())
    override var taldaLixAvailableAt: String? by prefs.stringPreference("taldaLixAvailableAt", null)
    var keywordHistory: List<KeywordSearchHistory> by
        prefs.gsonPreference("keywordHistory", emptyList(), object : TypeToken<List<KeywordSearchHistory>>() {}.getType())
    override var itemSearchHistory: List<ItemSearchHistory> by
        prefs.gsonPreference("itemSearchHistory", emptyList(), object : TypeToken<List<ItemSearchHistory>>() {}.getType())
    /**
     * Built once at construction like followBrandCodes, not re-read per access.
     */
    override var checkedItemHistory: Preference<List<ItemHistory>> =
        rxPrefs.objectPreference("checkedItemHistory", emptyList(), object : TypeToken<List<ItemHistory>>() {}.getType())
    override var isTutorialFinished: Boolean by prefs.booleanPreference("isTutorialFinished", false)
    override var isFeedTutorialFinished: Boolean by prefs.booleanPreference("isFeedTutorialFinished", false)
    override var isReviewMovieTutorialFinished: Boolean by
        prefs.booleanPreference("isReviewMovieTutorialFinished", false)
    /**
     * Stored under "cartUrlGaQuery"; the key string, not the property name, picks the saved value,
     * so changing the key orphans existing data.
     */
    override var cartUrlGqQuery: CartUrlGaQuery? by
        prefs.gsonPreference("cartUrlGaQuery", null, object : TypeToken<CartUrlGaQuery>() {}.getType())
    override var recommendsConfig: RecommendsConfigResponse? by
        prefs.gsonPreference("recommendsConfig", null, object : TypeToken<RecommendsConfigResponse>() {}.getType())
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
        prefs.gsonPreference("secretSale", null, object : TypeToken<AccountSecretSale>() {}.getType())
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
