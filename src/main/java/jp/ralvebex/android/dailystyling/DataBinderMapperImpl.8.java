package jp.ralvebex.android.dailystyling;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.FollowButtonBinding;
import app.databinding.StaffFollowBinding;
import app.databinding.RecommendBrandListBinding;
import app.databinding.ReviewFitBinding2;
import app.databinding.SettingTextBinding;
import app.databinding.StaffSearchCountBinding;
import app.databinding.StaffItemBinding;
import app.databinding.FavoriteStoreItemBinding;
import app.databinding.ColorChoiceItemBinding;
import app.databinding.UseItemHolderBinding;
import app.databinding.TitleDescriptionBinding;
import app.databinding.SizeSelectBinding;
import app.databinding.ScoreAcquisitionBinding;
import app.databinding.BrandFavoriteBinding2;
import app.databinding.ScoreSummaryBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.StoreDetailBinding;
import app.databinding.SingleTextBinding4;
import app.databinding.ProductInfoBinding2;
import app.databinding.SingleViewBinding;
import app.databinding.FavoriteBinding;
import app.databinding.SingleTextBinding5;
import app.databinding.GenreSelectorBinding2;
import app.databinding.FilterBinding;
import app.databinding.DrareMexBinding2;
import app.databinding.TextViewBinding;
import app.databinding.StaffCardBinding2;
import app.databinding.ItemCardBinding5;
import app.databinding.SortSpinnerBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.DateBinding;
import app.databinding.ClearBinding;
import app.databinding.QaPostHistoryBinding;
import app.databinding.BrandNameBinding;
import app.databinding.TextDividerBinding;
import app.databinding.StaffIconBinding4;
import app.databinding.QaPostHistoryItemBinding;
import app.databinding.ReviewStarsBinding;
import app.databinding.BrandSelectorBinding;
import app.databinding.DiscountItemBinding2;
import app.databinding.QuestionPostBinding3;
import app.databinding.StaffItemBinding5;
import app.databinding.ReviewInfoBinding;
import app.databinding.ImageInfoBinding;
import app.databinding.QaShowAllBinding;
import app.databinding.HeaderBinding;
import app.databinding.ViewAllBinding3;
import app.databinding.StaffRankingBinding2;
import app.databinding.RankingCategoryBinding;
import app.databinding.ItemCountBinding3;

/**
 * DataBinder の作成に使用されます。
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the layouts numbered 251 to 300 after checking the view's tag.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent dataBindingComponent,
      View view, int internalId, Object bindings) {
    // Cases are listed in no numeric order, and that order has no effect because the switch jumps
    // straight to the matching value. Every case ends in a return or a throw, so none falls
    // through into the next. A new layout needs a number no other case uses, since Java rejects
    // duplicate case labels at compile time.
    switch (internalId) {
      case 254: {
        // The literal is the receiver of equals, so a view with a null tag causes no
        // NullPointerException here. equals returns false and the case throws
        // IllegalArgumentException ending in "Received: null". The match is exact and
        // case-sensitive, including the "layout/" prefix and the "_0" suffix. For example,
        // "layout/view_holder_qa_question" without "_0" is rejected.
        if ("layout/view_holder_qa_question_0".equals(bindings)) {
          // Each call constructs a new binding from the given component and root view. Nothing is
          // cached in this method, so two calls with the same view give two distinct objects.
          return new QuestionPostBinding3(dataBindingComponent, view);
        }
        // The message names the layout without the "layout/" prefix or "_0" suffix and appends the
        // received tag unchanged. For a tag "layout/view_holder_qa_question_1" it ends in
        // "invalid. Received: layout/view_holder_qa_question_1".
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
        // Every branch returns ViewDataBinding, so swapping two classes still compiles. Here 261
        // builds SingleTextBinding4 and 262 builds SingleTextBinding5 for two closely named
        // layouts. A mix-up between them would not be caught by the compiler.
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
      // The binding class is chosen by the id, not derived from the layout name. Here
      // view_holder_review_item_state maps to BrandNameBinding. Since class and layout names do
      // not follow each other anywhere in this switch, keep each id, tag and class together as one
      // unit when editing.
      case 265: {
        if ("layout/view_holder_review_item_state_0".equals(bindings)) {
          return new BrandNameBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_review_item_state is invalid. Received: " + bindings);
      }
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
        // The tag for case 278 is a prefix of this one. The match is whole-string equality, not
        // startsWith, so the two never collide.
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
        // This tag and the one in case 282 share the same prefix. As above, only the full string
        // decides which case accepts a view.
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
      // 300 is the highest id handled here. Anything above it takes no case and returns null.
      case 300: {
        if ("layout/view_holder_style_following_follow_staff_0".equals(bindings)) {
          return new DrareMexBinding2(dataBindingComponent, view);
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
        // This tag differs from the one in case 258 only by the trailing "s" before "_0". Because
        // the comparison is exact, a view tagged for 258 but passed with id 259 throws instead of
        // building the wrong binding.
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
      // 251 is the lowest id handled here. Anything below it takes no case and returns null.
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
    // Only an id with no case reaches this line, so any id outside 251 to 300 gives null instead
    // of an exception. A known id with a mismatched tag never gets here, because its case always
    // returns or throws. So null means the id was not recognised here, while a wrong tag always
    // surfaces as IllegalArgumentException.
    return null;
  }
}
