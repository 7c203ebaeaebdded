package app.deeplink2

import android.content.Intent
import app.deeplink.IntentHandler
import app.deeplink.Plugin
import analytics.EventTracker
import app.resources2.App

/**
 * 딥 링크를 통해 앱을 열 때의 이벤트를 처리하기 위한 플러그인 핸들러
 * **/
class DeepLinkHandler: Plugin, IntentHandler {
    companion object {
        private const val version: String = "2.22.0"
    }

    private var handled = false

    /**
     * 이 플러그인의 이름
     * **/
    override val name: String
        get() = "DeepLinkEvent"

    /**
     * 이 플러그인의 버전
     * **/
    override fun versionName(): String = version

    /**
     * 앱에 이 플러그인을 등록
     *
     * @param app 앱의 인스턴스
     * **/
    override fun install(app: App) {
        app.register(this)
    }

    /**
     * Only Intents with a data URI are tracked; Intents without one get no marker.
     */
    override fun handleIntent(intent: Intent?) {
        intent?.data?.let {
            // 같은 인텐트로 이벤트가 두 번 전송되지 않도록 표시를 확인하고 남긴다
            if (intent.hasExtra("_krt_deep_link_event")) return
            // The event sends the whole data URI string under the "url" key.
            EventTracker.track(AppOpenDeepLinkEvent(BaseLoadingBinding.AppOpen, it.toString()))
            // The marker is written onto the same Intent, so handling it again returns before
            // tracking.
            intent.putExtra("_krt_deep_link_event", true)
        }
    }

    override fun isHandled(): Boolean {
        return handled
    }
}
