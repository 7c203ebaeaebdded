package jp.ralvebex.android.dailystyling;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.MemberFragmentBinding;
import app.databinding.QAListBinding;
import app.databinding.SearchConditionBinding;
import app.databinding.SingleChoiceFilterBinding;
import app.databinding.LeaveConfirmBinding;
import app.databinding.FragmentContainerBinding3;
import app.databinding.ReviewMovieItemBinding;
import app.databinding.SpecialPageBinding2;
import app.databinding.FilterListBinding;
import app.databinding.MessageBinding2;
import app.databinding.ReviewMovieBinding2;
import app.databinding.CenterLoadingBinding;
import app.databinding.NewsDetailBinding2;
import app.databinding.ProfileFormBinding;
import app.databinding.FragmentHostBinding3;
import app.databinding.StaffDetailBinding;
import app.databinding.NotificationBinding;
import app.databinding.QuestionPostBinding2;
import app.databinding.MessageBinding3;
import app.databinding.StaffItemFragmentBinding;
import app.databinding.PostHistoryReviewBinding2;
import app.databinding.QuickPickModalBinding;
import app.databinding.ReviewPostBinding2;
import app.databinding.StaffSearchBinding3;
import app.databinding.PriceFilterBinding;
import app.databinding.RankingBrandBinding2;
import app.databinding.FragmentReviewPostBinding;
import app.databinding.StaffSearchBinding5;
import app.databinding.PurchaseHistoryBinding2;
import app.databinding.RecommendListBinding2;
import app.databinding.ScoreHistoryBinding2;
import app.databinding.StaffFilterBinding2;
import app.databinding.QaListBinding3;
import app.databinding.RecommendStaffBinding;
import app.databinding.MainBinding;
import app.databinding.StaffFilterBinding4;
import app.databinding.QaListBinding2;
import app.databinding.RecommendListStylingBinding;
import app.databinding.SearchBrandBinding2;
import app.databinding.StaffSearchBinding7;
import app.databinding.QaPostHistoryAnswerBinding;
import app.databinding.RegisterBrandBinding2;
import app.databinding.SettingsBinding;
import app.databinding.StaffSearchStoreBinding2;
import app.databinding.PostHistoryQuestionBinding2;
import app.databinding.GenreHeightBinding;
import app.databinding.SettingBrandBinding2;
import app.databinding.PostHistoryBinding2;
import app.databinding.ReviewListBinding3;
import app.databinding.GenreSelectionBinding;

/**
 * Maps a layout's internal id and its root view tag to the binding class for that layout. Each
 * mapping is a fixed triple of one constant, one tag string and one binding class. Changing any of
 * the three without the other two breaks that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids for the layouts this method handles. They must stay distinct, because a repeated
   * value would make two case labels equal and the switch would not compile. They run without gaps
   * from 51 to 100, in alphabetical order of the layout names.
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
   * Highest id handled here. An id above this, like one below 51, falls through the switch and
   * gets null.
   */
  private static final int LAYOUT_FRAGMENTSTAFFSEARCHSTORE = 100;

  /**
   * Builds the binding for one layout from its internal id and the root view's tag. The id picks
   * the case and the tag must then confirm it, so the two have to agree. A new binding object is
   * created on every successful call; nothing is cached or reused.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case is a braced block that ends in either a return or a throw, so no case can fall
    // through into the next one.
    switch(internalId) {
      case  LAYOUT_FRAGMENTMEMBER: {
        // The tag must match the whole string exactly, including the "layout/" prefix and the "_0"
        // suffix. A null tag makes equals return false, so it reaches the exception below rather
        // than causing a NullPointerException. Every case in this switch follows the same pattern.
        if ("layout/fragment_member_0".equals(tag)) {
          return new MemberFragmentBinding(component, view);
        }
        // A view whose id matches but whose tag differs is rejected here, so it is never bound
        // with a class that was not paired with its layout. The message omits the "layout/" prefix
        // and "_0" suffix, and it prints "null" when the view has no tag.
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
      // This case and the next map neighbouring layouts to different numbered binding classes.
      // Swapping them would build the wrong binding type for both layouts without any compile
      // error.
      case  LAYOUT_FRAGMENTQADETAIL: {
        if ("layout/fragment_qa_detail_0".equals(tag)) {
          return new QaListBinding3(component, view);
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
      case  LAYOUT_FRAGMENTQUESTIONLIST: {
        if ("layout/fragment_question_list_0".equals(tag)) {
          return new QAListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_list is invalid. Received: " + tag);
      }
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
      // Binding class names do not follow layout names, so a pairing like this one has to be
      // checked against its case and cannot be inferred from the class name.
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
      case  LAYOUT_FRAGMENTSTAFFSEARCHSTORE: {
        if ("layout/fragment_staff_search_store_0".equals(tag)) {
          return new StaffSearchStoreBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_search_store is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case, meaning anything outside 51 to 100. Returning null
    // here, unlike the exceptions above, means this method has no mapping for the id, not that the
    // tag was wrong.
    return null;
  }

}
