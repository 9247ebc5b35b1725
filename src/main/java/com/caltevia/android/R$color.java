/*
 * Maps each color resource name used by the app to the integer ID under which the Android resource
 * system stores it, so code can pass these IDs to calls such as Resources.getColor or
 * ContextCompat.getColorStateList. Every field is a static final int with a constant initializer,
 * so the Java compiler copies the literal into any class that reads it, and the class holds no
 * state and needs no call order. The IDs follow the Android 0xPPTTEEEE layout: all share the high
 * half 0x7F0B, and the low half is an entry index running from 0x0000 to 0x00B8.
 */
package com.caltevia.android;

/**
 * Holds only constants, no instance state. An ID means something only against the resource table
 * it was assigned in. Passed to a table built from different resources, the same number resolves
 * to another entry or makes Resources throw NotFoundException.
 */
public final class R$color {
  /**
   * 2131427484 is 0x7F0B009C. Entry 0x9C opens a second block, 2131427484 to 2131427512, which
   * holds this name, the other abc_*_material text colors, the *_txt button colors, the txt_*
   * colors and a few others, so ID order does not follow name order across the class.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131427484;
  
  public static final int abc_background_cache_hint_selector_material_light = 2131427485;
  
  /**
   * abc_input_method_navigation_guard is 2131427329, one above the lowest ID in the class, which
   * belongs to picker_common_primary, so the lower block is numbered apart from the alphabetical
   * order of the fields.
   */
  public static final int abc_input_method_navigation_guard = 2131427329;
  
  public static final int abc_primary_text_disable_only_material_dark = 2131427486;
  
  public static final int abc_primary_text_disable_only_material_light = 2131427487;
  
  public static final int abc_primary_text_material_dark = 2131427488;
  
  public static final int abc_primary_text_material_light = 2131427489;
  
  /**
   * abc_search_url_text is 2131427490 (entry 0xA2), while its neighbours
   * abc_search_url_text_normal, _pressed and _selected are 2131427330 to 2131427332 (entries 0x02
   * to 0x04), so related names can sit far apart in number.
   */
  public static final int abc_search_url_text = 2131427490;
  
  public static final int abc_search_url_text_normal = 2131427330;
  
  public static final int abc_search_url_text_pressed = 2131427331;
  
  public static final int abc_search_url_text_selected = 2131427332;
  
  public static final int abc_secondary_text_material_dark = 2131427491;
  
  public static final int abc_secondary_text_material_light = 2131427492;
  
  public static final int accent_material_dark = 2131427333;
  
  public static final int accent_material_light = 2131427334;
  
  public static final int background_floating_material_dark = 2131427335;
  
  public static final int background_floating_material_light = 2131427336;
  
  public static final int background_material_dark = 2131427337;
  
  public static final int background_material_light = 2131427338;
  
  public static final int background_tab_pressed = 2131427339;
  
  public static final int bg_dictitem = 2131427340;
  
  public static final int bg_dictitem_h = 2131427341;
  
  public static final int bg_dictitem_parent = 2131427342;
  
  public static final int bg_dictitem_parent_h = 2131427343;
  
  public static final int bg_edit_text_transparent = 2131427493;
  
  public static final int black = 2131427344;
  
  public static final int black_deep = 2131427345;
  
  /**
   * Fields are ordered by ASCII name, where digits sort before capital letters, so blue_19 through
   * blue_86 come before blue_A5 and take IDs 2131427346 to 2131427352 in that order; the suffix is
   * part of the name and plays no role in the ID.
   */
  public static final int blue_19 = 2131427346;
  
  public static final int blue_21 = 2131427347;
  
  public static final int blue_22 = 2131427348;
  
  public static final int blue_39 = 2131427349;
  
  public static final int blue_5A = 2131427350;
  
  public static final int blue_86 = 2131427351;
  
  public static final int blue_A5 = 2131427352;
  
  public static final int border = 2131427353;
  
  public static final int bottom_bar_normal_bg = 2131427354;
  
  public static final int bottom_text_color_normal = 2131427355;
  
  public static final int bright_foreground_disabled_material_dark = 2131427356;
  
  public static final int bright_foreground_disabled_material_light = 2131427357;
  
  public static final int bright_foreground_inverse_material_dark = 2131427358;
  
  public static final int bright_foreground_inverse_material_light = 2131427359;
  
  public static final int bright_foreground_material_dark = 2131427360;
  
  public static final int bright_foreground_material_light = 2131427361;
  
  public static final int btn_answer_normal = 2131427362;
  
  public static final int btn_answer_pressed = 2131427363;
  
  public static final int btn_blue_grey_txt = 2131427494;
  
  public static final int btn_blue_normal = 2131427364;
  
