/*
 * Holds integer handles for the app's Android resources, grouped into static nested classes by
 * kind: strings, integers, view ids, drawables, colors, booleans and theme attributes. Every
 * member is a public static final int with a constant initializer, so javac treats it as a
 * compile-time constant: it copies the number into each class that reads it and allows it in
 * switch case labels and annotation values. Each value follows the Android resource id layout
 * 0xPPTTEEEE, with package byte 0x7f, a type byte shared by all members of one nested class, and a
 * 16-bit entry index. The support annotations let lint flag a handle passed where a different
 * resource kind is expected. No state is kept and nothing is computed at run time.
 */
package com.fenriria.lawyeroa;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Serves only as a namespace and declares no fields or methods of its own, so callers go through a
 * nested class, for example R2.string.app_name. Because the constants are inlined, a number
 * changed here does not reach classes that are already compiled until they are rebuilt, and a
 * stale class keeps the old number.
 */
public final class R2 {
    /**
     * String handles, all with type byte 0x0f. The 119 fields cover entry indexes 0x0000 to 0x0076
     * (0 to 118), one field per index, so a member's index is its value minus 0x7f0f0000. Calls
     * such as Resources.getString(int) resolve a handle to its text. The field holds only the
     * handle, never the text. The lowercase class name does not clash with java.lang.String
     * because Java identifiers are case-sensitive.
     */
    public static final class string {
        /**
         * Entry 0 of the string type. In decimal the value is 2131689472, which is 0x7f000000
         * (2130706432) plus 0x0f0000 (983040). Every other string handle is this base plus its own
         * entry index.
         */
        @StringRes
        public static final int abc_action_bar_home_description=0x7f0f0000;

        /**
         * Entry 1. A name that starts with an earlier name, here the previous one plus _format,
         * sorts directly after it, so the longer name takes the next index.
         */
        @StringRes
        public static final int abc_action_bar_home_description_format=0x7f0f0001;

        /**
         * Entry 2. Comparing with the name before stops at the first differing character: 'd' of
         * description (100) is lower than 's' of subtitle (115). That puts the description format
         * at 1 and the subtitle format at 2.
         */
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format=0x7f0f0002;

        /**
         * Entry 3. After action_bar_, 'u' of up (117) is higher than 'h' of home (104), so all
         * three home names take indexes 0 to 2 first.
         */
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
         * Entries 8 and 9 differ only at off against on. 'f' (102) is lower than 'n' (110), so
         * abc_capital_off gets 0x0008 and abc_capital_on gets 0x0009.
         */
        @StringRes
        public static final int abc_capital_off=0x7f0f0008;

        /**
         * As a check of the base rule: 0x7f0f0009 in decimal is 2131689481, the string base
         * 2131689472 plus 9.
         */
        @StringRes
        public static final int abc_capital_on=0x7f0f0009;

        /**
         * First of twelve abc_font_family_ handles, filling 0x000a to 0x0015 (10 to 21). body_1
         * and body_2 come before button because 'd' (100) is lower than 't' (116).
         */
        @StringRes
        public static final int abc_font_family_body_1_material=0x7f0f000a;

        @StringRes
        public static final int abc_font_family_body_2_material=0x7f0f000b;

        @StringRes
        public static final int abc_font_family_button_material=0x7f0f000c;

        @StringRes
        public static final int abc_font_family_caption_material=0x7f0f000d;

        /**
         * display_1 to display_4 take 0x000e to 0x0011 (14 to 17). For single digits,
         * character-code order matches numeric order, so the four stay in sequence.
         */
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

        /**
         * abc_search_hint is 0x0016 (22), and the abc_searchview_ handles follow at 23 to 27.
         * After search, '_' (95) is lower than 'v' (118).
         */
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

        /**
         * At 0x001e (30), this is the highest string whose name begins with abc_. action_settings
         * follows at 31.
         */
        @StringRes
        public static final int abc_toolbar_collapse_description=0x7f0f001e;

        /**
         * Shares its simple name with id.action_settings (0x7f090029), yet the numbers differ in
         * both parts: type byte 0x0f against 0x09, and entry 31 against 41. The two qualified
         * names therefore never resolve to the same number.
         */
        @StringRes
        public static final int action_settings=0x7f0f001f;

        /**
         * action_sign_in is entry 32 and action_sign_in_short is 33, because a prefix sorts first.
         * action_update_project_member then takes 34, since 's' (115) is lower than 'u' (117).
         */
        @StringRes
        public static final int action_sign_in=0x7f0f0020;

        @StringRes
        public static final int action_sign_in_short=0x7f0f0021;

        @StringRes
        public static final int action_update_project_member=0x7f0f0022;

        /**
         * Entry 0x0023 (35). In decimal this is 2131689507, the base 2131689472 plus 35.
         */
        @StringRes
        public static final int app_name=0x7f0f0023;

        @StringRes
        public static final int appbar_scrolling_view_behavior=0x7f0f0024;

        @StringRes
        public static final int bottom_sheet_behavior=0x7f0f0025;

        /**
         * String entry 38. id.cancle with the same simple name is 0x7f090071 (entry 113). Which
         * handle is meant depends only on the nested class named before it.
         */
        @StringRes
        public static final int cancle=0x7f0f0026;

        /**
         * Entry 39 sorts after cancle because 'h' (104) is higher than 'a' (97) at the second
         * character.
         */
        @StringRes
        public static final int character_counter_pattern=0x7f0f0027;

        /**
         * String entry 40, while id.commit is 0x7f0900b4 (180). A layout lookup and a text lookup
         * that both say commit therefore pass different numbers.
         */
        @StringRes
        public static final int commit=0x7f0f0028;

        /**
         * current_date (41) precedes current_time (42) because 'd' (100) is lower than 't' (116).
         */
        @StringRes
        public static final int current_date=0x7f0f0029;

        @StringRes
        public static final int current_time=0x7f0f002a;

        /**
         * Entry 0x002b (43). Its decimal form is 2131689515.
         */
        @StringRes
        public static final int day=0x7f0f002b;

        /**
         * Four error_ handles take 0x002c to 0x002f (44 to 47). field_ sorts before in-, and
         * within invalid_ the suffix email comes before password, so field_required is 44 and
         * invalid_password is 47.
         */
        @StringRes
        public static final int error_field_required=0x7f0f002c;

        @StringRes
        public static final int error_incorrect_password=0x7f0f002d;

        /**
         * error_incorrect_password (45) precedes error_invalid_email (46): after "in", 'c' (99) is
         * lower than 'v' (118).
         */
        @StringRes
        public static final int error_invalid_email=0x7f0f002e;

        @StringRes
        public static final int error_invalid_password=0x7f0f002f;

        /**
         * Seven fgh_ handles span 0x0030 to 0x0036 (48 to 54). The mask_ names come first because
         * 'm' (109) is lower than 't' (116) of text_.
         */
        @StringRes
        public static final int fgh_mask_bottom=0x7f0f0030;

        @StringRes
        public static final int fgh_mask_top_pull=0x7f0f0031;

        @StringRes
        public static final int fgh_mask_top_release=0x7f0f0032;

        @StringRes
        public static final int fgh_text_game_over=0x7f0f0033;

        /**
         * fgh_text_loading is 52, fgh_text_loading_failed is 53 and fgh_text_loading_finish is 54.
         * The prefix sorts first, then "fa" before "fi".
         */
        @StringRes
        public static final int fgh_text_loading=0x7f0f0034;

        @StringRes
        public static final int fgh_text_loading_failed=0x7f0f0035;

        @StringRes
        public static final int fgh_text_loading_finish=0x7f0f0036;

        /**
         * Entry 55. filter_ sorts after every fgh_ name because 'i' (105) is higher than 'g'
         * (103).
         */
        @StringRes
        public static final int filter_vcode=0x7f0f0037;

        @StringRes
        public static final int hello_blank_fragment=0x7f0f0038;

        /**
         * Entry 0x0039 (57). Resolving it through getString yields the stored text, not the number
         * 57.
         */
        @StringRes
        public static final int hour=0x7f0f0039;

        @StringRes
        public static final int loading_default_messsage=0x7f0f003a;

        @StringRes
        public static final int long_text_demo=0x7f0f003b;

        /**
         * minute (60) sorts just before the mis_ block because 'n' (110) is lower than 's' (115)
         * at the third character.
         */
        @StringRes
        public static final int minute=0x7f0f003c;

        /**
         * First of fifteen mis_ handles, running from 0x003d to 0x004b (61 to 75) with one field
         * per index.
         */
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

        /**
         * The three mis_permission_dialog_ handles are cancel (68), ok (69) and title (70), in
         * character order of their last word.
         */
        @StringRes
        public static final int mis_permission_dialog_cancel=0x7f0f0044;

        @StringRes
        public static final int mis_permission_dialog_ok=0x7f0f0045;

        @StringRes
        public static final int mis_permission_dialog_title=0x7f0f0046;

        /**
         * mis_permission_rationale (71) precedes mis_permission_rationale_write_storage (72),
         * because a name sorts before any longer name it begins.
         */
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

        /**
         * Entry 76, straight after the last mis_ handle, because 'o' (111) of month is higher than
         * 'i' (105) of mis.
         */
        @StringRes
        public static final int month=0x7f0f004c;

        /**
         * Entry 77. password_ comes before the four path_password_ handles at 78 to 81, since 's'
         * (115) is lower than 't' (116).
         */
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

        /**
         * Entry 0x0052 (82). This is the only permission_ string outside the mis_ group.
         */
        @StringRes
        public static final int permission_rationale=0x7f0f0052;

        /**
         * prompt_email (83) precedes prompt_password (84) by 'e' against 'p'.
         */
        @StringRes
        public static final int prompt_email=0x7f0f0053;

        @StringRes
        public static final int prompt_password=0x7f0f0054;

        /**
         * First of five recycler_swipe_ handles at 0x0055 to 0x0059 (85 to 89).
         */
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

        /**
         * search_menu_title is 90, and select_date and select_time follow at 91 and 92, because
         * "sea" sorts before "sel".
         */
        @StringRes
        public static final int search_menu_title=0x7f0f005a;

        @StringRes
        public static final int select_date=0x7f0f005b;

        @StringRes
        public static final int select_time=0x7f0f005c;

        /**
         * First of seventeen srl_ handles, 0x005d to 0x006d (93 to 109). component and content
         * come before the footer and header groups.
         */
        @StringRes
        public static final int srl_component_falsify=0x7f0f005d;

        @StringRes
        public static final int srl_content_empty=0x7f0f005e;

        /**
         * First of seven srl_footer_ handles, 0x005f to 0x0065 (95 to 101).
         */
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

        /**
         * First of eight srl_header_ handles, 0x0066 to 0x006d (102 to 109). The header group has
         * secondary and update where the footer group has nothing.
         */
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

        /**
         * Entry 0x006e (110). Its decimal form is 2131689582.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow=0x7f0f006e;

        /**
         * time_next (111) precedes time_prev (112) because 'n' (110) is lower than 'p' (112).
         */
        @StringRes
        public static final int time_next=0x7f0f006f;

        @StringRes
        public static final int time_prev=0x7f0f0070;

        /**
         * String entry 113. id.title is 2131297185, which is 0x7f0903a1 (entry 929), a different
         * handle despite the same simple name.
         */
        @StringRes
        public static final int title=0x7f0f0071;

        /**
         * title_activity_login is 114, title_activity_promotion is 115 and
         * title_activity_task_detail is 116, in order of their last word.
         */
        @StringRes
        public static final int title_activity_login=0x7f0f0072;

        @StringRes
        public static final int title_activity_promotion=0x7f0f0073;

        @StringRes
        public static final int title_activity_task_detail=0x7f0f0074;

        /**
         * Entry 0x0075 (117). Its decimal form is 2131689589.
         */
        @StringRes
        public static final int year=0x7f0f0075;

