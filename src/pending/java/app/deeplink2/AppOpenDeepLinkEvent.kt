package app.deeplink2

import app.event.Event

/**
 * 앱을 딥 링크를 통해서 열 때의 이벤트
 * **/
internal class AppOpenDeepLinkEvent(eventName: BaseLoadingBinding, url: String) : Event(eventName, mapOf(Pair("url", url)))
