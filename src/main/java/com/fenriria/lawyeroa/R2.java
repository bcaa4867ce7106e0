package com.fenriria.lawyeroa;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Resource IDs as Java constants, grouped by resource type in nested classes. Every field is a
 * static final int with a literal initializer, so it is a compile-time constant. javac copies the
 * number into each class that reads it, and the field can serve as a case label or an annotation
 * argument. Changing a value here has no effect on callers that are already compiled until they
 * are rebuilt.
 */
public final class R2 {
    /**
     * String resource IDs. They all share type byte 0x0f and run from entry 0x0000 to 0x0076 (119
     * entries) in name order with no gaps. The constant is only the ID. The text is looked up at
     * runtime, e.g. with getString, so the active locale decides what is shown.
     */
    public static final class string {
        /**
         * Each value follows the Android 0xPPTTEEEE layout: package byte, type byte, entry index.
         * Here 0x7f0f0000 splits into package 0x7f, type 0x0f and entry 0. Because the top byte is
         * 0x7f, every value is a positive int and is never 0, which Android uses to mean "no
         * resource".
         */
        @StringRes
        public static final int abc_action_bar_home_description=0x7f0f0000;

        @StringRes
        public static final int abc_action_bar_home_description_format=0x7f0f0001;

        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format=0x7f0f0002;

        @StringRes
        public static final int abc_action_bar_up_description=0x7f0f0003;

        @StringRes
        public static final int abc_action_menu_overflow_description=0x7f0f0004;

        @StringRes
        public static final int abc_action_mode_done=0x7f0f0005;

        @StringRes
        public static final int abc_activity_chooser_view_see_all=0x7f0f0006;

        @StringRes
        public static final int abc_activitychooserview_choose_application=0x7f0f0007;

        /**
         * Worked example of the entry index: abc_capital_off is the ninth name in order, so its
         * entry is 8 and its ID is 0x7f0f0000 + 8 = 0x7f0f0008.
         */
        @StringRes
        public static final int abc_capital_off=0x7f0f0008;

        @StringRes
        public static final int abc_capital_on=0x7f0f0009;

        /**
         * These font family names are string resources, not font resources, so they carry the
         * string type byte 0x0f.
         */
        @StringRes
        public static final int abc_font_family_body_1_material=0x7f0f000a;

        @StringRes
        public static final int abc_font_family_body_2_material=0x7f0f000b;

        @StringRes
        public static final int abc_font_family_button_material=0x7f0f000c;

        @StringRes
        public static final int abc_font_family_caption_material=0x7f0f000d;

        @StringRes
        public static final int abc_font_family_display_1_material=0x7f0f000e;

        @StringRes
        public static final int abc_font_family_display_2_material=0x7f0f000f;

        @StringRes
        public static final int abc_font_family_display_3_material=0x7f0f0010;

        @StringRes
        public static final int abc_font_family_display_4_material=0x7f0f0011;

        @StringRes
        public static final int abc_font_family_headline_material=0x7f0f0012;

        @StringRes
        public static final int abc_font_family_menu_material=0x7f0f0013;

        @StringRes
        public static final int abc_font_family_subhead_material=0x7f0f0014;

        @StringRes
        public static final int abc_font_family_title_material=0x7f0f0015;

        @StringRes
        public static final int abc_search_hint=0x7f0f0016;

        @StringRes
        public static final int abc_searchview_description_clear=0x7f0f0017;

        @StringRes
        public static final int abc_searchview_description_query=0x7f0f0018;

        @StringRes
        public static final int abc_searchview_description_search=0x7f0f0019;

        @StringRes
        public static final int abc_searchview_description_submit=0x7f0f001a;

        @StringRes
        public static final int abc_searchview_description_voice=0x7f0f001b;

        @StringRes
        public static final int abc_shareactionprovider_share_with=0x7f0f001c;

        @StringRes
        public static final int abc_shareactionprovider_share_with_application=0x7f0f001d;

        @StringRes
        public static final int abc_toolbar_collapse_description=0x7f0f001e;

        @StringRes
        public static final int action_settings=0x7f0f001f;

        @StringRes
        public static final int action_sign_in=0x7f0f0020;

        @StringRes
        public static final int action_sign_in_short=0x7f0f0021;

        @StringRes
        public static final int action_update_project_member=0x7f0f0022;

        @StringRes
        public static final int app_name=0x7f0f0023;