        /**
         * Last string entry, 0x0076 (118). Its decimal form is 2131689590, the base plus 118.
         */
        @StringRes
        public static final int zxing_bar_name=0x7f0f0076;

    }

    /**
     * Integer handles with type byte 0x0a, ten fields at entries 0x0000 to 0x0009.
     * Resources.getInteger(int) turns a handle into the stored number. The field itself is not
     * that number: app_bar_elevation_anim_duration holds 2131361794, not a duration.
     */
    public static final class integer {
        /**
         * Entry 0. In decimal this is 2131361792, which is 0x7f000000 plus 0x0a0000 (655360).
         * activityDefaultDur precedes activityShortDur because 'D' (68) is lower than 'S' (83).
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x7f0a0000;

        @IntegerRes
        public static final int abc_config_activityShortDur=0x7f0a0001;

        /**
         * Entry 2, 2131361794 in decimal. Used directly as a time it would be read as over two
         * billion milliseconds, so it has to go through getInteger first.
         */
        @IntegerRes
        public static final int app_bar_elevation_anim_duration=0x7f0a0002;

        /**
         * Entry 3. Like every integer handle, it must be resolved before use as a duration.
         */
        @IntegerRes
        public static final int bottom_sheet_slide_duration=0x7f0a0003;

        /**
         * Entry 4. The alpha value is read through getInteger. The handle 0x7f0a0004 is far
         * outside any 0 to 255 alpha range.
         */
        @IntegerRes
        public static final int cancel_button_image_alpha=0x7f0a0004;

        /**
         * Entry 5. config_ sorts after cancel_ because 'o' (111) is higher than 'a' (97) at the
         * second character.
         */
        @IntegerRes
        public static final int config_tooltipAnimTime=0x7f0a0005;

        /**
         * Entry 6. A line count read from this handle comes from the resource, not from this
         * field.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines=0x7f0a0006;

        /**
         * hide_password_duration (7) precedes show_password_duration (8) because 'h' (104) is
         * lower than 's' (115).
         */
        @IntegerRes
        public static final int hide_password_duration=0x7f0a0007;

        @IntegerRes
        public static final int show_password_duration=0x7f0a0008;

        /**
         * Last integer entry, 9, which is 2131361801 in decimal.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x7f0a0009;

    }

    /**
     * View id handles with type byte 0x09, written in three runs: 0x000 to 0x0bb in hex with the
     * annotation on its own line, 0x0bc to 0x215 in hex with the annotation on the same line, and
     * 879 to 1117 (0x36f to 0x45d) in decimal. The shallower indentation from content onward does
     * not move fields out: the closing brace of id comes only after zhixin. A handle is what
     * View.findViewById(int) takes.
     */
    public static final class id {
        /**
         * Entry 0, which is 2131296256 in decimal. Names starting with uppercase letters come
         * first because 'A' to 'Z' (65 to 90) are lower than 'a' to 'z' (97 to 122), so ALT to
         * Translate take 0 to 14.
         */
        @IdRes
        public static final int ALT=0x7f090000;

        @IdRes
        public static final int CTRL=0x7f090001;

        /**
         * FILL is entry 2, while fill further down is 0x7f090134 (308). Java names are
         * case-sensitive, so these are two separate constants with different values.
         */
        @IdRes
        public static final int FILL=0x7f090002;

        @IdRes
        public static final int FUNCTION=0x7f090003;

        /**
         * FixedBehind (4) follows FUNCTION (3) because 'U' (85) is lower than 'i' (105).
         * FixedFront (5) follows it because 'B' precedes 'F'.
         */
        @IdRes
        public static final int FixedBehind=0x7f090004;

        @IdRes
        public static final int FixedFront=0x7f090005;

        @IdRes
        public static final int META=0x7f090006;

        /**
         * Entry 7, after META (6), because 'E' (69) is lower than 'a' (97) at the second
         * character.
         */
        @IdRes
        public static final int MatchLayout=0x7f090007;

        @IdRes
        public static final int NO=0x7f090008;

        @IdRes
        public static final int SHIFT=0x7f090009;

        /**
         * STROKE (10) precedes STROKE_TEXT (11) by the prefix rule. SYM (12) then precedes Scale
         * (13) because 'Y' (89) is lower than 'c' (99).
         */
        @IdRes
        public static final int STROKE=0x7f09000a;

        @IdRes
        public static final int STROKE_TEXT=0x7f09000b;

        @IdRes
        public static final int SYM=0x7f09000c;

        @IdRes
        public static final int Scale=0x7f09000d;

        /**
         * Entry 14, the last handle whose name starts with an uppercase letter. aboutUs follows at
         * 15.
         */
        @IdRes
        public static final int Translate=0x7f09000e;

        /**
         * Entry 0x00f (15), the first lowercase-initial id.
         */
        @IdRes
        public static final int aboutUs=0x7f09000f;

        @IdRes
        public static final int accept=0x7f090010;

        /**
         * acceptByLawsuitNum (17) precedes acceptByLawyerNum (18) because 's' is lower than 'y'.
         * acceptByNotLawsuitNum (19) follows because 'L' is lower than 'N'.
         */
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

        /**
         * Entry 22. Digit '0' (48) is lower than any letter, so action0 precedes actionState (23).
         */
        @IdRes
        public static final int action0=0x7f090016;

        /**
         * actionState (23) and actionStateDesc (24) come before action_bar (25) because 'S' (83)
         * is lower than '_' (95).
         */
        @IdRes
        public static final int actionState=0x7f090017;

        @IdRes
        public static final int actionStateDesc=0x7f090018;

        /**
         * First of seven handles beginning with action_bar, entries 25 to 31 (0x019 to 0x01f).
         */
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

        /**
         * Id entry 41. string.action_settings is 0x7f0f001f (entry 31), so the two are never
         * equal.
         */
        @IdRes
        public static final int action_settings=0x7f090029;

        @IdRes
        public static final int action_text=0x7f09002a;

        /**
         * Entry 43, after action_text (42), because '_' (95) is lower than 'b' (98). actions (44)
         * follows because 'b' is lower than 's'.
         */
        @IdRes
        public static final int actionbarLayoutId=0x7f09002b;

        @IdRes
        public static final int actions=0x7f09002c;

        @IdRes
        public static final int activity_chooser_view_content=0x7f09002d;

        /**
         * Id entry 46. drawable.add is 0x7f08005b (entry 91). Only the nested-class qualifier
         * tells the two apart in source.
         */
        @IdRes
        public static final int add=0x7f09002e;

        /**
         * First of nine camel-case add handles, 47 to 55. add_buchong (56) follows them all
         * because uppercase letters sort below '_'.
         */
        @IdRes
        public static final int addDirectLayout=0x7f09002f;

        @IdRes
        public static final int addFile=0x7f090030;

        @IdRes
        public static final int addManager=0x7f090031;

        /**
         * addNewFollowRecord (50) precedes addNewTask (51) because 'F' is lower than 'T'.
         * addNewTaskLayout (52) follows by the prefix rule.
         */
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

        /**
         * Entry 64. The order after it is allProject (65 to 68), then allType (69 to 71), then
         * all_ (72 to 80), then always (81), since 'P' < 'T' < '_' < 'w'.
         */
        @IdRes
        public static final int all=0x7f090040;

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

        /**
         * First of nine all_ handles at 0x048 to 0x050 (72 to 80).
         */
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

        /**
         * Entry 0x051 (81). 'w' (119) sorts after '_' (95), so always follows every all_ name.
         */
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

        /**
         * Id entry 88. drawable.back is 0x7f08006b (entry 107).
         */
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

        /**
         * Entry 97. bottomLine (98) follows by the prefix rule.
         */
        @IdRes
        public static final int bottom=0x7f090061;

        @IdRes
        public static final int bottomLine=0x7f090062;

        /**
         * bt_send (99) precedes btnSure (100) because '_' (95) is lower than 'n' (110). btnSure
         * precedes btn_back (101) because 'S' (83) is lower than '_'.
         */
        @IdRes
        public static final int bt_send=0x7f090063;

        @IdRes
        public static final int btnSure=0x7f090064;

        @IdRes
        public static final int btn_back=0x7f090065;

        @IdRes
        public static final int buttonPanel=0x7f090066;

        /**
         * Entry 0x067 (103). Its decimal form is 2131296359.
         */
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

        /**
         * cancel (109), cancelAction (110), cancelShare (111) and cancel_action (112) are four
         * distinct constants. cancelAction and cancel_action differ only by case and underscore;
         * 'A' < 'S' < '_' sets their order.
         */
        @IdRes
        public static final int cancel=0x7f09006d;

        @IdRes
        public static final int cancelAction=0x7f09006e;

        @IdRes
        public static final int cancelShare=0x7f09006f;

        @IdRes
        public static final int cancel_action=0x7f090070;

        /**
         * Id entry 113, against string.cancle at entry 38 of the string type.
         */
        @IdRes
        public static final int cancle=0x7f090071;

        /**
         * First of eight capture_ handles at 0x072 to 0x079 (114 to 121).
         */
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

        /**
         * Entry 127 (0x07f). center_horizontal follows at 128 (0x080). The entry is a 16-bit
         * field, so crossing 0x7f to 0x80 in the low byte has no special effect.
         */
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

        /**
         * checkBox is 133 and checkbox is 135, two separate constants. checkVersion sits between
         * them at 134 because 'B' (66) < 'V' (86) < 'b' (98).
         */
        @IdRes
        public static final int checkBox=0x7f090085;

        @IdRes
        public static final int checkVersion=0x7f090086;

        @IdRes
        public static final int checkbox=0x7f090087;

        /**
         * Entry 136, after checkbox, because 'm' (109) is higher than 'b' (98).
         */
        @IdRes
        public static final int checkmark=0x7f090088;

        @IdRes
        public static final int chengxu=0x7f090089;

        @IdRes
        public static final int chooseFromModelLayout=0x7f09008a;

        @IdRes
        public static final int chooseLayout=0x7f09008b;

        /**
         * choseA (140) and choseB (141) come before choseCharacter (142) and choseFile (143),
         * following their first differing characters.
         */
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

        /**
         * click_accept (147) precedes click_add (148) because "acc" sorts before "add".
         * click_qiang follows at 149.
         */
        @IdRes
        public static final int click_accept=0x7f090093;

        @IdRes
        public static final int click_add=0x7f090094;

        @IdRes
        public static final int click_qiang=0x7f090095;

        /**
         * First of twelve client camel-case handles, 150 to 161. clientsMakeDealed handles follow
         * at 162 to 164, because 'T' (84) of clientTypeTxt is lower than 's' (115).
         */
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

        /**
         * clientsMakeDealedMoney (162), Num (163) and Rate (164) are in the same order as the
         * lawsuitMakeDealed trio at 457 to 459.
         */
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

        /**
         * Entry 168. The code-prefixed ids sort by letters, not by what their words mean: Desc,
         * Four, Input, Mine, One, Three, Two, then _logo.
         */
        @IdRes
        public static final int code=0x7f0900a8;

        @IdRes
        public static final int codeDesc=0x7f0900a9;

        /**
         * Entry 170 comes before codeOne (173), codeThree (174) and codeTwo (175). 'F' (70) is
         * lower than 'O' and 'T', so the suffix words do not follow numeric order.
         */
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

        /**
         * Entry 176. '_' (95) is higher than every uppercase suffix letter, so code_logo follows
         * all camel-case code names.
         */
        @IdRes
        public static final int code_logo=0x7f0900b0;

        @IdRes
        public static final int collapseActionView=0x7f0900b1;

        /**
         * column (178) precedes column_reverse (179) by the prefix rule.
         */
        @IdRes
        public static final int column=0x7f0900b2;

        @IdRes
        public static final int column_reverse=0x7f0900b3;

        /**
         * Id entry 180, against string.commit at entry 40.
         */
        @IdRes
        public static final int commit=0x7f0900b4;

