package com.fenriria.lawyeroa;

/**
 * Holds drawable resource IDs as public static final int fields. Each one is a compile-time
 * constant, so it can be used in annotation attributes and switch case labels, which accept only
 * constant expressions. Javac also copies such constants into every class that reads them. If a
 * value here changes, those classes keep the old number until they are recompiled too. The class
 * is final and only nests static members, so it is used through its names alone and never
 * subclassed.
 */
public final class R2 {
    /**
     * Every field in this nested class shares the upper 16 bits 0x7f08. The lower 16 bits go up by
     * exactly one per field, in the order the names are listed. No two fields share a value, so an
     * ID can be mapped back to a single name here. Because 0x7f08xxxx is below 0x80000000, every
     * value is positive as a Java int.
     */
    public static final class drawable {
        /**
         * Lowest ID in this class. 0x7f08004b is 2131230795 in decimal, which is 0x7f080000
         * (2130706432 + 524288 = 2131230720) plus 0x4b (75).
         */
        @android.support.annotation.DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
        
        @android.support.annotation.DrawableRes
        public static final int abc_text_cursor_material = 0x7f08004c;
        
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004d;
        
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004e;
        
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08004f;
        
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080050;
        
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080051;
        
        @android.support.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f080052;
        
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080053;
        
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f080054;
        
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080055;
        
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080056;
        
        @android.support.annotation.DrawableRes
        public static final int abc_textfield_search_material = 0x7f080057;
        
        @android.support.annotation.DrawableRes
        public static final int abc_vector_test = 0x7f080058;
        
        /**
         * about_me3x is the first entry after the abc_ group. Its ID (0x7f080059) is one above
         * abc_vector_test (0x7f080058), since "abo" sorts after "abc".
         */
        @android.support.annotation.DrawableRes
        public static final int about_me3x = 0x7f080059;
        
        @android.support.annotation.DrawableRes
        public static final int accept_man = 0x7f08005a;
        
        /**
         * add, add3x and add_hui3x follow each other here. A name that is a prefix of another
         * sorts first, and '3' sorts before '_'. That gives 0x7f08005b, 0x7f08005c and 0x7f08005d
         * in that order.
         */
        @android.support.annotation.DrawableRes
        public static final int add = 0x7f08005b;
        
        @android.support.annotation.DrawableRes
        public static final int add3x = 0x7f08005c;
        
        @android.support.annotation.DrawableRes
        public static final int add_hui3x = 0x7f08005d;
        
        @android.support.annotation.DrawableRes
        public static final int add_lan3x = 0x7f08005e;
        
        @android.support.annotation.DrawableRes
        public static final int add_member = 0x7f08005f;
        
        @android.support.annotation.DrawableRes
        public static final int add_member_manage3x = 0x7f080060;
        
        @android.support.annotation.DrawableRes
        public static final int add_other3x = 0x7f080061;
        
        @android.support.annotation.DrawableRes
        public static final int add_pro_float = 0x7f080062;
        
        @android.support.annotation.DrawableRes
        public static final int add_red3x = 0x7f080063;
        
        @android.support.annotation.DrawableRes
        public static final int add_schuedl = 0x7f080064;
        
        @android.support.annotation.DrawableRes
        public static final int add_task = 0x7f080065;
        
        @android.support.annotation.DrawableRes
        public static final int address3x = 0x7f080066;
        
        @android.support.annotation.DrawableRes
        public static final int alert = 0x7f080067;
        
        @android.support.annotation.DrawableRes
        public static final int alwayscontract3x = 0x7f080068;
        
        /**
         * avd_hide_password and avd_show_password sit next to each other in name order. Their IDs
         * differ by one (0x7f080069 and 0x7f08006a).
         */
        @android.support.annotation.DrawableRes
        public static final int avd_hide_password = 0x7f080069;
        
        @android.support.annotation.DrawableRes
        public static final int avd_show_password = 0x7f08006a;
        
        @android.support.annotation.DrawableRes
        public static final int back = 0x7f08006b;
        
        @android.support.annotation.DrawableRes
        public static final int back_black = 0x7f08006c;
        
        @android.support.annotation.DrawableRes
        public static final int back_white = 0x7f08006d;
        
        @android.support.annotation.DrawableRes
        public static final int backwhite = 0x7f08006e;
        
