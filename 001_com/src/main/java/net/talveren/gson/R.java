package net.talveren.gson;

public final class R {
    public static final class anim {
        public static final int bridge_animation = 0x7f040000;

        public static final int fade_in = 0x7f040001;

        public static final int fade_out = 0x7f040002;

        public static final int gree_activity_close_enter = 0x7f040003;

        public static final int gree_activity_close_exit = 0x7f040004;

        public static final int gree_activity_open_enter = 0x7f040005;

        public static final int gree_activity_open_exit = 0x7f040006;

        public static final int gree_dialog_bottom_enter = 0x7f040007;

        public static final int gree_dialog_bottom_exit = 0x7f040008;

        public static final int gree_dialog_enter = 0x7f040009;

        public static final int gree_dialog_exit = 0x7f04000a;

        public static final int gree_notification_board_background = 0x7f04000b;

        public static final int gree_notification_board_close = 0x7f04000c;

        public static final int gree_notification_board_open = 0x7f04000d;

        public static final int gree_overscroll_icon_down_to_up = 0x7f04000e;

        public static final int gree_overscroll_icon_up_to_down = 0x7f04000f;

        public static final int gree_palette_in_from_left = 0x7f040010;

        public static final int gree_palette_in_from_right = 0x7f040011;

        public static final int gree_palette_out_to_left = 0x7f040012;

        public static final int gree_palette_out_to_right = 0x7f040013;

        public static final int gree_popup_dialog_close = 0x7f040014;

        public static final int gree_popup_dialog_open = 0x7f040015;

        public static final int gree_rotate = 0x7f040016;

        public static final int gree_slide_in_left = 0x7f040017;

        public static final int gree_slide_in_right = 0x7f040018;

        public static final int gree_slide_out_left = 0x7f040019;

        public static final int gree_slide_out_right = 0x7f04001a;

        public static final int gree_status_bar_translate_in_left = 0x7f04001b;

        public static final int gree_status_bar_translate_in_right = 0x7f04001c;

        public static final int gree_status_bar_translate_out_left = 0x7f04001d;

        public static final int gree_status_bar_translate_out_right = 0x7f04001e;
    }

    public static final class array {
        public static final int alert_photo_text = 0x7f090001;

        public static final int gree_emoji_resource = 0x7f090000;

        public static final int nomad_friends_items_add_block_alert = 0x7f090004;

        public static final int nomad_friends_items_alert = 0x7f090002;

        public static final int nomad_friends_items_recommend_alert = 0x7f090003;

        public static final int nomad_myinfo_sex_items_add_spinner = 0x7f090005;
    }

    public static final class attr {
        public static final int ptrAdapterViewBackground = 0x7f010000;

        public static final int ptrHeaderBackground = 0x7f010001;

        public static final int ptrHeaderTextColor = 0x7f010002;

        public static final int ptrMode = 0x7f010003;
    }

    public static final class color {
        public static final int black = 0x7f0a000b;

        public static final int bottomButtonBackground = 0x7f0a0014;

        public static final int buttonBackGround = 0x7f0a000f;

        public static final int buttonBackGroundBottom = 0x7f0a0010;

        public static final int buttonDiableText = 0x7f0a001a;

        public static final int commonBackground = 0x7f0a0008;

        public static final int desabledText = 0x7f0a0019;

        public static final int description = 0x7f0a0006;

        public static final int gree_notification_board_titlebar_text = 0x7f0a0001;

        public static final int gree_popup_dialog_titlebar_text = 0x7f0a0000;

        public static final int gree_webview_background = 0x7f0a0002;

        public static final int groupText = 0x7f0a000e;

        public static final int lineDefault = 0x7f0a0012;

        public static final int listCommonColor = 0x7f0a000d;

        public static final int nomad_btn_delete_text = 0x7f0a001c;

        public static final int nomad_btn_page_02_text = 0x7f0a001d;

        public static final int nomad_btn_page_text = 0x7f0a001e;

        public static final int nomad_btn_popup_text = 0x7f0a001f;

        public static final int nomad_btn_talk_01_text = 0x7f0a0020;

        public static final int nomad_common_btn_bottom_text = 0x7f0a0021;

        public static final int nomad_common_btn_orange_text = 0x7f0a0022;

        public static final int nomad_common_btn_page_grey_text = 0x7f0a0023;

        public static final int orange = 0x7f0a000a;

        public static final int red = 0x7f0a0009;

        public static final int subDescription = 0x7f0a001b;

        public static final int subtitle = 0x7f0a0005;

        public static final int tabUnFocusColor = 0x7f0a0013;

        public static final int text = 0x7f0a0004;

        public static final int textBackGround = 0x7f0a0011;

        public static final int time = 0x7f0a0015;

        public static final int titleBackground = 0x7f0a0003;

        public static final int unFocusButton = 0x7f0a0016;

        public static final int url = 0x7f0a0007;

        public static final int userOffline = 0x7f0a0018;

        public static final int userOnline = 0x7f0a0017;

        public static final int white = 0x7f0a000c;
    }

    public static final class drawable {
        public static final int add_friend_icon_01 = 0x7f020000;

        public static final int add_friend_icon_02 = 0x7f020001;

        public static final int add_friend_icon_03 = 0x7f020002;

        public static final int add_friend_icon_04 = 0x7f020003;

        public static final int add_friend_icon_05 = 0x7f020004;

        public static final int bt_gray = 0x7f020005;

        public static final int bt_orange = 0x7f020006;

        public static final int bt_ylow = 0x7f020007;

        public static final int btn_lock = 0x7f020008;

        public static final int btn_page_disable = 0x7f020009;

        public static final int close = 0x7f02000a;

        public static final int gree_btn_arrow_left = 0x7f02000b;

        public static final int gree_btn_arrow_left_selected = 0x7f02000c;

        public static final int gree_btn_arrow_left_selector = 0x7f02000d;

        public static final int gree_btn_arrow_right = 0x7f02000e;

        public static final int gree_btn_arrow_right_selected = 0x7f02000f;

        public static final int gree_btn_arrow_right_selector = 0x7f020010;

        public static final int gree_btn_close_default = 0x7f020011;

        public static final int gree_btn_close_highlight = 0x7f020012;

        public static final int gree_btn_close_selector = 0x7f020013;

        public static final int gree_btn_mood_default = 0x7f020014;

        public static final int gree_btn_mood_highlight = 0x7f020015;

        public static final int gree_btn_mood_selector = 0x7f020016;

        public static final int gree_btn_navibar_common_bg_highlight = 0x7f020017;

        public static final int gree_btn_navibar_notifications_default = 0x7f020018;

        public static final int gree_btn_navibar_notifications_highlight = 0x7f020019;

        public static final int gree_btn_navibar_notifications_red_default = 0x7f02001a;

        public static final int gree_btn_navibar_notifications_red_highlight = 0x7f02001b;

        public static final int gree_btn_navibar_notifications_red_selector = 0x7f02001c;

        public static final int gree_btn_navibar_notifications_selector = 0x7f02001d;

        public static final int gree_btn_navibar_txtbtn_label_selector = 0x7f02001e;

        public static final int gree_btn_navibar_txtbtn_left_emboss_bg_default = 0x7f02001f;

        public static final int gree_btn_navibar_txtbtn_left_emboss_bg_highlight = 0x7f020020;

        public static final int gree_btn_navibar_txtbtn_left_emboss_selector = 0x7f020021;

        public static final int gree_btn_navibar_txtbtn_right_emboss_bg_default = 0x7f020022;

        public static final int gree_btn_navibar_txtbtn_right_emboss_bg_highlight = 0x7f020023;

        public static final int gree_btn_navibar_txtbtn_right_emboss_selector = 0x7f020024;

        public static final int gree_btn_navibar_um_default = 0x7f020025;

        public static final int gree_btn_navibar_um_highlight = 0x7f020026;

        public static final int gree_btn_navibar_um_selector = 0x7f020027;

        public static final int gree_btn_subnavi_achievements_default = 0x7f020028;

        public static final int gree_btn_subnavi_achievements_highlight = 0x7f020029;

        public static final int gree_btn_subnavi_categories_default = 0x7f02002a;

        public static final int gree_btn_subnavi_categories_highlight = 0x7f02002b;

        public static final int gree_btn_subnavi_coins_default = 0x7f02002c;

        public static final int gree_btn_subnavi_coins_highlight = 0x7f02002d;

        public static final int gree_btn_subnavi_community_updates_default = 0x7f02002e;

        public static final int gree_btn_subnavi_community_updates_highlight = 0x7f02002f;

        public static final int gree_btn_subnavi_dashboard_home_default = 0x7f020030;

        public static final int gree_btn_subnavi_dashboard_home_highlight = 0x7f020031;

        public static final int gree_btn_subnavi_featured_default = 0x7f020032;

        public static final int gree_btn_subnavi_featured_highlight = 0x7f020033;

        public static final int gree_btn_subnavi_find_friends_default = 0x7f020034;

        public static final int gree_btn_subnavi_find_friends_highlight = 0x7f020035;

        public static final int gree_btn_subnavi_footprints_default = 0x7f020036;

        public static final int gree_btn_subnavi_footprints_highlight = 0x7f020037;

        public static final int gree_btn_subnavi_friends_list_default = 0x7f020038;

        public static final int gree_btn_subnavi_friends_list_highlight = 0x7f020039;

        public static final int gree_btn_subnavi_guest_book_default = 0x7f02003a;

        public static final int gree_btn_subnavi_guest_book_highlight = 0x7f02003b;

        public static final int gree_btn_subnavi_home_default = 0x7f02003c;

        public static final int gree_btn_subnavi_home_highlight = 0x7f02003d;

        public static final int gree_btn_subnavi_info_default = 0x7f02003e;

        public static final int gree_btn_subnavi_info_highlight = 0x7f02003f;

        public static final int gree_btn_subnavi_message_board_default = 0x7f020040;

        public static final int gree_btn_subnavi_message_board_highlight = 0x7f020041;

        public static final int gree_btn_subnavi_new_default = 0x7f020042;

        public static final int gree_btn_subnavi_new_highlight = 0x7f020043;

        public static final int gree_btn_subnavi_profile_updates_default = 0x7f020044;

        public static final int gree_btn_subnavi_profile_updates_highlight = 0x7f020045;

        public static final int gree_btn_subnavi_ranking_default = 0x7f020046;

        public static final int gree_btn_subnavi_ranking_highlight = 0x7f020047;

        public static final int gree_btn_subnavi_requests_default = 0x7f020048;

        public static final int gree_btn_subnavi_requests_highlight = 0x7f020049;

        public static final int gree_btn_subnavi_search_default = 0x7f02004a;

        public static final int gree_btn_subnavi_search_highlight = 0x7f02004b;

        public static final int gree_btn_subnavi_updates_default = 0x7f02004c;

        public static final int gree_btn_subnavi_updates_highlight = 0x7f02004d;

        public static final int gree_btn_subnavi_users_default = 0x7f02004e;

        public static final int gree_btn_subnavi_users_highlight = 0x7f02004f;

        public static final int gree_emoji_001 = 0x7f020050;

        public static final int gree_emoji_item_selector_bg = 0x7f020051;

        public static final int gree_emoji_palette_arrow_left = 0x7f020052;

        public static final int gree_emoji_palette_arrow_left_pressed = 0x7f020053;

        public static final int gree_emoji_palette_arrow_left_selector = 0x7f020054;

        public static final int gree_emoji_palette_arrow_right = 0x7f020055;

        public static final int gree_emoji_palette_arrow_right_pressed = 0x7f020056;

        public static final int gree_emoji_palette_arrow_right_selector = 0x7f020057;

        public static final int gree_emoji_palette_delete = 0x7f020058;

        public static final int gree_emoji_palette_delete_pressed = 0x7f020059;

        public static final int gree_emoji_palette_delete_selector = 0x7f02005a;

        public static final int gree_emoji_palette_enter = 0x7f02005b;

        public static final int gree_emoji_palette_enter_pressed = 0x7f02005c;

        public static final int gree_emoji_palette_enter_selector = 0x7f02005d;

        public static final int gree_emoji_palette_keyboard = 0x7f02005e;

        public static final int gree_emoji_palette_page_indicator = 0x7f02005f;

        public static final int gree_emoji_palette_page_indicator_active = 0x7f020060;

        public static final int gree_ic_menu_back = 0x7f020061;

        public static final int gree_ic_menu_close_clear_cancel = 0x7f020062;

        public static final int gree_ic_menu_forward = 0x7f020063;

        public static final int gree_ic_menu_preferences = 0x7f020064;

        public static final int gree_ic_menu_refresh = 0x7f020065;

        public static final int gree_ic_post_emoji = 0x7f020066;

        public static final int gree_ic_post_photo = 0x7f020067;

        public static final int gree_icon_notification_bar = 0x7f020068;

        public static final int gree_image_stack = 0x7f020069;

        public static final int gree_loader = 0x7f02006a;

        public static final int gree_loader_progress = 0x7f02006b;

        public static final int gree_logo = 0x7f02006c;

        public static final int gree_navi_notification = 0x7f02006d;

        public static final int gree_navigation_bar = 0x7f02006e;

        public static final int gree_navigationbar_background = 0x7f02006f;

        public static final int gree_notification_background = 0x7f020070;

        public static final int gree_notification_close = 0x7f020071;

        public static final int gree_notification_close_white = 0x7f020072;

        public static final int gree_notification_place_holder = 0x7f020073;

        public static final int gree_popup_dialog_background = 0x7f020074;

        public static final int gree_popup_dialog_close = 0x7f020075;

        public static final int gree_popup_dialog_close_focused = 0x7f020076;

        public static final int gree_popup_dialog_close_pressed = 0x7f020077;

        public static final int gree_popup_dialog_close_selector = 0x7f020078;

        public static final int gree_popup_dialog_logo = 0x7f020079;

        public static final int gree_pulltorefresh_down_arrow = 0x7f02007a;

        public static final int gree_pulltorefresh_up_arrow = 0x7f02007b;

        public static final int gree_spinner = 0x7f02007c;

        public static final int gree_status_background = 0x7f02007d;

        public static final int gree_status_capture = 0x7f02007e;

        public static final int gree_status_capture_selected = 0x7f02007f;

        public static final int gree_status_capture_selector = 0x7f020080;

        public static final int gree_status_db = 0x7f020081;

        public static final int gree_status_db_selected = 0x7f020082;

        public static final int gree_status_db_selector = 0x7f020083;

        public static final int gree_status_game_notification = 0x7f020084;

        public static final int gree_status_game_notification_selected = 0x7f020085;

        public static final int gree_status_game_notification_selector = 0x7f020086;

        public static final int gree_status_game_notification_with_badge = 0x7f020087;

        public static final int gree_status_game_notification_with_badge_selector = 0x7f020088;

        public static final int gree_status_logo = 0x7f020089;

        public static final int gree_status_notification_badge_left = 0x7f02008a;

        public static final int gree_status_notification_badge_left_selected = 0x7f02008b;

        public static final int gree_status_notification_badge_left_selector = 0x7f02008c;

        public static final int gree_status_notification_badge_right = 0x7f02008d;

        public static final int gree_status_notification_badge_right_selected = 0x7f02008e;

        public static final int gree_status_notification_badge_right_selector = 0x7f02008f;

        public static final int gree_status_user_notification = 0x7f020090;

        public static final int gree_status_user_notification_selected = 0x7f020091;

        public static final int gree_status_user_notification_selector = 0x7f020092;

        public static final int gree_status_user_notification_with_badge = 0x7f020093;

        public static final int gree_status_user_notification_with_badge_selector = 0x7f020094;

        public static final int gree_subnavi_background_default = 0x7f020095;

        public static final int gree_subnavi_background_highlighted = 0x7f020096;

        public static final int gree_tab_number_bg = 0x7f020097;

        public static final int gree_tab_number_bg_pressed = 0x7f020098;

        public static final int gree_tab_number_bg_right = 0x7f020099;

        public static final int gree_tab_number_bg_right_pressed = 0x7f02009a;

        public static final int gree_tabbutton = 0x7f02009b;

        public static final int gree_tabbutton_right = 0x7f02009c;

        public static final int gree_translucent_background = 0x7f020164;

        public static final int greeicon = 0x7f02009d;

        public static final int ic_launcher = 0x7f02009e;

        public static final int ico_facebook = 0x7f02009f;

        public static final int ico_google = 0x7f0200a0;

        public static final int ico_ixrorio = 0x7f0200a1;

        public static final int ico_mixi = 0x7f0200a2;

        public static final int ico_twitter = 0x7f0200a3;

        public static final int ico_yahoo = 0x7f0200a4;

        public static final int icon = 0x7f0200a5;

        public static final int icon72 = 0x7f0200a6;

