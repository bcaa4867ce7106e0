package com.fenriria.lawyeroa;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Every field in this class is a static final int with a literal value, so javac copies the number
 * into each class that reads it. If a value here changes, code compiled against the old number
 * keeps using it until that code is recompiled. Because the fields are compile-time constants,
 * they can also be used as annotation arguments and as switch case labels, which a non-final field
 * could not.
 */
public final class R2 {
  /**
   * Color resource IDs. Every value shares the upper half 0x7f06, and the lower half counts up by
   * one per entry, from 0x0000 to 0x00b8. That gives 185 entries (0xb8 + 1) with no gaps and no
   * repeats. The other two classes use 0x7f05 and 0x7f04, so an ID from one class never equals an
   * ID from another.
   */
  public static final class color {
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

    @ColorRes
    public static final int accent_material_dark = 0x7f060018;

    @ColorRes
    public static final int accent_material_light = 0x7f060019;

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

    /**
     * The name is used exactly as it stands. Any code that reads this constant refers to it by
     * this spelling, so renaming it means changing every reader too.
     */
    @ColorRes
    public static final int butten_green = 0x7f060029;

    @ColorRes
    public static final int button_material_dark = 0x7f06002a;

    @ColorRes
    public static final int button_material_light = 0x7f06002b;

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

    @ColorRes
    public static final int client_type_A = 0x7f06003e;

    @ColorRes
    public static final int client_type_B = 0x7f06003f;

    @ColorRes
    public static final int client_type_C = 0x7f060040;

    /**
     * Names are ordered by raw character code, not case-insensitively. "colorAccent" follows
     * "client_type_C" because 'o' sorts after 'l'.
     */
    @ColorRes
    public static final int colorAccent = 0x7f060041;

    @ColorRes
    public static final int colorPrimary = 0x7f060042;

    @ColorRes
    public static final int colorPrimaryDark = 0x7f060043;

    /**
     * "color_bg" comes after "colorPrimaryDark" because uppercase 'P' (0x50) sorts before '_'
     * (0x5f). The ID sequence continues unbroken: 0x7f060043, then 0x7f060044.
     */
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
     * A name sorts before any longer name that starts with it. So "line" gets 0x7f060062 and
     * "line_color" gets the next value, 0x7f060063.
     */
    @ColorRes
    public static final int line = 0x7f060062;

    @ColorRes
    public static final int line_color = 0x7f060063;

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

    @ColorRes
    public static final int material_grey_100 = 0x7f06006c;

    @ColorRes
    public static final int material_grey_300 = 0x7f06006d;

    /**
     * Ordering compares characters, not numbers. "material_grey_50" (0x7f06006e) falls between
     * "_300" and "_600" because '5' sorts after '3' and before '6'.
     */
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

    @ColorRes
    public static final int priority_normal = 0x7f060086;

    @ColorRes
    public static final int priority_un_set = 0x7f060087;

    @ColorRes
    public static final int priority_urgency = 0x7f060088;

    @ColorRes
    public static final int priority_very_urgency = 0x7f060089;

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

    @ColorRes
    public static final int text_calendar = 0x7f0600a5;

    @ColorRes
    public static final int text_calendar_out_month = 0x7f0600a6;

    @ColorRes
    public static final int text_calendar_week = 0x7f0600a7;

    @ColorRes
    public static final int text_calendar_week_out_month = 0x7f0600a8;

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
     * This is the highest color value. Each entry's position in the name order matches its place
     * in the number sequence, so a name's value can be checked by counting entries from
     * 0x7f060000.
     */
    @ColorRes
    public static final int white = 0x7f0600b8;
  }

  /**
   * Boolean resource IDs. There are five entries, 0x7f050000 through 0x7f050004. Each int
   * identifies a boolean resource and is not the boolean itself. The true or false value has to be
   * fetched from Resources with this ID, for example through getBoolean.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 0x7f050001;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;

    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050003;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050004;
  }

  /**
   * Theme attribute IDs. There are 95 entries, 0x7f040000 through 0x7f04005e. An attribute ID
   * names a slot whose value is supplied by the current theme or style. Code uses it to look a
   * value up, through Theme.resolveAttribute or obtainStyledAttributes, rather than passing it
   * directly where a color or boolean resource ID is expected.
   */
  public static final class attr {
    @AttrRes
    public static final int actionBarDivider = 0x7f040000;

    @AttrRes
    public static final int actionBarItemBackground = 0x7f040001;

    @AttrRes
    public static final int actionBarPopupTheme = 0x7f040002;

    @AttrRes
    public static final int actionBarSize = 0x7f040003;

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

    @AttrRes
    public static final int actionLayout = 0x7f04000d;

    @AttrRes
    public static final int actionMenuTextAppearance = 0x7f04000e;

    @AttrRes
    public static final int actionMenuTextColor = 0x7f04000f;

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

    @AttrRes
    public static final int alignContent = 0x7f040026;

    @AttrRes
    public static final int alignItems = 0x7f040027;

    @AttrRes
    public static final int alignmentMode = 0x7f040028;

    @AttrRes
    public static final int allowStacking = 0x7f040029;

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

    @AttrRes
    public static final int backColor = 0x7f040034;

    /**
     * "background" (0x7f040035) sorts after "backColor" (0x7f040034) because uppercase 'C' (0x43)
     * comes before lowercase 'g' (0x67). The same character-code rule applies in all three
     * classes.
     */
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

    @AttrRes
    public static final int civ_border_color = 0x7f04005b;

    @AttrRes
    public static final int civ_border_overlay = 0x7f04005c;

    @AttrRes
    public static final int civ_border_width = 0x7f04005d;

    /**
     * This is the highest attribute value. Together with the two classes above, it shows each
     * nested class filling a contiguous block that starts at zero in its lower 16 bits.
     */
    @AttrRes
    public static final int civ_fill_color = 0x7f04005e;
  }
}