        @android.support.annotation.DrawableRes
        public static final int bag_input_rect = 0x7f08006f;
        
        @android.support.annotation.DrawableRes
        public static final int banner3x = 0x7f080070;
        
        /**
         * bg1 to bg5 take consecutive IDs 0x7f080071 to 0x7f080075. Only single digits are used
         * here, so name order and numeric order match for this group.
         */
        @android.support.annotation.DrawableRes
        public static final int bg1 = 0x7f080071;
        
        @android.support.annotation.DrawableRes
        public static final int bg2 = 0x7f080072;
        
        @android.support.annotation.DrawableRes
        public static final int bg3 = 0x7f080073;
        
        @android.support.annotation.DrawableRes
        public static final int bg4 = 0x7f080074;
        
        @android.support.annotation.DrawableRes
        public static final int bg5 = 0x7f080075;
        
        /**
         * bg_blue_14dp sorts before bg_blue_4dp because '1' comes before '4' character by
         * character. So the 14dp entry has the lower ID (0x7f080076 against 0x7f080077), even
         * though 14 is the larger number.
         */
        @android.support.annotation.DrawableRes
        public static final int bg_blue_14dp = 0x7f080076;
        
        @android.support.annotation.DrawableRes
        public static final int bg_blue_4dp = 0x7f080077;
        
        @android.support.annotation.DrawableRes
        public static final int bg_blue_6dp = 0x7f080078;
        
        /**
         * The bg_btn_calendar entries run from 0x7f080079 to 0x7f08007d in name order. The base
         * name comes first because it is a prefix of the others, and bg_btn_calendar_today comes
         * before bg_btn_calendar_today_selected for the same reason.
         */
        @android.support.annotation.DrawableRes
        public static final int bg_btn_calendar = 0x7f080079;
        
        @android.support.annotation.DrawableRes
        public static final int bg_btn_calendar_activated = 0x7f08007a;
        
        @android.support.annotation.DrawableRes
        public static final int bg_btn_calendar_pressed = 0x7f08007b;
        
        @android.support.annotation.DrawableRes
        public static final int bg_btn_calendar_today = 0x7f08007c;
        
        @android.support.annotation.DrawableRes
        public static final int bg_btn_calendar_today_selected = 0x7f08007d;
        
        @android.support.annotation.DrawableRes
        public static final int bg_btn_month = 0x7f08007e;
        
        @android.support.annotation.DrawableRes
        public static final int bg_calendar_point_blue = 0x7f08007f;
        
        @android.support.annotation.DrawableRes
        public static final int bg_calendar_point_white = 0x7f080080;
        
        @android.support.annotation.DrawableRes
        public static final int bg_calendar_stroke = 0x7f080081;
        
        @android.support.annotation.DrawableRes
        public static final int bg_chat_msg_left = 0x7f080082;
        
        @android.support.annotation.DrawableRes
        public static final int bg_chat_msg_right = 0x7f080083;
        
        @android.support.annotation.DrawableRes
        public static final int bg_circle_stroke_white = 0x7f080084;
        
        @android.support.annotation.DrawableRes
        public static final int bg_client_item_type = 0x7f080085;
        
        @android.support.annotation.DrawableRes
        public static final int bg_code_img3x = 0x7f080086;
        
        @android.support.annotation.DrawableRes
        public static final int bg_crm = 0x7f080087;
        
        @android.support.annotation.DrawableRes
        public static final int bg_crm_edit_target = 0x7f080088;
        
        @android.support.annotation.DrawableRes
        public static final int bg_day_type_blue = 0x7f080089;
        
        @android.support.annotation.DrawableRes
        public static final int bg_day_type_red = 0x7f08008a;
        
        @android.support.annotation.DrawableRes
        public static final int bg_dialog_left_white = 0x7f08008b;
        
        @android.support.annotation.DrawableRes
        public static final int bg_dialog_right_white = 0x7f08008c;
        
        @android.support.annotation.DrawableRes
        public static final int bg_divider_circle_dot = 0x7f08008d;
        
        /**
         * Each bg_nav entry is directly followed by its _pressed form, because a name sorts just
         * before the same name with a suffix added. For example, bg_nav_make_deal is 0x7f08008e
         * and bg_nav_make_deal_pressed is 0x7f08008f.
         */
        @android.support.annotation.DrawableRes
        public static final int bg_nav_make_deal = 0x7f08008e;
        