        public static final int img_btn_i = 0x7f0200a7;

        public static final int img_find_friend = 0x7f0200a8;

        public static final int img_find_friend_jp = 0x7f0200a9;

        public static final int list_selector_background_disabled = 0x7f0200aa;

        public static final int list_selector_background_focus = 0x7f0200ab;

        public static final int list_selector_background_longpress = 0x7f0200ac;

        public static final int list_selector_background_pressed = 0x7f0200ad;

        public static final int list_selector_background_transition = 0x7f0200ae;

        public static final int new_welcome_body01 = 0x7f0200af;

        public static final int new_welcome_body02 = 0x7f0200b0;

        public static final int new_welcome_land_body01 = 0x7f0200b1;

        public static final int nomad_arrow = 0x7f0200b2;

        public static final int nomad_bg_bridge = 0x7f0200b3;

        public static final int nomad_bg_bridge_login = 0x7f0200b4;

        public static final int nomad_bg_compare_01 = 0x7f0200b5;

        public static final int nomad_bg_compare_02 = 0x7f0200b6;

        public static final int nomad_bg_compare_03 = 0x7f0200b7;

        public static final int nomad_bg_compare_04 = 0x7f0200b8;

        public static final int nomad_bg_group = 0x7f0200b9;

        public static final int nomad_bg_myinfo_01 = 0x7f0200ba;

        public static final int nomad_bg_mylank = 0x7f0200bb;

        public static final int nomad_bg_navi_480 = 0x7f0200bc;

        public static final int nomad_bg_navi_800 = 0x7f0200bd;

        public static final int nomad_bg_navi_on = 0x7f0200be;

        public static final int nomad_bg_search = 0x7f0200bf;

        public static final int nomad_bg_tab = 0x7f0200c0;

        public static final int nomad_bg_talk = 0x7f0200c1;

        public static final int nomad_bg_talk_area = 0x7f0200c2;

        public static final int nomad_bg_talk_common = 0x7f0200c3;

        public static final int nomad_bg_talk_write = 0x7f0200c4;

        public static final int nomad_bg_title = 0x7f0200c5;

        public static final int nomad_bg_top_photo = 0x7f0200c6;

        public static final int nomad_bg_top_photo_off = 0x7f0200c7;

        public static final int nomad_btn_complete = 0x7f0200c8;

        public static final int nomad_btn_delete = 0x7f0200c9;

        public static final int nomad_btn_delete_off = 0x7f0200ca;

        public static final int nomad_btn_delete_on = 0x7f0200cb;

        public static final int nomad_btn_down = 0x7f0200cc;

        public static final int nomad_btn_down_off = 0x7f0200cd;

        public static final int nomad_btn_down_on = 0x7f0200ce;

        public static final int nomad_btn_download = 0x7f0200cf;

        public static final int nomad_btn_page = 0x7f0200d0;

        public static final int nomad_btn_page_02 = 0x7f0200d1;

        public static final int nomad_btn_page_02_off = 0x7f0200d2;

        public static final int nomad_btn_page_02_on = 0x7f0200d3;

        public static final int nomad_btn_page_off = 0x7f0200d4;

        public static final int nomad_btn_page_on = 0x7f0200d5;

        public static final int nomad_btn_popup = 0x7f0200d6;

        public static final int nomad_btn_popup_off = 0x7f0200d7;

        public static final int nomad_btn_popup_on = 0x7f0200d8;

        public static final int nomad_btn_search = 0x7f0200d9;

        public static final int nomad_btn_search_off = 0x7f0200da;

        public static final int nomad_btn_search_on = 0x7f0200db;

        public static final int nomad_btn_start_01 = 0x7f0200dc;

        public static final int nomad_btn_start_01_off = 0x7f0200dd;

        public static final int nomad_btn_start_01_on = 0x7f0200de;

        public static final int nomad_btn_start_02 = 0x7f0200df;

        public static final int nomad_btn_start_02_off = 0x7f0200e0;

        public static final int nomad_btn_start_02_on = 0x7f0200e1;

        public static final int nomad_btn_start_grey = 0x7f0200e2;

        public static final int nomad_btn_start_grey_off = 0x7f0200e3;

        public static final int nomad_btn_start_grey_on = 0x7f0200e4;

        public static final int nomad_btn_start_orange = 0x7f0200e5;

        public static final int nomad_btn_start_orange_off = 0x7f0200e6;

        public static final int nomad_btn_start_orange_on = 0x7f0200e7;

        public static final int nomad_btn_start_width_01 = 0x7f0200e8;

        public static final int nomad_btn_start_width_01_off = 0x7f0200e9;

        public static final int nomad_btn_start_width_01_on = 0x7f0200ea;

        public static final int nomad_btn_start_width_02 = 0x7f0200eb;

        public static final int nomad_btn_start_width_02_off = 0x7f0200ec;

        public static final int nomad_btn_start_width_02_on = 0x7f0200ed;

        public static final int nomad_btn_talk_01 = 0x7f0200ee;

        public static final int nomad_btn_talk_01_off = 0x7f0200ef;

        public static final int nomad_btn_talk_01_on = 0x7f0200f0;

        public static final int nomad_btn_talk_send = 0x7f0200f1;

        public static final int nomad_btn_talk_send_off = 0x7f0200f2;

        public static final int nomad_btn_talk_send_on = 0x7f0200f3;

        public static final int nomad_btn_talk_send_typing = 0x7f0200f4;

        public static final int nomad_btn_talk_send_typing_on = 0x7f0200f5;

        public static final int nomad_btn_top_close = 0x7f0200f6;

        public static final int nomad_common_background_clickable = 0x7f0200f7;

        public static final int nomad_common_bg_main = 0x7f0200f8;

        public static final int nomad_common_btn_bottom = 0x7f0200f9;

        public static final int nomad_common_btn_bottom_off = 0x7f0200fa;

        public static final int nomad_common_btn_bottom_on = 0x7f0200fb;

        public static final int nomad_common_btn_grey = 0x7f0200fc;

        public static final int nomad_common_btn_grey_off = 0x7f0200fd;

        public static final int nomad_common_btn_orange = 0x7f0200fe;

        public static final int nomad_common_btn_orange_off = 0x7f0200ff;

        public static final int nomad_common_btn_orange_on = 0x7f020100;

        public static final int nomad_common_btn_page_grey = 0x7f020101;

        public static final int nomad_common_btn_page_grey_off = 0x7f020102;

        public static final int nomad_common_btn_page_grey_on = 0x7f020103;

        public static final int nomad_common_frame_arrow = 0x7f020104;

        public static final int nomad_common_frame_bottom = 0x7f020105;

        public static final int nomad_common_frame_center = 0x7f020106;

        public static final int nomad_common_frame_top = 0x7f020107;

        public static final int nomad_common_input = 0x7f020108;

        public static final int nomad_common_list_btn_click = 0x7f020109;

        public static final int nomad_common_menu_btn_addfriend = 0x7f02010a;

        public static final int nomad_common_menu_btn_close = 0x7f02010b;

        public static final int nomad_common_menu_btn_customer = 0x7f02010c;

        public static final int nomad_common_menu_btn_delete = 0x7f02010d;

        public static final int nomad_common_menu_btn_friend = 0x7f02010e;

        public static final int nomad_common_menu_btn_lockfriend = 0x7f02010f;

        public static final int nomad_common_menu_btn_phone = 0x7f020110;

        public static final int nomad_common_menu_btn_write = 0x7f020111;

        public static final int nomad_common_top_line = 0x7f020112;

        public static final int nomad_common_write_bottom = 0x7f020113;

        public static final int nomad_common_write_box = 0x7f020114;

        public static final int nomad_common_write_box_02 = 0x7f020115;

        public static final int nomad_common_write_box_03 = 0x7f020116;

        public static final int nomad_common_write_box_04 = 0x7f020117;

        public static final int nomad_common_write_center = 0x7f020118;

        public static final int nomad_common_write_top = 0x7f020119;

        public static final int nomad_icon_choice = 0x7f02011a;

        public static final int nomad_icon_choice_02 = 0x7f02011b;

        public static final int nomad_icon_more_arrow = 0x7f02011c;

        public static final int nomad_icon_more_arrow_02 = 0x7f02011d;

        public static final int nomad_icon_navi_01_off = 0x7f02011e;

        public static final int nomad_icon_navi_01_on = 0x7f02011f;

        public static final int nomad_icon_navi_02_off = 0x7f020120;

        public static final int nomad_icon_navi_02_on = 0x7f020121;

        public static final int nomad_icon_navi_03_off = 0x7f020122;

        public static final int nomad_icon_navi_03_on = 0x7f020123;

        public static final int nomad_icon_navi_04_off = 0x7f020124;

        public static final int nomad_icon_navi_04_on = 0x7f020125;

        public static final int nomad_icon_new = 0x7f020126;

        public static final int nomad_icon_title = 0x7f020127;

        public static final int nomad_img_achieve = 0x7f020128;

        public static final int nomad_img_app_icon = 0x7f020129;

        public static final int nomad_img_banner_customer = 0x7f02012a;

        public static final int nomad_img_bridge_arrow = 0x7f02012b;

        public static final int nomad_img_bridge_bi = 0x7f02012c;

        public static final int nomad_img_bridge_symbol = 0x7f02012d;

        public static final int nomad_img_customer = 0x7f02012e;

        public static final int nomad_img_edit = 0x7f02012f;

        public static final int nomad_img_footer = 0x7f020130;

        public static final int nomad_img_game = 0x7f020131;

        public static final int nomad_img_lock = 0x7f020132;

        public static final int nomad_img_m2day = 0x7f020133;

        public static final int nomad_img_notice = 0x7f020134;

        public static final int nomad_img_shadow = 0x7f020135;

        public static final int nomad_img_small_default = 0x7f020136;

        public static final int nomad_img_start_bi = 0x7f020137;

        public static final int nomad_img_talk_01 = 0x7f020138;

        public static final int nomad_img_talk_02 = 0x7f020139;

        public static final int nomad_img_talk_camera = 0x7f02013a;

        public static final int nomad_img_talk_loading_01 = 0x7f02013b;

        public static final int nomad_img_talk_loading_02 = 0x7f02013c;

        public static final int nomad_img_talk_warning = 0x7f02013d;

        public static final int nomad_img_twitter = 0x7f02013e;

        public static final int nomad_img_user_off = 0x7f02013f;

        public static final int nomad_img_user_on = 0x7f020140;

        public static final int nomad_line_default = 0x7f020141;

        public static final int nomad_line_group = 0x7f020142;

        public static final int nomad_list_common_color_clickable = 0x7f020143;

        public static final int nomad_login_btn_search_id = 0x7f020144;

        public static final int nomad_login_btn_search_join = 0x7f020145;

        public static final int nomad_login_btn_search_pw = 0x7f020146;

        public static final int nomad_login_center_line = 0x7f020147;

        public static final int nomad_profile_100 = 0x7f020148;

        public static final int nomad_profile_100_02 = 0x7f020149;

        public static final int nomad_profile_100_03 = 0x7f02014a;

        public static final int nomad_profile_100_04 = 0x7f02014b;

        public static final int nomad_profile_100_05 = 0x7f02014c;

        public static final int nomad_progressbar_horizontal = 0x7f02014d;

        public static final int nomad_tab_bottom01_off = 0x7f02014e;

        public static final int nomad_tab_bottom01_on = 0x7f02014f;

        public static final int nomad_tab_bottom02_off = 0x7f020150;

        public static final int nomad_tab_bottom02_off_02 = 0x7f020151;

        public static final int nomad_tab_bottom02_off_03 = 0x7f020152;

        public static final int nomad_tab_bottom02_on = 0x7f020153;

        public static final int nomad_tab_bottom03_off = 0x7f020154;

        public static final int nomad_tab_bottom03_on = 0x7f020155;

        public static final int nomad_tab_bottom04_off = 0x7f020156;

        public static final int nomad_tab_bottom04_on = 0x7f020157;

        public static final int nomad_tab_top_off = 0x7f020158;

        public static final int nomad_tab_top_on = 0x7f020159;

        public static final int topbar_icon_addfriend = 0x7f02015a;

        public static final int topbar_icon_close = 0x7f02015b;

        public static final int topbar_icon_compare = 0x7f02015c;

        public static final int topbar_icon_cs = 0x7f02015d;

        public static final int topbar_icon_lockfriend = 0x7f02015e;

        public static final int topbar_icon_write = 0x7f02015f;

        public static final int topbar_logo = 0x7f020160;

        public static final int topbar_logo_full = 0x7f020161;

        public static final int welcome_bg_hor = 0x7f020162;

        public static final int welcome_bg_ver = 0x7f020163;
    }

    public static final class id {
        public static final int ExpandableStatusBarTop = 0x7f0801d0;

        public static final int TableLayout01 = 0x7f0801a3;

        public static final int TableRow00 = 0x7f0801a5;

        public static final int TableRow01 = 0x7f0801a8;

        public static final int TableRow02 = 0x7f0801ac;

        public static final int TableRow03 = 0x7f0801ad;

        public static final int TableRow04 = 0x7f0801b1;

        public static final int TableRow05 = 0x7f0801b2;

        public static final int TableRow06 = 0x7f0801b6;

        public static final int TableRow07 = 0x7f0801b7;

        public static final int TableRow08 = 0x7f0801ba;

        public static final int TableRow09 = 0x7f0801bb;

        public static final int TableRow10 = 0x7f0801bd;

        public static final int TableRow11 = 0x7f0801c0;

        public static final int TableRow12 = 0x7f0801c3;

        public static final int TableRow13 = 0x7f0801c6;

        public static final int TableRow14 = 0x7f0801c9;

        public static final int addBlockListButton = 0x7f0801b5;

        public static final int addWhiteListButton = 0x7f0801b4;

        public static final int admobLayout = 0x7f080005;

        public static final int both = 0x7f080002;

        public static final int button1 = 0x7f0800f6;

        public static final int faq = 0x7f08007f;

        public static final int getPhotoUrl = 0x7f0801bc;

        public static final int getTicketButton = 0x7f0801ae;

        public static final int getVersion = 0x7f0801cb;

        public static final int gree_cancelButton = 0x7f08003d;

        public static final int gree_dashboard_button = 0x7f080006;

        public static final int gree_delete_key = 0x7f080027;

        public static final int gree_dialogDismissButton = 0x7f08004d;

        public static final int gree_dialogDismissLayout = 0x7f08004c;

        public static final int gree_dialogHeaderLayout = 0x7f080048;

        public static final int gree_dialogLayout = 0x7f080046;

        public static final int gree_dialogLayoutOutside = 0x7f080047;

        public static final int gree_dialogTitleLayout = 0x7f080049;

        public static final int gree_dialogTitleLogo = 0x7f08004b;

        public static final int gree_dialogTitleText = 0x7f08004a;

        public static final int gree_dialogWebView = 0x7f08004e;

        public static final int gree_emojiButton = 0x7f080060;

        public static final int gree_emoji_palette_view = 0x7f080054;

        public static final int gree_enter_key = 0x7f080026;

        public static final int gree_expandable_dasuboard_button_layout = 0x7f080028;

        public static final int gree_expandable_status_bar_close_button = 0x7f080034;

        public static final int gree_expandable_status_bar_closed = 0x7f080029;

        public static final int gree_expandable_status_bar_closed_contents = 0x7f08002a;

        public static final int gree_expandable_status_bar_closed_with_notification = 0x7f08002c;

        public static final int gree_expandable_status_bar_open_button = 0x7f08002b;

        public static final int gree_expandable_status_bar_open_with_notification_button = 0x7f08002d;

        public static final int gree_expandable_status_bar_opened = 0x7f080031;

        public static final int gree_expandable_status_bar_opened_clip_area = 0x7f08002f;

        public static final int gree_expandable_status_bar_opened_reverse_area = 0x7f080030;

        public static final int gree_flipper = 0x7f080020;

        public static final int gree_footer = 0x7f080051;

        public static final int gree_form_text = 0x7f080057;

        public static final int gree_form_title = 0x7f080056;

        public static final int gree_form_title_label = 0x7f080055;

        public static final int gree_game_notification_button = 0x7f080032;

        public static final int gree_gridview = 0x7f080003;

        public static final int gree_header = 0x7f08004f;

        public static final int gree_image = 0x7f08003b;

        public static final int gree_imageButton = 0x7f080061;

        public static final int gree_keyboard_button = 0x7f080017;

        public static final int gree_left_key = 0x7f080024;

        public static final int gree_m_webview = 0x7f080040;

        public static final int gree_modal_loading_indicator = 0x7f080041;

        public static final int gree_mood = 0x7f080053;

        public static final int gree_mood_letter_count = 0x7f080062;

        public static final int gree_navigation_bar_frame = 0x7f080007;

