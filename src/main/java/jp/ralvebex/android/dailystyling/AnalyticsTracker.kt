/*
 * Defines the analytics tracking contract and the sealed set of event objects passed through it.
 * Callers build a TrackingEvent subtype and hand it to trackEvent, or hand a ScreenView to
 * trackScreen. The default methods screenView and trackScreenByType route plain screen names into
 * trackScreen with no Syte item. Events that carry products extend ItemEvent, whose items are
 * turned into one Bundle per item through Item.toBundle. PostSearchAction can be built directly or
 * from an ItemSearchQuery, which flattens the query's filters into string fields.
 */
package jp.ralvebex.android.dailystyling

import app.model.AdditionalFilter
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.di2.AddToCartBeaconRequestBody
import app.di2.CameraSyteBeaconRequestBody
import app.di2.DiscoveryButtonSyteBeaconRequestBody
import app.di2.FeBbSyteBeaconRequestBody
import app.itemsearch.ItemSearchQuery
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import app.model.ItemGroup
import app.recycler.StringJoinUtil

/**
 * 解析トラッキング用インターフェース
 */
interface AnalyticsTracker {

    /**
     * SyteのBeacon送信用アイテム情報
     */
    data class SyteBeaconEventItem(
        val itemCode: String,
        val colorCode: String
    )

    /**
     * 画面表示を追跡
     * @param screen ScreenViewイベントオブジェクト
     * @param syteBeaconEventItem Syte Beacon送信用商品情報（オプション）
     */
    fun trackScreen(screen: TrackingEvent.ScreenView, syteBeaconEventItem: SyteBeaconEventItem?)

    /**
     * 汎用的なトラッキングイベント送信
     * @param event イベント種別（追跡用）
     */
    fun trackEvent(event: TrackingEvent)

    /**
     * ユーザーアクションを追跡
     * @param category アクションカテゴリ
     * @param action アクション名
     * @param label 追加の識別ラベル（オプション）
     */
    fun logUserAction(category: String, action: String, label: String? = null)

    /**
     * 画面名で画面表示を送信
     */
    fun sendScreenView(screenName: String)

    /**
     * ユーザープロパティを設定
     */
    fun setUserProperty(name: String, value: String?)

    /**
     * Has no default body, so every implementation must supply one; none of the interface's
     * default methods call it.
     */
    fun clear()

    /**
     * 画面名で画面表示を追跡
     * @param screenName 画面名
     * @param brandCode ブランドコード（オプション）
     */
    fun screenView(screenName: String, brandCode: String? = null) {
        /**
         * The Syte item is always null here, so a screen tracked through screenView or
         * trackScreenByType never carries a Syte beacon item. A caller that needs one must call
         * trackScreen directly with a SyteBeaconEventItem.
         */
        trackScreen(TrackingEvent.ScreenView(screenName, brandCode), null)
    }

    /**
     * AppScreenタイプの画面表示を追跡
     * @param screen AppScreenコンテナ
     * @param brandCode ブランドコード（オプション）
     */
    fun trackScreenByType(screen: AppScreen, brandCode: String?) {
        // Only the AppScreen's screenName is used. The call chain is trackScreenByType, then
        // screenView, then trackScreen with a null Syte item, so the brandCode passed here ends up
        // in the ScreenView.
        screenView(screen.screenName, brandCode)
    }

    // ===== Syte統合用メソッド =====
    fun logItemEvent(eventName: String, discoveryButtonSyteBeaconRequestBody: DiscoveryButtonSyteBeaconRequestBody)
    /**
     * The Syte methods have no default bodies, and each pairs an event name with a fixed beacon
     * body type. logItemEvent and logCustomEvent take DiscoveryButtonSyteBeaconRequestBody, and
     * logSearch takes AddToCartBeaconRequestBody.
     */
    fun logSearch(eventName: String, addToCartBeaconRequestBody: AddToCartBeaconRequestBody)
    fun logCheckout(eventName: String, cameraSyteBeaconRequestBody: CameraSyteBeaconRequestBody)
    /**
     * logCheckout and logPurchase share the CameraSyteBeaconRequestBody type, while logEvent is
     * the only one taking FeBbSyteBeaconRequestBody. A change to any body type changes these
     * signatures for every implementation.
     */
    fun logPurchase(eventName: String, beaconRequestBody: CameraSyteBeaconRequestBody)
    fun logCustomEvent(eventName: String, beaconRequestBody: DiscoveryButtonSyteBeaconRequestBody)
    fun logEvent(eventName: String, beaconRequestBody: FeBbSyteBeaconRequestBody)

