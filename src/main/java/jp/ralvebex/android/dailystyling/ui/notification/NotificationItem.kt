package jp.ralvebex.android.dailystyling.ui.notification

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import jp.ralvebex.android.dailystyling.gateways.enums.ReadStatus
import jp.ralvebex.android.dailystyling.gateways.enums.PushType

import app.model.Notice

import app.pricing.DisplayPeriod

/**
 * The whole Notice is kept alongside its copied fields so ReadAction can match it by rId.
 */
data class NotificationItem(
    val rId: String,
    val notice: Notice,
    val readStatus: String,
    val pushUrl: String,
    val brandName: String,
    val pushImgUrl: String,
    val pushTitle: String,
    val pushText: String,
    val pushType: PushType?,
    val deliveryDate: LocalDateTime?,
    val endDate: LocalDateTime?,
    val iconColor: String?,
    val iconText: String?
) : DisplayPeriod {
    val isRead: Boolean get() = readStatus == ReadStatus.READ_DETAIL.value
    /**
     * Computed once at construction, so it does not change as time passes. copy() builds a new
     * item and computes it again. A null deliveryDate counts as not recent.
     */
    val isRecent: Boolean = if (deliveryDate != null) isWithinDays(deliveryDate, days = 2L) else false

    override fun toString(): String =
        "NotificationListDpo(rId=$rId, notice=$notice, readStatus=$readStatus, pushUrl=$pushUrl" +
            ", brandName=$brandName, pushImgUrl=$pushImgUrl, pushTitle=$pushTitle, pushText=$pushText" +
            ", pushType=$pushType, deliveryDate=$deliveryDate, endDate=$endDate" +
            ", iconColor=$iconColor, iconText=$iconText)"

    companion object {
        /**
         * A null pushText becomes an empty string. pushType, both dates and the icon fields may
         * stay null.
         */
        fun fromNotice(
            notice: Notice
        ): NotificationItem = NotificationItem(
            rId = notice.rId,
            notice = notice,
            readStatus = notice.readStatus,
            pushUrl = notice.pushURL,
            brandName = notice.brandName,
            pushImgUrl = notice.pushImgURL,
            pushTitle = notice.pushTitle,
            pushType = PushType.fromValue(notice.pushType),
            pushText = notice.pushText.orEmpty(),
            deliveryDate = notice.deliveryDate.toDateTime(),
            endDate = notice.endDate.toDateTime(),
            iconColor = notice.iconColor,
            iconText = notice.iconText
        )
    }
}

/** Parses an API date-time (yyyy-MM-dd'T'HH:mm:ssZ); null when the text is not one. */
private fun String.toDateTime(): LocalDateTime? =
    runCatching { LocalDateTime.parse(this, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")) }.getOrNull()