        @IdRes
        public static final int companyName=0x7f0900b5;

        @IdRes
        public static final int conditionDivider=0x7f0900b6;

        @IdRes
        public static final int conditionName=0x7f0900b7;

        /**
         * confirmNewPwd (184) precedes confirmNewPwdVisible (185) by the prefix rule.
         */
        @IdRes
        public static final int confirmNewPwd=0x7f0900b8;

        @IdRes
        public static final int confirmNewPwdVisible=0x7f0900b9;

        /**
         * container (186) precedes contant (187), since 'i' (105) is lower than 'n' (110). contant
         * precedes content (188), since 'a' (97) is lower than 'e' (101).
         */
        @IdRes
        public static final int container=0x7f0900ba;

        /**
         * Entry 187, the last id written with the annotation on its own line. The next field
         * continues at 188.
         */
        @IdRes
        public static final int contant=0x7f0900bb;



    /**
     * Entry 188, 2131296444 in decimal. Having the annotation on the same line is the same to Java
     * as having it on a line of its own.
     */
    @IdRes public static final int content = 0x7f0900bc;

    /**
     * Entry 189. contentPanel follows content by the prefix rule.
     */
    @IdRes public static final int contentPanel = 0x7f0900bd;

    @IdRes public static final int coordinator = 0x7f0900be;

    /**
     * countSummary (191) precedes courtInfo (192) because 'n' (110) is lower than 'r' (114).
     * courtInfoDivider (193) follows by the prefix rule.
     */
    @IdRes public static final int countSummary = 0x7f0900bf;

    @IdRes public static final int courtInfo = 0x7f0900c0;

    @IdRes public static final int courtInfoDivider = 0x7f0900c1;

    @IdRes public static final int cover = 0x7f0900c2;

    /**
     * custom (195), customPanel (196), customer (197), customerLabel (198), customerLayout (199):
     * 'P' is lower than 'e', and "Lab" sorts before "Lay".
     */
    @IdRes public static final int custom = 0x7f0900c3;

    @IdRes public static final int customPanel = 0x7f0900c4;

    @IdRes public static final int customer = 0x7f0900c5;

    @IdRes public static final int customerLabel = 0x7f0900c6;

    @IdRes public static final int customerLayout = 0x7f0900c7;

    /**
     * dateDot (200), dateLine (201) and dateTxt (202) follow the order D, L, T.
     */
    @IdRes public static final int dateDot = 0x7f0900c8;

    @IdRes public static final int dateLine = 0x7f0900c9;

    @IdRes public static final int dateTxt = 0x7f0900ca;

    /**
     * Entry 203. day_pv precedes days (204) because '_' (95) is lower than 's' (115).
     */
    @IdRes public static final int day_pv = 0x7f0900cb;

    @IdRes public static final int days = 0x7f0900cc;

    /**
     * decode (205), decode_failed (206) and decode_succeeded (207) come before
     * decor_content_parent (208), because "decod" sorts before "decor".
     */
    @IdRes public static final int decode = 0x7f0900cd;

    @IdRes public static final int decode_failed = 0x7f0900ce;

    @IdRes public static final int decode_succeeded = 0x7f0900cf;

    @IdRes public static final int decor_content_parent = 0x7f0900d0;

    @IdRes public static final int default_activity_button = 0x7f0900d1;

    /**
     * del (210) is followed by delImg (211), delMember (212) and delProject (213), in the order I,
     * M, P.
     */
    @IdRes public static final int del = 0x7f0900d2;

    @IdRes public static final int delImg = 0x7f0900d3;

    @IdRes public static final int delMember = 0x7f0900d4;

    @IdRes public static final int delProject = 0x7f0900d5;

    @IdRes public static final int dengji = 0x7f0900d6;

    @IdRes public static final int department = 0x7f0900d7;

    @IdRes public static final int desc = 0x7f0900d8;

    @IdRes public static final int design_bottom_sheet = 0x7f0900d9;

    @IdRes public static final int design_menu_item_action_area = 0x7f0900da;

    @IdRes public static final int design_menu_item_action_area_stub = 0x7f0900db;

    @IdRes public static final int design_menu_item_text = 0x7f0900dc;

    @IdRes public static final int design_navigation_view = 0x7f0900dd;

    @IdRes public static final int didian = 0x7f0900de;

    /**
     * disableHome (223) precedes divider (224), and dividerBottom (225) follows by the prefix
     * rule.
     */
    @IdRes public static final int disableHome = 0x7f0900df;

    @IdRes public static final int divider = 0x7f0900e0;

    @IdRes public static final int dividerBottom = 0x7f0900e1;

    @IdRes public static final int doWhat = 0x7f0900e2;

    @IdRes public static final int downArrow = 0x7f0900e3;

    @IdRes public static final int downProgress = 0x7f0900e4;

    @IdRes public static final int download = 0x7f0900e5;

    @IdRes public static final int downloadLayout = 0x7f0900e6;

    /**
     * Entry 231, before edit (232), because '_' (95) is lower than 'i' (105). edt_phone is a
     * separate constant at 263.
     */
    @IdRes public static final int ed_phone = 0x7f0900e7;

    @IdRes public static final int edit = 0x7f0900e8;

    @IdRes public static final int editPromotion = 0x7f0900e9;

    @IdRes public static final int editTargetBtn = 0x7f0900ea;

    @IdRes public static final int edit_query = 0x7f0900eb;

    /**
     * edt (236), edt1 to edt9 (237 to 245), then edt_address (246). Digits (48 to 57) sort below
     * '_' (95).
     */
    @IdRes public static final int edt = 0x7f0900ec;

    @IdRes public static final int edt1 = 0x7f0900ed;

    @IdRes public static final int edt2 = 0x7f0900ee;

    @IdRes public static final int edt3 = 0x7f0900ef;

    @IdRes public static final int edt4 = 0x7f0900f0;

    @IdRes public static final int edt5 = 0x7f0900f1;

    @IdRes public static final int edt6 = 0x7f0900f2;

    @IdRes public static final int edt7 = 0x7f0900f3;

    @IdRes public static final int edt8 = 0x7f0900f4;

    @IdRes public static final int edt9 = 0x7f0900f5;

    /**
     * First of 21 edt_ handles at 246 to 266 (0x0f6 to 0x10a).
     */
    @IdRes public static final int edt_address = 0x7f0900f6;

    @IdRes public static final int edt_anhao = 0x7f0900f7;

    @IdRes public static final int edt_beizhu = 0x7f0900f8;

    @IdRes public static final int edt_content = 0x7f0900f9;

    /**
     * edt_customer (250) precedes its four longer forms at 251 to 254, which end gs, lianxi, name
     * and phone, in character order.
     */
    @IdRes public static final int edt_customer = 0x7f0900fa;

    @IdRes public static final int edt_customer_gs = 0x7f0900fb;

    @IdRes public static final int edt_customer_lianxi = 0x7f0900fc;

    @IdRes public static final int edt_customer_name = 0x7f0900fd;

    @IdRes public static final int edt_customer_phone = 0x7f0900fe;

    @IdRes public static final int edt_follow_record = 0x7f0900ff;

    @IdRes public static final int edt_lianxi_name = 0x7f090100;

    @IdRes public static final int edt_lianxi_phone = 0x7f090101;

    @IdRes public static final int edt_lianxiren = 0x7f090102;

    @IdRes public static final int edt_location = 0x7f090103;

    @IdRes public static final int edt_miaoshu = 0x7f090104;

    @IdRes public static final int edt_money = 0x7f090105;

    @IdRes public static final int edt_name = 0x7f090106;

    /**
     * Entry 263, distinct from ed_phone at 231. One character in the name decides which view a
     * lookup addresses.
     */
    @IdRes public static final int edt_phone = 0x7f090107;

    @IdRes public static final int edt_title = 0x7f090108;

    @IdRes public static final int edt_wechat = 0x7f090109;

    @IdRes public static final int edt_zhiwei = 0x7f09010a;

    /**
     * The four edtext_ handles (267 to 270) follow all edt_ names, because '_' (95) is lower than
     * 'e' (101).
     */
    @IdRes public static final int edtext_name = 0x7f09010b;

    @IdRes public static final int edtext_person = 0x7f09010c;

    @IdRes public static final int edtext_phone = 0x7f09010d;

    @IdRes public static final int edtext_proname = 0x7f09010e;

    /**
     * email (271), end (272), end_padder (273), enterAlways (274) and enterAlwaysCollapsed (275):
     * the prefix rule applies twice.
     */
    @IdRes public static final int email = 0x7f09010f;

    @IdRes public static final int end = 0x7f090110;

    @IdRes public static final int end_padder = 0x7f090111;

    @IdRes public static final int enterAlways = 0x7f090112;

    @IdRes public static final int enterAlwaysCollapsed = 0x7f090113;

    @IdRes public static final int et_search = 0x7f090114;

    /**
     * everPassword (277) precedes everPwdVisible (278) because 'a' (97) is lower than 'w' (119).
     */
    @IdRes public static final int everPassword = 0x7f090115;

    @IdRes public static final int everPwdVisible = 0x7f090116;

    @IdRes public static final int executorIco = 0x7f090117;

    @IdRes public static final int executorName = 0x7f090118;

    @IdRes public static final int executorTxt = 0x7f090119;

    /**
     * exitUntilCollapsed (282), expQues (283), expQuesIco (284), expandIco (285): 'Q' (81) is
     * lower than 'a' (97).
     */
    @IdRes public static final int exitUntilCollapsed = 0x7f09011a;

    @IdRes public static final int expQues = 0x7f09011b;

    @IdRes public static final int expQuesIco = 0x7f09011c;

    @IdRes public static final int expandIco = 0x7f09011d;

    @IdRes public static final int expandLayout = 0x7f09011e;

    /**
     * Entry 287, after expandLayout (286), because 'L' (76) is lower than '_' (95).
     */
    @IdRes public static final int expand_activities_button = 0x7f09011f;

    @IdRes public static final int expanded_menu = 0x7f090120;

    @IdRes public static final int faguan = 0x7f090121;

    @IdRes public static final int failAudit = 0x7f090122;

    @IdRes public static final int failAuditButton = 0x7f090123;

    @IdRes public static final int fating = 0x7f090124;

    @IdRes public static final int fayuan_name = 0x7f090125;

    @IdRes public static final int feedback = 0x7f090126;

    /**
     * First of six feisu_ handles at 295 to 300 (0x127 to 0x12c).
     */
    @IdRes public static final int feisu_dianfang = 0x7f090127;

    @IdRes public static final int feisu_genjin = 0x7f090128;

    @IdRes public static final int feisu_linqu = 0x7f090129;

    @IdRes public static final int feisu_mianfang = 0x7f09012a;

    @IdRes public static final int feisu_qianyue = 0x7f09012b;

    @IdRes public static final int feisu_zhanbi = 0x7f09012c;

    /**
     * The six camel-case file handles run 301 to 306, and filesList (307) follows because 'V' (86)
     * is lower than 's' (115).
     */
    @IdRes public static final int fileList = 0x7f09012d;

    @IdRes public static final int fileName = 0x7f09012e;

    @IdRes public static final int fileOpt = 0x7f09012f;

    @IdRes public static final int fileSize = 0x7f090130;

    @IdRes public static final int fileTypeIco = 0x7f090131;

    @IdRes public static final int fileVisiblity = 0x7f090132;

    @IdRes public static final int filesList = 0x7f090133;

    /**
     * Entry 308, the lowercase counterpart of FILL (2). fill_horizontal (309) and fill_vertical
     * (310) follow.
     */
    @IdRes public static final int fill = 0x7f090134;

    @IdRes public static final int fill_horizontal = 0x7f090135;

    @IdRes public static final int fill_vertical = 0x7f090136;

    @IdRes public static final int filtrateLayout = 0x7f090137;

    @IdRes public static final int finishCheckIco = 0x7f090138;