        @StringRes
        public static final int appbar_scrolling_view_behavior=0x7f0f0024;

        @StringRes
        public static final int bottom_sheet_behavior=0x7f0f0025;

        /**
         * cancle also exists in R2.id as 0x7f090071. Pick the class by the kind of resource the
         * receiving call expects.
         */
        @StringRes
        public static final int cancle=0x7f0f0026;

        @StringRes
        public static final int character_counter_pattern=0x7f0f0027;

        /**
         * commit likewise has an id counterpart, 0x7f0900b4, that is a different number.
         */
        @StringRes
        public static final int commit=0x7f0f0028;

        @StringRes
        public static final int current_date=0x7f0f0029;

        @StringRes
        public static final int current_time=0x7f0f002a;

        @StringRes
        public static final int day=0x7f0f002b;

        @StringRes
        public static final int error_field_required=0x7f0f002c;

        @StringRes
        public static final int error_incorrect_password=0x7f0f002d;

        @StringRes
        public static final int error_invalid_email=0x7f0f002e;

        @StringRes
        public static final int error_invalid_password=0x7f0f002f;

        @StringRes
        public static final int fgh_mask_bottom=0x7f0f0030;

        @StringRes
        public static final int fgh_mask_top_pull=0x7f0f0031;

        @StringRes
        public static final int fgh_mask_top_release=0x7f0f0032;

        @StringRes
        public static final int fgh_text_game_over=0x7f0f0033;

        @StringRes
        public static final int fgh_text_loading=0x7f0f0034;

        @StringRes
        public static final int fgh_text_loading_failed=0x7f0f0035;

        @StringRes
        public static final int fgh_text_loading_finish=0x7f0f0036;

        @StringRes
        public static final int filter_vcode=0x7f0f0037;

        @StringRes
        public static final int hello_blank_fragment=0x7f0f0038;

        @StringRes
        public static final int hour=0x7f0f0039;

        @StringRes
        public static final int loading_default_messsage=0x7f0f003a;

        @StringRes
        public static final int long_text_demo=0x7f0f003b;

        @StringRes
        public static final int minute=0x7f0f003c;

        @StringRes
        public static final int mis_action_button_string=0x7f0f003d;

        @StringRes
        public static final int mis_action_done=0x7f0f003e;

        @StringRes
        public static final int mis_error_image_not_exist=0x7f0f003f;

        @StringRes
        public static final int mis_error_no_permission=0x7f0f0040;

        @StringRes
        public static final int mis_folder_all=0x7f0f0041;

        @StringRes
        public static final int mis_msg_amount_limit=0x7f0f0042;

        @StringRes
        public static final int mis_msg_no_camera=0x7f0f0043;

        @StringRes
        public static final int mis_permission_dialog_cancel=0x7f0f0044;

        @StringRes
        public static final int mis_permission_dialog_ok=0x7f0f0045;

        @StringRes
        public static final int mis_permission_dialog_title=0x7f0f0046;

        @StringRes
        public static final int mis_permission_rationale=0x7f0f0047;

        @StringRes
        public static final int mis_permission_rationale_write_storage=0x7f0f0048;

        @StringRes
        public static final int mis_photo_unit=0x7f0f0049;

        @StringRes
        public static final int mis_preview=0x7f0f004a;

        @StringRes
        public static final int mis_tip_take_photo=0x7f0f004b;

        @StringRes
        public static final int month=0x7f0f004c;

        @StringRes
        public static final int password_toggle_content_description=0x7f0f004d;

        @StringRes
        public static final int path_password_eye=0x7f0f004e;

        @StringRes
        public static final int path_password_eye_mask_strike_through=0x7f0f004f;

        @StringRes
        public static final int path_password_eye_mask_visible=0x7f0f0050;

        @StringRes
        public static final int path_password_strike_through=0x7f0f0051;

        @StringRes
        public static final int permission_rationale=0x7f0f0052;

        @StringRes
        public static final int prompt_email=0x7f0f0053;

        @StringRes
        public static final int prompt_password=0x7f0f0054;

        @StringRes
        public static final int recycler_swipe_click_load_more=0x7f0f0055;

        @StringRes
        public static final int recycler_swipe_data_empty=0x7f0f0056;

        @StringRes
        public static final int recycler_swipe_load_error=0x7f0f0057;

        @StringRes
        public static final int recycler_swipe_load_more_message=0x7f0f0058;

        @StringRes
        public static final int recycler_swipe_more_not=0x7f0f0059;

