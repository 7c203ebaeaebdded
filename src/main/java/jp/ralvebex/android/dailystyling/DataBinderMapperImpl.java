/*
 * Turns a layout resource id and the root view inflated from it into the matching ViewDataBinding
 * object, and turns a root view's tag string back into a layout id. getDataBinder first looks the
 * resource id up in the static idLookup table to get a small internal id. It then computes (id −
 * 1) / 50 to pick one of nine switch-based factory methods. Each factory compares the root view's
 * tag with the single "layout/<name>_0" string for that id and either constructs the binding class
 * or throws. getLayoutId reads the separate LayoutNameMap table, keyed by those same tag strings,
 * and all tables are static, filled once by class initialisers and only read afterwards, so an id
 * in idLookup, its case label and both copies of its tag string must be changed together.
 */
package jp.ralvebex.android.dailystyling;

import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ActionButtonsBinding;
import app.databinding.ActionViewBinding;
import app.databinding.AreaBinding;
import app.databinding.AvatarSelectionBinding2;
import app.databinding.BackOrderHistoryBinding;
import app.databinding.BarcodeScanBinding2;
import app.databinding.BoxInfoBinding;
import app.databinding.BrandFavoriteBinding2;
import app.databinding.BrandFavoriteBinding;
import app.databinding.BrandHeadBinding;
import app.databinding.BrandListBinding;
import app.databinding.BrandNameBinding;
import app.databinding.BrandSelectorBinding;
import app.databinding.LiveMovieListBinding;
import app.databinding.ButtonTextBinding2;
import app.databinding.CalendarDateBinding;
import app.databinding.CalendarDayBinding2;
import app.databinding.CalendarDayBinding3;
import app.databinding.CardBinding4;
import app.databinding.CardDetailBinding;
import app.databinding.CardImageBinding2;
import app.databinding.CardStaffItemBinding;
import app.databinding.CategoryCommentBinding;
import app.databinding.CategoryItemBinding2;
import app.databinding.CategoryListBinding2;
import app.databinding.CenterLoadingBinding;
import app.databinding.ChangeFavoriteBinding2;
import app.databinding.ChangeForYouSwitchBinding;
import app.databinding.CheckboxLabelBinding;
import app.databinding.ClearBinding;
import app.databinding.ClearButtonBinding;
import app.databinding.CloseImageBinding;
import app.databinding.ColorChoiceItemBinding;
import app.databinding.ColoredButtonBinding;
import app.databinding.ConditionBinding;
import app.databinding.ConstraintTextBinding;
import app.databinding.ContainerBinding2;
import app.databinding.CoordinatorBinding2;
import app.databinding.CoordinatorListBinding;
import app.databinding.CountBinding2;
import app.databinding.CountLabelBinding;
import app.databinding.CountTextBinding;
import app.databinding.CouponHistoryBinding2;
import app.databinding.StylingSummaryBinding2;
import app.databinding.StylingSummaryBinding4;
import app.databinding.StylingSummaryCardBinding;
import app.databinding.StylingSummaryDetailBinding3;
import app.databinding.StylingSummaryDetailBinding;
import app.databinding.StylingSummaryListBinding;
import app.databinding.DateBinding;
import app.databinding.DeliveryDateBinding;
import app.databinding.DescriptionBinding;
import app.databinding.DetailTextBinding;
import app.databinding.DiscountItemBinding2;
import app.databinding.DiscountItemBinding;
import app.databinding.DividerBinding;
import app.databinding.DividerRowBinding;
import app.databinding.FollowStaffBinding2;
import app.databinding.FollowStaffBinding4;
import app.databinding.FollowStaffBinding5;
import app.databinding.StyleTopicsBinding3;
import app.databinding.StyleTopicsBinding;
import app.databinding.EditProfileBinding2;
import app.databinding.ExpirationStatusBinding;
import app.databinding.FavoriteBinding;
import app.databinding.FavoriteButtonBinding;
import app.databinding.FavoriteCardBinding;
import app.databinding.FavoriteIconsBinding;
import app.databinding.FavoriteItemBinding3;
import app.databinding.FavoriteItemBinding4;
import app.databinding.FavoriteItemBinding;
import app.databinding.FavoriteStoreItemBinding;
import app.databinding.BrandWebStoreBinding2;
import app.databinding.FilterBinding;
import app.databinding.FilterDialogBinding4;
import app.databinding.FilterFragmentBinding;
import app.databinding.FilterLabelsBinding;
import app.databinding.FilterListBinding;
import app.databinding.FilterListFragmentBinding;
import app.databinding.FilterSelectBinding;
import app.databinding.FilterSwitchBinding;
import app.databinding.FollowButtonBinding2;
import app.databinding.FollowButtonBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.FragmentContainerBinding3;
import app.databinding.FragmentHostBinding3;
import app.databinding.FragmentReviewPostBinding;
import app.databinding.GenderSelectionBinding2;
import app.databinding.GenreHeightBinding;
import app.databinding.GenreSelectionBinding;
import app.databinding.GenreSelectorBinding2;
import app.databinding.GenreSelectorBinding;
import app.databinding.GuidelineBinding2;
import app.databinding.HeaderBinding;
import app.databinding.HeadingTextBinding;
import app.databinding.HistoryButtonBinding;
import app.databinding.IconAlphaBinding;
import app.databinding.IconHistoryBinding;
import app.databinding.ImageBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.ImageCardBinding3;
import app.databinding.ImageCardBinding6;
import app.databinding.ImageCardBinding8;
import app.databinding.ImageCardBinding;
import app.databinding.ImageInfoBinding;
import app.databinding.ImageSearchBinding2;
import app.databinding.ImageViewerBinding;
import app.databinding.ItemArrowBinding;
import app.databinding.ItemCardBinding3;
import app.databinding.ItemCardBinding5;
import app.databinding.ItemCardListBinding;
import app.databinding.ItemColorBinding;
import app.databinding.ItemCountBinding3;
import app.databinding.ItemCountBinding;
import app.databinding.ItemDetailBinding11;
import app.databinding.ItemDetailBinding13;
import app.databinding.ItemDetailBinding15;
import app.databinding.ItemDetailBinding2;
import app.databinding.ItemDetailBinding6;
import app.databinding.ItemDetailPriceBinding;
import app.databinding.ItemDetailSizeTableBinding;
import app.databinding.ItemDetailStockBinding;
import app.databinding.ItemHeadingBinding;
import app.databinding.ItemHistoryBinding2;
import app.databinding.ItemIconBinding2;
import app.databinding.ItemImageBinding2;
import app.databinding.ItemImageBinding;
import app.databinding.ItemImageTextBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.ItemNameBinding2;
import app.databinding.ItemNameBinding;
import app.databinding.ItemPriceInfoBinding;
import app.databinding.ItemStatusBinding;
import app.databinding.ItemSubCategoryBinding;
import app.databinding.ItemTagPhotoBinding;
import app.databinding.KeywordHistoryBinding2;
import app.databinding.KeywordSearchBinding2;
import app.databinding.LiveMovieBinding;
import app.databinding.LeaveConfirmBinding;
import app.databinding.ListItemBinding3;
import app.databinding.ListItemBinding5;
import app.databinding.ListItemRecyclerBinding;
import app.databinding.ListItemRefreshBinding;
import app.databinding.ListRefreshBinding2;
import app.databinding.ListRefreshBinding;
import app.databinding.LoadingContainerBinding;
import app.databinding.LoadingListBinding;
import app.databinding.LoginBinding2;
import app.databinding.LottieBinding;
import app.databinding.MainActivityBinding2;
import app.databinding.MainBinding;
import app.databinding.MainNavigationBinding;
import app.databinding.MemberFragmentBinding;
import app.databinding.MeritDetailBinding;
import app.databinding.MessageBinding2;
import app.databinding.MessageBinding3;
import app.databinding.MessageBinding5;
import app.databinding.MessageBinding6;
import app.databinding.MessageBinding;
import app.databinding.MessageViewBinding2;
import app.databinding.MessageButtonBinding;
import app.databinding.NewsDetailBinding2;
import app.databinding.NotificationBinding;
import app.databinding.NewsForYouBinding;
import app.databinding.OrderCardBinding;
import app.databinding.OrderCouponBinding;
import app.databinding.OrderItemBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.PasswordReissueBinding;
import app.databinding.PickupPlaceBinding;
import app.databinding.PointBinding;
import app.databinding.PointImageBinding;
import app.databinding.PopularKeywordBinding2;
import app.databinding.PostHistoryBinding2;
import app.databinding.PostHistoryQuestionBinding2;
import app.databinding.PostHistoryReviewBinding2;
import app.databinding.PostQuestionsBinding;
import app.databinding.PriceBinding3;
import app.databinding.PriceFilterBinding;
import app.databinding.PriceItemBinding;
import app.databinding.PriceLabelBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductDetailBinding4;
import app.databinding.PriceDetailBindingImpl;
import app.databinding.ProductImageBinding;
import app.databinding.ProductInfoBinding2;
import app.databinding.ProductInfoBinding;
import app.databinding.ProductInfoBinding4;
import app.databinding.ProductItemBinding3;
import app.databinding.ProductItemBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.ProfileInfoBinding2;
import app.databinding.ProfileInfoBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.PurchaseHistoryBinding2;
import app.databinding.PurchaseHistoryBinding3;
import app.databinding.QaListBinding;
import app.databinding.QaAnswerFooterBinding;
import app.databinding.QaAnswerItemBinding2;
import app.databinding.QaAnswerPostBinding;
import app.databinding.QaListBinding2;
import app.databinding.QaPostBinding;
import app.databinding.QaPostHistoryAnswerBinding;
import app.databinding.QaPostHistoryBinding;
import app.databinding.QaPostHistoryItemBinding;
import app.databinding.QaShowAllBinding;
import app.databinding.QuestionCommentBinding;
import app.databinding.QuestionPostBinding2;
import app.databinding.QuestionPostBinding3;
import app.databinding.QuickPickBinding;
import app.databinding.QuickPickModalBinding;
import app.databinding.RadioButtonItemBinding;
import app.databinding.RadioItemBinding;
import app.databinding.LiveMovieFilterBinding3;
import app.databinding.RangeFilterBinding;
import app.databinding.RankingBrandBinding2;
import app.databinding.RankingCategoryBinding;
import app.databinding.RecommendBrandListBinding;
import app.databinding.RecommendListBinding2;
import app.databinding.RecommendListStylingBinding;
import app.databinding.RecommendStaffBinding;
import app.databinding.RecyclerRefreshBinding2;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.RecyclerSheetBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.RecyclerViewDialogBinding;
import app.databinding.RegisterBrandBinding2;
import app.databinding.RelatedKeywordBinding2;
import app.databinding.RequiredLabelBinding;
import app.databinding.ReviewActionBinding;
import app.databinding.ReviewDetailBinding2;
import app.databinding.ReviewFitBinding2;
import app.databinding.ReviewInfoBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.ReviewListBinding3;
import app.databinding.ReviewListBinding;
import app.databinding.ReviewMovieBinding2;
import app.databinding.ReviewMovieItemBinding;
import app.databinding.ReviewMovieListBinding;
import app.databinding.ReviewPostBinding2;
import app.databinding.ReviewStarsBinding;
import app.databinding.RoundSelectorBinding;
import app.databinding.ScanDialogBinding;
import app.databinding.ScoreAcquisitionBinding;
import app.databinding.ScoreHistoryBinding2;
import app.databinding.ScoreIndicatorBinding;
import app.databinding.ScoreSummaryBinding;
import app.databinding.ScoreTextBinding;
import app.databinding.ScrollTextBinding2;
import app.databinding.SearchBrandBinding2;
import app.databinding.SearchCategoryBinding;
import app.databinding.SearchConditionBinding;
import app.databinding.SearchConditionsBinding2;
import app.databinding.SearchConditionsBinding;
import app.databinding.SearchMenuBinding;
import app.databinding.SearchOptionsBinding;
import app.databinding.SearchSimilarBinding;
import app.databinding.SettingBrandBinding2;
import app.databinding.SettingTextBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShopNameBinding;
import app.databinding.SingleChoiceFilterBinding;
import app.databinding.SingleTextBinding11;
import app.databinding.SingleTextBinding2;
import app.databinding.SingleTextBinding4;
import app.databinding.SingleTextBinding5;
import app.databinding.SingleTextBinding6;
import app.databinding.SingleTextBinding9;
import app.databinding.SingleViewBinding;
import app.databinding.SizeSelectBinding;
import app.databinding.SkuDetailBinding;
import app.databinding.SortSpinnerBinding;
import app.databinding.SpecialPageBinding2;
import app.databinding.StaffCardBinding2;
import app.databinding.StaffDetailBinding2;
import app.databinding.StaffDetailBinding;
import app.databinding.StaffFilterBinding2;
import app.databinding.StaffFilterBinding4;
import app.databinding.StaffFollowBinding;
import app.databinding.StaffIconBinding2;
import app.databinding.StaffIconBinding4;
import app.databinding.StaffIconBinding6;
import app.databinding.StaffIconBinding;
import app.databinding.StaffIconsBinding;
import app.databinding.StaffImageBinding;
import app.databinding.StaffItemBinding4;
import app.databinding.StaffItemBinding5;
import app.databinding.StaffItemBinding;
import app.databinding.StaffItemFragmentBinding;
import app.databinding.StaffNameBinding;
import app.databinding.StaffProfileBinding;
import app.databinding.StaffRankingBinding2;
import app.databinding.StaffSearchBinding3;
import app.databinding.StaffSearchBinding5;
import app.databinding.StaffSearchBinding7;
import app.databinding.StaffSearchCountBinding;
import app.databinding.StaffSearchStoreBinding2;
import app.databinding.StatusButtonBinding;
import app.databinding.StatusLabelBinding;
import app.databinding.StockButtonsBinding;
import app.databinding.StoreDetailBinding4;
import app.databinding.StoreDetailBinding;
import app.databinding.StoreGenresBinding;
import app.databinding.StoreStockBinding2;
import app.databinding.StoreStockBinding;
import app.databinding.StyleFilterFragmentBinding;
import app.databinding.StyleImagesBinding;
import app.databinding.StyleListBinding;
import app.databinding.StyleStylingBinding2;
import app.databinding.StyleStylingBinding3;
import app.databinding.StylingCardsBinding;
import app.databinding.StylingCategoryBinding;
import app.databinding.StylingDetailBinding2;
import app.databinding.StylingDetailBinding3;
import app.databinding.StylingItemBinding2;
import app.databinding.StylingItemBinding;
import app.databinding.StylingListBinding2;
import app.databinding.StylingListBinding;
import app.databinding.StylingSearchBinding2;
import app.databinding.SubCategoryBinding2;
import app.databinding.SubCategoryCountBinding;
import app.databinding.SuggestHeaderBinding;
import app.databinding.SuperGenreBinding2;
import app.databinding.TabbedPagerBinding;
import app.databinding.TagListBinding2;
import app.databinding.OneDayOneChanceBinding2;
import app.databinding.OneDayOneChanceBinding4;
import app.databinding.OneDayOneChanceBinding6;
import app.databinding.TextDividerBinding;
import app.databinding.TextItemBinding3;
import app.databinding.TextOnlyBinding3;
import app.databinding.TextPairBinding2;
import app.databinding.TextViewBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.ThumbnailItemBinding;
import app.databinding.TitleDescriptionBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.TitleTextBinding3;
import app.databinding.TitleTextBinding6;
import app.databinding.ToolbarContainerBinding2;
import app.databinding.ToolbarContainerBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.TopicIndicatorBinding;
import app.databinding.TotalAmountBinding;
import app.databinding.TwoRowsBinding;
import app.databinding.TryOnApplyBinding2;
import app.databinding.TryOnBinding2;
import app.databinding.TryOnCalendarBinding2;
import app.databinding.TryOnDetailBinding;
import app.databinding.TryOnHistoryItemBinding;
import app.databinding.TryOnShopItemBinding;
import app.databinding.TutorialBinding;
import app.databinding.TutorialReviewMovieBinding;
import app.databinding.TwoTextBinding2;
import app.databinding.TwoTextBinding3;
import app.databinding.UseItemHolderBinding;
import app.databinding.ValueBinding;
import app.databinding.VideoBinding2;
import app.databinding.VideoItemBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.VideoThumbnailBinding;
import app.databinding.ViewAllBinding2;
import app.databinding.ViewAllBinding3;
import app.databinding.ViewAllBinding;
import app.databinding.VisibilityBinding;
import app.databinding.WebContentBinding2;
import app.databinding.WebSheetBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WebViewBinding4;
import app.databinding.ZoomableImageBinding;
import databinding.ImageSearchItem;
import databinding.ScoreHistory;
import databinding.StaffItemImage;