    @IdRes public static final int finishedNum = 0x7f090139;

    /**
     * five (314), five_image (315), five_text (316). The four group sits later at 332 to 334,
     * since "fi" sorts before "fo".
     */
    @IdRes public static final int five = 0x7f09013a;

    @IdRes public static final int five_image = 0x7f09013b;

    @IdRes public static final int five_text = 0x7f09013c;

    @IdRes public static final int fixed = 0x7f09013d;

    @IdRes public static final int flashlightIco = 0x7f09013e;

    @IdRes public static final int flashlightTxt = 0x7f09013f;

    /**
     * flex_end (320) precedes flex_start (321) because 'e' is lower than 's'.
     */
    @IdRes public static final int flex_end = 0x7f090140;

    @IdRes public static final int flex_start = 0x7f090141;

    /**
     * The camel-case follow handles come in the order Man, Num, Type (322 to 328), and follow_name
     * (329) follows them because '_' sorts above uppercase.
     */
    @IdRes public static final int followManIco = 0x7f090142;

    @IdRes public static final int followManLayout = 0x7f090143;

    @IdRes public static final int followManTxt = 0x7f090144;

    @IdRes public static final int followNumTotal = 0x7f090145;

    @IdRes public static final int followTypeIco = 0x7f090146;

    @IdRes public static final int followTypeLayout = 0x7f090147;

    @IdRes public static final int followTypeTxt = 0x7f090148;

    @IdRes public static final int follow_name = 0x7f090149;

    /**
     * footer (330), forever (331), four (332): "foo" < "for", then "fore" < "fou".
     */
    @IdRes public static final int footer = 0x7f09014a;

    @IdRes public static final int forever = 0x7f09014b;

    @IdRes public static final int four = 0x7f09014c;

    @IdRes public static final int four_image = 0x7f09014d;

    @IdRes public static final int four_text = 0x7f09014e;

    @IdRes public static final int fragmentContainer = 0x7f09014f;

    @IdRes public static final int fullWebView = 0x7f090150;

    @IdRes public static final int funcTips = 0x7f090151;

    @IdRes public static final int funcTipsIco = 0x7f090152;

    /**
     * getCode (339), ghost_view (340), glide_tag (341): 'e' < 'h' < 'l' at the second character.
     */
    @IdRes public static final int getCode = 0x7f090153;

    @IdRes public static final int ghost_view = 0x7f090154;

    @IdRes public static final int glide_tag = 0x7f090155;

    @IdRes public static final int grid = 0x7f090156;

    /**
     * gridview (343), gridview1 to gridview3 (344 to 346), gridviews (347). Digits (49 to 51) sort
     * below 's' (115).
     */
    @IdRes public static final int gridview = 0x7f090157;

    @IdRes public static final int gridview1 = 0x7f090158;

    @IdRes public static final int gridview2 = 0x7f090159;

    @IdRes public static final int gridview3 = 0x7f09015a;

    @IdRes public static final int gridviews = 0x7f09015b;

    /**
     * guideline (348), guideline2 (349), guideline3 (350), guideline5 (351). The digit in the name
     * does not set the entry, so guideline5 takes the next index.
     */
    @IdRes public static final int guideline = 0x7f09015c;

    @IdRes public static final int guideline2 = 0x7f09015d;

    @IdRes public static final int guideline3 = 0x7f09015e;

    @IdRes public static final int guideline5 = 0x7f09015f;

    /**
     * Entry 352, 2131296608 in decimal.
     */
    @IdRes public static final int gv_months = 0x7f090160;

    @IdRes public static final int handleLawyerIco = 0x7f090161;

    @IdRes public static final int handleLawyerTxt = 0x7f090162;

    /**
     * headIco (355), headImg (356), headTxt (357), head_img (358), header (359): uppercase < '_' <
     * 'e'.
     */
    @IdRes public static final int headIco = 0x7f090163;

    @IdRes public static final int headImg = 0x7f090164;

    @IdRes public static final int headTxt = 0x7f090165;

    /**
     * Id entry 358. drawable.head_img is 0x7f0800f0 (240), a separate image handle.
     */
    @IdRes public static final int head_img = 0x7f090166;

    @IdRes public static final int header = 0x7f090167;

    @IdRes public static final int hint = 0x7f090168;

    @IdRes public static final int home = 0x7f090169;

    @IdRes public static final int homeAsUp = 0x7f09016a;

    @IdRes public static final int horizontal = 0x7f09016b;

    /**
     * hour_pv (364) precedes hour_text (365) because 'p' is lower than 't'.
     */
    @IdRes public static final int hour_pv = 0x7f09016c;

    @IdRes public static final int hour_text = 0x7f09016d;

    /**
     * Entry 366. '1' (49) is lower than 'c' (99), so i1 precedes ico (367).
     */
    @IdRes public static final int i1 = 0x7f09016e;

    /**
     * ico (367), icoBef, icoCancel, icoVertical (368 to 370), icon (371), icon_group (372):
     * uppercase sorts below 'n'.
     */
    @IdRes public static final int ico = 0x7f09016f;

    @IdRes public static final int icoBef = 0x7f090170;

    @IdRes public static final int icoCancel = 0x7f090171;

    @IdRes public static final int icoVertical = 0x7f090172;

    @IdRes public static final int icon = 0x7f090173;

    @IdRes public static final int icon_group = 0x7f090174;

    @IdRes public static final int idAuthBackground = 0x7f090175;

    @IdRes public static final int ifRoom = 0x7f090176;

    @IdRes public static final int ignoreTask = 0x7f090177;

    /**
     * image (376), imageView2 to imageView4 (377 to 379), image_grid (380): 'V' is lower than '_'.
     */
    @IdRes public static final int image = 0x7f090178;

    @IdRes public static final int imageView2 = 0x7f090179;

    @IdRes public static final int imageView3 = 0x7f09017a;

    @IdRes public static final int imageView4 = 0x7f09017b;

    @IdRes public static final int image_grid = 0x7f09017c;

    /**
     * img (381), img1 to img7 (382 to 388), imgLayout (389), imgPoint (390), imgRichpushBtnBack
     * (391), imgView (392): digits < uppercase < '_'.
     */
    @IdRes public static final int img = 0x7f09017d;

    @IdRes public static final int img1 = 0x7f09017e;

    @IdRes public static final int img2 = 0x7f09017f;

    @IdRes public static final int img3 = 0x7f090180;

    @IdRes public static final int img4 = 0x7f090181;

    @IdRes public static final int img5 = 0x7f090182;

    @IdRes public static final int img6 = 0x7f090183;

    @IdRes public static final int img7 = 0x7f090184;

    @IdRes public static final int imgLayout = 0x7f090185;

    @IdRes public static final int imgPoint = 0x7f090186;

    @IdRes public static final int imgRichpushBtnBack = 0x7f090187;

    @IdRes public static final int imgView = 0x7f090188;

    /**
     * First of 29 img_ handles at 393 to 421 (0x189 to 0x1a5).
     */
    @IdRes public static final int img_add = 0x7f090189;

    @IdRes public static final int img_address = 0x7f09018a;

    @IdRes public static final int img_avater = 0x7f09018b;

    @IdRes public static final int img_back = 0x7f09018c;

    @IdRes public static final int img_cancle = 0x7f09018d;

    @IdRes public static final int img_click = 0x7f09018e;

    @IdRes public static final int img_close = 0x7f09018f;

    @IdRes public static final int img_code = 0x7f090190;

    @IdRes public static final int img_delete = 0x7f090191;

    @IdRes public static final int img_edit = 0x7f090192;

    @IdRes public static final int img_fcjj = 0x7f090193;

    @IdRes public static final int img_follow = 0x7f090194;

    @IdRes public static final int img_instr = 0x7f090195;

    @IdRes public static final int img_jj = 0x7f090196;

    @IdRes public static final int img_left = 0x7f090197;

    @IdRes public static final int img_location = 0x7f090198;

    @IdRes public static final int img_paixu = 0x7f090199;

    @IdRes public static final int img_phone = 0x7f09019a;

    @IdRes public static final int img_point = 0x7f09019b;

    @IdRes public static final int img_pt = 0x7f09019c;

    @IdRes public static final int img_sao = 0x7f09019d;

    @IdRes public static final int img_search = 0x7f09019e;

    @IdRes public static final int img_select = 0x7f09019f;

    @IdRes public static final int img_send = 0x7f0901a0;

    @IdRes public static final int img_text = 0x7f0901a1;

    @IdRes public static final int img_to = 0x7f0901a2;

    @IdRes public static final int img_visi = 0x7f0901a3;

    @IdRes public static final int img_xuanze = 0x7f0901a4;

    @IdRes public static final int img_zhixin = 0x7f0901a5;

    /**
     * Entry 422, after img_zhixin (421), because '_' (95) is lower than 's' (115). imgsBroswer
     * (423), imgsLayout (424) and imgyijian (425) follow.
     */
    @IdRes public static final int imgs = 0x7f0901a6;

    @IdRes public static final int imgsBroswer = 0x7f0901a7;

    @IdRes public static final int imgsLayout = 0x7f0901a8;

    @IdRes public static final int imgyijian = 0x7f0901a9;

    /**
     * indicator (426), info (427), then the input group from inputBefore (428) to
     * inputSuggestionList (432).
     */
    @IdRes public static final int indicator = 0x7f0901aa;

    @IdRes public static final int info = 0x7f0901ab;

    @IdRes public static final int inputBefore = 0x7f0901ac;

    @IdRes public static final int inputContent = 0x7f0901ad;

    @IdRes public static final int inputCount = 0x7f0901ae;

    @IdRes public static final int inputSuggestion = 0x7f0901af;

    @IdRes public static final int inputSuggestionList = 0x7f0901b0;

    /**
     * italic (433), itemRoot (434), item_daima (435): 'a' < 'e', then 'R' < '_'.
     */
    @IdRes public static final int italic = 0x7f0901b1;

    @IdRes public static final int itemRoot = 0x7f0901b2;

    @IdRes public static final int item_daima = 0x7f0901b3;

    @IdRes public static final int item_fapiao = 0x7f0901b4;

    @IdRes public static final int item_img_code = 0x7f0901b5;

    @IdRes public static final int item_leixin = 0x7f0901b6;

    @IdRes public static final int item_mingcheng = 0x7f0901b7;

    /**
     * Entry 440, the last item_ handle.
     */
    @IdRes public static final int item_touch_helper_previous_elevation = 0x7f0901b8;

    /**
     * Entry 441. ivMsg precedes iv_back (442) because 'M' (77) is lower than '_' (95).
     */
    @IdRes public static final int ivMsg = 0x7f0901b9;

    @IdRes public static final int iv_back = 0x7f0901ba;

    @IdRes public static final int iv_center_location = 0x7f0901bb;

    @IdRes public static final int iv_location = 0x7f0901bc;

    @IdRes public static final int iv_search = 0x7f0901bd;

    @IdRes public static final int jidian = 0x7f0901be;

    /**
     * largeLabel (447) precedes lastFollowIndicatorLayout (448) because 'r' (114) is lower than
     * 's' (115).
     */
    @IdRes public static final int largeLabel = 0x7f0901bf;

    @IdRes public static final int lastFollowIndicatorLayout = 0x7f0901c0;

    @IdRes public static final int lastFollowRecord = 0x7f0901c1;

    @IdRes public static final int lastFollowTime = 0x7f0901c2;

    /**
     * lastMonth (451), lastMsg (452), lastMsgDateTime (453): 'o' (111) is lower than 's' (115),
     * then the prefix rule.
     */
    @IdRes public static final int lastMonth = 0x7f0901c3;

    @IdRes public static final int lastMsg = 0x7f0901c4;

    @IdRes public static final int lastMsgDateTime = 0x7f0901c5;

