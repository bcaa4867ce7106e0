package com.fenriria.lawyeroa;

import android.support.annotation.IdRes;

/**
 * Holds view id constants as public static final ints, so each one is a compile-time constant that
 * javac copies into every class that reads it. Changing a value here does not reach callers that
 * were compiled earlier until they are rebuilt, and until then they look up whatever view now
 * carries the old number.
 */
public final class R2 {

  /**
   * Each value follows the Android resource id layout 0xPPTTEEEE: one package byte, one type byte,
   * then a 16-bit entry index. Every field in this block starts with 0x7f09, so all of them share
   * one package and one resource type, and only the low 16 bits tell them apart.
   */
  public static final class id {

    /**
     * For example, 0x7f0900bc splits into package 0x7f, type 0x09 and entry 0x00bc, which is 188.
     * The entries run without gaps, each one more than the field above it, up to 0x0215 for mail.
     * The block therefore spans 0x0215 - 0x00bc + 1 = 533 - 188 + 1 = 346 ids, one for each field.
     */
    @IdRes public static final int content = 0x7f0900bc;

    @IdRes public static final int contentPanel = 0x7f0900bd;

    @IdRes public static final int coordinator = 0x7f0900be;

    @IdRes public static final int countSummary = 0x7f0900bf;

    @IdRes public static final int courtInfo = 0x7f0900c0;

    @IdRes public static final int courtInfoDivider = 0x7f0900c1;

    @IdRes public static final int cover = 0x7f0900c2;

    @IdRes public static final int custom = 0x7f0900c3;

    @IdRes public static final int customPanel = 0x7f0900c4;

    @IdRes public static final int customer = 0x7f0900c5;

    @IdRes public static final int customerLabel = 0x7f0900c6;

    @IdRes public static final int customerLayout = 0x7f0900c7;

    @IdRes public static final int dateDot = 0x7f0900c8;

    @IdRes public static final int dateLine = 0x7f0900c9;

    @IdRes public static final int dateTxt = 0x7f0900ca;

    /**
     * day_pv sorts before days because '_' (0x5F) comes before lowercase letters in character-code
     * order. For the same reason, edt_address follows edt9 and edtext_name follows edt_zhiwei.
     */
    @IdRes public static final int day_pv = 0x7f0900cb;

    @IdRes public static final int days = 0x7f0900cc;

    @IdRes public static final int decode = 0x7f0900cd;

    @IdRes public static final int decode_failed = 0x7f0900ce;

    @IdRes public static final int decode_succeeded = 0x7f0900cf;

    @IdRes public static final int decor_content_parent = 0x7f0900d0;

    @IdRes public static final int default_activity_button = 0x7f0900d1;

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

    @IdRes public static final int disableHome = 0x7f0900df;

    @IdRes public static final int divider = 0x7f0900e0;

    @IdRes public static final int dividerBottom = 0x7f0900e1;

    @IdRes public static final int doWhat = 0x7f0900e2;

    @IdRes public static final int downArrow = 0x7f0900e3;

    @IdRes public static final int downProgress = 0x7f0900e4;

    @IdRes public static final int download = 0x7f0900e5;

    @IdRes public static final int downloadLayout = 0x7f0900e6;

    @IdRes public static final int ed_phone = 0x7f0900e7;

    @IdRes public static final int edit = 0x7f0900e8;

    @IdRes public static final int editPromotion = 0x7f0900e9;

    @IdRes public static final int editTargetBtn = 0x7f0900ea;

    @IdRes public static final int edit_query = 0x7f0900eb;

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

    @IdRes public static final int edt_address = 0x7f0900f6;

    @IdRes public static final int edt_anhao = 0x7f0900f7;

    @IdRes public static final int edt_beizhu = 0x7f0900f8;

    @IdRes public static final int edt_content = 0x7f0900f9;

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

    @IdRes public static final int edt_phone = 0x7f090107;

    @IdRes public static final int edt_title = 0x7f090108;

    @IdRes public static final int edt_wechat = 0x7f090109;

    @IdRes public static final int edt_zhiwei = 0x7f09010a;

    @IdRes public static final int edtext_name = 0x7f09010b;

    @IdRes public static final int edtext_person = 0x7f09010c;

    @IdRes public static final int edtext_phone = 0x7f09010d;

    @IdRes public static final int edtext_proname = 0x7f09010e;

