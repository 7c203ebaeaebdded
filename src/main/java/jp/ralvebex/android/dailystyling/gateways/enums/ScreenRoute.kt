/*
 * Enumerates screen routes, each identified by a code string, with an optional screenName that
 * defaults to null and a doCartUpdateOnDestroy flag that defaults to false.
 */
package jp.ralvebex.android.dailystyling.gateways.enums

enum class ScreenRoute(
    val code: String,
    val screenName: String? = null,
    val doCartUpdateOnDestroy: Boolean = false
) {
    MY_PAGE(code = "MyPage"),
    NEWS(code = "NewsList"),
    TERMS_OF_SERVICE(code = "TermsOfService"),
    PASSWORD_REMINDER(code = "PasswordReminder"),
    MEMBER_REGISTRATION(code = "MemberRegistration"),
    /**
     * The only route with doCartUpdateOnDestroy set to true; screenName is set here and on
     * RESERVATION and STORE_STOCK only.
     */
    CART(code = "Cart", screenName = "SHOPPING_CART", doCartUpdateOnDestroy = true),

    GUEST_CART(code = "GuestCart"),
    RESERVATION(code = "Reservation", screenName = "RESERVATION"),
    STORE_STOCK(code = "StoreStock", screenName = "STORE_INVENTORY"),
    WEB_STORE(code = "WebStore"),
    BRAND_TOP(code = "BrandTop"),

    CHANGE_MEMBER_INFO(code = "ChangeMemberInfo"),
    ORDER_HISTORY(code = "OrderHistory"),
    POINT_HISTORY(code = "PointHistory"),
    COUPON_HISTORY(code = "CouponHistory"),
    REVIEW_HISTORY(code = "ReviewHistory"),
    EC_LEGAL_NOTATION(code = "EcLegalNotation"),
    /**
     * The code is spelled "Privacypolicy" with a lowercase p, unlike the other CamelCase codes, so
     * matches against it must use this exact casing.
     */
    PRIVACY_POLICY(code = "Privacypolicy"),
    HELP(code = "Help"),

    REVIEW_ENTRY(code = "ReviewEntry"),
    ABOUT_RANK(code = "AboutActionScore"),

    ORDER_HISTORY_DETAIL(code = "OrderHistoryDetail"),
    ABOUT_QUICK_PICK(code = "AboutQuickPick"),
    QA_MERIT(code = "QaMerit"),

    /**
     * The code does not follow the constant name, so look routes up by code, not by name.
     */
    ABOUT_BODYGRAM(code = "AboutBratavio"),

    // Event系
    EVENT_LIST(code = "EventList"),
    EVENT_DETAIL(code = "EventDetail"),
    EVENT_RESERVATION_HISTORY(code = "EventReservationHistory"),
}