    /**
     * launcher (454) precedes lawOfficeAddr (455) because 'u' (117) is lower than 'w' (119).
     */
    @IdRes public static final int launcher = 0x7f0901c6;

    @IdRes public static final int lawOfficeAddr = 0x7f0901c7;

    @IdRes public static final int lawOfficeName = 0x7f0901c8;

    /**
     * lawsuitMakeDealedMoney (457), Num (458), Rate (459), in the same suffix order as the client
     * trio at 162 to 164.
     */
    @IdRes public static final int lawsuitMakeDealedMoney = 0x7f0901c9;

    @IdRes public static final int lawsuitMakeDealedNum = 0x7f0901ca;

    @IdRes public static final int lawsuitMakeDealedRate = 0x7f0901cb;

    /**
     * lawyerIco (460), lawyerName (461), lawyerTxt (462), lawyersOfClient (463): uppercase is
     * lower than 's'.
     */
    @IdRes public static final int lawyerIco = 0x7f0901cc;

    @IdRes public static final int lawyerName = 0x7f0901cd;

    @IdRes public static final int lawyerTxt = 0x7f0901ce;

    @IdRes public static final int lawyersOfClient = 0x7f0901cf;

    @IdRes public static final int layouts = 0x7f0901d0;

    /**
     * Entry 465, 2131296721 in decimal. lgnore follows at 466.
     */
    @IdRes public static final int left = 0x7f0901d1;

    @IdRes public static final int lgnore = 0x7f0901d2;

    /**
     * Id entry 467. drawable.line is 0x7f080133 (307) and color.line is 0x7f060062 (98), so three
     * unrelated handles share this simple name.
     */
    @IdRes public static final int line = 0x7f0901d3;

    /**
     * line1 to line3 (468 to 470), line_others (471), linear1 (472): '_' (95) is lower than 'a'
     * (97).
     */
    @IdRes public static final int line1 = 0x7f0901d4;

    @IdRes public static final int line2 = 0x7f0901d5;

    @IdRes public static final int line3 = 0x7f0901d6;

    @IdRes public static final int line_others = 0x7f0901d7;

    @IdRes public static final int linear1 = 0x7f0901d8;

    @IdRes public static final int linear2 = 0x7f0901d9;

    @IdRes public static final int linear3 = 0x7f0901da;

    /**
     * linearLayout (475) precedes linearLayout2 (476) by the prefix rule.
     */
    @IdRes public static final int linearLayout = 0x7f0901db;

    @IdRes public static final int linearLayout2 = 0x7f0901dc;

    /**
     * listMode (477), list_item (478), listview (479): 'M' < '_' < 'v'.
     */
    @IdRes public static final int listMode = 0x7f0901dd;

    @IdRes public static final int list_item = 0x7f0901de;

    @IdRes public static final int listview = 0x7f0901df;

    /**
     * ll (480), ll1 to ll3 (481 to 483), then 31 ll_ handles at 484 to 514 (0x1e4 to 0x202).
     */
    @IdRes public static final int ll = 0x7f0901e0;

    @IdRes public static final int ll1 = 0x7f0901e1;

    @IdRes public static final int ll2 = 0x7f0901e2;

    @IdRes public static final int ll3 = 0x7f0901e3;

    @IdRes public static final int ll_accept = 0x7f0901e4;

    @IdRes public static final int ll_add = 0x7f0901e5;

    @IdRes public static final int ll_add_lianxi = 0x7f0901e6;

    @IdRes public static final int ll_addperson = 0x7f0901e7;

    @IdRes public static final int ll_all = 0x7f0901e8;

    @IdRes public static final int ll_buchong = 0x7f0901e9;

    @IdRes public static final int ll_caiwu = 0x7f0901ea;

    @IdRes public static final int ll_card = 0x7f0901eb;

    @IdRes public static final int ll_data = 0x7f0901ec;

    @IdRes public static final int ll_down = 0x7f0901ed;

    @IdRes public static final int ll_fag = 0x7f0901ee;

    @IdRes public static final int ll_fapiao = 0x7f0901ef;

    @IdRes public static final int ll_img = 0x7f0901f0;

    @IdRes public static final int ll_lianxi = 0x7f0901f1;

    @IdRes public static final int ll_more = 0x7f0901f2;

    @IdRes public static final int ll_moudle = 0x7f0901f3;

    @IdRes public static final int ll_name = 0x7f0901f4;

    @IdRes public static final int ll_no = 0x7f0901f5;

    @IdRes public static final int ll_notify = 0x7f0901f6;

    /**
     * ll_one (503), ll_others (504), ll_over (505): 'n' < 't' < 'v' at the fifth character.
     */
    @IdRes public static final int ll_one = 0x7f0901f7;

    @IdRes public static final int ll_others = 0x7f0901f8;

    @IdRes public static final int ll_over = 0x7f0901f9;

    @IdRes public static final int ll_panduan = 0x7f0901fa;

    @IdRes public static final int ll_password = 0x7f0901fb;

    @IdRes public static final int ll_phone = 0x7f0901fc;

    @IdRes public static final int ll_point = 0x7f0901fd;

    @IdRes public static final int ll_qiang = 0x7f0901fe;

    @IdRes public static final int ll_title = 0x7f0901ff;

    @IdRes public static final int ll_top = 0x7f090200;

    @IdRes public static final int ll_two = 0x7f090201;

    @IdRes public static final int ll_up = 0x7f090202;

    /**
     * loadingImg (515), loadingImgs (516), loadingPage (517), loadingTxt (518), loading_tv_message
     * (519), loading_view (520).
     */
    @IdRes public static final int loadingImg = 0x7f090203;

    @IdRes public static final int loadingImgs = 0x7f090204;

    @IdRes public static final int loadingPage = 0x7f090205;

    @IdRes public static final int loadingTxt = 0x7f090206;

    @IdRes public static final int loading_tv_message = 0x7f090207;

    @IdRes public static final int loading_view = 0x7f090208;

    /**
     * localLook (521) precedes location (522) because 'l' (108) is lower than 't' (116).
     * locationTxt (523) follows.
     */
    @IdRes public static final int localLook = 0x7f090209;

    /**
     * Id entry 522. drawable.location is 0x7f080142 (322).
     */
    @IdRes public static final int location = 0x7f09020a;

    @IdRes public static final int locationTxt = 0x7f09020b;

    /**
     * login (524), login_password (525), login_phone (526), logout (527): "pa" < "ph", then "logi"
     * < "logo".
     */
    @IdRes public static final int login = 0x7f09020c;

    @IdRes public static final int login_password = 0x7f09020d;

    @IdRes public static final int login_phone = 0x7f09020e;

    @IdRes public static final int logout = 0x7f09020f;

    /**
     * lv (528), then lv1 to lv3 (529 to 531).
     */
    @IdRes public static final int lv = 0x7f090210;

    @IdRes public static final int lv1 = 0x7f090211;

    @IdRes public static final int lv2 = 0x7f090212;

    @IdRes public static final int lv3 = 0x7f090213;

    /**
     * Entry 532. mSwitchView precedes mail because 'S' (83) is lower than 'a' (97).
     */
    @IdRes public static final int mSwitchView = 0x7f090214;

    /**
     * Entry 533, 2131296789 in decimal, the last id written in hex.
     */
    @IdRes public static final int mail = 0x7f090215;

        /**
         * Written in decimal: 2131297135 equals 0x7f09036f, entry 879, still type 0x09.
         * Subtracting 2131296256 gives the entry for comparison with the hex fields.
         */
        @IdRes
        public static final int task_dengji = 2131297135;
        @IdRes
        public static final int task_descrip = 2131297136;
        /**
         * task_name (881) precedes task_names (882) by the prefix rule.
         */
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
         * temp1 to temp4 take 886 to 889. temp sorts after task_ because 'e' (101) is higher than
         * 'a' (97).
         */
        @IdRes
        public static final int temp1 = 2131297142;
        @IdRes
        public static final int temp2 = 2131297143;
        @IdRes
        public static final int temp3 = 2131297144;
        @IdRes
        public static final int temp4 = 2131297145;
        /**
         * 2131297146 is 0x7f09037a, entry 890. test precedes text (891) because 's' (115) is lower
         * than 'x' (120).
         */
        @IdRes
        public static final int test = 2131297146;
        @IdRes
        public static final int text = 2131297147;
        /**
         * Entry 892. text11 (893) sorts between text1 and text2 (894), and likewise text31 (896)
         * sits after text3 (895), because names are compared by character, not by numeric value.
         */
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
        /**
         * Entry 899, after text5 (898), because '5' (53) is lower than 'N' (78).
         */
        @IdRes
        public static final int textNum1 = 2131297155;
        @IdRes
        public static final int textNum2 = 2131297156;
        @IdRes
        public static final int textSpacerNoButtons = 2131297157;
        @IdRes
        public static final int textSpacerNoTitle = 2131297158;
        /**
         * 2131297159 is 0x7f090387, entry 903. text_center (904) follows because 'V' (86) is lower
         * than '_' (95).
         */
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
        /**
         * Entry 912, after text_type (911), because '_' (95) is lower than 'i' (105).
         */
        @IdRes
        public static final int textinput_counter = 2131297168;
        @IdRes
        public static final int textinput_error = 2131297169;
        /**
         * theDealsClients (914) to theDealsLQTxt (919): 'C' is lower than 'L', and the Ico and Txt
         * suffixes follow each base name.
         */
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
        /**
         * three (920), three_image (921), three_text (922).
         */
        @IdRes
        public static final int three = 2131297176;
        @IdRes
        public static final int three_image = 2131297177;
        @IdRes
        public static final int three_text = 2131297178;
        /**
         * time (923), timeStatus (924), timeTxt (925), then time_all to time_up (926 to 928): 'S'
         * < 'T' < '_'.
         */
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
        /**
         * 2131297185 is 0x7f0903a1, entry 929, the view-id counterpart of string.title at
         * 0x7f0f0071.
         */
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
        /**
         * titleLayout (936) begins a run ending at title_template (945). title_bar and
         * title_template come last because '_' sorts above uppercase.
         */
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
        /**
         * to (946), to1 to to3 (947 to 949), toEnd (950), toolbar (951): digits < 'E' < 'o'.
         */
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
        /**
         * top (952), topLine (953), topPanel (954), top_month (955), top_title (956): 'L' < 'P' <
         * '_'.
         */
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
        /**
         * First of five transition_ handles at 960 to 964.
         */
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
         * 2131297223 is 0x7f0903c7, entry 967. tv0 to tv6 take 968 to 974 and tvA takes 975.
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
        /**
         * Entry 978, between tvC (977) and tvD (979), because "tvC" is a prefix of tvChina.
         */
        @IdRes
        public static final int tvChina = 2131297234;
        @IdRes
        public static final int tvD = 2131297235;
        @IdRes
        public static final int tvDayView = 2131297236;
        /**
         * tvRichpushTitle (981) precedes tv_TimeOne (982) because 'R' < '_'. tv_TimeOne precedes
         * tv_add (984) because 'T' (84) is lower than 'a' (97).
         */
        @IdRes
        public static final int tvRichpushTitle = 2131297237;
        @IdRes
        public static final int tv_TimeOne = 2131297238;
        @IdRes
        public static final int tv_TimeTwo = 2131297239;
        /**
         * Part of 87 tv_ handles spanning 982 to 1068.
         */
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
        /**
         * tv_case (992) precedes tv_case_qk (993) by the prefix rule.
         */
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
        /**
         * tv_end (999) precedes tv_endTime (1000). Entry 1000 is 0x3e8, which still fits the
         * 16-bit entry field.
         */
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
        /**
         * tv_start (1042), tv_start_time (1043), tv_stop_time (1044): "sta" sorts before "sto".
         */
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
        /**
         * tv_yes (1060), tv_yesorno (1061), tv_yewu (1062): 's' (115) is lower than 'w' (119).
         */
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
        /**
         * 2131297325 is 0x7f09042d, entry 1069. two_image (1070) and two_text (1071) follow.
         */
        @IdRes
        public static final int two = 2131297325;
        @IdRes
        public static final int two_image = 2131297326;
        @IdRes
        public static final int two_text = 2131297327;
        @IdRes
        public static final int tx = 2131297328;
        /**
         * txt (1073) and txtContent (1074) precede typeLayout (1075) because 'x' (120) is lower
         * than 'y' (121).
         */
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
        /**
         * undoRemove (1079) precedes uniform (1080) because 'd' is lower than 'i'.
         */
        @IdRes
        public static final int undoRemove = 2131297335;
        @IdRes
        public static final int uniform = 2131297336;
        @IdRes
        public static final int unreadMsgCount = 2131297337;
        /**
         * up (1082), upArrow (1083), up_levl (1084), updatePass (1085), uploadImg (1086): 'A' <
         * '_' < 'd' < 'l'.
         */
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
        /**
         * v0 to v3 take 1089 to 1092.
         */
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
        /**
         * Entry 1098, 2131297354 in decimal.
         */
        @IdRes
        public static final int visible = 2131297354;
        @IdRes
        public static final int vline = 2131297355;
        @IdRes
        public static final int vp = 2131297356;
        @IdRes
        public static final int vpContent = 2131297357;
        /**
         * Entry 1102. The decimal literal stands for 0x7f09044e.
         */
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
        /**
         * wrap (1109), wrap_content (1110), wrap_reverse (1111): 'c' is lower than 'r'.
         */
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
         * 2131297373 is 0x7f09045d, entry 1117, the last id field.
         */
        @IdRes
        public static final int zhixin = 2131297373;
    }
    /**
     * Drawable handles with type byte 0x08, 364 fields covering entries 6 to 369 (0x006 to 0x171),
     * one per index. The first 69 are decimal, 2131230726 to 2131230794, and the rest hex from
     * 0x7f08004b. The short and the fully qualified annotation name the same imported type.
     * ContextCompat.getDrawable(Context, int) is one call that takes these handles.
     */
    public static final class drawable {
        /**
         * 2131230726 is 0x7f080006, entry 6. The drawable base is 0x7f000000 plus 0x080000
         * (524288), which is 2131230720.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131230727;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131230728;
        @DrawableRes
        public static final int abc_btn_check_material = 2131230729;
        /**
         * _000 (entry 10) precedes _015 (entry 11). The suffixes are compared character by
         * character and '0' is lower than '1'.
         */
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
        /**
         * _00001 is entry 17 and _00012 is entry 18. The decision falls at the fourth digit: '0'
         * is lower than '1'.
         */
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
        /**
         * star_black 16dp, 36dp and 48dp take 37 to 39, and star_half takes 40 to 42, because 'b'
         * is lower than 'h'.
         */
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
        /**
         * holo_dark (44) precedes holo_light (45) because 'd' is lower than 'l'.
         */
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
        /**
         * 2131230775 is entry 55 (0x37), and the light variant follows at 56.
         */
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
         * 2131230794 is 0x7f08004a, entry 74, the last drawable written in decimal.
         */
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131230794;
        /**
         * 0x7f08004b is 2131230795, entry 75. material (74) precedes mtrl because 'a' (97) is
         * lower than 't' (116).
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
        
        /**
         * abc_vector_test (88) precedes about_me3x (89) because 'c' of abc is lower than 'o' of
         * abo.
         */
        @android.support.annotation.DrawableRes
        public static final int abc_vector_test = 0x7f080058;
        
