package jp.ralvebex.android.dailystyling;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.FragmentContainerBinding2;
import app.databinding.LoadingContainerBinding;
import app.databinding.ChangeFavoriteBinding2;
import app.databinding.TaldaLixBinding2;
import app.databinding.ToolbarContainerBinding2;
import app.databinding.MessageBinding5;
import app.databinding.QaAnswerPostBinding;
import app.databinding.QaPostBinding;
import app.databinding.RecyclerSheetBinding;
import app.databinding.AreaBinding;
import app.databinding.CoordinatorListBinding;
import app.databinding.AvatarSelectionBinding2;
import app.databinding.BackOrderHistoryBinding;
import app.databinding.PasswordReissueBinding;
import app.databinding.BarcodeScanBinding2;
import app.databinding.BrandListBinding;
import app.databinding.FenteTorBinding2;
import app.databinding.CouponHistoryBinding2;
import app.databinding.BrandHeadBinding;
import app.databinding.LoadingListBinding;
import app.databinding.CategoryCommentBinding;
import app.databinding.EditProfileBinding2;
import app.databinding.ListRefreshBinding2;
import app.databinding.ReviewMovieListBinding;
import app.databinding.ListRefreshBinding;
import app.databinding.RoundSelectorBinding;
import app.databinding.StyleListBinding;
import app.databinding.DaldaTecBinding2;
import app.databinding.TabbedPagerBinding;
import app.databinding.MainActivityBinding2;
import app.databinding.FilterListFragmentBinding;
import app.databinding.FilterSelectBinding;
import app.databinding.DrareMexBinding4;
import app.databinding.ImageSearchBinding2;
import app.databinding.SearchCategoryBinding;
import app.databinding.ItemDetailBinding13;
import app.databinding.FilterDialogBinding4;
import app.databinding.FilterFragmentBinding;
import app.databinding.ItemSubCategoryBinding;
import app.databinding.SubCategoryBinding2;
import app.databinding.KeywordSearchBinding2;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ListItemRecyclerBinding;
import app.databinding.ListItemRefreshBinding;
import app.databinding.ListItemBinding3;
import app.databinding.RalteLinBinding3;
import app.databinding.ListItemBinding5;
import app.databinding.WebViewBinding4;
import app.databinding.LoginBinding2;
import app.databinding.CoordinatorBinding2;

/**
 * Maps layout ids to the generated binding classes in the app.databinding package for this
 * application's data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Turns an internal layout id and the tag found on the inflated root view into a binding object
   * for that view. The id selects the case and the tag must then equal the single accepted string
   * for that layout, "layout/<name>_0". So a mismatched view and id can never be wrapped in a
   * binding class written for another layout. Every branch either returns a new binding, throws
   * IllegalArgumentException or, for an unknown id, returns null.
   */
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent bindingComponent, View view,
    int internalId, Object tag) {
    // Each case checks the tag before any construction, so nothing is built for a view whose tag
    // does not match.
    switch(internalId) {
      // Case numbers run from 1 to 50 with no gaps, in alphabetical order of layout name:
      // activity_* first, then dialog_*, then fragment_*. Each number has to stay paired with the
      // same layout in both the tag literal and the error message. A case given the wrong tag
      // literal will throw for every view of its layout.
      case  1: {
        // The literal is the receiver of equals, so a null tag just fails the match and reaches
        // the throw below instead of causing a NullPointerException. The tag is typed Object, so
        // only a String equal to the literal matches; any other type or spelling is rejected the
        // same way.
        if ("layout/activity_live_movie_filter_0".equals(tag)) {
          // A new binding is built on every call, with nothing cached or shared. Calling twice for
          // the same view produces two separate binding objects over it. The component and view
          // are passed through unchanged.
          return new FragmentContainerBinding2(bindingComponent, view);
        }
        // The message drops the "layout/" prefix and "_0" suffix and echoes the received tag, for
        // example "Received: null" when the root view carries no tag. That makes a wrong or
        // missing tag visible without a debugger.
        throw new IllegalArgumentException("The tag for activity_live_movie_filter is invalid. Received: " + tag);
      }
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
      case  4: {
        if ("layout/fragment_1day1chance_0".equals(tag)) {
          return new TaldaLixBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_1day1chance is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/fragment_answer_post_0".equals(tag)) {
          return new ToolbarContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_post is invalid. Received: " + tag);
      }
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
      case  14: {
        if ("layout/fragment_barcode_0".equals(tag)) {
          // The binding class for each layout is fixed only by this switch and is not derived from
          // the layout's name. Here fragment_barcode yields PasswordReissueBinding, and
          // activity_live_movie_filter in case 1 yields FragmentContainerBinding2. A rename on
          // either side has to be made here by hand.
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
          return new FenteTorBinding2(bindingComponent, view);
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
          return new DaldaTecBinding2(bindingComponent, view);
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
      case  33: {
        if ("layout/fragment_follow_staff_0".equals(tag)) {
          return new DrareMexBinding4(bindingComponent, view);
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
      case  45: {
        if ("layout/fragment_live_movie_filter_list_0".equals(tag)) {
          return new ListItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_movie_filter_list is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_live_movie_filter_tabs_0".equals(tag)) {
          return new RalteLinBinding3(bindingComponent, view);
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
      // Case 50 is the highest id handled. A layout added after it needs its own case with a
      // matching tag literal, or its id will take the null path at the end.
      case  50: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new CoordinatorBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
    }
    // Any id without a case, such as 0, a negative number or anything above 50, falls out of the
    // switch and yields null instead of an exception. Callers must treat null as "no binding for
    // this id", whereas a known id with a wrong tag always throws.
    return null;
  }

}
