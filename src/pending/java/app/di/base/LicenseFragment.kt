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
import app.licenses.d_2
import app.licenses.e_2
import app.util.trackScreen

internal class LicenseFragment : Fragment(R.layout.fragment_license) {

    @Inject
    internal lateinit var transitionManager: MainView
    @Inject
    internal lateinit var tracker: AnalyticsTracker

    private val binding: RecyclerToolbarBinding by dataBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the rest of
        // the fragment lifecycle runs.
        BaseInjectorComponent.builder().appComponent(AppComponent.from(context)).build().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Assigned on every resume, before the screen event is sent, replacing any value left by
        // another screen.
        tracker.userId = "CREDIT"
        trackScreen(AppScreen.CREDIT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation button goes to showStaffStyling, not back through the back
        // stack.
        binding.toolbar.setNavigationOnClickListener { transitionManager.showStaffStyling() }
        // e: entry without licence text, b/c: Apache 2.0 from GitHub (c with a licence path), d: BSD from GitHub
        binding.recyclerView.adapter = d_2(
                listOf(
                        e_2.e("Android SDK", "Google Inc.", "https://developer.android.com/sdk/terms.html"),
                        e_2.b("android/platform_frameworks_support"),
                        e_2.b("aws/aws-sdk-android"),
                        e_2.e("Amazon Cognito Identity Provider", "Amazon Software License", "http://aws.amazon.com/asl/"),
                        e_2.e("Firebase", "Google Inc.", "https://firebase.google.com/terms"),
                        e_2.c("ReactiveX/RxKotlin", "2.x/LICENSE"),
                        e_2.c("ReactiveX/RxAndroid", "2.x/LICENSE"),
                        e_2.d("facebook/fresco"),
                        e_2.b("coil-kt/coil"),
                        e_2.b("KeepSafe/TapTargetView"),
                        e_2.c("hotchemi/PermissionsDispatcher", "LICENCE"),
                        e_2.c("kubode/ImmediateLooperScheduler", "2.x/LICENSE.txt"),
                        e_2.b("google/gson"),
                        e_2.b("google/dagger"),
                        e_2.b("zxing/zxing"),
                        e_2.e("zxing-android-embedded", "Journey Mobile", "https://github.com/journeyapps/zxing-android-embedded"),
                        e_2.b("JakeWharton/ViewPagerIndicator"),
                        e_2.b("ApmeM/android-flowlayout"),
                        e_2.c("JetBrains/kotlin", "license/LICENSE.txt"),
                        e_2.b("yshrsmz/LicenseAdapter"),
                        e_2.b("square/retrofit"),
                        e_2.b("square/okhttp"),
                        e_2.b("android/android-ktx"),
                        e_2.b("skydoves/Balloon"),
                        e_2.b("apache/commons-io")
                )
        )
    }
}
