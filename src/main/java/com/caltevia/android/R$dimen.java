/*
 * Lists the app's dimension resource IDs as constant ints, to be passed to lookups such as
 * Resources.getDimensionPixelSize or getDimension, which turn an ID into a size for the current
 * device. The class keeps no state and has no methods, and as compile-time constants the values
 * are copied into every class that uses them. Every ID has the high half 0x7F07, unlike the 0x7F0B
 * of the color IDs, so no dimension ID equals a color ID; the low half runs from entry 0x0000 to
 * 0x008E.
 */
package com.caltevia.android;

/**
 * IDs 2131165184 to 2131165210 are scattered across the alphabet, while from 2131165211 on they
 * increase by one per field in name order. A name's number therefore cannot be inferred from where
 * that name sorts.
 */
public final class R$dimen {
  /**
   * abc_action_bar_content_inset_material is 2131165198 (0x7F07000E), while the next field by
   * name, abc_action_bar_default_height_material, is 2131165185 (entry 0x01), so the first two
   * fields already break ID order.
   */
  public static final int abc_action_bar_content_inset_material = 2131165198;
  
  public static final int abc_action_bar_default_height_material = 2131165185;
  
  public static final int abc_action_bar_default_padding_material = 2131165186;
  
  public static final int abc_action_bar_icon_vertical_padding_material = 2131165211;
  
  public static final int abc_action_bar_navigation_padding_start_material = 2131165199;
  
  public static final int abc_action_bar_overflow_padding_end_material = 2131165200;
  
  public static final int abc_action_bar_overflow_padding_start_material = 2131165212;
  
  public static final int abc_action_bar_progress_bar_size = 2131165187;
  
  public static final int abc_action_bar_stacked_max_height = 2131165213;
  
  public static final int abc_action_bar_stacked_tab_max_width = 2131165214;
  
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165215;
  
  public static final int abc_action_bar_subtitle_top_margin_material = 2131165216;
  
  public static final int abc_action_button_min_height_material = 2131165217;
  
  public static final int abc_action_button_min_width_material = 2131165218;
  
  public static final int abc_action_button_min_width_overflow_material = 2131165219;
  
  /**
   * abc_alert_dialog_button_bar_height has the lowest dimension ID, 2131165184 = 0x7F070000, entry
   * zero.
   */
  public static final int abc_alert_dialog_button_bar_height = 2131165184;
  
  public static final int abc_button_inset_horizontal_material = 2131165220;
  
  public static final int abc_button_inset_vertical_material = 2131165221;
  
  public static final int abc_button_padding_horizontal_material = 2131165222;
  
  public static final int abc_button_padding_vertical_material = 2131165223;
  
  public static final int abc_config_prefDialogWidth = 2131165190;
  
  public static final int abc_control_corner_material = 2131165224;
  
  public static final int abc_control_inset_material = 2131165225;
  
  public static final int abc_control_padding_material = 2131165226;
  
  public static final int abc_dialog_list_padding_vertical_material = 2131165227;
  
  public static final int abc_dialog_min_width_major = 2131165228;
  
  public static final int abc_dialog_min_width_minor = 2131165229;
  
  public static final int abc_dialog_padding_material = 2131165230;
  
  public static final int abc_dialog_padding_top_material = 2131165231;
  
  /**
   * abc_disabled_alpha_material_dark and _light (2131165232, 2131165233) are a different pair from
   * disabled_alpha_material_dark and _light (2131165269, 2131165270). Passing one for the other
   * still compiles but fetches a different resource.
   */
  public static final int abc_disabled_alpha_material_dark = 2131165232;
  
  public static final int abc_disabled_alpha_material_light = 2131165233;
  
  public static final int abc_dropdownitem_icon_width = 2131165234;
  
  public static final int abc_dropdownitem_text_padding_left = 2131165235;
  
  public static final int abc_dropdownitem_text_padding_right = 2131165236;
  
  public static final int abc_edit_text_inset_bottom_material = 2131165237;
  
