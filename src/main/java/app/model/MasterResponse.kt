/*
 * Holds one server response of master lists, which Gson decodes through the @SerializedName keys,
 * and carries it between Android components as a Parcelable. writeToParcel goes through the lists
 * in declaration order. For each list it writes an int presence flag and, if the list is present,
 * its size and then each element. The Parcel constructor reads the same sequence back in the same
 * order, and CREATOR hands unparceling to that constructor. The two methods share no state except
 * the Parcel's read position, so adding, removing or reordering a field means changing both
 * methods in step; otherwise every later list is read from the wrong offset.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is a nullable list. A key missing from the JSON, or a list that was null when
 * parceled, comes back as null, while a present but empty list stays an empty list, so callers
 * have to handle both cases.
 */
data class MasterResponse(
    @SerializedName("feet")
    val feet: List<Foot>?,
    @SerializedName("bodyCharacteristics")
    val bodyCharacteristics: List<BodyCharacteristic>?,
    @SerializedName("qaReviewCategories")
    val qaReviewCategories: List<QaMasterReviewCategory>?,
    @SerializedName("areas")
    val areas: List<Area>?,
    @SerializedName("qaAges")
    val qaAges: List<QaMasterAge>?,
    @SerializedName("colors")
    val colors: List<ColorInfo>?,
    @SerializedName("sizes")
    val sizes: List<ItemSize2>?,
    @SerializedName("qaReviewTypes")
    val qaReviewTypes: List<QaMasterReviewType>?,
    @SerializedName("genres")
    val genres: List<Genre>?,
    @SerializedName("storeItemTypes")
    val storeItemTypes: List<StoreItemType>?,
    @SerializedName("categories")
    val categories: List<Category>?,
    @SerializedName("prices")
    val prices: List<Long>?,
    @SerializedName("qaWeights")
    val qaWeights: List<QaMasterWeight>?,
    @SerializedName("itemTypes")
    val itemTypes: List<ItemType>?,
    @SerializedName("ageRanges")
    val ageRanges: List<MasterAgeRange>?,
    @SerializedName("qaAttentions")
    val qaAttentions: List<Attention>?,
    @SerializedName("qaCategories")
    val qaCategories: List<QaMasterCategory>?,
    @SerializedName("weights")
    val weights: List<Weight>?,
    @SerializedName("fits")
    val fits: List<Fit>?,
    @SerializedName("superGenres")
    val superGenres: List<SuperGenre>?,
    @SerializedName("bodyShapes")
    val bodyShapes: List<BodyShape>?,
    @SerializedName("qaAvatars")
    val qaAvatars: List<QaMasterAvatar>?,
    @SerializedName("superGenreCategories")
    val superGenreCategories: List<SuperGenreCategory>?,
    @SerializedName("integratedBrands")
    val integratedBrands: List<MasterBrand>?,
    @SerializedName("heights")
    val heights: List<HeightRange>?,
    @SerializedName("stylingCategories")
    val stylingCategories: List<MasterStylingCategory>?,
    @SerializedName("itemOptions")
    val itemOptions: List<ExtraOption>?,
    @SerializedName("campaignTypes")
    val campaignTypes: List<CampaignOption>?
) : Parcelable {
    // Rebuilds an instance by consuming the Parcel strictly in constructor-argument order. Each
    // argument first reads a flag int: zero yields null and reads nothing more, and any other
    // value means a count follows. Example: the ints 1, 2 followed by two Foot records give a feet
    // list of size 2. A single 0 gives null, and the next int is then taken as the
    // bodyCharacteristics flag.
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.run {
                // This int is read only when the flag was nonzero, matching writeToParcel, which
                // writes a size only for non-null lists. A negative count makes the ArrayList
                // constructor throw.
                val count = parcel.readInt()
                // Capacity is preset to count so the list never grows while it fills. The result
                // is a mutable ArrayList exposed through the read-only List type.
                ArrayList<Foot>(count).apply {
                    repeat(count) {
                        // Each element reads its own fields straight from the shared Parcel, with
                        // no per-element length prefix. Foot's reader must therefore consume
                        // exactly what its writeToParcel wrote, or every following element and
                        // list shifts.
                        add(Foot.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<BodyCharacteristic>(count).apply {
                    repeat(count) {
                        add(BodyCharacteristic.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<QaMasterReviewCategory>(count).apply {
                    repeat(count) {
                        // parcelableCreator from kotlinx.parcelize looks up the creator for the
                        // reified type at run time instead of naming a CREATOR member. The records
                        // it reads must still match what QaMasterReviewCategory.writeToParcel
                        // writes on the other side.
                        add(parcelableCreator<QaMasterReviewCategory>().createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<Area>(count).apply {
                    repeat(count) {
                        add(Area.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<QaMasterAge>(count).apply {
                    repeat(count) {
                        add(QaMasterAge.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<ColorInfo>(count).apply {
                    repeat(count) {
                        add(ColorInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<ItemSize2>(count).apply {
                    repeat(count) {
                        add(ItemSize2.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<QaMasterReviewType>(count).apply {
                    repeat(count) {
                        add(QaMasterReviewType.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<Genre>(count).apply {
                    repeat(count) {
                        add(Genre.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<StoreItemType>(count).apply {
                    repeat(count) {
                        add(StoreItemType.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<Category>(count).apply {
                    repeat(count) {
                        // Category is also resolved through parcelableCreator. This block sits
                        // between storeItemTypes and prices, and that position must mirror the
                        // write order.
                        add(parcelableCreator<Category>().createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<Long>(count).apply {
                    repeat(count) {
                        // Prices are plain Long values read with readLong, one per element, with
                        // no nested creator. This mirrors writeLong in writeToParcel.
                        add(parcel.readLong())
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<QaMasterWeight>(count).apply {
                    repeat(count) {
                        add(QaMasterWeight.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<ItemType>(count).apply {
                    repeat(count) {
                        add(ItemType.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<MasterAgeRange>(count).apply {
                    repeat(count) {
                        add(MasterAgeRange.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<Attention>(count).apply {
                    repeat(count) {
                        add(Attention.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<QaMasterCategory>(count).apply {
                    repeat(count) {
                        add(QaMasterCategory.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<Weight>(count).apply {
                    repeat(count) {
                        add(Weight.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<Fit>(count).apply {
                    repeat(count) {
                        add(Fit.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<SuperGenre>(count).apply {
                    repeat(count) {
                        add(SuperGenre.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<BodyShape>(count).apply {
                    repeat(count) {
                        add(BodyShape.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<QaMasterAvatar>(count).apply {
                    repeat(count) {
                        add(QaMasterAvatar.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<SuperGenreCategory>(count).apply {
                    repeat(count) {
                        add(SuperGenreCategory.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<MasterBrand>(count).apply {
                    repeat(count) {
                        add(MasterBrand.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<HeightRange>(count).apply {
                    repeat(count) {
                        add(HeightRange.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<MasterStylingCategory>(count).apply {
                    repeat(count) {
                        add(MasterStylingCategory.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<ExtraOption>(count).apply {
                    repeat(count) {
                        add(ExtraOption.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run {
                val count = parcel.readInt()
                ArrayList<CampaignOption>(count).apply {
                    repeat(count) {
                        // campaignTypes is the final read, so the constructor leaves the Parcel
                        // positioned just past the campaignTypes elements.
                        add(CampaignOption.CREATOR.createFromParcel(parcel))
                    }
                }
            })

    // Reports no special contents such as file descriptors for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Writes each list in the same order the constructor reads them, using a 1/0 flag to keep null
    // distinct from empty. Example: categories = [] writes 1 and then 0 and is read back as an
    // empty list, while categories = null writes only 0 and is read back as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The null case writes only the flag, which is why the reader skips the count for it.
            // Because feet is a val, it is smart-cast to non-null in the else branch.
            if (feet == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the elements because the constructor needs it to know how
                // many records to read.
                writeInt(feet.size)
                // flags is passed unchanged to each element's writer, which appends its record
                // directly after the previous one.
                feet.forEach { feet2 -> feet2.writeToParcel(parcel, flags) }
            }
            if (bodyCharacteristics == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bodyCharacteristics.size)
                bodyCharacteristics.forEach { bodyCharacteristics2 ->
                    bodyCharacteristics2.writeToParcel(
                            parcel,
                            flags
                    )
                }
            }
            if (qaReviewCategories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(qaReviewCategories.size)
                // The element's own writeToParcel is used here even though the read side gets its
                // creator through parcelableCreator. Both sides must agree on that class's field
                // layout.
                qaReviewCategories.forEach { qaReviewCategories2 ->
                    qaReviewCategories2.writeToParcel(
                            parcel,
                            flags
                    )
                }
            }
            if (areas == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(areas.size)
                areas.forEach { areas2 -> areas2.writeToParcel(parcel, flags) }
            }
            if (qaAges == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(qaAges.size)
                qaAges.forEach { qaAges2 -> qaAges2.writeToParcel(parcel, flags) }
            }
            if (colors == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(colors.size)
                colors.forEach { colors2 -> colors2.writeToParcel(parcel, flags) }
            }
            if (sizes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sizes.size)
                sizes.forEach { sizes2 -> sizes2.writeToParcel(parcel, flags) }
            }
            if (qaReviewTypes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(qaReviewTypes.size)
                qaReviewTypes.forEach { qaReviewTypes2 ->
                    qaReviewTypes2.writeToParcel(
                            parcel,
                            flags
                    )
                }
            }
            if (genres == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(genres.size)
                genres.forEach { genres2 -> genres2.writeToParcel(parcel, flags) }
            }
            if (storeItemTypes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(storeItemTypes.size)
                storeItemTypes.forEach { storeItemTypes2 ->
                    storeItemTypes2.writeToParcel(
                            parcel,
                            flags
                    )
                }
            }
            if (categories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(categories.size)
                // Like the qaReviewCategories block, this writes through each Category's
                // writeToParcel to pair with the parcelableCreator read.
                categories.forEach { categories2 -> categories2.writeToParcel(parcel, flags) }
            }
            if (prices == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(prices.size)
                // Each price is written as an 8-byte long with no nested object, matching readLong
                // in the constructor.
                prices.forEach { prices2 -> writeLong(prices2) }
            }
            if (qaWeights == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(qaWeights.size)
                // qaWeights follows prices here and in the constructor. Swapping the two blocks on
                // only one side would make the reader treat long data as QaMasterWeight records.
                qaWeights.forEach { qaWeights2 -> qaWeights2.writeToParcel(parcel, flags) }
            }
            if (itemTypes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(itemTypes.size)
                itemTypes.forEach { itemTypes2 -> itemTypes2.writeToParcel(parcel, flags) }
            }
            if (ageRanges == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ageRanges.size)
                ageRanges.forEach { ageRanges2 -> ageRanges2.writeToParcel(parcel, flags) }
            }
            if (qaAttentions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(qaAttentions.size)
                qaAttentions.forEach { qaAttentions2 -> qaAttentions2.writeToParcel(parcel, flags) }
            }
            if (qaCategories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(qaCategories.size)
                qaCategories.forEach { qaCategories2 -> qaCategories2.writeToParcel(parcel, flags) }
            }
            if (weights == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(weights.size)
                weights.forEach { weights2 -> weights2.writeToParcel(parcel, flags) }
            }
            if (fits == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(fits.size)
                fits.forEach { fits2 -> fits2.writeToParcel(parcel, flags) }
            }
            if (superGenres == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(superGenres.size)
                superGenres.forEach { superGenres2 ->
                    superGenres2.writeToParcel(
                            parcel,
                            flags
                    )
                }
            }
            if (bodyShapes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bodyShapes.size)
                bodyShapes.forEach { bodyShapes2 -> bodyShapes2.writeToParcel(parcel, flags) }
            }
            if (qaAvatars == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(qaAvatars.size)
                qaAvatars.forEach { qaAvatars2 -> qaAvatars2.writeToParcel(parcel, flags) }
            }
            if (superGenreCategories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(superGenreCategories.size)
                superGenreCategories.forEach { superGenreCategories2 ->
                    superGenreCategories2.writeToParcel(
                            parcel,
                            flags
                    )
                }
            }
            if (integratedBrands == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(integratedBrands.size)
                integratedBrands.forEach { integratedBrands2 ->
                    integratedBrands2.writeToParcel(
                            parcel,
                            flags
                    )
                }
            }
            if (heights == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(heights.size)
                heights.forEach { heights2 -> heights2.writeToParcel(parcel, flags) }
            }
            if (stylingCategories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stylingCategories.size)
                stylingCategories.forEach { stylingCategories2 ->
                    stylingCategories2.writeToParcel(
                            parcel,
                            flags
                    )
                }
            }
            if (itemOptions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(itemOptions.size)
                itemOptions.forEach { itemOptions2 -> itemOptions2.writeToParcel(parcel, flags) }
            }
            if (campaignTypes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(campaignTypes.size)
                // This is the last block written, and it must stay last to match the final
                // argument the constructor reads.
                campaignTypes.forEach { campaignTypes2 ->
                    campaignTypes2.writeToParcel(
                            parcel,
                            flags
                    )
                }
            }
        }
    }

    // The companion is named CREATOR so that Android's unparceling finds the static CREATOR field
    // it requires. Naming the companion this way exposes it under that name to Java code.
    companion object CREATOR : Parcelable.Creator<MasterResponse> {
        /**
         * Delegates to the Parcel constructor so that all the read logic lives in one place, in
         * the same order as writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MasterResponse = MasterResponse(parcel)

        /**
         * Returns an array of the requested size filled with nulls, for code that unparcels arrays
         * of MasterResponse. A negative size makes arrayOfNulls throw.
         */
        override fun newArray(size: Int): Array<MasterResponse?> = arrayOfNulls(size)
    }
}