        public static final int gree_notificationBackground = 0x7f080035;

        public static final int gree_notificationBadge = 0x7f080036;

        public static final int gree_notificationBoardCloseButton = 0x7f080044;

        public static final int gree_notificationBoardTitle = 0x7f080043;

        public static final int gree_notificationBoardWebView = 0x7f080045;

        public static final int gree_notificationCount = 0x7f08000a;

        public static final int gree_notificationImageView = 0x7f080038;

        public static final int gree_notificationLayout = 0x7f080037;

        public static final int gree_notificationMessageLayout = 0x7f080039;

        public static final int gree_notificationMessageTextView = 0x7f08003a;

        public static final int gree_notificationTitleBar = 0x7f080042;

        public static final int gree_notification_all_count = 0x7f08002e;

        public static final int gree_page_indicator = 0x7f080023;

        public static final int gree_palette1 = 0x7f080021;

        public static final int gree_palette2 = 0x7f080022;

        public static final int gree_palette_button1 = 0x7f080018;

        public static final int gree_palette_button2 = 0x7f080019;

        public static final int gree_palette_button3 = 0x7f08001a;

        public static final int gree_palette_button4 = 0x7f08001b;

        public static final int gree_palette_button5 = 0x7f08001c;

        public static final int gree_palette_button6 = 0x7f08001d;

        public static final int gree_palette_button7 = 0x7f08001e;

        public static final int gree_palette_button8 = 0x7f08001f;

        public static final int gree_photo_stack_1 = 0x7f08005b;

        public static final int gree_photo_stack_2 = 0x7f08005c;

        public static final int gree_photo_stack_3 = 0x7f08005d;

        public static final int gree_photo_stack_4 = 0x7f08005e;

        public static final int gree_photo_stack_5 = 0x7f08005f;

        public static final int gree_photo_stack_bar = 0x7f08005a;

        public static final int gree_postButton = 0x7f08003f;

        public static final int gree_posting_layout_upper = 0x7f080050;

        public static final int gree_posting_toolbar = 0x7f080059;

        public static final int gree_pull_to_refresh_image = 0x7f080065;

        public static final int gree_pull_to_refresh_last_update = 0x7f080064;

        public static final int gree_pull_to_refresh_text = 0x7f080063;

        public static final int gree_right_key = 0x7f080025;

        public static final int gree_screenshot_button = 0x7f080066;

        public static final int gree_sub_item_image = 0x7f080067;

        public static final int gree_sub_item_text = 0x7f080068;

        public static final int gree_sub_webview = 0x7f08000d;

        public static final int gree_subbrowser_loading_indicator = 0x7f08000e;

        public static final int gree_subbrowser_menu_back = 0x7f0801d2;

        public static final int gree_subbrowser_menu_close = 0x7f0801d5;

        public static final int gree_subbrowser_menu_forward = 0x7f0801d3;

        public static final int gree_subbrowser_menu_reload = 0x7f0801d4;

        public static final int gree_subbrowser_url = 0x7f08000c;

        public static final int gree_tab_group = 0x7f080016;

        public static final int gree_text = 0x7f08003c;

        public static final int gree_text_letter_count = 0x7f080058;

        public static final int gree_thumbnail = 0x7f080052;

        public static final int gree_title = 0x7f08003e;

        public static final int gree_u_close = 0x7f08000b;

        public static final int gree_u_content = 0x7f080012;

        public static final int gree_u_dashboard_content = 0x7f080013;

        public static final int gree_u_dummy_view = 0x7f080015;

        public static final int gree_u_menu = 0x7f080011;

        public static final int gree_u_notification = 0x7f080009;

        public static final int gree_u_touch_filter = 0x7f080014;

        public static final int gree_um_loading_indicator = 0x7f080010;

        public static final int gree_um_viewanimator = 0x7f08000f;

        public static final int gree_universal_menu_button = 0x7f080008;

        public static final int gree_user_notification_button = 0x7f080033;

        public static final int gree_webview = 0x7f080004;

        public static final int imageView1 = 0x7f0800e8;

        public static final int imageView2 = 0x7f0800e9;

        public static final int imageView_arrow = 0x7f08014d;

        public static final int imageView_arrow_Facebook = 0x7f080153;

        public static final int imageView_arrow_Google = 0x7f080155;

        public static final int imageView_arrow_Ixrorio = 0x7f080157;

        public static final int imageView_arrow_Mixi = 0x7f080151;

        public static final int imageView_arrow_Twitter = 0x7f080150;

        public static final int launchAchievementsPage = 0x7f0801c5;

        public static final int launchAddFriendsPage = 0x7f0801ca;

        public static final int launchCustomerCenterPage = 0x7f0801c8;

        public static final int launchFriendsPage = 0x7f0801c1;

        public static final int launchGamePlusPage = 0x7f0801c4;

        public static final int launchMessagesPage = 0x7f0801c2;

        public static final int launchMyInfoPage = 0x7f0801be;

        public static final int launchRankingsPage = 0x7f0801c7;

        public static final int launchUserInfoPage = 0x7f0801bf;

        public static final int loginButton = 0x7f0801a9;

        public static final int loginStatus = 0x7f0801a7;

        public static final int logoutButton = 0x7f0801aa;

        public static final int mainView = 0x7f0801a4;

        public static final int nomadAddFriendAddmeImage = 0x7f0800a1;

        public static final int nomadAddFriendAddmeText = 0x7f0800a2;

        public static final int nomadAddFriendContactImage = 0x7f0800a3;

        public static final int nomadAddFriendContactText = 0x7f0800a4;

        public static final int nomadAddFriendMe2dayImage = 0x7f0800a7;

        public static final int nomadAddFriendMe2dayText = 0x7f0800a8;

        public static final int nomadAddFriendSearchImage = 0x7f08009f;

        public static final int nomadAddFriendSearchText = 0x7f0800a0;

        public static final int nomadAddFriendTwitterImage = 0x7f0800a5;

        public static final int nomadAddFriendTwitterText = 0x7f0800a6;

        public static final int nomadBaseAnotherIdLogin = 0x7f08007e;

        public static final int nomadBaseDeviceReset = 0x7f080088;

        public static final int nomadBaseHeader = 0x7f080069;

        public static final int nomadBaseWebView = 0x7f08007d;

        public static final int nomadButtonLayout = 0x7f0800f8;

        public static final int nomadCsArrow = 0x7f080080;

        public static final int nomadCsNewIcon = 0x7f080081;

        public static final int nomadCsProvisionWebView = 0x7f080087;

        public static final int nomadFriendsAddBlockList = 0x7f0800ad;

        public static final int nomadFriendsAddBlockNotExistText = 0x7f0800bd;

        public static final int nomadFriendsAddButton = 0x7f0800bf;

        public static final int nomadFriendsAddButtonText = 0x7f0800c0;

        public static final int nomadFriendsAddFriendsList = 0x7f08008a;

        public static final int nomadFriendsAddFriendsType = 0x7f080099;

        public static final int nomadFriendsAddListBottomButton = 0x7f08009d;

        public static final int nomadFriendsAddMeList = 0x7f08008c;

        public static final int nomadFriendsAddSearchList = 0x7f08008d;

        public static final int nomadFriendsAddSnsList = 0x7f08008b;

        public static final int nomadFriendsAgreeText = 0x7f0800b2;

        public static final int nomadFriendsAgreecheck = 0x7f0800b3;

        public static final int nomadFriendsAuthNum = 0x7f0800b6;

        public static final int nomadFriendsBlockList = 0x7f08009e;

        public static final int nomadFriendsBlockNotExist = 0x7f0800ab;

        public static final int nomadFriendsBlockNotExistText = 0x7f0800ac;

        public static final int nomadFriendsButtonAdd = 0x7f0800ae;

        public static final int nomadFriendsButtonUncheck = 0x7f0800af;

        public static final int nomadFriendsCheckBlockButton = 0x7f0800b0;

        public static final int nomadFriendsCheckButton = 0x7f080098;

        public static final int nomadFriendsComponentNameTitle = 0x7f08008f;

        public static final int nomadFriendsDeleteButton = 0x7f0800a9;

        public static final int nomadFriendsDeleteButtonText = 0x7f0800aa;

        public static final int nomadFriendsDropDownBtn = 0x7f08009a;

        public static final int nomadFriendsEmail = 0x7f080096;

        public static final int nomadFriendsGameButton = 0x7f0800c1;

        public static final int nomadFriendsIxrorioUserLayout = 0x7f080091;

        public static final int nomadFriendsInviteButton = 0x7f080095;

        public static final int nomadFriendsInviteText = 0x7f080097;

        public static final int nomadFriendsList = 0x7f0800b9;

        public static final int nomadFriendsListButtonArea = 0x7f08008e;

        public static final int nomadFriendsMore25TextView = 0x7f0800b8;

        public static final int nomadFriendsMoreButton = 0x7f0800b7;

        public static final int nomadFriendsNameTitle = 0x7f080090;

        public static final int nomadFriendsNickname = 0x7f080094;

        public static final int nomadFriendsNotExist = 0x7f0800ba;

        public static final int nomadFriendsNotExistLayout = 0x7f0800bb;

        public static final int nomadFriendsNotExistText = 0x7f08009c;

        public static final int nomadFriendsOnOff = 0x7f080093;

        public static final int nomadFriendsRecommendNotExistText = 0x7f0800bc;

        public static final int nomadFriendsSearch = 0x7f0800c2;

        public static final int nomadFriendsSearchButton = 0x7f0800c4;

        public static final int nomadFriendsSearchText = 0x7f0800c3;

        public static final int nomadFriendsSelectFriendsType = 0x7f08009b;

        public static final int nomadFriendsSendAuthNum = 0x7f0800b5;

        public static final int nomadFriendsSns = 0x7f0800c5;

        public static final int nomadFriendsSnsIcon = 0x7f0800c6;

        public static final int nomadFriendsSnsName = 0x7f0800c7;

        public static final int nomadFriendsTabLabel = 0x7f0800c9;

        public static final int nomadFriendsTelNum = 0x7f0800b4;

        public static final int nomadFriendsTopLine = 0x7f080089;

        public static final int nomadFriendsUserIcon = 0x7f080092;

        public static final int nomadFriendsUserLayout = 0x7f0800be;

        public static final int nomadGameListLayout = 0x7f0800cb;

        public static final int nomadGamePlusList = 0x7f0800ca;

        public static final int nomadGnb = 0x7f080085;

        public static final int nomadGnb1 = 0x7f0800cc;

        public static final int nomadGnb2 = 0x7f0800cf;

        public static final int nomadGnb3 = 0x7f0800d2;

        public static final int nomadGnb4 = 0x7f0800d6;

        public static final int nomadGnbIcon1 = 0x7f0800cd;

        public static final int nomadGnbIcon2 = 0x7f0800d0;

        public static final int nomadGnbIcon3 = 0x7f0800d3;

        public static final int nomadGnbIcon4 = 0x7f0800d7;

        public static final int nomadGnbNewIcon = 0x7f0800d5;

        public static final int nomadGnbText1 = 0x7f0800ce;

        public static final int nomadGnbText2 = 0x7f0800d1;

        public static final int nomadGnbText3 = 0x7f0800d4;

        public static final int nomadGnbText4 = 0x7f0800d8;

        public static final int nomadLoginAnotherIdLoginButton = 0x7f0800db;

        public static final int nomadLoginArrow = 0x7f0800dc;

        public static final int nomadLoginButtonWithDevice = 0x7f0800fb;

        public static final int nomadLoginButtonWithId = 0x7f0800fd;

        public static final int nomadLoginButtonWithIdDescription = 0x7f0800fe;

        public static final int nomadLoginButtonWithIdLayout = 0x7f0800fc;

        public static final int nomadLoginDescription = 0x7f0800ff;

        public static final int nomadLoginFindIDText = 0x7f0800e2;

        public static final int nomadLoginFindPasswordText = 0x7f0800e3;

        public static final int nomadLoginIdEditText = 0x7f0800df;

        public static final int nomadLoginJoinDescriptionTextView = 0x7f0800e5;

        public static final int nomadLoginJoinText = 0x7f0800e4;

        public static final int nomadLoginLauncherLoginDescription = 0x7f0800da;

        public static final int nomadLoginLoginButton = 0x7f0800e1;

        public static final int nomadLoginLoginLayout = 0x7f0800de;

        public static final int nomadLoginPasswordEditText = 0x7f0800e0;

        public static final int nomadLoginRightView = 0x7f0800dd;

        public static final int nomadLoginWelcomeAgreementCheckBox = 0x7f0800f9;

        public static final int nomadLoginWelcomeAgreementLayout = 0x7f0800ef;

        public static final int nomadLoginWelcomeAgreementString = 0x7f0800fa;

        public static final int nomadLoginWelcomeAndString = 0x7f0800f3;

        public static final int nomadLoginWelcomeInfoString = 0x7f080101;

        public static final int nomadLoginWelcomeNotice = 0x7f080100;

        public static final int nomadLoginWelcomePrivacyBottomString = 0x7f0800f5;

        public static final int nomadLoginWelcomePrivacyRightString = 0x7f0800f4;

        public static final int nomadLoginWelcomeRuleString = 0x7f0800f1;

        public static final int nomadLoginWelcomeUseTermString = 0x7f0800f2;

        public static final int nomadLoginWelcomeView = 0x7f0800f7;

        public static final int nomadMessageArrowButton = 0x7f080112;

        public static final int nomadMessageContents = 0x7f080111;

        public static final int nomadMessageImage = 0x7f080106;

        public static final int nomadMessageImageView = 0x7f08010f;

        public static final int nomadMessageIngProgressBar = 0x7f080107;

        public static final int nomadMessageList = 0x7f08010a;

        public static final int nomadMessageMore25TextView = 0x7f08010e;

        public static final int nomadMessageReceiveMessageLayout = 0x7f080108;

        public static final int nomadMessageReceivePhotoLayout = 0x7f080109;

        public static final int nomadMessageSendEditLayout = 0x7f080102;

        public static final int nomadMessageSendMessageLayout = 0x7f080103;

        public static final int nomadMessageSendPhotoLayout = 0x7f080104;

        public static final int nomadMessageSubject = 0x7f080110;

        public static final int nomadMessageTime = 0x7f080105;

        public static final int nomadMyInfoAddFriendButton = 0x7f08019f;

        public static final int nomadMyInfoAgeCheckBox = 0x7f080129;

        public static final int nomadMyInfoAlertCancel = 0x7f08011c;

        public static final int nomadMyInfoAlertInput = 0x7f080114;

        public static final int nomadMyInfoAlertMessage = 0x7f080113;

        public static final int nomadMyInfoAlertOk = 0x7f08011b;

        public static final int nomadMyInfoAlertPlayerInfo = 0x7f080159;

        public static final int nomadMyInfoAlertReSend = 0x7f08011d;

        public static final int nomadMyInfoArrowButton = 0x7f080192;

        public static final int nomadMyInfoAutoAddCheckBox = 0x7f08012d;

        public static final int nomadMyInfoBlockButton = 0x7f0801a1;

        public static final int nomadMyInfoChallengeCompareRecordList = 0x7f080133;

        public static final int nomadMyInfoChallengeRecordList = 0x7f08013b;

        public static final int nomadMyInfoChallengeScoreTextView = 0x7f080183;

        public static final int nomadMyInfoChangeAge = 0x7f080171;

        public static final int nomadMyInfoChangeDeviceInfoTextView = 0x7f080179;

        public static final int nomadMyInfoChangeMobileNumber = 0x7f080175;

        public static final int nomadMyInfoChangeMyNickName = 0x7f08016d;

        public static final int nomadMyInfoChangeSex = 0x7f080170;

        public static final int nomadMyInfoChangeTodayComment = 0x7f08016f;

        public static final int nomadMyInfoChangedValueEditText = 0x7f080115;

        public static final int nomadMyInfoCompareGameIconImage = 0x7f08013a;

        public static final int nomadMyInfoCompareGameIconImageLayout = 0x7f080139;

        public static final int nomadMyInfoCompareGoDownGameButton = 0x7f080160;

        public static final int nomadMyInfoComparePhotoLayout = 0x7f080130;

        public static final int nomadMyInfoComparePhotoView = 0x7f080131;

        public static final int nomadMyInfoCompareScoreLayout = 0x7f08013c;

        public static final int nomadMyInfoCompareSelectFriendImageButton = 0x7f080143;

        public static final int nomadMyInfoCompareSocre = 0x7f080142;

        public static final int nomadMyInfoCompareSocreLayout = 0x7f080132;

        public static final int nomadMyInfoComponentNameTitle = 0x7f080189;

        public static final int nomadMyInfoConnectCheckBox = 0x7f080128;

        public static final int nomadMyInfoContactNameTextView = 0x7f08019e;