  public static final int btn_blue_pressed = 2131427365;
  
  /**
   * btn_blue_txt (2131427495) and btn_blue_normal (2131427364) differ by 131 because the _txt
   * button names here fall in the upper block while the _normal and _pressed names fall in the
   * lower one.
   */
  public static final int btn_blue_txt = 2131427495;
  
  public static final int btn_gray_normal = 2131427366;
  
  public static final int btn_gray_pressed = 2131427367;
  
  public static final int btn_gray_pressed_status = 2131427368;
  
  public static final int btn_green_noraml = 2131427369;
  
  public static final int btn_green_pressed = 2131427370;
  
  public static final int btn_login_normal = 2131427371;
  
  public static final int btn_login_pressed = 2131427372;
  
  public static final int btn_logout_normal = 2131427373;
  
  public static final int btn_logout_pressed = 2131427374;
  
  public static final int btn_primary_txt = 2131427496;
  
  public static final int btn_red_txt = 2131427497;
  
  public static final int btn_register_normal = 2131427375;
  
  public static final int btn_register_pressed = 2131427376;
  
  public static final int btn_segment_txt = 2131427498;
  
  public static final int btn_white_normal = 2131427377;
  
  public static final int btn_white_pressed = 2131427378;
  
  public static final int button_material_dark = 2131427379;
  
  public static final int button_material_light = 2131427380;
  
  public static final int common_bg = 2131427381;
  
  public static final int common_bottom_bar_normal_bg = 2131427382;
  
  public static final int common_bottom_bar_selected_bg = 2131427383;
  
  public static final int common_botton_bar_blue = 2131427384;
  
  public static final int common_top_bar_blue = 2131427385;
  
  public static final int dim_foreground_disabled_material_dark = 2131427386;
  
  public static final int dim_foreground_disabled_material_light = 2131427387;
  
  public static final int dim_foreground_material_dark = 2131427388;
  
  public static final int dim_foreground_material_light = 2131427389;
  
  public static final int divider_list = 2131427390;
  
  public static final int emojicon_tab_nomal = 2131427391;
  
  public static final int emojicon_tab_selected = 2131427392;
  
  public static final int error_color = 2131427393;
  
  public static final int error_item_color = 2131427394;
  
  public static final int experience = 2131427395;
  
  public static final int fab_stroke_end_inner_color = 2131427396;
  
  public static final int fab_stroke_end_outer_color = 2131427397;
  
  public static final int fab_stroke_top_inner_color = 2131427398;
  
  public static final int fab_stroke_top_outer_color = 2131427399;
  
  public static final int female = 2131427400;
  
  public static final int forget_password_button = 2131427401;
  
  public static final int gray_normal = 2131427402;
  
  public static final int gray_pressed = 2131427403;
  
  /**
   * grey_77 is 2131427404, entry 0x4C, and the grey_* run from here to grey_F7 (entry 0x58) climbs
   * by one per field, so within one block the IDs increase with name order.
   */
  public static final int grey_77 = 2131427404;
  
  public static final int grey_88 = 2131427405;
  
  public static final int grey_99 = 2131427406;
  
  public static final int grey_A0 = 2131427407;
  
  public static final int grey_A4 = 2131427408;
  
  public static final int grey_B2 = 2131427409;
  
  public static final int grey_B8 = 2131427410;
  
  public static final int grey_BB = 2131427411;
  
  public static final int grey_C0 = 2131427412;
  
  public static final int grey_CA = 2131427413;
  
  public static final int grey_EE = 2131427414;
  
  public static final int grey_F2 = 2131427415;
  
  public static final int grey_F7 = 2131427416;
  
  public static final int grid_state_focused = 2131427417;
  
  public static final int grid_state_pressed = 2131427418;
  
  public static final int highlighted_text_material_dark = 2131427419;
  
  public static final int highlighted_text_material_light = 2131427420;
  
  public static final int hint = 2131427421;
  
  public static final int hint_foreground_material_dark = 2131427422;
  
  public static final int hint_foreground_material_light = 2131427423;
  
  public static final int holo_blue_bright = 2131427424;
  
  public static final int holo_green_light = 2131427425;
  
  public static final int holo_orange_light = 2131427426;
  
  public static final int holo_red_light = 2131427427;
  
  /**
   * li_filter_text is 2131427499 (entry 0xAB) in the upper block, while the names around it, such
   * as link_text_material_dark at 2131427428, stay in the lower block.
   */
  public static final int li_filter_text = 2131427499;
  
  public static final int link_text_material_dark = 2131427428;
  
  public static final int link_text_material_light = 2131427429;
  
  public static final int list_itease_primary_color = 2131427430;
  