        @android.support.annotation.DrawableRes
        public static final int bg_nav_make_deal_pressed = 0x7f08008f;
        
        @android.support.annotation.DrawableRes
        public static final int bg_nav_my_client = 0x7f080090;
        
        @android.support.annotation.DrawableRes
        public static final int bg_nav_my_client_pressed = 0x7f080091;
        
        @android.support.annotation.DrawableRes
        public static final int bg_nav_my_target = 0x7f080092;
        
        @android.support.annotation.DrawableRes
        public static final int bg_nav_my_target_pressed = 0x7f080093;
        
        @android.support.annotation.DrawableRes
        public static final int bg_red_4dp = 0x7f080094;
        
        @android.support.annotation.DrawableRes
        public static final int bg_round_gray = 0x7f080095;
        
        @android.support.annotation.DrawableRes
        public static final int bg_round_gray_new = 0x7f080096;
        
        @android.support.annotation.DrawableRes
        public static final int bg_round_hui = 0x7f080097;
        
        @android.support.annotation.DrawableRes
        public static final int bg_round_img3x = 0x7f080098;
        
        @android.support.annotation.DrawableRes
        public static final int bg_round_send_msg_to = 0x7f080099;
        
        @android.support.annotation.DrawableRes
        public static final int bg_round_shape = 0x7f08009a;
        
        @android.support.annotation.DrawableRes
        public static final int bg_round_stroke_gray_solid_gray = 0x7f08009b;
        
        @android.support.annotation.DrawableRes
        public static final int bg_round_stroke_one_key_call = 0x7f08009c;
        
        @android.support.annotation.DrawableRes
        public static final int bg_round_stroke_solid = 0x7f08009d;
        
        @android.support.annotation.DrawableRes
        public static final int bg_round_stroke_white = 0x7f08009e;
        
        @android.support.annotation.DrawableRes
        public static final int bg_round_stroke_white_task_item = 0x7f08009f;
        
        @android.support.annotation.DrawableRes
        public static final int bg_round_white = 0x7f0800a0;
        
        @android.support.annotation.DrawableRes
        public static final int bg_tuiguang = 0x7f0800a1;
        
        @android.support.annotation.DrawableRes
        public static final int bg_white_4dp = 0x7f0800a2;
        
        @android.support.annotation.DrawableRes
        public static final int bg_white_6dp = 0x7f0800a3;
        
        @android.support.annotation.DrawableRes
        public static final int bianji3x = 0x7f0800a4;
        
        @android.support.annotation.DrawableRes
        public static final int blue_left = 0x7f0800a5;
        
        @android.support.annotation.DrawableRes
        public static final int blue_right = 0x7f0800a6;
        
        @android.support.annotation.DrawableRes
        public static final int bmp_gray = 0x7f0800a7;
        
        @android.support.annotation.DrawableRes
        public static final int bottom_shadow = 0x7f0800a8;
        
        @android.support.annotation.DrawableRes
        public static final int btn_accept_client = 0x7f0800a9;
        
        @android.support.annotation.DrawableRes
        public static final int btn_white_cor_normal = 0x7f0800aa;
        
        @android.support.annotation.DrawableRes
        public static final int buiness3x = 0x7f0800ab;
        
        @android.support.annotation.DrawableRes
        public static final int bumen3x = 0x7f0800ac;
        
        @android.support.annotation.DrawableRes
        public static final int call_phone3x = 0x7f0800ad;
        
        @android.support.annotation.DrawableRes
        public static final int call_phone_gray = 0x7f0800ae;
        
        /**
         * cancel_3x uses an underscore before the suffix, while most other names here end directly
         * in 3x. Both spellings are distinct names, and lookups must use the exact field name.
         */
        @android.support.annotation.DrawableRes
        public static final int cancel_3x = 0x7f0800af;
        
        @android.support.annotation.DrawableRes
        public static final int cancel_download = 0x7f0800b0;
        
        @android.support.annotation.DrawableRes
        public static final int casereport3x = 0x7f0800b1;
        
        @android.support.annotation.DrawableRes
        public static final int cha3x = 0x7f0800b2;
        
        @android.support.annotation.DrawableRes
        public static final int change_password3x = 0x7f0800b3;
        