        public static final int nomadMyInfoDatePicker = 0x7f08011e;

        public static final int nomadMyInfoDirectInit = 0x7f080127;

        public static final int nomadMyInfoDisplayIdInfo = 0x7f080148;

        public static final int nomadMyInfoDisplayMemberNoTextView = 0x7f080178;

        public static final int nomadMyInfoDisplayMemberNoTitleTextView = 0x7f080177;

        public static final int nomadMyInfoDisplayNotiInfo = 0x7f08017a;

        public static final int nomadMyInfoDropDownBtn = 0x7f080124;

        public static final int nomadMyInfoGameIconImage = 0x7f080135;

        public static final int nomadMyInfoGameMessageButton = 0x7f0801a0;

        public static final int nomadMyInfoGamePlayList = 0x7f08015a;

        public static final int nomadMyInfoGameRankingRecordList = 0x7f08013e;

        public static final int nomadMyInfoGameRankingScore = 0x7f080141;

        public static final int nomadMyInfoGameRankingTitle = 0x7f080140;

        public static final int nomadMyInfoGameScore = 0x7f080138;

        public static final int nomadMyInfoGameSubTitle = 0x7f080137;

        public static final int nomadMyInfoGameTitle = 0x7f080136;

        public static final int nomadMyInfoGoChallenge = 0x7f080182;

        public static final int nomadMyInfoGoDownGameButton = 0x7f08015f;

        public static final int nomadMyInfoGoDownGameButtonText = 0x7f080166;

        public static final int nomadMyInfoGoFaq = 0x7f080118;

        public static final int nomadMyInfoGoFaqDescription = 0x7f080117;

        public static final int nomadMyInfoGoGameChallengeScore = 0x7f080134;

        public static final int nomadMyInfoGoGameRanking = 0x7f0801a2;

        public static final int nomadMyInfoGoGameRankingLayout = 0x7f080184;

        public static final int nomadMyInfoGoMyDetailInfo = 0x7f08017b;

        public static final int nomadMyInfoGoRecentGame = 0x7f08017e;

        public static final int nomadMyInfoGoTotalRanking = 0x7f08013f;

        public static final int nomadMyInfoGoUserDetailInfo = 0x7f08019d;

        public static final int nomadMyInfoIxrorioFriendList = 0x7f08019a;

        public static final int nomadMyInfoIxrorioUserLayout = 0x7f08015b;

        public static final int nomadMyInfoHeaderLayout = 0x7f080161;

        public static final int nomadMyInfoHeaderName = 0x7f080163;

        public static final int nomadMyInfoHeaderTitleIcon = 0x7f080162;

        public static final int nomadMyInfoImageGroupView = 0x7f080188;

        public static final int nomadMyInfoInitalize = 0x7f08014f;

        public static final int nomadMyInfoInstallGameInfoLayout = 0x7f080164;

        public static final int nomadMyInfoJapanEmailText = 0x7f080116;

        public static final int nomadMyInfoLastLoginTime = 0x7f080165;

        public static final int nomadMyInfoListHeaderLayout = 0x7f080167;

        public static final int nomadMyInfoListHeaderTitleIcon = 0x7f080168;

        public static final int nomadMyInfoLogoutIxrorioID = 0x7f08014c;

        public static final int nomadMyInfoMe2DayIdTextView = 0x7f080172;

        public static final int nomadMyInfoMe2NicknameCheckBox = 0x7f08012b;

        public static final int nomadMyInfoMemberNoTextView = 0x7f080145;

        public static final int nomadMyInfoMemberNoTitleTextView = 0x7f080144;

        public static final int nomadMyInfoMobileNumberTextView = 0x7f080174;

        public static final int nomadMyInfoMore25Layout = 0x7f08010d;

        public static final int nomadMyInfoMore25TextView = 0x7f080194;

        public static final int nomadMyInfoMyGameRankingTextView = 0x7f080191;

        public static final int nomadMyInfoMyNickNameTextView = 0x7f080190;

        public static final int nomadMyInfoMyPhotoModify1 = 0x7f08016c;

        public static final int nomadMyInfoMyPhotoView = 0x7f08012e;

        public static final int nomadMyInfoMyPhotoView1 = 0x7f08016b;

        public static final int nomadMyInfoMyProfileImageView = 0x7f08018e;

        public static final int nomadMyInfoMyRankingGradeTextView = 0x7f08018f;

        public static final int nomadMyInfoMyRankingTitle = 0x7f08018d;

        public static final int nomadMyInfoNameTitle = 0x7f08018a;

        public static final int nomadMyInfoNewPasswordEditText = 0x7f080121;

        public static final int nomadMyInfoNickNameTextView = 0x7f08012f;

        public static final int nomadMyInfoNicknameTextView = 0x7f080147;

        public static final int nomadMyInfoNicknameTitleTextView = 0x7f080146;

        public static final int nomadMyInfoNoRecentPlayLayout = 0x7f080169;

        public static final int nomadMyInfoNoRecentPlayText = 0x7f08016a;

        public static final int nomadMyInfoOnOffImage = 0x7f08015d;

        public static final int nomadMyInfoOriginPasswordEditText = 0x7f08011f;

        public static final int nomadMyInfoPhoneBook = 0x7f080197;

        public static final int nomadMyInfoRanking = 0x7f080196;

        public static final int nomadMyInfoRankingGradeTextView = 0x7f080185;

        public static final int nomadMyInfoRankingNavigationFriend = 0x7f08019c;

        public static final int nomadMyInfoRankingUserList = 0x7f080195;

        public static final int nomadMyInfoReNewPasswordEditText = 0x7f080122;

        public static final int nomadMyInfoRecentArrow = 0x7f080180;

        public static final int nomadMyInfoRecentPlayGame = 0x7f08017f;

        public static final int nomadMyInfoRecommedAnotherFriendButton = 0x7f080181;

        public static final int nomadMyInfoSaveIxrorioID = 0x7f08014b;

        public static final int nomadMyInfoSaveIxrorioIdAndInit = 0x7f080126;

        public static final int nomadMyInfoSearchButton = 0x7f080199;

        public static final int nomadMyInfoSearchEditText = 0x7f08019b;

        public static final int nomadMyInfoSearchInputBox = 0x7f080198;

        public static final int nomadMyInfoSecurityNumberEditText = 0x7f080120;

        public static final int nomadMyInfoSelectCompareFriendButton = 0x7f08013d;

        public static final int nomadMyInfoSelectSexType = 0x7f080123;

        public static final int nomadMyInfoSettingPrivateInfoExposure = 0x7f080176;

        public static final int nomadMyInfoSexCheckBox = 0x7f08012a;

        public static final int nomadMyInfoTextView1 = 0x7f080186;

        public static final int nomadMyInfoTextView2 = 0x7f080187;

        public static final int nomadMyInfoToInputAuthInfo = 0x7f08011a;

        public static final int nomadMyInfoToInputDescription = 0x7f080119;

        public static final int nomadMyInfoTodayCommentTextView = 0x7f08016e;

        public static final int nomadMyInfoTwitterIdCheckBox = 0x7f08012c;

        public static final int nomadMyInfoTwitterIdTextView = 0x7f080173;

        public static final int nomadMyInfoUserEmail = 0x7f08018c;

        public static final int nomadMyInfoUserIdTextView = 0x7f08014a;

        public static final int nomadMyInfoUserIdTitleTextView = 0x7f080149;

        public static final int nomadMyInfoUserNickName = 0x7f08015e;

        public static final int nomadMyInfoUserOnOffImageView = 0x7f08017c;

        public static final int nomadMyInfoUserOnOffTextView = 0x7f08017d;

        public static final int nomadMyInfoUserProfilePhoto = 0x7f08015c;

        public static final int nomadMyInfoUserRankingTitle = 0x7f080193;

        public static final int nomadMyInfoUserRealName = 0x7f08018b;

        public static final int nomadMyInfoValueView = 0x7f080125;

        public static final int nomadTopbarAddFriend = 0x7f080075;

        public static final int nomadTopbarBlackLine = 0x7f080072;

        public static final int nomadTopbarBottomBlackLine = 0x7f080070;

        public static final int nomadTopbarBottomGrayLine = 0x7f08006f;

        public static final int nomadTopbarClose = 0x7f08006e;

        public static final int nomadTopbarCloseLayout = 0x7f08006d;

        public static final int nomadTopbarCompare = 0x7f080078;

        public static final int nomadTopbarCs = 0x7f080076;

        public static final int nomadTopbarCustomLayout = 0x7f080073;

        public static final int nomadTopbarGrayLine = 0x7f080071;

        public static final int nomadTopbarIconBlackLine = 0x7f08007c;

        public static final int nomadTopbarIconBottomBlackLine = 0x7f08007a;

        public static final int nomadTopbarIconBottomGrayLine = 0x7f080079;

        public static final int nomadTopbarIconGrayLine = 0x7f08007b;

        public static final int nomadTopbarLockFriend = 0x7f080074;

        public static final int nomadTopbarLogo = 0x7f08006a;

        public static final int nomadTopbarLogoFull = 0x7f08006b;

        public static final int nomadTopbarTitle = 0x7f08006c;

        public static final int nomadTopbarWrite = 0x7f080077;

        public static final int nomad_cs_close = 0x7f0801d6;

        public static final int nomad_friends_add = 0x7f0801d9;

        public static final int nomad_friends_block_add = 0x7f0801d8;

        public static final int nomad_friends_close = 0x7f0801d7;

        public static final int nomad_gameplus_close = 0x7f0801da;

        public static final int nomad_gameplus_customer = 0x7f0801db;

        public static final int nomad_login_close = 0x7f0801dc;

        public static final int nomad_message_close = 0x7f08010b;

        public static final int nomad_message_delete = 0x7f08010c;

        public static final int nomad_message_write = 0x7f0801df;

        public static final int nomad_myinfo_close = 0x7f0801dd;

        public static final int nomad_myinfo_phone = 0x7f0801de;

        public static final int openIDLoginFacebook = 0x7f0800eb;

        public static final int openIDLoginGoogle = 0x7f0800ec;

        public static final int openIDLoginIxrorio = 0x7f0800ed;

        public static final int openIDLoginMixi = 0x7f0800ea;

        public static final int openIDLoginTwitter = 0x7f0800e7;

        public static final int packetData = 0x7f0801cf;

        public static final int packetMemberNo = 0x7f0801ce;

        public static final int panelContent = 0x7f0800d9;

        public static final int passbookPaymentFrameTop = 0x7f0800ee;

        public static final int postRankingButton = 0x7f0801af;

        public static final int pullDownFromTop = 0x7f080000;

        public static final int pullUpFromBottom = 0x7f080001;

        public static final int punish = 0x7f080084;

        public static final int rankingFactor = 0x7f0801cc;

        public static final int rankingScore = 0x7f0801cd;

        public static final int relativeLayout1 = 0x7f0800f0;

        public static final int resumeButton = 0x7f0801b9;

        public static final int sendPacketButton = 0x7f0801b3;

        public static final int setAutoButton = 0x7f0801ab;

        public static final int statusRow = 0x7f0801a6;

        public static final int suspendButton = 0x7f0801b8;

        public static final int text1 = 0x7f0800b1;

        public static final int textView1 = 0x7f0800e6;

        public static final int textView_Facebook = 0x7f080154;

        public static final int textView_Google = 0x7f080156;

        public static final int textView_Ixrorio = 0x7f080158;

        public static final int textView_Mixi = 0x7f080152;

        public static final int textView_Twitter = 0x7f08014e;

        public static final int topLine = 0x7f0800c8;

        public static final int unlockAchievementButton = 0x7f0801b0;

        public static final int version = 0x7f080083;

        public static final int versionInfo = 0x7f080082;

        public static final int webCS = 0x7f080086;

        public static final int webView = 0x7f0801d1;
    }

    public static final class integer {
        public static final int gree_loading_indicator_animation_duration = 0x7f0b0006;

        public static final int gree_max_image_edge = 0x7f0b0001;

        public static final int gree_popup_dialog_animation_duration = 0x7f0b0000;

        public static final int gree_request_code_capture_image = 0x7f0b0003;

        public static final int gree_request_code_get_image = 0x7f0b0002;

        public static final int gree_request_show_modal_dialog = 0x7f0b0004;

        public static final int gree_request_show_text_input_view = 0x7f0b0005;
    }

    public static final class layout {
        public static final int admob = 0x7f030000;

        public static final int gree_dashboard_button = 0x7f030001;

        public static final int gree_dashboard_navigation_bar = 0x7f030002;

        public static final int gree_dashboard_subbrowser_layout = 0x7f030003;

        public static final int gree_dashboard_universalmenu = 0x7f030004;

        public static final int gree_dashboardview = 0x7f030005;

        public static final int gree_emoji_palette = 0x7f030006;

        public static final int gree_expandable_status_bar_left = 0x7f030007;

        public static final int gree_expandable_status_bar_right = 0x7f030008;

        public static final int gree_game_notification_button = 0x7f030009;

        public static final int gree_internal_notification = 0x7f03000a;

        public static final int gree_internal_notification_bar_layout = 0x7f03000b;

        public static final int gree_modal_navigation_bar = 0x7f03000c;

        public static final int gree_modal_view = 0x7f03000d;

        public static final int gree_notification_board_layout = 0x7f03000e;

        public static final int gree_popup_dialog_layout = 0x7f03000f;

        public static final int gree_posting_layout = 0x7f030010;

        public static final int gree_posting_multiple_layout = 0x7f030011;

        public static final int gree_posting_tool_bar = 0x7f030012;

        public static final int gree_pull_to_refresh_header = 0x7f030013;

        public static final int gree_screenshot_button = 0x7f030014;

        public static final int gree_status_bar = 0x7f030015;

        public static final int gree_subnavi_item = 0x7f030016;

        public static final int gree_user_notification_button = 0x7f030017;

        public static final int main = 0x7f030018;

        public static final int nomad_base_header = 0x7f030019;

        public static final int nomad_base_webview = 0x7f03001a;

        public static final int nomad_cs_main = 0x7f03001b;

        public static final int nomad_cs_main_mini = 0x7f03001c;

        public static final int nomad_cs_provision_webview_layout = 0x7f03001d;

        public static final int nomad_cs_webview = 0x7f03001e;

        public static final int nomad_friends_add = 0x7f03001f;

        public static final int nomad_friends_add_contact_row = 0x7f030020;

        public static final int nomad_friends_add_email_contact_row = 0x7f030021;

        public static final int nomad_friends_add_friends_row = 0x7f030022;

        public static final int nomad_friends_add_header = 0x7f030023;

        public static final int nomad_friends_add_list_not_exist = 0x7f030024;

        public static final int nomad_friends_add_spinner_item = 0x7f030025;

        public static final int nomad_friends_add_type = 0x7f030026;

        public static final int nomad_friends_block_friends_row = 0x7f030027;

        public static final int nomad_friends_block_list = 0x7f030028;

        public static final int nomad_friends_block_not_exist = 0x7f030029;

        public static final int nomad_friends_contact_row = 0x7f03002a;

        public static final int nomad_friends_for_add_block_friends_list = 0x7f03002b;

        public static final int nomad_friends_for_add_block_friends_row = 0x7f03002c;

        public static final int nomad_friends_info_agreement = 0x7f03002d;

        public static final int nomad_friends_info_agreement2 = 0x7f03002e;

        public static final int nomad_friends_list_bottom_button = 0x7f03002f;

        public static final int nomad_friends_list_main = 0x7f030030;

        public static final int nomad_friends_list_morebutton = 0x7f030031;

        public static final int nomad_friends_list_not_exist = 0x7f030032;

        public static final int nomad_friends_list_recommend_row = 0x7f030033;

        public static final int nomad_friends_list_row = 0x7f030034;

        public static final int nomad_friends_list_search = 0x7f030035;

        public static final int nomad_friends_list_sns_header = 0x7f030036;

        public static final int nomad_friends_main = 0x7f030037;

        public static final int nomad_friends_sns_main = 0x7f030038;

        public static final int nomad_friends_tab_indicator = 0x7f030039;

        public static final int nomad_gameplus_main = 0x7f03003a;

        public static final int nomad_gnb = 0x7f03003b;

        public static final int nomad_login_bridge = 0x7f03003c;

        public static final int nomad_login_bridge2 = 0x7f03003d;

        public static final int nomad_login_login_layout = 0x7f03003e;

        public static final int nomad_login_new_login_layout = 0x7f03003f;

        public static final int nomad_login_new_welcome_jp = 0x7f030040;

        public static final int nomad_login_welcome = 0x7f030041;

        public static final int nomad_login_welcome_jp = 0x7f030042;

        public static final int nomad_message_chat_header = 0x7f030043;

        public static final int nomad_message_chat_layout = 0x7f030044;