        @android.support.annotation.DrawableRes
        public static final int about_me3x = 0x7f080059;
        
        @android.support.annotation.DrawableRes
        public static final int accept_man = 0x7f08005a;
        
        /**
         * Drawable entry 91, while id.add is 0x7f09002e (46). add3x (92) and add_hui3x (93) follow
         * because '3' (51) is lower than '_' (95).
         */
        @android.support.annotation.DrawableRes
        public static final int add = 0x7f08005b;
        
        @android.support.annotation.DrawableRes
        public static final int add3x = 0x7f08005c;
        
        @android.support.annotation.DrawableRes
        public static final int add_hui3x = 0x7f08005d;
        
        @android.support.annotation.DrawableRes
        public static final int add_lan3x = 0x7f08005e;
        
        /**
         * add_member (95) precedes add_member_manage3x (96) by the prefix rule.
         */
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
        
        @android.support.annotation.DrawableRes
        public static final int avd_hide_password = 0x7f080069;
        
        @android.support.annotation.DrawableRes
        public static final int avd_show_password = 0x7f08006a;
        
        /**
         * Drawable entry 107, while id.back is entry 88 of type 0x09. back_black, back_white and
         * backwhite follow at 108 to 110, '_' sorting below 'w'.
         */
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
         * bg1 to bg5 take 113 to 117. Then bg_blue_14dp is 118, before bg_blue_4dp at 119, because
         * '1' (49) is lower than '4' (52).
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
        
        @android.support.annotation.DrawableRes
        public static final int bg_blue_14dp = 0x7f080076;
        
        @android.support.annotation.DrawableRes
        public static final int bg_blue_4dp = 0x7f080077;
        
        @android.support.annotation.DrawableRes
        public static final int bg_blue_6dp = 0x7f080078;
        
        /**
         * bg_btn_calendar (121) and its four longer forms run to bg_btn_calendar_today_selected at
         * 125.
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
        
        /**
         * The msg_left variant (130) precedes msg_right (131) because 'l' is lower than 'r'.
         */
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
         * Three bg_nav_ pairs, each base name followed by its _pressed form, take 142 to 147.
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
        
        /**
         * First of twelve bg_round_ handles at 149 to 160 (0x095 to 0x0a0).
         */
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
        
        /**
         * blue_left (165) precedes blue_right (166).
         */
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
        
        /**
         * First of eight circle_ handles at 182 to 189 (0x0b6 to 0x0bd).
         */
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
        
        /**
         * crm_lq_no (202) precedes crm_lq_yes (203). crm_text_shape (204) and crm_text_shape_no
         * (205) follow by the prefix rule.
         */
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
        
        /**
         * down (217), down3x (218), down_blue (219): '3' (51) is lower than '_' (95).
         */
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
        
        /**
         * file_disable (226) precedes file_enable (227) because 'd' is lower than 'e'.
         */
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
        
        /**
         * guide_one (237), guide_three (238), guide_two (239): ordered by letters, so the numbered
         * words do not come out in counting order.
         */
        @android.support.annotation.DrawableRes
        public static final int guide_one = 0x7f0800ed;
        
        @android.support.annotation.DrawableRes
        public static final int guide_three = 0x7f0800ee;
        
        @android.support.annotation.DrawableRes
        public static final int guide_two = 0x7f0800ef;
        
        /**
         * Drawable entry 240. id.head_img is entry 358 of type 0x09; the same name in two classes
         * gives two handles.
         */
        @android.support.annotation.DrawableRes
        public static final int head_img = 0x7f0800f0;
        
        /**
         * First of eight ic_arrow_ handles, 241 to 248. Each direction has a base, _disabled,
         * _normal and _pressed form.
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
        
        /**
         * First of 36 img_ drawable handles, 253 to 288 (0x0fd to 0x120).
         */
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
        
        /**
         * img_four3x is 265, img_one3x 272, img_three3x 283 and img_two3x 286. Name order scatters
         * the numbered words among the other img_ names.
         */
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
        
        /**
         * jpg (294) precedes jpg_gray (295) by the prefix rule.
         */
        @android.support.annotation.DrawableRes
        public static final int jpg = 0x7f080126;
        
        @android.support.annotation.DrawableRes
        public static final int jpg_gray = 0x7f080127;
        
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
        
        /**
         * Drawable entry 307. The id and color classes each hold a different line handle.
         */
        @android.support.annotation.DrawableRes
        public static final int line = 0x7f080133;
        
        /**
         * loading1 is 308, then loading10 to loading12 take 309 to 311 and loading2 takes 312,
         * because "10" sorts before "2" character by character. loading9 ends at 319.
         */
        @android.support.annotation.DrawableRes
        public static final int loading1 = 0x7f080134;
        
        @android.support.annotation.DrawableRes
        public static final int loading10 = 0x7f080135;
        
        @android.support.annotation.DrawableRes
        public static final int loading11 = 0x7f080136;
        
        @android.support.annotation.DrawableRes
        public static final int loading12 = 0x7f080137;
        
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
         * Entry 320, after loading9 (319), because '9' (57) is lower than '_' (95).
         */
        @android.support.annotation.DrawableRes
        public static final int loading_animation = 0x7f080140;
        
        @android.support.annotation.DrawableRes
        public static final int loading_gif_poidometer = 0x7f080141;
        
        /**
         * Drawable entry 322, against id.location at 522. location_blue (323) and location_red
         * (324) follow.
         */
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
        
        /**
         * me3x (329) precedes me_no3x (330). message3x (333) and message_no3x (334) repeat the
         * same pattern.
         */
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
         * First of twelve mis_ drawable handles at 335 to 346 (0x14f to 0x15a).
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
        
        /**
         * mis_default_check (341), mis_default_check_s (342), mis_default_error (343): the prefix
         * rule, then 'c' is lower than 'e'.
         */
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
        
        /**
         * next (354), next_follow_time (355), next_gray (356), next_month (357): 'f' < 'g' < 'm'.
         */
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
         * First of six notification_ drawable handles at 364 to 369.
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
         * Entry 369 (0x171), the last drawable, 2131231089 in decimal.
         */
        @android.support.annotation.DrawableRes
        public static final int notification_bg_normal = 0x7f080171;
        
    }
  public static final class color {
    /**
     * Entry 0, 2131099648 in decimal, which is 0x7f000000 plus 0x060000 (393216). The dark variant
     * precedes the light one because 'd' is lower than 'l'.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;

    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 0x7f060002;

    @ColorRes
    public static final int abc_btn_colored_text_material = 0x7f060003;

    @ColorRes
    public static final int abc_color_highlight_material = 0x7f060004;

    @ColorRes
    public static final int abc_hint_foreground_material_dark = 0x7f060005;

    @ColorRes
    public static final int abc_hint_foreground_material_light = 0x7f060006;

    @ColorRes
    public static final int abc_input_method_navigation_guard = 0x7f060007;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060008;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 0x7f060009;

    @ColorRes
    public static final int abc_primary_text_material_dark = 0x7f06000a;

    @ColorRes
    public static final int abc_primary_text_material_light = 0x7f06000b;

    /**
     * abc_search_url_text (12) precedes its _normal (13), _pressed (14) and _selected (15) forms.
     */
    @ColorRes
    public static final int abc_search_url_text = 0x7f06000c;

    @ColorRes
    public static final int abc_search_url_text_normal = 0x7f06000d;

    @ColorRes
    public static final int abc_search_url_text_pressed = 0x7f06000e;

    @ColorRes
    public static final int abc_search_url_text_selected = 0x7f06000f;

    @ColorRes
    public static final int abc_secondary_text_material_dark = 0x7f060010;

    @ColorRes
    public static final int abc_secondary_text_material_light = 0x7f060011;

    @ColorRes
    public static final int abc_tint_btn_checkable = 0x7f060012;

    @ColorRes
    public static final int abc_tint_default = 0x7f060013;

    @ColorRes
    public static final int abc_tint_edittext = 0x7f060014;

    @ColorRes
    public static final int abc_tint_seek_thumb = 0x7f060015;

    @ColorRes
    public static final int abc_tint_spinner = 0x7f060016;

    @ColorRes
    public static final int abc_tint_switch_track = 0x7f060017;

    /**
     * accent_material_dark (24) precedes accent_material_light (25).
     */
    @ColorRes
    public static final int accent_material_dark = 0x7f060018;

    @ColorRes
    public static final int accent_material_light = 0x7f060019;

