/*
 * Holds the app's reference lists, such as item types, brands, sizes and the QA lists, as one
 * Gson-mapped value. It is built either from JSON or from a map of per-list MasterResponse results
 * keyed by MasterName. Each MasterName constant ties a list's wire name to two accessors: one
 * reads its index string from MasterIndexesResponse and one reads its list from MasterResponse,
 * and the secondary constructor calls the latter for every list. merge lets a newer, partial
 * Master overlay an older one list by list, isComplete and isQaComplete report whether the needed
 * lists are filled, and the remaining properties are read-only views over brands, heights and
 * qaAvatars.
 */
package app.master2

import app.model.Area
import app.model.Attention
import app.model.BodyCharacteristic
import app.model.BodyShape
import app.model.CampaignOption
import app.model.Category
import app.model.ColorInfo
import app.model.ExtraOption
import app.model.Fit
import app.model.Foot
import app.model.Genre
import app.model.HeightRange
import app.model.ItemSize2
import app.model.ItemType
import app.model.MasterAgeRange
import app.model.MasterBrand
import app.model.MasterIndexesResponse
import app.model.MasterResponse
import app.model.MasterStylingCategory
import app.model.QaMasterAge
import app.model.QaMasterAvatar
import app.model.QaMasterCategory
import app.model.QaMasterReviewCategory
import app.model.QaMasterReviewType
import app.model.QaMasterWeight
import app.model.StoreItemType
import app.model.SuperGenre
import app.model.SuperGenreCategory
import app.model.Weight

import com.google.gson.annotations.SerializedName

/**
 * Parameter order matters, because the secondary constructor and merge both pass arguments by
 * position; adding or moving a list means updating both, plus the MasterName entries. Ten of the
 * lists are nullable and the other eighteen are declared non-null.
 */
