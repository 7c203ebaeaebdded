package jp.ralvebex.android.dailystyling;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.StoreStockBinding;
import app.databinding.ToolbarContainerBinding;
import app.databinding.LottieBinding;
import app.databinding.ScrollTextBinding2;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.MessageBinding;
import app.databinding.CardDetailBinding;
import app.databinding.RequiredLabelBinding;
import app.databinding.RecyclerRefreshBinding2;
import app.databinding.TryOnApplyBinding2;
import app.databinding.StoreStockBinding2;
import app.databinding.GenderSelectionBinding2;
import app.databinding.StyleStylingBinding2;
import app.databinding.TryOnCalendarBinding2;
import app.databinding.RecyclerViewDialogBinding;
import app.databinding.StyleFilterFragmentBinding;
import app.databinding.FavoriteItemBinding;
import databinding.StaffItemImage;
import app.databinding.ItemNameBinding;
import app.databinding.MainNavigationBinding;
import app.databinding.SkuDetailBinding;
import app.databinding.TryOnBinding2;
import app.databinding.MessageViewBinding2;
import app.databinding.DrataRexBinding3;
import app.databinding.ItemDetailBinding6;
import app.databinding.TutorialBinding;
import app.databinding.TaldaLixBinding4;
import app.databinding.ImageCardBinding6;
import app.databinding.StylingSearchBinding2;
import app.databinding.WebViewBinding2;
import app.databinding.TaldaLixBinding6;
import app.databinding.SingleTextBinding9;
import app.databinding.DaldaTecDetailBinding3;
import app.databinding.WebContentBinding2;
import app.databinding.VideoBinding2;
import app.databinding.ItemDetailSizeTableBinding;
import databinding.ScoreHistory;
import app.databinding.ImageViewerBinding;
import app.databinding.ColoredButtonBinding;
import app.databinding.ProgressBarBinding;
import databinding.ImageSearchItem;
import app.databinding.FavoriteItemBinding3;
import app.databinding.StylingDetailBinding3;
import app.databinding.SuperGenreBinding2;
import app.databinding.StoreGenresBinding;
import app.databinding.TitleTextBinding6;
import app.databinding.StoreDetailBinding4;
import databinding.SecretSalePoint;
import app.databinding.TutorialReviewMovieBinding;
import app.databinding.ItemPriceInfoBinding;

/**
 * Maps numeric layout ids to generated ViewDataBinding subclasses. Binding class names do not
 * follow layout names; for example, fragment_style_tabs yields MainNavigationBinding. So each
 * case's id, tag string and class must be kept together as a unit. Changing one without the others
 * makes that layout either throw or build the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 101..150 after checking the root view's layout tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The id selects which single tag is expected. Ids with no case here, including any below 101
    // or above 150, skip the switch entirely and reach the null return instead of an exception.
    switch (internalId) {
      // Ids run from 101 upward in alphabetical order of layout name, one case per layout. Each
      // case either returns on a match or throws, so no case falls through into the next.
      case 101: {
        // The literal is on the left, so a null tag compares false and ends in the
        // IllegalArgumentException below rather than a NullPointerException. Only this exact
        // string is accepted, so a tag for the same layout with a suffix other than _0 is rejected
        // as well.
        if ("layout/fragment_staff_styling_detail_0".equals(tag)) {
          return new StylingDetailBinding3(component, view);
        }
        // A known id with a mismatched tag is an error, unlike an unknown id. The message names
        // the layout without the "layout/" prefix and "_0" suffix, then appends the received tag,
        // which prints as "null" when the view has none.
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
          return new DrataRexBinding3(component, view);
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
          return new DaldaTecDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_styling_summary_detail is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_styling_summary_list_0".equals(tag)) {
          // This class comes from the databinding package rather than app.databinding. It is still
          // returned as a ViewDataBinding, so it must extend that type. The same holds for ids
          // 113, 115 and 120.
          return new ScoreHistory(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_styling_summary_list is invalid. Received: " + tag);
      }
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
      case 115: {
        if ("layout/fragment_super_genre_item_search_list_0".equals(tag)) {
          return new SecretSalePoint(component, view);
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
      case 120: {
        if ("layout/fragment_try_on_history_0".equals(tag)) {
          return new StaffItemImage(component, view);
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
      case 136: {
        if ("layout/view_compare_item_0".equals(tag)) {
          // Unlike the other cases, this binding and the one for id 137 are constructed from a
          // View array. The single root view is wrapped in a one-element array to fit that
          // constructor.
          return new SingleTextBinding9(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_compare_item is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/view_compare_item_child_0".equals(tag)) {
          // Same one-element array wrapping as id 136.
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
          return new TaldaLixBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_1day1chance_result is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/view_holder_1day1chance_select_present_0".equals(tag)) {
          return new TaldaLixBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_1day1chance_select_present is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/view_holder_1day1chance_selected_0".equals(tag)) {
          return new VideoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_1day1chance_selected is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/view_holder_about_ranking_0".equals(tag)) {
          return new ColoredButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_about_ranking is invalid. Received: " + tag);
      }
    }
    // Every covered id either returns a binding or throws. So this line is reached only for ids
    // outside 101..150, and a null result means this method does not handle the id, not that a tag
    // was wrong.
    return null;
  }

}