        public static final int nomad_message_chat_record = 0x7f030045;

        public static final int nomad_message_common_layout = 0x7f030046;

        public static final int nomad_message_delete_menu = 0x7f030047;

        public static final int nomad_message_empty = 0x7f030048;

        public static final int nomad_message_message_frame = 0x7f030049;

        public static final int nomad_message_more_list_button = 0x7f03004a;

        public static final int nomad_message_record = 0x7f03004b;

        public static final int nomad_message_save_image_layout = 0x7f03004c;

        public static final int nomad_myinfo_add_spinner_item = 0x7f03004d;

        public static final int nomad_myinfo_alert_agreement = 0x7f03004e;

        public static final int nomad_myinfo_alert_auth_mobile = 0x7f03004f;

        public static final int nomad_myinfo_alert_base = 0x7f030050;

        public static final int nomad_myinfo_alert_change_age = 0x7f030051;

        public static final int nomad_myinfo_alert_change_password = 0x7f030052;

        public static final int nomad_myinfo_alert_change_sex = 0x7f030053;

        public static final int nomad_myinfo_alert_info = 0x7f030054;

        public static final int nomad_myinfo_alert_init_game_record = 0x7f030055;

        public static final int nomad_myinfo_alert_message = 0x7f030056;

        public static final int nomad_myinfo_alert_private_info = 0x7f030057;

        public static final int nomad_myinfo_challenge_compare_header = 0x7f030058;

        public static final int nomad_myinfo_challenge_compare_layout = 0x7f030059;

        public static final int nomad_myinfo_challenge_compare_record = 0x7f03005a;

        public static final int nomad_myinfo_challenge_layout = 0x7f03005b;

        public static final int nomad_myinfo_challenge_record = 0x7f03005c;

        public static final int nomad_myinfo_friend_compare_button = 0x7f03005d;

        public static final int nomad_myinfo_game_ranking_compare_layout = 0x7f03005e;

        public static final int nomad_myinfo_game_ranking_compare_record = 0x7f03005f;

        public static final int nomad_myinfo_game_ranking_layout = 0x7f030060;

        public static final int nomad_myinfo_game_ranking_record = 0x7f030061;

        public static final int nomad_myinfo_game_record_info_layout = 0x7f030062;

        public static final int nomad_myinfo_game_record_info_new_layout = 0x7f030063;

        public static final int nomad_myinfo_game_record_openid_layout = 0x7f030064;

        public static final int nomad_myinfo_game_record_reset_info_footer_layout = 0x7f030065;

        public static final int nomad_myinfo_game_record_reset_info_footer_openid_layout = 0x7f030066;

        public static final int nomad_myinfo_game_record_reset_info_header_layout = 0x7f030067;

        public static final int nomad_myinfo_game_record_reset_info_header_openid_layout = 0x7f030068;

        public static final int nomad_myinfo_game_record_reset_info_layout = 0x7f030069;

        public static final int nomad_myinfo_ixrorio_user_list = 0x7f03006a;

        public static final int nomad_myinfo_info_agreement = 0x7f03006b;

        public static final int nomad_myinfo_info_agreement2 = 0x7f03006c;

        public static final int nomad_myinfo_installed_game_compare_layout = 0x7f03006d;

        public static final int nomad_myinfo_installed_game_compare_record = 0x7f03006e;

        public static final int nomad_myinfo_installed_game_layout = 0x7f03006f;

        public static final int nomad_myinfo_installed_game_record = 0x7f030070;

        public static final int nomad_myinfo_list_header = 0x7f030071;

        public static final int nomad_myinfo_my_detail_info_layout = 0x7f030072;

        public static final int nomad_myinfo_my_info_layout = 0x7f030073;

        public static final int nomad_myinfo_my_info_record = 0x7f030074;

        public static final int nomad_myinfo_navigation_tab = 0x7f030075;

        public static final int nomad_myinfo_phonebook = 0x7f030076;

        public static final int nomad_myinfo_phonebook_email = 0x7f030077;

        public static final int nomad_myinfo_ranking_frame = 0x7f030078;

        public static final int nomad_myinfo_ranking_header = 0x7f030079;

        public static final int nomad_myinfo_ranking_layout = 0x7f03007a;

        public static final int nomad_myinfo_ranking_navigation_layout = 0x7f03007b;

        public static final int nomad_myinfo_ranking_record = 0x7f03007c;

        public static final int nomad_myinfo_recommend_another_layout = 0x7f03007d;

        public static final int nomad_myinfo_recommend_another_search = 0x7f03007e;

        public static final int nomad_myinfo_save_user_image_layout = 0x7f03007f;

        public static final int nomad_myinfo_select_compare_friend_layout = 0x7f030080;

        public static final int nomad_myinfo_select_compare_friend_search = 0x7f030081;

        public static final int nomad_myinfo_show_more_button = 0x7f030082;

        public static final int nomad_myinfo_show_top_more_button = 0x7f030083;

        public static final int nomad_myinfo_tab = 0x7f030084;

        public static final int nomad_myinfo_user_detail_info_layout = 0x7f030085;

        public static final int nomad_myinfo_user_info_layout = 0x7f030086;

        public static final int nomad_openid_web_layout = 0x7f030087;

        public static final int nomad_test_layout = 0x7f030088;

        public static final int nomad_test_post_ranking_layout = 0x7f030089;

        public static final int nomad_test_send_packet_layout = 0x7f03008a;

        public static final int nomad_test_userinfo_layout = 0x7f03008b;

        public static final int sub_main = 0x7f03008c;

        public static final int twitter_login = 0x7f03008d;
    }

    public static final class menu {
        public static final int gree_subbrowser = 0x7f0d0000;

        public static final int nomad_cs_close_menu = 0x7f0d0001;

        public static final int nomad_friends_block_menu = 0x7f0d0002;

        public static final int nomad_friends_close_menu = 0x7f0d0003;

        public static final int nomad_friends_main_menu = 0x7f0d0004;

        public static final int nomad_gameplus_menu = 0x7f0d0005;

        public static final int nomad_login_close_menu = 0x7f0d0006;

        public static final int nomad_message_close_menu = 0x7f0d0007;

        public static final int nomad_message_delete_menu = 0x7f0d0008;

        public static final int nomad_message_phone_menu = 0x7f0d0009;

        public static final int nomad_message_write_menu = 0x7f0d000a;

        public static final int nomad_myinfo_close_menu = 0x7f0d000b;

        public static final int nomad_myinfo_compare_another_menu = 0x7f0d000c;

        public static final int nomad_myinfo_compare_menu = 0x7f0d000d;

        public static final int nomad_myinfo_phone_menu = 0x7f0d000e;
    }

    public static final class raw {
        public static final int bgm_gameplay = 0x7f060000;

        public static final int bgm_garden_1 = 0x7f060001;

        public static final int bgm_garden_2 = 0x7f060002;

        public static final int bgm_garden_3 = 0x7f060003;

        public static final int bgm_menu = 0x7f060004;

        public static final int bgm_stage1_1 = 0x7f060005;

        public static final int bgm_stage1_2 = 0x7f060006;

        public static final int bgm_stage2_1 = 0x7f060007;

        public static final int bgm_stage2_2 = 0x7f060008;

        public static final int bgm_stage3_1 = 0x7f060009;

        public static final int bgm_stage3_2 = 0x7f06000a;

        public static final int bgm_store = 0x7f06000b;

        public static final int bgm_title = 0x7f06000c;

        public static final int bgm_title1 = 0x7f06000d;

        public static final int effect_ani_bi = 0x7f06000e;

        public static final int effect_ani_bidown = 0x7f06000f;

        public static final int effect_ani_bird = 0x7f060010;

        public static final int effect_ani_burterfly = 0x7f060011;

        public static final int effect_ani_cloud = 0x7f060012;

        public static final int effect_ani_cloud_rain = 0x7f060013;

        public static final int effect_ani_jusa = 0x7f060014;

        public static final int effect_ani_sun = 0x7f060015;

        public static final int effect_block_bang_1 = 0x7f060016;

        public static final int effect_block_bang_2 = 0x7f060017;

        public static final int effect_block_bang_3 = 0x7f060018;

        public static final int effect_block_down = 0x7f060019;

        public static final int effect_blockmove_1 = 0x7f06001a;

        public static final int effect_blockmove_2 = 0x7f06001b;

        public static final int effect_btn_click = 0x7f06001c;

        public static final int effect_click = 0x7f06001d;

        public static final int effect_ending = 0x7f06001e;

        public static final int effect_excellent = 0x7f06001f;

        public static final int effect_fgardenbtn = 0x7f060020;

        public static final int effect_fgardenbtn1 = 0x7f060021;

        public static final int effect_fgardenbtn2 = 0x7f060022;

        public static final int effect_gameover = 0x7f060023;

        public static final int effect_garden_door = 0x7f060024;

        public static final int effect_garden_fly = 0x7f060025;

        public static final int effect_garden_levelup = 0x7f060026;

        public static final int effect_good = 0x7f060027;

        public static final int effect_good_job = 0x7f060028;

        public static final int effect_hint = 0x7f060029;

        public static final int effect_item_bang = 0x7f06002a;

        public static final int effect_item_bomb = 0x7f06002b;

        public static final int effect_item_bomb1 = 0x7f06002c;

        public static final int effect_item_flower = 0x7f06002d;

        public static final int effect_item_rand = 0x7f06002e;

        public static final int effect_newrecord = 0x7f06002f;

        public static final int effect_newrecord2 = 0x7f060030;

        public static final int effect_nono_1 = 0x7f060031;

        public static final int effect_nono_2 = 0x7f060032;

        public static final int effect_nono_3 = 0x7f060033;

        public static final int effect_notime = 0x7f060034;

        public static final int effect_plants_levelup = 0x7f060035;

        public static final int effect_seed_insert = 0x7f060036;

        public static final int effect_seed_open = 0x7f060037;

        public static final int effect_seed_open1 = 0x7f060038;

        public static final int effect_seed_open2 = 0x7f060039;

        public static final int effect_seed_tap1 = 0x7f06003a;

        public static final int effect_seed_tap10 = 0x7f06003b;

        public static final int effect_seed_tap11 = 0x7f06003c;

        public static final int effect_seed_tap2 = 0x7f06003d;

        public static final int effect_seed_tap3 = 0x7f06003e;

        public static final int effect_seed_tap4 = 0x7f06003f;

        public static final int effect_seed_tap5 = 0x7f060040;

        public static final int effect_seed_tap6 = 0x7f060041;

        public static final int effect_seed_tap7 = 0x7f060042;

        public static final int effect_seed_tap8 = 0x7f060043;

        public static final int effect_seed_tap9 = 0x7f060044;

        public static final int effect_smile_1 = 0x7f060045;

        public static final int effect_smile_2 = 0x7f060046;

        public static final int effect_smile_3 = 0x7f060047;

        public static final int effect_spider_ak = 0x7f060048;

        public static final int effect_time_out = 0x7f060049;

        public static final int effect_windows = 0x7f06004a;

        public static final int effect_windows1 = 0x7f06004b;

        public static final int prinedex = 0x7f06004c;

        public static final int gree_universal_menu_offline = 0x7f06004d;

        public static final int gree_webview_offline = 0x7f06004e;

        public static final int ixrorio_jingle_final = 0x7f06004f;
    }

    public static final class string {
        public static final int KT = 0x7f070184;

        public static final int LG = 0x7f070186;

        public static final int SKT = 0x7f070185;

        public static final int app_name = 0x7f070000;

        public static final int fast_scroll_alphabet = 0x7f07011f;

        public static final int gree_button_cancel = 0x7f070007;

        public static final int gree_button_install = 0x7f070024;

        public static final int gree_button_ok = 0x7f070006;

        public static final int gree_button_update = 0x7f070025;

        public static final int gree_confirm_androidmarket_open_for_iab_title = 0x7f070021;

        public static final int gree_confirm_androidmarket_snsapp_open_for_iab_message = 0x7f070022;

        public static final int gree_confirm_androidmarket_snsapp_update_open_for_iab_message = 0x7f070023;

        public static final int gree_content_close = 0x7f07002f;

        public static final int gree_content_greelogo = 0x7f07002e;

        public static final int gree_content_notification_icon = 0x7f070030;

        public static final int gree_dashboard_menu_reload = 0x7f070027;

        public static final int gree_dashboard_menu_reload_universal_menu = 0x7f07002c;

        public static final int gree_dashboard_menu_settings = 0x7f070028;

        public static final int gree_dialog_title_invite = 0x7f070010;

        public static final int gree_dialog_title_request = 0x7f07000f;

        public static final int gree_dialog_title_share = 0x7f07000e;

        public static final int gree_error_oauth_auth_message = 0x7f07000a;

        public static final int gree_error_oauth_comm_message = 0x7f07000c;

        public static final int gree_error_oauth_expect_message = 0x7f07000b;

        public static final int gree_error_oauth_sign_message = 0x7f070009;

        public static final int gree_error_oauth_title = 0x7f070008;

        public static final int gree_greesso_searching = 0x7f070026;

        public static final int gree_internet_connect_failure = 0x7f070032;

        public static final int gree_missing_sdcard_message = 0x7f07001e;

        public static final int gree_notification_board_title = 0x7f070020;

        public static final int gree_notification_logged = 0x7f07000d;

        public static final int gree_posting_cancel_dialog_message = 0x7f070013;

        public static final int gree_posting_discard_image_message = 0x7f070014;

        public static final int gree_posting_form_text_hint = 0x7f070019;

        public static final int gree_posting_form_text_label = 0x7f070018;

        public static final int gree_posting_form_title_hint = 0x7f070017;

        public static final int gree_posting_form_title_label = 0x7f070016;

        public static final int gree_posting_hint_message = 0x7f070011;

        public static final int gree_posting_no_emoji_message = 0x7f070015;

        public static final int gree_posting_send_label = 0x7f070012;

        public static final int gree_pull_to_refresh_last_update = 0x7f070031;

        public static final int gree_pull_to_refresh_pull_label = 0x7f070001;

        public static final int gree_pull_to_refresh_refreshing_label = 0x7f070003;

        public static final int gree_pull_to_refresh_release_label = 0x7f070002;

        public static final int gree_pull_to_refresh_tap_label = 0x7f070004;

        public static final int gree_sdk_static_error_page_button = 0x7f070035;

        public static final int gree_sdk_static_error_page_lang_tag = 0x7f070034;

        public static final int gree_sdk_static_error_page_message_default = 0x7f070033;

        public static final int gree_subbrowser_menu_back = 0x7f070029;

        public static final int gree_subbrowser_menu_close = 0x7f07002d;

        public static final int gree_subbrowser_menu_forward = 0x7f07002a;

        public static final int gree_subbrowser_menu_reload = 0x7f07002b;

        public static final int gree_thumbnail_progress_message = 0x7f07001f;

        public static final int gree_uploader_camera = 0x7f07001a;

        public static final int gree_uploader_gallery = 0x7f07001b;

        public static final int gree_uploader_selection_dialog_title = 0x7f07001d;

        public static final int gree_uploader_unselect = 0x7f07001c;

        public static final int ixrorio_app_userid = 0x7f070187;

        public static final int hello = 0x7f070005;

        public static final int hsp_login_msg_alert_agreement = 0x7f07018b;

        public static final int hsp_login_start_description = 0x7f070188;

        public static final int hsp_login_start_description_and = 0x7f0702bd;

        public static final int hsp_login_start_description_bottom = 0x7f07018a;

        public static final int hsp_login_start_description_common_privacy = 0x7f0702be;

        public static final int hsp_login_start_description_right = 0x7f070189;

        public static final int hsp_login_start_description_use_term = 0x7f0702bc;

        public static final int hsp_payment_msg_processing = 0x7f070055;

        public static final int nomad_base_common_hint_contact_search = 0x7f07008b;

        public static final int nomad_base_common_hint_friend_list_search = 0x7f07008a;

        public static final int nomad_base_common_hint_nickname_search = 0x7f07008c;

        public static final int nomad_base_gnb_friend = 0x7f070057;

        public static final int nomad_base_gnb_gameplus = 0x7f070059;

        public static final int nomad_base_gnb_message = 0x7f070058;

        public static final int nomad_base_gnb_myinfo = 0x7f070056;

        public static final int nomad_base_msg_alert_auth_fail = 0x7f070079;

        public static final int nomad_base_msg_alert_confirm_button = 0x7f07006c;

        public static final int nomad_base_msg_alert_disable_auto_friends = 0x7f070088;

        public static final int nomad_base_msg_alert_disable_auto_friends_other = 0x7f070089;

        public static final int nomad_base_msg_alert_enable_auto_friends = 0x7f070085;

        public static final int nomad_base_msg_alert_friend_list_fail = 0x7f07007a;