        @android.support.annotation.DrawableRes
        public static final int check3x = 0x7f0800b4;
        
        @android.support.annotation.DrawableRes
        public static final int check_gray = 0x7f0800b5;
        
        @android.support.annotation.DrawableRes
        public static final int circle_checked_shape = 0x7f0800b6;
        
        @android.support.annotation.DrawableRes
        public static final int circle_fcjj = 0x7f0800b7;
        
        @android.support.annotation.DrawableRes
        public static final int circle_file_indicator_shape = 0x7f0800b8;
        
        @android.support.annotation.DrawableRes
        public static final int circle_jj = 0x7f0800b9;
        
        @android.support.annotation.DrawableRes
        public static final int circle_point = 0x7f0800ba;
        
        @android.support.annotation.DrawableRes
        public static final int circle_pt = 0x7f0800bb;
        
        @android.support.annotation.DrawableRes
        public static final int circle_uncheck_shape = 0x7f0800bc;
        
        @android.support.annotation.DrawableRes
        public static final int circle_white = 0x7f0800bd;
        
        @android.support.annotation.DrawableRes
        public static final int clear_cache3x = 0x7f0800be;
        
        @android.support.annotation.DrawableRes
        public static final int close3x = 0x7f0800bf;
        
        @android.support.annotation.DrawableRes
        public static final int code_logo3x = 0x7f0800c0;
        
        @android.support.annotation.DrawableRes
        public static final int company = 0x7f0800c1;
        
        @android.support.annotation.DrawableRes
        public static final int concatce_no3x = 0x7f0800c2;
        
        @android.support.annotation.DrawableRes
        public static final int contcace3x = 0x7f0800c3;
        
        @android.support.annotation.DrawableRes
        public static final int counselor = 0x7f0800c4;
        
        @android.support.annotation.DrawableRes
        public static final int courtcontact3x = 0x7f0800c5;
        
        @android.support.annotation.DrawableRes
        public static final int crm3x = 0x7f0800c6;
        
        @android.support.annotation.DrawableRes
        public static final int crm_bg_round3x = 0x7f0800c7;
        
        @android.support.annotation.DrawableRes
        public static final int crm_guwen = 0x7f0800c8;
        
        @android.support.annotation.DrawableRes
        public static final int crm_list_phone3x = 0x7f0800c9;
        
        @android.support.annotation.DrawableRes
        public static final int crm_lq_no = 0x7f0800ca;
        
        @android.support.annotation.DrawableRes
        public static final int crm_lq_yes = 0x7f0800cb;
        
        @android.support.annotation.DrawableRes
        public static final int crm_text_shape = 0x7f0800cc;
        
        @android.support.annotation.DrawableRes
        public static final int crm_text_shape_no = 0x7f0800cd;
        
        @android.support.annotation.DrawableRes
        public static final int default_file_type = 0x7f0800ce;
        
        /**
         * del_img, del_member, delete and delete3x follow each other (0x7f0800cf to 0x7f0800d2).
         * del_ sorts before delete because '_' sorts before 'e'.
         */
        @android.support.annotation.DrawableRes
        public static final int del_img = 0x7f0800cf;
        
        @android.support.annotation.DrawableRes
        public static final int del_member = 0x7f0800d0;
        
        @android.support.annotation.DrawableRes
        public static final int delete = 0x7f0800d1;
        
        @android.support.annotation.DrawableRes
        public static final int delete3x = 0x7f0800d2;
        
        @android.support.annotation.DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f0800d3;
        
        @android.support.annotation.DrawableRes
        public static final int design_fab_background = 0x7f0800d4;
        
        @android.support.annotation.DrawableRes
        public static final int design_ic_visibility = 0x7f0800d5;
        
        @android.support.annotation.DrawableRes
        public static final int design_ic_visibility_off = 0x7f0800d6;
        
        @android.support.annotation.DrawableRes
        public static final int design_password_eye = 0x7f0800d7;
        
        @android.support.annotation.DrawableRes
        public static final int design_snackbar_background = 0x7f0800d8;
        
        @android.support.annotation.DrawableRes
        public static final int down = 0x7f0800d9;
        
        @android.support.annotation.DrawableRes
        public static final int down3x = 0x7f0800da;
        
        @android.support.annotation.DrawableRes
        public static final int down_blue = 0x7f0800db;
        