    /**
     * トラッキングイベントの詳細情報
     * @param eventName イベント名（追跡用）
     */
    sealed class TrackingEvent(val eventName: String) {
        /**
         * 画面表示イベントの詳細情報
         * @param screenName 画面名
         * @param brandCode ブランドコード（オプション）
         */
        data class ScreenView(
            val screenName: String,
            val brandCode: String?
        ) : TrackingEvent("screen_view")

        /**
         * アイテムイベントの基底クラス
         * @param eventName イベント名
         * @param items アイテムリスト
         */
        sealed class ItemEvent(
            eventName: String,
            val items: List<Item>
        ) : TrackingEvent(eventName) {

            /**
             * 単一アイテム用コンストラクタ
             * @param eventName イベント名
             * @param value 数量
             * @param itemCode 商品コード
             */
            constructor(eventName: String, value: Long, itemCode: String) : this(
                eventName,
                listOf(Item(itemCode, value))
            )

            /**
             * 商品コードのみのコンストラクタ
             * @param eventName イベント名
             * @param itemCode 商品コード
             */
            constructor(eventName: String, itemCode: String) : this(
                eventName,
                listOf(Item(itemCode, 1L))
            )


            /**
             * アイテム情報
             */
            data class Item(
                val itemCode: String,
                val quantity: Long = 1L,
                val genreCode: String? = null,   // item_category
                val categoryCode: String? = null,   // item_category2
                val subCategoryCode: String? = null,   // item_category3
                val brandName: String? = null,  // item_brand
                val price: String? = null,  // price
            ) {
                /**
                 * Analytics用Bundle形式に変換
                 *
                 * Null や空白のみの値は無視する
                 */
                fun toBundle(): Bundle {
                    // Pairs are listed in a fixed key order, and any pair whose value is null,
                    // empty or whitespace-only is dropped. The item code goes through the same
                    // filter, so a blank itemCode leaves item_id out of the bundle. For example,
                    // Item("A1", 2, genreCode = " ", price = "1200") keeps only item_id=A1 and
                    // price=1200 before quantity is added.
                    val keyAndValueList = listOf(
                        "item_id" to itemCode,
                        "item_category" to genreCode,
                        "item_category2" to categoryCode,
                        "item_category3" to subCategoryCode,
                        "item_brand" to brandName,
                        "price" to price,
                    ).filter { it.second.isNullOrBlank().not() }

                    // quantity is appended after filtering, so it is always present as a Long,
                    // even when it is 0. All other values are Strings. Continuing the example
                    // above, the bundle holds item_id, price and quantity=2.
                    return bundleOf(
                        *(keyAndValueList + ("quantity" to this.quantity)).toTypedArray()
                    )
                }
            }

            /**
             * Parcelable型の配列に変換
             */
            fun toBundleArray(): Array<out Parcelable> {
                // Builds one Bundle per item, in list order, and an empty items list gives an
                // empty array. For AddToCart the single item's quantity comes from the quantity
                // field, not from value. AddToWishlist goes through the itemCode-only constructor
                // and always gets quantity 1.
                return items.map { it.toBundle() }.toTypedArray()
            }
        }

        /**
         * カートに追加イベント
         * @param value 値
         * @param quantity 数量
         * @param itemCode 商品コード
         * @param engineType エンジン種別
         * @param attributionToken アトリビューショントークン
         */
        data class AddToCart(
            val value: Long,
            val quantity: Long,
            val itemCode: String,
            val engineType: String,
            val attributionToken: String?
        ) : ItemEvent(
            eventName = "add_to_cart",
            value = quantity,
            itemCode = itemCode
        )

        /**
         * お気に入りに追加イベント
         * @param itemCode 商品コード
         */
        data class AddToWishlist(
            val itemCode: String
        ) : ItemEvent(
            eventName = "add_to_wishlist",
            itemCode = itemCode
        )

