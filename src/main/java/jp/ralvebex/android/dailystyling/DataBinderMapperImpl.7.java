package jp.ralvebex.android.dailystyling;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.PopularKeywordBinding2;
import app.databinding.ActionButtonsBinding;
import app.databinding.OrderItemBinding;
import app.databinding.DetailTextBinding;
import app.databinding.SuggestHeaderBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.OrderCardBinding;
import app.databinding.FollowButtonBinding2;
import app.databinding.ConstraintTextBinding;
import app.databinding.StylingDetailBinding2;
import app.databinding.SingleTextBinding2;
import app.databinding.TotalAmountBinding;
import app.databinding.TextPairBinding2;
import app.databinding.IconHistoryBinding;
import app.databinding.QaAnswerFooterBinding;
import app.databinding.QaAnswerItemBinding2;
import app.databinding.PointBinding;
import app.databinding.ImageCardBinding3;
import app.databinding.CountBinding2;
import app.databinding.ItemCardBinding3;
import app.databinding.MessageBinding6;
import app.databinding.ChangeForYouSwitchBinding;
import app.databinding.PostQuestionsBinding;
import app.databinding.TextOnlyBinding3;
import app.databinding.MeritDetailBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.ValueBinding;
import app.databinding.RangeFilterBinding;
import app.databinding.DescriptionBinding;
import app.databinding.ViewAllBinding;
import app.databinding.ViewAllBinding2;
import app.databinding.ReviewListBinding;
import app.databinding.ItemNameBinding2;
import app.databinding.HistoryButtonBinding;
import app.databinding.PickupPlaceBinding;
import app.databinding.RelatedKeywordBinding2;
import app.databinding.ItemStatusBinding;
import app.databinding.OrderCouponBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.StaffIconBinding6;
import app.databinding.SubCategoryCountBinding;
import app.databinding.ContainerBinding2;
import app.databinding.PurchaseHistoryBinding3;
import app.databinding.LannoRiaBinding;
import app.databinding.KeywordHistoryBinding2;
import app.databinding.BrateNiaBinding;
import app.databinding.ProductInfoBinding4;
import app.databinding.StatusLabelBinding;
import app.databinding.RadioButtonItemBinding;
import app.databinding.NotificationItemBinding;

/*
 * Binding mapper lookup that turns a layout id and its tag into a concrete
 * view binding for the list and detail layouts with ids 201 to 250.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
   * Builds the binding for one inflated layout. The caller gives the layout id, and the tag read
   * from the layout's root view. The id picks the branch, and the tag must then match that layout
   * exactly. There are three outcomes: a new binding when both agree, IllegalArgumentException
   * when the id is known but the tag differs, and null when the id is outside 201 to 250.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The case labels must be compile-time constants and pairwise distinct, or the switch will not
    // compile. A new layout therefore needs a fresh id outside 201 to 250 as well as its own case
    // here. Ids in this range are contiguous, but the switch does not depend on that.
    switch(layoutId) {
        // Every case follows the same rule. The constant's layout name, the tag literal and the
        // name in the error message all refer to the same layout. Renaming the layout means
        // changing all three together, or valid views start throwing.
        case  LAYOUT_VIEWHOLDERITEMREVIEWLIST: {
          // The literal is the receiver of equals, so a null tag is compared rather than
          // dereferenced. A null tag fails the match and reaches the throw below, with "null" in
          // the message, instead of causing a NullPointerException.
          if ("layout/view_holder_item_review_list_0".equals(tag)) {
            // Each branch creates a new binding over the given view on every call, with no caching
            // here. Two calls for the same view give two distinct binding objects.
            return new ReviewListBinding(component, view);
          }
          // Every case ends with either return or throw, so no case can fall through into the next
          // one. The message names the expected layout and echoes the tag received, so a mismatch
          // can be traced to the view that was passed.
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
        // The spelling "sugguest" appears in the constant, the tag literal and the message. The
        // root view tag must carry exactly this spelling, or this case throws.
        case  LAYOUT_VIEWHOLDERKEYWORDSEARCHSUGGUEST: {
          if ("layout/view_holder_keyword_search_sugguest_0".equals(tag)) {
            return new ConstraintTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_keyword_search_sugguest is invalid. Received: " + tag);
        }
        // The binding class paired with each layout is fixed only by this mapping, and the class
        // name need not echo the layout name. Swapping classes between cases would still compile
        // and would bind the wrong class to the view.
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
            return new LannoRiaBinding(component, view);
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
            return new BrateNiaBinding(component, view);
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
        case  LAYOUT_VIEWHOLDERMESSAGE: {
          if ("layout/view_holder_message_0".equals(tag)) {
            return new MessageBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_message is invalid. Received: " + tag);
        }
        // Layouts 224 and 225 map to two different classes, ViewAllBinding and ViewAllBinding2.
        // The mapping keeps them apart, so one cannot stand in for the other.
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
            return new NotificationItemBinding(component, view);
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
        // The longer layout names are matched in full, including every underscore. A tag that is
        // only a prefix or a suffix of this literal does not match.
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
        // This is the highest id handled. Any id above 250, below 201, or between cases that are
        // not listed leaves the switch with no match.
        case  LAYOUT_VIEWHOLDERQAHEADER: {
          if ("layout/view_holder_qa_header_0".equals(tag)) {
            return new MeritDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_qa_header is invalid. Received: " + tag);
        }
    }
    // This is reached only when no case label equals layoutId, because every case either returns
    // or throws. An unknown id therefore yields null rather than an exception, and callers must
    // check for null before using the result.
    return null;
  }

}
