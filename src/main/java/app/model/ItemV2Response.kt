/*
 * Holds one item record decoded from JSON, where Gson fills each property from the key named in
 * its annotation, and lets Android components pass that record to each other as a Parcelable.
 * writeToParcel writes every property in declaration order. The CREATOR companion rebuilds an
 * instance by reading the same sequence back with matching primitive reads. Nested records such as
 * SKUs, images, tags and videos are written and read by their own writeToParcel and CREATOR, so
 * this class's parcel layout also depends on theirs. The two methods share only the parcel's
 * read/write position, so their field order must stay identical.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Each nullable property below is either preceded by a presence flag or passed through
 * writeString's own null handling. Non-null strings are restored with !!, so a null arriving in
 * one of them makes createFromParcel throw.
 */
data class ItemV2Response(
    @SerializedName("discountRate") val discountRate: Long?,
    @SerializedName("secretSalePrice") val secretSalePrice: Long?,
    @SerializedName("availableOn") val availableOn: String?,
    @SerializedName("code") val code: String,
    @SerializedName("contactItemNo") val contactItemNo: String,
    @SerializedName("skus") val skus: List<ItemSku>,
    @SerializedName("notes") val notes: String?,
    @SerializedName("originalPrice") val originalPrice: Long?,
    @SerializedName("itemColorName") val itemColorName: String,
    @SerializedName("needsItemCodeForDeliveryInfo") val needsItemCodeForDeliveryInfo: Boolean,
    @SerializedName("colorChips") val colorChips: List<String>,
    @SerializedName("secretSalePoint") val secretSalePoint: SecretSalePoint?,
    @SerializedName("isReserveItem") val isReserveItem: Boolean,
    @SerializedName("title") val title: String?,
    @SerializedName("isFurniture") val isFurniture: Boolean,
    @SerializedName("point") val point: Long,
    @SerializedName("defaultColorCode") val defaultColorCode: String,
    @SerializedName("pointUpSecretSaleDispNo") val pointUpSecretSaleDispNo: String?,
    @SerializedName("features") val features: List<ItemFeature>?,
    @SerializedName("itemFeatures") val itemFeatures: List<String>,
    @SerializedName("itemMaterial") val itemMaterial: String,
    @SerializedName("genreCode") val genreCode: String?,
    @SerializedName("itemImages") val itemImages: List<ItemImage>,
    @SerializedName("itemSizesComment") val itemSizesComment: String?,
    @SerializedName("contactItemName") val contactItemName: String,
    @SerializedName("price") val price: Long,
    @SerializedName("itemDetailUrl") val itemDetailUrl: String,
    @SerializedName("laundryMarks") val laundryMarks: List<LaundryMark>,
    @SerializedName("secretSaleDiscountRate") val secretSaleDiscountRate: Long?,
    @SerializedName("itemWeight") val itemWeight: String?,
    @SerializedName("brandCode") val brandCode: String,
    @SerializedName("laundryComment") val laundryComment: String?,
    @SerializedName("detailVideo") val detailVideo: DetailVideo?,
    @SerializedName("isCampaignPoint") val isCampaignPoint: Boolean?,
    @SerializedName("itemIcons") val itemIcons: List<ItemIcon>?,
    @SerializedName("itemSizeImageUrl") val itemSizeImageUrl: String?,
    @SerializedName("isDelvPlanDtDisp") val isDelvPlanDtDisp: Boolean,
    @SerializedName("categoryCode") val categoryCode: String?,
    @SerializedName("tags") val tags: List<TagItem>,
    @SerializedName("itemSizeName") val itemSizeName: String,
    @SerializedName("postage") val postage: Long?,
    @SerializedName("discountSecretSaleDispNo") val discountSecretSaleDispNo: String?,
    @SerializedName("itemSizeDetails") val itemSizeDetails: List<ItemSizeDetail>,
    @SerializedName("vimeo") val vimeo: VimeoInfo?,
    @SerializedName("name") val name: String,
    @SerializedName("comment") val comment: String,
    @SerializedName("campaignName") val campaignName: String?
) : Parcelable {

    // Nullable values are preceded by a 0/1 presence flag; lists are written as size followed by the elements.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, discountRate = 15 writes int 1 and then long 15, while null writes only int
        // 0. The reader sees that 0 and skips readLong, which keeps every later field aligned.
        if (discountRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(discountRate)
        }
        if (secretSalePrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(secretSalePrice)
        }
        // Strings need no separate flag: Parcel.writeString records a null itself, and readString
        // returns it, so availableOn comes back either null or as the same text.
        out.writeString(availableOn)
        out.writeString(code)
        out.writeString(contactItemNo)
        // The count comes first so the reader can build List(p.readInt()) and call ItemSku.CREATOR
        // exactly that many times. Each SKU writes its own fields between this count and notes.
        out.writeInt(skus.size)
        for (sku in skus) {
            sku.writeToParcel(out, flags)
        }
        out.writeString(notes)
        if (originalPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(originalPrice)
        }
        out.writeString(itemColorName)
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any nonzero
        // int as true.
        out.writeInt(if (needsItemCodeForDeliveryInfo) 1 else 0)
        // writeStringList pairs with createStringArrayList on the read side, and the reader
        // applies !! because colorChips is declared non-null.
        out.writeStringList(colorChips)
        // The nested object is written only when present, so on reading, the flag decides whether
        // SecretSalePoint.CREATOR runs at all.
        if (secretSalePoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            secretSalePoint.writeToParcel(out, flags)
        }
        out.writeInt(if (isReserveItem) 1 else 0)
        out.writeString(title)
        out.writeInt(if (isFurniture) 1 else 0)
        // point and price are non-null Longs written with no flag, so they always take exactly one
        // long slot each.
        out.writeLong(point)
        out.writeString(defaultColorCode)
        out.writeString(pointUpSecretSaleDispNo)
        // Two ints come before the elements, which keeps null and empty distinct. Null writes [0],
        // an empty list writes [1, 0], and three features write [1, 3] followed by three feature
        // records.
        if (features == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(features.size)
            for (feature in features) {
                feature.writeToParcel(out, flags)
            }
        }
        // Unlike features, itemFeatures is a non-null list of plain strings, so writeStringList
        // alone is enough and no presence flag is written.
        out.writeStringList(itemFeatures)
        out.writeString(itemMaterial)
        out.writeString(genreCode)
        // Uses the same count-then-elements layout as skus; an empty image list writes just 0, and
        // the reader yields an empty list.
        out.writeInt(itemImages.size)
        for (itemImage in itemImages) {
            itemImage.writeToParcel(out, flags)
        }
        out.writeString(itemSizesComment)
        out.writeString(contactItemName)
        out.writeLong(price)
        out.writeString(itemDetailUrl)
        out.writeInt(laundryMarks.size)
        for (laundryMark in laundryMarks) {
            laundryMark.writeToParcel(out, flags)
        }
        // Follows the same flag-then-long pattern as discountRate; with 0 the reader leaves
        // secretSaleDiscountRate null.
        if (secretSaleDiscountRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(secretSaleDiscountRate)
        }
        out.writeString(itemWeight)
        out.writeString(brandCode)
        out.writeString(laundryComment)
        // The flag must come before the nested video fields, because the reader only calls
        // DetailVideo.CREATOR after seeing 1.
        if (detailVideo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            detailVideo.writeToParcel(out, flags)
        }
        // This is a three-state boolean: null writes [0], false writes [1, 0] and true writes [1,
        // 1]. The reader checks the flag before reading the value.
        if (isCampaignPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isCampaignPoint) 1 else 0)
        }
        // Uses the same flag-then-count layout as features. On reading, the creator is obtained
        // through parcelableCreator<ItemIcon>() rather than a direct CREATOR reference, so
        // ItemIcon must be reachable that way.
        if (itemIcons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(itemIcons.size)
            for (itemIcon in itemIcons) {
                itemIcon.writeToParcel(out, flags)
            }
        }
        out.writeString(itemSizeImageUrl)
        out.writeInt(if (isDelvPlanDtDisp) 1 else 0)
        out.writeString(categoryCode)
        // Tags have no presence flag, so this list must never be null when written; the reader
        // always reads a count here.
        out.writeInt(tags.size)
        for (tag in tags) {
            tag.writeToParcel(out, flags)
        }
        out.writeString(itemSizeName)
        // postage may be absent, so it gets a presence flag; a zero postage still writes [1, 0L]
        // and stays distinct from null.
        if (postage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(postage)
        }
        out.writeString(discountSecretSaleDispNo)
        out.writeInt(itemSizeDetails.size)
        for (itemSizeDetail in itemSizeDetails) {
            itemSizeDetail.writeToParcel(out, flags)
        }
        // vimeo is the last nested object. The three strings after it close the layout, and any
        // new property must be added at the same position in both methods.
        if (vimeo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            vimeo.writeToParcel(out, flags)
        }
        out.writeString(name)
        out.writeString(comment)
        // campaignName is the final read, so a parcel written by a different field order would
        // fail or misread before reaching it.
        out.writeString(campaignName)
    }

    // Returning zero declares that the written contents contain no special objects such as file
    // descriptors.
    override fun describeContents(): Int = 0

    // The companion is named CREATOR because the Android framework finds a Parcelable's creator by
    // that field name when reading parcels.
    companion object CREATOR : Parcelable.Creator<ItemV2Response> {
        /**
         * Each named argument's expression reads from the parcel in source order, mirroring
         * writeToParcel. Reordering even one argument shifts every later read and corrupts or
         * crashes the rebuild.
         */
        override fun createFromParcel(p: Parcel): ItemV2Response {
            return ItemV2Response(
                discountRate = if (p.readInt() == 0) null else p.readLong(),
                secretSalePrice = if (p.readInt() == 0) null else p.readLong(),
                availableOn = p.readString(),
                code = p.readString()!!,
                contactItemNo = p.readString()!!,
                skus = List(p.readInt()) { ItemSku.CREATOR.createFromParcel(p) },
                notes = p.readString(),
                originalPrice = if (p.readInt() == 0) null else p.readLong(),
                itemColorName = p.readString()!!,
                needsItemCodeForDeliveryInfo = p.readInt() != 0,
                colorChips = p.createStringArrayList()!!,
                secretSalePoint = if (p.readInt() == 0) null else SecretSalePoint.CREATOR.createFromParcel(p),
                isReserveItem = p.readInt() != 0,
                title = p.readString(),
                isFurniture = p.readInt() != 0,
                point = p.readLong(),
                defaultColorCode = p.readString()!!,
                pointUpSecretSaleDispNo = p.readString(),
                features = if (p.readInt() == 0) null else List(p.readInt()) { ItemFeature.CREATOR.createFromParcel(p) },
                itemFeatures = p.createStringArrayList()!!,
                itemMaterial = p.readString()!!,
                genreCode = p.readString(),
                itemImages = List(p.readInt()) { ItemImage.CREATOR.createFromParcel(p) },
                itemSizesComment = p.readString(),
                contactItemName = p.readString()!!,
                price = p.readLong(),
                itemDetailUrl = p.readString()!!,
                laundryMarks = List(p.readInt()) { LaundryMark.CREATOR.createFromParcel(p) },
                secretSaleDiscountRate = if (p.readInt() == 0) null else p.readLong(),
                itemWeight = p.readString(),
                brandCode = p.readString()!!,
                laundryComment = p.readString(),
                detailVideo = if (p.readInt() == 0) null else DetailVideo.CREATOR.createFromParcel(p),
                isCampaignPoint = if (p.readInt() == 0) null else p.readInt() != 0,
                itemIcons = if (p.readInt() == 0) null else List(p.readInt()) { parcelableCreator<ItemIcon>().createFromParcel(p) },
                itemSizeImageUrl = p.readString(),
                isDelvPlanDtDisp = p.readInt() != 0,
                categoryCode = p.readString(),
                tags = List(p.readInt()) { TagItem.CREATOR.createFromParcel(p) },
                itemSizeName = p.readString()!!,
                postage = if (p.readInt() == 0) null else p.readLong(),
                discountSecretSaleDispNo = p.readString(),
                itemSizeDetails = List(p.readInt()) { ItemSizeDetail.CREATOR.createFromParcel(p) },
                vimeo = if (p.readInt() == 0) null else VimeoInfo.CREATOR.createFromParcel(p),
                name = p.readString()!!,
                comment = p.readString()!!,
                campaignName = p.readString()
            )
        }

        /**
         * The framework uses this when reading a typed array of these records; every slot starts
         * null and is then filled from createFromParcel.
         */
        override fun newArray(size: Int): Array<ItemV2Response?> = arrayOfNulls(size)
    }
}
