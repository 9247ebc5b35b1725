/*
 * Holds 422 public int constants, one per drawable name, plus a small JaCoCo coverage hook. The
 * constants take the 422 consecutive values from 2130837504 to 2130837925, each used exactly once,
 * so every name maps to its own number and no two names share one. Fields are listed in text order
 * of their names, and the values rise with that order for every field but
 * notification_template_icon_bg, which carries the highest value. No constant changes after
 * declaration; the only run-time state is the probe array that $jacocoInit fetches once and
 * caches, and that the constructor marks.
 */
package com.caltevia.android;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Final, so it cannot be subclassed; every member is static except the public no-argument
 * constructor, and no constant depends on an instance existing. Java treats each field as a
 * constant variable, so other classes take its value when they are compiled, and editing a number
 * here does not reach classes that are not recompiled.
 */
public final class R$drawable {
    /**
     * The abc_ entries run from 2130837504 up to 2130837562 at abc_textfield_search_material, 59
     * names in text order with each value one above the last. Inserting a new name at its sorted
     * place here would shift every later value in the class up by one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
    public static final int abc_btn_borderless_material = 2130837505;
    public static final int abc_btn_check_material = 2130837506;
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
    public static final int abc_btn_default_mtrl_shape = 2130837509;
    public static final int abc_btn_radio_material = 2130837510;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
    /**
     * abc_cab_background_internal_bg sorts before abc_cab_background_top_material because "i"
     * precedes "t", so it takes 2130837517 and the two _top_ entries follow at 2130837518 and
     * 2130837519.
     */
    public static final int abc_cab_background_internal_bg = 2130837517;
    public static final int abc_cab_background_top_material = 2130837518;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
    public static final int abc_dialog_material_background_dark = 2130837520;
    public static final int abc_dialog_material_background_light = 2130837521;
    public static final int abc_edit_text_material = 2130837522;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
    public static final int abc_ic_clear_mtrl_alpha = 2130837524;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
    public static final int abc_item_background_holo_dark = 2130837535;
    public static final int abc_item_background_holo_light = 2130837536;
    public static final int abc_list_divider_mtrl_alpha = 2130837537;
    public static final int abc_list_focused_holo = 2130837538;
    public static final int abc_list_longpressed_holo = 2130837539;
    public static final int abc_list_pressed_holo_dark = 2130837540;
    public static final int abc_list_pressed_holo_light = 2130837541;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
    public static final int abc_list_selector_background_transition_holo_light = 2130837543;
    public static final int abc_list_selector_disabled_holo_dark = 2130837544;
    public static final int abc_list_selector_disabled_holo_light = 2130837545;
    public static final int abc_list_selector_holo_dark = 2130837546;
    public static final int abc_list_selector_holo_light = 2130837547;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
    public static final int abc_popup_background_mtrl_mult = 2130837549;
    public static final int abc_ratingbar_full_material = 2130837550;
    public static final int abc_spinner_mtrl_am_alpha = 2130837551;
    public static final int abc_spinner_textfield_background_material = 2130837552;
    public static final int abc_switch_thumb_material = 2130837553;
    public static final int abc_switch_track_mtrl_alpha = 2130837554;
    public static final int abc_tab_indicator_material = 2130837555;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
    public static final int abc_text_cursor_mtrl_alpha = 2130837557;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
    public static final int abc_textfield_default_mtrl_alpha = 2130837559;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
    public static final int abc_textfield_search_material = 2130837562;
    /**
     * background_tab opens the block after abc_ at 2130837563, one past the last abc_ value, so
     * the numbering carries straight across name prefixes instead of restarting for each group.
     */
    public static final int background_tab = 2130837563;
    public static final int bg_actionbar = 2130837564;
    public static final int bg_actionbar_button = 2130837565;
    public static final int bg_actionbar_gradient = 2130837566;
    public static final int bg_avatar_frame = 2130837567;
    public static final int bg_blue = 2130837568;
    public static final int bg_blue_big_corner = 2130837569;
    public static final int bg_blue_stroke = 2130837570;
    public static final int bg_bordered_field = 2130837571;
    public static final int bg_bordered_field_for_button_item = 2130837572;
    public static final int bg_bordered_field_no_bottom = 2130837573;
    public static final int bg_bottom_dash_border = 2130837574;
    public static final int bg_bottom_slit_border = 2130837575;
    public static final int bg_bubble = 2130837576;
    public static final int bg_dictitem = 2130837577;
    public static final int bg_dictitem_parent = 2130837578;
    public static final int bg_experience = 2130837579;
    public static final int bg_female = 2130837580;
    public static final int bg_field = 2130837581;
    public static final int bg_filter = 2130837582;
    public static final int bg_filter_female = 2130837583;
    public static final int bg_filter_male = 2130837584;
    public static final int bg_grey_blue = 2130837585;
    public static final int bg_input_content = 2130837586;
    public static final int bg_input_password = 2130837587;
    public static final int bg_male = 2130837588;
    public static final int bg_map_searchview = 2130837589;
    public static final int bg_material_item = 2130837590;
    public static final int bg_message_row = 2130837591;
    public static final int bg_red = 2130837592;
    public static final int bg_score_seek_bar = 2130837593;
    public static final int bg_search_view = 2130837594;
    public static final int bg_search_view_with_transparent_black = 2130837595;
    /**
     * The four segment drawables take 2130837596 to 2130837599 in text order: left_h, left_n,
     * right_h, right_n, so within each side the _h name sits one below its _n partner.
     */
    public static final int bg_segment_left_h = 2130837596;
    public static final int bg_segment_left_n = 2130837597;
    public static final int bg_segment_right_h = 2130837598;
    public static final int bg_segment_right_n = 2130837599;
    public static final int bg_single = 2130837600;
    public static final int bg_splash = 2130837601;
    public static final int bg_tab_h = 2130837602;
    public static final int bg_tab_n = 2130837603;
    public static final int bg_tag_item = 2130837604;
    public static final int bg_tag_transparent = 2130837605;
    public static final int bg_type_active = 2130837606;
    public static final int bg_type_n = 2130837607;
    public static final int bg_usercenter = 2130837608;
    public static final int border_slit = 2130837609;
    public static final int bottom_dash_border_long = 2130837610;
    public static final int bottom_dash_border_short = 2130837611;
    public static final int btn_dot = 2130837612;
    public static final int btn_ellipse = 2130837613;
    public static final int btn_nav = 2130837614;
    public static final int btn_primary = 2130837615;
    public static final int btn_primary_big = 2130837616;
    public static final int btn_qq_landing = 2130837617;
    public static final int btn_qq_signin = 2130837618;
    public static final int btn_red = 2130837619;
    public static final int btn_red_big = 2130837620;
    /**
     * btn_segment_left and btn_segment_right, at 2130837621 and 2130837622, are separate entries
     * from the bg_segment_ four; nothing in the numbers ties them together beyond their place in
     * the sorted list.
     */
    public static final int btn_segment_left = 2130837621;
    public static final int btn_segment_right = 2130837622;
    public static final int btn_transparent = 2130837623;
    public static final int btn_transparent_blue = 2130837624;
    public static final int btn_wechat_landing = 2130837625;
    public static final int btn_wechat_signin = 2130837626;
    public static final int camera = 2130837627;
    public static final int check = 2130837628;
    public static final int checkbox_marked = 2130837629;
    public static final int clip_refresh_header_container = 2130837630;
    public static final int delete = 2130837631;
    public static final int delete_expression = 2130837632;
    public static final int dialog_bottom = 2130837633;
    public static final int dialog_top = 2130837634;
    /**
     * The ease_ block spans 2130837635 to 2130837767, 133 names. Its frame sets use two-digit
     * suffixes, so text order equals numeric order and values rise with the frame number.
     */
    public static final int ease_app_panel_video_icon = 2130837635;
    public static final int ease_appitem_del_btn_normal = 2130837636;
    public static final int ease_appitem_del_btn_pressed = 2130837637;
    public static final int ease_back = 2130837638;
    public static final int ease_blue_add = 2130837639;
    public static final int ease_btn_blue_normal_shape = 2130837640;
    public static final int ease_btn_blue_pressed_shape = 2130837641;
    public static final int ease_btn_blue_selector = 2130837642;
    public static final int ease_btn_cancel_bj = 2130837643;
    public static final int ease_btn_cancel_normal_shape = 2130837644;
    public static final int ease_btn_cancel_pressed_shape = 2130837645;
    public static final int ease_chat_edit_normal = 2130837646;
    public static final int ease_chat_face_normal = 2130837647;
    public static final int ease_chat_face_pressed = 2130837648;
    public static final int ease_chat_image_normal = 2130837649;
    public static final int ease_chat_image_pressed = 2130837650;
    public static final int ease_chat_image_selector = 2130837651;
    public static final int ease_chat_item_file = 2130837652;
    public static final int ease_chat_location_normal = 2130837653;
    public static final int ease_chat_location_pressed = 2130837654;
    public static final int ease_chat_location_selector = 2130837655;
    public static final int ease_chat_press_speak_btn = 2130837656;
    public static final int ease_chat_press_speak_btn_normal = 2130837657;
    public static final int ease_chat_press_speak_btn_pressed = 2130837658;
    public static final int ease_chat_send_btn_normal = 2130837659;
    public static final int ease_chat_send_btn_pressed = 2130837660;
    public static final int ease_chat_send_btn_selector = 2130837661;
    public static final int ease_chat_takepic_normal = 2130837662;
    public static final int ease_chat_takepic_pressed = 2130837663;
    public static final int ease_chat_takepic_selector = 2130837664;
    public static final int ease_chat_video_call_receive = 2130837665;
    public static final int ease_chat_video_call_self = 2130837666;
    public static final int ease_chat_video_mask_to = 2130837667;
    public static final int ease_chat_voice_call_receive = 2130837668;
    public static final int ease_chat_voice_call_self = 2130837669;
    public static final int ease_chatfrom_bg = 2130837670;
    public static final int ease_chatfrom_bg_focused = 2130837671;
    public static final int ease_chatfrom_bg_normal = 2130837672;
    /**
     * The base name ease_chatfrom_voice_playing sorts before its frames because it is a prefix of
     * them, so it holds 2130837673 and ease_chatfrom_voice_playing_f1 to _f3 follow at 2130837674
     * to 2130837676.
     */
    public static final int ease_chatfrom_voice_playing = 2130837673;
    public static final int ease_chatfrom_voice_playing_f1 = 2130837674;
    public static final int ease_chatfrom_voice_playing_f2 = 2130837675;
    public static final int ease_chatfrom_voice_playing_f3 = 2130837676;
    public static final int ease_chatting_biaoqing_btn_enable = 2130837677;
    public static final int ease_chatting_biaoqing_btn_normal = 2130837678;
    public static final int ease_chatting_setmode_keyboard_btn = 2130837679;
    public static final int ease_chatting_setmode_keyboard_btn_normal = 2130837680;
    public static final int ease_chatting_setmode_keyboard_btn_pressed = 2130837681;
    public static final int ease_chatting_setmode_voice_btn = 2130837682;
    public static final int ease_chatting_setmode_voice_btn_normal = 2130837683;
    public static final int ease_chatting_setmode_voice_btn_pressed = 2130837684;
    public static final int ease_chatto_bg = 2130837685;
    public static final int ease_chatto_bg_focused = 2130837686;
    public static final int ease_chatto_bg_normal = 2130837687;
    public static final int ease_chatto_voice_playing = 2130837688;
    public static final int ease_chatto_voice_playing_f1 = 2130837689;
    public static final int ease_chatto_voice_playing_f2 = 2130837690;
    public static final int ease_chatto_voice_playing_f3 = 2130837691;
    public static final int ease_close_icon = 2130837692;
    public static final int ease_common_tab_bg = 2130837693;
    public static final int ease_contact_list_normal = 2130837694;
    public static final int ease_contact_list_selected = 2130837695;
    public static final int ease_conversation_normal = 2130837696;
    public static final int ease_conversation_selected = 2130837697;
    public static final int ease_default_avatar = 2130837698;
    public static final int ease_default_expression = 2130837699;
    public static final int ease_default_image = 2130837700;
    public static final int ease_delete_expression = 2130837701;
    public static final int ease_dot_emojicon_selected = 2130837702;
    public static final int ease_dot_emojicon_unselected = 2130837703;
    public static final int ease_dx_checkbox_gray_on = 2130837704;
    public static final int ease_dx_checkbox_off = 2130837705;
    public static final int ease_dx_checkbox_on = 2130837706;
    public static final int ease_edit_text_bg = 2130837707;
    public static final int ease_group_icon = 2130837708;
    public static final int ease_groups_icon = 2130837709;
    public static final int ease_ic_launcher = 2130837710;
    public static final int ease_icon_marka = 2130837711;
    public static final int ease_input_bar_bg_active = 2130837712;
    public static final int ease_input_bar_bg_normal = 2130837713;
    public static final int ease_location_msg = 2130837714;
    public static final int ease_login_error_icon = 2130837715;
    public static final int ease_mm_listitem = 2130837716;
    public static final int ease_mm_listitem_disable = 2130837717;
    public static final int ease_mm_listitem_grey = 2130837718;
    public static final int ease_mm_listitem_grey_normal = 2130837719;
    public static final int ease_mm_listitem_pressed = 2130837720;
    public static final int ease_mm_listitem_simple = 2130837721;
    public static final int ease_mm_title_back = 2130837722;
    public static final int ease_mm_title_remove = 2130837723;
    public static final int ease_msg_state_fail_resend = 2130837724;
    public static final int ease_msg_state_fail_resend_pressed = 2130837725;
    public static final int ease_msg_state_failed_resend = 2130837726;
    public static final int ease_new_friends_icon = 2130837727;
    public static final int ease_open_icon = 2130837728;
    /**
     * ease_record_animate_01 to _14 hold 2130837729 to 2130837742; the leading zero keeps _02 to
     * _09 ahead of _10, so frame n is 2130837728 plus n, for example _07 at 2130837735.
     */
    public static final int ease_record_animate_01 = 2130837729;
    public static final int ease_record_animate_02 = 2130837730;
    public static final int ease_record_animate_03 = 2130837731;
    public static final int ease_record_animate_04 = 2130837732;
    public static final int ease_record_animate_05 = 2130837733;
    public static final int ease_record_animate_06 = 2130837734;
    public static final int ease_record_animate_07 = 2130837735;
    public static final int ease_record_animate_08 = 2130837736;
    public static final int ease_record_animate_09 = 2130837737;
    public static final int ease_record_animate_10 = 2130837738;
    public static final int ease_record_animate_11 = 2130837739;
    public static final int ease_record_animate_12 = 2130837740;
    public static final int ease_record_animate_13 = 2130837741;
    public static final int ease_record_animate_14 = 2130837742;
    public static final int ease_record_delete = 2130837743;
    public static final int ease_recording_hint_bg = 2130837744;
    public static final int ease_recording_text_hint_bg = 2130837745;
    public static final int ease_seabar_input = 2130837746;
    public static final int ease_search_bar_icon_normal = 2130837747;
    public static final int ease_search_clear = 2130837748;
    public static final int ease_search_clear_normal = 2130837749;
    public static final int ease_search_clear_pressed = 2130837750;
    public static final int ease_settings_normal = 2130837751;
    public static final int ease_settings_selected = 2130837752;
    public static final int ease_show_head_toast_bg = 2130837753;
    public static final int ease_sidebar_background_pressed = 2130837754;
    public static final int ease_slidetab_bg_press = 2130837755;
    public static final int ease_timestampe_bg = 2130837756;
    public static final int ease_to_group_details_normal = 2130837757;
    public static final int ease_type_select_btn = 2130837758;
    public static final int ease_type_select_btn_nor = 2130837759;
    public static final int ease_type_select_btn_pressed = 2130837760;
    public static final int ease_unread_count_bg = 2130837761;
    public static final int ease_unread_dot = 2130837762;
    public static final int ease_video_download_btn_nor = 2130837763;
    public static final int ease_video_play_btn_small_nor = 2130837764;
    public static final int ease_video_recorder_start_btn = 2130837765;
    public static final int ease_video_recorder_stop_btn = 2130837766;
    public static final int ease_voice_unread = 2130837767;
    /**
     * The ee_ suffixes have no leading zero, so the 35 names sort as text: ee_1, ee_10 to ee_19,
     * ee_2, ee_20 and so on. Values follow that text order, not the numeric one: ee_1 is
     * 2130837768 and ee_10 is 2130837769, so adding one to ee_1 lands on ee_10, not ee_2.
     */
    public static final int ee_1 = 2130837768;
    public static final int ee_10 = 2130837769;
    public static final int ee_11 = 2130837770;
    public static final int ee_12 = 2130837771;
    public static final int ee_13 = 2130837772;
    public static final int ee_14 = 2130837773;
    public static final int ee_15 = 2130837774;
    public static final int ee_16 = 2130837775;
    public static final int ee_17 = 2130837776;
    public static final int ee_18 = 2130837777;
    public static final int ee_19 = 2130837778;
    /**
     * ee_2 is 2130837779, eleven above ee_1, because the ten entries ee_10 to ee_19 come between
     * them in text order.
     */
    public static final int ee_2 = 2130837779;
    public static final int ee_20 = 2130837780;
    public static final int ee_21 = 2130837781;
    public static final int ee_22 = 2130837782;
    public static final int ee_23 = 2130837783;
    public static final int ee_24 = 2130837784;
    public static final int ee_25 = 2130837785;
    public static final int ee_26 = 2130837786;
    public static final int ee_27 = 2130837787;
    public static final int ee_28 = 2130837788;
    public static final int ee_29 = 2130837789;
    /**
     * ee_3 is 2130837790, eleven above ee_2, since ee_20 to ee_29 come between; after it only
     * ee_30 to ee_35 intervene, so ee_4 is seven higher at 2130837797 and ee_4 to ee_9 then step
     * by one up to 2130837802.
     */
    public static final int ee_3 = 2130837790;
    public static final int ee_30 = 2130837791;
    public static final int ee_31 = 2130837792;
    public static final int ee_32 = 2130837793;
    public static final int ee_33 = 2130837794;
    public static final int ee_34 = 2130837795;
    public static final int ee_35 = 2130837796;
    public static final int ee_4 = 2130837797;
    public static final int ee_5 = 2130837798;
    public static final int ee_6 = 2130837799;
    public static final int ee_7 = 2130837800;
    public static final int ee_8 = 2130837801;
    public static final int ee_9 = 2130837802;
    public static final int fab_background = 2130837803;
    public static final int handle = 2130837804;
    /**
     * Sizes such as 24dp and 48dp appear only in the names; each variant is its own entry, so
     * ic_delete_black_24dp at 2130837809 and ic_delete_grey600_24dp at 2130837810 are distinct
     * values.
     */
    public static final int ic_broken_image_black_48dp = 2130837805;
    public static final int ic_camera_black_48dp = 2130837806;
    public static final int ic_camera_grey600_48dp = 2130837807;
    public static final int ic_checkbox_blank_grey600_24dp = 2130837808;
    public static final int ic_delete_black_24dp = 2130837809;
    public static final int ic_delete_grey600_24dp = 2130837810;
    public static final int ic_delete_white_24dp = 2130837811;
    public static final int ic_launcher = 2130837812;
    public static final int ic_photo_black_48dp = 2130837813;
    /**
     * The ico_ block runs from 2130837814 to 2130837891. Variant suffixes come last in each name,
     * so in this list the variants of one icon sit side by side, for example ico_chat_h,
     * ico_chat_n and ico_chat_w at 2130837821 to 2130837823.
     */
    public static final int ico_add = 2130837814;
    public static final int ico_add_101dp = 2130837815;
    public static final int ico_back = 2130837816;
    public static final int ico_back_white = 2130837817;
    public static final int ico_board_h = 2130837818;
    public static final int ico_board_n = 2130837819;
    public static final int ico_building = 2130837820;
    public static final int ico_chat_h = 2130837821;
    public static final int ico_chat_n = 2130837822;
    public static final int ico_chat_w = 2130837823;
    public static final int ico_clear = 2130837824;
    public static final int ico_clock = 2130837825;
    public static final int ico_coffee = 2130837826;
    public static final int ico_create_close = 2130837827;
    public static final int ico_create_requirement = 2130837828;
    public static final int ico_create_skill = 2130837829;
    public static final int ico_date = 2130837830;
    public static final int ico_empty_requirement_list = 2130837831;
    public static final int ico_empty_search_result = 2130837832;
    public static final int ico_empty_skill_list = 2130837833;
    public static final int ico_empty_user_list = 2130837834;
    public static final int ico_eye = 2130837835;
    /**
     * ico_female sorts ahead of its suffixed forms as their prefix, so it takes 2130837836 and
     * ico_female_h, _n and _w follow at 2130837837 to 2130837839; ico_male and its forms repeat
     * the pattern at 2130837860 to 2130837863.
     */
    public static final int ico_female = 2130837836;
    public static final int ico_female_h = 2130837837;
    public static final int ico_female_n = 2130837838;
    public static final int ico_female_w = 2130837839;
    public static final int ico_football = 2130837840;
    public static final int ico_footprint = 2130837841;
    public static final int ico_gear = 2130837842;
    public static final int ico_gender = 2130837843;
    public static final int ico_heart = 2130837844;
    public static final int ico_heart_w = 2130837845;
    public static final int ico_heart_w_full = 2130837846;
    public static final int ico_home = 2130837847;
    public static final int ico_id_card = 2130837848;
    public static final int ico_img_upload = 2130837849;
    public static final int ico_key = 2130837850;
    public static final int ico_loading = 2130837851;
    public static final int ico_loading_bg = 2130837852;
    public static final int ico_loading_progress = 2130837853;
    public static final int ico_lock = 2130837854;
    public static final int ico_mag = 2130837855;
    public static final int ico_mag_h = 2130837856;
    public static final int ico_mag_n = 2130837857;
    public static final int ico_mail_opened = 2130837858;
    public static final int ico_mail_w = 2130837859;
    public static final int ico_male = 2130837860;
    public static final int ico_male_h = 2130837861;
    public static final int ico_male_n = 2130837862;
    public static final int ico_male_w = 2130837863;
    public static final int ico_meter = 2130837864;
    public static final int ico_mobile = 2130837865;
    /**
     * ico_mod0 to ico_mod3 have one-digit suffixes, so text order matches numeric order and the
     * four values 2130837866 to 2130837869 step by one.
     */
    public static final int ico_mod0 = 2130837866;
    public static final int ico_mod1 = 2130837867;
    public static final int ico_mod2 = 2130837868;
    public static final int ico_mod3 = 2130837869;
    public static final int ico_monitor = 2130837870;
    public static final int ico_next_grey = 2130837871;
    public static final int ico_next_white = 2130837872;
    public static final int ico_notepad = 2130837873;
    public static final int ico_paint = 2130837874;
    public static final int ico_panel = 2130837875;
    public static final int ico_pc_chart = 2130837876;
    public static final int ico_pen = 2130837877;
    public static final int ico_people = 2130837878;
    public static final int ico_people_w = 2130837879;
    public static final int ico_phone = 2130837880;
    public static final int ico_plus = 2130837881;
    public static final int ico_qq_h = 2130837882;
    public static final int ico_qq_n = 2130837883;
    public static final int ico_road_sign = 2130837884;
    public static final int ico_sign = 2130837885;
    public static final int ico_tick = 2130837886;
    public static final int ico_user_h = 2130837887;
    public static final int ico_user_n = 2130837888;
    public static final int ico_wallet = 2130837889;
    public static final int ico_wechat_h = 2130837890;
    public static final int ico_wechat_n = 2130837891;
    /**
     * Every icon_ name sorts after every ico_ name because "n" follows "_" in character order, so
     * icon_delete_image comes after ico_wechat_n and takes 2130837892.
     */
    public static final int icon_delete_image = 2130837892;
    public static final int icon_gcoding = 2130837893;
    public static final int icon_position = 2130837894;
    public static final int icon_position_active = 2130837895;
    public static final int icon_position_big = 2130837896;
    public static final int icon_to_profile = 2130837897;
    public static final int im_sub_nav = 2130837898;
    public static final int img_border_with_corner = 2130837899;
    public static final int img_border_with_space = 2130837900;
    /**
     * intro1 to intro3 take 2130837901 to 2130837903, one apart and in the order of their digits.
     */
    public static final int intro1 = 2130837901;
    public static final int intro2 = 2130837902;
    public static final int intro3 = 2130837903;
    public static final int kedu = 2130837904;
    public static final int kedu_repeat = 2130837905;
    public static final int landing = 2130837906;
    public static final int lead_bottom = 2130837907;
    public static final int lead_top = 2130837908;
    public static final int logo_statusbar = 2130837909;
    /**
     * notification_template_icon_bg sits by name between logo_statusbar at 2130837909 and num_bg
     * at 2130837910, yet holds 2130837925, one above txt_create_skill. Its value is the largest in
     * the class, so values do not rise strictly down the list, and nothing that reads these fields
     * may assume they do.
     */
    public static final int notification_template_icon_bg = 2130837925;
    /**
     * num_bg resumes the run at 2130837910, directly after logo_statusbar, so this one entry is
     * the only one out of sequence and no value is skipped or repeated.
     */
    public static final int num_bg = 2130837910;
    public static final int ph_avatar = 2130837911;
    public static final int ph_image = 2130837912;
    public static final int photo_bg = 2130837913;
    public static final int photo_checkbox_bg = 2130837914;
    public static final int pulltorefresh = 2130837915;
    public static final int refresh_header_container = 2130837916;
    public static final int refresh_header_content = 2130837917;
    public static final int refresh_hint = 2130837918;
    public static final int snackbar_background = 2130837919;
    public static final int splash = 2130837920;
    public static final int tab_userinfo = 2130837921;
    public static final int txt_create_popup = 2130837922;
    public static final int txt_create_requirement = 2130837923;
    /**
     * txt_create_skill ends the list at 2130837924; together with 2130837925 above, the 422
     * constants fill the range from 2130837504 with no gaps.
     */
    public static final int txt_create_skill = 2130837924;
    /**
     * JaCoCo probe array for this class; it starts null and $jacocoInit fills it on first use.
     * Being static, one array serves every instance, and only index 0 is written here.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Returns the probe array, asking the JaCoCo offline runtime for it on the first call and
     * returning the cached array on every later call.
     */
    private static boolean[] $jacocoInit() {
        // Reads the field once into a local, so the null check and the return work on the same
        // reference.
        boolean[] zArr = $jacocoData;
        // Non-null means an earlier call already fetched and stored the probes.
        if (zArr != null) {
            return zArr;
        }
        // Passes a fixed class id, the slash-separated class name and a probe count of 1; that
        // single probe covers index 0, the only slot the constructor writes.
        boolean[] probes = Offline.getProbes(-239750170268220955L, "com/caltevia/android/R$drawable", 1);
        // Stores the array so the next call takes the early return above.
        $jacocoData = probes;
        return probes;
    }

    /**
     * Does no setup beyond recording coverage: it marks probe 0, which shows whether the class was
     * ever instantiated. Reading the constants does not run this, as they are static and need no
     * instance.
     */
    public R$drawable() {
        // The first instantiation triggers the fetch in $jacocoInit; each later one sets the same
        // slot to true again, which leaves the array unchanged.
        $jacocoInit()[0] = true;
    }
}