  public static final int abc_edit_text_inset_horizontal_material = 2131165238;
  
  public static final int abc_edit_text_inset_top_material = 2131165239;
  
  public static final int abc_floating_window_z = 2131165240;
  
  public static final int abc_list_item_padding_horizontal_material = 2131165241;
  
  public static final int abc_panel_menu_list_width = 2131165242;
  
  public static final int abc_search_view_preferred_width = 2131165243;
  
  public static final int abc_search_view_text_min_width = 2131165191;
  
  public static final int abc_switch_padding = 2131165208;
  
  public static final int abc_text_size_body_1_material = 2131165244;
  
  public static final int abc_text_size_body_2_material = 2131165245;
  
  public static final int abc_text_size_button_material = 2131165246;
  
  public static final int abc_text_size_caption_material = 2131165247;
  
  public static final int abc_text_size_display_1_material = 2131165248;
  
  public static final int abc_text_size_display_2_material = 2131165249;
  
  public static final int abc_text_size_display_3_material = 2131165250;
  
  public static final int abc_text_size_display_4_material = 2131165251;
  
  public static final int abc_text_size_headline_material = 2131165252;
  
  public static final int abc_text_size_large_material = 2131165253;
  
  public static final int abc_text_size_medium_material = 2131165254;
  
  public static final int abc_text_size_menu_material = 2131165255;
  
  public static final int abc_text_size_small_material = 2131165256;
  
  public static final int abc_text_size_subhead_material = 2131165257;
  
  public static final int abc_text_size_subtitle_material_toolbar = 2131165188;
  
  public static final int abc_text_size_title_material = 2131165258;
  
  public static final int abc_text_size_title_material_toolbar = 2131165189;
  
  /**
   * activity_horizontal_margin (2131165210, entry 0x1A) and activity_vertical_margin (2131165259,
   * entry 0x4B) are 49 apart even though they are adjacent by name, because the first sits in the
   * scattered low range.
   */
  public static final int activity_horizontal_margin = 2131165210;
  
  public static final int activity_vertical_margin = 2131165259;
  
  public static final int appbar_elevation = 2131165260;
  
  public static final int avatar_border_radius = 2131165261;
  
  public static final int border_width = 2131165262;
  
  public static final int call_button_padding_left = 2131165263;
  
  public static final int call_button_padding_right = 2131165264;
  
  public static final int call_button_padding_vertical = 2131165265;
  
  public static final int chat_nick_margin_left = 2131165266;
  
  public static final int chat_nick_text_size = 2131165267;
  
  public static final int default_gap = 2131165268;
  
  /**
   * The four dialog_fixed_* IDs run 2131165192 to 2131165195 (entries 0x08 to 0x0B), and
   * image_thumbnail_size and _spacing follow at 2131165196 and 2131165197. In the low range,
   * consecutive numbers can belong to names far apart in the alphabet.
   */
  public static final int dialog_fixed_height_major = 2131165192;
  
  public static final int dialog_fixed_height_minor = 2131165193;
  
  public static final int dialog_fixed_width_major = 2131165194;
  
  public static final int dialog_fixed_width_minor = 2131165195;
  
  public static final int disabled_alpha_material_dark = 2131165269;
  
  public static final int disabled_alpha_material_light = 2131165270;
  
  public static final int fab_border_width = 2131165271;
  
  public static final int fab_content_size = 2131165272;
  
  public static final int fab_elevation = 2131165273;
  
  public static final int fab_size_mini = 2131165274;
  
  public static final int fab_size_normal = 2131165275;
  
  public static final int fab_translation_z_pressed = 2131165276;
  
  public static final int fi_border_width = 2131165277;
  
  public static final int field_margin_right = 2131165278;
  
  public static final int field_textsize = 2131165279;
  
  public static final int height_row_weixin = 2131165280;
  
  public static final int height_top_bar = 2131165281;
  
  /**
   * image_2, image_70, image_75 and image_8_5 sort by characters, not by value: "image_70"
   * precedes "image_8_5" because '7' sorts before '8'. Their IDs, 2131165282 to 2131165285, follow
   * that order.
   */
  public static final int image_2 = 2131165282;
  