        public static final int nomad_base_msg_alert_initial_fail = 0x7f070075;

        public static final int nomad_base_msg_alert_input_auth_no = 0x7f07007f;

        public static final int nomad_base_msg_alert_input_mobile_no = 0x7f07007d;

        public static final int nomad_base_msg_alert_load_contact = 0x7f070086;

        public static final int nomad_base_msg_alert_login_button = 0x7f070070;

        public static final int nomad_base_msg_alert_login_fail = 0x7f070077;

        public static final int nomad_base_msg_alert_login_require = 0x7f07006f;

        public static final int nomad_base_msg_alert_me2day_not_connect = 0x7f070074;

        public static final int nomad_base_msg_alert_modify_mobile_no = 0x7f070081;

        public static final int nomad_base_msg_alert_negative_button = 0x7f07006b;

        public static final int nomad_base_msg_alert_network_fail = 0x7f070076;

        public static final int nomad_base_msg_alert_other_method_button = 0x7f07006e;

        public static final int nomad_base_msg_alert_positive_button = 0x7f07006a;

        public static final int nomad_base_msg_alert_reaggrement_button = 0x7f07006d;

        public static final int nomad_base_msg_alert_send_ageinfo_no_fail = 0x7f070084;

        public static final int nomad_base_msg_alert_send_auth_no = 0x7f070080;

        public static final int nomad_base_msg_alert_send_auth_no_fail = 0x7f070082;

        public static final int nomad_base_msg_alert_send_sexinfo_no_fail = 0x7f070083;

        public static final int nomad_base_msg_alert_title = 0x7f070069;

        public static final int nomad_base_msg_alert_twitter_not_connect = 0x7f07007c;

        public static final int nomad_base_msg_alert_wrong_auth_no = 0x7f070087;

        public static final int nomad_base_msg_alert_wrong_initial = 0x7f070078;

        public static final int nomad_base_msg_alert_wrong_mobile_no = 0x7f07007e;

        public static final int nomad_base_msg_num_unit_100_million = 0x7f070066;

        public static final int nomad_base_msg_num_unit_10_thousand = 0x7f070065;

        public static final int nomad_base_msg_num_unit_kyung = 0x7f070068;

        public static final int nomad_base_msg_num_unit_trillion = 0x7f070067;

        public static final int nomad_base_msg_progress_data_load = 0x7f070073;

        public static final int nomad_base_msg_time_am = 0x7f07005a;

        public static final int nomad_base_msg_time_friday = 0x7f070063;

        public static final int nomad_base_msg_time_monday = 0x7f07005f;

        public static final int nomad_base_msg_time_pm = 0x7f07005b;

        public static final int nomad_base_msg_time_saturday = 0x7f070064;

        public static final int nomad_base_msg_time_sunday = 0x7f07005e;

        public static final int nomad_base_msg_time_thursday = 0x7f070062;

        public static final int nomad_base_msg_time_today = 0x7f07005c;

        public static final int nomad_base_msg_time_tuesday = 0x7f070060;

        public static final int nomad_base_msg_time_wendesday = 0x7f070061;

        public static final int nomad_base_msg_time_yesterday = 0x7f07005d;

        public static final int nomad_base_title_agreement_auth = 0x7f070072;

        public static final int nomad_base_title_me2day_login = 0x7f070071;

        public static final int nomad_base_title_twitter_login = 0x7f07007b;

        public static final int nomad_cs_menu_close = 0x7f0700ab;

        public static final int nomad_cs_menu_go_cs = 0x7f0700ac;

        public static final int nomad_cs_msg_address = 0x7f07009d;

        public static final int nomad_cs_msg_address_title = 0x7f07009c;

        public static final int nomad_cs_msg_company_info = 0x7f070097;

        public static final int nomad_cs_msg_company_name = 0x7f070099;

        public static final int nomad_cs_msg_company_name_title = 0x7f070098;

        public static final int nomad_cs_msg_email = 0x7f0700a1;

        public static final int nomad_cs_msg_email_title = 0x7f0700a0;

        public static final int nomad_cs_msg_faq = 0x7f07008f;

        public static final int nomad_cs_msg_fax = 0x7f07009f;

        public static final int nomad_cs_msg_fax_title = 0x7f07009e;

        public static final int nomad_cs_msg_ixrorio_term = 0x7f070095;

        public static final int nomad_cs_msg_homepage = 0x7f0700a3;

        public static final int nomad_cs_msg_homepage_title = 0x7f0700a2;

        public static final int nomad_cs_msg_notice = 0x7f07008e;

        public static final int nomad_cs_msg_privacy_term = 0x7f070096;

        public static final int nomad_cs_msg_punish_term = 0x7f070090;

        public static final int nomad_cs_msg_regist_no = 0x7f0700a5;

        public static final int nomad_cs_msg_regist_no_title = 0x7f0700a4;

        public static final int nomad_cs_msg_representative = 0x7f07009b;

        public static final int nomad_cs_msg_representative_title = 0x7f07009a;

        public static final int nomad_cs_msg_sales_no = 0x7f0700a7;

        public static final int nomad_cs_msg_sales_no_title = 0x7f0700a6;

        public static final int nomad_cs_msg_smart_ixrorio_term = 0x7f070094;

        public static final int nomad_cs_msg_use_term = 0x7f070093;

        public static final int nomad_cs_msg_version = 0x7f070092;

        public static final int nomad_cs_msg_version_info = 0x7f070091;

        public static final int nomad_cs_title_main = 0x7f07008d;

        public static final int nomad_friends_add_type_addme = 0x7f070116;

        public static final int nomad_friends_add_type_contact = 0x7f070117;

        public static final int nomad_friends_add_type_me2day = 0x7f070119;

        public static final int nomad_friends_add_type_search = 0x7f070115;

        public static final int nomad_friends_add_type_twitter = 0x7f070118;

        public static final int nomad_friends_button_add = 0x7f0700c4;

        public static final int nomad_friends_button_add_block_list = 0x7f0700cb;

        public static final int nomad_friends_button_add_friend = 0x7f0700ce;

        public static final int nomad_friends_button_add_friends = 0x7f0700cc;

        public static final int nomad_friends_button_block_list = 0x7f0700ca;

        public static final int nomad_friends_button_cancel = 0x7f0700c3;

        public static final int nomad_friends_button_contact_load = 0x7f0700c8;

        public static final int nomad_friends_button_more = 0x7f0700cd;

        public static final int nomad_friends_button_ok = 0x7f0700c2;

        public static final int nomad_friends_button_other_method_add = 0x7f0700c9;

        public static final int nomad_friends_button_search = 0x7f0700c6;

        public static final int nomad_friends_button_send_auth_number = 0x7f070112;

        public static final int nomad_friends_button_unblock = 0x7f0700c5;

        public static final int nomad_friends_button_uncheck = 0x7f0700c7;

        public static final int nomad_friends_edittext_input_auth_number = 0x7f070113;

        public static final int nomad_friends_edittext_input_cellphone_number = 0x7f070110;

        public static final int nomad_friends_hint_add_me_search = 0x7f0700c0;

        public static final int nomad_friends_hint_block_list_search = 0x7f0700c1;

        public static final int nomad_friends_hint_group_ranking = 0x7f0700bd;

        public static final int nomad_friends_hint_id_nickname_search = 0x7f0700bf;

        public static final int nomad_friends_hint_nickname_search = 0x7f0700be;

        public static final int nomad_friends_list_default_notice = 0x7f0700bb;

        public static final int nomad_friends_list_nodata_add_me = 0x7f0700b8;

        public static final int nomad_friends_list_nodata_block = 0x7f0700b5;

        public static final int nomad_friends_list_nodata_friends = 0x7f0700b3;

        public static final int nomad_friends_list_nodata_friends_contact = 0x7f0700b4;

        public static final int nomad_friends_list_nodata_me2 = 0x7f0700b9;

        public static final int nomad_friends_list_nodata_recommend = 0x7f0700b7;

        public static final int nomad_friends_list_nodata_search = 0x7f0700b6;

        public static final int nomad_friends_list_nodata_twitter = 0x7f0700ba;

        public static final int nomad_friends_menu_block_add = 0x7f070121;

        public static final int nomad_friends_menu_close = 0x7f070120;

        public static final int nomad_friends_menu_friend_add = 0x7f070122;

        public static final int nomad_friends_msg_add_contact_name = 0x7f0700d3;

        public static final int nomad_friends_msg_add_contact_phoneno = 0x7f0700d2;

        public static final int nomad_friends_msg_add_list_check = 0x7f0700d4;

        public static final int nomad_friends_msg_add_list_me2dayid = 0x7f0700d6;

        public static final int nomad_friends_msg_add_list_me2daynickname = 0x7f0700d7;

        public static final int nomad_friends_msg_add_list_memberno = 0x7f0700d5;

        public static final int nomad_friends_msg_add_list_twitterid = 0x7f0700d8;

        public static final int nomad_friends_msg_add_list_twitternickname = 0x7f0700d9;

        public static final int nomad_friends_msg_add_method = 0x7f0700cf;

        public static final int nomad_friends_msg_added = 0x7f0700d0;

        public static final int nomad_friends_msg_alert_add_block_fail = 0x7f0700f6;

        public static final int nomad_friends_msg_alert_add_block_ok = 0x7f0700f5;

        public static final int nomad_friends_msg_alert_add_friends = 0x7f0700f2;

        public static final int nomad_friends_msg_alert_add_friends_fail = 0x7f0700f4;

        public static final int nomad_friends_msg_alert_add_friends_ok = 0x7f0700f3;

        public static final int nomad_friends_msg_alert_block_max = 0x7f0700e7;

        public static final int nomad_friends_msg_alert_block_max_delete = 0x7f0700e5;

        public static final int nomad_friends_msg_alert_block_no_select = 0x7f0700ef;

        public static final int nomad_friends_msg_alert_delete_block = 0x7f0700ed;

        public static final int nomad_friends_msg_alert_delete_block_fail = 0x7f0700f7;

        public static final int nomad_friends_msg_alert_friend_no_select = 0x7f0700f0;

        public static final int nomad_friends_msg_alert_friends_already = 0x7f0700ea;

        public static final int nomad_friends_msg_alert_friends_blocked = 0x7f0700eb;

        public static final int nomad_friends_msg_alert_friends_max = 0x7f0700e8;

        public static final int nomad_friends_msg_alert_friends_max_delete = 0x7f0700e6;

        public static final int nomad_friends_msg_alert_friends_myself = 0x7f0700e9;

        public static final int nomad_friends_msg_alert_invalid_mobile_no = 0x7f0700fb;

        public static final int nomad_friends_msg_alert_max_sms = 0x7f0700fd;

        public static final int nomad_friends_msg_alert_no_cellphone_regist = 0x7f0700f9;

        public static final int nomad_friends_msg_alert_nodata = 0x7f0700dc;

        public static final int nomad_friends_msg_alert_send_me2day = 0x7f0700ff;

        public static final int nomad_friends_msg_alert_send_me2day_auth_fail = 0x7f070102;

        public static final int nomad_friends_msg_alert_send_me2day_fail = 0x7f070101;

        public static final int nomad_friends_msg_alert_send_me2day_ok = 0x7f070100;

        public static final int nomad_friends_msg_alert_send_sms = 0x7f0700fa;

        public static final int nomad_friends_msg_alert_send_sms_fail = 0x7f0700fe;

        public static final int nomad_friends_msg_alert_send_sms_ok = 0x7f0700fc;

        public static final int nomad_friends_msg_alert_send_twitter = 0x7f070104;

        public static final int nomad_friends_msg_alert_send_twitter_fail = 0x7f070106;

        public static final int nomad_friends_msg_alert_send_twitter_ok = 0x7f070105;

        public static final int nomad_friends_msg_alert_twitter_api_callover = 0x7f070108;

        public static final int nomad_friends_msg_alert_twitter_auth_fail = 0x7f070107;

        public static final int nomad_friends_msg_alert_twitter_duplicate = 0x7f070109;

        public static final int nomad_friends_msg_alert_user_block = 0x7f0700ec;

        public static final int nomad_friends_msg_alert_user_block_result = 0x7f0700ee;

        public static final int nomad_friends_msg_group_ranking = 0x7f0700bc;

        public static final int nomad_friends_msg_invite = 0x7f0700d1;

        public static final int nomad_friends_msg_me2day_invite = 0x7f0700df;

        public static final int nomad_friends_msg_me2day_no_friend = 0x7f070103;

        public static final int nomad_friends_msg_not_exist_id_nick = 0x7f0700f8;

        public static final int nomad_friends_msg_progress_add_friend = 0x7f0700e3;

        public static final int nomad_friends_msg_progress_load_block = 0x7f0700e2;

        public static final int nomad_friends_msg_progress_load_friends = 0x7f0700e1;

        public static final int nomad_friends_msg_progress_load_list = 0x7f0700e4;

        public static final int nomad_friends_msg_progress_load_recommend = 0x7f0700f1;

        public static final int nomad_friends_msg_twitter_invite = 0x7f0700e0;

        public static final int nomad_friends_msg_twitter_no_follows = 0x7f07010a;

        public static final int nomad_friends_tab_myfriends_list = 0x7f0700b1;

        public static final int nomad_friends_tab_recommend_frieds_list = 0x7f0700b2;

        public static final int nomad_friends_textview_info_agree = 0x7f07010c;

        public static final int nomad_friends_textview_info_agreement2_description = 0x7f070111;

        public static final int nomad_friends_textview_info_agreement2_description_1 = 0x7f070114;

        public static final int nomad_friends_textview_info_agreement_description = 0x7f07010b;

        public static final int nomad_friends_textview_info_agreement_description_1 = 0x7f07010d;

        public static final int nomad_friends_textview_info_agreement_description_2 = 0x7f07010e;

        public static final int nomad_friends_textview_info_agreement_description_3 = 0x7f07010f;

        public static final int nomad_friends_title_add_block = 0x7f0700af;

        public static final int nomad_friends_title_add_friends = 0x7f0700b0;

        public static final int nomad_friends_title_add_type_addme = 0x7f07011b;

        public static final int nomad_friends_title_add_type_contact = 0x7f07011c;

        public static final int nomad_friends_title_add_type_me2day = 0x7f07011e;

        public static final int nomad_friends_title_add_type_search = 0x7f07011a;

        public static final int nomad_friends_title_add_type_twitter = 0x7f07011d;

        public static final int nomad_friends_title_alert = 0x7f0700da;

        public static final int nomad_friends_title_alert_add_block = 0x7f0700dd;

        public static final int nomad_friends_title_block_friends = 0x7f0700ae;

        public static final int nomad_friends_title_friends = 0x7f0700ad;

        public static final int nomad_friends_title_spiiner_add_friends = 0x7f0700de;

        public static final int nomad_friends_title_warning = 0x7f0700db;

        public static final int nomad_gameplus_empty = 0x7f0700aa;

        public static final int nomad_gameplus_msg_progress_load = 0x7f0700a9;

        public static final int nomad_gameplus_title_main = 0x7f0700a8;

        public static final int nomad_login_FindId = 0x7f070164;

        public static final int nomad_login_MemberProvision = 0x7f070161;

        public static final int nomad_login_RealNameCheck = 0x7f070162;

        public static final int nomad_login_SocialIdCheck = 0x7f070163;

        public static final int nomad_login_alert_alarm = 0x7f07016a;

        public static final int nomad_login_alert_approval = 0x7f070167;

        public static final int nomad_login_alert_cancel = 0x7f070166;

        public static final int nomad_login_alert_close = 0x7f07016d;

        public static final int nomad_login_alert_continue = 0x7f07016f;

        public static final int nomad_login_alert_create_password_under_6_upper_15 = 0x7f070151;

        public static final int nomad_login_alert_description_change_device = 0x7f070178;

        public static final int nomad_login_alert_description_send_auth_number = 0x7f070169;

        public static final int nomad_login_alert_description_send_cmail_auth_number = 0x7f0702c1;

        public static final int nomad_login_alert_device_description_land = 0x7f070174;

        public static final int nomad_login_alert_device_description_port = 0x7f070173;

        public static final int nomad_login_alert_device_login = 0x7f070170;

        public static final int nomad_login_alert_dis_match_password_repassword = 0x7f070150;

        public static final int nomad_login_alert_empty_auth_number = 0x7f07015d;

        public static final int nomad_login_alert_empty_id = 0x7f070152;

        public static final int nomad_login_alert_empty_mobile_number = 0x7f07015b;

        public static final int nomad_login_alert_empty_name = 0x7f07015a;

        public static final int nomad_login_alert_empty_password = 0x7f070153;

        public static final int nomad_login_alert_empty_social_number = 0x7f070159;

        public static final int nomad_login_alert_hid_description = 0x7f070177;

