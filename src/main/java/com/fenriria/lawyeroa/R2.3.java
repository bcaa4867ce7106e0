package com.fenriria.lawyeroa;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

// Resource identifier constants for the id and drawable groups.
public final class R2 {
    /**
     * Every field here is a static final int set to a literal, so each is a compile-time constant.
     * Java copies the number itself into any class that reads it, not a reference to this field. A
     * class compiled against an older copy of R2 keeps the old number until it is recompiled, so
     * changing a value here without rebuilding every user leaves the two out of step.
     */
    public static final class drawable {
        /**
         * This annotation lets lint flag the constant when it is passed where another kind of
         * resource is expected. It does not change the stored value or add any check while the app
         * runs.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131230727;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131230728;
        @DrawableRes
        public static final int abc_btn_check_material = 2131230729;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131230732;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131230733;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131230734;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131230739;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131230740;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
        @DrawableRes
        public static final int abc_control_background_material = 2131230742;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131230743;
        @DrawableRes
        public static final int abc_edit_text_material = 2131230744;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131230745;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131230747;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131230749;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131230752;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131230756;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131230757;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131230758;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131230759;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131230760;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131230761;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131230762;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131230763;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131230764;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131230765;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131230766;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131230767;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131230768;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131230769;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131230770;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131230772;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131230773;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131230774;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131230775;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131230776;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131230778;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131230779;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131230780;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131230781;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131230787;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131230788;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131230789;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131230790;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131230791;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131230792;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131230793;
        /**
         * Last drawable entry. Its value, 2131230794, is below the first id value, 2131297135, so
         * the two groups' ranges do not overlap. A number from either group belongs to only one
         * constant in this class.
         */
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131230794;
    }