        @android.support.annotation.DrawableRes
        public static final int dox = 0x7f0800dc;
        
        @android.support.annotation.DrawableRes
        public static final int dox_gray = 0x7f0800dd;
        
        @android.support.annotation.DrawableRes
        public static final int edit_crm_target = 0x7f0800de;
        
        @android.support.annotation.DrawableRes
        public static final int edit_target = 0x7f0800df;
        
        @android.support.annotation.DrawableRes
        public static final int email3x = 0x7f0800e0;
        
        @android.support.annotation.DrawableRes
        public static final int email_3x = 0x7f0800e1;
        
        @android.support.annotation.DrawableRes
        public static final int file_disable = 0x7f0800e2;
        
        @android.support.annotation.DrawableRes
        public static final int file_enable = 0x7f0800e3;
        
        @android.support.annotation.DrawableRes
        public static final int file_ico = 0x7f0800e4;
        
        @android.support.annotation.DrawableRes
        public static final int file_option = 0x7f0800e5;
        
        @android.support.annotation.DrawableRes
        public static final int flashlight = 0x7f0800e6;
        
        @android.support.annotation.DrawableRes
        public static final int gd_black_cor_normal = 0x7f0800e7;
        
        @android.support.annotation.DrawableRes
        public static final int gd_red_oval = 0x7f0800e8;
        
        @android.support.annotation.DrawableRes
        public static final int gd_red_rect = 0x7f0800e9;
        
        @android.support.annotation.DrawableRes
        public static final int getcenter3x = 0x7f0800ea;
        
        @android.support.annotation.DrawableRes
        public static final int gou3x = 0x7f0800eb;
        
        @android.support.annotation.DrawableRes
        public static final int gou_hui3x = 0x7f0800ec;
        
        @android.support.annotation.DrawableRes
        public static final int guide_one = 0x7f0800ed;
        
        @android.support.annotation.DrawableRes
        public static final int guide_three = 0x7f0800ee;
        
        @android.support.annotation.DrawableRes
        public static final int guide_two = 0x7f0800ef;
        
        @android.support.annotation.DrawableRes
        public static final int head_img = 0x7f0800f0;
        
        /**
         * The ic_arrow_left group runs from 0x7f0800f1 to 0x7f0800f4 in the order base, disabled,
         * normal, pressed, which is plain name order. ic_arrow_right then repeats the same pattern
         * from 0x7f0800f5 to 0x7f0800f8. Each state of an arrow is a separate ID, not a variant of
         * the base one.
         */
        @android.support.annotation.DrawableRes
        public static final int ic_arrow_left = 0x7f0800f1;
        
        @android.support.annotation.DrawableRes
        public static final int ic_arrow_left_disabled = 0x7f0800f2;
        
        @android.support.annotation.DrawableRes
        public static final int ic_arrow_left_normal = 0x7f0800f3;
        
        @android.support.annotation.DrawableRes
        public static final int ic_arrow_left_pressed = 0x7f0800f4;
        
        @android.support.annotation.DrawableRes
        public static final int ic_arrow_right = 0x7f0800f5;
        
        @android.support.annotation.DrawableRes
        public static final int ic_arrow_right_disabled = 0x7f0800f6;
        
        @android.support.annotation.DrawableRes
        public static final int ic_arrow_right_normal = 0x7f0800f7;
        
        @android.support.annotation.DrawableRes
        public static final int ic_arrow_right_pressed = 0x7f0800f8;
        
        @android.support.annotation.DrawableRes
        public static final int ic_launcher = 0x7f0800f9;
        
        @android.support.annotation.DrawableRes
        public static final int ic_launcher_background = 0x7f0800fa;
        
        @android.support.annotation.DrawableRes
        public static final int ic_location = 0x7f0800fb;
        
        @android.support.annotation.DrawableRes
        public static final int id_auth = 0x7f0800fc;
        
        @android.support.annotation.DrawableRes
        public static final int img_add3x = 0x7f0800fd;
        
        @android.support.annotation.DrawableRes
        public static final int img_add_white = 0x7f0800fe;
        
        @android.support.annotation.DrawableRes
        public static final int img_addchren3x = 0x7f0800ff;
        
        @android.support.annotation.DrawableRes
        public static final int img_back3x = 0x7f080100;
        