  public static final int list_itease_secondary_color = 2131427431;
  
  public static final int male = 2131427432;
  
  public static final int mask = 2131427433;
  
  public static final int material_blue_grey_800 = 2131427434;
  
  public static final int material_blue_grey_900 = 2131427435;
  
  public static final int material_blue_grey_950 = 2131427436;
  
  public static final int material_deep_teal_200 = 2131427437;
  
  public static final int material_deep_teal_500 = 2131427438;
  
  public static final int orange = 2131427439;
  
  public static final int picker_black_40 = 2131427440;
  
  /**
   * picker_common_primary holds the lowest ID, 2131427328 = 0x7F0B0000, entry zero, even though
   * its name falls mid-alphabet, so entry zero does not belong to the first field by name.
   */
  public static final int picker_common_primary = 2131427328;
  
  public static final int picker_pager_bg = 2131427441;
  
  public static final int picker_selected_bg = 2131427442;
  
  public static final int picker_text_120 = 2131427443;
  
  public static final int picker_text_40 = 2131427444;
  
  public static final int picker_text_80 = 2131427445;
  
  public static final int primary = 2131427446;
  
  public static final int primary_color = 2131427447;
  
  public static final int primary_dark_material_dark = 2131427448;
  
  public static final int primary_dark_material_light = 2131427449;
  
  public static final int primary_material_dark = 2131427450;
  
  public static final int primary_material_light = 2131427451;
  
  public static final int primary_text = 2131427452;
  
  public static final int primary_text_dark = 2131427453;
  
  public static final int primary_text_default_material_dark = 2131427454;
  
  public static final int primary_text_default_material_light = 2131427455;
  
  public static final int primary_text_disabled_material_dark = 2131427456;
  
  public static final int primary_text_disabled_material_light = 2131427457;
  
  public static final int red = 2131427458;
  
  public static final int requirement_status_discard = 2131427459;
  
  public static final int requirement_status_expired = 2131427460;
  
  public static final int requirement_status_ongoing = 2131427461;
  
  public static final int ripple_material_dark = 2131427462;
  
  public static final int ripple_material_light = 2131427463;
  
  public static final int secondary_text_default_material_dark = 2131427464;
  
  public static final int secondary_text_default_material_light = 2131427465;
  
  public static final int secondary_text_disabled_material_dark = 2131427466;
  
  public static final int secondary_text_disabled_material_light = 2131427467;
  
  public static final int shadow_end_color = 2131427468;
  
  public static final int shadow_mid_color = 2131427469;
  
  public static final int shadow_start_color = 2131427470;
  
  public static final int single = 2131427471;
  
  public static final int snackbar_background_color = 2131427472;
  
  public static final int switch_thumb_disabled_material_dark = 2131427473;
  
  public static final int switch_thumb_disabled_material_light = 2131427474;
  
  /**
   * switch_thumb_material_dark and _light (2131427500, 2131427501) sit in the upper block, while
   * switch_thumb_disabled_* and switch_thumb_normal_* (2131427473 to 2131427476) sit in the lower
   * one. This is another case of neighbouring names lying far apart in ID.
   */
  public static final int switch_thumb_material_dark = 2131427500;
  
  public static final int switch_thumb_material_light = 2131427501;
  
  public static final int switch_thumb_normal_material_dark = 2131427475;
  
  public static final int switch_thumb_normal_material_light = 2131427476;
  
  public static final int title = 2131427477;
  
  public static final int top_bar_normal_bg = 2131427478;
  
  public static final int transparent = 2131427479;
  
  /**
   * txt through txt_type_item run 2131427502 to 2131427512 in name order, and the run ends at
   * entry 0xB8, the highest ID in the class.
   */
  public static final int txt = 2131427502;
  
  public static final int txt_filter_female = 2131427503;
  
  public static final int txt_filter_male = 2131427504;
  
  public static final int txt_grey_white = 2131427505;
  
  public static final int txt_main_tabbar = 2131427506;
  
  public static final int txt_primary_white = 2131427507;
  
  public static final int txt_sub_title = 2131427508;
  
  public static final int txt_tag_item = 2131427509;
  
  public static final int txt_title = 2131427510;
  
  public static final int txt_title_reverse = 2131427511;
  
  public static final int txt_type_item = 2131427512;
  
  public static final int user_skill_text = 2131427480;
  
  public static final int voip_interface_text_color = 2131427481;
  
  /**
   * white (2131427482) and white_F5 (2131427483) close the lower block. white_F5, entry 0x9B, is
   * followed in number by abc_background_cache_hint_selector_material_dark at 0x9C, the first
   * entry of the upper block.
   */
  public static final int white = 2131427482;
  
  public static final int white_F5 = 2131427483;
}