        @StringRes
        public static final int search_menu_title=0x7f0f005a;

        @StringRes
        public static final int select_date=0x7f0f005b;

        @StringRes
        public static final int select_time=0x7f0f005c;

        @StringRes
        public static final int srl_component_falsify=0x7f0f005d;

        @StringRes
        public static final int srl_content_empty=0x7f0f005e;

        @StringRes
        public static final int srl_footer_failed=0x7f0f005f;

        @StringRes
        public static final int srl_footer_finish=0x7f0f0060;

        @StringRes
        public static final int srl_footer_loading=0x7f0f0061;

        @StringRes
        public static final int srl_footer_nothing=0x7f0f0062;

        @StringRes
        public static final int srl_footer_pulling=0x7f0f0063;

        @StringRes
        public static final int srl_footer_refreshing=0x7f0f0064;

        @StringRes
        public static final int srl_footer_release=0x7f0f0065;

        @StringRes
        public static final int srl_header_failed=0x7f0f0066;

        @StringRes
        public static final int srl_header_finish=0x7f0f0067;

        @StringRes
        public static final int srl_header_loading=0x7f0f0068;

        @StringRes
        public static final int srl_header_pulling=0x7f0f0069;

        @StringRes
        public static final int srl_header_refreshing=0x7f0f006a;

        @StringRes
        public static final int srl_header_release=0x7f0f006b;

        @StringRes
        public static final int srl_header_secondary=0x7f0f006c;

        @StringRes
        public static final int srl_header_update=0x7f0f006d;

        @StringRes
        public static final int status_bar_notification_info_overflow=0x7f0f006e;

        @StringRes
        public static final int time_next=0x7f0f006f;

        @StringRes
        public static final int time_prev=0x7f0f0070;

        @StringRes
        public static final int title=0x7f0f0071;

        @StringRes
        public static final int title_activity_login=0x7f0f0072;

        @StringRes
        public static final int title_activity_promotion=0x7f0f0073;

        @StringRes
        public static final int title_activity_task_detail=0x7f0f0074;

        @StringRes
        public static final int year=0x7f0f0075;

        /**
         * Last string entry: 0x76 = 118, so this table holds 119 entries counted from 0. Adding a
         * string whose name sorts before this one shifts the index of every later name by one. For
         * that reason these numbers must never be stored or sent anywhere that outlives a build.
         */
        @StringRes
        public static final int zxing_bar_name=0x7f0f0076;

    }

    /**
     * Integer resource IDs, type byte 0x0a, entries 0x0000 to 0x0009 (10 entries). The fields hold
     * IDs, not the configured integers. Read the actual number with getResources().getInteger(id).
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x7f0a0000;

        @IntegerRes
        public static final int abc_config_activityShortDur=0x7f0a0001;

        /**
         * Worked example: this constant is 0x7f0a0002 = 2130706432 + 655360 + 2 = 2131361794. That
         * is the ID of the duration resource, not a duration. Passed straight to an animator, it
         * would request 2131361794 ms.
         */
        @IntegerRes
        public static final int app_bar_elevation_anim_duration=0x7f0a0002;

        @IntegerRes
        public static final int bottom_sheet_slide_duration=0x7f0a0003;

        @IntegerRes
        public static final int cancel_button_image_alpha=0x7f0a0004;

        @IntegerRes
        public static final int config_tooltipAnimTime=0x7f0a0005;

        @IntegerRes
        public static final int design_snackbar_text_max_lines=0x7f0a0006;

        @IntegerRes
        public static final int hide_password_duration=0x7f0a0007;

        @IntegerRes
        public static final int show_password_duration=0x7f0a0008;

        /**
         * Last integer entry, index 9. A new integer resource that sorts earlier renumbers this
         * one.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x7f0a0009;

    }

    /**
     * View ID constants, type byte 0x09, entries 0x0000 to 0x00bb (188 entries). They identify
     * views, e.g. for findViewById, and carry no data of their own.
     */
    public static final class id {
        /**
         * Names are sorted by character code, not case-insensitively. All names that start with an
         * uppercase letter (ALT to Translate) therefore come first, and the entry index follows
         * that order.
         */
        @IdRes
        public static final int ALT=0x7f090000;

        @IdRes
        public static final int CTRL=0x7f090001;

        @IdRes
        public static final int FILL=0x7f090002;

        @IdRes
        public static final int FUNCTION=0x7f090003;