        /**
         * 商品表示イベント
         * @param value 値
         * @param item 商品情報
         * @param engineType エンジン種別
         * @param attributionToken アトリビューショントークン
         */
        data class ViewItem(
            val value: Long,
            val item: ItemEvent.Item,
            val engineType: String?,
            val attributionToken: String?,
        ) : ItemEvent(
            eventName = "view_item",
            items = listOf(item)
        )

        // Extends TrackingEvent directly rather than ItemEvent, so a search event has no items and
        // no bundle array, only keyword and engineType.
        data class Search(val keyword: String, val engineType: String) : TrackingEvent("search")

        /**
         * 商品リスト表示イベント
         * @param itemList 商品リスト
         * @param attributionToken アトリビューショントークン
         */
        data class ViewItemList(
            val itemList: List<ItemEvent.Item>,
            val attributionToken: String?
        ) : ItemEvent(
            eventName = "view_item_list",
            items = itemList
        )

        /**
         * プロモーション選択イベント
         * @param creativeName クリエイティブ名
         * @param creativeSlot スロット
         * @param promotionName プロモーション名
         * @param engineType エンジン種別
         * @param itemCode 商品コード
         * @param brandName ブランド名
         * @param price 価格
         */
        data class SelectPromotion(
            val creativeName: String = "featured items",
            val creativeSlot: String = "product detail page",
            val promotionName: String = "",
            val engineType: String,
            val itemCode: String,
            val brandName: String,
            val price: String
        ) : ItemEvent(
            eventName = "select_promotion",
            items = listOf(ItemEvent.Item(itemCode, 1, null, null, null, brandName, price))
        )

        /**
         * プロモーション表示イベント
         * @param creativeName クリエイティブ名
         * @param creativeSlot スロット
         * @param promotionName プロモーション名
         * @param engineType エンジン種別
         * @param itemList 商品リスト
         */
        data class ViewPromotion(
            val creativeName: String = "featured items",
            val creativeSlot: String = "product detail page",
            val promotionName: String = "",
            val engineType: String,
            val itemList: List<ItemEvent.Item>
        ) : ItemEvent(
            eventName = "view_promotion",
            items = itemList
        )

        // Data objects carry nothing but their event name. Every use refers to the same instance,
        // and toString yields the object's name.
        data object ChatWindowOpen : TrackingEvent("chatwindow_open")

        data object ChatWindowChatCreated : TrackingEvent("chatwindow_chat_created")

        // linkUrl is nullable, so trackers receiving this event must handle a click with no URL.
        data class ChatWindowUrlClicked(val linkUrl: String?) : TrackingEvent("chatwindow_url_clicked")

        // The event name sent is the literal given here, not anything derived from the class name.
        // The itemCode is only a property of this class, not an ItemEvent item, so no item bundle
        // is produced for it.
        data class BodygramStart(val itemCode: String) : TrackingEvent(eventName = "bratavio_start")

        /**
         * カテゴリ・アクション・ラベル形式のイベント
         *
         * @param category カテゴリ
         * @param action アクション
         * @param label ラベル（オプション）
         */
        data class Event(
            val category: String,
            val action: String,
            val label: String?
        ) : TrackingEvent("ua_event")

        /**
         * 汎用的なJSON形式のイベント
         *
         * @param name イベント名
         * @param params パラメータ
         */
        data class JsonEvent(val name: String, val params: Bundle) : TrackingEvent(name)

