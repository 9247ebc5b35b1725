/*
 * Maps 239 layout names to fixed integer identifiers, plus the same lazily fetched coverage probe
 * array used by the other constant classes. Callers read the constants statically and never need
 * an instance; the constructor only pulls the probe array through $jacocoInit and marks probe 0.
 * The values run from 2130968576 to 2130968814 and do not overlap the integer, menu or mipmap
 * identifiers declared alongside, so a number alone tells which of these classes it came from.
 */
package com.caltevia.android;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * The class is final, so it cannot be subclassed, but its public constructor still lets it be
 * instantiated, which has no effect beyond coverage recording.
 */
public final class R$layout {
    /**
     * Shared by every call to $jacocoInit in this class; it stays null until the first call stores
     * the array returned by Offline.getProbes.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Values follow declaration order exactly: each line is one more than the line above, so a
     * constant's value is 2130968576 plus its position counted from zero. For example,
     * activity_change_password sits 25 places down and holds 2130968601. Because these are
     * compile-time constants, users embed the numbers directly, so any renumbering reaches them
     * only after they are recompiled. The 25 abc_ entries occupy 2130968576 through 2130968600.
     */
    public static final int abc_action_bar_title_item = 2130968576;
    public static final int abc_action_bar_up_container = 2130968577;
    public static final int abc_action_bar_view_list_nav_layout = 2130968578;
    public static final int abc_action_menu_item_layout = 2130968579;
    public static final int abc_action_menu_layout = 2130968580;
    public static final int abc_action_mode_bar = 2130968581;
    public static final int abc_action_mode_close_item_material = 2130968582;
    public static final int abc_activity_chooser_view = 2130968583;
    public static final int abc_activity_chooser_view_list_item = 2130968584;
    public static final int abc_alert_dialog_material = 2130968585;
    public static final int abc_dialog_title_material = 2130968586;
    public static final int abc_expanded_menu_layout = 2130968587;
    public static final int abc_list_menu_item_checkbox = 2130968588;
    public static final int abc_list_menu_item_icon = 2130968589;
    public static final int abc_list_menu_item_layout = 2130968590;
    public static final int abc_list_menu_item_radio = 2130968591;
    public static final int abc_popup_menu_item_layout = 2130968592;
    public static final int abc_screen_content_include = 2130968593;
    public static final int abc_screen_simple = 2130968594;
    public static final int abc_screen_simple_overlay_action_mode = 2130968595;
    public static final int abc_screen_toolbar = 2130968596;
    public static final int abc_search_dropdown_item_icons_2line = 2130968597;
    public static final int abc_search_view = 2130968598;
    public static final int abc_select_dialog_material = 2130968599;
    public static final int abc_simple_dropdown_hint = 2130968600;
    /**
     * The 35 activity_ entries take 2130968601 through 2130968635. activity_list at 2130968612 and
     * activity_list_v2 at 2130968613 are separate identifiers, so calling code picking one or the
     * other passes distinct values rather than variants of one.
     */
    public static final int activity_change_password = 2130968601;
    public static final int activity_date_editor = 2130968602;
    public static final int activity_dict = 2130968603;
    public static final int activity_easy_list = 2130968604;
    public static final int activity_flow = 2130968605;
    public static final int activity_forgot_password = 2130968606;
    public static final int activity_forward = 2130968607;
    public static final int activity_fragment_box = 2130968608;
    public static final int activity_fragment_box_with_toolbar = 2130968609;
    public static final int activity_image_browser = 2130968610;
    public static final int activity_landing = 2130968611;
    public static final int activity_list = 2130968612;
    public static final int activity_list_v2 = 2130968613;
    public static final int activity_main = 2130968614;
    public static final int activity_my_profile = 2130968615;
    public static final int activity_photo_pager = 2130968616;
    public static final int activity_photo_picker = 2130968617;
    public static final int activity_profile = 2130968618;
    public static final int activity_requirement = 2130968619;
    public static final int activity_requirement_form = 2130968620;
    public static final int activity_search = 2130968621;
    public static final int activity_search_list = 2130968622;
    public static final int activity_search_user = 2130968623;
    public static final int activity_settings = 2130968624;
    public static final int activity_sign_in = 2130968625;
    public static final int activity_sign_up = 2130968626;
    public static final int activity_skill = 2130968627;
    public static final int activity_skill_form = 2130968628;
    public static final int activity_splash = 2130968629;
    public static final int activity_text_editor = 2130968630;
    public static final int activity_user_requirement_list = 2130968631;
    public static final int activity_user_skill_list = 2130968632;
    public static final int activity_userinfo_detail_form = 2130968633;
    public static final int activity_userinfo_form = 2130968634;
    public static final int activity_view_pager = 2130968635;
    /**
     * Single entry at 2130968636, declared between the activity_ and design_ blocks.
     */
    public static final int default_swiperefresh_head_layout = 2130968636;
    /**
     * The five design_ entries hold 2130968637 through 2130968641; design_navigation_item and its
     * _header, _separator and _subheader forms each get a value of their own.
     */
    public static final int design_navigation_item = 2130968637;
    public static final int design_navigation_item_header = 2130968638;
    public static final int design_navigation_item_separator = 2130968639;
    public static final int design_navigation_item_subheader = 2130968640;
    public static final int design_navigation_menu = 2130968641;
    /**
     * The ease_ block is the largest, with 49 entries from 2130968642 to 2130968690. Received and
     * sent rows are declared in two runs of nine, so ease_row_received_message is 2130968664 and
     * its sent counterpart ease_row_sent_message is 2130968673, exactly nine apart.
     */
    public static final int ease_activity_baidumap = 2130968642;
    public static final int ease_activity_show_big_image = 2130968643;
    public static final int ease_activity_show_file = 2130968644;
    public static final int ease_alert_dialog = 2130968645;
    public static final int ease_chat_menu_item = 2130968646;
    public static final int ease_chat_message_list = 2130968647;
    public static final int ease_commom_back_btn = 2130968648;
    public static final int ease_conversation_item = 2130968649;
    public static final int ease_emojicon = 2130968650;
    public static final int ease_expression_gridview = 2130968651;
    public static final int ease_fragment_chat = 2130968652;
    public static final int ease_fragment_contact_list = 2130968653;
    public static final int ease_fragment_conversation_list = 2130968654;
    public static final int ease_layout_chat_primary_menu = 2130968655;
    public static final int ease_layout_emojicon_menu = 2130968656;
    public static final int ease_row_big_expression = 2130968657;
    public static final int ease_row_chat_history = 2130968658;
    public static final int ease_row_contact = 2130968659;
    public static final int ease_row_expression = 2130968660;
    public static final int ease_row_received_bigexpression = 2130968661;
    public static final int ease_row_received_file = 2130968662;
    public static final int ease_row_received_location = 2130968663;
    public static final int ease_row_received_message = 2130968664;
    public static final int ease_row_received_picture = 2130968665;
    public static final int ease_row_received_video = 2130968666;
    public static final int ease_row_received_video_call = 2130968667;
    public static final int ease_row_received_voice = 2130968668;
    public static final int ease_row_received_voice_call = 2130968669;
    public static final int ease_row_sent_bigexpression = 2130968670;
    public static final int ease_row_sent_file = 2130968671;
    public static final int ease_row_sent_location = 2130968672;
    public static final int ease_row_sent_message = 2130968673;
    public static final int ease_row_sent_picture = 2130968674;
    public static final int ease_row_sent_video = 2130968675;
    public static final int ease_row_sent_video_call = 2130968676;
    public static final int ease_row_sent_voice = 2130968677;
    public static final int ease_row_sent_voice_call = 2130968678;
    public static final int ease_scroll_tab_item = 2130968679;
    public static final int ease_search_bar = 2130968680;
    public static final int ease_search_bar_with_padding = 2130968681;
    public static final int ease_showvideo_activity = 2130968682;
    public static final int ease_widget_chat_input_menu = 2130968683;
    public static final int ease_widget_chat_primary_menu = 2130968684;
    public static final int ease_widget_contact_list = 2130968685;
    public static final int ease_widget_emojicon = 2130968686;
    public static final int ease_widget_emojicon_tab_bar = 2130968687;
    public static final int ease_widget_switch_button = 2130968688;
    public static final int ease_widget_title_bar = 2130968689;
    public static final int ease_widget_voice_recorder = 2130968690;
    /**
     * easemob_ and easyui_ follow the whole ease_ block, taking 2130968691 and 2130968692.
     */
    public static final int easemob_login_failed_picker_content = 2130968691;
    public static final int easyui_easylist_layout = 2130968692;
    /**
     * Sixteen fragment_ entries run from 2130968693 to 2130968708. fragment_map_view (2130968702)
     * and fragment_map_view_with_list (2130968703) are adjacent but independent values.
     */
    public static final int fragment_chat_main = 2130968693;
    public static final int fragment_contact_list = 2130968694;
    public static final int fragment_conversation = 2130968695;
    public static final int fragment_conversation_list = 2130968696;
    public static final int fragment_easy_list = 2130968697;
    public static final int fragment_image = 2130968698;
    public static final int fragment_intro = 2130968699;
    public static final int fragment_list = 2130968700;
    public static final int fragment_list_v2 = 2130968701;
    public static final int fragment_map_view = 2130968702;
    public static final int fragment_map_view_with_list = 2130968703;
    public static final int fragment_photo_picker = 2130968704;
    public static final int fragment_requirement_main = 2130968705;
    public static final int fragment_search_result = 2130968706;
    public static final int fragment_user_center = 2130968707;
    public static final int fragment_user_discovery = 2130968708;
    /**
     * Two input_ entries at 2130968709 and 2130968710 are followed by two item_ entries and four
     * layout_ entries, ending at 2130968716.
     */
    public static final int input_password_picker_content = 2130968709;
    public static final int input_remark_picker_content = 2130968710;
    public static final int item_directory = 2130968711;
    public static final int item_photo = 2130968712;
    public static final int layout_snackbar = 2130968713;
    public static final int layout_snackbar_include = 2130968714;
    public static final int layout_tab_icon = 2130968715;
    public static final int layout_tab_text = 2130968716;
    /**
     * The 30 li_ entries span 2130968717 to 2130968746. li_image_75x75 and li_image_fullsize are
     * distinct values, 2130968723 and 2130968724.
     */
    public static final int li_button_item = 2130968717;
    public static final int li_dict_item = 2130968718;
    public static final int li_dict_item_parent = 2130968719;
    public static final int li_filter_item = 2130968720;
    public static final int li_flow_item = 2130968721;
    public static final int li_flow_item_small = 2130968722;
    public static final int li_image_75x75 = 2130968723;
    public static final int li_image_fullsize = 2130968724;
    public static final int li_item_my_requirement = 2130968725;
    public static final int li_load_more = 2130968726;
    public static final int li_my_requirement = 2130968727;
    public static final int li_my_skill = 2130968728;
    public static final int li_new_item = 2130968729;
    public static final int li_poi = 2130968730;
    public static final int li_requirement = 2130968731;
    public static final int li_requirement_application = 2130968732;
    public static final int li_requirement_detail = 2130968733;
    public static final int li_search_result_header = 2130968734;
    public static final int li_skill_search_result = 2130968735;
    public static final int li_space = 2130968736;
    public static final int li_user = 2130968737;
    public static final int li_user_requirement = 2130968738;
    public static final int li_user_search_result = 2130968739;
    public static final int li_user_with_skill = 2130968740;
    public static final int li_userinfo_1line = 2130968741;
    public static final int li_userinfo_header_item = 2130968742;
    public static final int li_userinfo_item = 2130968743;
    public static final int li_userinfo_photo_item = 2130968744;
    public static final int li_userinfo_skillandrequirement = 2130968745;
    public static final int li_userinfo_tags_item = 2130968746;
    /**
     * Eight notification_ entries, 2130968747 through 2130968754.
     */
    public static final int notification_media_action = 2130968747;
    public static final int notification_media_cancel_action = 2130968748;
    public static final int notification_template_big_media = 2130968749;
    public static final int notification_template_big_media_narrow = 2130968750;
    public static final int notification_template_lines = 2130968751;
    public static final int notification_template_media = 2130968752;
    public static final int notification_template_part_chronometer = 2130968753;
    public static final int notification_template_part_time = 2130968754;
    /**
     * From here to type_picker_content, short groups and single names fill 2130968755 through
     * 2130968771 with no gap. This includes the four picker_ entries at 2130968756 to 2130968759
     * and the three refresh_ entries at 2130968761 to 2130968763.
     */
    public static final int one_button_picker_content = 2130968755;
    public static final int picker_birthday = 2130968756;
    public static final int picker_fragment_image_pager = 2130968757;
    public static final int picker_item_pager = 2130968758;
    public static final int picker_toolbar = 2130968759;
    public static final int popup_main = 2130968760;
    public static final int refresh_footer = 2130968761;
    public static final int refresh_header = 2130968762;
    public static final int refresh_header_common = 2130968763;
    public static final int select_dialog_item_material = 2130968764;
    public static final int select_dialog_multichoice_material = 2130968765;
    public static final int select_dialog_singlechoice_material = 2130968766;
    public static final int selection_picker_item = 2130968767;
    public static final int simple_picker = 2130968768;
    public static final int support_simple_spinner_dropdown_item = 2130968769;
    public static final int two_button_picker_content = 2130968770;
    public static final int type_picker_content = 2130968771;
    /**
     * The ui_ block closes the list with 43 entries, 2130968772 through 2130968814. ui_toolbar,
     * ui_toolbar_blue and ui_toolbar_filter hold 2130968800, 2130968801 and 2130968802.
     */
    public static final int ui_actionbar_title = 2130968772;
    public static final int ui_create = 2130968773;
    public static final int ui_empty_view = 2130968774;
    public static final int ui_experience = 2130968775;
    public static final int ui_female = 2130968776;
    public static final int ui_form_item = 2130968777;
    public static final int ui_form_item_clean = 2130968778;
    public static final int ui_form_item_image_list = 2130968779;
    public static final int ui_form_item_radio_group = 2130968780;
    public static final int ui_form_item_score_bar = 2130968781;
    public static final int ui_form_item_text = 2130968782;
    public static final int ui_form_item_text_clean = 2130968783;
    public static final int ui_form_num_people_need = 2130968784;
    public static final int ui_form_price_item = 2130968785;
    public static final int ui_gender = 2130968786;
    public static final int ui_last_item = 2130968787;
    public static final int ui_last_item_convesation = 2130968788;
    public static final int ui_load_more = 2130968789;
    public static final int ui_load_page = 2130968790;
    public static final int ui_male = 2130968791;
    public static final int ui_map_searchview = 2130968792;
    public static final int ui_marital = 2130968793;
    public static final int ui_namecard = 2130968794;
    public static final int ui_requirement_searchview = 2130968795;
    public static final int ui_settings_item = 2130968796;
    public static final int ui_skill_1line = 2130968797;
    public static final int ui_status = 2130968798;
    public static final int ui_tag = 2130968799;
    public static final int ui_toolbar = 2130968800;
    public static final int ui_toolbar_blue = 2130968801;
    public static final int ui_toolbar_filter = 2130968802;
    public static final int ui_type = 2130968803;
    public static final int ui_user_discovery_filter = 2130968804;
    public static final int ui_usercenter_item = 2130968805;
    public static final int ui_userinfo_horizontal = 2130968806;
    public static final int ui_userprofile_edit_gender_item = 2130968807;
    public static final int ui_userprofile_edit_intro_text = 2130968808;
    public static final int ui_userprofile_item = 2130968809;
    public static final int ui_userprofile_item2 = 2130968810;
    public static final int ui_userprofile_long_text = 2130968811;
    public static final int ui_userprofile_namecard_item = 2130968812;
    public static final int ui_userprofile_photo = 2130968813;
    /**
     * Highest layout value, 2130968814. It stays below the integer block's lowest value,
     * 2131361792, and above the lone mipmap value, 2130903040.
     */
    public static final int ui_userprofile_skillandrequirement_item = 2130968814;
    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // Reads the static field once into a local, so the null check and the return use the same
        // reference.
        boolean[] probes = $jacocoData;
        // Once the field has been set, calls skip the runtime lookup and return the cached array.
        if (probes == null) {
            // Passes the runtime a class identifier, this class's internal name and a probe count
            // of 1, so the array it hands back is sized for one probe, index 0.
            probes = Offline.getProbes(-1999415673832073095L, "com/caltevia/android/R$layout", 1);
            // Stores the array so the next instance created finds it already cached.
            $jacocoData = probes;
        }
        return probes;
    }

    public R$layout() {
        boolean[] $jacocoInit = $jacocoInit();
        // Sets the only probe this class requested, recording that the constructor ran; any index
        // above 0 would fall outside an array sized by the count of 1.
        $jacocoInit[0] = true;
    }
}