        @IdRes
        public static final int FixedBehind=0x7f090004;

        @IdRes
        public static final int FixedFront=0x7f090005;

        @IdRes
        public static final int META=0x7f090006;

        @IdRes
        public static final int MatchLayout=0x7f090007;

        @IdRes
        public static final int NO=0x7f090008;

        @IdRes
        public static final int SHIFT=0x7f090009;

        @IdRes
        public static final int STROKE=0x7f09000a;

        @IdRes
        public static final int STROKE_TEXT=0x7f09000b;

        @IdRes
        public static final int SYM=0x7f09000c;

        @IdRes
        public static final int Scale=0x7f09000d;

        @IdRes
        public static final int Translate=0x7f09000e;

        /**
         * aboutUs follows Translate because 'T' (0x54) sorts before 'a' (0x61).
         */
        @IdRes
        public static final int aboutUs=0x7f09000f;

        @IdRes
        public static final int accept=0x7f090010;

        @IdRes
        public static final int acceptByLawsuitNum=0x7f090011;

        @IdRes
        public static final int acceptByLawyerNum=0x7f090012;

        @IdRes
        public static final int acceptByNotLawsuitNum=0x7f090013;

        @IdRes
        public static final int acceptIndicatorLayout=0x7f090014;

        @IdRes
        public static final int acceptMan=0x7f090015;

        @IdRes
        public static final int action0=0x7f090016;

        @IdRes
        public static final int actionState=0x7f090017;

        @IdRes
        public static final int actionStateDesc=0x7f090018;

        @IdRes
        public static final int action_bar=0x7f090019;

        @IdRes
        public static final int action_bar_activity_content=0x7f09001a;

        @IdRes
        public static final int action_bar_container=0x7f09001b;

        @IdRes
        public static final int action_bar_root=0x7f09001c;

        @IdRes
        public static final int action_bar_spinner=0x7f09001d;

        @IdRes
        public static final int action_bar_subtitle=0x7f09001e;

        @IdRes
        public static final int action_bar_title=0x7f09001f;

        @IdRes
        public static final int action_container=0x7f090020;

        @IdRes
        public static final int action_context_bar=0x7f090021;

        @IdRes
        public static final int action_divider=0x7f090022;

        @IdRes
        public static final int action_image=0x7f090023;

        @IdRes
        public static final int action_menu_divider=0x7f090024;

        @IdRes
        public static final int action_menu_presenter=0x7f090025;

        @IdRes
        public static final int action_mode_bar=0x7f090026;

        @IdRes
        public static final int action_mode_bar_stub=0x7f090027;

        @IdRes
        public static final int action_mode_close_button=0x7f090028;

        @IdRes
        public static final int action_settings=0x7f090029;

        @IdRes
        public static final int action_text=0x7f09002a;

        @IdRes
        public static final int actionbarLayoutId=0x7f09002b;

        @IdRes
        public static final int actions=0x7f09002c;

        @IdRes
        public static final int activity_chooser_view_content=0x7f09002d;

        @IdRes
        public static final int add=0x7f09002e;

        @IdRes
        public static final int addDirectLayout=0x7f09002f;

        @IdRes
        public static final int addFile=0x7f090030;

        @IdRes
        public static final int addManager=0x7f090031;

        @IdRes
        public static final int addNewFollowRecord=0x7f090032;

        @IdRes
        public static final int addNewTask=0x7f090033;

        @IdRes
        public static final int addNewTaskLayout=0x7f090034;

        @IdRes
        public static final int addPro=0x7f090035;

        @IdRes
        public static final int addTeamworker=0x7f090036;

        @IdRes
        public static final int addViewer=0x7f090037;

        @IdRes
        public static final int add_buchong=0x7f090038;

        @IdRes
        public static final int add_schuedl=0x7f090039;

        @IdRes
        public static final int album=0x7f09003a;

        @IdRes
        public static final int alertIco=0x7f09003b;

        @IdRes
        public static final int alertTitle=0x7f09003c;

        @IdRes
        public static final int alertTxt=0x7f09003d;

        @IdRes
        public static final int alignBounds=0x7f09003e;

        @IdRes
        public static final int alignMargins=0x7f09003f;

        @IdRes
        public static final int all=0x7f090040;

        /**
         * The same byte order applies within a shared prefix. 'P' (0x50) and 'T' (0x54) come
         * before '_' (0x5f), so allProject and allType precede all_danci.
         */
        @IdRes
        public static final int allProject=0x7f090041;