    /**
     * background_color (26), background_floating_ (27, 28), background_gray (29),
     * background_material_ (30, 31): "col" < "flo" < "gra" < "mat".
     */
    @ColorRes
    public static final int background_color = 0x7f06001a;

    @ColorRes
    public static final int background_floating_material_dark = 0x7f06001b;

    @ColorRes
    public static final int background_floating_material_light = 0x7f06001c;

    @ColorRes
    public static final int background_gray = 0x7f06001d;

    @ColorRes
    public static final int background_material_dark = 0x7f06001e;

    @ColorRes
    public static final int background_material_light = 0x7f06001f;

    /**
     * blue_dark (32) precedes blue_light (33).
     */
    @ColorRes
    public static final int blue_dark = 0x7f060020;

    @ColorRes
    public static final int blue_light = 0x7f060021;

    @ColorRes
    public static final int bottom_action_bar_bg = 0x7f060022;

    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 0x7f060023;

    @ColorRes
    public static final int bright_foreground_disabled_material_light = 0x7f060024;

    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 0x7f060025;

    @ColorRes
    public static final int bright_foreground_inverse_material_light = 0x7f060026;

    @ColorRes
    public static final int bright_foreground_material_dark = 0x7f060027;

    @ColorRes
    public static final int bright_foreground_material_light = 0x7f060028;

    @ColorRes
    public static final int butten_green = 0x7f060029;

    @ColorRes
    public static final int button_material_dark = 0x7f06002a;

    @ColorRes
    public static final int button_material_light = 0x7f06002b;

    /**
     * First of thirteen cal_ color handles at 44 to 56 (0x2c to 0x38).
     */
    @ColorRes
    public static final int cal_blue_dark = 0x7f06002c;

    @ColorRes
    public static final int cal_blue_light = 0x7f06002d;

    @ColorRes
    public static final int cal_color_green = 0x7f06002e;

    @ColorRes
    public static final int cal_color_point_blue = 0x7f06002f;

    @ColorRes
    public static final int cal_color_red = 0x7f060030;

    @ColorRes
    public static final int cal_color_white = 0x7f060031;

    @ColorRes
    public static final int cal_days_title = 0x7f060032;

    @ColorRes
    public static final int cal_line_grey = 0x7f060033;

    @ColorRes
    public static final int cal_stroke = 0x7f060034;

    @ColorRes
    public static final int cal_text_light = 0x7f060035;

    @ColorRes
    public static final int cal_text_normal = 0x7f060036;

    @ColorRes
    public static final int cal_text_super_light = 0x7f060037;

    @ColorRes
    public static final int cal_vertical_line = 0x7f060038;

    @ColorRes
    public static final int cardview_dark_background = 0x7f060039;

    @ColorRes
    public static final int cardview_light_background = 0x7f06003a;

    @ColorRes
    public static final int cardview_shadow_end_color = 0x7f06003b;

    @ColorRes
    public static final int cardview_shadow_start_color = 0x7f06003c;

    @ColorRes
    public static final int check_butten_green = 0x7f06003d;

    /**
     * client_type_A to client_type_C take 62 to 64. colorAccent follows at 65 because "cl" sorts
     * before "co".
     */
    @ColorRes
    public static final int client_type_A = 0x7f06003e;

    @ColorRes
    public static final int client_type_B = 0x7f06003f;

    @ColorRes
    public static final int client_type_C = 0x7f060040;

    /**
     * colorAccent (65), colorPrimary (66), colorPrimaryDark (67), color_bg (68): 'A' < 'P' < '_'.
     */
    @ColorRes
    public static final int colorAccent = 0x7f060041;

    @ColorRes
    public static final int colorPrimary = 0x7f060042;

    @ColorRes
    public static final int colorPrimaryDark = 0x7f060043;

    @ColorRes
    public static final int color_bg = 0x7f060044;

    @ColorRes
    public static final int color_desc = 0x7f060045;

    @ColorRes
    public static final int color_gold = 0x7f060046;

    @ColorRes
    public static final int color_item_bg = 0x7f060047;

    @ColorRes
    public static final int color_result = 0x7f060048;

    @ColorRes
    public static final int color_text_unselected = 0x7f060049;

    @ColorRes
    public static final int color_unit = 0x7f06004a;

    /**
     * First of eleven design_ color handles at 75 to 85.
     */
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 0x7f06004b;

    @ColorRes
    public static final int design_error = 0x7f06004c;

    @ColorRes
    public static final int design_fab_shadow_end_color = 0x7f06004d;

    @ColorRes
    public static final int design_fab_shadow_mid_color = 0x7f06004e;

    @ColorRes
    public static final int design_fab_shadow_start_color = 0x7f06004f;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 0x7f060050;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 0x7f060051;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 0x7f060052;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 0x7f060053;

    @ColorRes
    public static final int design_snackbar_background_color = 0x7f060054;

    @ColorRes
    public static final int design_tint_password_toggle = 0x7f060055;

    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 0x7f060056;

    @ColorRes
    public static final int dim_foreground_disabled_material_light = 0x7f060057;

    @ColorRes
    public static final int dim_foreground_material_dark = 0x7f060058;

    @ColorRes
    public static final int dim_foreground_material_light = 0x7f060059;

    @ColorRes
    public static final int edit_crm_target_money = 0x7f06005a;

    @ColorRes
    public static final int error_color_material = 0x7f06005b;

    @ColorRes
    public static final int face_to_face_visit = 0x7f06005c;

    @ColorRes
    public static final int foreground_material_dark = 0x7f06005d;

    @ColorRes
    public static final int foreground_material_light = 0x7f06005e;

    @ColorRes
    public static final int gray_background = 0x7f06005f;

    @ColorRes
    public static final int highlighted_text_material_dark = 0x7f060060;

    @ColorRes
    public static final int highlighted_text_material_light = 0x7f060061;

    /**
     * Color entry 98, and line_color follows at 99. id.line and drawable.line are different
     * handles.
     */
    @ColorRes
    public static final int line = 0x7f060062;

    @ColorRes
    public static final int line_color = 0x7f060063;

    /**
     * make_deal_money (100) precedes make_deal_rate (101).
     */
    @ColorRes
    public static final int make_deal_money = 0x7f060064;

    @ColorRes
    public static final int make_deal_rate = 0x7f060065;

    @ColorRes
    public static final int mask_layer_color = 0x7f060066;

    @ColorRes
    public static final int material_blue_grey_800 = 0x7f060067;

    @ColorRes
    public static final int material_blue_grey_900 = 0x7f060068;

    @ColorRes
    public static final int material_blue_grey_950 = 0x7f060069;

    @ColorRes
    public static final int material_deep_teal_200 = 0x7f06006a;

    @ColorRes
    public static final int material_deep_teal_500 = 0x7f06006b;

    /**
     * material_grey_100 is 108, 300 is 109 and 50 is 110, ahead of 600 (111). Compared by
     * character, "50" falls between "300" and "600".
     */
    @ColorRes
    public static final int material_grey_100 = 0x7f06006c;

    @ColorRes
    public static final int material_grey_300 = 0x7f06006d;

    @ColorRes
    public static final int material_grey_50 = 0x7f06006e;

    @ColorRes
    public static final int material_grey_600 = 0x7f06006f;

    @ColorRes
    public static final int material_grey_800 = 0x7f060070;

    @ColorRes
    public static final int material_grey_850 = 0x7f060071;

    @ColorRes
    public static final int material_grey_900 = 0x7f060072;

    @ColorRes
    public static final int mis_actionbar_color = 0x7f060073;

    @ColorRes
    public static final int mis_default_text_color = 0x7f060074;

    @ColorRes
    public static final int mis_folder_text_color = 0x7f060075;

    /**
     * new_client_a to new_client_c take 118 to 120. These lowercase suffixes name separate
     * constants from client_type_A to C at 62 to 64.
     */
    @ColorRes
    public static final int new_client_a = 0x7f060076;

    @ColorRes
    public static final int new_client_b = 0x7f060077;

    @ColorRes
    public static final int new_client_c = 0x7f060078;

    @ColorRes
    public static final int no_check = 0x7f060079;

    @ColorRes
    public static final int notification_action_color_filter = 0x7f06007a;

    @ColorRes
    public static final int notification_icon_bg_color = 0x7f06007b;

    @ColorRes
    public static final int notification_material_background_media_default_color = 0x7f06007c;

    @ColorRes
    public static final int phone_visit = 0x7f06007d;

    @ColorRes
    public static final int primary_dark_material_dark = 0x7f06007e;

    @ColorRes
    public static final int primary_dark_material_light = 0x7f06007f;

    @ColorRes
    public static final int primary_material_dark = 0x7f060080;

    @ColorRes
    public static final int primary_material_light = 0x7f060081;

    @ColorRes
    public static final int primary_text_default_material_dark = 0x7f060082;

    @ColorRes
    public static final int primary_text_default_material_light = 0x7f060083;

    @ColorRes
    public static final int primary_text_disabled_material_dark = 0x7f060084;

    @ColorRes
    public static final int primary_text_disabled_material_light = 0x7f060085;

    /**
     * priority_normal (134), priority_un_set (135), priority_urgency (136), priority_very_urgency
     * (137): "un_" sorts before "urg".
     */
    @ColorRes
    public static final int priority_normal = 0x7f060086;

    @ColorRes
    public static final int priority_un_set = 0x7f060087;

    @ColorRes
    public static final int priority_urgency = 0x7f060088;

    @ColorRes
    public static final int priority_very_urgency = 0x7f060089;

    /**
     * pro_type_counselor (138), pro_type_lawsuit (139), pro_type_normal (140), in the order c, l,
     * n.
     */
    @ColorRes
    public static final int pro_type_counselor = 0x7f06008a;

    @ColorRes
    public static final int pro_type_lawsuit = 0x7f06008b;

    @ColorRes
    public static final int pro_type_normal = 0x7f06008c;

    @ColorRes
    public static final int recycler_swipe_color_loading_color1 = 0x7f06008d;

    @ColorRes
    public static final int recycler_swipe_color_loading_color2 = 0x7f06008e;

    @ColorRes
    public static final int recycler_swipe_color_loading_color3 = 0x7f06008f;

    @ColorRes
    public static final int recycler_swipe_color_text_gray = 0x7f060090;

    @ColorRes
    public static final int ripple_material_dark = 0x7f060091;

    @ColorRes
    public static final int ripple_material_light = 0x7f060092;

    /**
     * round_progress_background_color (147) precedes round_progress_front_color (148).
     */
    @ColorRes
    public static final int round_progress_background_color = 0x7f060093;

    @ColorRes
    public static final int round_progress_front_color = 0x7f060094;

    @ColorRes
    public static final int secondary_text_default_material_dark = 0x7f060095;

    @ColorRes
    public static final int secondary_text_default_material_light = 0x7f060096;

    @ColorRes
    public static final int secondary_text_disabled_material_dark = 0x7f060097;

    @ColorRes
    public static final int secondary_text_disabled_material_light = 0x7f060098;

    @ColorRes
    public static final int stroke = 0x7f060099;

    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 0x7f06009a;

    @ColorRes
    public static final int switch_thumb_disabled_material_light = 0x7f06009b;

    @ColorRes
    public static final int switch_thumb_material_dark = 0x7f06009c;

    @ColorRes
    public static final int switch_thumb_material_light = 0x7f06009d;

    @ColorRes
    public static final int switch_thumb_normal_material_dark = 0x7f06009e;

    @ColorRes
    public static final int switch_thumb_normal_material_light = 0x7f06009f;

    /**
     * First of five task_ color handles at 160 to 164.
     */
    @ColorRes
    public static final int task_deadline = 0x7f0600a0;

    @ColorRes
    public static final int task_finished = 0x7f0600a1;

    @ColorRes
    public static final int task_overdue = 0x7f0600a2;

    @ColorRes
    public static final int task_point = 0x7f0600a3;