  public static final int image_70 = 2131165283;
  
  public static final int image_75 = 2131165284;
  
  public static final int image_8_5 = 2131165285;
  
  public static final int image_border_radius = 2131165286;
  
  public static final int image_thumbnail_size = 2131165196;
  
  public static final int image_thumbnail_spacing = 2131165197;
  
  public static final int inputFieldHeight = 2131165287;
  
  public static final int inputFieldIconMargin = 2131165288;
  
  public static final int inputFieldIconPadding = 2131165289;
  
  public static final int inputFieldMarginTop = 2131165290;
  
  public static final int inputFieldPadding = 2131165291;
  
  public static final int item_camera_size = 2131165292;
  
  public static final int item_gap = 2131165293;
  
  public static final int item_photo_size = 2131165294;
  
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165295;
  
  public static final int iwf_actionBarSize = 2131165296;
  
  public static final int li_border_width = 2131165297;
  
  public static final int margin_chat_activity = 2131165298;
  
  public static final int message_number_size = 2131165299;
  
  public static final int navigation_elevation = 2131165300;
  
  public static final int navigation_icon_padding = 2131165301;
  
  public static final int navigation_icon_size = 2131165302;
  
  public static final int navigation_max_width = 2131165303;
  
  public static final int navigation_padding_bottom = 2131165304;
  
  /**
   * navigation_padding_top_default is 2131165209 in the low range, while its neighbour by name,
   * navigation_padding_bottom, is 2131165304.
   */
  public static final int navigation_padding_top_default = 2131165209;
  
  public static final int navigation_separator_vertical_padding = 2131165305;
  
  public static final int notification_large_icon_height = 2131165306;
  
  public static final int notification_large_icon_width = 2131165307;
  
  public static final int notification_subtext_size = 2131165308;
  
  public static final int padding_search_bar = 2131165309;
  
  public static final int photo_size = 2131165310;
  
  public static final int profile_photo_height = 2131165311;
  
  public static final int sidebar_text_size = 2131165312;
  
  public static final int size_avatar = 2131165313;
  
  /**
   * The snackbar IDs are split in two. action_inline_max_width, background_corner_radius,
   * extra_spacing_horizontal, max_width, min_width and padding_vertical_2lines take 2131165201 to
   * 2131165206, while elevation, padding_horizontal, padding_vertical and text_size take
   * 2131165314 to 2131165317.
   */
  public static final int snackbar_action_inline_max_width = 2131165201;
  
  public static final int snackbar_background_corner_radius = 2131165202;
  
  public static final int snackbar_elevation = 2131165314;
  
  public static final int snackbar_extra_spacing_horizontal = 2131165203;
  
  public static final int snackbar_max_width = 2131165204;
  
  public static final int snackbar_min_width = 2131165205;
  
  public static final int snackbar_padding_horizontal = 2131165315;
  
  public static final int snackbar_padding_vertical = 2131165316;
  
  public static final int snackbar_padding_vertical_2lines = 2131165206;
  
  public static final int snackbar_text_size = 2131165317;
  
  public static final int tab_max_width = 2131165318;
  
  /**
   * tab_min_width is 2131165207 in the low range, while tab_max_width is 2131165318 in the ordered
   * range.
   */
  public static final int tab_min_width = 2131165207;
  
  /**
   * Name order puts text_10 (2131165319) first and text_6 (2131165323) after text_16, because "1"
   * sorts before "6". The run ends with text_9 at 2131165326 = 0x7F07008E, the highest dimension
   * ID.
   */
  public static final int text_10 = 2131165319;
  
  public static final int text_14 = 2131165320;
  
  public static final int text_15 = 2131165321;
  
  public static final int text_16 = 2131165322;
  
  public static final int text_6 = 2131165323;
  
  public static final int text_7 = 2131165324;
  
  public static final int text_8 = 2131165325;
  
  public static final int text_9 = 2131165326;
}
