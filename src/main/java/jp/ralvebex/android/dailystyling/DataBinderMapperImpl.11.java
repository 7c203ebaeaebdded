package jp.ralvebex.android.dailystyling;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Every table in this mapper is static, so all instances share them and each table is built at
 * most once per class loader. Nothing in this class replaces a table after it is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray maps int keys to int values without boxing and keeps its keys sorted, so
     * lookups use binary search. 376 is only the initial capacity, chosen to match the count of
     * layout entries below. The backing arrays grow past it when needed, so the figure affects
     * allocation, not which lookups succeed.
     */
    private static final SparseIntArray idLookup = new SparseIntArray(376);

    // Maps layout tags ("layout/<name>_0") to their layout resource ids.
    private abstract static class LayoutNameMap {
        /**
         * Filled only by the static block below, which the JVM runs the first time this nested
         * class is touched, not when the outer mapper class loads. So the 376 puts cost nothing
         * until a tag is first looked up. The JVM runs that block under its class-initialisation
         * lock, so every thread that reads the map afterwards sees all entries. The reference is
         * final but the HashMap contents are not read-only; writes made after initialisation would
         * not carry that visibility guarantee, so entries belong in the block, not in later code.
         * The enclosing class is abstract and has only static members, so it is never
         * instantiated; loading it exists only to run the block.
         */
        static final HashMap<String,Integer> idsByName;

        static {
            // The chained assignment fills the static final field through a local alias; a static
            // final field can be assigned only once, so this block is the one place entries may be
            // added. Capacity 376 with the default 0.75 load factor rounds up to a 512-slot table
            // that holds 384 entries before it rehashes. The 376 puts below therefore never
            // trigger a resize. Adding more than 8 layouts makes the first resize, to 1024 slots,
            // happen inside this block; that costs time during class setup but changes no lookup
            // result.
            HashMap<String,Integer> hashMap = idsByName = new HashMap<String,Integer>(376);
            // Every key has the form "layout/" + layout file name + "_0". Lookup is an exact
            // String match, so the folder prefix, case and suffix must all agree with the tag
            // being resolved. Only the "layout/" prefix appears here, so a tag carrying any other
            // folder prefix finds no entry. Entries are kept in alphabetical order of layout name,
            // which makes a duplicate easy to spot; the order has no effect on lookup. A repeated
            // key would silently replace the earlier id, because HashMap.put overwrites the
            // existing value. Each value is an int resource id from R.layout, boxed to Integer. A
            // tag absent from the map yields null from get, and unboxing that null into an int
            // throws NullPointerException.
            hashMap.put("layout/activity_live_movie_filter_0", R.layout.activity_live_movie_filter);
            hashMap.put("layout/activity_main_0", R.layout.activity_main);
            hashMap.put("layout/dialog_change_favorite_0", R.layout.dialog_change_favorite);
            // Layout names may contain digits after the leading letter, as here. The key carries
            // the name unchanged between the "layout/" prefix and the "_0" suffix.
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
            // The "list_item_" prefix is part of the file name. The map knows no grouping by
            // prefix, so these keys are looked up like any other.
            hashMap.put("layout/list_item_favorite_item_0", R.layout.list_item_favorite_item);
            hashMap.put("layout/list_item_favorite_shop_0", R.layout.list_item_favorite_shop);
            hashMap.put("layout/review_movie_tutorial_0", R.layout.review_movie_tutorial);
            hashMap.put("layout/tutorial_review_movie_animation_0", R.layout.tutorial_review_movie_animation);
            hashMap.put("layout/tutorial_review_movie_dialog_0", R.layout.tutorial_review_movie_dialog);
            hashMap.put("layout/view_area_selector_0", R.layout.view_area_selector);
            hashMap.put("layout/view_box_item_0", R.layout.view_box_item);
            hashMap.put("layout/view_box_sku_0", R.layout.view_box_sku);
            // Only the trailing "_0" is the suffix. This key belongs to the layout named
            // view_box_sku2; it is not view_box_sku with a different index. It is a separate entry
            // beside the view_box_sku key above, and each resolves to its own resource id.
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
            // The key text must equal the layout file name character for character, spelling
            // included. Renaming the layout file without changing this key, or the reverse, makes
            // the lookup for this tag return null instead of the id.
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
            // Same exact-match rule: "campain" stays as the layout file names it.
            hashMap.put("layout/view_holder_item_detail_campain_0", R.layout.view_holder_item_detail_campain);
            hashMap.put("layout/view_holder_item_detail_delivery_info_0", R.layout.view_holder_item_detail_delivery_info);
            hashMap.put("layout/view_holder_item_detail_image_0", R.layout.view_holder_item_detail_image);
            hashMap.put("layout/view_holder_item_detail_item_description_0", R.layout.view_holder_item_detail_item_description);
            hashMap.put("layout/view_holder_item_detail_item_icons_0", R.layout.view_holder_item_detail_item_icons);
            hashMap.put("layout/view_holder_item_detail_item_info_0", R.layout.view_holder_item_detail_item_info);
            hashMap.put("layout/view_holder_item_detail_item_size_0", R.layout.view_holder_item_detail_item_size);
            hashMap.put("layout/view_holder_item_detail_quick_pick_button_0", R.layout.view_holder_item_detail_quick_pick_button);
            // "tring" is kept exactly as in the layout file name, for the same reason.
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
            // This header key spells "suggest" and the row key on the next line spells "sugguest".
            // They are two distinct keys, so a tag built with either spelling finds only its own
            // entry, and neither can stand in for the other.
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
            // Key length has no limit. This long name still has to match its layout file exactly,
            // with "_0" appended only once at the end.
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
            // "tryon" has no underscore here, while neighbouring keys use "try_on". Each key
            // follows its own file name, so a tag spelled "try_on_store" would not match this
            // entry.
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
            // This is the 376th entry, the same figure passed as capacity to both this HashMap and
            // the SparseIntArray above. When layouts are added or removed, keep that number in
            // step so the sizing arithmetic in the constructor comment still holds: up to 384
            // entries fit the 512-slot table without a rehash.
            hashMap.put("layout/view_zoom_image_0", R.layout.view_zoom_image);
        }
    }
}
