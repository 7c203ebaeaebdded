/*
 * Shows the app's open-source licence credits in a list, under a toolbar whose navigation button
 * leaves the screen. Dependencies are injected in onCreate, each resume reports the screen to
 * analytics through two separate calls, and onViewCreated wires the toolbar and fills the recycler
 * view with a LicenseAdapter built from a fixed list of entries. The injected fields are lateinit,
 * so every later callback relies on onCreate having run the injection first.
 */
package app.di.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.RecyclerToolbarBinding
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import net.yslibrary.licenseadapter.LicenseAdapter
import net.yslibrary.licenseadapter.Licenses
import app.util.trackScreen

/**
 * The Fragment constructor inflates fragment_license, and the binding delegate reads that layout's
 * views as a RecyclerToolbarBinding.
 */
internal class LicenseFragment : Fragment(R.layout.fragment_license) {

    @Inject
    internal lateinit var transitionManager: MainView
    @Inject
    internal lateinit var tracker: AnalyticsTracker

    private val binding: RecyclerToolbarBinding by dataBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both lateinit fields are set before the
        // superclass does its creation work; reading either field before this line would throw
        // UninitializedPropertyAccessException.
        BaseInjectorComponent.builder().appComponent(AppComponent.from(context)).build().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen records a new view; the screen
        // is reported both through the tracker under "CREDIT" and through trackScreen with
        // AppScreen.CREDIT.
        tracker.sendScreenView("CREDIT")
        trackScreen(AppScreen.CREDIT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation button calls showStaffStyling on the injected MainView; the adapter below
        // is built again with the full list each time the view is created.
        binding.toolbar.setNavigationOnClickListener { transitionManager.showStaffStyling() }
        // noContent: entry without licence text; Apache 2.0 from GitHub (with a licence path where given); BSD from GitHub
        binding.recyclerView.adapter = LicenseAdapter(
                listOf(
                        Licenses.noContent("Android SDK", "Google Inc.", "https://developer.android.com/sdk/terms.html"),
                        Licenses.fromGitHubApacheV2("android/platform_frameworks_support"),
                        Licenses.fromGitHubApacheV2("aws/aws-sdk-android"),
                        Licenses.noContent("Amazon Cognito Identity Provider", "Amazon Software License", "http://aws.amazon.com/asl/"),
                        Licenses.noContent("Firebase", "Google Inc.", "https://firebase.google.com/terms"),
                        Licenses.fromGitHubApacheV2("ReactiveX/RxKotlin", "2.x/LICENSE"),
                        Licenses.fromGitHubApacheV2("ReactiveX/RxAndroid", "2.x/LICENSE"),
                        Licenses.fromGitHubBSD("facebook/fresco"),
                        Licenses.fromGitHubApacheV2("coil-kt/coil"),
                        Licenses.fromGitHubApacheV2("KeepSafe/TapTargetView"),
                        Licenses.fromGitHubApacheV2("hotchemi/PermissionsDispatcher", "LICENCE"),
                        Licenses.fromGitHubApacheV2("kubode/ImmediateLooperScheduler", "2.x/LICENSE.txt"),
                        Licenses.fromGitHubApacheV2("google/gson"),
                        Licenses.fromGitHubApacheV2("google/dagger"),
                        Licenses.fromGitHubApacheV2("zxing/zxing"),
                        Licenses.noContent("zxing-android-embedded", "Journey Mobile", "https://github.com/journeyapps/zxing-android-embedded"),
                        Licenses.fromGitHubApacheV2("JakeWharton/ViewPagerIndicator"),
                        Licenses.fromGitHubApacheV2("ApmeM/android-flowlayout"),
                        Licenses.fromGitHubApacheV2("JetBrains/kotlin", "license/LICENSE.txt"),
                        Licenses.fromGitHubApacheV2("yshrsmz/LicenseAdapter"),
                        Licenses.fromGitHubApacheV2("square/retrofit"),
                        Licenses.fromGitHubApacheV2("square/okhttp"),
                        Licenses.fromGitHubApacheV2("android/android-ktx"),
                        Licenses.fromGitHubApacheV2("skydoves/Balloon"),
                        Licenses.fromGitHubApacheV2("apache/commons-io")
                )
        )
    }
}