        public static final int nomad_login_alert_hid_description_land = 0x7f070176;

        public static final int nomad_login_alert_hid_description_port = 0x7f070175;

        public static final int nomad_login_alert_hid_login = 0x7f070172;

        public static final int nomad_login_alert_idplogin_exist_hid = 0x7f07017b;

        public static final int nomad_login_alert_idplogin_reset = 0x7f07017c;

        public static final int nomad_login_alert_immediately_start = 0x7f07016e;

        public static final int nomad_login_alert_invalid_name_valid_social_number = 0x7f07015c;

        public static final int nomad_login_alert_invalid_type_id = 0x7f070155;

        public static final int nomad_login_alert_invalid_type_mobile_number = 0x7f070158;

        public static final int nomad_login_alert_no = 0x7f07016c;

        public static final int nomad_login_alert_not_checked_id_duplication = 0x7f070156;

        public static final int nomad_login_alert_not_exist_duplication_id = 0x7f070154;

        public static final int nomad_login_alert_not_exist_id = 0x7f07017e;

        public static final int nomad_login_alert_not_send_auth_number = 0x7f070157;

        public static final int nomad_login_alert_ok = 0x7f070165;

        public static final int nomad_login_alert_other_id_login = 0x7f070171;

        public static final int nomad_login_alert_real_provision_and_agree = 0x7f070179;

        public static final int nomad_login_alert_reset_confirm = 0x7f07017d;

        public static final int nomad_login_alert_restrict_id = 0x7f07017f;

        public static final int nomad_login_alert_select_agency = 0x7f070168;

        public static final int nomad_login_alert_welcome_exist_hid = 0x7f07017a;

        public static final int nomad_login_alert_yes = 0x7f07016b;

        public static final int nomad_login_app_name = 0x7f07015f;

        public static final int nomad_login_button_auth = 0x7f07013f;

        public static final int nomad_login_button_auth_number = 0x7f07013d;

        public static final int nomad_login_button_create = 0x7f070140;

        public static final int nomad_login_button_create_login = 0x7f070141;

        public static final int nomad_login_button_device_reset = 0x7f070144;

        public static final int nomad_login_button_duplication_check = 0x7f070143;

        public static final int nomad_login_button_login = 0x7f07013c;

        public static final int nomad_login_button_login_another_id = 0x7f070145;

        public static final int nomad_login_button_new_password_login = 0x7f070142;

        public static final int nomad_login_button_ok = 0x7f07013e;

        public static final int nomad_login_description_find_id = 0x7f070149;

        public static final int nomad_login_description_find_password = 0x7f07014a;

        public static final int nomad_login_description_login = 0x7f070148;

        public static final int nomad_login_description_main = 0x7f070146;

        public static final int nomad_login_description_main_port = 0x7f070147;

        public static final int nomad_login_description_member_create = 0x7f07014b;

        public static final int nomad_login_description_member_provision = 0x7f07014d;

        public static final int nomad_login_description_new_password = 0x7f07014c;

        public static final int nomad_login_description_real_name_check = 0x7f07014e;

        public static final int nomad_login_description_select_id = 0x7f07014f;

        public static final int nomad_login_hint_auth_number = 0x7f070132;

        public static final int nomad_login_hint_id = 0x7f070133;

        public static final int nomad_login_hint_input_id = 0x7f07012c;

        public static final int nomad_login_hint_input_new_password = 0x7f070134;

        public static final int nomad_login_hint_input_new_repassword = 0x7f070135;

        public static final int nomad_login_hint_input_password = 0x7f07012d;

        public static final int nomad_login_hint_input_repassword = 0x7f07012e;

        public static final int nomad_login_hint_mobile_number = 0x7f070131;

        public static final int nomad_login_hint_name = 0x7f07012f;

        public static final int nomad_login_hint_social_number = 0x7f070130;

        public static final int nomad_login_loginTitle = 0x7f070160;

        public static final int nomad_login_login_fail = 0x7f07015e;

        public static final int nomad_login_menu_close = 0x7f07018c;

        public static final int nomad_login_text_agree = 0x7f07013a;

        public static final int nomad_login_text_disagree = 0x7f07013b;

        public static final int nomad_login_text_have_id_count = 0x7f070180;

        public static final int nomad_login_text_mobile_use_provision = 0x7f070137;

        public static final int nomad_login_text_no_have_id = 0x7f070181;

        public static final int nomad_login_text_phone_code = 0x7f070136;

        public static final int nomad_login_text_private_user_info = 0x7f070138;

        public static final int nomad_login_text_show_login_id_info = 0x7f070182;

        public static final int nomad_login_text_show_login_info = 0x7f070183;

        public static final int nomad_login_text_use_provision = 0x7f070139;

        public static final int nomad_login_title_find_id = 0x7f070124;

        public static final int nomad_login_title_find_password = 0x7f070125;

        public static final int nomad_login_title_login = 0x7f070123;

        public static final int nomad_login_title_member_create = 0x7f070126;

        public static final int nomad_login_title_member_provision = 0x7f070127;

        public static final int nomad_login_title_new_password = 0x7f070128;

        public static final int nomad_login_title_real_name_check = 0x7f07012a;

        public static final int nomad_login_title_select_id = 0x7f07012b;

        public static final int nomad_login_title_socialid_check = 0x7f070129;

        public static final int nomad_message_admin_notice_text = 0x7f0701ad;

        public static final int nomad_message_alarm = 0x7f070191;

        public static final int nomad_message_alert_delete = 0x7f0701ac;

        public static final int nomad_message_alert_empty_image = 0x7f0701a9;

        public static final int nomad_message_alert_re_send = 0x7f0701ab;

        public static final int nomad_message_alert_re_send_description = 0x7f0701aa;

        public static final int nomad_message_alert_save_image = 0x7f0701a8;

        public static final int nomad_message_button_admin = 0x7f0701af;

        public static final int nomad_message_button_send_message = 0x7f0701b1;

        public static final int nomad_message_button_show_before_message = 0x7f0701b0;

        public static final int nomad_message_button_user_info = 0x7f0701ae;

        public static final int nomad_message_button_write = 0x7f0701b2;

        public static final int nomad_message_cancel = 0x7f070190;

        public static final int nomad_message_check_game_message = 0x7f070199;

        public static final int nomad_message_close = 0x7f070192;

        public static final int nomad_message_delete_game_message = 0x7f070198;

        public static final int nomad_message_delete_user_message_history = 0x7f0701a4;

        public static final int nomad_message_empty_game_message = 0x7f070196;

        public static final int nomad_message_empty_list_game_message = 0x7f070197;

        public static final int nomad_message_fail_delete = 0x7f07019b;

        public static final int nomad_message_fail_delete_message_history = 0x7f0701a6;

        public static final int nomad_message_fail_send_message = 0x7f0701a3;

        public static final int nomad_message_invalid_extension_image = 0x7f0701a0;

        public static final int nomad_message_invalid_file_type = 0x7f0701a1;

        public static final int nomad_message_item_close = 0x7f0701b4;

        public static final int nomad_message_item_message_delete = 0x7f0701b5;

        public static final int nomad_message_item_save_phone = 0x7f0701b6;

        public static final int nomad_message_item_write = 0x7f0701b7;

        public static final int nomad_message_load_data = 0x7f07018e;

        public static final int nomad_message_load_message_list = 0x7f07019c;

        public static final int nomad_message_main_title = 0x7f07018d;

        public static final int nomad_message_no_send_message_block_user = 0x7f07019e;

        public static final int nomad_message_no_send_message_user = 0x7f07019d;

        public static final int nomad_message_ok = 0x7f07018f;

        public static final int nomad_message_picture = 0x7f070193;

        public static final int nomad_message_saved_image = 0x7f0701a7;

        public static final int nomad_message_select_picture = 0x7f070195;

        public static final int nomad_message_success_delete = 0x7f07019a;

        public static final int nomad_message_success_delete_message_history = 0x7f0701a5;

        public static final int nomad_message_take_picture = 0x7f070194;

        public static final int nomad_message_textview_25_more = 0x7f0701b3;

        public static final int nomad_message_upper_image_size = 0x7f0701a2;

        public static final int nomad_message_use_sdcard = 0x7f07019f;

        public static final int nomad_myinfo_alert_add_block_user_list = 0x7f070295;

        public static final int nomad_myinfo_alert_add_friend = 0x7f07028a;

        public static final int nomad_myinfo_alert_add_user_friend_list = 0x7f07028e;

        public static final int nomad_myinfo_alert_age_change = 0x7f070260;

        public static final int nomad_myinfo_alert_age_sex_empty_notice = 0x7f07025f;

        public static final int nomad_myinfo_alert_agree_provision_mobile_regist = 0x7f070255;

        public static final int nomad_myinfo_alert_approval = 0x7f07024c;

        public static final int nomad_myinfo_alert_auth_number_count_description = 0x7f070250;

        public static final int nomad_myinfo_alert_auth_number_discordant = 0x7f070251;

        public static final int nomad_myinfo_alert_auth_number_resend_description = 0x7f07024e;

        public static final int nomad_myinfo_alert_before_added_user_friend_list = 0x7f07028f;

        public static final int nomad_myinfo_alert_block_user_and_add_freind = 0x7f070290;

        public static final int nomad_myinfo_alert_cannot_change = 0x7f070263;

        public static final int nomad_myinfo_alert_cannot_change_warning = 0x7f070262;

        public static final int nomad_myinfo_alert_cellphone_number_auth = 0x7f07024d;

        public static final int nomad_myinfo_alert_cellphone_number_auth_success = 0x7f070254;

        public static final int nomad_myinfo_alert_cellphone_number_change = 0x7f070244;

        public static final int nomad_myinfo_alert_cellphone_number_change_description = 0x7f070245;

        public static final int nomad_myinfo_alert_cellphone_number_to_input_authinfo = 0x7f070249;

        public static final int nomad_myinfo_alert_cellphone_number_to_input_description = 0x7f070248;

        public static final int nomad_myinfo_alert_connecting_id = 0x7f07026b;

        public static final int nomad_myinfo_alert_delete_picture = 0x7f07023e;

        public static final int nomad_myinfo_alert_delete_picture_question = 0x7f070241;

        public static final int nomad_myinfo_alert_do_block = 0x7f07028b;

        public static final int nomad_myinfo_alert_edit_picture = 0x7f070240;

        public static final int nomad_myinfo_alert_empty_image = 0x7f0701cf;

        public static final int nomad_myinfo_alert_exit_and_excute_appstore = 0x7f07029b;

        public static final int nomad_myinfo_alert_exit_and_excute_othergame = 0x7f07029c;

        public static final int nomad_myinfo_alert_exit_hsp = 0x7f07029d;

        public static final int nomad_myinfo_alert_fail_add_user_friend_list = 0x7f070294;

        public static final int nomad_myinfo_alert_fail_block_user_list = 0x7f070298;

        public static final int nomad_myinfo_alert_fail_change_today_word = 0x7f07025c;

        public static final int nomad_myinfo_alert_fail_delete_picture = 0x7f070243;

        public static final int nomad_myinfo_alert_fail_nickname_change = 0x7f070269;

        public static final int nomad_myinfo_alert_fail_regist_picture = 0x7f070242;

        public static final int nomad_myinfo_alert_fail_remove_block_user_list = 0x7f07029a;

        public static final int nomad_myinfo_alert_fail_send_recommend_sms = 0x7f070281;

        public static final int nomad_myinfo_alert_friends_block_add = 0x7f070291;

        public static final int nomad_myinfo_alert_game_recently_text = 0x7f0702b1;

        public static final int nomad_myinfo_alert_game_record_cancel = 0x7f0702a5;

        public static final int nomad_myinfo_alert_game_record_confirm_logout = 0x7f0702a8;

        public static final int nomad_myinfo_alert_game_record_device_empty_game = 0x7f0702b0;

        public static final int nomad_myinfo_alert_game_record_device_reset_button_info = 0x7f0702af;

        public static final int nomad_myinfo_alert_game_record_device_reset_info = 0x7f0702ad;

        public static final int nomad_myinfo_alert_game_record_device_reset_info_hid = 0x7f0702ae;

        public static final int nomad_myinfo_alert_game_record_device_reset_player_info = 0x7f0702ab;

        public static final int nomad_myinfo_alert_game_record_device_reset_player_info_hid = 0x7f0702ac;

        public static final int nomad_myinfo_alert_game_record_direct_init = 0x7f0702a3;

        public static final int nomad_myinfo_alert_game_record_init_reconfirm = 0x7f0702a6;

        public static final int nomad_myinfo_alert_game_record_init_saved_gamedata = 0x7f0702a1;

        public static final int nomad_myinfo_alert_game_record_mapping_error = 0x7f0702aa;

        public static final int nomad_myinfo_alert_game_record_ok = 0x7f0702a4;

        public static final int nomad_myinfo_alert_game_record_reset_notice = 0x7f0702b2;

        public static final int nomad_myinfo_alert_game_record_reset_notice_hid = 0x7f0702b3;

        public static final int nomad_myinfo_alert_game_record_result_after_init = 0x7f0702a7;

        public static final int nomad_myinfo_alert_game_record_save_and_confirm_logout = 0x7f0702a9;

        public static final int nomad_myinfo_alert_game_record_save_hangameid_and_init = 0x7f0702a2;

        public static final int nomad_myinfo_alert_game_record_warning_loggined = 0x7f07029f;

        public static final int nomad_myinfo_alert_game_record_warning_no_ixrorio = 0x7f0702a0;

        public static final int nomad_myinfo_alert_go_faq = 0x7f070247;

        public static final int nomad_myinfo_alert_go_faq_description = 0x7f070246;

        public static final int nomad_myinfo_alert_hint_email_japan = 0x7f070253;

        public static final int nomad_myinfo_alert_id_information = 0x7f07026a;

        public static final int nomad_myinfo_alert_image_upload_invalid_extension = 0x7f070273;

        public static final int nomad_myinfo_alert_image_upload_max_length = 0x7f070272;

        public static final int nomad_myinfo_alert_input_nickname = 0x7f070267;

        public static final int nomad_myinfo_alert_input_today_word = 0x7f070258;

        public static final int nomad_myinfo_alert_input_today_word_30byte = 0x7f070257;

        public static final int nomad_myinfo_alert_input_today_word_space = 0x7f070259;

        public static final int nomad_myinfo_alert_invalid_cellphone_number = 0x7f07027e;

        public static final int nomad_myinfo_alert_invalid_change_value = 0x7f07025b;

        public static final int nomad_myinfo_alert_invalid_file_type = 0x7f070276;

        public static final int nomad_myinfo_alert_max_block_list = 0x7f070296;

        public static final int nomad_myinfo_alert_max_friend_list = 0x7f070292;

        public static final int nomad_myinfo_alert_nickname_change = 0x7f07025d;

        public static final int nomad_myinfo_alert_nickname_change_description = 0x7f07025e;

        public static final int nomad_myinfo_alert_nickname_change_no_space_character = 0x7f070265;

        public static final int nomad_myinfo_alert_nickname_change_no_special_character = 0x7f070264;

        public static final int nomad_myinfo_alert_nickname_too_short = 0x7f070266;

        public static final int nomad_myinfo_alert_nicknamge_change_max_length = 0x7f070268;

        public static final int nomad_myinfo_alert_no_cellphone_regist = 0x7f070282;

        public static final int nomad_myinfo_alert_no_friend_command_add = 0x7f070288;

        public static final int nomad_myinfo_alert_no_input_search_text = 0x7f07027d;

        public static final int nomad_myinfo_alert_no_open_game = 0x7f07029e;

        public static final int nomad_myinfo_alert_no_sd_card = 0x7f070277;

        public static final int nomad_myinfo_alert_no_search_result = 0x7f070278;

        public static final int nomad_myinfo_alert_not_agreement_password = 0x7f070270;

        public static final int nomad_myinfo_alert_password_change = 0x7f07026c;

        public static final int nomad_myinfo_alert_password_change_description = 0x7f07026d;

        public static final int nomad_myinfo_alert_password_change_max_length = 0x7f07026f;

        public static final int nomad_myinfo_alert_password_change_min_length = 0x7f07026e;

        public static final int nomad_myinfo_alert_punish = 0x7f070283;

        public static final int nomad_myinfo_alert_punish_1day = 0x7f070284;

        public static final int nomad_myinfo_alert_punish_30day = 0x7f070285;

        public static final int nomad_myinfo_alert_punish_picture_1day = 0x7f070286;

        public static final int nomad_myinfo_alert_punish_picture_30day = 0x7f070287;

        public static final int nomad_myinfo_alert_punish_status_edit_picture = 0x7f070271;

        public static final int nomad_myinfo_alert_recommend_before_used_user = 0x7f070279;