        @android.support.annotation.DrawableRes
        public static final int img_beizhu3x = 0x7f080101;
        
        @android.support.annotation.DrawableRes
        public static final int img_children3x = 0x7f080102;
        
        @android.support.annotation.DrawableRes
        public static final int img_choose3x = 0x7f080103;
        
        @android.support.annotation.DrawableRes
        public static final int img_close3x = 0x7f080104;
        
        @android.support.annotation.DrawableRes
        public static final int img_customer3x = 0x7f080105;
        
        @android.support.annotation.DrawableRes
        public static final int img_delete3x = 0x7f080106;
        
        @android.support.annotation.DrawableRes
        public static final int img_dengji3x = 0x7f080107;
        
        @android.support.annotation.DrawableRes
        public static final int img_dox3x = 0x7f080108;
        
        @android.support.annotation.DrawableRes
        public static final int img_four3x = 0x7f080109;
        
        @android.support.annotation.DrawableRes
        public static final int img_jianyi3x = 0x7f08010a;
        
        @android.support.annotation.DrawableRes
        public static final int img_jidian3x = 0x7f08010b;
        
        @android.support.annotation.DrawableRes
        public static final int img_load_fail = 0x7f08010c;
        
        @android.support.annotation.DrawableRes
        public static final int img_me = 0x7f08010d;
        
        @android.support.annotation.DrawableRes
        public static final int img_miaoshu3x = 0x7f08010e;
        
        @android.support.annotation.DrawableRes
        public static final int img_name3x = 0x7f08010f;
        
        @android.support.annotation.DrawableRes
        public static final int img_one3x = 0x7f080110;
        
        @android.support.annotation.DrawableRes
        public static final int img_password3x = 0x7f080111;
        
        @android.support.annotation.DrawableRes
        public static final int img_picture3x = 0x7f080112;
        
        @android.support.annotation.DrawableRes
        public static final int img_place_holder = 0x7f080113;
        
        @android.support.annotation.DrawableRes
        public static final int img_pop_code = 0x7f080114;
        
        @android.support.annotation.DrawableRes
        public static final int img_remind3x = 0x7f080115;
        
        @android.support.annotation.DrawableRes
        public static final int img_schedule_content3x = 0x7f080116;
        
        @android.support.annotation.DrawableRes
        public static final int img_setting3x = 0x7f080117;
        
        @android.support.annotation.DrawableRes
        public static final int img_shape3x = 0x7f080118;
        
        @android.support.annotation.DrawableRes
        public static final int img_take_photo3x = 0x7f080119;
        
        @android.support.annotation.DrawableRes
        public static final int img_task3x = 0x7f08011a;
        
        @android.support.annotation.DrawableRes
        public static final int img_three3x = 0x7f08011b;
        
        @android.support.annotation.DrawableRes
        public static final int img_tongji3x = 0x7f08011c;
        
        @android.support.annotation.DrawableRes
        public static final int img_tuiguang3x = 0x7f08011d;
        
        @android.support.annotation.DrawableRes
        public static final int img_two3x = 0x7f08011e;
        
        @android.support.annotation.DrawableRes
        public static final int img_yanzhen3x = 0x7f08011f;
        
        @android.support.annotation.DrawableRes
        public static final int img_zhixin3x = 0x7f080120;
        
        @android.support.annotation.DrawableRes
        public static final int injury3x = 0x7f080121;
        
        @android.support.annotation.DrawableRes
        public static final int instrction3x = 0x7f080122;
        
        @android.support.annotation.DrawableRes
        public static final int invisible = 0x7f080123;
        
        @android.support.annotation.DrawableRes
        public static final int jidian_shape = 0x7f080124;
        
        @android.support.annotation.DrawableRes
        public static final int jidian_shape_4dp = 0x7f080125;
        
        @android.support.annotation.DrawableRes
        public static final int jpg = 0x7f080126;
        
        @android.support.annotation.DrawableRes
        public static final int jpg_gray = 0x7f080127;
        
        /**
         * The jpush_ entries hold four consecutive IDs (0x7f080128 to 0x7f08012b). Like every
         * other field here, they are plain drawable IDs with no separate numbering of their own.
         */
        @android.support.annotation.DrawableRes
        public static final int jpush_ic_richpush_actionbar_back = 0x7f080128;
        