/**
 * Holds one fixed table from layout resource ID to a small int index, filled once in the static
 * block when the class is initialised. The table is private and is never written again here, so
 * every instance and every thread reads the same mapping.
 * <p>
 * Every table in this mapper is static, so all instances share them and each table is built at
 * most once per class loader. Nothing in this class replaces a table after it is built.
 * <p>
 * Maps layout ids and tag names to generated binding classes. Internal ids run from 1 to 376, and
 * 0 always means "not a data-binding layout".
 * <p>
 * Maps layout ids to the generated binding classes in the app.databinding package for this
 * application's data-binding layouts.
 * <p>
 * Maps a layout's internal id and its root view tag to the binding class for that layout. Each
 * mapping is a fixed triple of one constant, one tag string and one binding class. Changing any of
 * the three without the other two breaks that layout.
 * <p>
 * Maps numeric layout ids to generated ViewDataBinding subclasses. Binding class names do not
 * follow layout names; for example, fragment_style_tabs yields MainNavigationBinding. So each
 * case's id, tag string and class must be kept together as a unit. Changing one without the others
 * makes that layout either throw or build the wrong binding.
 * <p>
 * Maps an internal layout id and the root view's tag to the binding class for one view-holder
 * layout. This class covers only ids 151 to 200, which is 200 − 151 + 1 = 50 layouts, one case
 * each.
 * <p>
 * Binding mapper lookup that turns a layout id and its tag into a concrete
 * view binding for the list and detail layouts with ids 201 to 250.
 * <p>
 * DataBinder の作成に使用されます。
 * <p>
 * Maps a numeric layout id, together with the root view's tag string, to the binding object for
 * that layout. Each id is paired with exactly one tag and one binding class. The binding class
 * names are not derived from the layout names, so the pairing has to be read from each case rather
 * than inferred.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity only; the array grows if more than 376 entries are added.
   */
  // Maps layout resource IDs to their binding indices.
  private static final SparseIntArray idLookup = new SparseIntArray(376);
  static {
    // Each put stores an R.layout id as key and an internal id as value, and the internal id alone
    // decides which factory runs: getDataBinder computes (id − 1) / 50, so 1 here gives 0 and
    // activity_live_movie_filter is built by createBindingForLayoutId. A layout that is never put
    // here makes SparseIntArray.get return 0, and getDataBinder then returns null without reading
    // the view's tag at all.
    idLookup.put(R.layout.activity_live_movie_filter, 1);
    // activity_main gets 2, so its root view must carry the tag "layout/activity_main_0" that case
    // 2 of the first factory checks. Changing the number here without moving that case would send
    // the view to the case for another layout, whose tag test would fail and throw.
    idLookup.put(R.layout.activity_main, 2);
    idLookup.put(R.layout.dialog_change_favorite, 3);
    idLookup.put(R.layout.fragment_1day1chance, 4);
    idLookup.put(R.layout.fragment_answer_post, 5);
    idLookup.put(R.layout.fragment_answer_post_complete, 6);
    idLookup.put(R.layout.fragment_answer_post_confirm, 7);
    idLookup.put(R.layout.fragment_answer_post_input, 8);
    idLookup.put(R.layout.fragment_area_select_list, 9);
    idLookup.put(R.layout.fragment_area_select_list_item, 10);
    idLookup.put(R.layout.fragment_area_store, 11);
    idLookup.put(R.layout.fragment_avatar_selection, 12);
    idLookup.put(R.layout.fragment_back_order_history, 13);
    idLookup.put(R.layout.fragment_barcode, 14);
    idLookup.put(R.layout.fragment_barcode_scan, 15);
    idLookup.put(R.layout.fragment_brand, 16);
    idLookup.put(R.layout.fragment_brand_web_store, 17);
    idLookup.put(R.layout.fragment_coupon_history, 18);
    idLookup.put(R.layout.fragment_dialog_brand_info, 19);
    idLookup.put(R.layout.fragment_dialog_filter_age, 20);
    idLookup.put(R.layout.fragment_dialog_review_movie_comment, 21);
    idLookup.put(R.layout.fragment_edit_profile, 22);
    idLookup.put(R.layout.fragment_favorite_item, 23);
    idLookup.put(R.layout.fragment_favorite_reviewmovie, 24);
    idLookup.put(R.layout.fragment_favorite_shop, 25);
    idLookup.put(R.layout.fragment_favorite_staff_board_tabs, 26);
    idLookup.put(R.layout.fragment_favorite_style, 27);
    idLookup.put(R.layout.fragment_favorite_styling_summaries, 28);
    idLookup.put(R.layout.fragment_favorite_tabs, 29);
    idLookup.put(R.layout.fragment_feed, 30);
    idLookup.put(R.layout.fragment_filter_list, 31);
    idLookup.put(R.layout.fragment_filter_select, 32);
    idLookup.put(R.layout.fragment_follow_staff, 33);
    idLookup.put(R.layout.fragment_image_search, 34);
    idLookup.put(R.layout.fragment_item_category, 35);
    // Routing example: 36 gives (36 − 1) / 50 = 0 in integer division, so fragment_item_detail is
    // built by case 36 of createBindingForLayoutId and never reaches any other factory.
    idLookup.put(R.layout.fragment_item_detail, 36);
    idLookup.put(R.layout.fragment_item_filter_dialog, 37);
    idLookup.put(R.layout.fragment_item_search_list, 38);
    idLookup.put(R.layout.fragment_item_subcategory, 39);
    idLookup.put(R.layout.fragment_item_super_genre_subcategory, 40);
    idLookup.put(R.layout.fragment_keyword_search, 41);
    idLookup.put(R.layout.fragment_license, 42);
    idLookup.put(R.layout.fragment_live_detail, 43);
    idLookup.put(R.layout.fragment_live_movie, 44);
    idLookup.put(R.layout.fragment_live_movie_filter_list, 45);
    idLookup.put(R.layout.fragment_live_movie_filter_tabs, 46);
    idLookup.put(R.layout.fragment_live_movie_list, 47);
    idLookup.put(R.layout.fragment_livestreaming, 48);
    idLookup.put(R.layout.fragment_login, 49);
    // 50 is the largest value in the first group, since (50 − 1) / 50 is still 0. Inserting a new
    // layout between two existing values would mean renumbering every later value and each
    // matching case label or constant, because the factories switch on these exact numbers.
    idLookup.put(R.layout.fragment_main, 50);
    // 51 starts the second group: (51 − 1) / 50 = 1, so fragment_member goes to
    // createBindingForLayout, whose label LAYOUT_FRAGMENTMEMBER must hold the same 51 for the
    // switch to find it.
    idLookup.put(R.layout.fragment_member, 51);
    idLookup.put(R.layout.fragment_member_leave, 52);
    idLookup.put(R.layout.fragment_multiple_choice, 53);
    idLookup.put(R.layout.fragment_news_detail, 54);
    idLookup.put(R.layout.fragment_notification_list, 55);
    idLookup.put(R.layout.fragment_post_history_review, 56);
    idLookup.put(R.layout.fragment_price_filter, 57);
    idLookup.put(R.layout.fragment_purchase_history, 58);
    idLookup.put(R.layout.fragment_qa_detail, 59);
    idLookup.put(R.layout.fragment_qa_list, 60);
    idLookup.put(R.layout.fragment_qa_post_history_answer, 61);
    idLookup.put(R.layout.fragment_qa_post_history_question, 62);
    idLookup.put(R.layout.fragment_qa_post_history_tabs, 63);
    idLookup.put(R.layout.fragment_question_list, 64);
    idLookup.put(R.layout.fragment_question_post, 65);
    idLookup.put(R.layout.fragment_question_post_complete, 66);
    idLookup.put(R.layout.fragment_question_post_confirm, 67);
    idLookup.put(R.layout.fragment_question_post_input, 68);
    idLookup.put(R.layout.fragment_quick_pick_bottom_sheet, 69);
    idLookup.put(R.layout.fragment_ranking_brand, 70);
    idLookup.put(R.layout.fragment_recommend_item_list, 71);
    idLookup.put(R.layout.fragment_recommend_staff_list, 72);
    idLookup.put(R.layout.fragment_recommend_styling_list, 73);
    idLookup.put(R.layout.fragment_register_brand, 74);
    idLookup.put(R.layout.fragment_register_genre, 75);
    idLookup.put(R.layout.fragment_review, 76);
    idLookup.put(R.layout.fragment_review_filter, 77);
    idLookup.put(R.layout.fragment_review_movie, 78);
    idLookup.put(R.layout.fragment_review_movie_parent, 79);
    idLookup.put(R.layout.fragment_review_post, 80);
    idLookup.put(R.layout.fragment_review_post_complete, 81);
    idLookup.put(R.layout.fragment_review_post_confirm, 82);
    idLookup.put(R.layout.fragment_review_post_input, 83);
    idLookup.put(R.layout.fragment_score_history, 84);
    idLookup.put(R.layout.fragment_search, 85);
    idLookup.put(R.layout.fragment_search_brand, 86);
    idLookup.put(R.layout.fragment_settings, 87);
    idLookup.put(R.layout.fragment_settings_brand, 88);
    idLookup.put(R.layout.fragment_settings_genre, 89);
    idLookup.put(R.layout.fragment_single_choice, 90);
    idLookup.put(R.layout.fragment_special_page, 91);
    idLookup.put(R.layout.fragment_splash, 92);
    idLookup.put(R.layout.fragment_staff_detail, 93);
    idLookup.put(R.layout.fragment_staff_item, 94);
    idLookup.put(R.layout.fragment_staff_name_staff_search, 95);
    idLookup.put(R.layout.fragment_staff_search, 96);
    idLookup.put(R.layout.fragment_staff_search_conditions, 97);
    idLookup.put(R.layout.fragment_staff_search_filter, 98);
    idLookup.put(R.layout.fragment_staff_search_result, 99);
    // 100 still gives (100 − 1) / 50 = 1, while the next value, 101, gives 2 and belongs to
    // createBinding. These two neighbouring layouts are therefore built in different methods even
    // though their numbers are adjacent.
    idLookup.put(R.layout.fragment_staff_search_store, 100);
    idLookup.put(R.layout.fragment_staff_styling_detail, 101);
    idLookup.put(R.layout.fragment_store_detail, 102);
    idLookup.put(R.layout.fragment_store_stock, 103);
    idLookup.put(R.layout.fragment_style_following, 104);
    idLookup.put(R.layout.fragment_style_recommend, 105);
    idLookup.put(R.layout.fragment_style_styling, 106);
    idLookup.put(R.layout.fragment_style_styling_filter, 107);
    idLookup.put(R.layout.fragment_style_tabs, 108);
    idLookup.put(R.layout.fragment_style_topics, 109);
    idLookup.put(R.layout.fragment_styling_search, 110);
    idLookup.put(R.layout.fragment_styling_summary_detail, 111);
    idLookup.put(R.layout.fragment_styling_summary_list, 112);
    idLookup.put(R.layout.fragment_sub_brand, 113);
    idLookup.put(R.layout.fragment_super_genre, 114);
    idLookup.put(R.layout.fragment_super_genre_item_search_list, 115);
    idLookup.put(R.layout.fragment_try_on_apply, 116);
    idLookup.put(R.layout.fragment_try_on_apply_complete, 117);
    idLookup.put(R.layout.fragment_try_on_apply_confirm, 118);
    idLookup.put(R.layout.fragment_try_on_calendar, 119);
    idLookup.put(R.layout.fragment_try_on_history, 120);
    idLookup.put(R.layout.fragment_try_on_shop_list, 121);
    idLookup.put(R.layout.fragment_tutorial_tabs, 122);
    idLookup.put(R.layout.fragment_vimeo, 123);
    idLookup.put(R.layout.fragment_web_view, 124);
    idLookup.put(R.layout.fragment_zoom_image, 125);
    idLookup.put(R.layout.list_item_favorite_item, 126);
    idLookup.put(R.layout.list_item_favorite_shop, 127);
    idLookup.put(R.layout.review_movie_tutorial, 128);
    idLookup.put(R.layout.tutorial_review_movie_animation, 129);
    idLookup.put(R.layout.tutorial_review_movie_dialog, 130);
    idLookup.put(R.layout.view_area_selector, 131);
    idLookup.put(R.layout.view_box_item, 132);
    idLookup.put(R.layout.view_box_sku, 133);
    idLookup.put(R.layout.view_box_sku2, 134);
    idLookup.put(R.layout.view_checkable_brand, 135);
    // Internal ids 136 and 137 are also recognised by the View[] overload of getDataBinder, which
    // compares against these exact numbers. Renumbering either one means editing that method as
    // well as the case in createBinding.
    idLookup.put(R.layout.view_compare_item, 136);
    idLookup.put(R.layout.view_compare_item_child, 137);
    idLookup.put(R.layout.view_content_loading_progress_bar, 138);
    idLookup.put(R.layout.view_feature_caution, 139);
    idLookup.put(R.layout.view_features, 140);
    idLookup.put(R.layout.view_form_caution, 141);
    idLookup.put(R.layout.view_form_required_label, 142);
    idLookup.put(R.layout.view_gender_selection, 143);
    idLookup.put(R.layout.view_height_dialog_header, 144);
    idLookup.put(R.layout.view_height_item, 145);
    idLookup.put(R.layout.view_holder_1day1chance_error, 146);
    idLookup.put(R.layout.view_holder_1day1chance_result, 147);
    idLookup.put(R.layout.view_holder_1day1chance_select_present, 148);
    idLookup.put(R.layout.view_holder_1day1chance_selected, 149);
    idLookup.put(R.layout.view_holder_about_ranking, 150);
    // 150 above gives (150 − 1) / 50 = 2 and 151 here gives 3, so view_holder_about_ranking and
    // view_holder_action_score_pickup, though adjacent, are built by createBinding and
    // createViewHolderBinding respectively.
    idLookup.put(R.layout.view_holder_action_score_pickup, 151);
    idLookup.put(R.layout.view_holder_area_store_conditions, 152);
    idLookup.put(R.layout.view_holder_avatar, 153);
    idLookup.put(R.layout.view_holder_banner, 154);
    idLookup.put(R.layout.view_holder_banner_variable, 155);
    idLookup.put(R.layout.view_holder_brand_cell, 156);
    idLookup.put(R.layout.view_holder_brand_header, 157);
    idLookup.put(R.layout.view_holder_brand_info, 158);
    idLookup.put(R.layout.view_holder_category_recycler, 159);
    idLookup.put(R.layout.view_holder_check_filter_item, 160);
    idLookup.put(R.layout.view_holder_counter, 161);
    idLookup.put(R.layout.view_holder_coupon_item, 162);
    idLookup.put(R.layout.view_holder_divider, 163);
    idLookup.put(R.layout.view_holder_dot_st_info, 164);
    idLookup.put(R.layout.view_holder_feed_brand_category, 165);
    idLookup.put(R.layout.view_holder_feed_brand_category_select, 166);
    idLookup.put(R.layout.view_holder_feed_brand_ranking_item, 167);
    idLookup.put(R.layout.view_holder_feed_sub_brand, 168);
    idLookup.put(R.layout.view_holder_filterbale_header, 169);
    idLookup.put(R.layout.view_holder_follow_staff, 170);
    idLookup.put(R.layout.view_holder_for_you_follow_staff_item, 171);
    idLookup.put(R.layout.view_holder_genre, 172);
    idLookup.put(R.layout.view_holder_half_circle_indicator, 173);
    idLookup.put(R.layout.view_holder_image, 174);
    idLookup.put(R.layout.view_holder_image_search_item, 175);
    idLookup.put(R.layout.view_holder_item, 176);
    idLookup.put(R.layout.view_holder_item_card, 177);
    idLookup.put(R.layout.view_holder_item_card_cell, 178);
    idLookup.put(R.layout.view_holder_item_card_list, 179);
    idLookup.put(R.layout.view_holder_item_category, 180);
    idLookup.put(R.layout.view_holder_item_category_header, 181);
    idLookup.put(R.layout.view_holder_item_cell, 182);
    idLookup.put(R.layout.view_holder_item_color_image, 183);
    idLookup.put(R.layout.view_holder_item_detail_campain, 184);
    idLookup.put(R.layout.view_holder_item_detail_delivery_info, 185);
    idLookup.put(R.layout.view_holder_item_detail_image, 186);
    idLookup.put(R.layout.view_holder_item_detail_item_description, 187);
    idLookup.put(R.layout.view_holder_item_detail_item_icons, 188);
    idLookup.put(R.layout.view_holder_item_detail_item_info, 189);
    idLookup.put(R.layout.view_holder_item_detail_item_size, 190);
    idLookup.put(R.layout.view_holder_item_detail_quick_pick_button, 191);
    idLookup.put(R.layout.view_holder_item_detail_stock_tring_button, 192);
    idLookup.put(R.layout.view_holder_item_detail_top, 193);
    idLookup.put(R.layout.view_holder_item_filter_button_header, 194);
    idLookup.put(R.layout.view_holder_item_filter_header, 195);
    idLookup.put(R.layout.view_holder_item_filter_selection, 196);
    idLookup.put(R.layout.view_holder_item_history, 197);
    idLookup.put(R.layout.view_holder_item_history_cell, 198);
    idLookup.put(R.layout.view_holder_item_large, 199);
    idLookup.put(R.layout.view_holder_item_review, 200);
    // 200 above gives 3, while 201 gives (201 − 1) / 50 = 4 and moves view_holder_item_review_list
    // into createLayoutBinding, where the constant LAYOUT_VIEWHOLDERITEMREVIEWLIST must equal 201.
    idLookup.put(R.layout.view_holder_item_review_list, 201);
    idLookup.put(R.layout.view_holder_item_search_keyword, 202);
    idLookup.put(R.layout.view_holder_item_subcategory, 203);
    idLookup.put(R.layout.view_holder_keyword_search_history, 204);
    idLookup.put(R.layout.view_holder_keyword_search_popular_words, 205);
    idLookup.put(R.layout.view_holder_keyword_search_suggest_header, 206);
    idLookup.put(R.layout.view_holder_keyword_search_sugguest, 207);
    idLookup.put(R.layout.view_holder_large_header, 208);
    idLookup.put(R.layout.view_holder_list_count_header, 209);
    idLookup.put(R.layout.view_holder_list_item_cell, 210);
    idLookup.put(R.layout.view_holder_live_info, 211);
    idLookup.put(R.layout.view_holder_live_movie_archive, 212);
    idLookup.put(R.layout.view_holder_live_movie_cell, 213);
    idLookup.put(R.layout.view_holder_live_movie_empty, 214);
    idLookup.put(R.layout.view_holder_live_movie_filter_all, 215);
    idLookup.put(R.layout.view_holder_live_movie_filter_staff, 216);
    idLookup.put(R.layout.view_holder_live_movies, 217);
    idLookup.put(R.layout.view_holder_live_viewing_button, 218);
    idLookup.put(R.layout.view_holder_live_viewing_title, 219);
    idLookup.put(R.layout.view_holder_member_barcode, 220);
    idLookup.put(R.layout.view_holder_member_history_icons, 221);
    idLookup.put(R.layout.view_holder_member_point, 222);
    idLookup.put(R.layout.view_holder_message, 223);
    idLookup.put(R.layout.view_holder_middle_header, 224);
    idLookup.put(R.layout.view_holder_more_button, 225);
    idLookup.put(R.layout.view_holder_multiple_choice, 226);
    idLookup.put(R.layout.view_holder_my_history_bottom_button, 227);
    idLookup.put(R.layout.view_holder_my_history_coupon, 228);
    idLookup.put(R.layout.view_holder_my_history_header, 229);
    idLookup.put(R.layout.view_holder_my_history_receive_info, 230);
    idLookup.put(R.layout.view_holder_my_history_sku, 231);
    idLookup.put(R.layout.view_holder_my_history_top_info, 232);
    idLookup.put(R.layout.view_holder_navigate, 233);
    idLookup.put(R.layout.view_holder_news, 234);
    idLookup.put(R.layout.view_holder_notification, 235);
    idLookup.put(R.layout.view_holder_notification_header, 236);
    idLookup.put(R.layout.view_holder_popular_keyword, 237);
    idLookup.put(R.layout.view_holder_price_filter_popup, 238);
    idLookup.put(R.layout.view_holder_price_filter_slider, 239);
    idLookup.put(R.layout.view_holder_purchase_history_delivery_home_receive_info, 240);
    idLookup.put(R.layout.view_holder_purchase_history_order_info, 241);
    idLookup.put(R.layout.view_holder_purchase_history_purchase_info, 242);
    idLookup.put(R.layout.view_holder_purchase_history_quick_pick_receive_info, 243);
    idLookup.put(R.layout.view_holder_purchase_history_receive_store_receive_info, 244);
    idLookup.put(R.layout.view_holder_purchase_history_status, 245);
    idLookup.put(R.layout.view_holder_purchase_history_total_amount_info, 246);
    idLookup.put(R.layout.view_holder_qa_answer, 247);
    idLookup.put(R.layout.view_holder_qa_answer_image, 248);
    idLookup.put(R.layout.view_holder_qa_button, 249);
    idLookup.put(R.layout.view_holder_qa_header, 250);
    // 251 gives (251 − 1) / 50 = 5 and routes to createBindingForLayout2, whose cases are written
    // in no numeric order but still cover every value from 251 to 300.
    idLookup.put(R.layout.view_holder_qa_list_sort_spinner, 251);
    idLookup.put(R.layout.view_holder_qa_post_history_answer, 252);
    idLookup.put(R.layout.view_holder_qa_post_history_question, 253);
    idLookup.put(R.layout.view_holder_qa_question, 254);
    idLookup.put(R.layout.view_holder_qa_show_all_answer, 255);
    idLookup.put(R.layout.view_holder_ranking_brand_header, 256);
    idLookup.put(R.layout.view_holder_recommend_brand_list, 257);
    idLookup.put(R.layout.view_holder_recommend_follow_staff, 258);
    idLookup.put(R.layout.view_holder_recommend_follow_staffs, 259);
    idLookup.put(R.layout.view_holder_register_brand, 260);
    idLookup.put(R.layout.view_holder_related_keyword, 261);
    idLookup.put(R.layout.view_holder_related_keyword_header, 262);
    idLookup.put(R.layout.view_holder_review_category_tag, 263);
    idLookup.put(R.layout.view_holder_review_history, 264);
    idLookup.put(R.layout.view_holder_review_item_state, 265);
    idLookup.put(R.layout.view_holder_review_list_header, 266);
    idLookup.put(R.layout.view_holder_review_movie, 267);
    idLookup.put(R.layout.view_holder_review_movie_detail_use_item_header, 268);
    idLookup.put(R.layout.view_holder_review_movie_header, 269);
    idLookup.put(R.layout.view_holder_review_star, 270);
    idLookup.put(R.layout.view_holder_scan_history, 271);
    idLookup.put(R.layout.view_holder_score_history, 272);
    idLookup.put(R.layout.view_holder_score_info, 273);
    idLookup.put(R.layout.view_holder_search_brand, 274);
    idLookup.put(R.layout.view_holder_search_brand_header, 275);
    idLookup.put(R.layout.view_holder_search_category, 276);
    idLookup.put(R.layout.view_holder_search_history, 277);
    idLookup.put(R.layout.view_holder_search_staff_store, 278);
    idLookup.put(R.layout.view_holder_search_staff_store_header, 279);
    idLookup.put(R.layout.view_holder_secret_sale_info, 280);
    idLookup.put(R.layout.view_holder_secret_sale_item_header, 281);
    idLookup.put(R.layout.view_holder_setting_brand, 282);
    idLookup.put(R.layout.view_holder_setting_brand_header, 283);
    idLookup.put(R.layout.view_holder_single_choice, 284);
    idLookup.put(R.layout.view_holder_size_select_button, 285);
    idLookup.put(R.layout.view_holder_small_brand_banner, 286);
    idLookup.put(R.layout.view_holder_space, 287);
    idLookup.put(R.layout.view_holder_staff_cell, 288);
    idLookup.put(R.layout.view_holder_staff_cell_card, 289);
    idLookup.put(R.layout.view_holder_staff_filter_header, 290);
    idLookup.put(R.layout.view_holder_staff_info, 291);
    idLookup.put(R.layout.view_holder_staff_item, 292);
    idLookup.put(R.layout.view_holder_staff_item_category, 293);
    idLookup.put(R.layout.view_holder_staff_ranking, 294);
    idLookup.put(R.layout.view_holder_staff_search, 295);
    idLookup.put(R.layout.view_holder_staff_search_header, 296);
    idLookup.put(R.layout.view_holder_staff_style_detail_use_item, 297);
    idLookup.put(R.layout.view_holder_store_stock_list, 298);
    idLookup.put(R.layout.view_holder_style_detail_style, 299);
    idLookup.put(R.layout.view_holder_style_following_follow_staff, 300);
    // 301 gives (301 − 1) / 50 = 6, routing view_holder_style_header to getBindingForLayout, while
    // 300 just above still gives 5 and stays with createBindingForLayout2.
    idLookup.put(R.layout.view_holder_style_header, 301);
    idLookup.put(R.layout.view_holder_style_header_filter, 302);
    idLookup.put(R.layout.view_holder_style_styling, 303);
    idLookup.put(R.layout.view_holder_style_styling_two_column, 304);
    idLookup.put(R.layout.view_holder_style_tag, 305);
    idLookup.put(R.layout.view_holder_style_topics_card_list, 306);
    idLookup.put(R.layout.view_holder_style_topics_card_list_not_use_nested_scrollable_host, 307);
    idLookup.put(R.layout.view_holder_style_topics_card_list_with_header, 308);
    idLookup.put(R.layout.view_holder_style_topics_grid_list, 309);
    idLookup.put(R.layout.view_holder_style_topics_header, 310);
    idLookup.put(R.layout.view_holder_style_topics_styling_summaries, 311);
    idLookup.put(R.layout.view_holder_style_topics_trend_header, 312);
    idLookup.put(R.layout.view_holder_styling, 313);
    idLookup.put(R.layout.view_holder_styling_card, 314);
    idLookup.put(R.layout.view_holder_styling_category, 315);
    idLookup.put(R.layout.view_holder_styling_category_image, 316);
    idLookup.put(R.layout.view_holder_styling_search, 317);
    idLookup.put(R.layout.view_holder_styling_search_header, 318);
    idLookup.put(R.layout.view_holder_styling_staff, 319);
    idLookup.put(R.layout.view_holder_styling_staff_header, 320);
    idLookup.put(R.layout.view_holder_styling_summary_cell, 321);
    idLookup.put(R.layout.view_holder_styling_summary_detail, 322);
    idLookup.put(R.layout.view_holder_styling_summary_horizontal_list, 323);
    idLookup.put(R.layout.view_holder_sub_brand, 324);
    idLookup.put(R.layout.view_holder_sub_brand_index, 325);
    idLookup.put(R.layout.view_holder_sub_brand_label, 326);
    idLookup.put(R.layout.view_holder_sub_item_filter_selection, 327);
    idLookup.put(R.layout.view_holder_tag_list, 328);
    idLookup.put(R.layout.view_holder_text, 329);
    idLookup.put(R.layout.view_holder_topic, 330);
    idLookup.put(R.layout.view_holder_topics, 331);
    idLookup.put(R.layout.view_holder_try_on_calendar_day, 332);
    idLookup.put(R.layout.view_holder_try_on_calendar_day_of_week, 333);
    idLookup.put(R.layout.view_holder_try_on_calendar_month, 334);
    idLookup.put(R.layout.view_holder_try_on_history, 335);
    idLookup.put(R.layout.view_holder_tryon_store, 336);
    idLookup.put(R.layout.view_holder_two_rows, 337);
    idLookup.put(R.layout.view_holder_use_item, 338);
    idLookup.put(R.layout.view_holder_view_all_review, 339);
    // 340 here, along with 344, 347 and 348 below, is also matched by number in the View[]
    // overload of getDataBinder, as are 136, 137, 365, 366 and 369. Renumbering any of them means
    // editing that overload as well as its single-view factory case.
    idLookup.put(R.layout.view_icon_button, 340);
    idLookup.put(R.layout.view_image_dialog, 341);
    idLookup.put(R.layout.view_item_detail_image, 342);
    idLookup.put(R.layout.view_item_small_cell, 343);
    idLookup.put(R.layout.view_menu_action, 344);
    idLookup.put(R.layout.view_message_view, 345);
    idLookup.put(R.layout.view_multi_item_count, 346);
    idLookup.put(R.layout.view_price_discount, 347);
    idLookup.put(R.layout.view_price_normal, 348);
    idLookup.put(R.layout.view_qa_item_info, 349);
    idLookup.put(R.layout.view_qa_note, 350);
    // 351 gives (351 − 1) / 50 = 7 and is the first id handled by createBindingForLayout3.
    idLookup.put(R.layout.view_qa_post_history_item_info, 351);
    idLookup.put(R.layout.view_question, 352);
    idLookup.put(R.layout.view_review_stars, 353);
    idLookup.put(R.layout.view_review_stars_poor, 354);
    idLookup.put(R.layout.view_search_condition, 355);
    idLookup.put(R.layout.view_selection_item, 356);
    idLookup.put(R.layout.view_single_item_count, 357);
    idLookup.put(R.layout.view_sku_dialog_header, 358);
    idLookup.put(R.layout.view_sku_search_similar, 359);
    idLookup.put(R.layout.view_sku_size_item, 360);
    idLookup.put(R.layout.view_staff_detail_button, 361);
    idLookup.put(R.layout.view_staff_detail_profile, 362);
    idLookup.put(R.layout.view_staff_detail_profile_favorite, 363);
    idLookup.put(R.layout.view_staff_detail_profile_header, 364);
    idLookup.put(R.layout.view_staff_icon, 365);
    idLookup.put(R.layout.view_staff_icon_follow, 366);
    idLookup.put(R.layout.view_staff_style_image, 367);
    idLookup.put(R.layout.view_staff_style_video, 368);
    idLookup.put(R.layout.view_store_icons, 369);
    idLookup.put(R.layout.view_styling_summary_cell, 370);
    idLookup.put(R.layout.view_text_image, 371);
    idLookup.put(R.layout.view_text_price, 372);
    idLookup.put(R.layout.view_try_on_shop_list, 373);
    idLookup.put(R.layout.view_tutorial_page, 374);
    idLookup.put(R.layout.view_wear_item_dialog, 375);
    // 376 is the largest value in the last contiguous run; (376 − 1) / 50 = 7, so it is still
    // built by createBindingForLayout3.
    idLookup.put(R.layout.view_zoom_image, 376);
    // Values jump from 376 to 401 here. (401 − 1) / 50 = 8, which matches none of the numbered
    // branches in getDataBinder, so every value from 401 upward falls to the default branch and is
    // built by createAddedBinding.
    idLookup.put(R.layout.activity_ralte_lin, 401);
    idLookup.put(R.layout.calendar_month, 402);
    idLookup.put(R.layout.fragment_brate_nia, 403);
    idLookup.put(R.layout.fragment_brive_vio, 404);
    idLookup.put(R.layout.fragment_dalda_tec_detail, 405);
    idLookup.put(R.layout.fragment_dalda_tec_list, 406);
    idLookup.put(R.layout.fragment_drare_mex, 407);
    idLookup.put(R.layout.fragment_drata_rex, 408);
    idLookup.put(R.layout.fragment_lanno_ria, 409);
    idLookup.put(R.layout.fragment_ralte_lin_list, 410);
    idLookup.put(R.layout.fragment_ralte_lin_tabs, 411);
    idLookup.put(R.layout.fragment_styling_categories_bottom_sheet, 412);
    idLookup.put(R.layout.item_action_score, 413);
    idLookup.put(R.layout.item_detail_image, 414);
    idLookup.put(R.layout.item_detail_item_description, 415);
    idLookup.put(R.layout.item_large, 416);
    idLookup.put(R.layout.refresh_list, 417);
    idLookup.put(R.layout.staff_search_header, 418);
    // No put uses 419 or 420, so after 418 the values resume at 421. createAddedBinding has a case
    // for exactly the values put from 401 onward, so a new entry in this range needs a matching
    // case there.
    idLookup.put(R.layout.styling_item_list_not_nested, 421);
    idLookup.put(R.layout.styling_summary_item, 422);
    idLookup.put(R.layout.view_holder_styling_menu_value, 423);
    idLookup.put(R.layout.view_pelro_ro_dialog, 424);
    idLookup.put(R.layout.view_styling_category_value, 425);
    idLookup.put(R.layout.view_styling_menu_detail, 426);
    idLookup.put(R.layout.view_styling_type, 427);
    // 428 gives (428 − 1) / 50 = 8 as well. Any value above 400 reaches createAddedBinding through
    // the default branch whatever group number it yields: 460, for example, gives 9 and still
    // lands there.
    idLookup.put(R.layout.view_styling_type_icon_label, 428);
  }

    // Maps layout tags ("layout/<name>_0") to their layout resource ids.
    private abstract static class LayoutNameMap {
        /**
         * Filled by the static block below on first use: the JVM initialises this nested class
         * only when code first reads idsByName, which is when getLayoutId first runs, not when the
         * outer mapper class loads.
         */
        static final HashMap<String,Integer> idsByName;

        static {
            // Assigns the field and a local alias in one expression, so each put goes through the
            // local while the field already refers to the same map. 376 is only the starting size;
            // the block adds 376 + 26 = 402 entries, and HashMap grows as its load factor
            // requires.
            HashMap<String,Integer> hashMap = idsByName = new HashMap<String,Integer>(376);
            // Each key is the same tag string a factory compares the root view's tag against, so
            // getLayoutId can turn "layout/activity_live_movie_filter_0" back into
            // R.layout.activity_live_movie_filter. A key that differs from the factory's literal
            // by even one character breaks this reverse lookup while leaving getDataBinder
            // unaffected.
            hashMap.put("layout/activity_live_movie_filter_0", R.layout.activity_live_movie_filter);
            hashMap.put("layout/activity_main_0", R.layout.activity_main);
            hashMap.put("layout/dialog_change_favorite_0", R.layout.dialog_change_favorite);
            hashMap.put("layout/fragment_1day1chance_0", R.layout.fragment_1day1chance);
            hashMap.put("layout/fragment_answer_post_0", R.layout.fragment_answer_post);
            hashMap.put("layout/fragment_answer_post_complete_0", R.layout.fragment_answer_post_complete);
            hashMap.put("layout/fragment_answer_post_confirm_0", R.layout.fragment_answer_post_confirm);
            hashMap.put("layout/fragment_answer_post_input_0", R.layout.fragment_answer_post_input);
            hashMap.put("layout/fragment_area_select_list_0", R.layout.fragment_area_select_list);
            hashMap.put("layout/fragment_area_select_list_item_0", R.layout.fragment_area_select_list_item);
            hashMap.put("layout/fragment_area_store_0", R.layout.fragment_area_store);
            hashMap.put("layout/fragment_avatar_selection_0", R.layout.fragment_avatar_selection);
            hashMap.put("layout/fragment_back_order_history_0", R.layout.fragment_back_order_history);
            hashMap.put("layout/fragment_barcode_0", R.layout.fragment_barcode);
            hashMap.put("layout/fragment_barcode_scan_0", R.layout.fragment_barcode_scan);
            hashMap.put("layout/fragment_brand_0", R.layout.fragment_brand);
            hashMap.put("layout/fragment_brand_web_store_0", R.layout.fragment_brand_web_store);
            hashMap.put("layout/fragment_coupon_history_0", R.layout.fragment_coupon_history);
            hashMap.put("layout/fragment_dialog_brand_info_0", R.layout.fragment_dialog_brand_info);
            hashMap.put("layout/fragment_dialog_filter_age_0", R.layout.fragment_dialog_filter_age);
            hashMap.put("layout/fragment_dialog_review_movie_comment_0", R.layout.fragment_dialog_review_movie_comment);
            hashMap.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
            hashMap.put("layout/fragment_favorite_item_0", R.layout.fragment_favorite_item);
            hashMap.put("layout/fragment_favorite_reviewmovie_0", R.layout.fragment_favorite_reviewmovie);
            hashMap.put("layout/fragment_favorite_shop_0", R.layout.fragment_favorite_shop);
            hashMap.put("layout/fragment_favorite_staff_board_tabs_0", R.layout.fragment_favorite_staff_board_tabs);
            hashMap.put("layout/fragment_favorite_style_0", R.layout.fragment_favorite_style);
            hashMap.put("layout/fragment_favorite_styling_summaries_0", R.layout.fragment_favorite_styling_summaries);
            hashMap.put("layout/fragment_favorite_tabs_0", R.layout.fragment_favorite_tabs);
            hashMap.put("layout/fragment_feed_0", R.layout.fragment_feed);
            hashMap.put("layout/fragment_filter_list_0", R.layout.fragment_filter_list);
            hashMap.put("layout/fragment_filter_select_0", R.layout.fragment_filter_select);
            hashMap.put("layout/fragment_follow_staff_0", R.layout.fragment_follow_staff);
            hashMap.put("layout/fragment_image_search_0", R.layout.fragment_image_search);
            hashMap.put("layout/fragment_item_category_0", R.layout.fragment_item_category);
            hashMap.put("layout/fragment_item_detail_0", R.layout.fragment_item_detail);
            hashMap.put("layout/fragment_item_filter_dialog_0", R.layout.fragment_item_filter_dialog);
            hashMap.put("layout/fragment_item_search_list_0", R.layout.fragment_item_search_list);
            hashMap.put("layout/fragment_item_subcategory_0", R.layout.fragment_item_subcategory);
            hashMap.put("layout/fragment_item_super_genre_subcategory_0", R.layout.fragment_item_super_genre_subcategory);
            hashMap.put("layout/fragment_keyword_search_0", R.layout.fragment_keyword_search);
            hashMap.put("layout/fragment_license_0", R.layout.fragment_license);
            hashMap.put("layout/fragment_live_detail_0", R.layout.fragment_live_detail);
            hashMap.put("layout/fragment_live_movie_0", R.layout.fragment_live_movie);
            hashMap.put("layout/fragment_live_movie_filter_list_0", R.layout.fragment_live_movie_filter_list);
            hashMap.put("layout/fragment_live_movie_filter_tabs_0", R.layout.fragment_live_movie_filter_tabs);
            hashMap.put("layout/fragment_live_movie_list_0", R.layout.fragment_live_movie_list);
            hashMap.put("layout/fragment_livestreaming_0", R.layout.fragment_livestreaming);
            hashMap.put("layout/fragment_login_0", R.layout.fragment_login);
            // The "_0" suffix is part of every key, so getLayoutId finds "layout/fragment_main_0"
            // but returns 0 for "layout/fragment_main".
            hashMap.put("layout/fragment_main_0", R.layout.fragment_main);
            hashMap.put("layout/fragment_member_0", R.layout.fragment_member);
            hashMap.put("layout/fragment_member_leave_0", R.layout.fragment_member_leave);
            hashMap.put("layout/fragment_multiple_choice_0", R.layout.fragment_multiple_choice);
            hashMap.put("layout/fragment_news_detail_0", R.layout.fragment_news_detail);
            hashMap.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
            hashMap.put("layout/fragment_post_history_review_0", R.layout.fragment_post_history_review);
            hashMap.put("layout/fragment_price_filter_0", R.layout.fragment_price_filter);
            hashMap.put("layout/fragment_purchase_history_0", R.layout.fragment_purchase_history);
            hashMap.put("layout/fragment_qa_detail_0", R.layout.fragment_qa_detail);
            hashMap.put("layout/fragment_qa_list_0", R.layout.fragment_qa_list);
            hashMap.put("layout/fragment_qa_post_history_answer_0", R.layout.fragment_qa_post_history_answer);
            hashMap.put("layout/fragment_qa_post_history_question_0", R.layout.fragment_qa_post_history_question);
            hashMap.put("layout/fragment_qa_post_history_tabs_0", R.layout.fragment_qa_post_history_tabs);
            hashMap.put("layout/fragment_question_list_0", R.layout.fragment_question_list);
            hashMap.put("layout/fragment_question_post_0", R.layout.fragment_question_post);
            hashMap.put("layout/fragment_question_post_complete_0", R.layout.fragment_question_post_complete);
            hashMap.put("layout/fragment_question_post_confirm_0", R.layout.fragment_question_post_confirm);
            hashMap.put("layout/fragment_question_post_input_0", R.layout.fragment_question_post_input);
            hashMap.put("layout/fragment_quick_pick_bottom_sheet_0", R.layout.fragment_quick_pick_bottom_sheet);
            hashMap.put("layout/fragment_ranking_brand_0", R.layout.fragment_ranking_brand);
            hashMap.put("layout/fragment_recommend_item_list_0", R.layout.fragment_recommend_item_list);
            hashMap.put("layout/fragment_recommend_staff_list_0", R.layout.fragment_recommend_staff_list);
            hashMap.put("layout/fragment_recommend_styling_list_0", R.layout.fragment_recommend_styling_list);
            hashMap.put("layout/fragment_register_brand_0", R.layout.fragment_register_brand);
            hashMap.put("layout/fragment_register_genre_0", R.layout.fragment_register_genre);
            hashMap.put("layout/fragment_review_0", R.layout.fragment_review);
            hashMap.put("layout/fragment_review_filter_0", R.layout.fragment_review_filter);
            hashMap.put("layout/fragment_review_movie_0", R.layout.fragment_review_movie);
            hashMap.put("layout/fragment_review_movie_parent_0", R.layout.fragment_review_movie_parent);
            hashMap.put("layout/fragment_review_post_0", R.layout.fragment_review_post);
            hashMap.put("layout/fragment_review_post_complete_0", R.layout.fragment_review_post_complete);
            hashMap.put("layout/fragment_review_post_confirm_0", R.layout.fragment_review_post_confirm);
            hashMap.put("layout/fragment_review_post_input_0", R.layout.fragment_review_post_input);
            hashMap.put("layout/fragment_score_history_0", R.layout.fragment_score_history);
            hashMap.put("layout/fragment_search_0", R.layout.fragment_search);
            hashMap.put("layout/fragment_search_brand_0", R.layout.fragment_search_brand);
            hashMap.put("layout/fragment_settings_0", R.layout.fragment_settings);
            hashMap.put("layout/fragment_settings_brand_0", R.layout.fragment_settings_brand);
            hashMap.put("layout/fragment_settings_genre_0", R.layout.fragment_settings_genre);
            hashMap.put("layout/fragment_single_choice_0", R.layout.fragment_single_choice);
            hashMap.put("layout/fragment_special_page_0", R.layout.fragment_special_page);
            hashMap.put("layout/fragment_splash_0", R.layout.fragment_splash);
            hashMap.put("layout/fragment_staff_detail_0", R.layout.fragment_staff_detail);
            hashMap.put("layout/fragment_staff_item_0", R.layout.fragment_staff_item);
            hashMap.put("layout/fragment_staff_name_staff_search_0", R.layout.fragment_staff_name_staff_search);
            hashMap.put("layout/fragment_staff_search_0", R.layout.fragment_staff_search);
            hashMap.put("layout/fragment_staff_search_conditions_0", R.layout.fragment_staff_search_conditions);
            hashMap.put("layout/fragment_staff_search_filter_0", R.layout.fragment_staff_search_filter);
            hashMap.put("layout/fragment_staff_search_result_0", R.layout.fragment_staff_search_result);
            hashMap.put("layout/fragment_staff_search_store_0", R.layout.fragment_staff_search_store);
            hashMap.put("layout/fragment_staff_styling_detail_0", R.layout.fragment_staff_styling_detail);
            hashMap.put("layout/fragment_store_detail_0", R.layout.fragment_store_detail);
            hashMap.put("layout/fragment_store_stock_0", R.layout.fragment_store_stock);
            hashMap.put("layout/fragment_style_following_0", R.layout.fragment_style_following);
            hashMap.put("layout/fragment_style_recommend_0", R.layout.fragment_style_recommend);
            hashMap.put("layout/fragment_style_styling_0", R.layout.fragment_style_styling);
            hashMap.put("layout/fragment_style_styling_filter_0", R.layout.fragment_style_styling_filter);
            hashMap.put("layout/fragment_style_tabs_0", R.layout.fragment_style_tabs);
            hashMap.put("layout/fragment_style_topics_0", R.layout.fragment_style_topics);
            hashMap.put("layout/fragment_styling_search_0", R.layout.fragment_styling_search);
            hashMap.put("layout/fragment_styling_summary_detail_0", R.layout.fragment_styling_summary_detail);
            hashMap.put("layout/fragment_styling_summary_list_0", R.layout.fragment_styling_summary_list);
            hashMap.put("layout/fragment_sub_brand_0", R.layout.fragment_sub_brand);
            hashMap.put("layout/fragment_super_genre_0", R.layout.fragment_super_genre);
            hashMap.put("layout/fragment_super_genre_item_search_list_0", R.layout.fragment_super_genre_item_search_list);
            hashMap.put("layout/fragment_try_on_apply_0", R.layout.fragment_try_on_apply);
            hashMap.put("layout/fragment_try_on_apply_complete_0", R.layout.fragment_try_on_apply_complete);
            hashMap.put("layout/fragment_try_on_apply_confirm_0", R.layout.fragment_try_on_apply_confirm);
            hashMap.put("layout/fragment_try_on_calendar_0", R.layout.fragment_try_on_calendar);
            hashMap.put("layout/fragment_try_on_history_0", R.layout.fragment_try_on_history);
            hashMap.put("layout/fragment_try_on_shop_list_0", R.layout.fragment_try_on_shop_list);
            hashMap.put("layout/fragment_tutorial_tabs_0", R.layout.fragment_tutorial_tabs);
            hashMap.put("layout/fragment_vimeo_0", R.layout.fragment_vimeo);
            hashMap.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
            hashMap.put("layout/fragment_zoom_image_0", R.layout.fragment_zoom_image);
            hashMap.put("layout/list_item_favorite_item_0", R.layout.list_item_favorite_item);
            hashMap.put("layout/list_item_favorite_shop_0", R.layout.list_item_favorite_shop);
            hashMap.put("layout/review_movie_tutorial_0", R.layout.review_movie_tutorial);
            hashMap.put("layout/tutorial_review_movie_animation_0", R.layout.tutorial_review_movie_animation);
            hashMap.put("layout/tutorial_review_movie_dialog_0", R.layout.tutorial_review_movie_dialog);
            hashMap.put("layout/view_area_selector_0", R.layout.view_area_selector);
            hashMap.put("layout/view_box_item_0", R.layout.view_box_item);
            hashMap.put("layout/view_box_sku_0", R.layout.view_box_sku);
            hashMap.put("layout/view_box_sku2_0", R.layout.view_box_sku2);
            hashMap.put("layout/view_checkable_brand_0", R.layout.view_checkable_brand);
            hashMap.put("layout/view_compare_item_0", R.layout.view_compare_item);
            hashMap.put("layout/view_compare_item_child_0", R.layout.view_compare_item_child);
            hashMap.put("layout/view_content_loading_progress_bar_0", R.layout.view_content_loading_progress_bar);
            hashMap.put("layout/view_feature_caution_0", R.layout.view_feature_caution);
            hashMap.put("layout/view_features_0", R.layout.view_features);
            hashMap.put("layout/view_form_caution_0", R.layout.view_form_caution);
            hashMap.put("layout/view_form_required_label_0", R.layout.view_form_required_label);
            hashMap.put("layout/view_gender_selection_0", R.layout.view_gender_selection);
            hashMap.put("layout/view_height_dialog_header_0", R.layout.view_height_dialog_header);
            hashMap.put("layout/view_height_item_0", R.layout.view_height_item);
            hashMap.put("layout/view_holder_1day1chance_error_0", R.layout.view_holder_1day1chance_error);
            hashMap.put("layout/view_holder_1day1chance_result_0", R.layout.view_holder_1day1chance_result);
            hashMap.put("layout/view_holder_1day1chance_select_present_0", R.layout.view_holder_1day1chance_select_present);
            hashMap.put("layout/view_holder_1day1chance_selected_0", R.layout.view_holder_1day1chance_selected);
            hashMap.put("layout/view_holder_about_ranking_0", R.layout.view_holder_about_ranking);
            hashMap.put("layout/view_holder_action_score_pickup_0", R.layout.view_holder_action_score_pickup);
            hashMap.put("layout/view_holder_area_store_conditions_0", R.layout.view_holder_area_store_conditions);
            hashMap.put("layout/view_holder_avatar_0", R.layout.view_holder_avatar);
            hashMap.put("layout/view_holder_banner_0", R.layout.view_holder_banner);
            hashMap.put("layout/view_holder_banner_variable_0", R.layout.view_holder_banner_variable);
            hashMap.put("layout/view_holder_brand_cell_0", R.layout.view_holder_brand_cell);
            hashMap.put("layout/view_holder_brand_header_0", R.layout.view_holder_brand_header);
            hashMap.put("layout/view_holder_brand_info_0", R.layout.view_holder_brand_info);
            hashMap.put("layout/view_holder_category_recycler_0", R.layout.view_holder_category_recycler);
            hashMap.put("layout/view_holder_check_filter_item_0", R.layout.view_holder_check_filter_item);
            hashMap.put("layout/view_holder_counter_0", R.layout.view_holder_counter);
            hashMap.put("layout/view_holder_coupon_item_0", R.layout.view_holder_coupon_item);
            hashMap.put("layout/view_holder_divider_0", R.layout.view_holder_divider);
            hashMap.put("layout/view_holder_dot_st_info_0", R.layout.view_holder_dot_st_info);
            hashMap.put("layout/view_holder_feed_brand_category_0", R.layout.view_holder_feed_brand_category);
            hashMap.put("layout/view_holder_feed_brand_category_select_0", R.layout.view_holder_feed_brand_category_select);
            hashMap.put("layout/view_holder_feed_brand_ranking_item_0", R.layout.view_holder_feed_brand_ranking_item);
            hashMap.put("layout/view_holder_feed_sub_brand_0", R.layout.view_holder_feed_sub_brand);
            hashMap.put("layout/view_holder_filterbale_header_0", R.layout.view_holder_filterbale_header);
            hashMap.put("layout/view_holder_follow_staff_0", R.layout.view_holder_follow_staff);
            hashMap.put("layout/view_holder_for_you_follow_staff_item_0", R.layout.view_holder_for_you_follow_staff_item);
            hashMap.put("layout/view_holder_genre_0", R.layout.view_holder_genre);
            hashMap.put("layout/view_holder_half_circle_indicator_0", R.layout.view_holder_half_circle_indicator);
            hashMap.put("layout/view_holder_image_0", R.layout.view_holder_image);
            hashMap.put("layout/view_holder_image_search_item_0", R.layout.view_holder_image_search_item);
            hashMap.put("layout/view_holder_item_0", R.layout.view_holder_item);
            hashMap.put("layout/view_holder_item_card_0", R.layout.view_holder_item_card);
            hashMap.put("layout/view_holder_item_card_cell_0", R.layout.view_holder_item_card_cell);
            hashMap.put("layout/view_holder_item_card_list_0", R.layout.view_holder_item_card_list);
            hashMap.put("layout/view_holder_item_category_0", R.layout.view_holder_item_category);
            hashMap.put("layout/view_holder_item_category_header_0", R.layout.view_holder_item_category_header);
            hashMap.put("layout/view_holder_item_cell_0", R.layout.view_holder_item_cell);
            hashMap.put("layout/view_holder_item_color_image_0", R.layout.view_holder_item_color_image);
            hashMap.put("layout/view_holder_item_detail_campain_0", R.layout.view_holder_item_detail_campain);
            hashMap.put("layout/view_holder_item_detail_delivery_info_0", R.layout.view_holder_item_detail_delivery_info);
            hashMap.put("layout/view_holder_item_detail_image_0", R.layout.view_holder_item_detail_image);
            hashMap.put("layout/view_holder_item_detail_item_description_0", R.layout.view_holder_item_detail_item_description);
            hashMap.put("layout/view_holder_item_detail_item_icons_0", R.layout.view_holder_item_detail_item_icons);
            hashMap.put("layout/view_holder_item_detail_item_info_0", R.layout.view_holder_item_detail_item_info);
            hashMap.put("layout/view_holder_item_detail_item_size_0", R.layout.view_holder_item_detail_item_size);
            hashMap.put("layout/view_holder_item_detail_quick_pick_button_0", R.layout.view_holder_item_detail_quick_pick_button);
            hashMap.put("layout/view_holder_item_detail_stock_tring_button_0", R.layout.view_holder_item_detail_stock_tring_button);
            hashMap.put("layout/view_holder_item_detail_top_0", R.layout.view_holder_item_detail_top);
            hashMap.put("layout/view_holder_item_filter_button_header_0", R.layout.view_holder_item_filter_button_header);
            hashMap.put("layout/view_holder_item_filter_header_0", R.layout.view_holder_item_filter_header);
            hashMap.put("layout/view_holder_item_filter_selection_0", R.layout.view_holder_item_filter_selection);
            hashMap.put("layout/view_holder_item_history_0", R.layout.view_holder_item_history);
            hashMap.put("layout/view_holder_item_history_cell_0", R.layout.view_holder_item_history_cell);
            hashMap.put("layout/view_holder_item_large_0", R.layout.view_holder_item_large);
            hashMap.put("layout/view_holder_item_review_0", R.layout.view_holder_item_review);
            hashMap.put("layout/view_holder_item_review_list_0", R.layout.view_holder_item_review_list);
            hashMap.put("layout/view_holder_item_search_keyword_0", R.layout.view_holder_item_search_keyword);
            hashMap.put("layout/view_holder_item_subcategory_0", R.layout.view_holder_item_subcategory);
            hashMap.put("layout/view_holder_keyword_search_history_0", R.layout.view_holder_keyword_search_history);
            hashMap.put("layout/view_holder_keyword_search_popular_words_0", R.layout.view_holder_keyword_search_popular_words);
            hashMap.put("layout/view_holder_keyword_search_suggest_header_0", R.layout.view_holder_keyword_search_suggest_header);
            hashMap.put("layout/view_holder_keyword_search_sugguest_0", R.layout.view_holder_keyword_search_sugguest);
            hashMap.put("layout/view_holder_large_header_0", R.layout.view_holder_large_header);
            hashMap.put("layout/view_holder_list_count_header_0", R.layout.view_holder_list_count_header);
            hashMap.put("layout/view_holder_list_item_cell_0", R.layout.view_holder_list_item_cell);
            hashMap.put("layout/view_holder_live_info_0", R.layout.view_holder_live_info);
            hashMap.put("layout/view_holder_live_movie_archive_0", R.layout.view_holder_live_movie_archive);
            hashMap.put("layout/view_holder_live_movie_cell_0", R.layout.view_holder_live_movie_cell);
            hashMap.put("layout/view_holder_live_movie_empty_0", R.layout.view_holder_live_movie_empty);
            hashMap.put("layout/view_holder_live_movie_filter_all_0", R.layout.view_holder_live_movie_filter_all);
            hashMap.put("layout/view_holder_live_movie_filter_staff_0", R.layout.view_holder_live_movie_filter_staff);
            hashMap.put("layout/view_holder_live_movies_0", R.layout.view_holder_live_movies);
            hashMap.put("layout/view_holder_live_viewing_button_0", R.layout.view_holder_live_viewing_button);
            hashMap.put("layout/view_holder_live_viewing_title_0", R.layout.view_holder_live_viewing_title);
            hashMap.put("layout/view_holder_member_barcode_0", R.layout.view_holder_member_barcode);
            hashMap.put("layout/view_holder_member_history_icons_0", R.layout.view_holder_member_history_icons);
            hashMap.put("layout/view_holder_member_point_0", R.layout.view_holder_member_point);
            hashMap.put("layout/view_holder_message_0", R.layout.view_holder_message);
            hashMap.put("layout/view_holder_middle_header_0", R.layout.view_holder_middle_header);
            hashMap.put("layout/view_holder_more_button_0", R.layout.view_holder_more_button);
            hashMap.put("layout/view_holder_multiple_choice_0", R.layout.view_holder_multiple_choice);
            hashMap.put("layout/view_holder_my_history_bottom_button_0", R.layout.view_holder_my_history_bottom_button);
            hashMap.put("layout/view_holder_my_history_coupon_0", R.layout.view_holder_my_history_coupon);
            hashMap.put("layout/view_holder_my_history_header_0", R.layout.view_holder_my_history_header);
            hashMap.put("layout/view_holder_my_history_receive_info_0", R.layout.view_holder_my_history_receive_info);
            hashMap.put("layout/view_holder_my_history_sku_0", R.layout.view_holder_my_history_sku);
            hashMap.put("layout/view_holder_my_history_top_info_0", R.layout.view_holder_my_history_top_info);
            hashMap.put("layout/view_holder_navigate_0", R.layout.view_holder_navigate);
            hashMap.put("layout/view_holder_news_0", R.layout.view_holder_news);
            hashMap.put("layout/view_holder_notification_0", R.layout.view_holder_notification);
            hashMap.put("layout/view_holder_notification_header_0", R.layout.view_holder_notification_header);
            hashMap.put("layout/view_holder_popular_keyword_0", R.layout.view_holder_popular_keyword);
            hashMap.put("layout/view_holder_price_filter_popup_0", R.layout.view_holder_price_filter_popup);
            hashMap.put("layout/view_holder_price_filter_slider_0", R.layout.view_holder_price_filter_slider);
            hashMap.put("layout/view_holder_purchase_history_delivery_home_receive_info_0", R.layout.view_holder_purchase_history_delivery_home_receive_info);
            hashMap.put("layout/view_holder_purchase_history_order_info_0", R.layout.view_holder_purchase_history_order_info);
            hashMap.put("layout/view_holder_purchase_history_purchase_info_0", R.layout.view_holder_purchase_history_purchase_info);
            hashMap.put("layout/view_holder_purchase_history_quick_pick_receive_info_0", R.layout.view_holder_purchase_history_quick_pick_receive_info);
            hashMap.put("layout/view_holder_purchase_history_receive_store_receive_info_0", R.layout.view_holder_purchase_history_receive_store_receive_info);
            hashMap.put("layout/view_holder_purchase_history_status_0", R.layout.view_holder_purchase_history_status);
            hashMap.put("layout/view_holder_purchase_history_total_amount_info_0", R.layout.view_holder_purchase_history_total_amount_info);
            hashMap.put("layout/view_holder_qa_answer_0", R.layout.view_holder_qa_answer);
            hashMap.put("layout/view_holder_qa_answer_image_0", R.layout.view_holder_qa_answer_image);
            hashMap.put("layout/view_holder_qa_button_0", R.layout.view_holder_qa_button);
            hashMap.put("layout/view_holder_qa_header_0", R.layout.view_holder_qa_header);
            hashMap.put("layout/view_holder_qa_list_sort_spinner_0", R.layout.view_holder_qa_list_sort_spinner);
            hashMap.put("layout/view_holder_qa_post_history_answer_0", R.layout.view_holder_qa_post_history_answer);
            hashMap.put("layout/view_holder_qa_post_history_question_0", R.layout.view_holder_qa_post_history_question);
            hashMap.put("layout/view_holder_qa_question_0", R.layout.view_holder_qa_question);
            hashMap.put("layout/view_holder_qa_show_all_answer_0", R.layout.view_holder_qa_show_all_answer);
            hashMap.put("layout/view_holder_ranking_brand_header_0", R.layout.view_holder_ranking_brand_header);
            hashMap.put("layout/view_holder_recommend_brand_list_0", R.layout.view_holder_recommend_brand_list);
            hashMap.put("layout/view_holder_recommend_follow_staff_0", R.layout.view_holder_recommend_follow_staff);
            hashMap.put("layout/view_holder_recommend_follow_staffs_0", R.layout.view_holder_recommend_follow_staffs);
            hashMap.put("layout/view_holder_register_brand_0", R.layout.view_holder_register_brand);
            hashMap.put("layout/view_holder_related_keyword_0", R.layout.view_holder_related_keyword);
            hashMap.put("layout/view_holder_related_keyword_header_0", R.layout.view_holder_related_keyword_header);
            hashMap.put("layout/view_holder_review_category_tag_0", R.layout.view_holder_review_category_tag);
            hashMap.put("layout/view_holder_review_history_0", R.layout.view_holder_review_history);
            hashMap.put("layout/view_holder_review_item_state_0", R.layout.view_holder_review_item_state);
            hashMap.put("layout/view_holder_review_list_header_0", R.layout.view_holder_review_list_header);
            hashMap.put("layout/view_holder_review_movie_0", R.layout.view_holder_review_movie);
            hashMap.put("layout/view_holder_review_movie_detail_use_item_header_0", R.layout.view_holder_review_movie_detail_use_item_header);
            hashMap.put("layout/view_holder_review_movie_header_0", R.layout.view_holder_review_movie_header);
            hashMap.put("layout/view_holder_review_star_0", R.layout.view_holder_review_star);
            hashMap.put("layout/view_holder_scan_history_0", R.layout.view_holder_scan_history);
            hashMap.put("layout/view_holder_score_history_0", R.layout.view_holder_score_history);
            hashMap.put("layout/view_holder_score_info_0", R.layout.view_holder_score_info);
            hashMap.put("layout/view_holder_search_brand_0", R.layout.view_holder_search_brand);
            hashMap.put("layout/view_holder_search_brand_header_0", R.layout.view_holder_search_brand_header);
            hashMap.put("layout/view_holder_search_category_0", R.layout.view_holder_search_category);
            hashMap.put("layout/view_holder_search_history_0", R.layout.view_holder_search_history);
            hashMap.put("layout/view_holder_search_staff_store_0", R.layout.view_holder_search_staff_store);
            hashMap.put("layout/view_holder_search_staff_store_header_0", R.layout.view_holder_search_staff_store_header);
            hashMap.put("layout/view_holder_secret_sale_info_0", R.layout.view_holder_secret_sale_info);
            hashMap.put("layout/view_holder_secret_sale_item_header_0", R.layout.view_holder_secret_sale_item_header);
            hashMap.put("layout/view_holder_setting_brand_0", R.layout.view_holder_setting_brand);
            hashMap.put("layout/view_holder_setting_brand_header_0", R.layout.view_holder_setting_brand_header);
            hashMap.put("layout/view_holder_single_choice_0", R.layout.view_holder_single_choice);
            hashMap.put("layout/view_holder_size_select_button_0", R.layout.view_holder_size_select_button);
            hashMap.put("layout/view_holder_small_brand_banner_0", R.layout.view_holder_small_brand_banner);
            hashMap.put("layout/view_holder_space_0", R.layout.view_holder_space);
            hashMap.put("layout/view_holder_staff_cell_0", R.layout.view_holder_staff_cell);
            hashMap.put("layout/view_holder_staff_cell_card_0", R.layout.view_holder_staff_cell_card);
            hashMap.put("layout/view_holder_staff_filter_header_0", R.layout.view_holder_staff_filter_header);
            hashMap.put("layout/view_holder_staff_info_0", R.layout.view_holder_staff_info);
            hashMap.put("layout/view_holder_staff_item_0", R.layout.view_holder_staff_item);
            hashMap.put("layout/view_holder_staff_item_category_0", R.layout.view_holder_staff_item_category);
            hashMap.put("layout/view_holder_staff_ranking_0", R.layout.view_holder_staff_ranking);
            hashMap.put("layout/view_holder_staff_search_0", R.layout.view_holder_staff_search);
            hashMap.put("layout/view_holder_staff_search_header_0", R.layout.view_holder_staff_search_header);
            hashMap.put("layout/view_holder_staff_style_detail_use_item_0", R.layout.view_holder_staff_style_detail_use_item);
            hashMap.put("layout/view_holder_store_stock_list_0", R.layout.view_holder_store_stock_list);
            hashMap.put("layout/view_holder_style_detail_style_0", R.layout.view_holder_style_detail_style);
            hashMap.put("layout/view_holder_style_following_follow_staff_0", R.layout.view_holder_style_following_follow_staff);
            hashMap.put("layout/view_holder_style_header_0", R.layout.view_holder_style_header);
            hashMap.put("layout/view_holder_style_header_filter_0", R.layout.view_holder_style_header_filter);
            hashMap.put("layout/view_holder_style_styling_0", R.layout.view_holder_style_styling);
            hashMap.put("layout/view_holder_style_styling_two_column_0", R.layout.view_holder_style_styling_two_column);
            hashMap.put("layout/view_holder_style_tag_0", R.layout.view_holder_style_tag);
            hashMap.put("layout/view_holder_style_topics_card_list_0", R.layout.view_holder_style_topics_card_list);
            hashMap.put("layout/view_holder_style_topics_card_list_not_use_nested_scrollable_host_0", R.layout.view_holder_style_topics_card_list_not_use_nested_scrollable_host);
            hashMap.put("layout/view_holder_style_topics_card_list_with_header_0", R.layout.view_holder_style_topics_card_list_with_header);
            hashMap.put("layout/view_holder_style_topics_grid_list_0", R.layout.view_holder_style_topics_grid_list);
            hashMap.put("layout/view_holder_style_topics_header_0", R.layout.view_holder_style_topics_header);
            hashMap.put("layout/view_holder_style_topics_styling_summaries_0", R.layout.view_holder_style_topics_styling_summaries);
            hashMap.put("layout/view_holder_style_topics_trend_header_0", R.layout.view_holder_style_topics_trend_header);
            hashMap.put("layout/view_holder_styling_0", R.layout.view_holder_styling);
            hashMap.put("layout/view_holder_styling_card_0", R.layout.view_holder_styling_card);
            hashMap.put("layout/view_holder_styling_category_0", R.layout.view_holder_styling_category);
            hashMap.put("layout/view_holder_styling_category_image_0", R.layout.view_holder_styling_category_image);
            hashMap.put("layout/view_holder_styling_search_0", R.layout.view_holder_styling_search);
            hashMap.put("layout/view_holder_styling_search_header_0", R.layout.view_holder_styling_search_header);
            hashMap.put("layout/view_holder_styling_staff_0", R.layout.view_holder_styling_staff);
            hashMap.put("layout/view_holder_styling_staff_header_0", R.layout.view_holder_styling_staff_header);
            hashMap.put("layout/view_holder_styling_summary_cell_0", R.layout.view_holder_styling_summary_cell);
            hashMap.put("layout/view_holder_styling_summary_detail_0", R.layout.view_holder_styling_summary_detail);
            hashMap.put("layout/view_holder_styling_summary_horizontal_list_0", R.layout.view_holder_styling_summary_horizontal_list);
            hashMap.put("layout/view_holder_sub_brand_0", R.layout.view_holder_sub_brand);
            hashMap.put("layout/view_holder_sub_brand_index_0", R.layout.view_holder_sub_brand_index);
            hashMap.put("layout/view_holder_sub_brand_label_0", R.layout.view_holder_sub_brand_label);
            hashMap.put("layout/view_holder_sub_item_filter_selection_0", R.layout.view_holder_sub_item_filter_selection);
            hashMap.put("layout/view_holder_tag_list_0", R.layout.view_holder_tag_list);
            hashMap.put("layout/view_holder_text_0", R.layout.view_holder_text);
            hashMap.put("layout/view_holder_topic_0", R.layout.view_holder_topic);
            hashMap.put("layout/view_holder_topics_0", R.layout.view_holder_topics);
            hashMap.put("layout/view_holder_try_on_calendar_day_0", R.layout.view_holder_try_on_calendar_day);
            hashMap.put("layout/view_holder_try_on_calendar_day_of_week_0", R.layout.view_holder_try_on_calendar_day_of_week);
            hashMap.put("layout/view_holder_try_on_calendar_month_0", R.layout.view_holder_try_on_calendar_month);
            hashMap.put("layout/view_holder_try_on_history_0", R.layout.view_holder_try_on_history);
            hashMap.put("layout/view_holder_tryon_store_0", R.layout.view_holder_tryon_store);
            hashMap.put("layout/view_holder_two_rows_0", R.layout.view_holder_two_rows);
            hashMap.put("layout/view_holder_use_item_0", R.layout.view_holder_use_item);
            hashMap.put("layout/view_holder_view_all_review_0", R.layout.view_holder_view_all_review);
            hashMap.put("layout/view_icon_button_0", R.layout.view_icon_button);
            hashMap.put("layout/view_image_dialog_0", R.layout.view_image_dialog);
            hashMap.put("layout/view_item_detail_image_0", R.layout.view_item_detail_image);
            hashMap.put("layout/view_item_small_cell_0", R.layout.view_item_small_cell);
            hashMap.put("layout/view_menu_action_0", R.layout.view_menu_action);
            hashMap.put("layout/view_message_view_0", R.layout.view_message_view);
            hashMap.put("layout/view_multi_item_count_0", R.layout.view_multi_item_count);
            hashMap.put("layout/view_price_discount_0", R.layout.view_price_discount);
            hashMap.put("layout/view_price_normal_0", R.layout.view_price_normal);
            hashMap.put("layout/view_qa_item_info_0", R.layout.view_qa_item_info);
            hashMap.put("layout/view_qa_note_0", R.layout.view_qa_note);
            hashMap.put("layout/view_qa_post_history_item_info_0", R.layout.view_qa_post_history_item_info);
            hashMap.put("layout/view_question_0", R.layout.view_question);
            hashMap.put("layout/view_review_stars_0", R.layout.view_review_stars);
            hashMap.put("layout/view_review_stars_poor_0", R.layout.view_review_stars_poor);
            hashMap.put("layout/view_search_condition_0", R.layout.view_search_condition);
            hashMap.put("layout/view_selection_item_0", R.layout.view_selection_item);
            hashMap.put("layout/view_single_item_count_0", R.layout.view_single_item_count);
            hashMap.put("layout/view_sku_dialog_header_0", R.layout.view_sku_dialog_header);
            hashMap.put("layout/view_sku_search_similar_0", R.layout.view_sku_search_similar);
            hashMap.put("layout/view_sku_size_item_0", R.layout.view_sku_size_item);
            hashMap.put("layout/view_staff_detail_button_0", R.layout.view_staff_detail_button);
            hashMap.put("layout/view_staff_detail_profile_0", R.layout.view_staff_detail_profile);
            hashMap.put("layout/view_staff_detail_profile_favorite_0", R.layout.view_staff_detail_profile_favorite);
            hashMap.put("layout/view_staff_detail_profile_header_0", R.layout.view_staff_detail_profile_header);
            hashMap.put("layout/view_staff_icon_0", R.layout.view_staff_icon);
            hashMap.put("layout/view_staff_icon_follow_0", R.layout.view_staff_icon_follow);
            hashMap.put("layout/view_staff_style_image_0", R.layout.view_staff_style_image);
            hashMap.put("layout/view_staff_style_video_0", R.layout.view_staff_style_video);
            hashMap.put("layout/view_store_icons_0", R.layout.view_store_icons);
            hashMap.put("layout/view_styling_summary_cell_0", R.layout.view_styling_summary_cell);
            hashMap.put("layout/view_text_image_0", R.layout.view_text_image);
            hashMap.put("layout/view_text_price_0", R.layout.view_text_price);
            hashMap.put("layout/view_try_on_shop_list_0", R.layout.view_try_on_shop_list);
            hashMap.put("layout/view_tutorial_page_0", R.layout.view_tutorial_page);
            hashMap.put("layout/view_wear_item_dialog_0", R.layout.view_wear_item_dialog);
            hashMap.put("layout/view_zoom_image_0", R.layout.view_zoom_image);
            // Tags for the layouts with internal ids 401 and above follow the same
            // "layout/<name>_0" pattern, so getLayoutId resolves them in the same way as the
            // entries above.
            hashMap.put("layout/activity_ralte_lin_0", R.layout.activity_ralte_lin);
            hashMap.put("layout/calendar_month_0", R.layout.calendar_month);
            hashMap.put("layout/fragment_brate_nia_0", R.layout.fragment_brate_nia);
            hashMap.put("layout/fragment_brive_vio_0", R.layout.fragment_brive_vio);
            hashMap.put("layout/fragment_dalda_tec_detail_0", R.layout.fragment_dalda_tec_detail);
            hashMap.put("layout/fragment_dalda_tec_list_0", R.layout.fragment_dalda_tec_list);
            hashMap.put("layout/fragment_drare_mex_0", R.layout.fragment_drare_mex);
            hashMap.put("layout/fragment_drata_rex_0", R.layout.fragment_drata_rex);
            hashMap.put("layout/fragment_lanno_ria_0", R.layout.fragment_lanno_ria);
            hashMap.put("layout/fragment_ralte_lin_list_0", R.layout.fragment_ralte_lin_list);
            hashMap.put("layout/fragment_ralte_lin_tabs_0", R.layout.fragment_ralte_lin_tabs);
            hashMap.put("layout/fragment_styling_categories_bottom_sheet_0", R.layout.fragment_styling_categories_bottom_sheet);
            hashMap.put("layout/item_action_score_0", R.layout.item_action_score);
            hashMap.put("layout/item_detail_image_0", R.layout.item_detail_image);
            hashMap.put("layout/item_detail_item_description_0", R.layout.item_detail_item_description);
            hashMap.put("layout/item_large_0", R.layout.item_large);
            hashMap.put("layout/refresh_list_0", R.layout.refresh_list);
            hashMap.put("layout/staff_search_header_0", R.layout.staff_search_header);
            hashMap.put("layout/styling_item_list_not_nested_0", R.layout.styling_item_list_not_nested);
            hashMap.put("layout/styling_summary_item_0", R.layout.styling_summary_item);
            hashMap.put("layout/view_holder_styling_menu_value_0", R.layout.view_holder_styling_menu_value);
            hashMap.put("layout/view_pelro_ro_dialog_0", R.layout.view_pelro_ro_dialog);
            hashMap.put("layout/view_styling_category_value_0", R.layout.view_styling_category_value);
            hashMap.put("layout/view_styling_menu_detail_0", R.layout.view_styling_menu_detail);
            hashMap.put("layout/view_styling_type_0", R.layout.view_styling_type);
            // Last entry. Together with the 376 entries before the activity_ralte_lin key, this
            // gives one key for each of the 402 layouts put into idLookup.
            hashMap.put("layout/view_styling_type_icon_label_0", R.layout.view_styling_type_icon_label);
        }
    }

  /**
   * Builds bindings for internal ids 1 to 50, the group getDataBinder selects when (id − 1) / 50
   * is 0. Each case accepts one exact tag string and constructs its binding class from the
   * component and the root view. Any other tag makes it throw IllegalArgumentException naming the
   * layout and the received tag.
   */
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent bindingComponent, View view,
    int internalId, Object tag) {
    // internalId is the value read from idLookup, never the R.layout id, so these case labels are
    // the same small numbers stored in the static table.
    switch(internalId) {
      // Reached only after idLookup returned 1 for R.layout.activity_live_movie_filter. The tag
      // test below is the only check here that the view really came from that layout's inflation.
      case  1: {
        // The literal is the receiver of equals, so a tag that is not a String, or is the tag of
        // some other layout, compares false and leads to the throw rather than to a
        // ClassCastException or a NullPointerException.
        if ("layout/activity_live_movie_filter_0".equals(tag)) {
          return new FragmentContainerBinding2(bindingComponent, view);
        }
        // String concatenation calls the tag's toString, so the message shows what was actually on
        // the root view. The exception is not caught anywhere in this class, so it propagates out
        // of getDataBinder to the caller.
        throw new IllegalArgumentException("The tag for activity_live_movie_filter is invalid. Received: " + tag);
      }
      // The tag must be exactly "layout/activity_main_0". A view tagged "layout/activity_main"
      // without the suffix fails here, and getLayoutId also returns 0 for that shorter string.
      case  2: {
        if ("layout/activity_main_0".equals(tag)) {
          return new LoadingContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/dialog_change_favorite_0".equals(tag)) {
          return new ChangeFavoriteBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_favorite is invalid. Received: " + tag);
      }
      // OneDayOneChanceBinding4 and OneDayOneChanceBinding6 belong to internal ids 147 and 148 in
      // createBinding, so the numeric suffixes of these classes do not follow the internal ids of
      // this group.
      case  4: {
        if ("layout/fragment_1day1chance_0".equals(tag)) {
          return new OneDayOneChanceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_1day1chance is invalid. Received: " + tag);
      }
      // ToolbarContainerBinding2 here and ToolbarContainerBinding at internal id 116 are distinct
      // classes. Only the suffix tells them apart, so each case must keep its own class.
      case  5: {
        if ("layout/fragment_answer_post_0".equals(tag)) {
          return new ToolbarContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_post is invalid. Received: " + tag);
      }
      // The complete screens each get a different class: MessageBinding5 here, MessageBinding2 at
      // 66, MessageBinding3 at 81 and MessageBinding at 117. Copying a case for another screen
      // means choosing its class explicitly rather than reusing this one.
      case  6: {
        if ("layout/fragment_answer_post_complete_0".equals(tag)) {
          return new MessageBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_post_complete is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/fragment_answer_post_confirm_0".equals(tag)) {
          return new QaAnswerPostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_post_confirm is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/fragment_answer_post_input_0".equals(tag)) {
          return new QaPostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_post_input is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/fragment_area_select_list_0".equals(tag)) {
          return new RecyclerSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_select_list is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/fragment_area_select_list_item_0".equals(tag)) {
          return new AreaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_select_list_item is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/fragment_area_store_0".equals(tag)) {
          return new CoordinatorListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_store is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/fragment_avatar_selection_0".equals(tag)) {
          return new AvatarSelectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_avatar_selection is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/fragment_back_order_history_0".equals(tag)) {
          return new BackOrderHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_back_order_history is invalid. Received: " + tag);
      }
      // For fragment_barcode the class is PasswordReissueBinding. The binding type a caller
      // receives, and any cast it applies to the result, follow this line rather than the layout
      // name.
      case  14: {
        if ("layout/fragment_barcode_0".equals(tag)) {
          return new PasswordReissueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/fragment_barcode_scan_0".equals(tag)) {
          return new BarcodeScanBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode_scan is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/fragment_brand_0".equals(tag)) {
          return new BrandListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_brand_web_store_0".equals(tag)) {
          return new BrandWebStoreBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_web_store is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_coupon_history_0".equals(tag)) {
          return new CouponHistoryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_history is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_dialog_brand_info_0".equals(tag)) {
          return new BrandHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_brand_info is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_dialog_filter_age_0".equals(tag)) {
          return new LoadingListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_filter_age is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_dialog_review_movie_comment_0".equals(tag)) {
          return new CategoryCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_review_movie_comment is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new EditProfileBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      // ListRefreshBinding2 here and ListRefreshBinding at internal id 25 are separate classes, so
      // fragment_favorite_item and fragment_favorite_shop each produce their own binding type.
      case  23: {
        if ("layout/fragment_favorite_item_0".equals(tag)) {
          return new ListRefreshBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_item is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_favorite_reviewmovie_0".equals(tag)) {
          return new ReviewMovieListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_reviewmovie is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_favorite_shop_0".equals(tag)) {
          return new ListRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_shop is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_favorite_staff_board_tabs_0".equals(tag)) {
          return new RoundSelectorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_staff_board_tabs is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_favorite_style_0".equals(tag)) {
          return new StyleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_style is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_favorite_styling_summaries_0".equals(tag)) {
          return new StylingSummaryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_styling_summaries is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_favorite_tabs_0".equals(tag)) {
          return new TabbedPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_tabs is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new MainActivityBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_filter_list_0".equals(tag)) {
          return new FilterListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_list is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_filter_select_0".equals(tag)) {
          return new FilterSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_select is invalid. Received: " + tag);
      }
      // FollowStaffBinding4 is also built by createAddedBinding for internal id 407
      // (fragment_drare_mex). Both layouts therefore yield the same binding type, and each case
      // still checks its own tag.
      case  33: {
        if ("layout/fragment_follow_staff_0".equals(tag)) {
          return new FollowStaffBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_staff is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_image_search_0".equals(tag)) {
          return new ImageSearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_search is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_item_category_0".equals(tag)) {
          return new SearchCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_category is invalid. Received: " + tag);
      }
      // The classes ItemDetailBinding2, 6, 11 and 15 belong to internal ids 193, 133, 187 and 190.
      // fragment_item_detail gets ItemDetailBinding13, so picking a class by its base name would
      // build the wrong one.
      case  36: {
        if ("layout/fragment_item_detail_0".equals(tag)) {
          return new ItemDetailBinding13(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_detail is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_item_filter_dialog_0".equals(tag)) {
          return new FilterDialogBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_filter_dialog is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_item_search_list_0".equals(tag)) {
          return new FilterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_search_list is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_item_subcategory_0".equals(tag)) {
          return new ItemSubCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_subcategory is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_item_super_genre_subcategory_0".equals(tag)) {
          return new SubCategoryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_super_genre_subcategory is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_keyword_search_0".equals(tag)) {
          return new KeywordSearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_keyword_search is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_license_0".equals(tag)) {
          return new ToolbarRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_live_detail_0".equals(tag)) {
          return new ListItemRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_live_movie_0".equals(tag)) {
          return new ListItemRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_movie is invalid. Received: " + tag);
      }
      // ListItemBinding3 here and ListItemBinding5 at internal id 47 are different classes for two
      // neighbouring live-movie layouts, and neither can stand in for the other.
      case  45: {
        if ("layout/fragment_live_movie_filter_list_0".equals(tag)) {
          return new ListItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_movie_filter_list is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_live_movie_filter_tabs_0".equals(tag)) {
          return new LiveMovieFilterBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_movie_filter_tabs is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_live_movie_list_0".equals(tag)) {
          return new ListItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_movie_list is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_livestreaming_0".equals(tag)) {
          return new WebViewBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_livestreaming is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // This is the last case of the group: 50 is the largest internal id with (id − 1) / 50 equal
      // to 0.
      case  50: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new CoordinatorBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
    }
    // An internal id from 1 to 50 without a case here leaves the switch and yields null, which
    // getDataBinder returns unchanged to its caller.
    return null;
  }

  /**
   * Values 51 to 100 double as case labels in createBindingForLayout and must equal what idLookup
   * stores for the same layout. 51 is the first id for which (id − 1) / 50 gives 1.
   */
  private static final int LAYOUT_FRAGMENTMEMBER = 51;

  private static final int LAYOUT_FRAGMENTMEMBERLEAVE = 52;

  private static final int LAYOUT_FRAGMENTMULTIPLECHOICE = 53;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 54;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 55;

  private static final int LAYOUT_FRAGMENTPOSTHISTORYREVIEW = 56;

  private static final int LAYOUT_FRAGMENTPRICEFILTER = 57;

  private static final int LAYOUT_FRAGMENTPURCHASEHISTORY = 58;

  private static final int LAYOUT_FRAGMENTQADETAIL = 59;

  private static final int LAYOUT_FRAGMENTQALIST = 60;

  private static final int LAYOUT_FRAGMENTQAPOSTHISTORYANSWER = 61;

  private static final int LAYOUT_FRAGMENTQAPOSTHISTORYQUESTION = 62;

  private static final int LAYOUT_FRAGMENTQAPOSTHISTORYTABS = 63;

  private static final int LAYOUT_FRAGMENTQUESTIONLIST = 64;

  private static final int LAYOUT_FRAGMENTQUESTIONPOST = 65;

  private static final int LAYOUT_FRAGMENTQUESTIONPOSTCOMPLETE = 66;

  private static final int LAYOUT_FRAGMENTQUESTIONPOSTCONFIRM = 67;

  private static final int LAYOUT_FRAGMENTQUESTIONPOSTINPUT = 68;

  private static final int LAYOUT_FRAGMENTQUICKPICKBOTTOMSHEET = 69;

  private static final int LAYOUT_FRAGMENTRANKINGBRAND = 70;

  private static final int LAYOUT_FRAGMENTRECOMMENDITEMLIST = 71;

  private static final int LAYOUT_FRAGMENTRECOMMENDSTAFFLIST = 72;

  private static final int LAYOUT_FRAGMENTRECOMMENDSTYLINGLIST = 73;

  private static final int LAYOUT_FRAGMENTREGISTERBRAND = 74;

  private static final int LAYOUT_FRAGMENTREGISTERGENRE = 75;

  private static final int LAYOUT_FRAGMENTREVIEW = 76;

  private static final int LAYOUT_FRAGMENTREVIEWFILTER = 77;

  private static final int LAYOUT_FRAGMENTREVIEWMOVIE = 78;

  private static final int LAYOUT_FRAGMENTREVIEWMOVIEPARENT = 79;

  private static final int LAYOUT_FRAGMENTREVIEWPOST = 80;

  private static final int LAYOUT_FRAGMENTREVIEWPOSTCOMPLETE = 81;

  private static final int LAYOUT_FRAGMENTREVIEWPOSTCONFIRM = 82;

  private static final int LAYOUT_FRAGMENTREVIEWPOSTINPUT = 83;

  private static final int LAYOUT_FRAGMENTSCOREHISTORY = 84;

  private static final int LAYOUT_FRAGMENTSEARCH = 85;

  private static final int LAYOUT_FRAGMENTSEARCHBRAND = 86;

  private static final int LAYOUT_FRAGMENTSETTINGS = 87;

  private static final int LAYOUT_FRAGMENTSETTINGSBRAND = 88;

  private static final int LAYOUT_FRAGMENTSETTINGSGENRE = 89;

  private static final int LAYOUT_FRAGMENTSINGLECHOICE = 90;

  private static final int LAYOUT_FRAGMENTSPECIALPAGE = 91;

  private static final int LAYOUT_FRAGMENTSPLASH = 92;

  private static final int LAYOUT_FRAGMENTSTAFFDETAIL = 93;

  private static final int LAYOUT_FRAGMENTSTAFFITEM = 94;

  private static final int LAYOUT_FRAGMENTSTAFFNAMESTAFFSEARCH = 95;

  private static final int LAYOUT_FRAGMENTSTAFFSEARCH = 96;

  private static final int LAYOUT_FRAGMENTSTAFFSEARCHCONDITIONS = 97;

  private static final int LAYOUT_FRAGMENTSTAFFSEARCHFILTER = 98;

  private static final int LAYOUT_FRAGMENTSTAFFSEARCHRESULT = 99;

  /**
   * 100 is the last id of this group: (100 − 1) / 50 = 1, while 101 gives 2 and is routed to
   * createBinding.
   */
  private static final int LAYOUT_FRAGMENTSTAFFSEARCHSTORE = 100;

  /**
   * Builds bindings for internal ids 51 to 100, the group getDataBinder selects when (id − 1) / 50
   * is 1. It works like the first factory but switches on named constants, so renumbering a layout
   * here means changing its constant, not the case label.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The LAYOUT_FRAGMENT constants are static final ints initialised with literals, so they are
    // compile-time constants that a switch may use as labels. Dispatch is the same as with the
    // numbers 51 to 100 written in place.
    switch(internalId) {
      // LAYOUT_FRAGMENTMEMBER is 51, the value idLookup stores for R.layout.fragment_member, so a
      // fragment_member root view reaches this case.
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new MemberFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERLEAVE: {
        if ("layout/fragment_member_leave_0".equals(tag)) {
          return new LeaveConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIPLECHOICE: {
        if ("layout/fragment_multiple_choice_0".equals(tag)) {
          return new FilterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAIL: {
        if ("layout/fragment_news_detail_0".equals(tag)) {
          return new NewsDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new NotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTHISTORYREVIEW: {
        if ("layout/fragment_post_history_review_0".equals(tag)) {
          return new PostHistoryReviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_history_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRICEFILTER: {
        if ("layout/fragment_price_filter_0".equals(tag)) {
          return new PriceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEHISTORY: {
        if ("layout/fragment_purchase_history_0".equals(tag)) {
          return new PurchaseHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_history is invalid. Received: " + tag);
      }
      // Builds QaDetailBinding, a nested class referenced through QaListBinding, while
      // LAYOUT_FRAGMENTQUESTIONLIST builds QaListBinding itself and LAYOUT_FRAGMENTQALIST builds
      // QaListBinding2. These are three layouts with three distinct binding types.
      case  LAYOUT_FRAGMENTQADETAIL: {
        if ("layout/fragment_qa_detail_0".equals(tag)) {
          return new QaListBinding.QaDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQALIST: {
        if ("layout/fragment_qa_list_0".equals(tag)) {
          return new QaListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQAPOSTHISTORYANSWER: {
        if ("layout/fragment_qa_post_history_answer_0".equals(tag)) {
          return new QaPostHistoryAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa_post_history_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQAPOSTHISTORYQUESTION: {
        if ("layout/fragment_qa_post_history_question_0".equals(tag)) {
          return new PostHistoryQuestionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa_post_history_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQAPOSTHISTORYTABS: {
        if ("layout/fragment_qa_post_history_tabs_0".equals(tag)) {
          return new PostHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa_post_history_tabs is invalid. Received: " + tag);
      }
      // fragment_question_list gets the outer QaListBinding, not the nested QaDetailBinding used
      // for fragment_qa_detail; both are reached through this same factory.
      case  LAYOUT_FRAGMENTQUESTIONLIST: {
        if ("layout/fragment_question_list_0".equals(tag)) {
          return new QaListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_list is invalid. Received: " + tag);
      }
      // FragmentContainerBinding3 here and FragmentContainerBinding2 at internal id 1 are separate
      // classes, even though both names describe a container.
      case  LAYOUT_FRAGMENTQUESTIONPOST: {
        if ("layout/fragment_question_post_0".equals(tag)) {
          return new FragmentContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONPOSTCOMPLETE: {
        if ("layout/fragment_question_post_complete_0".equals(tag)) {
          return new MessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_post_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONPOSTCONFIRM: {
        if ("layout/fragment_question_post_confirm_0".equals(tag)) {
          return new ProfileFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_post_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONPOSTINPUT: {
        if ("layout/fragment_question_post_input_0".equals(tag)) {
          return new QuestionPostBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_post_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKPICKBOTTOMSHEET: {
        if ("layout/fragment_quick_pick_bottom_sheet_0".equals(tag)) {
          return new QuickPickModalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_pick_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKINGBRAND: {
        if ("layout/fragment_ranking_brand_0".equals(tag)) {
          return new RankingBrandBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDITEMLIST: {
        if ("layout/fragment_recommend_item_list_0".equals(tag)) {
          return new RecommendListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDSTAFFLIST: {
        if ("layout/fragment_recommend_staff_list_0".equals(tag)) {
          return new RecommendStaffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_staff_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDSTYLINGLIST: {
        if ("layout/fragment_recommend_styling_list_0".equals(tag)) {
          return new RecommendListStylingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_styling_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERBRAND: {
        if ("layout/fragment_register_brand_0".equals(tag)) {
          return new RegisterBrandBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERGENRE: {
        if ("layout/fragment_register_genre_0".equals(tag)) {
          return new GenreHeightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEW: {
        if ("layout/fragment_review_0".equals(tag)) {
          return new ReviewListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWFILTER: {
        if ("layout/fragment_review_filter_0".equals(tag)) {
          return new SearchConditionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWMOVIE: {
        if ("layout/fragment_review_movie_0".equals(tag)) {
          return new ReviewMovieItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWMOVIEPARENT: {
        if ("layout/fragment_review_movie_parent_0".equals(tag)) {
          return new ReviewMovieBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_movie_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWPOST: {
        if ("layout/fragment_review_post_0".equals(tag)) {
          return new FragmentHostBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWPOSTCOMPLETE: {
        if ("layout/fragment_review_post_complete_0".equals(tag)) {
          return new MessageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_post_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWPOSTCONFIRM: {
        if ("layout/fragment_review_post_confirm_0".equals(tag)) {
          return new ReviewPostBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_post_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWPOSTINPUT: {
        if ("layout/fragment_review_post_input_0".equals(tag)) {
          return new FragmentReviewPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_post_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCOREHISTORY: {
        if ("layout/fragment_score_history_0".equals(tag)) {
          return new ScoreHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_history is invalid. Received: " + tag);
      }
      // fragment_search maps to MainBinding (internal id 85). Code that expects a search-specific
      // binding type for this layout must cast to MainBinding instead.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new MainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHBRAND: {
        if ("layout/fragment_search_brand_0".equals(tag)) {
          return new SearchBrandBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSBRAND: {
        if ("layout/fragment_settings_brand_0".equals(tag)) {
          return new SettingBrandBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSGENRE: {
        if ("layout/fragment_settings_genre_0".equals(tag)) {
          return new GenreSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLECHOICE: {
        if ("layout/fragment_single_choice_0".equals(tag)) {
          return new SingleChoiceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALPAGE: {
        if ("layout/fragment_special_page_0".equals(tag)) {
          return new SpecialPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_page is invalid. Received: " + tag);
      }
      // fragment_splash gets CenterLoadingBinding. The internal id is 92, so (92 − 1) / 50 = 1
      // keeps it in this factory.
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new CenterLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAFFDETAIL: {
        if ("layout/fragment_staff_detail_0".equals(tag)) {
          return new StaffDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAFFITEM: {
        if ("layout/fragment_staff_item_0".equals(tag)) {
          return new StaffItemFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAFFNAMESTAFFSEARCH: {
        if ("layout/fragment_staff_name_staff_search_0".equals(tag)) {
          return new StaffSearchBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_name_staff_search is invalid. Received: " + tag);
      }
      // Worked path: R.layout.fragment_staff_search maps to 96 in idLookup, (96 − 1) / 50 = 1
      // selects this method, LAYOUT_FRAGMENTSTAFFSEARCH equals 96, and a root tag of
      // "layout/fragment_staff_search_0" yields StaffSearchBinding5.
      case  LAYOUT_FRAGMENTSTAFFSEARCH: {
        if ("layout/fragment_staff_search_0".equals(tag)) {
          return new StaffSearchBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAFFSEARCHCONDITIONS: {
        if ("layout/fragment_staff_search_conditions_0".equals(tag)) {
          return new StaffFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_search_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAFFSEARCHFILTER: {
        if ("layout/fragment_staff_search_filter_0".equals(tag)) {
          return new StaffFilterBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_search_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAFFSEARCHRESULT: {
        if ("layout/fragment_staff_search_result_0".equals(tag)) {
          return new StaffSearchBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_search_result is invalid. Received: " + tag);
      }
      // Last case of this group; LAYOUT_FRAGMENTSTAFFSEARCHSTORE is 100, the largest id that (id −
      // 1) / 50 maps to 1.
      case  LAYOUT_FRAGMENTSTAFFSEARCHSTORE: {
        if ("layout/fragment_staff_search_store_0".equals(tag)) {
          return new StaffSearchStoreBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_search_store is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Creates the binding for layout ids 101..150 after checking the root view's layout tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Reached when (id − 1) / 50 is 2, so internalId is between 101 and 150. The cases use plain
    // literals, unlike the constants of the previous factory.
    switch (internalId) {
      // 101 is the smallest id for which (id − 1) / 50 gives 2. StylingDetailBinding3 here is a
      // different class from the StylingDetailBinding2 that createLayoutBinding builds at id 220.
      case 101: {
        if ("layout/fragment_staff_styling_detail_0".equals(tag)) {
          return new StylingDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_styling_detail is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_store_detail_0".equals(tag)) {
          return new StoreDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_detail is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_store_stock_0".equals(tag)) {
          return new StoreStockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_stock is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_style_following_0".equals(tag)) {
          return new RecyclerRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_style_following is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_style_recommend_0".equals(tag)) {
          return new RecyclerRefreshBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_style_recommend is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_style_styling_0".equals(tag)) {
          return new StyleStylingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_style_styling is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_style_styling_filter_0".equals(tag)) {
          return new StyleFilterFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_style_styling_filter is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_style_tabs_0".equals(tag)) {
          return new MainNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_style_tabs is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_style_topics_0".equals(tag)) {
          return new StyleTopicsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_style_topics is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_styling_search_0".equals(tag)) {
          return new StylingSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_styling_search is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_styling_summary_detail_0".equals(tag)) {
          return new StylingSummaryDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_styling_summary_detail is invalid. Received: " + tag);
      }
      // ScoreHistory comes from the databinding package imported at the top, not from
      // app.databinding like most classes here. The constructor call is the same shape, taking the
      // component and the root view.
      case 112: {
        if ("layout/fragment_styling_summary_list_0".equals(tag)) {
          return new ScoreHistory(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_styling_summary_list is invalid. Received: " + tag);
      }
      // ImageSearchItem is also imported from the databinding package, so fragment_sub_brand
      // produces a binding from a different package than most layouts built by this factory.
      case 113: {
        if ("layout/fragment_sub_brand_0".equals(tag)) {
          return new ImageSearchItem(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_brand is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_super_genre_0".equals(tag)) {
          return new SuperGenreBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_genre is invalid. Received: " + tag);
      }
      // ItemSearchBinding is written with its full app.databinding name because it is not among
      // the imports. Adding an import with the same simple name from another package would make a
      // shortened name ambiguous.
      case 115: {
        if ("layout/fragment_super_genre_item_search_list_0".equals(tag)) {
          return new app.databinding.ItemSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_genre_item_search_list is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_try_on_apply_0".equals(tag)) {
          return new ToolbarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_on_apply is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_try_on_apply_complete_0".equals(tag)) {
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_on_apply_complete is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_try_on_apply_confirm_0".equals(tag)) {
          return new TryOnApplyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_on_apply_confirm is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_try_on_calendar_0".equals(tag)) {
          return new TryOnCalendarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_on_calendar is invalid. Received: " + tag);
      }
      // TryOnHistoryBinding3 is named in full for the same reason; it is not imported, while
      // TryOnApplyBinding2 and TryOnCalendarBinding2 in the neighbouring cases are.
      case 120: {
        if ("layout/fragment_try_on_history_0".equals(tag)) {
          return new app.databinding.TryOnHistoryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_on_history is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_try_on_shop_list_0".equals(tag)) {
          return new TryOnBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_try_on_shop_list is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_tutorial_tabs_0".equals(tag)) {
          return new TutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_tabs is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_vimeo_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vimeo is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new WebContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_zoom_image_0".equals(tag)) {
          return new ImageViewerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zoom_image is invalid. Received: " + tag);
      }
      // list_item_favorite_item gets FavoriteItemBinding3, view_box_item (id 132) gets
      // FavoriteItemBinding, and view_item_small_cell (id 343) gets FavoriteItemBinding4, so the
      // numeric suffix does not track the layout.
      case 126: {
        if ("layout/list_item_favorite_item_0".equals(tag)) {
          return new FavoriteItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_favorite_item is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/list_item_favorite_shop_0".equals(tag)) {
          return new StoreGenresBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_favorite_shop is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/review_movie_tutorial_0".equals(tag)) {
          return new TutorialReviewMovieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_movie_tutorial is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/tutorial_review_movie_animation_0".equals(tag)) {
          return new LottieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_review_movie_animation is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/tutorial_review_movie_dialog_0".equals(tag)) {
          return new CardDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_review_movie_dialog is invalid. Received: " + tag);
      }
      // view_area_selector gets StoreStockBinding2, while fragment_store_stock at id 103 gets
      // StoreStockBinding. The two are distinct classes despite the shared base name.
      case 131: {
        if ("layout/view_area_selector_0".equals(tag)) {
          return new StoreStockBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_area_selector is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/view_box_item_0".equals(tag)) {
          return new FavoriteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_box_item is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/view_box_sku_0".equals(tag)) {
          return new ItemDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for view_box_sku is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/view_box_sku2_0".equals(tag)) {
          return new SkuDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_box_sku2 is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/view_checkable_brand_0".equals(tag)) {
          return new ImageCardBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkable_brand is invalid. Received: " + tag);
      }
      // SingleTextBinding9 takes a View array, so the single root view is wrapped in a one-element
      // array. The View[] overload of getDataBinder builds the same class from the caller's whole
      // array for this id.
      case 136: {
        if ("layout/view_compare_item_0".equals(tag)) {
          return new SingleTextBinding9(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_compare_item is invalid. Received: " + tag);
      }
      // ItemDetailSizeTableBinding likewise takes a View array, and the lone root view becomes its
      // only element. A call through the View[] overload passes every view instead, so both paths
      // must keep the same tag string.
      case 137: {
        if ("layout/view_compare_item_child_0".equals(tag)) {
          return new ItemDetailSizeTableBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_compare_item_child is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/view_content_loading_progress_bar_0".equals(tag)) {
          return new ProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_content_loading_progress_bar is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/view_feature_caution_0".equals(tag)) {
          return new TitleTextBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feature_caution is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/view_features_0".equals(tag)) {
          return new ItemPriceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_features is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/view_form_caution_0".equals(tag)) {
          return new ScrollTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_form_caution is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/view_form_required_label_0".equals(tag)) {
          return new RequiredLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_form_required_label is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/view_gender_selection_0".equals(tag)) {
          return new GenderSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gender_selection is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/view_height_dialog_header_0".equals(tag)) {
          return new RecyclerViewDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_height_dialog_header is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/view_height_item_0".equals(tag)) {
          return new ItemNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_height_item is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/view_holder_1day1chance_error_0".equals(tag)) {
          return new MessageViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_1day1chance_error is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/view_holder_1day1chance_result_0".equals(tag)) {
          return new OneDayOneChanceBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_1day1chance_result is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/view_holder_1day1chance_select_present_0".equals(tag)) {
          return new OneDayOneChanceBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_1day1chance_select_present is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/view_holder_1day1chance_selected_0".equals(tag)) {
          return new VideoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_1day1chance_selected is invalid. Received: " + tag);
      }
      // Last case of this group; (150 − 1) / 50 = 2, while 151 moves to createViewHolderBinding.
      case 150: {
        if ("layout/view_holder_about_ranking_0".equals(tag)) {
          return new ColoredButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_about_ranking is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 200, the group getDataBinder selects when (id − 1) /
   * 50 is 3. Each case checks the root tag and either constructs one binding class or throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding createViewHolderBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // There is one case for each value from 151 to 200, and each case body either returns or
    // throws, so no case falls through into the next.
    switch(internalId) {
      // 151 is the smallest id with (id − 1) / 50 = 3. view_holder_action_score_pickup maps to
      // ActionViewBinding here, while the separate item_action_score layout (id 413) gets
      // ItemActionScoreBinding in createAddedBinding.
      case 151: {
        if ("layout/view_holder_action_score_pickup_0".equals(tag)) {
          return new ActionViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_action_score_pickup is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/view_holder_area_store_conditions_0".equals(tag)) {
          return new SearchConditionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_area_store_conditions is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/view_holder_avatar_0".equals(tag)) {
          return new ThumbnailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_avatar is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/view_holder_banner_0".equals(tag)) {
          return new ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_banner is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/view_holder_banner_variable_0".equals(tag)) {
          return new ProductImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_banner_variable is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/view_holder_brand_cell_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_brand_cell is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/view_holder_brand_header_0".equals(tag)) {
          return new BrandFavoriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_brand_header is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/view_holder_brand_info_0".equals(tag)) {
          return new ProfileInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_brand_info is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/view_holder_category_recycler_0".equals(tag)) {
          return new CategoryListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_category_recycler is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/view_holder_check_filter_item_0".equals(tag)) {
          return new DividerRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_check_filter_item is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/view_holder_counter_0".equals(tag)) {
          return new CountLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_counter is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/view_holder_coupon_item_0".equals(tag)) {
          return new ExpirationStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_coupon_item is invalid. Received: " + tag);
      }
      // DividerViewBinding is named with its full app.databinding name because it is not imported,
      // unlike DividerBinding and DividerRowBinding, which are imported and used for ids 350 and
      // 160.
      case 163: {
        if ("layout/view_holder_divider_0".equals(tag)) {
          return new app.databinding.DividerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_divider is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/view_holder_dot_st_info_0".equals(tag)) {
          return new ProfileInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dot_st_info is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/view_holder_feed_brand_category_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_feed_brand_category is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/view_holder_feed_brand_category_select_0".equals(tag)) {
          return new CategoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_feed_brand_category_select is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/view_holder_feed_brand_ranking_item_0".equals(tag)) {
          return new ProductInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_feed_brand_ranking_item is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/view_holder_feed_sub_brand_0".equals(tag)) {
          return new CardImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_feed_sub_brand is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/view_holder_filterbale_header_0".equals(tag)) {
          return new ButtonTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_filterbale_header is invalid. Received: " + tag);
      }
      // view_holder_follow_staff gets StaffIconBinding. StaffIconBinding2, 4 and 6 go to ids 171,
      // 291 and 216, so these four staff layouts each produce a different class.
      case 170: {
        if ("layout/view_holder_follow_staff_0".equals(tag)) {
          return new StaffIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_follow_staff is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/view_holder_for_you_follow_staff_item_0".equals(tag)) {
          return new StaffIconBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_for_you_follow_staff_item is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/view_holder_genre_0".equals(tag)) {
          return new GenreSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_genre is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/view_holder_half_circle_indicator_0".equals(tag)) {
          return new ScoreIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_half_circle_indicator is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/view_holder_image_0".equals(tag)) {
          return new ItemImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_image is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/view_holder_image_search_item_0".equals(tag)) {
          return new DiscountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_image_search_item is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/view_holder_item_0".equals(tag)) {
          return new ProductItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/view_holder_item_card_0".equals(tag)) {
          return new CardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_card is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/view_holder_item_card_cell_0".equals(tag)) {
          return new PriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_card_cell is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/view_holder_item_card_list_0".equals(tag)) {
          return new ItemCardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_card_list is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/view_holder_item_category_0".equals(tag)) {
          return new ItemCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_category is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/view_holder_item_category_header_0".equals(tag)) {
          return new SearchMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_category_header is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/view_holder_item_cell_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_cell is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/view_holder_item_color_image_0".equals(tag)) {
          return new StaffNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_color_image is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/view_holder_item_detail_campain_0".equals(tag)) {
          return new TextItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_detail_campain is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/view_holder_item_detail_delivery_info_0".equals(tag)) {
          return new DeliveryDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_detail_delivery_info is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/view_holder_item_detail_image_0".equals(tag)) {
          return new VideoThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_detail_image is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/view_holder_item_detail_item_description_0".equals(tag)) {
          return new ItemDetailBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_detail_item_description is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/view_holder_item_detail_item_icons_0".equals(tag)) {
          return new ItemIconBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_detail_item_icons is invalid. Received: " + tag);
      }
      // PriceDetailBindingImpl is the one class in this factory whose imported name ends in Impl.
      // It is constructed with the same two arguments as the others.
      case 189: {
        if ("layout/view_holder_item_detail_item_info_0".equals(tag)) {
          return new PriceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_detail_item_info is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/view_holder_item_detail_item_size_0".equals(tag)) {
          return new ItemDetailBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_detail_item_size is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/view_holder_item_detail_quick_pick_button_0".equals(tag)) {
          return new QuickPickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_detail_quick_pick_button is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/view_holder_item_detail_stock_tring_button_0".equals(tag)) {
          return new StockButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_detail_stock_tring_button is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/view_holder_item_detail_top_0".equals(tag)) {
          return new ItemDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_detail_top is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/view_holder_item_filter_button_header_0".equals(tag)) {
          return new FilterLabelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_filter_button_header is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/view_holder_item_filter_header_0".equals(tag)) {
          return new ClearButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_filter_header is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/view_holder_item_filter_selection_0".equals(tag)) {
          return new ConditionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_filter_selection is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/view_holder_item_history_0".equals(tag)) {
          return new ItemHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_history is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/view_holder_item_history_cell_0".equals(tag)) {
          return new FavoriteCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_history_cell is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/view_holder_item_large_0".equals(tag)) {
          return new ItemColorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_large is invalid. Received: " + tag);
      }
      // Last case of this group; 200 still gives (200 − 1) / 50 = 3, and 201 moves to
      // createLayoutBinding.
      case 200: {
        if ("layout/view_holder_item_review_0".equals(tag)) {
          return new ReviewDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_review is invalid. Received: " + tag);
      }
      // Unlike most other factories, this one returns null from a default branch rather than after
      // the switch. The result for an id without a case is the same null.
      default: {
        return null;
      }
    }
  }

  /** view_holder_item_review_list */
  private static final int LAYOUT_VIEWHOLDERITEMREVIEWLIST = 201;

  /** view_holder_item_search_keyword */
  private static final int LAYOUT_VIEWHOLDERITEMSEARCHKEYWORD = 202;

  /** view_holder_item_subcategory */
  private static final int LAYOUT_VIEWHOLDERITEMSUBCATEGORY = 203;

  /** view_holder_keyword_search_history */
  private static final int LAYOUT_VIEWHOLDERKEYWORDSEARCHHISTORY = 204;

  /** view_holder_keyword_search_popular_words */
  private static final int LAYOUT_VIEWHOLDERKEYWORDSEARCHPOPULARWORDS = 205;

  /** view_holder_keyword_search_suggest_header */
  private static final int LAYOUT_VIEWHOLDERKEYWORDSEARCHSUGGESTHEADER = 206;

  /** view_holder_keyword_search_sugguest */
  private static final int LAYOUT_VIEWHOLDERKEYWORDSEARCHSUGGUEST = 207;

  /** view_holder_large_header */
  private static final int LAYOUT_VIEWHOLDERLARGEHEADER = 208;

  /** view_holder_list_count_header */
  private static final int LAYOUT_VIEWHOLDERLISTCOUNTHEADER = 209;

  /** view_holder_list_item_cell */
  private static final int LAYOUT_VIEWHOLDERLISTITEMCELL = 210;

  /** view_holder_live_info */
  private static final int LAYOUT_VIEWHOLDERLIVEINFO = 211;

  /** view_holder_live_movie_archive */
  private static final int LAYOUT_VIEWHOLDERLIVEMOVIEARCHIVE = 212;

  /** view_holder_live_movie_cell */
  private static final int LAYOUT_VIEWHOLDERLIVEMOVIECELL = 213;

  /** view_holder_live_movie_empty */
  private static final int LAYOUT_VIEWHOLDERLIVEMOVIEEMPTY = 214;

  /** view_holder_live_movie_filter_all */
  private static final int LAYOUT_VIEWHOLDERLIVEMOVIEFILTERALL = 215;

  /** view_holder_live_movie_filter_staff */
  private static final int LAYOUT_VIEWHOLDERLIVEMOVIEFILTERSTAFF = 216;

  /** view_holder_live_movies */
  private static final int LAYOUT_VIEWHOLDERLIVEMOVIES = 217;

  /** view_holder_live_viewing_button */
  private static final int LAYOUT_VIEWHOLDERLIVEVIEWINGBUTTON = 218;

  /** view_holder_live_viewing_title */
  private static final int LAYOUT_VIEWHOLDERLIVEVIEWINGTITLE = 219;

  /** view_holder_member_barcode */
  private static final int LAYOUT_VIEWHOLDERMEMBERBARCODE = 220;

  /** view_holder_member_history_icons */
  private static final int LAYOUT_VIEWHOLDERMEMBERHISTORYICONS = 221;

  /** view_holder_member_point */
  private static final int LAYOUT_VIEWHOLDERMEMBERPOINT = 222;

  /** view_holder_message */
  private static final int LAYOUT_VIEWHOLDERMESSAGE = 223;

  /** view_holder_middle_header */
  private static final int LAYOUT_VIEWHOLDERMIDDLEHEADER = 224;

  /** view_holder_more_button */
  private static final int LAYOUT_VIEWHOLDERMOREBUTTON = 225;

  /** view_holder_multiple_choice */
  private static final int LAYOUT_VIEWHOLDERMULTIPLECHOICE = 226;

  /** view_holder_my_history_bottom_button */
  private static final int LAYOUT_VIEWHOLDERMYHISTORYBOTTOMBUTTON = 227;

  /** view_holder_my_history_coupon */
  private static final int LAYOUT_VIEWHOLDERMYHISTORYCOUPON = 228;

  /** view_holder_my_history_header */
  private static final int LAYOUT_VIEWHOLDERMYHISTORYHEADER = 229;

  /** view_holder_my_history_receive_info */
  private static final int LAYOUT_VIEWHOLDERMYHISTORYRECEIVEINFO = 230;

  /** view_holder_my_history_sku */
  private static final int LAYOUT_VIEWHOLDERMYHISTORYSKU = 231;

  /** view_holder_my_history_top_info */
  private static final int LAYOUT_VIEWHOLDERMYHISTORYTOPINFO = 232;

  /** view_holder_navigate */
  private static final int LAYOUT_VIEWHOLDERNAVIGATE = 233;

  /** view_holder_news */
  private static final int LAYOUT_VIEWHOLDERNEWS = 234;

  /** view_holder_notification */
  private static final int LAYOUT_VIEWHOLDERNOTIFICATION = 235;

  /** view_holder_notification_header */
  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONHEADER = 236;

  /** view_holder_popular_keyword */
  private static final int LAYOUT_VIEWHOLDERPOPULARKEYWORD = 237;

  /** view_holder_price_filter_popup */
  private static final int LAYOUT_VIEWHOLDERPRICEFILTERPOPUP = 238;

  /** view_holder_price_filter_slider */
  private static final int LAYOUT_VIEWHOLDERPRICEFILTERSLIDER = 239;

  /** view_holder_purchase_history_delivery_home_receive_info */
  private static final int LAYOUT_VIEWHOLDERPURCHASEHISTORYDELIVERYHOMERECEIVEINFO = 240;

  /** view_holder_purchase_history_order_info */
  private static final int LAYOUT_VIEWHOLDERPURCHASEHISTORYORDERINFO = 241;

  /** view_holder_purchase_history_purchase_info */
  private static final int LAYOUT_VIEWHOLDERPURCHASEHISTORYPURCHASEINFO = 242;

  /** view_holder_purchase_history_quick_pick_receive_info */
  private static final int LAYOUT_VIEWHOLDERPURCHASEHISTORYQUICKPICKRECEIVEINFO = 243;

  /** view_holder_purchase_history_receive_store_receive_info */
  private static final int LAYOUT_VIEWHOLDERPURCHASEHISTORYRECEIVESTORERECEIVEINFO = 244;

  /** view_holder_purchase_history_status */
  private static final int LAYOUT_VIEWHOLDERPURCHASEHISTORYSTATUS = 245;

  /** view_holder_purchase_history_total_amount_info */
  private static final int LAYOUT_VIEWHOLDERPURCHASEHISTORYTOTALAMOUNTINFO = 246;

  /** view_holder_qa_answer */
  private static final int LAYOUT_VIEWHOLDERQAANSWER = 247;

  /** view_holder_qa_answer_image */
  private static final int LAYOUT_VIEWHOLDERQAANSWERIMAGE = 248;

  /** view_holder_qa_button */
  private static final int LAYOUT_VIEWHOLDERQABUTTON = 249;

  /** view_holder_qa_header */
  private static final int LAYOUT_VIEWHOLDERQAHEADER = 250;

  /**
   * Builds bindings for internal ids 201 to 250, the group getDataBinder selects when (id − 1) /
   * 50 is 4. The parameter named layoutId receives the internal id from idLookup, not an R.layout
   * id, and is compared with the LAYOUT_VIEWHOLDER constants.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each label is a constant between 201 and 250. A constant whose value differs from what
    // idLookup stores for its layout would send that layout's view to another case and make it
    // throw.
    switch(layoutId) {
        // LAYOUT_VIEWHOLDERITEMREVIEWLIST is 201, the first value with (id − 1) / 50 = 4.
        case  LAYOUT_VIEWHOLDERITEMREVIEWLIST: {
          if ("layout/view_holder_item_review_list_0".equals(tag)) {
            return new ReviewListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_item_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERITEMSEARCHKEYWORD: {
          if ("layout/view_holder_item_search_keyword_0".equals(tag)) {
            return new RelatedKeywordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_item_search_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERITEMSUBCATEGORY: {
          if ("layout/view_holder_item_subcategory_0".equals(tag)) {
            return new SubCategoryCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_item_subcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERKEYWORDSEARCHHISTORY: {
          if ("layout/view_holder_keyword_search_history_0".equals(tag)) {
            return new KeywordHistoryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_keyword_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERKEYWORDSEARCHPOPULARWORDS: {
          if ("layout/view_holder_keyword_search_popular_words_0".equals(tag)) {
            return new PopularKeywordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_keyword_search_popular_words is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERKEYWORDSEARCHSUGGESTHEADER: {
          if ("layout/view_holder_keyword_search_suggest_header_0".equals(tag)) {
            return new SuggestHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_keyword_search_suggest_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERKEYWORDSEARCHSUGGUEST: {
          if ("layout/view_holder_keyword_search_sugguest_0".equals(tag)) {
            return new ConstraintTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_keyword_search_sugguest is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLARGEHEADER: {
          if ("layout/view_holder_large_header_0".equals(tag)) {
            return new TextPairBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_large_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLISTCOUNTHEADER: {
          if ("layout/view_holder_list_count_header_0".equals(tag)) {
            return new CountBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_list_count_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLISTITEMCELL: {
          if ("layout/view_holder_list_item_cell_0".equals(tag)) {
            return new ItemCardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_list_item_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLIVEINFO: {
          if ("layout/view_holder_live_info_0".equals(tag)) {
            return new DescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_live_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLIVEMOVIEARCHIVE: {
          if ("layout/view_holder_live_movie_archive_0".equals(tag)) {
            return new ItemInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_live_movie_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLIVEMOVIECELL: {
          if ("layout/view_holder_live_movie_cell_0".equals(tag)) {
            return new LiveMovieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_live_movie_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLIVEMOVIEEMPTY: {
          if ("layout/view_holder_live_movie_empty_0".equals(tag)) {
            return new ItemNameBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_live_movie_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLIVEMOVIEFILTERALL: {
          if ("layout/view_holder_live_movie_filter_all_0".equals(tag)) {
            return new ItemStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_live_movie_filter_all is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLIVEMOVIEFILTERSTAFF: {
          if ("layout/view_holder_live_movie_filter_staff_0".equals(tag)) {
            return new StaffIconBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_live_movie_filter_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLIVEMOVIES: {
          if ("layout/view_holder_live_movies_0".equals(tag)) {
            return new LiveMovieListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_live_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLIVEVIEWINGBUTTON: {
          if ("layout/view_holder_live_viewing_button_0".equals(tag)) {
            return new ActionButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_live_viewing_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLIVEVIEWINGTITLE: {
          if ("layout/view_holder_live_viewing_title_0".equals(tag)) {
            return new TitleTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_live_viewing_title is invalid. Received: " + tag);
        }
        // view_holder_member_barcode builds StylingDetailBinding2; fragment_staff_styling_detail
        // at id 101 builds StylingDetailBinding3. The class name gives no hint of which layout
        // uses it.
        case  LAYOUT_VIEWHOLDERMEMBERBARCODE: {
          if ("layout/view_holder_member_barcode_0".equals(tag)) {
            return new StylingDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_member_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMEMBERHISTORYICONS: {
          if ("layout/view_holder_member_history_icons_0".equals(tag)) {
            return new IconHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_member_history_icons is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMEMBERPOINT: {
          if ("layout/view_holder_member_point_0".equals(tag)) {
            return new PointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_member_point is invalid. Received: " + tag);
        }
        // MessageBinding6 is the fifth member of the MessageBinding family, alongside the ones
        // built at ids 6, 66, 81 and 117, and each belongs to a different layout.
        case  LAYOUT_VIEWHOLDERMESSAGE: {
          if ("layout/view_holder_message_0".equals(tag)) {
            return new MessageBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_message is invalid. Received: " + tag);
        }
        // ViewAllBinding here, ViewAllBinding2 in the next case and ViewAllBinding3 at id 281 are
        // three distinct classes for three layouts.
        case  LAYOUT_VIEWHOLDERMIDDLEHEADER: {
          if ("layout/view_holder_middle_header_0".equals(tag)) {
            return new ViewAllBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_middle_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMOREBUTTON: {
          if ("layout/view_holder_more_button_0".equals(tag)) {
            return new ViewAllBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_more_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMULTIPLECHOICE: {
          if ("layout/view_holder_multiple_choice_0".equals(tag)) {
            return new RadioButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_multiple_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMYHISTORYBOTTOMBUTTON: {
          if ("layout/view_holder_my_history_bottom_button_0".equals(tag)) {
            return new HistoryButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_my_history_bottom_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMYHISTORYCOUPON: {
          if ("layout/view_holder_my_history_coupon_0".equals(tag)) {
            return new OrderCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_my_history_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMYHISTORYHEADER: {
          if ("layout/view_holder_my_history_header_0".equals(tag)) {
            return new ContainerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_my_history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMYHISTORYRECEIVEINFO: {
          if ("layout/view_holder_my_history_receive_info_0".equals(tag)) {
            return new ProductInfoBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_my_history_receive_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMYHISTORYSKU: {
          if ("layout/view_holder_my_history_sku_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_my_history_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMYHISTORYTOPINFO: {
          if ("layout/view_holder_my_history_top_info_0".equals(tag)) {
            return new OrderCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_my_history_top_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERNAVIGATE: {
          if ("layout/view_holder_navigate_0".equals(tag)) {
            return new SingleTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_navigate is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERNEWS: {
          if ("layout/view_holder_news_0".equals(tag)) {
            return new QaAnswerFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_news is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERNOTIFICATION: {
          if ("layout/view_holder_notification_0".equals(tag)) {
            return new NewsForYouBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERNOTIFICATIONHEADER: {
          if ("layout/view_holder_notification_header_0".equals(tag)) {
            return new ChangeForYouSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_notification_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPOPULARKEYWORD: {
          if ("layout/view_holder_popular_keyword_0".equals(tag)) {
            return new TextOnlyBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_popular_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPRICEFILTERPOPUP: {
          if ("layout/view_holder_price_filter_popup_0".equals(tag)) {
            return new ValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_price_filter_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPRICEFILTERSLIDER: {
          if ("layout/view_holder_price_filter_slider_0".equals(tag)) {
            return new RangeFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_price_filter_slider is invalid. Received: " + tag);
        }
        // The longest tag strings in the file appear in these purchase-history cases. The literal
        // must match the key in LayoutNameMap character for character, or getLayoutId and this
        // check would disagree.
        case  LAYOUT_VIEWHOLDERPURCHASEHISTORYDELIVERYHOMERECEIVEINFO: {
          if ("layout/view_holder_purchase_history_delivery_home_receive_info_0".equals(tag)) {
            return new PickupPlaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_purchase_history_delivery_home_receive_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPURCHASEHISTORYORDERINFO: {
          if ("layout/view_holder_purchase_history_order_info_0".equals(tag)) {
            return new OrderSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_purchase_history_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPURCHASEHISTORYPURCHASEINFO: {
          if ("layout/view_holder_purchase_history_purchase_info_0".equals(tag)) {
            return new PurchaseHistoryBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_purchase_history_purchase_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPURCHASEHISTORYQUICKPICKRECEIVEINFO: {
          if ("layout/view_holder_purchase_history_quick_pick_receive_info_0".equals(tag)) {
            return new StatusLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_purchase_history_quick_pick_receive_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPURCHASEHISTORYRECEIVESTORERECEIVEINFO: {
          if ("layout/view_holder_purchase_history_receive_store_receive_info_0".equals(tag)) {
            return new DetailTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_purchase_history_receive_store_receive_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPURCHASEHISTORYSTATUS: {
          if ("layout/view_holder_purchase_history_status_0".equals(tag)) {
            return new FollowButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_purchase_history_status is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPURCHASEHISTORYTOTALAMOUNTINFO: {
          if ("layout/view_holder_purchase_history_total_amount_info_0".equals(tag)) {
            return new TotalAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_purchase_history_total_amount_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERQAANSWER: {
          if ("layout/view_holder_qa_answer_0".equals(tag)) {
            return new QaAnswerItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_qa_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERQAANSWERIMAGE: {
          if ("layout/view_holder_qa_answer_image_0".equals(tag)) {
            return new ImageCardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_qa_answer_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERQABUTTON: {
          if ("layout/view_holder_qa_button_0".equals(tag)) {
            return new PostQuestionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_qa_button is invalid. Received: " + tag);
        }
        // Last case of this group; LAYOUT_VIEWHOLDERQAHEADER is 250, and (250 − 1) / 50 = 4.
        case  LAYOUT_VIEWHOLDERQAHEADER: {
          if ("layout/view_holder_qa_header_0".equals(tag)) {
            return new MeritDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_qa_header is invalid. Received: " + tag);
        }
    }
    return null;
  }

  // Creates the binding for the layouts numbered 251 to 300 after checking the view's tag.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent dataBindingComponent,
      View view, int internalId, Object bindings) {
    // Reached when (id − 1) / 50 is 5, so internalId is between 251 and 300. The cases are written
    // in no numeric order, which does not matter because a switch dispatches on the value, but
    // every value from 251 to 300 appears exactly once.
    switch (internalId) {
      // The parameter named bindings holds the root view's tag, not a binding object. It is
      // compared and reported exactly as tag is in the other factories.
      case 254: {
        if ("layout/view_holder_qa_question_0".equals(bindings)) {
          return new QuestionPostBinding3(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_qa_question is invalid. Received: " + bindings);
      }
      case 262: {
        if ("layout/view_holder_related_keyword_header_0".equals(bindings)) {
          return new SingleTextBinding5(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_related_keyword_header is invalid. Received: " + bindings);
      }
      case 256: {
        if ("layout/view_holder_ranking_brand_header_0".equals(bindings)) {
          return new RankingCategoryBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_ranking_brand_header is invalid. Received: " + bindings);
      }
      case 261: {
        if ("layout/view_holder_related_keyword_0".equals(bindings)) {
          return new SingleTextBinding4(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_related_keyword is invalid. Received: " + bindings);
      }
      case 263: {
        if ("layout/view_holder_review_category_tag_0".equals(bindings)) {
          return new TextViewBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_review_category_tag is invalid. Received: " + bindings);
      }
      case 255: {
        if ("layout/view_holder_qa_show_all_answer_0".equals(bindings)) {
          return new QaShowAllBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_qa_show_all_answer is invalid. Received: " + bindings);
      }
      case 265: {
        if ("layout/view_holder_review_item_state_0".equals(bindings)) {
          return new BrandNameBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_review_item_state is invalid. Received: " + bindings);
      }
      // Case 285 sits between 265 and 272 in this listing. To find or add a layout here, search
      // for its number rather than relying on position.
      case 285: {
        if ("layout/view_holder_size_select_button_0".equals(bindings)) {
          return new SizeSelectBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_size_select_button is invalid. Received: " + bindings);
      }
      case 272: {
        if ("layout/view_holder_score_history_0".equals(bindings)) {
          return new ScoreAcquisitionBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_score_history is invalid. Received: " + bindings);
      }
      // view_holder_store_stock_list builds StoreDetailBinding, while fragment_store_detail at id
      // 102 builds StoreDetailBinding4. The two classes must not be swapped.
      case 298: {
        if ("layout/view_holder_store_stock_list_0".equals(bindings)) {
          return new StoreDetailBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_store_stock_list is invalid. Received: " + bindings);
      }
      case 260: {
        if ("layout/view_holder_register_brand_0".equals(bindings)) {
          return new BrandFavoriteBinding2(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_register_brand is invalid. Received: " + bindings);
      }
      case 280: {
        if ("layout/view_holder_secret_sale_info_0".equals(bindings)) {
          return new ReviewInfoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_secret_sale_info is invalid. Received: " + bindings);
      }
      case 252: {
        if ("layout/view_holder_qa_post_history_answer_0".equals(bindings)) {
          return new QaPostHistoryBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_qa_post_history_answer is invalid. Received: " + bindings);
      }
      case 296: {
        if ("layout/view_holder_staff_search_header_0".equals(bindings)) {
          return new StaffSearchCountBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_staff_search_header is invalid. Received: " + bindings);
      }
      case 283: {
        if ("layout/view_holder_setting_brand_header_0".equals(bindings)) {
          return new SettingTextBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_setting_brand_header is invalid. Received: " + bindings);
      }
      case 266: {
        if ("layout/view_holder_review_list_header_0".equals(bindings)) {
          return new ReviewStarsBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_review_list_header is invalid. Received: " + bindings);
      }
      case 278: {
        if ("layout/view_holder_search_staff_store_0".equals(bindings)) {
          return new TextDividerBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_search_staff_store is invalid. Received: " + bindings);
      }
      case 279: {
        if ("layout/view_holder_search_staff_store_header_0".equals(bindings)) {
          return new BrandSelectorBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_search_staff_store_header is invalid. Received: " + bindings);
      }
      case 258: {
        if ("layout/view_holder_recommend_follow_staff_0".equals(bindings)) {
          return new StaffItemBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_recommend_follow_staff is invalid. Received: " + bindings);
      }
      case 264: {
        if ("layout/view_holder_review_history_0".equals(bindings)) {
          return new ReviewItemBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_review_history is invalid. Received: " + bindings);
      }
      case 299: {
        if ("layout/view_holder_style_detail_style_0".equals(bindings)) {
          return new FavoriteBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_style_detail_style is invalid. Received: " + bindings);
      }
      case 276: {
        if ("layout/view_holder_search_category_0".equals(bindings)) {
          return new StaffCardBinding2(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_search_category is invalid. Received: " + bindings);
      }
      case 277: {
        if ("layout/view_holder_search_history_0".equals(bindings)) {
          return new DateBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_search_history is invalid. Received: " + bindings);
      }
      case 284: {
        if ("layout/view_holder_single_choice_0".equals(bindings)) {
          return new ColorChoiceItemBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_single_choice is invalid. Received: " + bindings);
      }
      case 268: {
        if ("layout/view_holder_review_movie_detail_use_item_header_0".equals(bindings)) {
          return new HeaderBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_review_movie_detail_use_item_header is invalid. Received: " + bindings);
      }
      case 287: {
        if ("layout/view_holder_space_0".equals(bindings)) {
          return new SingleViewBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_space is invalid. Received: " + bindings);
      }
      case 290: {
        if ("layout/view_holder_staff_filter_header_0".equals(bindings)) {
          return new ClearBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_staff_filter_header is invalid. Received: " + bindings);
      }
      case 294: {
        if ("layout/view_holder_staff_ranking_0".equals(bindings)) {
          return new StaffRankingBinding2(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_staff_ranking is invalid. Received: " + bindings);
      }
      case 291: {
        if ("layout/view_holder_staff_info_0".equals(bindings)) {
          return new StaffIconBinding4(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_staff_info is invalid. Received: " + bindings);
      }
      case 271: {
        if ("layout/view_holder_scan_history_0".equals(bindings)) {
          return new FavoriteStoreItemBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_scan_history is invalid. Received: " + bindings);
      }
      case 286: {
        if ("layout/view_holder_small_brand_banner_0".equals(bindings)) {
          return new ImageCardBinding2(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_small_brand_banner is invalid. Received: " + bindings);
      }
      case 275: {
        if ("layout/view_holder_search_brand_header_0".equals(bindings)) {
          return new GenreSelectorBinding2(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_search_brand_header is invalid. Received: " + bindings);
      }
      case 273: {
        if ("layout/view_holder_score_info_0".equals(bindings)) {
          return new ScoreSummaryBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_score_info is invalid. Received: " + bindings);
      }
      case 282: {
        if ("layout/view_holder_setting_brand_0".equals(bindings)) {
          return new FollowButtonBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_setting_brand is invalid. Received: " + bindings);
      }
      case 269: {
        if ("layout/view_holder_review_movie_header_0".equals(bindings)) {
          return new ItemCountBinding3(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_review_movie_header is invalid. Received: " + bindings);
      }
      case 274: {
        if ("layout/view_holder_search_brand_0".equals(bindings)) {
          return new ProductInfoBinding2(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_search_brand is invalid. Received: " + bindings);
      }
      case 257: {
        if ("layout/view_holder_recommend_brand_list_0".equals(bindings)) {
          return new RecommendBrandListBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_recommend_brand_list is invalid. Received: " + bindings);
      }
      // 300 is the largest id in this group; (300 − 1) / 50 = 5, while 301 is routed to
      // getBindingForLayout.
      case 300: {
        if ("layout/view_holder_style_following_follow_staff_0".equals(bindings)) {
          return new FollowStaffBinding2(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_style_following_follow_staff is invalid. Received: " + bindings);
      }
      case 270: {
        if ("layout/view_holder_review_star_0".equals(bindings)) {
          return new ReviewFitBinding2(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_review_star is invalid. Received: " + bindings);
      }
      case 289: {
        if ("layout/view_holder_staff_cell_card_0".equals(bindings)) {
          return new ItemCardBinding5(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_staff_cell_card is invalid. Received: " + bindings);
      }
      case 292: {
        if ("layout/view_holder_staff_item_0".equals(bindings)) {
          return new DiscountItemBinding2(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_staff_item is invalid. Received: " + bindings);
      }
      case 288: {
        if ("layout/view_holder_staff_cell_0".equals(bindings)) {
          return new FilterBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_staff_cell is invalid. Received: " + bindings);
      }
      case 295: {
        if ("layout/view_holder_staff_search_0".equals(bindings)) {
          return new StaffFollowBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_staff_search is invalid. Received: " + bindings);
      }
      case 281: {
        if ("layout/view_holder_secret_sale_item_header_0".equals(bindings)) {
          return new ViewAllBinding3(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_secret_sale_item_header is invalid. Received: " + bindings);
      }
      case 259: {
        if ("layout/view_holder_recommend_follow_staffs_0".equals(bindings)) {
          return new TitleDescriptionBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_recommend_follow_staffs is invalid. Received: " + bindings);
      }
      case 293: {
        if ("layout/view_holder_staff_item_category_0".equals(bindings)) {
          return new ImageInfoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_staff_item_category is invalid. Received: " + bindings);
      }
      case 253: {
        if ("layout/view_holder_qa_post_history_question_0".equals(bindings)) {
          return new QaPostHistoryItemBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_qa_post_history_question is invalid. Received: " + bindings);
      }
      // 251, the first id of this group, appears near the end of the listing. Its tag check and
      // exception follow the same pattern as the other cases.
      case 251: {
        if ("layout/view_holder_qa_list_sort_spinner_0".equals(bindings)) {
          return new SortSpinnerBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_qa_list_sort_spinner is invalid. Received: " + bindings);
      }
      case 267: {
        if ("layout/view_holder_review_movie_0".equals(bindings)) {
          return new StaffItemBinding5(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_review_movie is invalid. Received: " + bindings);
      }
      case 297: {
        if ("layout/view_holder_staff_style_detail_use_item_0".equals(bindings)) {
          return new UseItemHolderBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_staff_style_detail_use_item is invalid. Received: " + bindings);
      }
    }
    // An id between 251 and 300 with no case would reach this return and give null; every such id
    // in idLookup has a case above.
    return null;
  }

    /**
     * Builds bindings for internal ids 301 to 350, the group getDataBinder selects when (id − 1) /
     * 50 is 6. Four of its cases wrap the root view in an array because their binding classes take
     * View[].
     */
    private final ViewDataBinding getBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
        // layoutId here is again the internal id from idLookup, matched against literal labels 301
        // to 350.
        switch(layoutId) {
                // 301 is the first id with (301 − 1) / 50 = 6.
                case 301: {
                    if ("layout/view_holder_style_header_0".equals(tag)) {
                        return new FilterSwitchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_style_header is invalid. Received: " + tag);
                }
                case 302: {
                    if ("layout/view_holder_style_header_filter_0".equals(tag)) {
                        return new StyleStylingBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_style_header_filter is invalid. Received: " + tag);
                }
                case 303: {
                    if ("layout/view_holder_style_styling_0".equals(tag)) {
                        return new StaffProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_style_styling is invalid. Received: " + tag);
                }
                case 304: {
                    if ("layout/view_holder_style_styling_two_column_0".equals(tag)) {
                        return new StaffItemBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_style_styling_two_column is invalid. Received: " + tag);
                }
                case 305: {
                    if ("layout/view_holder_style_tag_0".equals(tag)) {
                        return new SingleTextBinding11(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_style_tag is invalid. Received: " + tag);
                }
                case 306: {
                    if ("layout/view_holder_style_topics_card_list_0".equals(tag)) {
                        return new StylingCardsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_style_topics_card_list is invalid. Received: " + tag);
                }
                case 307: {
                    if ("layout/view_holder_style_topics_card_list_not_use_nested_scrollable_host_0".equals(tag)) {
                        return new StylingListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_style_topics_card_list_not_use_nested_scrollable_host is invalid. Received: " + tag);
                }
                case 308: {
                    if ("layout/view_holder_style_topics_card_list_with_header_0".equals(tag)) {
                        return new StyleTopicsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_style_topics_card_list_with_header is invalid. Received: " + tag);
                }
                case 309: {
                    if ("layout/view_holder_style_topics_grid_list_0".equals(tag)) {
                        return new StylingListBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_style_topics_grid_list is invalid. Received: " + tag);
                }
                case 310: {
                    if ("layout/view_holder_style_topics_header_0".equals(tag)) {
                        return new HeadingTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_style_topics_header is invalid. Received: " + tag);
                }
                case 311: {
                    if ("layout/view_holder_style_topics_styling_summaries_0".equals(tag)) {
                        return new StylingSummaryBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_style_topics_styling_summaries is invalid. Received: " + tag);
                }
                case 312: {
                    if ("layout/view_holder_style_topics_trend_header_0".equals(tag)) {
                        return new ItemHeadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_style_topics_trend_header is invalid. Received: " + tag);
                }
                case 313: {
                    if ("layout/view_holder_styling_0".equals(tag)) {
                        return new StylingItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_styling is invalid. Received: " + tag);
                }
                case 314: {
                    if ("layout/view_holder_styling_card_0".equals(tag)) {
                        return new CardStaffItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_styling_card is invalid. Received: " + tag);
                }
                case 315: {
                    if ("layout/view_holder_styling_category_0".equals(tag)) {
                        return new StylingCategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_styling_category is invalid. Received: " + tag);
                }
                case 316: {
                    if ("layout/view_holder_styling_category_image_0".equals(tag)) {
                        return new StaffImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_styling_category_image is invalid. Received: " + tag);
                }
                case 317: {
                    if ("layout/view_holder_styling_search_0".equals(tag)) {
                        return new FavoriteButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_styling_search is invalid. Received: " + tag);
                }
                case 318: {
                    if ("layout/view_holder_styling_search_header_0".equals(tag)) {
                        return new SearchConditionsBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_styling_search_header is invalid. Received: " + tag);
                }
                case 319: {
                    if ("layout/view_holder_styling_staff_0".equals(tag)) {
                        return new StylingItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_styling_staff is invalid. Received: " + tag);
                }
                case 320: {
                    if ("layout/view_holder_styling_staff_header_0".equals(tag)) {
                        return new SearchOptionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_styling_staff_header is invalid. Received: " + tag);
                }
                case 321: {
                    if ("layout/view_holder_styling_summary_cell_0".equals(tag)) {
                        return new StylingSummaryCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_styling_summary_cell is invalid. Received: " + tag);
                }
                case 322: {
                    if ("layout/view_holder_styling_summary_detail_0".equals(tag)) {
                        return new StylingSummaryDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_styling_summary_detail is invalid. Received: " + tag);
                }
                case 323: {
                    if ("layout/view_holder_styling_summary_horizontal_list_0".equals(tag)) {
                        return new StylingSummaryListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_styling_summary_horizontal_list is invalid. Received: " + tag);
                }
                case 324: {
                    if ("layout/view_holder_sub_brand_0".equals(tag)) {
                        return new TitleTextBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_sub_brand is invalid. Received: " + tag);
                }
                case 325: {
                    if ("layout/view_holder_sub_brand_index_0".equals(tag)) {
                        return new SingleTextBinding6(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_sub_brand_index is invalid. Received: " + tag);
                }
                case 326: {
                    if ("layout/view_holder_sub_brand_label_0".equals(tag)) {
                        return new ShopNameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_sub_brand_label is invalid. Received: " + tag);
                }
                case 327: {
                    if ("layout/view_holder_sub_item_filter_selection_0".equals(tag)) {
                        return new ItemArrowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_sub_item_filter_selection is invalid. Received: " + tag);
                }
                case 328: {
                    if ("layout/view_holder_tag_list_0".equals(tag)) {
                        return new TagListBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_tag_list is invalid. Received: " + tag);
                }
                case 329: {
                    if ("layout/view_holder_text_0".equals(tag)) {
                        return new CountTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_text is invalid. Received: " + tag);
                }
                case 330: {
                    if ("layout/view_holder_topic_0".equals(tag)) {
                        return new ImageCardBinding8(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_topic is invalid. Received: " + tag);
                }
                case 331: {
                    if ("layout/view_holder_topics_0".equals(tag)) {
                        return new TopicIndicatorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_topics is invalid. Received: " + tag);
                }
                case 332: {
                    if ("layout/view_holder_try_on_calendar_day_0".equals(tag)) {
                        return new CalendarDayBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_try_on_calendar_day is invalid. Received: " + tag);
                }
                case 333: {
                    if ("layout/view_holder_try_on_calendar_day_of_week_0".equals(tag)) {
                        return new CalendarDayBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_try_on_calendar_day_of_week is invalid. Received: " + tag);
                }
                case 334: {
                    if ("layout/view_holder_try_on_calendar_month_0".equals(tag)) {
                        return new CalendarDateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_try_on_calendar_month is invalid. Received: " + tag);
                }
                case 335: {
                    if ("layout/view_holder_try_on_history_0".equals(tag)) {
                        return new TryOnHistoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_try_on_history is invalid. Received: " + tag);
                }
                case 336: {
                    if ("layout/view_holder_tryon_store_0".equals(tag)) {
                        return new StatusButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_tryon_store is invalid. Received: " + tag);
                }
                case 337: {
                    if ("layout/view_holder_two_rows_0".equals(tag)) {
                        return new TwoRowsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_two_rows is invalid. Received: " + tag);
                }
                case 338: {
                    if ("layout/view_holder_use_item_0".equals(tag)) {
                        return new ProductDetailBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_use_item is invalid. Received: " + tag);
                }
                case 339: {
                    if ("layout/view_holder_view_all_review_0".equals(tag)) {
                        return new ReviewActionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_view_all_review is invalid. Received: " + tag);
                }
                // PointImageBinding takes a View array, so the single root view is wrapped. The
                // View[] overload of getDataBinder builds this class for id 340 from the caller's
                // full array instead.
                case 340: {
                    if ("layout/view_icon_button_0".equals(tag)) {
                        return new PointImageBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_icon_button is invalid. Received: " + tag);
                }
                case 341: {
                    if ("layout/view_image_dialog_0".equals(tag)) {
                        return new CloseImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_image_dialog is invalid. Received: " + tag);
                }
                case 342: {
                    if ("layout/view_item_detail_image_0".equals(tag)) {
                        return new VideoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_detail_image is invalid. Received: " + tag);
                }
                case 343: {
                    if ("layout/view_item_small_cell_0".equals(tag)) {
                        return new FavoriteItemBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_small_cell is invalid. Received: " + tag);
                }
                // ThumbnailBinding also takes a View array; id 344 is one of the nine ids the
                // View[] overload of getDataBinder recognises.
                case 344: {
                    if ("layout/view_menu_action_0".equals(tag)) {
                        return new ThumbnailBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_menu_action is invalid. Received: " + tag);
                }
                case 345: {
                    if ("layout/view_message_view_0".equals(tag)) {
                        return new MessageButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_message_view is invalid. Received: " + tag);
                }
                case 346: {
                    if ("layout/view_multi_item_count_0".equals(tag)) {
                        return new CheckboxLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_multi_item_count is invalid. Received: " + tag);
                }
                // ItemDetailPriceBinding at 347 and ScoreTextBinding at 348 both take View arrays
                // and are also built by the View[] overload, so their tag strings appear in that
                // method as well.
                case 347: {
                    if ("layout/view_price_discount_0".equals(tag)) {
                        return new ItemDetailPriceBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_price_discount is invalid. Received: " + tag);
                }
                case 348: {
                    if ("layout/view_price_normal_0".equals(tag)) {
                        return new ScoreTextBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_price_normal is invalid. Received: " + tag);
                }
                case 349: {
                    if ("layout/view_qa_item_info_0".equals(tag)) {
                        return new BoxInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_qa_item_info is invalid. Received: " + tag);
                }
                // Last case of this group: 350 gives (350 − 1) / 50 = 6, and 351 moves to
                // createBindingForLayout3.
                case 350: {
                    if ("layout/view_qa_note_0".equals(tag)) {
                        return new DividerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_qa_note is invalid. Received: " + tag);
                }
        }
        return null;
    }

  /**
   * Builds bindings for internal ids 351 to 376, the group getDataBinder selects when (id − 1) /
   * 50 is 7. It tests the negated tag match and throws first, then constructs, which yields the
   * same results as the test-then-return shape of the other factories.
   */
  private final ViewDataBinding createBindingForLayout3(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object localizedTag) {
    final int internalId = localizedLayoutId;
    // The switch covers 351 to 376 only. idLookup holds no value from 377 to 400, although such a
    // value would also give a group number of 7 and come here.
    switch(internalId) {
      // 351 gives (351 − 1) / 50 = 7. If the tag is anything but
      // "layout/view_qa_post_history_item_info_0", the guard throws before ProductCardBinding is
      // constructed.
      case 351: {
        if(!"layout/view_qa_post_history_item_info_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_qa_post_history_item_info is invalid. Received: " + localizedTag); }
        return new ProductCardBinding(bindingComponent, view);
      }
      case 352: {
        if(!"layout/view_question_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_question is invalid. Received: " + localizedTag); }
        return new QuestionCommentBinding(bindingComponent, view);
      }
      case 353: {
        if(!"layout/view_review_stars_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_review_stars is invalid. Received: " + localizedTag); }
        return new IconAlphaBinding(bindingComponent, view);
      }
      case 354: {
        if(!"layout/view_review_stars_poor_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_review_stars_poor is invalid. Received: " + localizedTag); }
        return new FavoriteIconsBinding(bindingComponent, view);
      }
      case 355: {
        if(!"layout/view_search_condition_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_search_condition is invalid. Received: " + localizedTag); }
        return new TwoTextBinding3(bindingComponent, view);
      }
      case 356: {
        if(!"layout/view_selection_item_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_selection_item is invalid. Received: " + localizedTag); }
        return new PriceBinding3(bindingComponent, view);
      }
      case 357: {
        if(!"layout/view_single_item_count_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_single_item_count is invalid. Received: " + localizedTag); }
        return new RadioItemBinding(bindingComponent, view);
      }
      case 358: {
        if(!"layout/view_sku_dialog_header_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_sku_dialog_header is invalid. Received: " + localizedTag); }
        return new ScanDialogBinding(bindingComponent, view);
      }
      case 359: {
        if(!"layout/view_sku_search_similar_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_sku_search_similar is invalid. Received: " + localizedTag); }
        return new SearchSimilarBinding(bindingComponent, view);
      }
      case 360: {
        if(!"layout/view_sku_size_item_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_sku_size_item is invalid. Received: " + localizedTag); }
        return new ItemDetailStockBinding(bindingComponent, view);
      }
      case 361: {
        if(!"layout/view_staff_detail_button_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_staff_detail_button is invalid. Received: " + localizedTag); }
        return new StaffDetailBinding2(bindingComponent, view);
      }
      case 362: {
        if(!"layout/view_staff_detail_profile_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_staff_detail_profile is invalid. Received: " + localizedTag); }
        return new TryOnDetailBinding(bindingComponent, view);
      }
      case 363: {
        if(!"layout/view_staff_detail_profile_favorite_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_staff_detail_profile_favorite is invalid. Received: " + localizedTag); }
        return new TwoTextBinding2(bindingComponent, view);
      }
      case 364: {
        if(!"layout/view_staff_detail_profile_header_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_staff_detail_profile_header is invalid. Received: " + localizedTag); }
        return new GuidelineBinding2(bindingComponent, view);
      }
      // StaffIconsBinding takes a View array, so the single root view is wrapped. The View[]
      // overload builds it from the caller's array for id 365.
      case 365: {
        if(!"layout/view_staff_icon_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_staff_icon is invalid. Received: " + localizedTag); }
        return new StaffIconsBinding(bindingComponent, new View[]{view});
      }
      // FollowStaffBinding5 also takes a View array; FollowStaffBinding2 and FollowStaffBinding4
      // for ids 300, 33 and 407 take a single View.
      case 366: {
        if(!"layout/view_staff_icon_follow_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_staff_icon_follow is invalid. Received: " + localizedTag); }
        return new FollowStaffBinding5(bindingComponent, new View[]{view});
      }
      case 367: {
        if(!"layout/view_staff_style_image_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_staff_style_image is invalid. Received: " + localizedTag); }
        return new ItemTagPhotoBinding(bindingComponent, view);
      }
      case 368: {
        if(!"layout/view_staff_style_video_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_staff_style_video is invalid. Received: " + localizedTag); }
        return new VideoPlayerBinding2(bindingComponent, view);
      }
      // VisibilityBinding takes a View array too, and 369 is the last of the nine ids listed in
      // the View[] overload of getDataBinder.
      case 369: {
        if(!"layout/view_store_icons_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_store_icons is invalid. Received: " + localizedTag); }
        return new VisibilityBinding(bindingComponent, new View[]{view});
      }
      case 370: {
        if(!"layout/view_styling_summary_cell_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_styling_summary_cell is invalid. Received: " + localizedTag); }
        return new StyleImagesBinding(bindingComponent, view);
      }
      case 371: {
        if(!"layout/view_text_image_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_text_image is invalid. Received: " + localizedTag); }
        return new ItemImageTextBinding(bindingComponent, view);
      }
      case 372: {
        if(!"layout/view_text_price_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_text_price is invalid. Received: " + localizedTag); }
        return new PriceLabelBinding(bindingComponent, view);
      }
      case 373: {
        if(!"layout/view_try_on_shop_list_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_try_on_shop_list is invalid. Received: " + localizedTag); }
        return new TryOnShopItemBinding(bindingComponent, view);
      }
      case 374: {
        if(!"layout/view_tutorial_page_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_tutorial_page is invalid. Received: " + localizedTag); }
        return new ImageBinding(bindingComponent, view);
      }
      // view_wear_item_dialog builds WebSheetBinding here, while view_pelro_ro_dialog at id 424
      // builds ViewWearItemDialogBinding. The class named after this layout belongs to the other
      // id.
      case 375: {
        if(!"layout/view_wear_item_dialog_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_wear_item_dialog is invalid. Received: " + localizedTag); }
        return new WebSheetBinding(bindingComponent, view);
      }
      // 376 is the largest id before the jump to 401, and this is the last case reached through
      // group 7.
      case 376: {
        if(!"layout/view_zoom_image_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_zoom_image is invalid. Received: " + localizedTag); }
        return new ZoomableImageBinding(bindingComponent, view);
      }
    }
    return null;
  }

  /**
   * The layouts from id 401 on, whose bindings the code names and the generated tables above lack.
   */
  private ViewDataBinding createAddedBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every internal id above 400 arrives here through the default branch of getDataBinder,
    // whatever its group number. The cases cover 401 to 418 and 421 to 428, matching the values
    // put into idLookup.
    switch (localizedLayoutId) {
      // 401 gives (401 − 1) / 50 = 8, which has no numbered branch. activity_ralte_lin builds a
      // class named ActivityLiveMovieFilterBinding, while activity_live_movie_filter at id 1
      // builds FragmentContainerBinding2.
      case 401: {
        if ("layout/activity_ralte_lin_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.ActivityLiveMovieFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ralte_lin is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/calendar_month_0".equals(tag)) {
          return new app.databinding.CalendarMonthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_month is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/fragment_brate_nia_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.FragmentBrateNiaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brate_nia is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/fragment_brive_vio_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.FragmentStyleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brive_vio is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/fragment_dalda_tec_detail_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.FragmentStylingSummaryDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dalda_tec_detail is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/fragment_dalda_tec_list_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.FragmentStylingSummaryListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dalda_tec_list is invalid. Received: " + tag);
      }
      // FollowStaffBinding4 is written in full here but is the same imported class that case 33
      // builds for fragment_follow_staff, so both layouts yield one binding type.
      case 407: {
        if ("layout/fragment_drare_mex_0".equals(tag)) {
          return new app.databinding.FollowStaffBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drare_mex is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/fragment_drata_rex_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.FragmentStyleTopicsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drata_rex is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/fragment_lanno_ria_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.FragmentLiveMovieBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lanno_ria is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/fragment_ralte_lin_list_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.FragmentLiveMovieFilterListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ralte_lin_list is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/fragment_ralte_lin_tabs_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.FragmentLiveMovieFilterTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ralte_lin_tabs is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/fragment_styling_categories_bottom_sheet_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.FragmentStylingCategoriesBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_styling_categories_bottom_sheet is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/item_action_score_0".equals(tag)) {
          return new app.databinding.ItemActionScoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_action_score is invalid. Received: " + tag);
      }
      // ItemDetailImageBinding comes from the databinding package. This factory mixes three
      // packages, so each class is named in full and none depends on the import list.
      case 414: {
        if ("layout/item_detail_image_0".equals(tag)) {
          return new databinding.ItemDetailImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_image is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/item_detail_item_description_0".equals(tag)) {
          return new app.databinding.ItemDetailItemDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_item_description is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/item_large_0".equals(tag)) {
          return new app.databinding.ItemLargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_large is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/refresh_list_0".equals(tag)) {
          return new app.databinding.RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for refresh_list is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/staff_search_header_0".equals(tag)) {
          return new databinding.StaffSearchHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for staff_search_header is invalid. Received: " + tag);
      }
      // 421 follows 418 directly in this switch because no layout uses 419 or 420, either here or
      // in idLookup.
      case 421: {
        if ("layout/styling_item_list_not_nested_0".equals(tag)) {
          return new app.databinding.StylingItemListNotNestedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for styling_item_list_not_nested is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/styling_summary_item_0".equals(tag)) {
          return new databinding.StylingSummaryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for styling_summary_item is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/view_holder_styling_menu_value_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.ViewHolderStylingMenuValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_styling_menu_value is invalid. Received: " + tag);
      }
      // view_pelro_ro_dialog builds ViewWearItemDialogBinding; see id 375, where
      // view_wear_item_dialog builds WebSheetBinding.
      case 424: {
        if ("layout/view_pelro_ro_dialog_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.ViewWearItemDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pelro_ro_dialog is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/view_styling_category_value_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.ViewStylingCategoryValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_styling_category_value is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/view_styling_menu_detail_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.ViewStylingMenuDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_styling_menu_detail is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/view_styling_type_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.ViewStylingTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_styling_type is invalid. Received: " + tag);
      }
      // 428 is the largest value in idLookup, so this is the last case any lookup can reach.
      case 428: {
        if ("layout/view_styling_type_icon_label_0".equals(tag)) {
          return new jp.ralvebex.android.dailystyling.databinding.ViewStylingTypeIconLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_styling_type_icon_label is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Returns a new one-element list holding the data binding library's base adapters mapper, so the
   * framework consults that mapper along with this one. The raw ArrayList is sized for exactly
   * that one entry.
   */
  @Override
  public List collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. It resolves the layout to an internal id, rejects an
   * untagged view, and then routes by (id − 1) / 50 to the factory for that group. Worked path:
   * fragment_main gives 50, (50 − 1) / 50 = 0, and createBindingForLayoutId checks the tag
   * "layout/fragment_main_0" and returns CoordinatorBinding2.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put, so layouts outside this
    // mapper, including those handled by the mapper from collectDependencies, yield 0 here.
    int localizedLayoutId = idLookup.get(layoutId);
    // With 0 the method skips the tag read and returns null, and every stored value is at least 1,
    // so the division below never sees a negative numerator.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the factory, which compares it with the expected
      // "layout/<name>_0" string.
      final Object tag = view.getTag();
      // A layout this mapper knows but whose root view has no tag is rejected with a plain
      // RuntimeException, before any factory's IllegalArgumentException could report it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal layout ids are split into groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers internal ids 1 to 50; for example, 7 gives (7 − 1) / 50 = 0.
        case 0: {
          return createBindingForLayoutId(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 1 covers 51 to 100; 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
        case 1: {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 2 covers 101 to 150.
        case 2: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 3 covers 151 to 200; 151 gives 150 / 50 = 3.
        case 3: {
          return createViewHolderBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 4 covers 201 to 250.
        case 4: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 5 covers 251 to 300, whose factory lists its cases out of order.
        case 5: {
          return createBindingForLayout2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 6 covers 301 to 350.
        case 6: {
          return getBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 7 covers 351 to 400; only 351 to 376 are stored in idLookup.
        case 7: {
          return createBindingForLayout3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Every value from 401 up gives 8 or more and lands here, so createAddedBinding does not
        // depend on staying inside one group of 50.
        default: {
          return createAddedBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when idLookup returned 0; the view's tag is not examined.
    return null;
  }

  /**
   * Entry point for a layout whose binding takes several root views. Only internal ids 136, 137,
   * 340, 344, 347, 348, 365, 366 and 369 are built here, from the caller's whole array. Any other
   * known layout returns null even though the single-view overload would build it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Starts at 0 so that a null or empty array leads straight to the final null without touching
    // views[0].
    int localizedLayoutId = 0;
    // The lookup runs only when there is at least one view, since the tag is read from the first
    // element.
    if(views != null && views.length != 0) {
      localizedLayoutId = idLookup.get(layoutId);
    }
    // As in the single-view overload, 0 means the layout is not mapped here.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed on without
      // any tag test.
      final Object tag = views[0].getTag();
      // An untagged first view is rejected with a RuntimeException, just as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This comparison uses the same internal ids as idLookup, not group numbers, so each branch
      // names one exact layout.
      if(localizedLayoutId == 136) {
        if("layout/view_compare_item_0".equals(tag)) {
          // The whole array is passed, while createBinding wraps a single view for the same id;
          // both build SingleTextBinding9 after the same tag check.
          return new SingleTextBinding9(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for view_compare_item is invalid. Received: " + tag);
      } else if(localizedLayoutId == 137) {
        if("layout/view_compare_item_child_0".equals(tag)) {
          return new ItemDetailSizeTableBinding(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for view_compare_item_child is invalid. Received: " + tag);
      } else if(localizedLayoutId == 340) {
        // Worked path: R.layout.view_icon_button gives 340 in idLookup, so a first view tagged
        // "layout/view_icon_button_0" yields PointImageBinding over all the views.
        if("layout/view_icon_button_0".equals(tag)) {
          return new PointImageBinding(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for view_icon_button is invalid. Received: " + tag);
      } else if(localizedLayoutId == 344) {
        if("layout/view_menu_action_0".equals(tag)) {
          return new ThumbnailBinding(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for view_menu_action is invalid. Received: " + tag);
      } else if(localizedLayoutId == 369) {
        // 369 is tested before 347 and 348; the order of these branches does not matter because
        // each compares one exact id.
        if("layout/view_store_icons_0".equals(tag)) {
          return new VisibilityBinding(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for view_store_icons is invalid. Received: " + tag);
      } else if(localizedLayoutId == 347) {
        // view_price_discount maps to 347 and builds ItemDetailPriceBinding from the full array,
        // while the single-view path wraps one view for the same class.
        if("layout/view_price_discount_0".equals(tag)) {
          return new ItemDetailPriceBinding(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for view_price_discount is invalid. Received: " + tag);
      } else if(localizedLayoutId == 348) {
        if("layout/view_price_normal_0".equals(tag)) {
          return new ScoreTextBinding(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for view_price_normal is invalid. Received: " + tag);
      } else if(localizedLayoutId == 365) {
        if("layout/view_staff_icon_0".equals(tag)) {
          return new StaffIconsBinding(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for view_staff_icon is invalid. Received: " + tag);
      } else if(localizedLayoutId == 366) {
        if("layout/view_staff_icon_follow_0".equals(tag)) {
          return new FollowStaffBinding5(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for view_staff_icon_follow is invalid. Received: " + tag);
      }
    }
    // Reached for a null or empty array, an unmapped layout, or a mapped layout that is not one of
    // the nine ids above.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, using the table in
   * LayoutNameMap. It returns 0 when the tag is null or not a key, for example
   * "layout/fragment_main" without the "_0" suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered directly, so HashMap.get is never called with a null key.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers the static block of LayoutNameMap. The cast matches the map's
    // Integer values, and get returns null for an unknown tag.
    Integer tmpVal = (Integer) LayoutNameMap.idsByName.get(tag);
    // Unboxing a null Integer would throw, so the null case is mapped to 0 before the value is
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. Only BR._all is stored, so this returns "_all" for that id
   * and null for any other, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup, so its one-entry table is built only when an id is
    // first converted.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class whose static block runs on first access to sKeys, keeping this table out of the
   * outer class's own static initialisation.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single put below; SparseArray grows if more ids are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR._all is the only id given a name here, so any other BR id converts to null.
      sKeys.put(BR._all, "_all");
    }
  }
}