        public static final int nomad_myinfo_alert_recommend_sms_user = 0x7f07027a;

        public static final int nomad_myinfo_alert_regist_mobile_auth_description = 0x7f070252;

        public static final int nomad_myinfo_alert_remove_block = 0x7f07028c;

        public static final int nomad_myinfo_alert_remove_block_user_list = 0x7f070299;

        public static final int nomad_myinfo_alert_request_cellphone_number = 0x7f07024a;

        public static final int nomad_myinfo_alert_request_cellphone_number_correct = 0x7f07024b;

        public static final int nomad_myinfo_alert_request_cmail_address = 0x7f0702c0;

        public static final int nomad_myinfo_alert_resend_auth_number = 0x7f07024f;

        public static final int nomad_myinfo_alert_save_image = 0x7f0701ce;

        public static final int nomad_myinfo_alert_search_input_too_long = 0x7f07027c;

        public static final int nomad_myinfo_alert_search_input_too_short = 0x7f07027b;

        public static final int nomad_myinfo_alert_select_picture = 0x7f07023d;

        public static final int nomad_myinfo_alert_send_game_message = 0x7f07028d;

        public static final int nomad_myinfo_alert_send_to_user_max_sms = 0x7f070280;

        public static final int nomad_myinfo_alert_sent_sms_to_user = 0x7f07027f;

        public static final int nomad_myinfo_alert_set_represent_picture = 0x7f07023f;

        public static final int nomad_myinfo_alert_sex_change = 0x7f070261;

        public static final int nomad_myinfo_alert_show_punish_rule = 0x7f070239;

        public static final int nomad_myinfo_alert_succes_add_user_friend_list = 0x7f070293;

        public static final int nomad_myinfo_alert_success_block_user_list = 0x7f070297;

        public static final int nomad_myinfo_alert_success_regist_me2day_nickname = 0x7f070274;

        public static final int nomad_myinfo_alert_success_regist_twitter_id = 0x7f070275;

        public static final int nomad_myinfo_alert_take_picture = 0x7f07023c;

        public static final int nomad_myinfo_alert_today_word_change = 0x7f070256;

        public static final int nomad_myinfo_alert_today_word_max_30byte = 0x7f07025a;

        public static final int nomad_myinfo_alert_uncheck_auto_friend_add = 0x7f0702b4;

        public static final int nomad_myinfo_alert_user_info_show = 0x7f070289;

        public static final int nomad_myinfo_button_add_friend = 0x7f07020d;

        public static final int nomad_myinfo_button_all = 0x7f0701da;

        public static final int nomad_myinfo_button_block = 0x7f070210;

        public static final int nomad_myinfo_button_cancel = 0x7f0701d6;

        public static final int nomad_myinfo_button_close = 0x7f0701d7;

        public static final int nomad_myinfo_button_compare_another_friend = 0x7f0701e7;

        public static final int nomad_myinfo_button_compare_friend = 0x7f0701e6;

        public static final int nomad_myinfo_button_edit = 0x7f0701d9;

        public static final int nomad_myinfo_button_execute = 0x7f0701d5;

        public static final int nomad_myinfo_button_friend_added = 0x7f07020e;

        public static final int nomad_myinfo_button_game_message = 0x7f07020f;

        public static final int nomad_myinfo_button_ixrorio_id_logout = 0x7f0701e9;

        public static final int nomad_myinfo_button_init_saved_game_record = 0x7f0701ec;

        public static final int nomad_myinfo_button_logout = 0x7f0701d8;

        public static final int nomad_myinfo_button_ok = 0x7f0701d3;

        public static final int nomad_myinfo_button_play_game = 0x7f070211;

        public static final int nomad_myinfo_button_resend = 0x7f0701d2;

        public static final int nomad_myinfo_button_retry = 0x7f0701d4;

        public static final int nomad_myinfo_button_save_record_to_ixrorio_id = 0x7f0701e8;

        public static final int nomad_myinfo_button_saved_hid = 0x7f0701eb;

        public static final int nomad_myinfo_button_saved_hid_game_record = 0x7f0701ea;

        public static final int nomad_myinfo_button_search = 0x7f070225;

        public static final int nomad_myinfo_button_send_auth_number = 0x7f0701f5;

        public static final int nomad_myinfo_default_today = 0x7f0702b5;

        public static final int nomad_myinfo_description_group_ranking = 0x7f0701d0;

        public static final int nomad_myinfo_edittext_input_auth_number = 0x7f0701f6;

        public static final int nomad_myinfo_edittext_input_cellphone_number = 0x7f0701f3;

        public static final int nomad_myinfo_edittext_search = 0x7f070224;

        public static final int nomad_myinfo_faq_web_title = 0x7f07023b;

        public static final int nomad_myinfo_hint_group_ranking = 0x7f0701d1;

        public static final int nomad_myinfo_item_close = 0x7f0702b6;

        public static final int nomad_myinfo_item_compare_another_friend = 0x7f0702b8;

        public static final int nomad_myinfo_item_compare_friend = 0x7f0702b7;

        public static final int nomad_myinfo_item_save_phone = 0x7f0702b9;

        public static final int nomad_myinfo_load_data = 0x7f070226;

        public static final int nomad_myinfo_load_ranking_list = 0x7f070228;

        public static final int nomad_myinfo_my_no_ranking = 0x7f07021f;

        public static final int nomad_myinfo_no_ranking = 0x7f07021e;

        public static final int nomad_myinfo_not_ixrorio_id = 0x7f070229;

        public static final int nomad_myinfo_out_grade_ranking = 0x7f070220;

        public static final int nomad_myinfo_photo_view_slot = 0x7f0702ba;

        public static final int nomad_myinfo_ranking_direction = 0x7f0702bb;

        public static final int nomad_myinfo_ranking_grade = 0x7f070221;

        public static final int nomad_myinfo_saved_image = 0x7f0701cd;

        public static final int nomad_myinfo_score = 0x7f070227;

        public static final int nomad_myinfo_textview_25_more = 0x7f070223;

        public static final int nomad_myinfo_textview_25_user_more = 0x7f070222;

        public static final int nomad_myinfo_textview_accept = 0x7f070206;

        public static final int nomad_myinfo_textview_account_info = 0x7f070201;

        public static final int nomad_myinfo_textview_age = 0x7f0701fc;

        public static final int nomad_myinfo_textview_another_smart_ixrorio = 0x7f070212;

        public static final int nomad_myinfo_textview_block_remove = 0x7f070232;

        public static final int nomad_myinfo_textview_cellphone_number = 0x7f0701ff;

        public static final int nomad_myinfo_textview_change_device_info = 0x7f070202;

        public static final int nomad_myinfo_textview_connect_hid = 0x7f070205;

        public static final int nomad_myinfo_textview_connect_status = 0x7f0701f9;

        public static final int nomad_myinfo_textview_connecting = 0x7f07022a;

        public static final int nomad_myinfo_textview_current_nickname = 0x7f070204;

        public static final int nomad_myinfo_textview_deny = 0x7f070207;

        public static final int nomad_myinfo_textview_empty = 0x7f070230;

        public static final int nomad_myinfo_textview_empty_dash = 0x7f070231;

        public static final int nomad_myinfo_textview_empty_regist_today_comment = 0x7f070233;

        public static final int nomad_myinfo_textview_friend_user_ranking = 0x7f070219;

        public static final int nomad_myinfo_textview_id = 0x7f0702bf;

        public static final int nomad_myinfo_textview_info_agree = 0x7f0701ef;

        public static final int nomad_myinfo_textview_info_agreement2_description = 0x7f0701f4;

        public static final int nomad_myinfo_textview_info_agreement2_description_1 = 0x7f0701f7;

        public static final int nomad_myinfo_textview_info_agreement_description = 0x7f0701ee;

        public static final int nomad_myinfo_textview_info_agreement_description_1 = 0x7f0701f0;

        public static final int nomad_myinfo_textview_info_agreement_description_2 = 0x7f0701f1;

        public static final int nomad_myinfo_textview_info_agreement_description_3 = 0x7f0701f2;

        public static final int nomad_myinfo_textview_is_age_show = 0x7f0701e0;

        public static final int nomad_myinfo_textview_is_auto_friend_add = 0x7f0701e2;

        public static final int nomad_myinfo_textview_is_connect_show = 0x7f0701df;

        public static final int nomad_myinfo_textview_is_me2nickname_show = 0x7f0701e4;

        public static final int nomad_myinfo_textview_is_sex_show = 0x7f0701e1;

        public static final int nomad_myinfo_textview_is_twitterid_show = 0x7f0701e5;

        public static final int nomad_myinfo_textview_max_score_ranking = 0x7f0701ed;

        public static final int nomad_myinfo_textview_me2day = 0x7f0701fd;

        public static final int nomad_myinfo_textview_member_no = 0x7f070203;

        public static final int nomad_myinfo_textview_my_address_regist_name = 0x7f07020a;

        public static final int nomad_myinfo_textview_my_ranking_in_friend = 0x7f070218;

        public static final int nomad_myinfo_textview_my_ranking_in_total_user = 0x7f070216;

        public static final int nomad_myinfo_textview_new_password = 0x7f0701dd;

        public static final int nomad_myinfo_textview_new_password_retype = 0x7f0701de;

        public static final int nomad_myinfo_textview_nickname = 0x7f070209;

        public static final int nomad_myinfo_textview_no_ranking_no_dot = 0x7f07022d;

        public static final int nomad_myinfo_textview_no_recently_play_game = 0x7f070214;

        public static final int nomad_myinfo_textview_no_service = 0x7f07022b;

        public static final int nomad_myinfo_textview_not_connect = 0x7f07022c;

        public static final int nomad_myinfo_textview_not_regist = 0x7f070238;

        public static final int nomad_myinfo_textview_noti_info = 0x7f07020b;

        public static final int nomad_myinfo_textview_original_password = 0x7f0701db;

        public static final int nomad_myinfo_textview_out_grade_ranking_no_dot = 0x7f07022f;

        public static final int nomad_myinfo_textview_private_description = 0x7f0701e3;

        public static final int nomad_myinfo_textview_private_info = 0x7f0701fa;

        public static final int nomad_myinfo_textview_ranking = 0x7f070208;

        public static final int nomad_myinfo_textview_ranking_grade_no_dot = 0x7f07022e;

        public static final int nomad_myinfo_textview_ranking_period_day = 0x7f07021a;

        public static final int nomad_myinfo_textview_ranking_period_month = 0x7f07021c;

        public static final int nomad_myinfo_textview_ranking_period_total = 0x7f07021d;

        public static final int nomad_myinfo_textview_ranking_period_week = 0x7f07021b;

        public static final int nomad_myinfo_textview_recently_play_game = 0x7f070213;

        public static final int nomad_myinfo_textview_recommend_game = 0x7f070215;

        public static final int nomad_myinfo_textview_secret = 0x7f070237;

        public static final int nomad_myinfo_textview_set_private_info = 0x7f070200;

        public static final int nomad_myinfo_textview_sex = 0x7f0701fb;

        public static final int nomad_myinfo_textview_sex_man = 0x7f070234;

        public static final int nomad_myinfo_textview_sex_woman = 0x7f070235;

        public static final int nomad_myinfo_textview_socialno = 0x7f0701dc;

        public static final int nomad_myinfo_textview_status_info = 0x7f0701f8;

        public static final int nomad_myinfo_textview_total_user_ranking = 0x7f070217;

        public static final int nomad_myinfo_textview_twitter = 0x7f0701fe;

        public static final int nomad_myinfo_textview_udid = 0x7f07020c;

        public static final int nomad_myinfo_textview_unconfirmed = 0x7f070236;

        public static final int nomad_myinfo_title_alarm = 0x7f0701c9;

        public static final int nomad_myinfo_title_challenge_score = 0x7f0701bc;

        public static final int nomad_myinfo_title_challenge_score_compare = 0x7f0701bd;

        public static final int nomad_myinfo_title_change_device_info = 0x7f0701cb;

        public static final int nomad_myinfo_title_friend_ranking = 0x7f0701c8;

        public static final int nomad_myinfo_title_game_ranking = 0x7f0701c1;

        public static final int nomad_myinfo_title_game_ranking_compare = 0x7f0701c2;

        public static final int nomad_myinfo_title_game_record_info = 0x7f0701ca;

        public static final int nomad_myinfo_title_installed_game = 0x7f0701be;

        public static final int nomad_myinfo_title_installed_game_compare = 0x7f0701bf;

        public static final int nomad_myinfo_title_my_detail_info = 0x7f0701ba;

        public static final int nomad_myinfo_title_myinfo = 0x7f0701b8;

        public static final int nomad_myinfo_title_punish_rule = 0x7f07023a;

        public static final int nomad_myinfo_title_ranking_title_group = 0x7f0701c6;

        public static final int nomad_myinfo_title_recommend_another = 0x7f0701c3;

        public static final int nomad_myinfo_title_select_compare_friend = 0x7f0701c4;

        public static final int nomad_myinfo_title_select_receive_user = 0x7f0701c5;

        public static final int nomad_myinfo_title_total_ranking = 0x7f0701c7;

        public static final int nomad_myinfo_title_total_score_compare = 0x7f0701c0;

        public static final int nomad_myinfo_title_user_detail_info = 0x7f0701bb;

        public static final int nomad_myinfo_title_userinfo = 0x7f0701b9;

        public static final int nomad_myinfo_use_sdcard = 0x7f0701cc;

        public static final int payment_btn_cancel = 0x7f070053;

        public static final int payment_btn_close = 0x7f07004c;

        public static final int payment_btn_confirm = 0x7f070052;

        public static final int payment_btn_no = 0x7f070051;

        public static final int payment_btn_yes = 0x7f070050;

        public static final int payment_err_msg_common = 0x7f070045;

        public static final int payment_err_msg_exception = 0x7f070048;

        public static final int payment_err_msg_give_item_fail = 0x7f070049;

        public static final int payment_err_msg_google_error = 0x7f070046;

        public static final int payment_err_msg_hsp = 0x7f070043;

        public static final int payment_err_msg_id_mapping = 0x7f070040;

        public static final int payment_err_msg_intent = 0x7f070037;

        public static final int payment_err_msg_invalid_login = 0x7f07003a;

        public static final int payment_err_msg_lib_init = 0x7f070036;

        public static final int payment_err_msg_login = 0x7f070039;

        public static final int payment_err_msg_member_auth = 0x7f07003b;

        public static final int payment_err_msg_network_timeout = 0x7f07004a;

        public static final int payment_err_msg_not_login = 0x7f070047;

        public static final int payment_err_msg_null_activity = 0x7f070038;

        public static final int payment_err_msg_payment_server = 0x7f07003f;

        public static final int payment_err_msg_pwd_check = 0x7f070041;

        public static final int payment_err_msg_shop_server = 0x7f07003c;

        public static final int payment_err_msg_store_gateway_server = 0x7f07003d;

        public static final int payment_err_msg_task_not_finished = 0x7f070042;

        public static final int payment_err_msg_timeout = 0x7f07003e;

        public static final int payment_err_msg_unsupported_device = 0x7f070044;

        public static final int payment_err_msg_unsupported_store = 0x7f07004b;

        public static final int payment_msg_confirm_finish_purchase = 0x7f070054;

        public static final int payment_msg_confirm_purchase = 0x7f07004f;

        public static final int payment_msg_request_purchase = 0x7f07004e;

        public static final int payment_title_dialog_purchase = 0x7f07004d;
    }

    public static final class style {
        public static final int Animation_GreeDashboardActivity = 0x7f0c0004;

        public static final int Animation_GreePopupDialog = 0x7f0c0000;

        public static final int Animation_GreeWebViewDialog = 0x7f0c0003;

        public static final int GreeCustomProgressDialog = 0x7f0c0007;

        public static final int GreeDashboardViewTheme = 0x7f0c0009;

        public static final int GreeNotificationDialog = 0x7f0c0005;

        public static final int GreeRadioRightStyle = 0x7f0c0002;

        public static final int GreeRadioStyle = 0x7f0c0001;

        public static final int NoTitleBar = 0x7f0c000a;

        public static final int Theme_GreePopupDialog = 0x7f0c0006;

        public static final int Theme_GreeWebViewDialog = 0x7f0c0008;

        public static final int Theme_NullOveray = 0x7f0c000c;

        public static final int Translucent = 0x7f0c000b;
    }

    public static final class styleable {
        public static final int[] PullToRefresh = {
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };

        public static final int PullToRefresh_ptrAdapterViewBackground = 0;

        public static final int PullToRefresh_ptrHeaderBackground = 1;

        public static final int PullToRefresh_ptrHeaderTextColor = 2;

        public static final int PullToRefresh_ptrMode = 3;
    }

    public static final class xml {
        public static final int gree_platform_configuration = 0x7f050000;
    }
}