        /**
         * 商品検索アクションイベント
         * 検索後のユーザーアクションを追跡するためのイベント
         *
         * @property searchType 検索タイプ
         * @property productPageReached 商品ページに到達したか
         * @property itemCount 件数
         * @property searchedPageNum 検索ページ番号
         * @property searchedTerm 検索ワード
         * @property searchedFilterBrand 検索フィルタ(ブランド)
         * @property searchedFilterGenre 検索フィルタ(ジャンル)
         * @property searchedFilterCategory 検索フィルタ(カテゴリー)
         * @property searchedFilterSize 検索フィルタ(サイズ)
         * @property searchedFilterColor 検索フィルタ(色)
         * @property searchedFilterItemType 検索フィルタ(商品種)
         * @property searchedFilterStock 検索フィルタ(在庫)
         * @property searchedFilterCampaignType 検索フィルタ(キャンペーンタイプ)
         * @property searchedFilterItemOption 検索フィルタ(商品オプション)
         * @property searchedFilterAdditional 検索フィルタ(追加フィルタ)
         * @property searchedFilterRangePrice 検索フィルタ(価格帯、"下限-上限")
         * @property searchedGroupNo グループ
         * @property searchedOrderBy 並び替え
         * @property engineType エンジンタイプ
         * @property itemCode 商品コード
         */
        data class PostSearchAction(
            val searchType: SearchType,
            val productPageReached: String = "yes",
            val itemCount: String?,
            val searchedPageNum: String,
            val searchedTerm: String?,
            val searchedFilterBrand: String,
            val searchedFilterGenre: String?,
            val searchedFilterCategory: String?,
            val searchedFilterSize: String?,
            val searchedFilterColor: String?,
            val searchedFilterItemType: String?,
            val searchedFilterStock: String?,
            val searchedFilterCampaignType: String?,
            val searchedFilterItemOption: String?,
            val searchedFilterAdditional: String?,
            val searchedFilterRangePrice: String?,
            val searchedGroupNo: String?,
            val searchedOrderBy: String?,
            val engineType: String,
            val itemCode: String
        ) : TrackingEvent("post_search_action") {

            /**
             * 検索クエリから生成する
             */
            constructor(
                query: ItemSearchQuery,
                itemCount: String?,
                orderBy: SortOption,
                groupNum: ItemGroup.ColorModeOption,
                searchedPageNum: String,
                engineType: String,
                itemCode: String,
            ) : this(
                searchType = SearchType.USER_KW_SEARCH,
                itemCount = itemCount,
                searchedPageNum = searchedPageNum,
                searchedTerm = query.keyword,
                searchedFilterBrand = StringJoinUtil.joinWithComma(query.brandCodes),
                searchedFilterGenre = query.genreCode,
                searchedFilterCategory = StringJoinUtil.joinWithComma(query.categoryCodes),
                searchedFilterSize = query.sizeCode,
                searchedFilterColor = query.colorCode,
                searchedFilterItemType = StringJoinUtil.joinWithComma(query.typeCodes),
                searchedFilterStock = query.stockCode.toString(),
                searchedFilterCampaignType = StringJoinUtil.joinWithComma(query.campaignTypeCodes),
                searchedFilterItemOption = StringJoinUtil.joinWithComma(query.optionCodes),
                searchedFilterAdditional = StringJoinUtil.joinWithComma(
                    query.selectedAdditionalFilters.filterIsInstance<AdditionalFilter>().map { additionalFilter ->
                        StringJoinUtil.joinWithComma(
                            additionalFilter.options.map { filterOption ->
                                String.format("%s_%s", additionalFilter.code, filterOption.code)
                            }
                        )
                    }
                ),
                searchedFilterRangePrice = "${query.lowPrice?.toString().orEmpty()}-${query.highPrice?.toString().orEmpty()}",
                searchedGroupNo = groupNum.name,
                searchedOrderBy = orderBy.code,
                engineType = engineType,
                itemCode = itemCode
            )

            /**
             * @property value Analyticsが受け付ける検索タイプ文字列
             */
            enum class SearchType(val value: String) {
                // This is the only search type, so the query-based constructor always tags its
                // events USER_KW_SEARCH, and value is the string sent. That constructor builds the
                // price range as low-high with a missing bound left empty. For example, lowPrice
                // 1000 with no highPrice gives "1000-", and no bounds at all give "-". For
                // additional filters, each option becomes filterCode_optionCode (code F with
                // option a gives F_a); these are joined per filter and then across filters with
                // StringJoinUtil.joinWithComma. searchedGroupNo is the ColorModeOption enum name,
                // and productPageReached keeps its default "yes".
                USER_KW_SEARCH("user_kw_search")
            }
        }

        companion object {
            /**
             * Builds a new ScreenView with an empty screen name and no brand on every call.
             * Data-class equality still makes every result equal to every other one. Because it
             * sits on TrackingEvent's companion, it is reached as TrackingEvent.empty().
             */
            fun empty(): ScreenView {
                return ScreenView("", null)
            }
        }
    }
}
