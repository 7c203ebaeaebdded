/* Stand-in for Xiaomi's GetApps referrer callback (see GetAppsReferrerClient). */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);
}
