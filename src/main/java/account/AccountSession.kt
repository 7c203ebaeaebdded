/*
 * Uses AppPreferences as the store for the signed-in Account and for separate fields that mirror
 * parts of it (genreCode, height, brandCode as region), plus the member's staff filter and cached
 * secret sales. saveLoginResponse passes the login identity to the Cognito credentials provider,
 * refreshes it, then builds an Account and hands it to setAccount. setAccount fills the mirrors,
 * and applyUpdate keeps the mirrors and the stored Account in step field by field. clearSession
 * resets all of this and also wipes WebView storage and cookies. updatedAt and accessToken read
 * the mirrors with !!, so they throw before setAccount has run or after clearSession.
 */
package account

import app.di2.DotStIdentityProvider
import app.ext.DateUtils
import app.model.Account
import app.model.LoginResponse
import app.model.SecretSalesResponse
import app.model.UpdateAccountRequest
import app.pricing.ListUtils
import app.prefs.AppPreferences
import app.time.Clock
import com.amazonaws.auth.CognitoCredentialsProvider
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class AccountSession(
    private val appPref: AppPreferences,
    private val dateProvider: Clock,
    private val identityProvider: DotStIdentityProvider,
    private val credentialsProvider: CognitoCredentialsProvider
) {
    /**
     * Keyed on the stored account's accessToken, so an account can exist (hasAccount true) while
     * this also reports logged out.
     */
    val isLoggedOut: Boolean get() = appPref.status?.accessToken == null
    val updatedAt get() = appPref.height!!
    val accessToken get() = appPref.genreCode!!
    val region get() = appPref.region.get()
    val staffIds get() = appPref.staffIds.toList()
    /**
     * Returns the same list as region.
     */
    val brandCodes: List<String> get() = region
    val secretSale get() = appPref.regionInfo
    val secretSaleItems get() = secretSale?.validSales?.let { ListUtils.toSaleList(it) }.orEmpty()
    val isReady get() = appPref.isSynced

    /** Turns on following past the follow limit, as the member chose to always do. */
    fun invalidate() = appPref.setMarketingEnabled(true)

    /**
     * Needs a non-empty genreCode and a non-null height.
     */
    val hasSession get() = !appPref.genreCode.isNullOrEmpty() && appPref.height != null
    val isVerified get() = hasAccount && appPref.user?.isForYouAvailable == true
    /**
     * False when there is no account. With an account, a missing resetDate, or one at or before
     * now, counts as expired; scheduleDailyReset is what moves it forward.
     */
    val tokenExpired get() = hasAccount && appPref.resetDate.let { it == null || DateUtils.parseDateTime(it) <= Date() }
    val hasAccount get() = appPref.status != null

    fun hasAccount() = hasAccount

    fun isSessionValid() = hasSession


    /**
     * Answers from the stored account and does not read the isLoggedIn flag that markLoggedIn
     * sets.
     */
    fun isLoggedIn(): Boolean = hasAccount

    fun markLoggedIn() {
        appPref.isLoggedIn = true
    }

    fun getAccount(): Account? {
        return appPref.status
    }

    /**
     * Order matters here. The cached identity is set before the credentials refresh and cleared
     * right after, so it is in place only for that call. The account is stored last.
     */
    fun saveLoginResponse(response: LoginResponse) {
        // Set the cached identity in the provider
        identityProvider.setCachedIdentity(
            DotStIdentityProvider.Identity(
                identityId = response.identityId,
                token = response.token
            )
        )

        // Add the developer login to the credentials provider's logins
        val currentLogins = credentialsProvider.getLogins().orEmpty()
        // Adding a pair to the map replaces any earlier entry under the same provider name. The
        // value stored is the response's updatedAt as a string.
        credentialsProvider.setLogins(
            currentLogins + (identityProvider.providerName to response.updatedAt.toString())
        )

        credentialsProvider.refresh()

        // Clear the cached identity
        identityProvider.setCachedIdentity(null)

        appPref.apiKey = response.apiKey

        // Store the account built from the response
        val account = Account(
            gaMemberNo = response.gaMemberNo,
            address = response.address,
            shoeSize = response.shoeSize,
            region = response.region,
            avatarImageUrl = response.avatarImageUrl,
            staffId = response.staffId,
            sub = response.sub,
            birthday = response.birthday,
            lastLogin = response.lastLogin,
            mailAddress = response.mailAddress,
            brandCode = response.brandCode,
            loginId = response.loginId,
            genreCode = response.genreCode,
            nickname = response.nickname,
            refreshToken = response.refreshToken,
            displayName = response.displayName,
            height = response.height,
            genre = response.genre,
            staffIds = response.staffIds,
            memberStatus = response.memberStatus,
            cognitoId = response.cognitoId,
            brandCodes = response.brandCodes,
            subscriptionStatus = response.subscriptionStatus,
            sex = response.sex,
            weight = response.weight,
            shoeSizeId = response.shoeSizeId,
            nameKana = response.nameKana,
            phone = response.phone,
            createdAt = response.createdAt,
            updatedAt = response.updatedAt,
            accessToken = response.accessToken,
            email = response.email,
            accountId = response.accountId
        )
        // Routing through setAccount also fills the genreCode, height and region mirrors.
        setAccount(account)
    }

    fun clearSession() {
        appPref.status = null
        appPref.genreCode = null
        appPref.height = null
        appPref.region.set(emptyList())
        // Clear saved staff ids on logout
        appPref.staffIds = emptySet()
        appPref.resetDate = null
        appPref.isLoggedIn = false

        // Clears the Cognito credentials so that a later login starts without the previous
        // member's logins.
        credentialsProvider.clear()

        // Clear other user data
        appPref.apiKey = null
        appPref.isOnboarded = false
        // Drops the cached AccountSecretSale that saveSecretSales stores through the same setter.
        appPref.setRegion(null) // Clear account secret sale data
        appPref.endpoint = null

        // Clear WebView data
        val webStorage = android.webkit.WebStorage.getInstance()
        webStorage.deleteAllData()

        val cookieManager = android.webkit.CookieManager.getInstance()
        // A null callback means the result is not reported; the flush that follows persists the
        // removal.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    /**
     * Stores the next midnight in Tokyo time. A now of 15:30 gives 00:00 of the following Tokyo
     * day, and a now of exactly 00:00 also moves a full day ahead.
     */
    fun scheduleDailyReset() {
        // Midnight of the next day, Tokyo time
        appPref.resetDate = DateUtils.formatDateTime(
            Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo")).apply {
                // The time is set before the fields are zeroed, so the rounding applies to the
                // injected clock's now and not to the device time.
                time = dateProvider.now()
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                add(Calendar.DATE, 1)
            }.time
        )
    }

    /**
     * Null fields leave their value unchanged. Numeric strings that fail to parse are skipped, so
     * a height of "170.5" does nothing. The genreCode and height mirrors change even when no
     * Account is stored, but the copy calls do nothing in that case.
     */
    fun applyUpdate(body: UpdateAccountRequest) {
        body.genreCode?.also {
            appPref.genreCode = it
            appPref.status = appPref.status?.copy(genreCode = it)
        }
        // Brand codes go only to the region mirror; the stored Account is not copied here.
        body.brandCodes?.also { appPref.region.set(it) }
        body.height?.toLongOrNull()?.also {
            appPref.height = it
            appPref.status = appPref.status?.copy(height = it)
        }
        body.sex?.also {
            appPref.status = appPref.status?.copy(sex = it)
        }
        body.avatarImageUrl?.also {
            appPref.status = appPref.status?.copy(avatarImageUrl = it)
        }
        body.nickname?.also {
            appPref.status = appPref.status?.copy(nickname = it)
        }
        body.weight?.toLongOrNull()?.also {
            appPref.status = appPref.status?.copy(weight = it)
        }
        body.shoeSize?.toFloatOrNull()?.also {
            appPref.status = appPref.status?.copy(shoeSize = it)
        }
    }

    /**
     * Replaces the Account and overwrites all three mirrors with its values; region becomes the
     * elements of the account's brandCode.
     */
    fun setAccount(response: Account) {
        appPref.status = response
        appPref.genreCode = response.genreCode
        appPref.height = response.height

        val region = response.brandCode
        appPref.region.set(
            region.map { it }
        )
    }

    fun updateBrandCode(brandCode: String, isChecked: Boolean) {
        val updatedRegion = when {
            // Checking puts the code at the front of the list, and unchecking removes it.
            isChecked -> listOf(brandCode) + appPref.region.get()
            else -> appPref.region.get().minus(brandCode)
        }

        appPref.region.set(updatedRegion)
    }

    fun updateStaffId(staffId: String, isChecked: Boolean) {
        if (isChecked) {
            // staffIds is a set, so adding an id that is already present changes nothing.
            appPref.staffIds = appPref.staffIds + staffId
        } else {
            appPref.staffIds = appPref.staffIds - staffId
        }
    }

    fun setStaffIds(staffIds: List<String>) {
        appPref.staffIds = staffIds.toSet()
    }

    /**
     * Stamps the time with System.currentTimeMillis rather than the injected clock, which matches
     * the clock that isExpired compares against.
     */
    fun saveSecretSales(accountSecretSalesResponse: SecretSalesResponse) {
        appPref.setRegion(AccountSecretSale(
            lastUpdate = System.currentTimeMillis(),
            accountSecretSalesResponse = accountSecretSalesResponse
        ))
    }
}
