/*
 * Contract for reading and writing app settings, account and session data, and cached lists;
 * storage and defaults belong to implementing classes. Most entries are getter and setter pairs,
 * but several values are read-only here, and two methods return rx preferences Preference objects
 * instead of values.
 */
package app.prefs;

import java.util.List;
import java.util.Set;

import app.model.Account;
import app.campaign.CartUrlGaQuery;
import app.master2.Master;
import account.AccountSecretSale;
import app.model.MasterIndexesResponse;
import app.model.RecommendsConfigResponse;
import app.history2.ItemHistory;
import app.history2.ItemSearchHistory;
import com.f2prateek.rx.preferences2.Preference;

public interface AppPreferences {

    int getVersion();

    void setVersion(int value);

    boolean isFirstLaunch();

    int getLaunchCount();

    boolean isCompact();

    void setCompact(boolean value);

    /**
     * getRegionInfo and setRegion exchange an AccountSecretSale and are separate from getRegion
     * below, which returns a Preference holding a list of strings.
     */
    AccountSecretSale getRegionInfo();

    void setRegion(AccountSecretSale info);

    void setVerbose(boolean value);

    boolean isVerbose();

    void setOffline(boolean value);

    boolean isOffline();

    void setEndpoint(final String endpoint);

    String getEndpoint();

    void setApiKey(String value);

    String getApiKey();

    void setServerUrl(String value);

    String getServerUrl();

    /**
     * Takes a single language tag, while language and country are read back through separate
     * getters.
     */
    void setLocale(String languageTag);

    String getLanguage();

    String getCountry();

    void setDeviceId(String value);

    void setSession(Master session);

    Master getSession();

    boolean isLoggedIn();

    void setLoggedIn(boolean value);

    void setAuthToken(String token);

    String getAuthToken();

    void setRefreshToken(String token);

    String getToken();

    void setStatus(Account status);

    Account getStatus();

    String getAvatarUrl();

    String getDisplayName();

    void setPageSize(int size);

    boolean isVerified();

    Long getUserId();

    CartUrlGaQuery getDisplayMode();

    void setDisplayMode(CartUrlGaQuery displayMode);

    void setLastSync(Long lastSync);

    void setAnalyticsEnabled(boolean analyticsEnabled);

    void setCurrency(String currency);

    void setNotificationsEnabled(boolean notificationsEnabled);

    void setMarketingEnabled(boolean value);

    void setOnboarded(boolean onboarded);

    boolean isOnboarded();

    void setUser(RecommendsConfigResponse user);

    RecommendsConfigResponse getUser();

    void setSettingsProfile(MasterIndexesResponse profile);

    MasterIndexesResponse getSettingsProfile();

    /**
     * Uses a raw Set with no element type, so callers must cast its elements; setFavorites, by
     * contrast, is typed as Long.
     */
    void setHiddenItems(Set value);

    Set getHiddenItems();

    void setFavorites(Set<Long> value);

    Set<Long> getFavorites();

    List<ItemSearchHistory> getHistory();

    void setHistory(List<ItemSearchHistory> value);

    /**
     * Returns the Preference object rather than its value, so callers can read, write or observe
     * the stored list themselves.
     */
    Preference<List<ItemHistory>> getCache();

    Preference<List<String>> getRegion();

    String getGenreCode();

    void setGenreCode(String genreCode);

    Long getHeight();

    void setHeight(Long height);

    Set<String> getStaffIds();

    void setStaffIds(Set<String> staffIds);

    String getResetDate();

    void setResetDate(String resetDate);

    boolean isSynced();

    boolean isOnboardingShown();

    String getSessionId();

    String getEmail();
}