        @IdRes
        public static final int allProjectIco=0x7f090042;

        @IdRes
        public static final int allProjectList=0x7f090043;

        @IdRes
        public static final int allProjectTxt=0x7f090044;

        @IdRes
        public static final int allType=0x7f090045;

        @IdRes
        public static final int allTypeExpandOrCollapse=0x7f090046;

        @IdRes
        public static final int allTypeTxt=0x7f090047;

        @IdRes
        public static final int all_danci=0x7f090048;

        @IdRes
        public static final int all_dianfang=0x7f090049;

        @IdRes
        public static final int all_genjin=0x7f09004a;

        @IdRes
        public static final int all_jianmian=0x7f09004b;

        @IdRes
        public static final int all_linqu=0x7f09004c;

        @IdRes
        public static final int all_mianfang=0x7f09004d;

        @IdRes
        public static final int all_qianyue=0x7f09004e;

        @IdRes
        public static final int all_total=0x7f09004f;

        @IdRes
        public static final int all_zhanbi=0x7f090050;

        @IdRes
        public static final int always=0x7f090051;

        @IdRes
        public static final int anhao=0x7f090052;

        @IdRes
        public static final int archiveProject=0x7f090053;

        @IdRes
        public static final int archiveProjectIco=0x7f090054;

        @IdRes
        public static final int archiveProjectTxt=0x7f090055;

        @IdRes
        public static final int async=0x7f090056;

        @IdRes
        public static final int auto=0x7f090057;

        @IdRes
        public static final int back=0x7f090058;

        @IdRes
        public static final int bannerImg=0x7f090059;

        @IdRes
        public static final int baseInfo=0x7f09005a;

        @IdRes
        public static final int baseInfoDivider=0x7f09005b;

        @IdRes
        public static final int baseline=0x7f09005c;

        @IdRes
        public static final int basic=0x7f09005d;

        @IdRes
        public static final int beginning=0x7f09005e;

        @IdRes
        public static final int bgCrmTargetLayout=0x7f09005f;

        @IdRes
        public static final int blocking=0x7f090060;

        @IdRes
        public static final int bottom=0x7f090061;

        @IdRes
        public static final int bottomLine=0x7f090062;

        @IdRes
        public static final int bt_send=0x7f090063;

        @IdRes
        public static final int btnSure=0x7f090064;

        @IdRes
        public static final int btn_back=0x7f090065;

        @IdRes
        public static final int buttonPanel=0x7f090066;

        @IdRes
        public static final int cacheSize=0x7f090067;

        @IdRes
        public static final int calendar=0x7f090068;

        @IdRes
        public static final int calendarTopCenter=0x7f090069;

        @IdRes
        public static final int calenderWeeks=0x7f09006a;

        @IdRes
        public static final int callPhone=0x7f09006b;

        @IdRes
        public static final int camera=0x7f09006c;

        @IdRes
        public static final int cancel=0x7f09006d;

        @IdRes
        public static final int cancelAction=0x7f09006e;

        @IdRes
        public static final int cancelShare=0x7f09006f;

        @IdRes
        public static final int cancel_action=0x7f090070;

        @IdRes
        public static final int cancle=0x7f090071;

        @IdRes
        public static final int capture_container=0x7f090072;

        @IdRes
        public static final int capture_crop_view=0x7f090073;

        @IdRes
        public static final int capture_mask_bottom=0x7f090074;

        @IdRes
        public static final int capture_mask_left=0x7f090075;

        @IdRes
        public static final int capture_mask_right=0x7f090076;

        @IdRes
        public static final int capture_mask_top=0x7f090077;

        @IdRes
        public static final int capture_preview=0x7f090078;

        @IdRes
        public static final int capture_scan_line=0x7f090079;

        @IdRes
        public static final int caseTypeIco=0x7f09007a;

        @IdRes
        public static final int caseTypeLayout=0x7f09007b;

        @IdRes
        public static final int casetypeTxt=0x7f09007c;

        @IdRes
        public static final int category_btn=0x7f09007d;

        @IdRes
        public static final int celephone=0x7f09007e;

        @IdRes
        public static final int center=0x7f09007f;

        @IdRes
        public static final int center_horizontal=0x7f090080;

        @IdRes
        public static final int center_vertical=0x7f090081;

        @IdRes
        public static final int certificateImg=0x7f090082;

