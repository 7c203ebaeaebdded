package jp.ralvebex.android.dailystyling;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.ThumbnailBinding;
import app.databinding.RadioItemBinding;
import app.databinding.ItemDetailPriceBinding;
import app.databinding.ScoreTextBinding;
import app.databinding.PointImageBinding;
import app.databinding.SingleTextBinding9;
import app.databinding.ItemDetailSizeTableBinding;
import app.databinding.IconAlphaBinding;
import app.databinding.DrareMexBinding5;
import app.databinding.FavoriteIconsBinding;
import app.databinding.ItemTagPhotoBinding;
import app.databinding.TwoTextBinding3;
import app.databinding.VideoPlayerBinding2;
import app.databinding.PriceBinding3;
import app.databinding.VisibilityBinding;
import app.databinding.ScanDialogBinding;
import app.databinding.SearchSimilarBinding;
import app.databinding.ItemDetailStockBinding;
import app.databinding.ItemImageTextBinding;
import app.databinding.PriceLabelBinding;
import app.databinding.TryOnDetailBinding;
import app.databinding.TryOnShopItemBinding;
import app.databinding.TwoTextBinding2;
import app.databinding.ImageBinding;
import app.databinding.ProductCardBinding;
import app.databinding.GuidelineBinding2;
import app.databinding.WebSheetBinding;
import app.databinding.StaffIconsBinding;
import app.databinding.ZoomableImageBinding;
import app.databinding.StaffDetailBinding2;
import app.databinding.StyleImagesBinding;
import app.databinding.QuestionCommentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids and tag names to generated binding classes. Internal ids run from 1 to 376, and
 * 0 always means "not a data-binding layout".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to internal layout ids
  private static final SparseIntArray idLookup = new SparseIntArray(376);

  // Maps layout tag names to layout ids
  private abstract static class LayoutNameMap {
    /**
     * Keeping the map in a nested holder class means it is created only when it is first read,
     * which happens through getLayoutId.
     */
    static final HashMap idsByName = new HashMap(376);
  }

  /**
   * Builds the binding for internal ids 351 to 376, the last group of 50. Each case accepts only
   * the tag "layout/<name>_0" for its layout and throws IllegalArgumentException on any other tag,
   * so a view inflated from the wrong layout fails loudly. Ids without a case return null.
   */
  private final ViewDataBinding createBindingForLayout3(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object localizedTag) {
    final int internalId = localizedLayoutId;
    switch(internalId) {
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
      // Cases 365, 366 and 369 wrap the single view in a one-element array because these bindings
      // take a View array. The same ids also appear in the View[] overload.
      case 365: {
        if(!"layout/view_staff_icon_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_staff_icon is invalid. Received: " + localizedTag); }
        return new StaffIconsBinding(bindingComponent, new View[]{view});
      }
      case 366: {
        if(!"layout/view_staff_icon_follow_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_staff_icon_follow is invalid. Received: " + localizedTag); }
        return new DrareMexBinding5(bindingComponent, new View[]{view});
      }
      case 367: {
        if(!"layout/view_staff_style_image_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_staff_style_image is invalid. Received: " + localizedTag); }
        return new ItemTagPhotoBinding(bindingComponent, view);
      }
      case 368: {
        if(!"layout/view_staff_style_video_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_staff_style_video is invalid. Received: " + localizedTag); }
        return new VideoPlayerBinding2(bindingComponent, view);
      }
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
      case 375: {
        if(!"layout/view_wear_item_dialog_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_wear_item_dialog is invalid. Received: " + localizedTag); }
        return new WebSheetBinding(bindingComponent, view);
      }
      case 376: {
        if(!"layout/view_zoom_image_0".equals(localizedTag)) { throw new IllegalArgumentException("The tag for view_zoom_image is invalid. Received: " + localizedTag); }
        return new ZoomableImageBinding(bindingComponent, view);
      }
    }
    // Reached only for ids 377 to 400, which have no layout.
    return null;
  }

  @Override
  public List collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList result = new ArrayList(1);
    // The base adapters mapper is listed so that its layouts are also resolved when this mapper is
    // used.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = idLookup.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and no internal id is 0, so an
    // unknown layout id returns null here instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case below compares the tag with an expected string, so a view with no tag is
      // rejected here before any comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal layout ids are split into groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingForLayoutId(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createViewHolderBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBindingForLayout2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return getBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return createBindingForLayout3(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layout ids end here with null; a known id whose tag is wrong has already thrown.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    int localizedLayoutId = 0;
    // A null or empty array leaves the id at 0, so views[0] below is only read when at least one
    // view exists.
    if(views != null && views.length != 0) {
      localizedLayoutId = idLookup.get(layoutId);
    }
    // Only ids 136, 137, 340, 344, 347, 348, 365, 366 and 369 are handled for several root views;
    // any other known id falls through and returns null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, even when several root views are passed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if(localizedLayoutId == 136) {
        if("layout/view_compare_item_0".equals(tag)) {
          return new SingleTextBinding9(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for view_compare_item is invalid. Received: " + tag);
      } else if(localizedLayoutId == 137) {
        if("layout/view_compare_item_child_0".equals(tag)) {
          return new ItemDetailSizeTableBinding(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for view_compare_item_child is invalid. Received: " + tag);
      } else if(localizedLayoutId == 340) {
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
        if("layout/view_store_icons_0".equals(tag)) {
          return new VisibilityBinding(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for view_store_icons is invalid. Received: " + tag);
      } else if(localizedLayoutId == 347) {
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
          return new DrareMexBinding5(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for view_staff_icon_follow is invalid. Received: " + tag);
      }
    }
    // A null or empty array, an unknown layout id, or a known id without a multi-view case all end
    // here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers need only one "not found"
    // check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutNameMap.idsByName.get(tag);
    // The map holds only boxed Integers, so a missing entry is the only way to get null. It is
    // turned into 0 rather than being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }
}