    @IdRes public static final int email = 0x7f09010f;

    @IdRes public static final int end = 0x7f090110;

    @IdRes public static final int end_padder = 0x7f090111;

    @IdRes public static final int enterAlways = 0x7f090112;

    @IdRes public static final int enterAlwaysCollapsed = 0x7f090113;

    @IdRes public static final int et_search = 0x7f090114;

    @IdRes public static final int everPassword = 0x7f090115;

    @IdRes public static final int everPwdVisible = 0x7f090116;

    @IdRes public static final int executorIco = 0x7f090117;

    @IdRes public static final int executorName = 0x7f090118;

    @IdRes public static final int executorTxt = 0x7f090119;

    @IdRes public static final int exitUntilCollapsed = 0x7f09011a;

    @IdRes public static final int expQues = 0x7f09011b;

    @IdRes public static final int expQuesIco = 0x7f09011c;

    @IdRes public static final int expandIco = 0x7f09011d;

    @IdRes public static final int expandLayout = 0x7f09011e;

    @IdRes public static final int expand_activities_button = 0x7f09011f;

    @IdRes public static final int expanded_menu = 0x7f090120;

    @IdRes public static final int faguan = 0x7f090121;

    @IdRes public static final int failAudit = 0x7f090122;

    @IdRes public static final int failAuditButton = 0x7f090123;

    @IdRes public static final int fating = 0x7f090124;

    @IdRes public static final int fayuan_name = 0x7f090125;

    @IdRes public static final int feedback = 0x7f090126;

    @IdRes public static final int feisu_dianfang = 0x7f090127;

    @IdRes public static final int feisu_genjin = 0x7f090128;

    @IdRes public static final int feisu_linqu = 0x7f090129;

    @IdRes public static final int feisu_mianfang = 0x7f09012a;

    @IdRes public static final int feisu_qianyue = 0x7f09012b;

    @IdRes public static final int feisu_zhanbi = 0x7f09012c;

    @IdRes public static final int fileList = 0x7f09012d;

    @IdRes public static final int fileName = 0x7f09012e;

    @IdRes public static final int fileOpt = 0x7f09012f;

    @IdRes public static final int fileSize = 0x7f090130;

    @IdRes public static final int fileTypeIco = 0x7f090131;

    @IdRes public static final int fileVisiblity = 0x7f090132;

    @IdRes public static final int filesList = 0x7f090133;

    @IdRes public static final int fill = 0x7f090134;

    @IdRes public static final int fill_horizontal = 0x7f090135;

    @IdRes public static final int fill_vertical = 0x7f090136;

    @IdRes public static final int filtrateLayout = 0x7f090137;

    @IdRes public static final int finishCheckIco = 0x7f090138;

    @IdRes public static final int finishedNum = 0x7f090139;

    @IdRes public static final int five = 0x7f09013a;

    @IdRes public static final int five_image = 0x7f09013b;

    @IdRes public static final int five_text = 0x7f09013c;

    @IdRes public static final int fixed = 0x7f09013d;

    @IdRes public static final int flashlightIco = 0x7f09013e;

    @IdRes public static final int flashlightTxt = 0x7f09013f;

    @IdRes public static final int flex_end = 0x7f090140;

    @IdRes public static final int flex_start = 0x7f090141;

    @IdRes public static final int followManIco = 0x7f090142;

    @IdRes public static final int followManLayout = 0x7f090143;

    @IdRes public static final int followManTxt = 0x7f090144;

    @IdRes public static final int followNumTotal = 0x7f090145;

    @IdRes public static final int followTypeIco = 0x7f090146;

    @IdRes public static final int followTypeLayout = 0x7f090147;

    @IdRes public static final int followTypeTxt = 0x7f090148;

    @IdRes public static final int follow_name = 0x7f090149;

    @IdRes public static final int footer = 0x7f09014a;

    @IdRes public static final int forever = 0x7f09014b;

    @IdRes public static final int four = 0x7f09014c;

    @IdRes public static final int four_image = 0x7f09014d;

    @IdRes public static final int four_text = 0x7f09014e;

    @IdRes public static final int fragmentContainer = 0x7f09014f;

    @IdRes public static final int fullWebView = 0x7f090150;

    @IdRes public static final int funcTips = 0x7f090151;

    @IdRes public static final int funcTipsIco = 0x7f090152;

    @IdRes public static final int getCode = 0x7f090153;