        @android.support.annotation.DrawableRes
        public static final int jpush_ic_richpush_actionbar_divider = 0x7f080129;
        
        @android.support.annotation.DrawableRes
        public static final int jpush_richpush_btn_selector = 0x7f08012a;
        
        @android.support.annotation.DrawableRes
        public static final int jpush_richpush_progressbar = 0x7f08012b;
        
        @android.support.annotation.DrawableRes
        public static final int last_follow_time = 0x7f08012c;
        
        @android.support.annotation.DrawableRes
        public static final int lawreport3x = 0x7f08012d;
        
        @android.support.annotation.DrawableRes
        public static final int lawsuit = 0x7f08012e;
        
        @android.support.annotation.DrawableRes
        public static final int layer_edittext_green = 0x7f08012f;
        
        @android.support.annotation.DrawableRes
        public static final int layerfree3x = 0x7f080130;
        
        @android.support.annotation.DrawableRes
        public static final int layerlist_line_shadow = 0x7f080131;
        
        @android.support.annotation.DrawableRes
        public static final int legalfree3x = 0x7f080132;
        
        @android.support.annotation.DrawableRes
        public static final int line = 0x7f080133;
        
        /**
         * The names are sorted character by character, not by number. loading1 is followed by
         * loading10, loading11 and loading12, and only then by loading2. So loading1 is 0x7f080134
         * and loading10 is 0x7f080135, while loading2 comes later at 0x7f080138. Code that builds
         * a frame sequence from these IDs cannot step through them by adding one.
         */
        @android.support.annotation.DrawableRes
        public static final int loading1 = 0x7f080134;
        
        @android.support.annotation.DrawableRes
        public static final int loading10 = 0x7f080135;
        
        @android.support.annotation.DrawableRes
        public static final int loading11 = 0x7f080136;
        
        @android.support.annotation.DrawableRes
        public static final int loading12 = 0x7f080137;
        
        /**
         * loading2 comes after loading12 in this listing. Its ID (0x7f080138) is four above
         * loading1's (0x7f080134), not one above it.
         */
        @android.support.annotation.DrawableRes
        public static final int loading2 = 0x7f080138;
        
        @android.support.annotation.DrawableRes
        public static final int loading3 = 0x7f080139;
        
        @android.support.annotation.DrawableRes
        public static final int loading4 = 0x7f08013a;
        
        @android.support.annotation.DrawableRes
        public static final int loading5 = 0x7f08013b;
        
        @android.support.annotation.DrawableRes
        public static final int loading6 = 0x7f08013c;
        
        @android.support.annotation.DrawableRes
        public static final int loading7 = 0x7f08013d;
        
        @android.support.annotation.DrawableRes
        public static final int loading8 = 0x7f08013e;
        
        @android.support.annotation.DrawableRes
        public static final int loading9 = 0x7f08013f;
        
        /**
         * loading_animation follows loading9 because '_' sorts after every digit. It takes the
         * next ID after the last numbered frame.
         */
        @android.support.annotation.DrawableRes
        public static final int loading_animation = 0x7f080140;
        
        @android.support.annotation.DrawableRes
        public static final int loading_gif_poidometer = 0x7f080141;
        
        @android.support.annotation.DrawableRes
        public static final int location = 0x7f080142;
        
        @android.support.annotation.DrawableRes
        public static final int location_blue = 0x7f080143;
        
        @android.support.annotation.DrawableRes
        public static final int location_red = 0x7f080144;
        
        @android.support.annotation.DrawableRes
        public static final int logo = 0x7f080145;
        
        @android.support.annotation.DrawableRes
        public static final int logo_lvzhe3x = 0x7f080146;
        
        @android.support.annotation.DrawableRes
        public static final int logo_only_shape = 0x7f080147;
        
        @android.support.annotation.DrawableRes
        public static final int logo_text = 0x7f080148;
        
        @android.support.annotation.DrawableRes
        public static final int me3x = 0x7f080149;
        
        @android.support.annotation.DrawableRes
        public static final int me_no3x = 0x7f08014a;
        
        @android.support.annotation.DrawableRes
        public static final int member_manage = 0x7f08014b;
        
        @android.support.annotation.DrawableRes
        public static final int member_txt_round_shape_bg = 0x7f08014c;
        
        @android.support.annotation.DrawableRes
        public static final int message3x = 0x7f08014d;
        