    /**
     * Like the drawable group, this class holds only constants and no behaviour. Entries are
     * listed in ascending character-code order of their names, and the values ascend with them.
     * Uppercase letters sort before '_' and '_' before lowercase, which is why textView comes
     * before text_center.
     */
    public static final class id {
        /**
         * Values in this group run from 2131297135 here to 2131297373 on the last entry:
         * 2131297373 - 2131297135 + 1 = 239 constants, each one greater than the one before. None
         * of them is 0. The platform uses 0 to mean "no resource", for example as the result of
         * Resources.getIdentifier when a name is not found.
         */
        @IdRes
        public static final int task_dengji = 2131297135;
        @IdRes
        public static final int task_descrip = 2131297136;
        @IdRes
        public static final int task_name = 2131297137;
        @IdRes
        public static final int task_names = 2131297138;
        @IdRes
        public static final int task_next = 2131297139;
        @IdRes
        public static final int task_time = 2131297140;
        @IdRes
        public static final int task_zhixing = 2131297141;
        /**
         * temp1 through temp4 take four consecutive values, 2131297142 to 2131297145. Each is
         * still a separate id, so views that share one of these names in different layouts resolve
         * to the same number.
         */
        @IdRes
        public static final int temp1 = 2131297142;
        @IdRes
        public static final int temp2 = 2131297143;
        @IdRes
        public static final int temp3 = 2131297144;
        @IdRes
        public static final int temp4 = 2131297145;
        @IdRes
        public static final int test = 2131297146;
        @IdRes
        public static final int text = 2131297147;
        @IdRes
        public static final int text1 = 2131297148;
        @IdRes
        public static final int text11 = 2131297149;
        @IdRes
        public static final int text2 = 2131297150;
        @IdRes
        public static final int text3 = 2131297151;
        @IdRes
        public static final int text31 = 2131297152;
        @IdRes
        public static final int text4 = 2131297153;
        @IdRes
        public static final int text5 = 2131297154;
        @IdRes
        public static final int textNum1 = 2131297155;
        @IdRes
        public static final int textNum2 = 2131297156;
        @IdRes
        public static final int textSpacerNoButtons = 2131297157;
        @IdRes
        public static final int textSpacerNoTitle = 2131297158;
        @IdRes
        public static final int textView = 2131297159;
        @IdRes
        public static final int text_center = 2131297160;
        @IdRes
        public static final int text_code = 2131297161;
        @IdRes
        public static final int text_cusmtor = 2131297162;
        @IdRes
        public static final int text_input_password_toggle = 2131297163;
        @IdRes
        public static final int text_number = 2131297164;
        @IdRes
        public static final int text_right = 2131297165;
        @IdRes
        public static final int text_time = 2131297166;
        @IdRes
        public static final int text_type = 2131297167;
        @IdRes
        public static final int textinput_counter = 2131297168;
        @IdRes
        public static final int textinput_error = 2131297169;
        @IdRes
        public static final int theDealsClients = 2131297170;
        @IdRes
        public static final int theDealsClientsIco = 2131297171;
        @IdRes
        public static final int theDealsClientsTxt = 2131297172;
        @IdRes
        public static final int theDealsLQ = 2131297173;
        @IdRes
        public static final int theDealsLQIco = 2131297174;
        @IdRes
        public static final int theDealsLQTxt = 2131297175;
        @IdRes
        public static final int three = 2131297176;
        @IdRes
        public static final int three_image = 2131297177;
        @IdRes
        public static final int three_text = 2131297178;
        @IdRes
        public static final int time = 2131297179;
        @IdRes
        public static final int timeStatus = 2131297180;
        @IdRes
        public static final int timeTxt = 2131297181;
        @IdRes
        public static final int time_all = 2131297182;
        @IdRes
        public static final int time_down = 2131297183;
        @IdRes
        public static final int time_up = 2131297184;
        @IdRes
        public static final int title = 2131297185;
        @IdRes
        public static final int titleBarRoot = 2131297186;
        @IdRes
        public static final int titleCenter = 2131297187;
        @IdRes
        public static final int titleCenterTxt = 2131297188;
        @IdRes
        public static final int titleDivider = 2131297189;
        @IdRes
        public static final int titleDividerNoCustom = 2131297190;
        @IdRes
        public static final int titleInputCount = 2131297191;
        @IdRes
        public static final int titleLayout = 2131297192;
        @IdRes
        public static final int titleLeft = 2131297193;
        @IdRes
        public static final int titleLeftIco = 2131297194;
        @IdRes
        public static final int titleRight = 2131297195;
        @IdRes
        public static final int titleRightAdd = 2131297196;
        @IdRes
        public static final int titleRightIco = 2131297197;
        @IdRes
        public static final int titleRightTxt = 2131297198;
        @IdRes
        public static final int titleShadow = 2131297199;
        @IdRes
        public static final int title_bar = 2131297200;
        @IdRes
        public static final int title_template = 2131297201;
        @IdRes
        public static final int to = 2131297202;
        @IdRes
        public static final int to1 = 2131297203;
        @IdRes
        public static final int to2 = 2131297204;
        @IdRes
        public static final int to3 = 2131297205;
        @IdRes
        public static final int toEnd = 2131297206;
        @IdRes
        public static final int toolbar = 2131297207;
        @IdRes
        public static final int top = 2131297208;
        @IdRes
        public static final int topLine = 2131297209;
        @IdRes
        public static final int topPanel = 2131297210;
        @IdRes
        public static final int top_month = 2131297211;
        @IdRes
        public static final int top_title = 2131297212;
        @IdRes
        public static final int touch_outside = 2131297213;
        @IdRes
        public static final int transferClient = 2131297214;
        @IdRes
        public static final int transformToFormalClient = 2131297215;
        @IdRes
        public static final int transition_current_scene = 2131297216;
        @IdRes
        public static final int transition_layout_save = 2131297217;
        @IdRes
        public static final int transition_position = 2131297218;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131297219;
        @IdRes
        public static final int transition_transform = 2131297220;
        @IdRes
        public static final int triAngle = 2131297221;
        @IdRes
        public static final int tuan_sch = 2131297222;
        /**
         * This name and the ones that start with it keep their exact spelling and case. Code that
         * refers to R2.id.tv, R2.id.tvA or R2.id.tv_TimeOne must match character for character,
         * since Java names are case-sensitive.
         */
        @IdRes
        public static final int tv = 2131297223;
        @IdRes
        public static final int tv0 = 2131297224;
        @IdRes
        public static final int tv1 = 2131297225;
        @IdRes
        public static final int tv2 = 2131297226;
        @IdRes
        public static final int tv3 = 2131297227;
        @IdRes
        public static final int tv4 = 2131297228;
        @IdRes
        public static final int tv5 = 2131297229;
        @IdRes
        public static final int tv6 = 2131297230;
        @IdRes
        public static final int tvA = 2131297231;
        @IdRes
        public static final int tvB = 2131297232;
        @IdRes
        public static final int tvC = 2131297233;
        @IdRes
        public static final int tvChina = 2131297234;
        @IdRes
        public static final int tvD = 2131297235;
        @IdRes
        public static final int tvDayView = 2131297236;
        @IdRes
        public static final int tvRichpushTitle = 2131297237;
        /**
         * tv_TimeOne sorts after tvRichpushTitle because 'R' has a lower character code than '_'.
         * Inserting a new name by hand means placing it by that same rule to keep the values
         * ascending with the names.
         */
        @IdRes
        public static final int tv_TimeOne = 2131297238;
        @IdRes
        public static final int tv_TimeTwo = 2131297239;
        @IdRes
        public static final int tv_add = 2131297240;
        @IdRes
        public static final int tv_address = 2131297241;
        @IdRes
        public static final int tv_base_qk = 2131297242;
        @IdRes
        public static final int tv_beizhu = 2131297243;
        @IdRes
        public static final int tv_bottom = 2131297244;
        @IdRes
        public static final int tv_buchong = 2131297245;
        @IdRes
        public static final int tv_caiwu = 2131297246;
        @IdRes
        public static final int tv_cancle = 2131297247;
        @IdRes
        public static final int tv_case = 2131297248;
        @IdRes
        public static final int tv_case_qk = 2131297249;
        @IdRes
        public static final int tv_commit = 2131297250;
        @IdRes
        public static final int tv_company = 2131297251;
        @IdRes
        public static final int tv_content = 2131297252;
        @IdRes
        public static final int tv_day_type = 2131297253;
        @IdRes
        public static final int tv_dianfang = 2131297254;
        @IdRes
        public static final int tv_end = 2131297255;
        @IdRes
        public static final int tv_endTime = 2131297256;
        @IdRes
        public static final int tv_free = 2131297257;
        @IdRes
        public static final int tv_geren = 2131297258;
        @IdRes
        public static final int tv_gongsi = 2131297259;
        @IdRes
        public static final int tv_guihua = 2131297260;
        @IdRes
        public static final int tv_guwen = 2131297261;
        @IdRes
        public static final int tv_haveTime = 2131297262;
        @IdRes
        public static final int tv_hetong = 2131297263;
        @IdRes
        public static final int tv_ji = 2131297264;
        @IdRes
        public static final int tv_jidian = 2131297265;
        @IdRes
        public static final int tv_kehu = 2131297266;
        @IdRes
        public static final int tv_laiyuan = 2131297267;
        @IdRes
        public static final int tv_leixin = 2131297268;
        @IdRes
        public static final int tv_leixins = 2131297269;
        @IdRes
        public static final int tv_lianxiren = 2131297270;
        @IdRes
        public static final int tv_load_more_message = 2131297271;
        @IdRes
        public static final int tv_message = 2131297272;
        @IdRes
        public static final int tv_mianfang = 2131297273;
        @IdRes
        public static final int tv_money = 2131297274;
        @IdRes
        public static final int tv_moudle = 2131297275;
        @IdRes
        public static final int tv_myapply = 2131297276;
        @IdRes
        public static final int tv_name = 2131297277;
        @IdRes
        public static final int tv_next_follow = 2131297278;
        @IdRes
        public static final int tv_no = 2131297279;
        @IdRes
        public static final int tv_notify = 2131297280;
        @IdRes
        public static final int tv_number = 2131297281;
        @IdRes
        public static final int tv_others = 2131297282;
        @IdRes
        public static final int tv_over_targt = 2131297283;
        @IdRes
        public static final int tv_phone = 2131297284;
        @IdRes
        public static final int tv_pick = 2131297285;
        @IdRes
        public static final int tv_pingji = 2131297286;
        @IdRes
        public static final int tv_point = 2131297287;
        @IdRes
        public static final int tv_priority = 2131297288;
        @IdRes
        public static final int tv_putong = 2131297289;
        @IdRes
        public static final int tv_qiye = 2131297290;
        @IdRes
        public static final int tv_qushi = 2131297291;
        @IdRes
        public static final int tv_record = 2131297292;
        @IdRes
        public static final int tv_remind = 2131297293;
        @IdRes
        public static final int tv_save_code = 2131297294;
        @IdRes
        public static final int tv_select = 2131297295;
        @IdRes
        public static final int tv_send_code = 2131297296;
        @IdRes
        public static final int tv_source = 2131297297;
        @IdRes
        public static final int tv_start = 2131297298;
        @IdRes
        public static final int tv_start_time = 2131297299;
        @IdRes
        public static final int tv_stop_time = 2131297300;
        @IdRes
        public static final int tv_sure = 2131297301;
        @IdRes
        public static final int tv_teshu = 2131297302;
        @IdRes
        public static final int tv_time = 2131297303;
        @IdRes
        public static final int tv_title = 2131297304;
        @IdRes
        public static final int tv_tiyan = 2131297305;
        @IdRes
        public static final int tv_total = 2131297306;
        @IdRes
        public static final int tv_trans = 2131297307;
        @IdRes
        public static final int tv_type = 2131297308;
        @IdRes
        public static final int tv_version = 2131297309;
        @IdRes
        public static final int tv_wechat = 2131297310;
        @IdRes
        public static final int tv_weituo = 2131297311;
        @IdRes
        public static final int tv_wirte = 2131297312;
        @IdRes
        public static final int tv_xishu = 2131297313;
        @IdRes
        public static final int tv_yanshen = 2131297314;
        @IdRes
        public static final int tv_yaoyue = 2131297315;
        @IdRes
        public static final int tv_yes = 2131297316;
        @IdRes
        public static final int tv_yesorno = 2131297317;
        @IdRes
        public static final int tv_yewu = 2131297318;
        @IdRes
        public static final int tv_yijian = 2131297319;
        @IdRes
        public static final int tv_yuxia = 2131297320;
        @IdRes
        public static final int tv_zhengju = 2131297321;
        @IdRes
        public static final int tv_zhiwei = 2131297322;
        @IdRes
        public static final int tv_zhuyi = 2131297323;
        @IdRes
        public static final int tv_ziyuan = 2131297324;
        @IdRes
        public static final int two = 2131297325;
        @IdRes
        public static final int two_image = 2131297326;
        @IdRes
        public static final int two_text = 2131297327;
        @IdRes
        public static final int tx = 2131297328;
        @IdRes
        public static final int txt = 2131297329;
        @IdRes
        public static final int txtContent = 2131297330;
        @IdRes
        public static final int typeLayout = 2131297331;
        @IdRes
        public static final int typeList = 2131297332;
        @IdRes
        public static final int type_img = 2131297333;
        @IdRes
        public static final int type_list = 2131297334;
        @IdRes
        public static final int undoRemove = 2131297335;
        @IdRes
        public static final int uniform = 2131297336;
        @IdRes
        public static final int unreadMsgCount = 2131297337;
        @IdRes
        public static final int up = 2131297338;
        @IdRes
        public static final int upArrow = 2131297339;
        @IdRes
        public static final int up_levl = 2131297340;
        @IdRes
        public static final int updatePass = 2131297341;
        @IdRes
        public static final int uploadImg = 2131297342;
        @IdRes
        public static final int uploadProgress = 2131297343;
        @IdRes
        public static final int useLogo = 2131297344;
        @IdRes
        public static final int v0 = 2131297345;
        @IdRes
        public static final int v1 = 2131297346;
        @IdRes
        public static final int v2 = 2131297347;
        @IdRes
        public static final int v3 = 2131297348;
        @IdRes
        public static final int vertical = 2131297349;
        @IdRes
        public static final int vibrateSwitch = 2131297350;
        @IdRes
        public static final int view = 2131297351;
        @IdRes
        public static final int view_offset_helper = 2131297352;
        @IdRes
        public static final int view_point = 2131297353;
        @IdRes
        public static final int visible = 2131297354;
        @IdRes
        public static final int vline = 2131297355;
        @IdRes
        public static final int vp = 2131297356;
        @IdRes
        public static final int vpContent = 2131297357;
        @IdRes
        public static final int webView = 2131297358;
        @IdRes
        public static final int wechat = 2131297359;
        @IdRes
        public static final int wechatMoment = 2131297360;
        @IdRes
        public static final int weeks = 2131297361;
        @IdRes
        public static final int whenIsLawyerLayout = 2131297362;
        @IdRes
        public static final int whenIsSellerLayout = 2131297363;
        @IdRes
        public static final int withText = 2131297364;
        @IdRes
        public static final int wrap = 2131297365;
        @IdRes
        public static final int wrap_content = 2131297366;
        @IdRes
        public static final int wrap_reverse = 2131297367;
        @IdRes
        public static final int wvPopwin = 2131297368;
        @IdRes
        public static final int wv_detail = 2131297369;
        @IdRes
        public static final int xiugai = 2131297370;
        @IdRes
        public static final int year_pv = 2131297371;
        @IdRes
        public static final int yiian = 2131297372;
        /**
         * Last id entry, and the highest value in the class. It is still far below
         * Integer.MAX_VALUE, 2147483647, so reading any constant here as an int cannot overflow.
         */
        @IdRes
        public static final int zhixin = 2131297373;
    }
}