    @IdRes public static final int ghost_view = 0x7f090154;

    @IdRes public static final int glide_tag = 0x7f090155;

    @IdRes public static final int grid = 0x7f090156;

    @IdRes public static final int gridview = 0x7f090157;

    @IdRes public static final int gridview1 = 0x7f090158;

    @IdRes public static final int gridview2 = 0x7f090159;

    @IdRes public static final int gridview3 = 0x7f09015a;

    @IdRes public static final int gridviews = 0x7f09015b;

    @IdRes public static final int guideline = 0x7f09015c;

    @IdRes public static final int guideline2 = 0x7f09015d;

    @IdRes public static final int guideline3 = 0x7f09015e;

    @IdRes public static final int guideline5 = 0x7f09015f;

    @IdRes public static final int gv_months = 0x7f090160;

    @IdRes public static final int handleLawyerIco = 0x7f090161;

    @IdRes public static final int handleLawyerTxt = 0x7f090162;

    @IdRes public static final int headIco = 0x7f090163;

    @IdRes public static final int headImg = 0x7f090164;

    @IdRes public static final int headTxt = 0x7f090165;

    /**
     * head_img, headImg, headIco and headTxt are four separate fields with four separate values.
     * Underscores and letter case are part of the name, so choosing the wrong spelling reaches a
     * different view or none at all.
     */
    @IdRes public static final int head_img = 0x7f090166;

    @IdRes public static final int header = 0x7f090167;

    @IdRes public static final int hint = 0x7f090168;

    @IdRes public static final int home = 0x7f090169;

    @IdRes public static final int homeAsUp = 0x7f09016a;

    @IdRes public static final int horizontal = 0x7f09016b;

    @IdRes public static final int hour_pv = 0x7f09016c;

    @IdRes public static final int hour_text = 0x7f09016d;

    /**
     * i1 is listed only by name and value, 0x7f09016e. Nothing here says which view uses it.
     */
    @IdRes public static final int i1 = 0x7f09016e;

    @IdRes public static final int ico = 0x7f09016f;

    @IdRes public static final int icoBef = 0x7f090170;

    @IdRes public static final int icoCancel = 0x7f090171;

    @IdRes public static final int icoVertical = 0x7f090172;

    @IdRes public static final int icon = 0x7f090173;

    @IdRes public static final int icon_group = 0x7f090174;

    @IdRes public static final int idAuthBackground = 0x7f090175;

    @IdRes public static final int ifRoom = 0x7f090176;

    @IdRes public static final int ignoreTask = 0x7f090177;

    @IdRes public static final int image = 0x7f090178;

    @IdRes public static final int imageView2 = 0x7f090179;

    @IdRes public static final int imageView3 = 0x7f09017a;

    @IdRes public static final int imageView4 = 0x7f09017b;

    @IdRes public static final int image_grid = 0x7f09017c;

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

    @IdRes public static final int img_add = 0x7f090189;

    @IdRes public static final int img_address = 0x7f09018a;

    @IdRes public static final int img_avater = 0x7f09018b;

    /**
     * img_back here and iv_back further down are distinct ids, 0x7f09018c and 0x7f0901ba. Code
     * that finds one of them will not find a view declared with the other.
     */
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

    @IdRes public static final int imgs = 0x7f0901a6;

    @IdRes public static final int imgsBroswer = 0x7f0901a7;

    @IdRes public static final int imgsLayout = 0x7f0901a8;

    @IdRes public static final int imgyijian = 0x7f0901a9;

    @IdRes public static final int indicator = 0x7f0901aa;

    @IdRes public static final int info = 0x7f0901ab;

    @IdRes public static final int inputBefore = 0x7f0901ac;

    @IdRes public static final int inputContent = 0x7f0901ad;

    @IdRes public static final int inputCount = 0x7f0901ae;

    @IdRes public static final int inputSuggestion = 0x7f0901af;

    @IdRes public static final int inputSuggestionList = 0x7f0901b0;

    @IdRes public static final int italic = 0x7f0901b1;

    @IdRes public static final int itemRoot = 0x7f0901b2;

    @IdRes public static final int item_daima = 0x7f0901b3;

    @IdRes public static final int item_fapiao = 0x7f0901b4;

    @IdRes public static final int item_img_code = 0x7f0901b5;

    @IdRes public static final int item_leixin = 0x7f0901b6;

