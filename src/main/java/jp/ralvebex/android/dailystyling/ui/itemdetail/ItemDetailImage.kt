/*
 * Models one slide of an item-detail gallery (a plain image, a SKU color image with an optional
 * video, a detail video, or a Vimeo entry) and lets it pass through Android Parcels. Each
 * secondary constructor maps one source model onto the primary fields. The detail-video and Vimeo
 * constructors set isVisibleVimeoButtonSpace, and that flag forces all three has* properties to
 * false. writeToParcel and ItemDetailImageCreator must write and read the fields in exactly the
 * same order.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.os.Parcel
import android.os.Parcelable
import app.model.DetailVideo
import app.model.ItemImage
import app.model.ItemSku
import app.model.VimeoInfo

data class ItemDetailImage(
    val imageEnlargeUrl: String?,
    val imageLargeUrl: String,
    val imageSmallUrl: String,
    val vimeo: VimeoInfo?,
    val video: Video?,
    val detailVideo: Video? = null,
    val itemSku: ItemSku?,
    val modelText: String?,
    val isVisibleVimeoButtonSpace: Boolean = false,
    val isSelected: Boolean = false,
    val isTempImage: Boolean = false
) : Parcelable {

    /**
     * The small URL comes from the thumbnail. A Video is built whenever videoUrl is non-null, even
     * if its width or height is null.
     */
    constructor(sku: ItemSku) : this(
        sku.color.image.imageEnlargeUrl,
        sku.color.image.imageLargeUrl,
        sku.color.image.thumbnailUrl,
        null,
        sku.color.image.videoUrl?.let { Video(it, sku.color.image.videoWidth, sku.color.image.videoHeight) },
        null,
        sku,
        sku.color.modelText
    )

    /**
     * The large URL fills both the large and small slots. With no itemSku, hasSkuImages is always
     * false.
     */
    constructor(image: ItemImage) : this(
        image.imageEnlargeUrl,
        image.imageLargeUrl,
        image.imageLargeUrl,
        null,
        null,
        null,
        null,
        image.modelText
    )

    /**
     * The thumbnail fills all three URL slots, using an empty string for large and small when it
     * is missing. detailVideo is built only if url, width and height are all non-null, so a null
     * width yields a null detailVideo. The trailing true is the ninth argument,
     * isVisibleVimeoButtonSpace.
     */
    constructor(detailVideoInfo: DetailVideo?) : this(
            detailVideoInfo?.detailVideoThumbnailUrl,
            detailVideoInfo?.detailVideoThumbnailUrl.orEmpty(),
            detailVideoInfo?.detailVideoThumbnailUrl.orEmpty(),
            null,
            null,
            detailVideoInfo?.detailVideoUrl?.let { url ->
                detailVideoInfo.detailVideoWidth?.let { width ->
                    detailVideoInfo.detailVideoHeight?.let { height ->
                        Video(url, width, height)
                    }
                }
            },
            null,
            null,
            true
    )

    /**
     * The default image URL fills all three URL slots, and the trailing true marks the Vimeo
     * button space.
     */
    constructor(vimeoInfo: VimeoInfo?) : this(
        vimeoInfo?.videoDefaultImageUrl,
        vimeoInfo?.videoDefaultImageUrl.orEmpty(),
        vimeoInfo?.videoDefaultImageUrl.orEmpty(),
        vimeoInfo,
        null,
        null,
        null,
        null,
        true
    )

    val hasLargeImage: Boolean
        get() = imageLargeUrl.isNotBlank() && isVisibleVimeoButtonSpace.not()

    val hasSkuImages: Boolean
        get() = itemSku?.wearItemDetails.isNullOrEmpty().not() && isVisibleVimeoButtonSpace.not()

    /**
     * A null enlarge URL becomes "", so it counts as absent here.
     */
    val hasImageEnlargeUrl: Boolean
        get() = imageEnlargeUrl.orEmpty().isNotEmpty() && isVisibleVimeoButtonSpace.not()

    data class Video(
        val videoUrl: String,
        val videoWidth: Long?,
        val videoHeight: Long?
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(videoUrl)
            // A 0 marker stands for null, and a 1 marker is followed by the long. VideoCreator
            // reads the marker before deciding whether to read a long.
            if (videoWidth == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(videoWidth)
            }
            if (videoHeight == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(videoHeight)
            }
        }
        class VideoCreator : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel) = Video(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
            override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
        }
        // @JvmField exposes CREATOR as a static field, which is where the Parcelable framework
        // looks for it.
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Video> = VideoCreator()
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageEnlargeUrl)
        out.writeString(imageLargeUrl)
        out.writeString(imageSmallUrl)
        out.writeParcelable(vimeo, flags)
        // Nested Videos are written inline with a 0/1 presence marker rather than via
        // writeParcelable. The Creator reads that marker and then calls Video.CREATOR directly.
        if (video == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            video.writeToParcel(out, flags)
        }
        if (detailVideo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            detailVideo.writeToParcel(out, flags)
        }
        out.writeParcelable(itemSku, flags)
        out.writeString(modelText)

        // Booleans are stored as ints and restored with != 0.
        out.writeInt(if (isVisibleVimeoButtonSpace) 1 else 0)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(if (isTempImage) 1 else 0)
    }
    class ItemDetailImageCreator : Parcelable.Creator<ItemDetailImage> {
        /**
         * The argument order mirrors writeToParcel field for field. Reordering either side would
         * shift every later read.
         */
        override fun createFromParcel(parcel: Parcel) = ItemDetailImage(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(ItemDetailImage::class.java.classLoader),
            if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(ItemDetailImage::class.java.classLoader),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<ItemDetailImage?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemDetailImage> = ItemDetailImageCreator()
    }
}
