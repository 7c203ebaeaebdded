package jp.ralvebex.android.dailystyling;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BoxInfoBinding;
import app.databinding.CalendarDateBinding;
import app.databinding.CalendarDayBinding2;
import app.databinding.CalendarDayBinding3;
import app.databinding.CardStaffItemBinding;
import app.databinding.CheckboxLabelBinding;
import app.databinding.CloseImageBinding;
import app.databinding.CountTextBinding;
import app.databinding.DividerBinding;
import app.databinding.FavoriteButtonBinding;
import app.databinding.FavoriteItemBinding4;
import app.databinding.FilterSwitchBinding;
import app.databinding.HeadingTextBinding;
import app.databinding.ImageCardBinding8;
import app.databinding.ItemArrowBinding;
import app.databinding.ItemDetailPriceBinding;
import app.databinding.ItemHeadingBinding;
import app.databinding.MessageViewBinding;
import app.databinding.PointImageBinding;
import app.databinding.ProductDetailBinding4;
import app.databinding.ReviewActionBinding;
import app.databinding.ScoreTextBinding;
import app.databinding.SearchConditionsBinding2;
import app.databinding.SearchOptionsBinding;
import app.databinding.ShopNameBinding;
import app.databinding.SingleTextBinding11;
import app.databinding.SingleTextBinding6;
import app.databinding.StaffImageBinding;
import app.databinding.StaffItemBinding4;
import app.databinding.StaffProfileBinding;
import app.databinding.StatusButtonBinding;
import app.databinding.StyleStylingBinding3;
import app.databinding.DrataRexBinding;
import app.databinding.StylingCardsBinding;
import app.databinding.StylingCategoryBinding;
import app.databinding.StylingItemBinding;
import app.databinding.StylingItemBinding2;
import app.databinding.StylingListBinding;
import app.databinding.StylingListBinding2;
import app.databinding.DaldaTecBinding4;
import app.databinding.DaldaTecCardBinding;
import app.databinding.DaldaTecDetailBinding;
import app.databinding.DaldaTecListBinding;
import app.databinding.TagListBinding2;
import app.databinding.ThumbnailBinding;
import app.databinding.TitleTextBinding3;
import app.databinding.TopicIndicatorBinding;
import app.databinding.TowRowsBinding;
import app.databinding.TryOnHistoryItemBinding;
import app.databinding.VideoItemBinding;

/**
 * Maps a numeric layout id, together with the root view's tag string, to the binding object for
 * that layout. Each id is paired with exactly one tag and one binding class. The binding class
 * names are not derived from the layout names, so the pairing has to be read from each case rather
 * than inferred.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns a new binding for the view when layoutId is one of 301 through 350 and tag is
     * exactly the string that case expects. An id outside that range yields null rather than an
     * exception, so callers must check for null. A known id with any other tag, including null,
     * throws IllegalArgumentException naming the layout and the tag that arrived.
     */
    private final ViewDataBinding getBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case either returns or throws, so no case can fall through into the next. A new
        // case must keep that shape, or a mismatched tag would go on to build the following
        // layout's binding.
        switch(layoutId) {
                // 301 is the lowest id handled here; smaller ids skip every case and reach the
                // null return.
                case 301: {
                    // The comparison is called on the literal, not on tag, so a null tag reaches
                    // the throw below instead of raising a NullPointerException. The match is
                    // exact and case-sensitive, including the "layout/" prefix and the "_0"
                    // suffix. A tag for the same layout name with any other suffix is rejected.
                    if ("layout/view_holder_style_header_0".equals(tag)) {
                        return new FilterSwitchBinding(component, view);
                    }
                    // Throwing here keeps a view whose tag names a different layout from being
                    // wrapped in a binding class meant for another layout. The message carries the
                    // received tag so the mismatched view can be traced.
                    throw new IllegalArgumentException("The tag for view_holder_style_header is invalid. Received: " + tag);
                }
                // The cases below repeat the pattern of 301: one literal tag, one binding class,
                // otherwise an IllegalArgumentException with that layout's name. Changing an id, a
                // tag or a class in one case without keeping the other two in step breaks only
                // that layout.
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
                        return new DrataRexBinding(component, view);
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
                        return new DaldaTecBinding4(component, view);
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
                        return new DaldaTecCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_styling_summary_cell is invalid. Received: " + tag);
                }
                case 322: {
                    if ("layout/view_holder_styling_summary_detail_0".equals(tag)) {
                        return new DaldaTecDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_styling_summary_detail is invalid. Received: " + tag);
                }
                case 323: {
                    if ("layout/view_holder_styling_summary_horizontal_list_0".equals(tag)) {
                        return new DaldaTecListBinding(component, view);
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
                        return new TowRowsBinding(component, view);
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
                case 340: {
                    if ("layout/view_icon_button_0".equals(tag)) {
                        // This binding is built from an array of root views, so the single view is
                        // wrapped in a one-element array. Ids 344, 347 and 348 do the same, while
                        // all other cases pass the view directly. Each case must use the form its
                        // binding class's constructor takes.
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
                case 344: {
                    if ("layout/view_menu_action_0".equals(tag)) {
                        // Array form again, as for id 340.
                        return new ThumbnailBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_menu_action is invalid. Received: " + tag);
                }
                case 345: {
                    if ("layout/view_message_view_0".equals(tag)) {
                        return new MessageViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_message_view is invalid. Received: " + tag);
                }
                case 346: {
                    if ("layout/view_multi_item_count_0".equals(tag)) {
                        return new CheckboxLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_multi_item_count is invalid. Received: " + tag);
                }
                case 347: {
                    if ("layout/view_price_discount_0".equals(tag)) {
                        // Array form, as for ids 340 and 344.
                        return new ItemDetailPriceBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_price_discount is invalid. Received: " + tag);
                }
                case 348: {
                    if ("layout/view_price_normal_0".equals(tag)) {
                        // Array form, as for ids 340, 344 and 347.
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
                // 350 is the highest id handled here; any larger id also skips every case and
                // reaches the null return.
                case 350: {
                    if ("layout/view_qa_note_0".equals(tag)) {
                        return new DividerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_qa_note is invalid. Received: " + tag);
                }
        }
        // Reached only for ids with no case above. Null here means the id is not handled by this
        // mapper, which differs from a known id with a bad tag; that case throws instead.
        return null;
    }

}
