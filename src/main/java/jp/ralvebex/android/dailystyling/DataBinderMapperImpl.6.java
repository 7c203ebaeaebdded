package jp.ralvebex.android.dailystyling;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.ItemImageBinding;
import app.databinding.BrandFavoriteBinding;
import app.databinding.ItemCountBinding;
import app.databinding.StockButtonsBinding;
import app.databinding.ProductImageBinding;
import app.databinding.CardImageBinding2;
import app.databinding.SearchMenuBinding;
import app.databinding.ItemDetailBinding2;
import app.databinding.ImageCardBinding;
import app.databinding.ButtonTextBinding2;
import app.databinding.ProductItemBinding;
import app.databinding.FilterLabelsBinding;
import app.databinding.ProfileInfoBinding;
import app.databinding.StaffIconBinding2;
import app.databinding.StaffIconBinding;
import app.databinding.StaffNameBinding;
import app.databinding.ClearButtonBinding;
import app.databinding.ItemDetailBinding11;
import app.databinding.TextItemBinding3;
import app.databinding.ConditionBinding;
import app.databinding.CategoryListBinding2;
import app.databinding.GenreSelectorBinding;
import app.databinding.ItemHistoryBinding2;
import app.databinding.DividerRowBinding;
import app.databinding.ScoreIndicatorBinding;
import app.databinding.DeliveryDateBinding;
import app.databinding.FavoriteCardBinding;
import app.databinding.CountLabelBinding;
import app.databinding.ItemImageBinding2;
import app.databinding.VideoThumbnailBinding;
import app.databinding.ItemColorBinding;
import app.databinding.ProductInfoBinding3;
import app.databinding.ExpirationStatusBinding;
import app.databinding.DiscountItemBinding;
import app.databinding.ReviewDetailBinding2;
import app.databinding.ContentDividerBinding;
import app.databinding.ProductItemBinding3;
import app.databinding.ItemIconBinding2;
import app.databinding.ActionViewBinding;
import app.databinding.ProfileInfoBinding2;
import app.databinding.CardBinding4;
import app.databinding.ProductDetailBinding6;
import app.databinding.SearchConditionsBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.PriceItemBinding;
import app.databinding.ItemDetailBinding15;
import app.databinding.ThumbnailItemBinding;
import app.databinding.CategoryItemBinding2;
import app.databinding.ItemCardListBinding;
import app.databinding.QuickPickBinding;

/**
 * Maps an internal layout id and the root view's tag to the binding class for one view-holder
 * layout. This class covers only ids 151 to 200, which is 200 − 151 + 1 = 50 layouts, one case
 * each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout after checking that the view's tag names that same layout.
   * The id, the tag literal and the binding class form a fixed triple in each case. The class name
   * cannot be worked out from the layout name, so each triple has to be kept intact by hand.
   * component and view are passed unchanged to the binding's constructor.
   */
  private final ViewDataBinding createViewHolderBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case is a braced block that ends in either a return or a throw, so no case falls
    // through into the next one.
    switch(internalId) {
      case 151: {
        // The literal is on the left of equals, so a null tag or one that is not a String fails
        // the check and reaches the throw below, never a NullPointerException. The whole string
        // must match, including the "layout/" prefix and the "_0" ending. A tag for the same
        // layout with any other ending is rejected as well. Every case follows this pattern.
        if ("layout/view_holder_action_score_pickup_0".equals(tag)) {
          // A new binding object is created on every call, because this class keeps no fields to
          // cache one.
          return new ActionViewBinding(component, view);
        }
        // The message includes the tag that was received, which shows which view reached an id it
        // does not belong to. The layout name in the message repeats the one in the tag literal
        // above.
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
      case 163: {
        if ("layout/view_holder_divider_0".equals(tag)) {
          return new ContentDividerBinding(component, view);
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
          return new ProductInfoBinding3(component, view);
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
        // The layout name is used exactly as spelled, both in the tag literal and in the message.
        // The literal must match the tag on the view exactly, so renaming a layout means changing
        // both strings in its case.
        if ("layout/view_holder_filterbale_header_0".equals(tag)) {
          return new ButtonTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_filterbale_header is invalid. Received: " + tag);
      }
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
      case 189: {
        if ("layout/view_holder_item_detail_item_info_0".equals(tag)) {
          return new ProductDetailBinding6(component, view);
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
        // This tag, view_holder_item_detail_stock_tring_button, is matched exactly as written, and
        // this is the only case that builds StockButtonsBinding.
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
      case 200: {
        if ("layout/view_holder_item_review_0".equals(tag)) {
          return new ReviewDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_item_review is invalid. Received: " + tag);
      }
      // Ids with no case end up here and return null instead of throwing. A null result therefore
      // always means the id is outside 151 to 200, never that a tag was wrong. A known id with a
      // wrong tag always throws, so keep these two outcomes separate when adding or removing
      // cases.
      default: {
        // No exception is raised for an unknown id, so a caller that does not check for null will
        // hit the failure later, wherever the result is first used.
        return null;
      }
    }
  }
}