        @IdRes
        public static final int chains=0x7f090083;

        @IdRes
        public static final int chatList=0x7f090084;

        @IdRes
        public static final int checkBox=0x7f090085;

        @IdRes
        public static final int checkVersion=0x7f090086;

        /**
         * checkbox and checkBox are two distinct IDs (0x7f090087 and 0x7f090085) whose names
         * differ only in case. The order checkBox, checkVersion, checkbox follows from 'B' and 'V'
         * sorting before 'b'.
         */
        @IdRes
        public static final int checkbox=0x7f090087;

        @IdRes
        public static final int checkmark=0x7f090088;

        @IdRes
        public static final int chengxu=0x7f090089;

        @IdRes
        public static final int chooseFromModelLayout=0x7f09008a;

        @IdRes
        public static final int chooseLayout=0x7f09008b;

        @IdRes
        public static final int choseA=0x7f09008c;

        @IdRes
        public static final int choseB=0x7f09008d;

        @IdRes
        public static final int choseCharacter=0x7f09008e;

        @IdRes
        public static final int choseFile=0x7f09008f;

        @IdRes
        public static final int chronometer=0x7f090090;

        @IdRes
        public static final int clearCache=0x7f090091;

        @IdRes
        public static final int clearHistory=0x7f090092;

        @IdRes
        public static final int click_accept=0x7f090093;

        @IdRes
        public static final int click_add=0x7f090094;

        @IdRes
        public static final int click_qiang=0x7f090095;

        @IdRes
        public static final int clientChannel=0x7f090096;

        @IdRes
        public static final int clientDetailOutLayout=0x7f090097;

        @IdRes
        public static final int clientFollowedToday=0x7f090098;

        @IdRes
        public static final int clientList=0x7f090099;

        @IdRes
        public static final int clientName=0x7f09009a;

        @IdRes
        public static final int clientOtherFollowed=0x7f09009b;

        @IdRes
        public static final int clientOvertime=0x7f09009c;

        @IdRes
        public static final int clientPhone=0x7f09009d;

        @IdRes
        public static final int clientTypeIco=0x7f09009e;

        @IdRes
        public static final int clientTypeIndicator=0x7f09009f;

        @IdRes
        public static final int clientTypeLayout=0x7f0900a0;

        @IdRes
        public static final int clientTypeTxt=0x7f0900a1;

        @IdRes
        public static final int clientsMakeDealedMoney=0x7f0900a2;

        @IdRes
        public static final int clientsMakeDealedNum=0x7f0900a3;

        @IdRes
        public static final int clientsMakeDealedRate=0x7f0900a4;

        @IdRes
        public static final int clip_horizontal=0x7f0900a5;

        @IdRes
        public static final int clip_vertical=0x7f0900a6;

        @IdRes
        public static final int clock=0x7f0900a7;

        @IdRes
        public static final int code=0x7f0900a8;

        @IdRes
        public static final int codeDesc=0x7f0900a9;

        @IdRes
        public static final int codeFour=0x7f0900aa;

        @IdRes
        public static final int codeInput=0x7f0900ab;

        @IdRes
        public static final int codeMine=0x7f0900ac;

        @IdRes
        public static final int codeOne=0x7f0900ad;

        @IdRes
        public static final int codeThree=0x7f0900ae;

        @IdRes
        public static final int codeTwo=0x7f0900af;

        @IdRes
        public static final int code_logo=0x7f0900b0;

        @IdRes
        public static final int collapseActionView=0x7f0900b1;

        @IdRes
        public static final int column=0x7f0900b2;

        @IdRes
        public static final int column_reverse=0x7f0900b3;

        @IdRes
        public static final int commit=0x7f0900b4;

        @IdRes
        public static final int companyName=0x7f0900b5;

        @IdRes
        public static final int conditionDivider=0x7f0900b6;

        @IdRes
        public static final int conditionName=0x7f0900b7;

        @IdRes
        public static final int confirmNewPwd=0x7f0900b8;

        @IdRes
        public static final int confirmNewPwdVisible=0x7f0900b9;

        @IdRes
        public static final int container=0x7f0900ba;

        /**
         * Last id entry: 0xbb = 187. A view ID added with a name that sorts earlier renumbers
         * every later name here. Compare view IDs only against these constants, never against
         * numbers saved from another build.
         */
        @IdRes
        public static final int contant=0x7f0900bb;

    }
}