        @android.support.annotation.DrawableRes
        public static final int message_no3x = 0x7f08014e;
        
        /**
         * The mis_ entries run from 0x7f08014f to 0x7f08015a. mis_default_check is directly
         * followed by mis_default_check_s because a name that is a prefix of another sorts first.
         */
        @android.support.annotation.DrawableRes
        public static final int mis_action_btn = 0x7f08014f;
        
        @android.support.annotation.DrawableRes
        public static final int mis_asv = 0x7f080150;
        
        @android.support.annotation.DrawableRes
        public static final int mis_asy = 0x7f080151;
        
        @android.support.annotation.DrawableRes
        public static final int mis_btn_back = 0x7f080152;
        
        @android.support.annotation.DrawableRes
        public static final int mis_btn_selected = 0x7f080153;
        
        @android.support.annotation.DrawableRes
        public static final int mis_btn_unselected = 0x7f080154;
        
        @android.support.annotation.DrawableRes
        public static final int mis_default_check = 0x7f080155;
        
        @android.support.annotation.DrawableRes
        public static final int mis_default_check_s = 0x7f080156;
        
        @android.support.annotation.DrawableRes
        public static final int mis_default_error = 0x7f080157;
        
        @android.support.annotation.DrawableRes
        public static final int mis_ic_menu_back = 0x7f080158;
        
        @android.support.annotation.DrawableRes
        public static final int mis_selector_indicator = 0x7f080159;
        
        @android.support.annotation.DrawableRes
        public static final int mis_text_indicator = 0x7f08015a;
        
        @android.support.annotation.DrawableRes
        public static final int money_unreceived = 0x7f08015b;
        
        @android.support.annotation.DrawableRes
        public static final int more = 0x7f08015c;
        
        @android.support.annotation.DrawableRes
        public static final int morning3x = 0x7f08015d;
        
        @android.support.annotation.DrawableRes
        public static final int navigation_empty_icon = 0x7f08015e;
        
        @android.support.annotation.DrawableRes
        public static final int new_backgroud = 0x7f08015f;
        
        @android.support.annotation.DrawableRes
        public static final int new_follow_record = 0x7f080160;
        
        @android.support.annotation.DrawableRes
        public static final int new_message3x = 0x7f080161;
        
        @android.support.annotation.DrawableRes
        public static final int next = 0x7f080162;
        
        @android.support.annotation.DrawableRes
        public static final int next_follow_time = 0x7f080163;
        
        @android.support.annotation.DrawableRes
        public static final int next_gray = 0x7f080164;
        
        @android.support.annotation.DrawableRes
        public static final int next_month = 0x7f080165;
        
        @android.support.annotation.DrawableRes
        public static final int night3x = 0x7f080166;
        
        @android.support.annotation.DrawableRes
        public static final int no_order3x = 0x7f080167;
        
        @android.support.annotation.DrawableRes
        public static final int no_select3x = 0x7f080168;
        
        @android.support.annotation.DrawableRes
        public static final int noon3x = 0x7f080169;
        
        @android.support.annotation.DrawableRes
        public static final int normal = 0x7f08016a;
        
        @android.support.annotation.DrawableRes
        public static final int notice3x = 0x7f08016b;
        
        /**
         * The notification_ entries close this class at 0x7f08016c to 0x7f080171.
         * notification_bg_low sorts before notification_bg_normal because 'l' comes before 'n'.
         */
        @android.support.annotation.DrawableRes
        public static final int notification_action_background = 0x7f08016c;
        
        @android.support.annotation.DrawableRes
        public static final int notification_bg = 0x7f08016d;
        
        @android.support.annotation.DrawableRes
        public static final int notification_bg_low = 0x7f08016e;
        
        @android.support.annotation.DrawableRes
        public static final int notification_bg_low_normal = 0x7f08016f;
        
        @android.support.annotation.DrawableRes
        public static final int notification_bg_low_pressed = 0x7f080170;
        
        /**
         * Highest ID in this class: 0x7f080171, or 2131231089 in decimal. From 0x4b (75) to 0x171
         * (369) there are 369 - 75 + 1 = 295 values, which matches the 295 fields declared here.
         * So the range has no gaps.
         */
        @android.support.annotation.DrawableRes
        public static final int notification_bg_normal = 0x7f080171;
        
    }
}
