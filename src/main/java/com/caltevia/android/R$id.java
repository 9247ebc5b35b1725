/*
 * Maps id names to fixed int values that Android calls such as View.findViewById, View.getId and
 * MenuItem.getItemId compare against. Every value has 0x7f in its top byte and 0x0c in the next
 * byte, the package and type bytes of the platform's 0xPPTTEEEE resource id layout, so constants
 * differ only in their low 16-bit entry index. The class has no state and no logic: callers read
 * the fields statically. Each field is a constant variable, so the compiler copies its number into
 * every class that reads it, and a changed value reaches those classes only when they are
 * recompiled. Declarations run alphabetically by name while the numbers follow no such order, so
 * neighbouring names say nothing about neighbouring values.
 */
package com.caltevia.android;

/**
 * Declared final, so no subclass can add or shadow ids. The dollar sign is an ordinary legal
 * character in a Java identifier, so callers name the class exactly as R$id.
 */
public final class R$id {
	/**
	 * Names keep their leading double underscore, which Java accepts, and callers must spell it
	 * out. Values do not follow name order: __easyui_box_empty is 0x7f0c00c2, while
	 * __easyui_box_refresh, declared after it, is lower at 0x7f0c00c0, so no code may rely on one
	 * constant being greater or smaller than another.
	 */
	public static final int __easyui_box_empty = 0x7f0c00c2;
	public static final int __easyui_box_refresh = 0x7f0c00c0;
	public static final int __easyui_recycle_view = 0x7f0c0170;
	public static final int action0 = 0x7f0c01bc;
	public static final int action_bar = 0x7f0c0066;
	/**
	 * Entry index zero, the lowest value possible with the shared 0x7f0c prefix: 0x7f0c0000 is
	 * 2131492864 in decimal, which is what a log line prints for this id as an int. Any other
	 * constant's decimal form is that number plus its low 16 bits, so btn_tab1 at 0x7f0c0091
	 * prints as 2131492864 + 145 = 2131493009.
	 */
	public static final int action_bar_activity_content = 0x7f0c0000;
	public static final int action_bar_container = 0x7f0c0065;
	public static final int action_bar_root = 0x7f0c0061;
	public static final int action_bar_spinner = 0x7f0c0001;
	public static final int action_bar_subtitle = 0x7f0c004a;
	public static final int action_bar_title = 0x7f0c0049;
	public static final int action_context_bar = 0x7f0c0067;
	public static final int action_create = 0x7f0c0002;
	/**
	 * Action-style names are scattered: action_discard, action_submit, action_search, done, delete
	 * and action_post through action_next lie between 0x7f0c020d and 0x7f0c0215, but action_create
	 * (0x7f0c0002) and action_edit (0x7f0c0003) are far below. Menu dispatch therefore has to
	 * compare each id by name and cannot test a numeric range.
	 */
	public static final int action_discard = 0x7f0c020d;
	public static final int action_divider = 0x7f0c01c0;
	public static final int action_edit = 0x7f0c0003;
	public static final int action_menu_divider = 0x7f0c0004;
	public static final int action_menu_presenter = 0x7f0c0005;
	public static final int action_mode_bar = 0x7f0c0063;
	public static final int action_mode_bar_stub = 0x7f0c0062;
	public static final int action_mode_close_button = 0x7f0c004b;
	public static final int action_next = 0x7f0c0215;
	public static final int action_post = 0x7f0c0212;
	public static final int action_save = 0x7f0c0213;
	public static final int action_search = 0x7f0c020f;
	public static final int action_select = 0x7f0c0214;
	public static final int action_submit = 0x7f0c020e;
	public static final int activity_chooser_view_content = 0x7f0c004c;
	public static final int address_view = 0x7f0c01a0;
	public static final int age_female_view = 0x7f0c01b4;
	public static final int age_male_view = 0x7f0c01b3;
	public static final int alertTitle = 0x7f0c0056;
	public static final int alert_message = 0x7f0c0117;
	public static final int alignBounds = 0x7f0c0036;
	public static final int alignMargins = 0x7f0c0037;
	/**
	 * A plain id, not a bit flag, even though words such as always, never, ifRoom and withText
	 * appear as names. Combining them with | yields an unrelated id: always 0x7f0c003a | never
	 * 0x7f0c003d gives 0x7f0c003f, which is the value of dialog. These constants are only
	 * meaningful when compared with ==.
	 */
	public static final int always = 0x7f0c003a;
	public static final int avatar = 0x7f0c012c;
	public static final int avatar_container = 0x7f0c012b;
	public static final int avatar_view = 0x7f0c01a2;
	public static final int base_view = 0x7f0c00d7;
	public static final int beginning = 0x7f0c0038;
	public static final int bg_actionbar = 0x7f0c00bc;
	public static final int blur_background = 0x7f0c01b9;
	public static final int blur_background_mask = 0x7f0c020b;
	public static final int bmapView = 0x7f0c0112;
	public static final int border = 0x7f0c019f;
	/**
	 * bottom, top, left, right, start, end and the center and fill names are ids with no tie to
	 * android.view.Gravity values. Passing R$id.bottom (0x7f0c001f, decimal 2131492895) to a
	 * setGravity call compiles, because both are int, but it is not Gravity.BOTTOM (80).
	 */
	public static final int bottom = 0x7f0c001f;
	public static final int box = 0x7f0c008e;
	public static final int box_address = 0x7f0c01aa;
	public static final int box_border = 0x7f0c00f5;
	public static final int box_button = 0x7f0c008b;
	public static final int box_content = 0x7f0c00e5;
	public static final int box_email = 0x7f0c01f6;
	public static final int box_experience = 0x7f0c01ae;
	public static final int box_fragment = 0x7f0c0085;
	public static final int box_gender = 0x7f0c01a3;
	public static final int box_input = 0x7f0c0176;
	public static final int box_introAndTag = 0x7f0c01af;
	public static final int box_marital = 0x7f0c01a4;
	public static final int box_namecard = 0x7f0c01ef;
	public static final int box_ops = 0x7f0c00c1;
	public static final int box_phone = 0x7f0c01f0;
	public static final int box_photo = 0x7f0c019e;
	/**
	 * box_photo_0 (0x7f0c00ea) and box_photo_1 (0x7f0c00ee) are four entries apart, with
	 * img_photo_0 to img_photo_2 between them. The suffix digit is therefore not an offset from
	 * box_photo_0.
	 */
	public static final int box_photo_0 = 0x7f0c00ea;
	public static final int box_photo_1 = 0x7f0c00ee;
	public static final int box_qq = 0x7f0c01f4;
	public static final int box_score = 0x7f0c00f6;
	public static final int box_skill = 0x7f0c01b1;
	public static final int box_skill_0 = 0x7f0c01b2;
	public static final int box_status = 0x7f0c019b;
	public static final int box_tab = 0x7f0c0090;
	public static final int box_tag = 0x7f0c00e7;
	public static final int box_user = 0x7f0c01a1;
	public static final int box_website = 0x7f0c01f8;
	public static final int box_wechat = 0x7f0c01f2;
	/**
	 * Each field is static final with a constant initializer, so it can label a case in a switch
	 * on View.getId() inside a click listener. If these fields were not final, every such switch
	 * would fail to compile and would have to become if/else comparisons.
	 */
	public static final int btn_action = 0x7f0c01fe;
	public static final int btn_address = 0x7f0c00d1;
	public static final int btn_api_log = 0x7f0c00d8;
	public static final int btn_apply = 0x7f0c00c8;
	public static final int btn_applyExpireAt = 0x7f0c00d0;
	public static final int btn_apply_text = 0x7f0c00c9;
	public static final int btn_back = 0x7f0c01fd;
	public static final int btn_buy = 0x7f0c00f8;
	public static final int btn_cancel = 0x7f0c00d5;
	public static final int btn_change_password = 0x7f0c00df;
	public static final int btn_chat = 0x7f0c00c5;
	public static final int btn_clear_search = 0x7f0c00d4;
	public static final int btn_close = 0x7f0c01da;
	public static final int btn_company = 0x7f0c00aa;
	public static final int btn_contact = 0x7f0c0172;
	public static final int btn_conversation = 0x7f0c0171;
	public static final int btn_create = 0x7f0c0093;
	public static final int btn_create_requirement = 0x7f0c01d9;
	public static final int btn_create_skill = 0x7f0c01d8;
	public static final int btn_delete = 0x7f0c00d2;
	public static final int btn_desc = 0x7f0c00cc;
	public static final int btn_edit_birthday = 0x7f0c00a2;
	public static final int btn_edit_gender = 0x7f0c00a1;
	public static final int btn_edit_intro = 0x7f0c00a3;
	public static final int btn_edit_marital = 0x7f0c00a4;
	public static final int btn_edit_name = 0x7f0c00a0;
	public static final int btn_email = 0x7f0c00b2;
	public static final int btn_executeAt = 0x7f0c00cf;
	public static final int btn_experience = 0x7f0c00ac;
	public static final int btn_female = 0x7f0c0209;
	public static final int btn_filter = 0x7f0c0188;
	public static final int btn_follow = 0x7f0c00c6;
	public static final int btn_follow_text = 0x7f0c00c7;
	public static final int btn_forgotPassword = 0x7f0c00e3;
	public static final int btn_gender = 0x7f0c0200;
	public static final int btn_gender_all = 0x7f0c0207;
	public static final int btn_hometown = 0x7f0c00bb;
	public static final int btn_income = 0x7f0c00ad;
	public static final int btn_industry = 0x7f0c00a9;
	public static final int btn_industry_lv1 = 0x7f0c0202;
	public static final int btn_industry_lv2 = 0x7f0c0203;
	public static final int btn_interests = 0x7f0c00ba;
	public static final int btn_intro = 0x7f0c009d;
	public static final int btn_job = 0x7f0c00ab;
	public static final int btn_location = 0x7f0c00a8;
	public static final int btn_locationFrequently = 0x7f0c00b5;
	public static final int btn_locationLiving = 0x7f0c00b8;
	public static final int btn_locationOffice = 0x7f0c00b6;
	public static final int btn_locationOfficeDetail = 0x7f0c00b7;
	public static final int btn_location_send = 0x7f0c0111;
	public static final int btn_logout = 0x7f0c00e0;
	public static final int btn_lurkStatus = 0x7f0c00d9;
	public static final int btn_male = 0x7f0c0208;
	public static final int btn_marital = 0x7f0c009e;
	public static final int btn_medias = 0x7f0c00f9;
	public static final int btn_more = 0x7f0c015f;
	public static final int btn_name = 0x7f0c00cb;
	public static final int btn_namecard = 0x7f0c009b;
	public static final int btn_numPeopleNeed = 0x7f0c00ce;
	public static final int btn_ok = 0x7f0c0118;
	public static final int btn_phone = 0x7f0c00af;
	public static final int btn_phoneVisibility = 0x7f0c00db;
	public static final int btn_press_to_speak = 0x7f0c0159;
	public static final int btn_price = 0x7f0c00cd;
	public static final int btn_profile = 0x7f0c0180;
	public static final int btn_qq = 0x7f0c00b1;
	public static final int btn_qqVisibility = 0x7f0c00dd;
	public static final int btn_requestVerificationCode = 0x7f0c0081;
	public static final int btn_requirement = 0x7f0c01ca;
	public static final int btn_requirements = 0x7f0c0185;
	public static final int btn_reset = 0x7f0c0204;
	public static final int btn_score = 0x7f0c00fa;
	public static final int btn_search = 0x7f0c0187;
	public static final int btn_select = 0x7f0c01a7;
	public static final int btn_send = 0x7f0c0160;
	public static final int btn_set_mode_keyboard = 0x7f0c0158;
	public static final int btn_set_mode_voice = 0x7f0c0157;
	public static final int btn_settings = 0x7f0c0186;
	public static final int btn_signIn = 0x7f0c008d;
	public static final int btn_signUp = 0x7f0c008c;
	public static final int btn_skills = 0x7f0c0184;
	public static final int btn_submit = 0x7f0c0205;
	/**
	 * btn_tab1 to btn_tab4 are 0x7f0c0091, 0x7f0c0092, 0x7f0c0096 and 0x7f0c0098, which do not
	 * form a run. btn_tab1 + 2 is 0x7f0c0093, which is btn_create, and btn_tab1 + 3 is 0x7f0c0094,
	 * which is layout_btn_container_3. Code that walks the tabs must list all four constants, for
	 * example in an int array, rather than add an index to btn_tab1.
	 */
	public static final int btn_tab1 = 0x7f0c0091;
	public static final int btn_tab2 = 0x7f0c0092;
	public static final int btn_tab3 = 0x7f0c0096;
	public static final int btn_tab4 = 0x7f0c0098;
	public static final int btn_tag = 0x7f0c0201;
	public static final int btn_tags = 0x7f0c0183;
	public static final int btn_type = 0x7f0c00ca;
	public static final int btn_version_check = 0x7f0c00de;
	public static final int btn_visibilityInSearchResult = 0x7f0c00da;
	public static final int btn_website = 0x7f0c00b3;
	public static final int btn_wechat = 0x7f0c00b0;
	public static final int btn_wechatVisibility = 0x7f0c00dc;
	public static final int bubble = 0x7f0c0136;
	public static final int bubble_view = 0x7f0c0097;
	public static final int button = 0x7f0c017e;
	public static final int buttonPanel = 0x7f0c005c;
	public static final int button_cancel = 0x7f0c018b;
	public static final int button_confirm = 0x7f0c016f;
	public static final int calendar_view = 0x7f0c007a;
	public static final int cancel_action = 0x7f0c01bd;
	public static final int center = 0x7f0c0020;
	public static final int center_horizontal = 0x7f0c0021;
	public static final int center_vertical = 0x7f0c0022;
	public static final int chat_menu_container = 0x7f0c0151;
	public static final int chat_swipe_layout = 0x7f0c011a;
	public static final int chatting_content_iv = 0x7f0c0141;
	public static final int chatting_length_iv = 0x7f0c0144;
	public static final int chatting_size_iv = 0x7f0c0143;
	public static final int chatting_status_btn = 0x7f0c0145;
	public static final int chatting_video_data_area = 0x7f0c0142;
	public static final int checkbox = 0x7f0c005e;
	public static final int chronometer = 0x7f0c01c2;
	public static final int circle = 0x7f0c000d;
	public static final int clip_horizontal = 0x7f0c0023;
	public static final int clip_vertical = 0x7f0c0024;
	public static final int close = 0x7f0c002f;
	public static final int collapseActionView = 0x7f0c003b;
	public static final int contact_info_container = 0x7f0c00ae;
	public static final int contact_list = 0x7f0c0125;
	public static final int container = 0x7f0c00bd;
	public static final int content = 0x7f0c01c7;
	public static final int contentPanel = 0x7f0c0057;
	public static final int content_container = 0x7f0c0124;
	public static final int count = 0x7f0c01ec;
	public static final int custom = 0x7f0c005b;
	public static final int customPanel = 0x7f0c005a;
	public static final int date_label = 0x7f0c0198;
	public static final int date_row = 0x7f0c0197;
	public static final int decor_content_parent = 0x7f0c0064;
	public static final int default_activity_button = 0x7f0c004f;
	public static final int default_header_arrow = 0x7f0c010f;
	public static final int default_header_content = 0x7f0c010b;
	public static final int default_header_progressbar = 0x7f0c0110;
	public static final int default_header_textview = 0x7f0c010d;
	public static final int default_header_time = 0x7f0c010e;
	public static final int default_image_view = 0x7f0c010c;
	public static final int delete = 0x7f0c0211;
	public static final int desc_view = 0x7f0c00f2;
	public static final int dialog = 0x7f0c003f;
	public static final int dialog_root = 0x7f0c01d5;
	public static final int disableHome = 0x7f0c0012;
	public static final int distance_view = 0x7f0c019a;
	public static final int done = 0x7f0c0210;
	public static final int dropdown = 0x7f0c0040;
	public static final int easy_list = 0x7f0c007d;
	public static final int edit_info_container = 0x7f0c009f;
	public static final int edit_query = 0x7f0c0068;
	public static final int edit_text = 0x7f0c01de;
	public static final int edit_text_password = 0x7f0c0189;
	public static final int edit_text_remark = 0x7f0c018c;
	public static final int edittext_layout = 0x7f0c015a;
	public static final int email_view = 0x7f0c01f7;
	public static final int emojicon = 0x7f0c0127;
	public static final int emojicon_menu_container = 0x7f0c0155;
	public static final int end = 0x7f0c0025;
	public static final int end_padder = 0x7f0c01c6;
	public static final int enterAlways = 0x7f0c0019;
	public static final int enterAlwaysCollapsed = 0x7f0c001a;
	public static final int et_birthdaySelection = 0x7f0c0108;
	public static final int et_companyInput = 0x7f0c00ff;
	public static final int et_experienceSelector = 0x7f0c0101;
	public static final int et_genderSelection = 0x7f0c0106;
	public static final int et_industrySelector = 0x7f0c00fe;
	public static final int et_jobInput = 0x7f0c0100;
	public static final int et_locationSelector = 0x7f0c0107;
	public static final int et_maritalSelection = 0x7f0c0109;
	public static final int et_nameInput = 0x7f0c0105;
	/**
	 * et_oldPassword (0x7f0c0077) and et_newPassword (0x7f0c0078) are adjacent and differ only in
	 * name. Swapping them in a lookup compiles and runs, because both are plain ints, but reads
	 * the other field's text.
	 */
	public static final int et_newPassword = 0x7f0c0078;
	public static final int et_oldPassword = 0x7f0c0077;
	public static final int et_passwordInput = 0x7f0c0083;
	public static final int et_phoneInput = 0x7f0c0080;
	public static final int et_publicPhoneSelector = 0x7f0c0102;
	public static final int et_search = 0x7f0c00d3;
	public static final int et_sendmessage = 0x7f0c015b;
	public static final int et_verificationCodeInput = 0x7f0c0082;
	public static final int et_view = 0x7f0c00fc;
	public static final int executeAt_label = 0x7f0c01a9;
	public static final int executeAt_title = 0x7f0c01a6;
	public static final int executeAt_view = 0x7f0c0199;
	public static final int exitUntilCollapsed = 0x7f0c001b;
	public static final int expand_activities_button = 0x7f0c004d;
	public static final int expanded_menu = 0x7f0c005d;
	public static final int experience_view = 0x7f0c01db;
	public static final int expireAt_view = 0x7f0c019d;
	public static final int extend_menu = 0x7f0c0154;
	public static final int extend_menu_container = 0x7f0c0153;
	public static final int female_view = 0x7f0c01dc;
	public static final int fill = 0x7f0c0026;
	public static final int fill_horizontal = 0x7f0c0027;
	public static final int fill_vertical = 0x7f0c0028;
	public static final int fixed = 0x7f0c0041;
	public static final int fl_error_item = 0x7f0c0084;
	public static final int flag_important = 0x7f0c01e5;
	public static final int floating_header = 0x7f0c0162;
	public static final int flow_view = 0x7f0c007f;
	public static final int follow = 0x7f0c0088;
	public static final int footer_image_view = 0x7f0c01ce;
	public static final int footer_pb_view = 0x7f0c01cd;
	public static final int footer_text_view = 0x7f0c01cc;
	public static final int form_view = 0x7f0c0076;
	public static final int gridview = 0x7f0c011e;
	public static final int head_container = 0x7f0c01cb;
	public static final int header = 0x7f0c0132;
	public static final int home = 0x7f0c0006;
	public static final int homeAsUp = 0x7f0c0013;
	public static final int horizontal = 0x7f0c0034;
	public static final int icon = 0x7f0c0051;
	public static final int icon_edit = 0x7f0c01dd;
	public static final int ifRoom = 0x7f0c003c;
	public static final int image = 0x7f0c004e;
	public static final int image_clear = 0x7f0c00e1;
	public static final int image_clear_password = 0x7f0c00e2;
	public static final int image_view = 0x7f0c0179;
	public static final int image_view_container = 0x7f0c01d0;
	public static final int image_view_content = 0x7f0c01cf;
	public static final int image_view_empty = 0x7f0c00c3;
	public static final int images_view = 0x7f0c0089;
	/**
	 * img_delete_0 to img_delete_5 happen to be consecutive, 0x7f0c01df through 0x7f0c01e4, so
	 * img_delete_0 + 3 equals img_delete_3 with these values. The ordering of the values does not
	 * promise this, and arithmetic on them would silently hit other ids if entries moved, so an
	 * explicit array of the six fields is the dependable way to index them.
	 */
	public static final int img_delete_0 = 0x7f0c01df;
	public static final int img_delete_1 = 0x7f0c01e0;
	public static final int img_delete_2 = 0x7f0c01e1;
	public static final int img_delete_3 = 0x7f0c01e2;
	public static final int img_delete_4 = 0x7f0c01e3;
	public static final int img_delete_5 = 0x7f0c01e4;
	public static final int img_photo = 0x7f0c0104;
	public static final int img_photoButton = 0x7f0c0103;
	/**
	 * The img_photo_N series breaks after index 2: 0x7f0c00eb, 0x7f0c00ec and 0x7f0c00ed, then
	 * img_photo_3 at 0x7f0c00ef, because 0x7f0c00ee is box_photo_1. img_photo_6 and img_photo_7
	 * jump to 0x7f0c01b7 and 0x7f0c01b8. So img_photo_0 + 3 yields box_photo_1 rather than
	 * img_photo_3, and img_photo_0 + 6 is 0x7f0c00f1, which is img_photo_5.
	 */
	public static final int img_photo_0 = 0x7f0c00eb;
	public static final int img_photo_1 = 0x7f0c00ec;
	public static final int img_photo_2 = 0x7f0c00ed;
	public static final int img_photo_3 = 0x7f0c00ef;
	public static final int img_photo_4 = 0x7f0c00f0;
	public static final int img_photo_5 = 0x7f0c00f1;
	public static final int img_photo_6 = 0x7f0c01b7;
	public static final int img_photo_7 = 0x7f0c01b8;
	public static final int img_view = 0x7f0c017a;
	public static final int indicator_view = 0x7f0c008a;
	public static final int industry_view = 0x7f0c01a8;
	public static final int info = 0x7f0c01c5;
	public static final int info_container = 0x7f0c009a;
	public static final int info_view = 0x7f0c01a5;
	public static final int input_menu = 0x7f0c0120;
	public static final int intro_view = 0x7f0c01ad;
	/**
	 * Any constant here can serve as a key for View.setTag(int, Object) and View.getTag(int).
	 * Those methods reject keys whose top byte is below 2, and every value here has 0x7f there. A
	 * small literal key such as 7 would throw IllegalArgumentException instead.
	 */
	public static final int item_touch_helper_previous_elevation = 0x7f0c0007;
	public static final int iv_call_icon = 0x7f0c0146;
	public static final int iv_dir_cover = 0x7f0c018d;
	public static final int iv_expression = 0x7f0c0128;
	public static final int iv_face_checked = 0x7f0c015e;
	public static final int iv_face_normal = 0x7f0c015d;
	public static final int iv_icon = 0x7f0c014e;
	public static final int iv_pager = 0x7f0c01c9;
	public static final int iv_photo = 0x7f0c0190;
	public static final int iv_switch_close = 0x7f0c0167;
	public static final int iv_switch_open = 0x7f0c0166;
	public static final int iv_unread_voice = 0x7f0c0149;
	public static final int iv_userhead = 0x7f0c0135;
	public static final int iv_voice = 0x7f0c0147;
	public static final int job_info_view = 0x7f0c0182;
	public static final int job_view = 0x7f0c0206;
	public static final int kedu = 0x7f0c01e9;
	public static final int label_view = 0x7f0c01b5;
	public static final int layout_btn_3 = 0x7f0c0095;
	public static final int layout_btn_container_3 = 0x7f0c0094;
	public static final int layout_content = 0x7f0c01d3;
	public static final int layout_create = 0x7f0c01d7;
	public static final int layout_dialog_root = 0x7f0c01d2;
	public static final int layout_follow_hint = 0x7f0c0086;
	public static final int layout_message = 0x7f0c013d;
	public static final int layout_title = 0x7f0c00e6;
	public static final int left = 0x7f0c0029;
	public static final int left_image = 0x7f0c016a;
	public static final int left_layout = 0x7f0c0169;
	public static final int line1 = 0x7f0c01c1;
	public static final int line3 = 0x7f0c01c4;
	public static final int list = 0x7f0c011b;
	public static final int listMode = 0x7f0c000f;
	public static final int list_itease_layout = 0x7f0c012a;
	public static final int list_item = 0x7f0c0050;
	public static final int list_view = 0x7f0c007b;
	public static final int ll_face_container = 0x7f0c011c;
	public static final int ll_loading = 0x7f0c013f;
	public static final int loading_layout = 0x7f0c0114;
	public static final int locationName_view = 0x7f0c01ab;
	public static final int location_container = 0x7f0c00f3;
	public static final int location_info_container = 0x7f0c00b4;
	public static final int location_view = 0x7f0c00f4;
	public static final int ltr = 0x7f0c0032;
	public static final int male_view = 0x7f0c01ed;
	public static final int map_view = 0x7f0c017b;
	public static final int marital_view = 0x7f0c01ee;
	public static final int mask = 0x7f0c01d6;
	public static final int media_actions = 0x7f0c01bf;
	public static final int message = 0x7f0c0131;
	public static final int message_list = 0x7f0c0121;
	public static final int message_list_view = 0x7f0c0177;
	public static final int mic_image = 0x7f0c016d;
	public static final int middle = 0x7f0c0039;
	public static final int mini = 0x7f0c0031;
	public static final int msg_state = 0x7f0c0130;
	public static final int msg_status = 0x7f0c014a;
	public static final int multiply = 0x7f0c0044;
	/**
	 * name (0x7f0c012e), name_view (0x7f0c0181), tv_name (0x7f0c0129), btn_name (0x7f0c00cb) and
	 * skill_name_view (0x7f0c01b0) are separate ids. Passing the wrong one to findViewById
	 * compiles and returns a different view, or null if no view in the searched hierarchy carries
	 * that id.
	 */
	public static final int name = 0x7f0c012e;
	public static final int name_view = 0x7f0c0181;
	public static final int nearby_list_view = 0x7f0c017c;
	public static final int never = 0x7f0c003d;
	/**
	 * none, normal and multiply are id values, not sentinels. none is 0x7f0c0014, a positive
	 * nonzero int, so it cannot stand in for View.NO_ID (-1) or 0 when code checks whether a view
	 * has an id.
	 */
	public static final int none = 0x7f0c0014;
	public static final int normal = 0x7f0c0010;
	public static final int numPeopleApplied_view = 0x7f0c0196;
	public static final int numPeopleNeed_view = 0x7f0c0195;
	public static final int number_view = 0x7f0c020c;
	public static final int open = 0x7f0c0030;
	public static final int other_info_container = 0x7f0c00b9;
	public static final int pager_view = 0x7f0c010a;
	public static final int parallax = 0x7f0c001d;
	public static final int parentPanel = 0x7f0c0053;
	public static final int pb_load_local = 0x7f0c0113;
	public static final int pb_loading = 0x7f0c00fb;
	public static final int percentage = 0x7f0c0140;
	public static final int person_info_container = 0x7f0c009c;
	public static final int phone_view = 0x7f0c01f1;
	public static final int photoPagerFragment = 0x7f0c00be;
	public static final int photoPickerFragment = 0x7f0c00bf;
	public static final int photobox = 0x7f0c01b6;
	public static final int pin = 0x7f0c001e;
	public static final int price_view = 0x7f0c00e9;
	public static final int primary_menu = 0x7f0c0126;
	public static final int primary_menu_container = 0x7f0c0152;
	/**
	 * progressBar (0x7f0c0115), progress_bar (0x7f0c0138), progress_circular (0x7f0c0008),
	 * progress_horizontal (0x7f0c0009) and progress_view (0x7f0c0079) are five distinct values.
	 * The spelling alone decides which view a lookup reaches, and a mistake shows up only at run
	 * time as a wrong view or null.
	 */
	public static final int progressBar = 0x7f0c0115;
	public static final int progress_bar = 0x7f0c0138;
	public static final int progress_circular = 0x7f0c0008;
	public static final int progress_horizontal = 0x7f0c0009;
	public static final int progress_view = 0x7f0c0079;
	public static final int pull_mode = 0x7f0c002d;
	public static final int qq_view = 0x7f0c01f5;
	public static final int query = 0x7f0c014f;
	public static final int radio = 0x7f0c0060;
	public static final int record_view = 0x7f0c0178;
	public static final int recording_hint = 0x7f0c016e;
	public static final int requirement_row = 0x7f0c01bb;
	public static final int right = 0x7f0c002a;
	public static final int right_image = 0x7f0c016c;
	public static final int right_layout = 0x7f0c016b;
	public static final int rl_bottom = 0x7f0c0156;
	public static final int rl_face = 0x7f0c015c;
	public static final int rl_picture = 0x7f0c014d;
	public static final int root = 0x7f0c0168;
	public static final int root_view = 0x7f0c00e4;
	public static final int round = 0x7f0c000e;
	public static final int row_photo = 0x7f0c0099;
	public static final int rtl = 0x7f0c0033;
	public static final int rv_photos = 0x7f0c017d;
	public static final int score_view = 0x7f0c00f7;
	public static final int screen = 0x7f0c0045;
	public static final int scroll = 0x7f0c001c;
	/**
	 * scrollView, scroll_view, scroll and scrollable differ only in case or suffix, yet they hold
	 * 0x7f0c0058, 0x7f0c0164, 0x7f0c001c and 0x7f0c0042. Renaming one of them means updating every
	 * reference to that exact name.
	 */
	public static final int scrollView = 0x7f0c0058;
	public static final int scroll_view = 0x7f0c0164;
	public static final int scrollable = 0x7f0c0042;
	public static final int search_badge = 0x7f0c006a;
	public static final int search_bar = 0x7f0c0069;
	public static final int search_bar_view = 0x7f0c0123;
	public static final int search_button = 0x7f0c006b;
	public static final int search_clear = 0x7f0c0150;
	public static final int search_close_btn = 0x7f0c0070;
	public static final int search_edit_frame = 0x7f0c006c;
	public static final int search_go_btn = 0x7f0c0072;
	public static final int search_mag_icon = 0x7f0c006d;
	public static final int search_plate = 0x7f0c006e;
	public static final int search_src_text = 0x7f0c006f;
	public static final int search_voice_btn = 0x7f0c0073;
	public static final int seek_bar = 0x7f0c01e8;
	public static final int seek_bar_indicator = 0x7f0c01eb;
	/**
	 * seek_bar_root through seek_bar_indicator span 0x7f0c01e6 to 0x7f0c01eb, with kedu at
	 * 0x7f0c01e9 inside that span. A range test such as id >= seek_bar_root && id <=
	 * seek_bar_indicator would also accept kedu, text_seek_begin and text_seek_end.
	 */
	public static final int seek_bar_root = 0x7f0c01e6;
	public static final int select_dialog_listview = 0x7f0c0074;
	public static final int select_status_view = 0x7f0c007e;
	public static final int seperator = 0x7f0c01d1;
	public static final int shortcut = 0x7f0c005f;
	public static final int showCustom = 0x7f0c0015;
	public static final int showHome = 0x7f0c0016;
	public static final int showTitle = 0x7f0c0017;
	public static final int sidebar = 0x7f0c0161;
	public static final int signature = 0x7f0c0133;
	public static final int skill_name_view = 0x7f0c01b0;
	public static final int skill_row = 0x7f0c01ba;
	public static final int snackbar_action = 0x7f0c0193;
	public static final int snackbar_text = 0x7f0c0192;
	public static final int space = 0x7f0c019c;
	public static final int split_action_bar = 0x7f0c000a;
	public static final int src_atop = 0x7f0c0046;
	public static final int src_in = 0x7f0c0047;
	public static final int src_over = 0x7f0c0048;
	public static final int start = 0x7f0c002b;
	public static final int status_bar_latest_event_content = 0x7f0c01be;
	public static final int status_row = 0x7f0c01ac;
	public static final int status_view = 0x7f0c01fb;
	public static final int sublist_view = 0x7f0c007c;
	public static final int submit_area = 0x7f0c0071;
	public static final int suggestion_list_view = 0x7f0c00d6;
	public static final int swipe_mode = 0x7f0c002e;
	public static final int tabMode = 0x7f0c0011;
	public static final int tab_attentions = 0x7f0c0174;
	public static final int tab_bar = 0x7f0c0163;
	public static final int tab_container = 0x7f0c0165;
	public static final int tab_fans = 0x7f0c0175;
	public static final int tab_friends = 0x7f0c0173;
	public static final int tab_view = 0x7f0c017f;
	public static final int tag_view = 0x7f0c01fc;
	public static final int text = 0x7f0c0119;
	public static final int text2 = 0x7f0c01c3;
	public static final int textSpacerNoButtons = 0x7f0c0059;
	/**
	 * textView (0x7f0c0116), text_view (0x7f0c0194) and text_view2 (0x7f0c020a) are unrelated
	 * numbers. text_view2 is no fixed offset from text_view: text_view + 2 is 0x7f0c0196, which is
	 * numPeopleApplied_view.
	 */
	public static final int textView = 0x7f0c0116;
	public static final int text_seek_begin = 0x7f0c01e7;
	public static final int text_seek_end = 0x7f0c01ea;
	public static final int text_view = 0x7f0c0194;
	public static final int text_view2 = 0x7f0c020a;
	public static final int text_view_empty = 0x7f0c00c4;
	public static final int text_view_follow_hint = 0x7f0c0087;
	public static final int text_view_forgot_password = 0x7f0c018a;
	public static final int text_view_title = 0x7f0c01d4;
	public static final int time = 0x7f0c012f;
	public static final int timestamp = 0x7f0c0134;
	public static final int tip_view = 0x7f0c00fd;
	public static final int title = 0x7f0c0052;
	public static final int title_bar = 0x7f0c011f;
	public static final int title_template = 0x7f0c0055;
	public static final int title_view = 0x7f0c00e8;
	public static final int toolbar = 0x7f0c0075;
	public static final int toolbar_filter = 0x7f0c01ff;
	public static final int top = 0x7f0c002c;
	public static final int topPanel = 0x7f0c0054;
	public static final int tv_ack = 0x7f0c014b;
	public static final int tv_chatcontent = 0x7f0c013e;
	public static final int tv_delivered = 0x7f0c014c;
	public static final int tv_dir_count = 0x7f0c018f;
	public static final int tv_dir_name = 0x7f0c018e;
	public static final int tv_file_name = 0x7f0c0139;
	public static final int tv_file_size = 0x7f0c013a;
	public static final int tv_file_state = 0x7f0c013b;
	public static final int tv_length = 0x7f0c0148;
	public static final int tv_location = 0x7f0c013c;
	public static final int tv_name = 0x7f0c0129;
	public static final int tv_userid = 0x7f0c0137;
	public static final int type_view = 0x7f0c01fa;
	public static final int unread_msg_number = 0x7f0c012d;
	public static final int up = 0x7f0c000b;
	public static final int useLogo = 0x7f0c0018;
	/**
	 * vPager (0x7f0c011d), view_pager (0x7f0c008f), pager_view (0x7f0c010a), iv_pager (0x7f0c01c9)
	 * and vp_photos (0x7f0c01c8) are five different ids. Code that handles pagers must use the
	 * exact one whose view it means.
	 */
	public static final int vPager = 0x7f0c011d;
	public static final int v_selected = 0x7f0c0191;
	public static final int vertical = 0x7f0c0035;
	public static final int view_offset_helper = 0x7f0c000c;
	public static final int view_pager = 0x7f0c008f;
	public static final int voice_recorder = 0x7f0c0122;
	public static final int vp_photos = 0x7f0c01c8;
	public static final int website_view = 0x7f0c01f9;
	public static final int wechat_view = 0x7f0c01f3;
	public static final int withText = 0x7f0c003e;
	public static final int work_border = 0x7f0c00a7;
	public static final int work_info_container = 0x7f0c00a6;
	public static final int work_seperator = 0x7f0c00a5;
	/**
	 * Despite its name, this is an id, not a layout size. wrap_content is 0x7f0c0043, decimal
	 * 2131492931. Passing it where a ViewGroup.LayoutParams width or height is expected compiles,
	 * because both are int, but it is not LayoutParams.WRAP_CONTENT (-2).
	 */
	public static final int wrap_content = 0x7f0c0043;

	/**
	 * The public no-argument constructor sets nothing, and the class declares no instance fields,
	 * so an instance holds no state. Every field is read through the class name, and constructing
	 * an object changes no id.
	 */
	public R$id() {
	}
}