data class Master(
    @SerializedName("itemTypes")
    val itemTypes: List<ItemType>,
    @SerializedName("feet")
    val feet: List<Foot>,
    @SerializedName("brands")
    val brands: List<MasterBrand>,
    @SerializedName("areas")
    val areas: List<Area>,
    @SerializedName("weights")
    val weights: List<Weight>,
    @SerializedName("fits")
    val fits: List<Fit>,
    @SerializedName("colors")
    val colors: List<ColorInfo>,
    @SerializedName("sizes")
    val sizes: List<ItemSize2>,
    @SerializedName("heights")
    val heights: List<HeightRange>,
    @SerializedName("bodyShapes")
    val bodyShapes: List<BodyShape>,
    @SerializedName("genres")
    val genres: List<Genre>,
    @SerializedName("superGenres")
    val superGenres: List<SuperGenre>,
    @SerializedName("superGenreCategories")
    val superGenreCategories: List<SuperGenreCategory>,
    @SerializedName("storeItemTypes")
    val storeItemTypes: List<StoreItemType>,
    @SerializedName("categories")
    val categories: List<Category>,
    @SerializedName("prices")
    val prices: List<Long>,
    @SerializedName("bodyCharacteristics")
    val bodyCharacteristics: List<BodyCharacteristic>?,
    @SerializedName("qaCategories")
    val qaCategories: List<QaMasterCategory>?,
    @SerializedName("qaAttentions")
    val qaAttentions: List<Attention>?,
    @SerializedName("qaWeights")
    val qaWeights: List<QaMasterWeight>?,
    @SerializedName("qaAvatars")
    val qaAvatars: List<QaMasterAvatar>?,
    @SerializedName("qaAges")
    val qaAges: List<QaMasterAge>?,
    @SerializedName("qaReviewTypes")
    val qaReviewTypes: List<QaMasterReviewType>?,
    @SerializedName("itemOptions")
    val itemOptions: List<ExtraOption>?,
    @SerializedName("campaignTypes")
    val campaignTypes: List<CampaignOption>?,
    @SerializedName("ageRanges")
    val ageRanges: List<MasterAgeRange>,
    @SerializedName("stylingCategories")
    val stylingCategories: List<MasterStylingCategory>,
    @SerializedName("qaReviewCategories")
    val qaReviewCategories: List<QaMasterReviewCategory>?,
) {
    // Each argument reads one list out of results by its MasterName, with the element type
    // inferred from the parameter it fills, so the call order must match the primary constructor.
    // A name absent from the map, or one whose accessor yields null, becomes an empty list, so
    // every list built here is non-null, the nullable ones included. For example, a map holding
    // only ItemTypes gives itemTypes from that response and 27 empty lists.
    constructor(results: Map<MasterName, MasterResponse>) : this(
        MasterName.ItemTypes.getMasters(results),
        MasterName.Feet.getMasters(results),
        MasterName.Brands.getMasters(results),
        MasterName.Areas.getMasters(results),
        MasterName.Weights.getMasters(results),
        MasterName.Fits.getMasters(results),
        MasterName.Colors.getMasters(results),
        MasterName.Sizes.getMasters(results),
        MasterName.Heights.getMasters(results),
        MasterName.BodyShapes.getMasters(results),
        MasterName.Genres.getMasters(results),
        MasterName.SuperGenres.getMasters(results),
        MasterName.SuperGenreCategories.getMasters(results),
        MasterName.StoreItemTypes.getMasters(results),
        MasterName.Categories.getMasters(results),
        MasterName.Prices.getMasters(results),
        MasterName.BodyCharacteristic.getMasters(results),
        MasterName.QaCategory.getMasters(results),
        MasterName.QaAttention.getMasters(results),
        MasterName.QaWeight.getMasters(results),
        MasterName.QaAvatar.getMasters(results),
        MasterName.QaAge.getMasters(results),
        MasterName.QaReviewType.getMasters(results),
        MasterName.ItemOptions.getMasters(results),
        MasterName.CampaignTypes.getMasters(results),
        MasterName.AgeRanges.getMasters(results),
        MasterName.StylingCategories.getMasters(results),
        MasterName.QaReviewCategories.getMasters(results)
    )

    // True only when each of 25 lists is non-null and has at least one element; superGenres,
    // superGenreCategories and qaReviewTypes are not part of the check, so they may be empty here.
    // A Master built from a map that lacks any checked name is incomplete, since that list comes
    // out empty.
    val isComplete: Boolean
        get() = listOf<List<Any>?>(itemTypes, feet, brands, areas, weights, fits, colors, sizes, heights, genres, storeItemTypes, categories, prices, bodyCharacteristics, bodyShapes, qaCategories, qaAttentions, qaWeights, qaAvatars, qaAges, itemOptions, campaignTypes, ageRanges, stylingCategories, qaReviewCategories).all { !it.isNullOrEmpty() }

    // Builds a new Master that takes each list from other when it has elements and from this one
    // otherwise. For nullable lists, null in other counts as empty: other.qaAges = null with
    // this.qaAges = [a] gives [a], while other.feet = [x] with this.feet = [y] gives [x]. A list
    // that is empty in both stays as this one has it, which can be null. Neither input is changed.
    fun merge(other: Master) = Master(
        other.itemTypes.ifEmpty { itemTypes },
        other.feet.ifEmpty { feet },
        other.brands.ifEmpty { brands },
        other.areas.ifEmpty { areas },
        other.weights.ifEmpty { weights },
        other.fits.ifEmpty { fits },
        other.colors.ifEmpty { colors },
        other.sizes.ifEmpty { sizes },
        other.heights.ifEmpty { heights },
        other.bodyShapes.ifEmpty { bodyShapes },
        other.genres.ifEmpty { genres },
        other.superGenres.ifEmpty { superGenres },
        other.superGenreCategories.ifEmpty { superGenreCategories },
        other.storeItemTypes.ifEmpty { storeItemTypes },
        other.categories.ifEmpty { categories },
        other.prices.ifEmpty { prices },
        other.bodyCharacteristics.orEmpty().ifEmpty { bodyCharacteristics },
        other.qaCategories.orEmpty().ifEmpty { qaCategories },
        other.qaAttentions.orEmpty().ifEmpty { qaAttentions },
        other.qaWeights.orEmpty().ifEmpty { qaWeights },
        other.qaAvatars.orEmpty().ifEmpty { qaAvatars },
        other.qaAges.orEmpty().ifEmpty { qaAges },
        other.qaReviewTypes.orEmpty().ifEmpty { qaReviewTypes },
        other.itemOptions.orEmpty().ifEmpty { itemOptions },
        other.campaignTypes.orEmpty().ifEmpty { campaignTypes },
        other.ageRanges.ifEmpty { ageRanges },
        other.stylingCategories.ifEmpty { stylingCategories },
        other.qaReviewCategories.orEmpty().ifEmpty { qaReviewCategories },
    )

    // Searches only non-sub brands and returns the code of the first brand whose labelCode
    // matches, or null when none does. A sub-brand with the same labelCode is never returned, and
    // duplicate labelCodes resolve to the earliest one in brands order.
    fun findBrandName(labelCode: String) = activeBrands.find { it.labelCode == labelCode }?.code


    // Recomputed from brands on every read, keeping their order; it is not cached, so a loop
    // should hold the result rather than read it repeatedly.
    val activeBrands: List<MasterBrand>
        get() = brands.filterNot { it.isSubBrand }

    // QAマスタのアバターを抽出
    val qaAvatarText: String
        get() = qaAvatars?.firstOrNull { it.isDefault }?.url ?: ""

    /** [heights] under the name that the staff search and recommend screens read. */
    val heightRanges: List<HeightRange>
        get() = heights

    // 汎用（共通）の身長を抽出
    val defaultHeights: List<HeightRange>
        get() = heights.filter { it.genreCode == "000000" }

    // Checks only the five QA lists that MasterName.qaMasterNames also names, each of which must
    // be non-null and non-empty. qaReviewTypes and qaReviewCategories fall outside it, so this can
    // be true while isComplete is false.
    val isQaComplete: Boolean
        get() = listOf<List<Any>?>(qaCategories, qaAttentions, qaWeights, qaAvatars, qaAges).all { !it.isNullOrEmpty() }

    // Keys for the per-list fetch: masterName is the wire name, getIndex reads that list's index
    // string from a MasterIndexesResponse, and the private getMasters reads the list itself from a
    // MasterResponse. Entry names match Master's field names except for Brands.
    enum class MasterName(
        val masterName: String,
        val getIndex: MasterIndexesResponse.() -> String,
        private val getMasters: MasterResponse.() -> List<Any>?
    ) {
        @SerializedName("itemTypes")
        ItemTypes("itemTypes", MasterIndexesResponse::itemTypes, MasterResponse::itemTypes),

        @SerializedName("feet")
        Feet("feet", MasterIndexesResponse::feet, MasterResponse::feet),

        /**
         * The wire and response names here are integratedBrands, while the Master field this fills
         * is serialized as brands, so the two JSON shapes name this list differently.
         */
        @SerializedName("integratedBrands")
        Brands("integratedBrands", MasterIndexesResponse::integratedBrands, MasterResponse::integratedBrands),

        @SerializedName("areas")
        Areas("areas", MasterIndexesResponse::areas, MasterResponse::areas),

        @SerializedName("weights")
        Weights("weights", MasterIndexesResponse::weights, MasterResponse::weights),

        @SerializedName("fits")
        Fits("fits", MasterIndexesResponse::fits, MasterResponse::fits),

        @SerializedName("colors")
        Colors("colors", MasterIndexesResponse::colors, MasterResponse::colors),

        @SerializedName("sizes")
        Sizes("sizes", MasterIndexesResponse::sizes, MasterResponse::sizes),

        @SerializedName("heights")
        Heights("heights", MasterIndexesResponse::heights, MasterResponse::heights),

        @SerializedName("genres")
        Genres("genres", MasterIndexesResponse::genres, MasterResponse::genres),

        @SerializedName("bodyShapes")
        BodyShapes("bodyShapes", MasterIndexesResponse::bodyShapes, MasterResponse::bodyShapes),

        @SerializedName("superGenres")
        SuperGenres("superGenres", MasterIndexesResponse::superGenres, MasterResponse::superGenres),

        @SerializedName("superGenreCategories")
        SuperGenreCategories("superGenreCategories", MasterIndexesResponse::superGenreCategories, MasterResponse::superGenreCategories),

        @SerializedName("storeItemTypes")
        StoreItemTypes("storeItemTypes", MasterIndexesResponse::storeItemTypes, MasterResponse::storeItemTypes),

        @SerializedName("categories")
        Categories("categories", MasterIndexesResponse::categories, MasterResponse::categories),

        @SerializedName("prices")
        Prices("prices", MasterIndexesResponse::prices, MasterResponse::prices),

        @SerializedName("bodyCharacteristics")
        BodyCharacteristic("bodyCharacteristics", MasterIndexesResponse::bodyCharacteristics, MasterResponse::bodyCharacteristics),

        @SerializedName("qaCategories")
        QaCategory("qaCategories", MasterIndexesResponse::qaCategories, MasterResponse::qaCategories),

        @SerializedName("qaAttentions")
        QaAttention("qaAttentions", MasterIndexesResponse::qaAttentions, MasterResponse::qaAttentions),

        @SerializedName("qaWeights")
        QaWeight("qaWeights", MasterIndexesResponse::qaWeights, MasterResponse::qaWeights),

        @SerializedName("qaAvatars")
        QaAvatar("qaAvatars", MasterIndexesResponse::qaAvatars, MasterResponse::qaAvatars),

        @SerializedName("qaAges")
        QaAge("qaAges", MasterIndexesResponse::qaAges, MasterResponse::qaAges),

        @SerializedName("qaReviewTypes")
        QaReviewType("qaReviewTypes", MasterIndexesResponse::qaReviewTypes, MasterResponse::qaReviewTypes),

        @SerializedName("itemOptions")
        ItemOptions("itemOptions", MasterIndexesResponse::itemOptions, MasterResponse::itemOptions),

        @SerializedName("campaignTypes")
        CampaignTypes("campaignTypes", MasterIndexesResponse::campaignTypes, MasterResponse::campaignTypes),

        @SerializedName("ageRanges") // 年齢帯
        AgeRanges("ageRanges", MasterIndexesResponse::ageRanges, MasterResponse::ageRanges),

        @SerializedName("stylingCategories")
        StylingCategories("stylingCategories", MasterIndexesResponse::stylingCategories, MasterResponse::stylingCategories),

        @SerializedName("qaReviewCategories")
        QaReviewCategories("qaReviewCategories", MasterIndexesResponse::qaReviewCategories, MasterResponse::qaReviewCategories);

        /**
         * Applies the function-typed getMasters property to the map's response for this constant,
         * giving an empty list when there is no response or the list is null. The cast to List<T>
         * is unchecked, so a wrong T fails only later, when an element is read as T.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> getMasters(results: Map<MasterName, MasterResponse>): List<T> {
            val masterResponse: MasterResponse? = results[this]
            return (masterResponse?.let(getMasters) ?: emptyList()) as List<T>
        }

        companion object {
            /**
             * The five QA constants, the same set that isQaComplete checks; they are kept private
             * and exposed only through qaMasterNames as a read-only List.
             */
            private val QA_MASTER_NAMES: List<MasterName> = listOf(QaCategory, QaAttention, QaWeight, QaAvatar, QaAge)

            val qaMasterNames: List<MasterName>
                get() = QA_MASTER_NAMES
        }
    }

    // An empty companion, which gives Master.Companion as a receiver for extension members.
    companion object
}