    @ColorRes
    public static final int task_time_state = 0x7f0600a4;

    /**
     * text_calendar (165), _out_month (166), _week (167), _week_out_month (168): the prefix rule,
     * then 'o' < 'w'.
     */
    @ColorRes
    public static final int text_calendar = 0x7f0600a5;

    @ColorRes
    public static final int text_calendar_out_month = 0x7f0600a6;

    @ColorRes
    public static final int text_calendar_week = 0x7f0600a7;

    @ColorRes
    public static final int text_calendar_week_out_month = 0x7f0600a8;

    /**
     * First of seven text_color handles at 169 to 175. text_light follows at 176.
     */
    @ColorRes
    public static final int text_color = 0x7f0600a9;

    @ColorRes
    public static final int text_color_gray = 0x7f0600aa;

    @ColorRes
    public static final int text_color_main = 0x7f0600ab;

    @ColorRes
    public static final int text_color_night = 0x7f0600ac;

    @ColorRes
    public static final int text_color_no = 0x7f0600ad;

    @ColorRes
    public static final int text_color_primary = 0x7f0600ae;

    @ColorRes
    public static final int text_color_six = 0x7f0600af;

    @ColorRes
    public static final int text_light = 0x7f0600b0;

    @ColorRes
    public static final int text_normal = 0x7f0600b1;

    @ColorRes
    public static final int text_super_light = 0x7f0600b2;

    /**
     * title1 (179) precedes title2 (180).
     */
    @ColorRes
    public static final int title1 = 0x7f0600b3;

    @ColorRes
    public static final int title2 = 0x7f0600b4;

    @ColorRes
    public static final int tooltip_background_dark = 0x7f0600b5;

    @ColorRes
    public static final int tooltip_background_light = 0x7f0600b6;

    @ColorRes
    public static final int transparent = 0x7f0600b7;

    /**
     * Entry 184 (0xb8), the last color, 2131099832 in decimal.
     */
    @ColorRes
    public static final int white = 0x7f0600b8;
  }

  /**
   * Boolean handles with type byte 0x05, five fields at entries 0 to 4. Resources.getBoolean(int)
   * reads the flag. The field is a nonzero int, so it must not be tested as if it were the flag
   * itself.
   */
  public static final class bool {
    /**
     * Entry 0, which is 2131034112 in decimal (0x7f000000 plus 0x050000).
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 0x7f050001;

    /**
     * actionMenuItemAllCaps (2), closeDialogWhenTouchOutside (3),
     * showMenuShortcutsWhenKeyboardPresent (4): 'a' < 'c' < 's'.
     */
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;

    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050003;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050004;
  }

  /**
   * Theme attribute handles with type byte 0x04, 95 fields at entries 0x00 to 0x5e. They are
   * resolved against a theme, for example through Resources.Theme.resolveAttribute(int,
   * TypedValue, boolean), rather than read directly.
   */
  public static final class attr {
    /**
     * Entry 0, which is 2130968576 in decimal (0x7f000000 plus 0x040000).
     */
    @AttrRes
    public static final int actionBarDivider = 0x7f040000;

    @AttrRes
    public static final int actionBarItemBackground = 0x7f040001;

    @AttrRes
    public static final int actionBarPopupTheme = 0x7f040002;

    @AttrRes
    public static final int actionBarSize = 0x7f040003;

    /**
     * actionBarSplitStyle (4) precedes actionBarStyle (5) because 'p' (112) is lower than 't'
     * (116).
     */
    @AttrRes
    public static final int actionBarSplitStyle = 0x7f040004;

    @AttrRes
    public static final int actionBarStyle = 0x7f040005;

    @AttrRes
    public static final int actionBarTabBarStyle = 0x7f040006;

    @AttrRes
    public static final int actionBarTabStyle = 0x7f040007;

    @AttrRes
    public static final int actionBarTabTextStyle = 0x7f040008;

    @AttrRes
    public static final int actionBarTheme = 0x7f040009;

    @AttrRes
    public static final int actionBarWidgetTheme = 0x7f04000a;

    @AttrRes
    public static final int actionButtonStyle = 0x7f04000b;

    @AttrRes
    public static final int actionDropDownStyle = 0x7f04000c;

    /**
     * actionLayout (13) follows actionDropDownStyle (12) and precedes actionMenuTextAppearance
     * (14), in the order D, L, M.
     */
    @AttrRes
    public static final int actionLayout = 0x7f04000d;

    @AttrRes
    public static final int actionMenuTextAppearance = 0x7f04000e;

    @AttrRes
    public static final int actionMenuTextColor = 0x7f04000f;

    /**
     * First of thirteen actionMode handles at 16 to 28 (0x10 to 0x1c).
     */
    @AttrRes
    public static final int actionModeBackground = 0x7f040010;

    @AttrRes
    public static final int actionModeCloseButtonStyle = 0x7f040011;

    @AttrRes
    public static final int actionModeCloseDrawable = 0x7f040012;

    @AttrRes
    public static final int actionModeCopyDrawable = 0x7f040013;

    @AttrRes
    public static final int actionModeCutDrawable = 0x7f040014;

    @AttrRes
    public static final int actionModeFindDrawable = 0x7f040015;

    @AttrRes
    public static final int actionModePasteDrawable = 0x7f040016;

    @AttrRes
    public static final int actionModePopupWindowStyle = 0x7f040017;

    @AttrRes
    public static final int actionModeSelectAllDrawable = 0x7f040018;

    @AttrRes
    public static final int actionModeShareDrawable = 0x7f040019;

    @AttrRes
    public static final int actionModeSplitBackground = 0x7f04001a;

    @AttrRes
    public static final int actionModeStyle = 0x7f04001b;

    @AttrRes
    public static final int actionModeWebSearchDrawable = 0x7f04001c;

    @AttrRes
    public static final int actionOverflowButtonStyle = 0x7f04001d;

    @AttrRes
    public static final int actionOverflowMenuStyle = 0x7f04001e;

    /**
     * actionProviderClass (31) precedes actionViewClass (32) because 'P' is lower than 'V'.
     */
    @AttrRes
    public static final int actionProviderClass = 0x7f04001f;

    @AttrRes
    public static final int actionViewClass = 0x7f040020;

    @AttrRes
    public static final int activityChooserViewStyle = 0x7f040021;

    @AttrRes
    public static final int alertDialogButtonGroupStyle = 0x7f040022;

    @AttrRes
    public static final int alertDialogCenterButtons = 0x7f040023;

    @AttrRes
    public static final int alertDialogStyle = 0x7f040024;

    @AttrRes
    public static final int alertDialogTheme = 0x7f040025;

    /**
     * alignContent (38), alignItems (39), alignmentMode (40): 'I' (73) is lower than 'm' (109).
     */
    @AttrRes
    public static final int alignContent = 0x7f040026;

    @AttrRes
    public static final int alignItems = 0x7f040027;

    @AttrRes
    public static final int alignmentMode = 0x7f040028;

    @AttrRes
    public static final int allowStacking = 0x7f040029;

    /**
     * alpha (42) precedes alphabeticModifiers (43) by the prefix rule.
     */
    @AttrRes
    public static final int alpha = 0x7f04002a;

    @AttrRes
    public static final int alphabeticModifiers = 0x7f04002b;

    @AttrRes
    public static final int arrowHeadLength = 0x7f04002c;

    @AttrRes
    public static final int arrowShaftLength = 0x7f04002d;

    @AttrRes
    public static final int autoCompleteTextViewStyle = 0x7f04002e;

    /**
     * autoSizeMaxTextSize (47) precedes autoSizeMinTextSize (48) because 'a' is lower than 'i'.
     * Preset, Step and TextType follow at 49 to 51.
     */
    @AttrRes
    public static final int autoSizeMaxTextSize = 0x7f04002f;

    @AttrRes
    public static final int autoSizeMinTextSize = 0x7f040030;

    @AttrRes
    public static final int autoSizePresetSizes = 0x7f040031;

    @AttrRes
    public static final int autoSizeStepGranularity = 0x7f040032;

    @AttrRes
    public static final int autoSizeTextType = 0x7f040033;

    /**
     * backColor (52) precedes background (53) because 'C' (67) is lower than 'g' (103).
     */
    @AttrRes
    public static final int backColor = 0x7f040034;

    @AttrRes
    public static final int background = 0x7f040035;

    @AttrRes
    public static final int backgroundSplit = 0x7f040036;

    @AttrRes
    public static final int backgroundStacked = 0x7f040037;

    @AttrRes
    public static final int backgroundTint = 0x7f040038;

    @AttrRes
    public static final int backgroundTintMode = 0x7f040039;

    @AttrRes
    public static final int barBorderWidth = 0x7f04003a;

    @AttrRes
    public static final int barLength = 0x7f04003b;

    /**
     * First of five behavior_ handles at 60 to 64.
     */
    @AttrRes
    public static final int behavior_autoHide = 0x7f04003c;

    @AttrRes
    public static final int behavior_hideable = 0x7f04003d;

    @AttrRes
    public static final int behavior_overlapTop = 0x7f04003e;

    @AttrRes
    public static final int behavior_peekHeight = 0x7f04003f;

    @AttrRes
    public static final int behavior_skipCollapsed = 0x7f040040;

    /**
     * borderColor (65), borderWidth (66), borderlessButtonStyle (67): 'C' < 'W' < 'l'.
     */
    @AttrRes
    public static final int borderColor = 0x7f040041;

    @AttrRes
    public static final int borderWidth = 0x7f040042;

    @AttrRes
    public static final int borderlessButtonStyle = 0x7f040043;

    @AttrRes
    public static final int bottomEdgeColor = 0x7f040044;

    @AttrRes
    public static final int bottomSheetDialogTheme = 0x7f040045;

    @AttrRes
    public static final int bottomSheetStyle = 0x7f040046;

    /**
     * buttonBarButtonStyle (71) opens the buttonBar group, which ends with buttonBarStyle (75).
     * buttonGravity (76) comes next.
     */
    @AttrRes
    public static final int buttonBarButtonStyle = 0x7f040047;

    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 0x7f040048;

    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 0x7f040049;

    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 0x7f04004a;

    @AttrRes
    public static final int buttonBarStyle = 0x7f04004b;

    @AttrRes
    public static final int buttonGravity = 0x7f04004c;

    @AttrRes
    public static final int buttonPanelSideLayout = 0x7f04004d;

    @AttrRes
    public static final int buttonStyle = 0x7f04004e;

    @AttrRes
    public static final int buttonStyleSmall = 0x7f04004f;

    @AttrRes
    public static final int buttonTint = 0x7f040050;

    @AttrRes
    public static final int buttonTintMode = 0x7f040051;

    @AttrRes
    public static final int calendarViewStyle = 0x7f040052;

    /**
     * First of six card attribute handles at 83 to 88.
     */
    @AttrRes
    public static final int cardBackgroundColor = 0x7f040053;

    @AttrRes
    public static final int cardCornerRadius = 0x7f040054;

    @AttrRes
    public static final int cardElevation = 0x7f040055;

    @AttrRes
    public static final int cardMaxElevation = 0x7f040056;

    @AttrRes
    public static final int cardPreventCornerOverlap = 0x7f040057;

    @AttrRes
    public static final int cardUseCompatPadding = 0x7f040058;

    @AttrRes
    public static final int checkboxStyle = 0x7f040059;

    @AttrRes
    public static final int checkedTextViewStyle = 0x7f04005a;

    /**
     * First of four civ_ handles at 91 to 94. civ_fill_color is the last attribute, 0x7f04005e,
     * which is 2130968670 in decimal.
     */
    @AttrRes
    public static final int civ_border_color = 0x7f04005b;

    @AttrRes
    public static final int civ_border_overlay = 0x7f04005c;

    @AttrRes
    public static final int civ_border_width = 0x7f04005d;

    @AttrRes
    public static final int civ_fill_color = 0x7f04005e;
  }
}