    @IdRes public static final int item_mingcheng = 0x7f0901b7;

    @IdRes public static final int item_touch_helper_previous_elevation = 0x7f0901b8;

    @IdRes public static final int ivMsg = 0x7f0901b9;

    @IdRes public static final int iv_back = 0x7f0901ba;

    @IdRes public static final int iv_center_location = 0x7f0901bb;

    @IdRes public static final int iv_location = 0x7f0901bc;

    @IdRes public static final int iv_search = 0x7f0901bd;

    @IdRes public static final int jidian = 0x7f0901be;

    @IdRes public static final int largeLabel = 0x7f0901bf;

    @IdRes public static final int lastFollowIndicatorLayout = 0x7f0901c0;

    @IdRes public static final int lastFollowRecord = 0x7f0901c1;

    @IdRes public static final int lastFollowTime = 0x7f0901c2;

    @IdRes public static final int lastMonth = 0x7f0901c3;

    @IdRes public static final int lastMsg = 0x7f0901c4;

    @IdRes public static final int lastMsgDateTime = 0x7f0901c5;

    @IdRes public static final int launcher = 0x7f0901c6;

    @IdRes public static final int lawOfficeAddr = 0x7f0901c7;

    @IdRes public static final int lawOfficeName = 0x7f0901c8;

    @IdRes public static final int lawsuitMakeDealedMoney = 0x7f0901c9;

    @IdRes public static final int lawsuitMakeDealedNum = 0x7f0901ca;

    @IdRes public static final int lawsuitMakeDealedRate = 0x7f0901cb;

    @IdRes public static final int lawyerIco = 0x7f0901cc;

    @IdRes public static final int lawyerName = 0x7f0901cd;

    @IdRes public static final int lawyerTxt = 0x7f0901ce;

    @IdRes public static final int lawyersOfClient = 0x7f0901cf;

    @IdRes public static final int layouts = 0x7f0901d0;

    @IdRes public static final int left = 0x7f0901d1;

    /**
     * lgnore sorts after left because ordering compares characters one at a time: 'g' follows 'e'.
     * The spelling is the field name as it stands, and references must match it exactly.
     */
    @IdRes public static final int lgnore = 0x7f0901d2;

    @IdRes public static final int line = 0x7f0901d3;

    @IdRes public static final int line1 = 0x7f0901d4;

    @IdRes public static final int line2 = 0x7f0901d5;

    @IdRes public static final int line3 = 0x7f0901d6;

    @IdRes public static final int line_others = 0x7f0901d7;

    @IdRes public static final int linear1 = 0x7f0901d8;

    @IdRes public static final int linear2 = 0x7f0901d9;

    @IdRes public static final int linear3 = 0x7f0901da;

    @IdRes public static final int linearLayout = 0x7f0901db;

    @IdRes public static final int linearLayout2 = 0x7f0901dc;

    @IdRes public static final int listMode = 0x7f0901dd;

    @IdRes public static final int list_item = 0x7f0901de;

    @IdRes public static final int listview = 0x7f0901df;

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

    @IdRes public static final int loadingImg = 0x7f090203;

    @IdRes public static final int loadingImgs = 0x7f090204;

    @IdRes public static final int loadingPage = 0x7f090205;

    @IdRes public static final int loadingTxt = 0x7f090206;

    @IdRes public static final int loading_tv_message = 0x7f090207;

    @IdRes public static final int loading_view = 0x7f090208;

    @IdRes public static final int localLook = 0x7f090209;

    @IdRes public static final int location = 0x7f09020a;

    @IdRes public static final int locationTxt = 0x7f09020b;

    @IdRes public static final int login = 0x7f09020c;

    @IdRes public static final int login_password = 0x7f09020d;

    @IdRes public static final int login_phone = 0x7f09020e;

    @IdRes public static final int logout = 0x7f09020f;

    @IdRes public static final int lv = 0x7f090210;

    @IdRes public static final int lv1 = 0x7f090211;

    @IdRes public static final int lv2 = 0x7f090212;

    @IdRes public static final int lv3 = 0x7f090213;

    @IdRes public static final int mSwitchView = 0x7f090214;

    /**
     * mail holds the highest entry in this block, 0x0215. A field added after it would take
     * 0x7f090216 to keep the run unbroken.
     */
    @IdRes public static final int mail = 0x7f090215;
  }
}
