/*
 * Lists the app's screens and modals, and pairs each one with a Japanese display title and a
 * screen-name string that callers read through getTitle and getScreenName. getEntries exposes
 * every constant as a Kotlin EnumEntries list, which is built once when the class loads. Most
 * screen names repeat their constant's name. Several differ, and a few hold a %s placeholder, so
 * name() cannot stand in for getScreenName().
 */
package jp.ralvebex.android.dailystyling.gateways.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum AppScreen {
    /**
     * Each constant passes two literals: the title first, then the screen name. Keep this order
     * when adding entries, because the constructor assigns them by position.
     */
    SPLASH("スプラッシュ画面", "SPLASH"),
    TUTORIAL("チュートリアル画面", "TUTORIAL"),
    LOG_IN("ログイン画面", "LOG_IN"),
    GENRE_REG("ジャンル・身長登録画面", "GENRE_REG"),
    COMMON_HAMBERGER("共通ハンバーガーメニュー", "COMMON_HAMBERGER"),
    COMMON_BARCODE_SHAKE_MODAL("共通バーコードシェイクモーダル", "COMMON_BARCODE_SHAKE_MODAL"),
    COMMON_LOGIN_REQUEST("共通ログイン促進画面", "COMMON_LOGIN_REQUEST"),
    COMMON_ERROR("共通エラー画面（オフライン等）", "COMMON_ERROR"),
    SUB_CATEGORY_SEARCH("サブカテゴリ検索画面", "SUB_CATEGORY_SEARCH"),
    SUB_CATEGORY_SEARCH_FOR_SUPER_GENRE("大ジャンルサブカテゴリ検索画面", "SUB_CATEGORY_SEARCH_FOR_SUPER_GENRE"),
    BRAND_SEARCH("ブランド検索画面", "BRAND_SEARCH"),
    STYLE_STYLING("スタイリングタブ画面", "STYLE_STYLING"),
    STYLE_ITEM("アイテムスタイリングタブ画面", "STYLE_ITEM"),
    STYLE_STAFF("スタッフタブ画面", "STYLE_STAFF"),
    STORE_SEARCH("店舗検索画面", "STORE_SEARCH"),
    ITEM_SEARCH_LIST("アイテム検索結果一覧画面", "ITEM_SEARCH_LIST"),
    ITEM_SEARCH_LIST_BY_RETAILSEARCH("アイテム検索結果一覧画面 (RetailSearch)", "ITEM_SEARCH_LIST_BY_RETAILSEARCH"),
    STYLING_LIST("スタイリング一覧画面", "STYLING_LIST"),
    STAFF_LIST("スタッフ一覧画面", "STAFF_LIST"),
    /**
     * This screen name is a format template rather than a final string. Filling it with
     * String.format, for example String.format("ITEM_DETAIL_%s", "A1"), gives "ITEM_DETAIL_A1".
     * getScreenName returns the template with "%s" still in it.
     */
    ITEM_DETAIL("アイテム詳細画面", "ITEM_DETAIL_%s"),
    IMAGE_EXPANSION_MODAL("画像拡大モーダル", "IMAGE_EXPANSION_MODAL"),
    STYLING_DETAIL("スタイリング詳細画面", "STYLING_DETAIL"),
    STAFF_DETAIL("スタッフ詳細画面", "STAFF_DETAIL"),
    WEARING_ITEM_MODAL("着用アイテムモーダル", "WEARING_ITEM_MODAL"),
    REVIEW_LIST("レビュー一覧画面", "REVIEW_LIST"),
    COLOR_SELECT_MODAL("カラー・サイズ選択モーダル", "COLOR_SELECT_MODAL"),
    ADD_TO_FAVORITES_MODAL("お気に入りに追加モーダル", "ADD_TO_FAVORITES_MODAL"),
    STORE_DETAIL("店舗詳細画面", "STORE_DETAIL"),
    FAVORITES_ITEM_LIST("お気に入り アイテム一覧画面", "FAVORITES_ITEM_LIST"),
    FAVORITES_STYLING_LIST("お気に入り スタイリング一覧画面", "FAVORITES_STYLING_LIST"),
    FAVORITES_SHOP_LIST("お気に入り 店舗一覧画面", "FAVORITES_SHOP_LIST"),
    MEMBERSHIP_CARD("会員カード画面", "MEMBERSHIP_CARD"),
    MEMBERSHIP_BARCODE_REISSUE(
            "会員バーコード再発行画面", "MEMBERSHIP_BARCODE_REISSUE"),
    MEMBERSHIP_MENU("各種設定画面", "MEMBERSHIP_MENU"),
    PUSH_NOTIFICAION_SETTINGS(
            "プッシュ通知設定画面", "PUSH_NOTIFICAION_SETTINGS"),
    GENRE_MAN("ジャンル変更画面", "GENRE_MAN"),
    SHOPPING_CART("カート画面", "SHOPPING_CART"),
    ITEM_DRILLDOWN("アイテム絞り込み画面", "ITEM_DRILLDOWN"),
    ITEM_DRILLDOWN_FOR_SUPER_GENRE(
            "大ジャンルアイテム絞り込み画面", "ITEM_DRILLDOWN_FOR_SUPER_GENRE"),
    REVIEW_DRILLDOWN(
            "レビュー絞り込み画面", "REVIEW_DRILLDOWN"),
    STYLING_DRILLDOWN(
            "スタイリング絞り込み画面", "STYLING_DRILLDOWN"),
    STAFF_DRILLDOWN("スタッフ絞り込み画面", "STAFF_DRILLDOWN"),
    KEYWORD_SEARCH("キーワード検索画面", "KEYWORD_SEARCH"),
    REVIEW_IMAGE_MODAL("レビュー画像モーダル", "REVIEW_IMAGE_MODAL"),
    SIZE_IMAGE_MODAL("サイズ画像モーダル", "SIZE_IMAGE_MODAL"),
    CREDIT("ライセンス情報画面", "CREDIT"),
    RESERVATION("予約画面", "RESERVATION"),
    GENRE_SELECT("ジャンル選択", "GENRE_SELECT"),
    BRAND_SELECT("ブランド選択", "BRAND_SELECT"),
    CATEGORY_SELECT("カテゴリ選択", "CATEGORY_SELECT"),
    SUB_CATEGORY_SELECT("サブカテゴリ選択", "SUB_CATEGORY_SELECT"),
    COLOR_SELECT("カラー選択", "COLOR_SELECT"),
    SIZE_SELECT("サイズ選択", "SIZE_SELECT"),
    PRICE_SELECT("プライス選択", "PRICE_SELECT"),
    ADDITIONAL_FILTER_SELECT("こだわり条件選択", "ADDITIONAL_FILTER_SELECT"),
    PRODUCT_TYPE_SELECT("商品タイプ選択", "PRODUCT_TYPE_SELECT"),
    STOCK_SELECT("在庫選択", "STOCK_SELECT"),
    HEIGHT_SELECT("身長選択", "HEIGHT_SELECT"),
    AREA_SELECT("エリア選択", "AREA_SELECT"),
    WEIGHT_SELECT("体重選択", "WEIGHT_SELECT"),
    SHOESIZE_SELECT("靴のサイズ選択", "SHOESIZE_SELECT"),
    SEX_SELECT("性別", "SEX_SELECT"),
    BODY_CHARACTERISTIC_SELECT("体の特徴選択", "BODY_CHARACTERISTIC_SELECT"),
    BODY_SHAPE_SELECT("体型選択", "BODY_SHAPE_SELECT"),
    THEME_SELECT("テーマ選択", "THEME_SELECT"),
    STAR_COUNT_SELECT("星の数選択", "STAR_COUNT_SELECT"),
    SIZE_FIT_SELECT("サイズ感選択", "SIZE_FIT_SELECT"),
    /**
     * This screen name and the next one do not match their constant names ("CAMPAIGN_SELECT", not
     * "CAMPAIGN_TYPES_SELECT"). A lookup that compares screen names against name() would miss
     * these constants.
     */
    CAMPAIGN_TYPES_SELECT("キャンペーン選択", "CAMPAIGN_SELECT"),
    ITEM_OPTIONS_SELECT("オプション選択", "OPTION_SELECT"),
    IMAGE__SELECT("画像選択", "IMAGE__SELECT"),
    BRAND_WEB_STORE("ブランドWeb Store", "BRAND_WEB_STORE"),
    INBOX("お知らせ一覧画面", "INBOX"),
    ITEM_SEARCH_LIST_FOR_SUPER_GENRE(
            "アイテム一覧画面（大ジャンル用）", "ITEM_SEARCH_LIST_FOR_SUPER_GENRE"),
    ACCOUNT_LEAVE(
            "退会画面", "ACCOUNT_LEAVE"),
    SPECIAL_PAGE("特集ページ画面", "SPECIAL_PAGE"),
    /**
     * RANKING_BRAND and FEED_BRAND also carry a %s suffix, so their screen names start with
     * "RANKING_" and "FEED_" rather than with the full constant name.
     */
    RANKING_BRAND("ランキング画面", "RANKING_%s"),
    FEED_BRAND("フィード画面", "FEED_%s"),
    HISTORY("閲覧履歴画面", "HISTORY"),
    FOLLOW_BRAND_MAG("フォローブランド変更画面", "FOLLOW_BRAND_MAG"),
    BARCODE_SCAN("バーコードスキャン画面", "BARCODE_SCAN"),
    STORE_STOCK("店舗在庫画面", "STORE_STOCK"),
    AREA_SELECT_MODAL("エリア選択モーダル", "AREA_SELECT_MODAL"),
    QUESTION_LIST("質問一覧画面", "QUESTION_LIST"),
    QA_LIST("QA一覧画面", "QA_LIST"),
    QA_DETAIL("QA詳細画面", "QA_DETAIL"),
    ORDER_HISTORY("購入履歴画面", "ORDER_HISTORY"),
    PROFILE_MAG("プロフィール変更画面", "PROFILE_MAG"),
    ICON_MAG("アイコン変更画面", "ICON_MAG"),
    QUESTION_POST_INPUT("質問投稿（入力）画面", "QUESTION_POST_INPUT"),
    QUESTION_POST_CONFIRM(
            "質問投稿（確認）画面", "QUESTION_POST_CONFIRM"),
    QUESTION_POST_COMPLETE(
            "質問投稿（完了）画面", "QUESTION_POST_COMPLETE"),
    ANSWER_POST_INPUT("回答投稿（入力）画面", "ANSWER_POST_INPUT"),
    ANSWER_POST_CONFIRM("回答投稿（確認）画面", "ANSWER_POST_CONFIRM"),
    ANSWER_POST_COMPLETE(
            "回答投稿（完了）画面", "ANSWER_POST_COMPLETE"),
    REVIEW_POST_INPUT("レビュー投稿（入力）画面", "REVIEW_POST_INPUT"),
    REVIEW_POST_CONFIRM("レビュー投稿（確認）画面", "REVIEW_POST_CONFIRM"),
    REVIEW_POST_COMPLETE("レビュー投稿（完了）画面", "REVIEW_POST_COMPLETE"),
    POST_HISTORY_REVIEW("投稿履歴（レビュー）画面", "POST_HISTORY_REVIEW"),
    POST_HISTORY_QUESTION("投稿履歴（質問）画面", "POST_HISTORY_QUESTION"),
    POST_HISTORY_ANSWER("投稿履歴（回答）画面", "POST_HISTORY_ANSWER"),
    TRYON_STORE_LIST(
            "試着店舗一覧画面", "TRYON_STORE_LIST"),
    TRYON_CALENDAR("試着申込日選択画面", "TRYON_CALENDAR"),
    TRYON_APPLY_CONFIRM("試着申込確認画面", "TRYON_APPLY_CONFIRM"),
    TRYON_APPLY_COMPLETE("試着申込完了画面", "TRYON_APPLY_COMPLETE"),
    TRYON_HISTORY("試着履歴画面", "TRYON_HISTORY"),
    BACK_ORDER_HISTORY("取寄履歴画面", "BACK_ORDER_HISTORY"),
    COUPON_HISTORY("クーポン履歴画面", "COUPON_HISTORY"),
    FOLLOW_STAFF("フォロースタッフ画面", "FOLLOW_STAFF"),
    WEARING_ITEM("着用アイテム画面", "WEARING_ITEM"),
    RECOMMEND_ITEM_LIST("レコメンド商品一覧画面", "RECOMMEND_ITEM_LIST"),
    RECOMMEND_STAFF_LIST("レコメンドスタッフ一覧", "RECOMMEND_STAFF_LIST"),
    RECOMMEND_STYLING_LIST("レコメンドスタイリング一覧画面", "RECOMMEND_STYLING_LIST"),
    NEWS_MODAL("ニュース画面", "NEWS_MODAL"),
    ITEM_SEARCH("アイテム検索画面", "ITEM_SEARCH"),
    STYLING_SEARCH("スタイリング検索画面", "STYLING_SEARCH"),
    STYLING_COMMITMENT_SEARCH(
            "こだわり条件から探す画面（スタイリング）", "STYLING_COMMITMENT_SEARCH"),
    STAFF_SEARCH("スタッフ検索画面", "STAFF_SEARCH"),
    STAFF_COMMITMENT_SEARCH("所属・特徴から探す画面（スタッフ）", "STAFF_COMMITMENT_SEARCH"),
    STORE_SELECT("店舗選択", "STORE_SELECT"),
    STAFF_NAME_SEARCH("スタッフ名から探す画面（スタッフ）", "STAFF_NAME_SEARCH"),
    AGE_SELECT("年代選択", "AGE_SELECT"),
    REVIEW_MOVIE("レビュー動画画面", "REVIEW_MOVIE"),
    HOME_DOT_ST("ホーム.st画面", "HOME_DOT_ST"),
    HOME_FOR_YOU("ホームForYou画面", "HOME_FOR_YOU"),
    HOME_RANKING("ホームRanking画面", "HOME_RANKING"),
    /**
     * BRAND_RANKING, BRAND_DETAIL, SUB_BRAND_DETAIL and HOME_SUPER_GENRE below are templates too.
     * Together with ITEM_DETAIL, RANKING_BRAND and FEED_BRAND, that makes seven constants whose
     * screen name needs a value substituted for %s.
     */
    BRAND_RANKING("ブランドランキング画面", "BRAND_RANKING_%s"),
    BRAND_DETAIL("ブランド詳細画面", "BRAND_DETAIL_%s"),
    BRAND_PORTAL("ブランドポータル画面", "BRAND_PORTAL"),
    SUB_BRAND_DETAIL("サブブランド詳細画面", "SUB_BRAND_DETAIL_%s"),
    FAVORITES_BRAND_REG("ブランドお気に入り登録画面", "FAVORITES_BRAND_REG"),
    BRAND_INTRODUCTION_MODAL("ブランド説明モーダル", "BRAND_INTRODUCTION_MODAL"),
    HOME_SUPER_GENRE("ホーム大ジャンル画面", "HOME_SUPER_GENRE_%s"),
    FAVORITES_REVIEW_MOVIE_LIST("お気に入り レビュー動画一覧画面", "FAVORITES_REVIEW_MOVIE_LIST"),
    FAVORITES_SUMMARY_LIST("お気に入り まとめ一覧画面", "FAVORITES_SUMMARY_LIST"),
    SUMMARY_LIST("まとめ一覧画面", "SUMMARY_LIST"),
    SUMMARY_DETAIL("まとめ詳細画面", "SUMMARY_DETAIL"),
    LIVE_MOVIE_DETAIL("ライブ動画詳細画面", "LIVE_MOVIE_DETAIL"),
    LIVE_SHOPPING("ライブショッピング画面", "LIVE_SHOPPING"),
    HOME_LIVE("ホームLIVE動画画面", "HOME_LIVE"),
    LIVE_MOVIE_LIST("ライブ動画一覧画面", "LIVE_MOVIE_LIST"),
    LIVE_STREAMER_SELECT("ライブ配信者選択画面", "LIVE_STREAMER_SELECT"),
    RECOMMEND_STAFF_MODAL("おすすめスタッフモーダル", "RECOMMEND_STAFF_MODAL"),
    SCORE_HISTORY("スコア履歴画面", "SCORE_HISTORY"),
    /**
     * The screen name begins with a digit while the constant name spells the words out, so the two
     * strings cannot be converted into each other mechanically.
     */
    ONE_DAY_ONE_CHANCE_MODAL("1DAY1CHANCEモーダル", "1DAY1CHANCE_MODAL"),
    REVIEW_MOVIE_DETAIL_MODAL("動画詳細モーダル", "REVIEW_MOVIE_DETAIL_MODAL"),
    STYLE_RECOMMEND("スタイル_おすすめ画面", "STYLE_RECOMMEND"),
    STYLE_ATTENTION("スタイル_注目画面", "STYLE_ATTENTION"),
    STYLE_FOLLOW("スタイル_フォロー中画面", "STYLE_FOLLOW"),
    STYLE_FOLLOW_ZERO("スタイル_フォロー中画面（0件）", "STYLE_FOLLOW_ZERO"),
    PARENT_STYLING_LIST_MODAL("親スタイリング一覧モーダル", "PARENT_STYLING_LIST_MODAL"),
    QUICKPICK_MODAL("QuickPickモーダル", "QUICKPICK_MODAL"),
    /**
     * The three action-collection constants use screen names that differ from their constant
     * names: two add a "_LIST" suffix and the third uses a longer prefix.
     */
    AC_COLLECTION("アクションコレクション（コレクション）画面", "AC_COLLECTION_LIST"),
    AC_ACTION("アクションコレクション（アクション）画面", "AC_ACTION_LIST"),
    AC_DETAIL("アクション詳細モーダル", "ACTION_DETAIL_MODAL"),
    /**
     * The screen name shares no text with the constant name, so this constant can only be found
     * through getScreenName.
     */
    BODYGRAM("BodyGram画面", "BRATAVIO"),
    /**
     * The semicolon ends the constant list. Java requires all constants to come before the fields,
     * constructor and methods that follow.
     */
    EVENT_PAGE("イベント画面", "EVENT");

    /**
     * Enum constants are initialised first, in declaration order, so values() is complete when
     * this static field runs. The list therefore holds every constant in ordinal order, from
     * SPLASH to EVENT_PAGE.
     */
    private static final EnumEntries<AppScreen> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Japanese, human-readable label describing the screen. No method here reads it except
     * getTitle.
     */
    private final @NotNull String title;
    /**
     * Identifier string for the screen. For template constants it still contains "%s" and must be
     * formatted before use as a concrete name.
     */
    private final @NotNull String screenName;

    /**
     * Enum constructors are implicitly private, so only the constant declarations above call this
     * constructor. Every call passes two string literals, so neither field is ever null despite no
     * check here.
     */
    AppScreen(String title, String screenName) {
        this.title = title;
        this.screenName = screenName;
    }

    /**
     * Returns the same list object on every call rather than cloning an array the way values()
     * does, so callers can iterate constants repeatedly without allocation.
     */
    public static @NotNull EnumEntries<AppScreen> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the stored string unchanged; template placeholders are not filled in here.
     */
    public final @NotNull String getScreenName(){
        return this.screenName;
    }
    /**
     * Returns the Japanese label exactly as declared on the constant.
     */
    public final @NotNull String getTitle(){ return this.title; }
}
