/*
 * Builds the Compose section of a styling detail screen that shows a PR label, a stylist card and
 * salon information. SalonComponent is the entry point: it unpacks the salon DPO and passes one
 * link callback, the tracker and the styling id down to Stylist and Salon, which lay out their
 * rows through SalonRow, SalonInfoLabel and SocialMediaIcon. Each tap handler calls the caller's
 * callback first and then logs a user action on the tracker with the styling id. The only local
 * state is the pair of expand and ellipsis flags held inside each BioText.
 */
package app.salon.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import text.AppText
import app.model.Stylist
import app.model.StylingSalon
import app.theme.color.buttonGradientColors
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo

/**
 * Shows a bio capped at three lines, with a button that expands it to full length; once expanded
 * it stays expanded while this composable remains in the composition, because nothing sets
 * isExpanded back to false.
 */
@Composable
fun BioText(bio: String, stylingId: String, tracker: AnalyticsTracker) {
    // isEllipsized is written from the layout callback, so it starts false on the first frame and
    // only turns true after layout reports a cut-off last line.
    var isExpanded by remember { mutableStateOf(false) }
    var isEllipsized by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
    ) {
        // With maxLines 3, a five-line bio lays out as three lines and the last one is ellipsized,
        // which sets isEllipsized; after expansion maxLines is Int.MAX_VALUE, so the last line is
        // no longer cut and the flag drops back to false.
        AppText(
            text = bio,
            color = colorResource(R.color.text_primary),
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isExpanded) Int.MAX_VALUE else 3,
            onTextLayout = { result ->
                isEllipsized = result.isLineEllipsized(result.lineCount - 1)
            },
            style = TextStyle(fontSize = 15.sp, lineHeight = 21.sp),
        )
        // The expand button is shown only while the bio is cut off.
        if (isEllipsized && !isExpanded) {
            // Tapping expands the text and logs the action; the button then disappears because
            // isExpanded stays true.
            TextButton(
                onClick = {
                    isExpanded = true
                    tracker.logUserAction("StylingDetail", "StylistInfo", stylingId)
                },
                modifier = Modifier.align(Alignment.End),
            ) {
                AppText(
                    text = stringResource(R.string.styling_salon_bio_more),
                    color = colorResource(R.color.text_secondary),
                )
            }
        } else {
            // The spacer keeps a 16dp gap under the text whenever no button is shown.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Draws a small rounded tag on the secondary text colour; the outer Box carries the 16dp start
 * inset, so the background covers only the padded text.
 */
@Composable
fun PRLabel() {
    Box(modifier = Modifier.padding(start = 16.dp)) {
        Box(
            modifier = Modifier
                .background(colorResource(R.color.text_secondary), RoundedCornerShape(2.dp))
                .padding(horizontal = 9.dp, vertical = 3.dp)
        ) {
            AppText(
                text = stringResource(R.string.styling_salon_pr_label),
                color = Color.White,
                style = TextStyle(fontSize = 10.sp),
            )
        }
    }
}

/**
 * Lays out the salon block: a header, a full-width image, then label and value rows spaced 16dp
 * apart. The access and additional description rows appear only when those fields are non-null,
 * and the address and tel rows are tappable. onClickLink defaults to a no-op, so SNS and reserve
 * taps only log when no callback is supplied.
 */
@Composable
fun Salon(
    salon: StylingSalon,
    onClickLink: (String) -> Unit = NoOpStringLambdaA,
    onClickTel: (String) -> Unit,
    onClickAddress: (String) -> Unit,
    stylingId: String,
    tracker: AnalyticsTracker,
) {
    Column {
        AppText(
            text = stringResource(R.string.styling_salon_header_salon_info),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = colorResource(R.color.text_primary),
            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 21.sp),
        )
        // The image fills the width and its height follows the aspect ratio; the no_image drawable
        // shows while the URL loads.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(salon.imageUrl)
                    .placeholder(R.drawable.no_image)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            SalonRow(R.string.styling_salon_label_name, salon.name)
            SalonRow(
                R.string.styling_salon_label_address,
                stringResource(R.string.styling_salon_address, salon.zipCode, salon.address),
            ) {
                // The callback gets the address and the zip code joined by a comma; for example,
                // address "X" and zip "Y" give "X, Y", regardless of how the displayed resource
                // string arranges them.
                onClickAddress(salon.address + ", " + salon.zipCode)
                tracker.logUserAction("StylingDetail", "SalonMap", stylingId)
            }
            val access = salon.access
            if (access != null) {
                SalonRow(R.string.styling_salon_label_access, access)
            }
            val businessHours = salon.businessHours
            // Each non-null day is formatted with its own resource and null days are dropped; with
            // weekday and sunday set, the value is two lines. When all four are null, the row
            // still shows, with an empty value.
            val businessHoursText = listOfNotNull(
                businessHours.weekday?.let {
                    stringResource(R.string.styling_salon_business_hours_weekday, it)
                },
                businessHours.saturday?.let {
                    stringResource(R.string.styling_salon_business_hours_saturday, it)
                },
                businessHours.sunday?.let {
                    stringResource(R.string.styling_salon_business_hours_sunday, it)
                },
                businessHours.publicHoliday?.let {
                    stringResource(R.string.styling_salon_business_hours_public_holiday, it)
                },
            ).joinToString("\n")
            SalonRow(R.string.styling_salon_label_business_hours, businessHoursText)
            // The tel row passes the raw number to onClickTel before logging.
            SalonRow(R.string.styling_salon_label_tel, salon.tel) {
                onClickTel(salon.tel)
                tracker.logUserAction("StylingDetail", "SalonTel", stylingId)
            }
            val additionalDescription = salon.additionalDescription
            if (additionalDescription != null) {
                SalonRow(R.string.styling_salon_label_additional_description, additionalDescription)
            }
            val sns = salon.sns
            // The SNS row appears only when at least one link is set.
            if (sns != null && listOf(sns.instagramUrl, sns.tiktokUrl, sns.youtubeUrl).any { it != null }) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    SalonInfoLabel(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        labelResId = R.string.styling_salon_label_sns,
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The icons re-read salon.sns with safe calls; an icon whose URL is null
                        // renders nothing, so it takes no slot in the 8dp spacing.
                        SocialMediaIcon(
                            salon.sns?.instagramUrl,
                            R.drawable.ic_sns_instagram,
                            "Instagram",
                        ) {
                            // The URL is read again inside the click, so onClickLink only ever
                            // receives a non-null value; the log call runs in either case.
                            salon.sns?.instagramUrl?.let { onClickLink(it) }
                            tracker.logUserAction("StylingDetail", "SalonInstagram", stylingId)
                        }
                        SocialMediaIcon(
                            salon.sns?.tiktokUrl,
                            R.drawable.ic_sns_tiktok_transparent,
                            "TikTok",
                        ) {
                            salon.sns?.tiktokUrl?.let { onClickLink(it) }
                            tracker.logUserAction("StylingDetail", "SalonTikTok", stylingId)
                        }
                        SocialMediaIcon(
                            salon.sns?.youtubeUrl,
                            R.drawable.ic_sns_youtube,
                            "YouTube",
                        ) {
                            salon.sns?.youtubeUrl?.let { onClickLink(it) }
                            tracker.logUserAction("StylingDetail", "SalonYoutube", stylingId)
                        }
                    }
                }
            }
            // The reserve button appears only for a non-empty reserveUrl and hands that URL to
            // onClickLink.
            if (salon.reserveUrl.isNotEmpty()) {
                // Clipping to CircleShape before the background and clickable makes both the
                // gradient and the ripple pill-shaped, and the remembered interaction source stays
                // the same across recompositions.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(Brush.horizontalGradient(buttonGradientColors))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                        ) {
                            onClickLink(salon.reserveUrl)
                            tracker.logUserAction("StylingDetail", "SalonReserve", stylingId)
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    // fillMaxWidth on the text stretches the button across the column, and the
                    // 16dp vertical padding sets its height.
                    AppText(
                        text = stringResource(R.string.styling_salon_detail_button),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
                        color = colorResource(R.color.white_A100),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Takes the DPO and lets callers omit any callback, since each defaults to its own no-op object.
 */
@Composable
fun SalonComponent(
    dpo: StaffStylingDetailDpo.SalonDpo,
    onClickTel: (String) -> Unit = NoOpStringLambdaB,
    onClickAddress: (String) -> Unit = NoOpStringLambdaC,
    onClickLink: (String) -> Unit = NoOpStringLambdaD,
    tracker: AnalyticsTracker,
) {
    Column(modifier = Modifier.background(colorResource(R.color.background_primary))) {
        Spacer(modifier = Modifier.height(32.dp))
        PRLabel()
        // Stylist and salon are each optional; when both are null, the section shows only the PR
        // label between the two 32dp spacers.
        val response = dpo.staffsStylingDetailSalon
        val stylist = response.stylist
        if (stylist != null) {
            Stylist(stylist, dpo.salonType, onClickLink, dpo.stylingId, tracker)
        }
        // The divider is drawn only when both blocks are present, so it always separates two
        // blocks.
        if (response.stylist != null && response.salon != null) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = colorResource(R.color.border_primary),
            )
        }
        val salon = response.salon
        if (salon != null) {
            // onClickLink is shared by both blocks, so stylist SNS taps, salon SNS taps and
            // reserve taps all reach the same callback.
            Salon(salon, onClickLink, onClickTel, onClickAddress, dpo.stylingId, tracker)
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * The fixed 80dp width makes every SalonRow value start at the same x, which forms a second
 * column.
 */
@Composable
fun SalonInfoLabel(modifier: Modifier, @StringRes labelResId: Int) {
    AppText(
        text = stringResource(labelResId),
        modifier = modifier.width(80.dp),
        color = colorResource(R.color.text_quaternary),
        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 21.sp),
    )
}

/**
 * Shows one label and value pair; a non-null onClick makes the value tappable and accent blue,
 * otherwise the value is plain primary text.
 */
@Composable
fun SalonRow(@StringRes labelResId: Int, value: String, onClick: (() -> Unit)? = null) {
    Row(verticalAlignment = Alignment.Top) {
        // Both children align by their first baseline, so the 14sp label and the 15sp value share
        // a text line even when the value wraps.
        SalonInfoLabel(modifier = Modifier.alignByBaseline(), labelResId = labelResId)
        AppText(
            text = value,
            modifier = if (onClick == null) {
                Modifier.alignByBaseline()
            } else {
                Modifier
                    .alignByBaseline()
                    .clickable { onClick() }
            },
            color = colorResource(if (onClick != null) R.color.accent_blue else R.color.text_primary),
            style = TextStyle(fontSize = 15.sp, lineHeight = 21.sp),
        )
    }
}

/**
 * Draws a 44dp tappable icon when url is non-null and nothing otherwise; the url is only
 * null-checked here, and the click lambda decides what to open.
 */
@Composable
fun SocialMediaIcon(
    url: String?,
    @DrawableRes iconResId: Int,
    contentDescription: String,
    onClickLink: () -> Unit,
) {
    if (url != null) {
        Image(
            painter = painterResource(iconResId),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(44.dp)
                .clickable { onClickLink() },
        )
    }
}

/**
 * Lays out the stylist block: a header chosen by salon type, an 80dp round photo beside the kana
 * name, the name and the SNS icons, then the bio when present.
 */
@Composable
fun Stylist(
    stylist: Stylist,
    salonType: StaffStylingDetailDpo.SalonDpo.SalonType,
    onClickLink: (String) -> Unit,
    stylingId: String,
    tracker: AnalyticsTracker,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        AppText(
            text = stringResource(
                when (salonType) {
                    StaffStylingDetailDpo.SalonDpo.SalonType.HAIR -> R.string.styling_salon_header_stylist
                    StaffStylingDetailDpo.SalonDpo.SalonType.NAIL -> R.string.styling_salon_header_nailist
                }
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            color = colorResource(R.color.text_primary),
            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 21.sp),
        )
        Row {
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(stylist.imageUrl)
                        .placeholder(R.drawable.no_image)
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .align(Alignment.CenterVertically)
                    .clip(CircleShape),
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Both name lines are limited to one line and ellipsized, so long names cannot
                // push the SNS icons down.
                AppText(
                    text = stylist.nameKana,
                    color = colorResource(R.color.text_tertiary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(fontSize = 12.sp, lineHeight = 12.sp),
                )
                AppText(
                    text = stylist.name,
                    color = colorResource(R.color.text_primary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 21.sp),
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // There is no any-URL check here, unlike in Salon: the icon row is always laid
                    // out and stays empty when sns is null or holds no URLs.
                    val sns = stylist.sns
                    if (sns != null) {
                        SocialMediaIcon(sns.instagramUrl, R.drawable.ic_sns_instagram, "Instagram") {
                            sns.instagramUrl?.let { onClickLink(it) }
                            tracker.logUserAction("StylingDetail", "StylistInstagram", stylingId)
                        }
                        SocialMediaIcon(sns.tiktokUrl, R.drawable.ic_sns_tiktok_transparent, "TikTok") {
                            sns.tiktokUrl?.let { onClickLink(it) }
                            tracker.logUserAction("StylingDetail", "StylistTiktok", stylingId)
                        }
                        SocialMediaIcon(sns.youtubeUrl, R.drawable.ic_sns_youtube, "YouTube") {
                            sns.youtubeUrl?.let { onClickLink(it) }
                            tracker.logUserAction("StylingDetail", "StylistYoutube", stylingId)
                        }
                    }
                }
            }
        }
        // The bio text and its expand button exist only for a non-null bio.
        val bio = stylist.bio
        if (bio != null) {
            BioText(bio, stylingId, tracker)
        }
    }
}
