package app.prefs;

import java.util.List;
import java.util.Set;

import app.model.Account;
import app.campaign.CartUrlGaQuery;
import app.master2.Master;
import account.AccountSecretSale;
import app.model.MasterIndexesResponse;
import app.model.RecommendsConfigResponse;
import preference.ObjectPreference;

public interface AppPreferences {

    int getVersion();

    void setVersion(int value);

    /**
     * isFirstLaunch and getLaunchCount are read-only through this interface.
     */
    boolean isFirstLaunch();

    int getLaunchCount();

    boolean isCompact();

    void setCompact(boolean value);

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

    /**
     * Returns a boxed Long, which, unlike a primitive, can be null.
     */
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
     * Raw Set and List types: element types are not checked at compile time, so callers must cast
     * what they read.
     */
    void setHiddenItems(Set value);

    Set getHiddenItems();

    void setFavorites(Set value);

    Set getFavorites();

    List getHistory();

    void setHistory(List value);

    /**
     * These return ObjectPreference wrappers rather than stored values.
     */
    ObjectPreference getCache();

    ObjectPreference getRegion();
}
