package com.control.interest.android;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int anim_come_in = 0x7f01000c;

    public static final int anim_get_out = 0x7f01000d;

    public static final int dialog_ios_scale_in = 0x7f010029;

    public static final int dialog_ios_scale_out = 0x7f01002a;

    public static final int push_bottom_in = 0x7f010062;

    public static final int push_bottom_left = 0x7f010063;

    public static final int push_bottom_out = 0x7f010064;

    public static final int push_bottom_right = 0x7f010065;
  }

  public static final class attr {
    private attr() {}

    public static final int baseEditText_font = 0x7f04008d;

    public static final int baseEditText_maxLength = 0x7f04008e;

    public static final int baseTextView_font = 0x7f04008f;

    public static final int bgColor = 0x7f0400b9;

    public static final int bgCorner = 0x7f0400ba;

    public static final int bgSize = 0x7f0400bb;

    public static final int border_color = 0x7f0400ce;

    public static final int box_draw_type = 0x7f0400df;

    public static final int box_input_color = 0x7f0400e0;

    public static final int box_no_input_color = 0x7f0400e1;

    public static final int civ_border_color = 0x7f04017a;

    public static final int civ_border_overlay = 0x7f04017b;

    public static final int civ_border_width = 0x7f04017c;

    public static final int civ_fill_color = 0x7f04017d;

    public static final int count = 0x7f0401d4;

    public static final int dot_color = 0x7f040221;

    public static final int draw_box_line_size = 0x7f040226;

    public static final int draw_txt_size = 0x7f040227;

    public static final int input_line_color = 0x7f040308;

    public static final int interval_width = 0x7f04030a;

    public static final int ios = 0x7f04030b;

    public static final int isIndicator = 0x7f04030c;

    public static final int isTextBold = 0x7f04030f;

    public static final int is_show_input_line = 0x7f040310;

    public static final int item_height = 0x7f040329;

    public static final int item_width = 0x7f04032a;

    public static final int labelBackground = 0x7f040394;

    public static final int labelGravity = 0x7f040396;

    public static final int labelTextColor = 0x7f040398;

    public static final int labelTextHeight = 0x7f040399;

    public static final int labelTextPadding = 0x7f04039a;

    public static final int labelTextPaddingBottom = 0x7f04039b;

    public static final int labelTextPaddingLeft = 0x7f04039c;

    public static final int labelTextPaddingRight = 0x7f04039d;

    public static final int labelTextPaddingTop = 0x7f04039e;

    public static final int labelTextSize = 0x7f04039f;

    public static final int labelTextWidth = 0x7f0403a0;

    public static final int leftBottomRadius = 0x7f0403f3;

    public static final int leftSwipe = 0x7f0403f4;

    public static final int leftTopRadius = 0x7f0403f5;

    public static final int lineMargin = 0x7f0403fa;

    public static final int max = 0x7f040435;

    public static final int maxColumns = 0x7f04043a;

    public static final int maxLines = 0x7f04043d;

    public static final int maxSelect = 0x7f04043e;

    public static final int minSelect = 0x7f04049e;

    public static final int outRingColor = 0x7f04053b;

    public static final int outRingLineSize = 0x7f04053c;

    public static final int pass_inputed_type = 0x7f04054b;

    public static final int pass_leng = 0x7f04054c;

    public static final int passwordColor = 0x7f04054d;

    public static final int passwordNumber = 0x7f04054e;

    public static final int passwordRadius = 0x7f04054f;

    public static final int patterm = 0x7f040557;

    public static final int radius = 0x7f04059b;

    public static final int redTipsVisibility = 0x7f0405b0;

    public static final int rightBottomRadius = 0x7f0405b6;

    public static final int rightTopRadius = 0x7f0405b7;

    public static final int roundColor = 0x7f0405c3;

    public static final int roundProgressColor = 0x7f0405c5;

    public static final int roundWidth = 0x7f0405c6;

    public static final int selectType = 0x7f0406eb;

    public static final int singleLine = 0x7f040701;

    public static final int style = 0x7f04077d;

    public static final int swipeEnable = 0x7f0407a4;

    public static final int textColor = 0x7f040806;

    public static final int textIsDisplayable = 0x7f04080e;

    public static final int textSize = 0x7f040818;

    public static final int text_input_color = 0x7f04081d;

    public static final int wordMargin = 0x7f0408ae;
  }

  public static final class color {
    private color() {}

    public static final int banner_select = 0x7f060028;

    public static final int base_dialog_primary_color = 0x7f060029;

    public static final int black = 0x7f06002a;

    public static final int black_transparency = 0x7f06002b;

    public static final int bottom_color_select = 0x7f06002c;

    public static final int color_19 = 0x7f060051;

    public static final int color_1D55FF = 0x7f060052;

    public static final int color_20D69B = 0x7f060053;

    public static final int color_251B14 = 0x7f060054;

    public static final int color_2CCEAB = 0x7f060055;

    public static final int color_333 = 0x7f060056;

    public static final int color_3CC2A5 = 0x7f060057;

    public static final int color_3FA92E = 0x7f060058;

    public static final int color_3FA937 = 0x7f060059;

    public static final int color_48CFAD = 0x7f06005a;

    public static final int color_4A4749 = 0x7f06005b;

    public static final int color_59BA49 = 0x7f06005c;

    public static final int color_635F6C = 0x7f06005d;

    public static final int color_649BFF = 0x7f06005e;

    public static final int color_666 = 0x7f06005f;

    public static final int color_6A6A6A = 0x7f060060;

    public static final int color_6C6771 = 0x7f060061;

    public static final int color_6E6E6E = 0x7f060062;

    public static final int color_6FBE13 = 0x7f060063;

    public static final int color_707070 = 0x7f060064;

    public static final int color_7F7F7F = 0x7f060065;

    public static final int color_7b = 0x7f060066;

    public static final int color_85251B14 = 0x7f060067;

    public static final int color_8E8E8E = 0x7f060068;

    public static final int color_90 = 0x7f060069;

    public static final int color_929292 = 0x7f06006a;

    public static final int color_959594 = 0x7f06006b;

    public static final int color_99 = 0x7f06006c;

    public static final int color_9D80FF = 0x7f06006d;

    public static final int color_9DCD95 = 0x7f06006e;

    public static final int color_9F9F9F = 0x7f06006f;

    public static final int color_A0A0A0 = 0x7f060070;

    public static final int color_A2A2A2 = 0x7f060071;

    public static final int color_A3A3A3 = 0x7f060072;

    public static final int color_A6A6A6 = 0x7f060073;

    public static final int color_B1493D = 0x7f060074;

    public static final int color_B1B1B1 = 0x7f060075;

    public static final int color_B2B2B2 = 0x7f060076;

    public static final int color_B4B4B4 = 0x7f060077;

    public static final int color_B88FFF = 0x7f060078;

    public static final int color_BA6A2B = 0x7f060079;

    public static final int color_BBBBBB = 0x7f06007a;

    public static final int color_BD93FF = 0x7f06007b;

    public static final int color_BDBDBD = 0x7f06007c;

    public static final int color_C8773B = 0x7f06007d;

    public static final int color_CC8F20 = 0x7f06007e;

    public static final int color_CDA36D = 0x7f06007f;

    public static final int color_DCDCDC = 0x7f060080;

    public static final int color_E3E3E3 = 0x7f060081;

    public static final int color_E5E5E5 = 0x7f060082;

    public static final int color_EDA728 = 0x7f060083;

    public static final int color_EFA828 = 0x7f060084;

    public static final int color_F0F0F0 = 0x7f060085;

    public static final int color_F27D5E = 0x7f060086;

    public static final int color_F2D7BE = 0x7f060087;

    public static final int color_F5F5F5 = 0x7f060088;

    public static final int color_F62800 = 0x7f060089;

    public static final int color_F6F7F9 = 0x7f06008a;

    public static final int color_F7F7F7 = 0x7f06008b;

    public static final int color_FAF4ED = 0x7f06008c;

    public static final int color_FCA254 = 0x7f06008d;

    public static final int color_FDA926 = 0x7f06008e;

    public static final int color_FDFF56 = 0x7f06008f;

    public static final int color_FE5530 = 0x7f060090;

    public static final int color_FE6D3A = 0x7f060091;

    public static final int color_FE8 = 0x7f060092;

    public static final int color_FF130F = 0x7f060093;

    public static final int color_FFB535 = 0x7f060094;

    public static final int color_FFE6A2 = 0x7f060095;

    public static final int color_FFF6E3 = 0x7f060096;

    public static final int color_FFFBEB = 0x7f060097;

    public static final int color_b5 = 0x7f060098;

    public static final int color_bg = 0x7f060099;

    public static final int color_e9 = 0x7f06009a;

    public static final int color_f346 = 0x7f06009b;

    public static final int color_f4 = 0x7f06009c;

    public static final int color_f6f6f6 = 0x7f06009d;

    public static final int color_gray = 0x7f06009e;

    public static final int color_line = 0x7f06009f;

    public static final int color_more = 0x7f0600a0;

    public static final int purple_200 = 0x7f0601b3;

    public static final int purple_500 = 0x7f0601b4;

    public static final int purple_700 = 0x7f0601b5;

    public static final int red_F42424 = 0x7f0601b9;

    public static final int red_c31b23 = 0x7f0601ba;

    public static final int teal_200 = 0x7f0601d9;

    public static final int teal_700 = 0x7f0601da;

    public static final int translete = 0x7f0601ee;

    public static final int transpare = 0x7f0601ef;

    public static final int white = 0x7f060213;

    public static final int white_1 = 0x7f060214;

    public static final int white_22 = 0x7f060215;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f070052;

    public static final int activity_vertical_margin = 0x7f070053;

    public static final int divider_height = 0x7f07012d;

    public static final int font_large = 0x7f070137;

    public static final int font_larger = 0x7f070138;

    public static final int font_normal = 0x7f070139;

    public static final int font_small = 0x7f07013a;

    public static final int font_tiny = 0x7f07013b;

    public static final int input_method_spacing = 0x7f070143;

    public static final int spacing_large = 0x7f07030f;

    public static final int spacing_layout_margin = 0x7f070310;

    public static final int spacing_layout_padding = 0x7f070311;

    public static final int spacing_normal = 0x7f070312;

    public static final int spacing_small = 0x7f070313;

    public static final int spacing_tiny = 0x7f070314;

    public static final int task_indicator_hight = 0x7f070321;

    public static final int text_item_height = 0x7f07032e;
  }

  public static final class drawable {
    private drawable() {}

    public static final int aa_6_shape = 0x7f080007;

    public static final int bg_all_select = 0x7f080064;

    public static final int bg_common_loading = 0x7f080065;

    public static final int black_15_shape = 0x7f080066;

    public static final int black_2_shape = 0x7f080067;

    public static final int black_above_20_shape_ban = 0x7f080068;

    public static final int black_above_20_shape_ban_left = 0x7f080069;

    public static final int blue_649bff_6_shape = 0x7f08006a;

    public static final int button_style_16_dcdcdc_solid = 0x7f080075;

    public static final int button_style_18_dcdcdc_above = 0x7f080076;

    public static final int button_style_7_dcdcdc_solid = 0x7f080077;

    public static final int button_style_8_f7f7f7_small = 0x7f080078;

    public static final int ccc_6_shape = 0x7f080079;

    public static final int color_cursor = 0x7f08007a;

    public static final int crystal_below_shape = 0x7f08008e;

    public static final int default_label_bg = 0x7f080092;

    public static final int dispatch_order_gray_shape = 0x7f080098;

    public static final int farm_select = 0x7f080099;

    public static final int flow_layout_shape = 0x7f08009a;

    public static final int good_rule_shape = 0x7f0800b8;

    public static final int grar_5_shape = 0x7f0800bb;

    public static final int gray_15_shape = 0x7f0800bc;

    public static final int gray_19_shape = 0x7f0800bd;

    public static final int gray_28_shape = 0x7f0800be;

    public static final int gray_6_a6a6a6_shape = 0x7f0800bf;

    public static final int gray_6_shape = 0x7f0800c0;

    public static final int gray_circle = 0x7f0800c1;

    public static final int green_14_shape = 0x7f0800c2;

    public static final int green_15_shape = 0x7f0800c3;

    public static final int green_22_shape = 0x7f0800c4;

    public static final int green_3cc2a5_solid_5 = 0x7f0800c5;

    public static final int green_6_59ba49_shape = 0x7f0800c6;

    public static final int green_6_shape = 0x7f0800c7;

    public static final int green_6_shape_ban = 0x7f0800c8;

    public static final int green_7_shape = 0x7f0800c9;

    public static final int green_above_48cfad_shape_20 = 0x7f0800ca;

    public static final int green_above_59ba49_shape = 0x7f0800cb;

    public static final int green_above_fffbeb_shape_ban = 0x7f0800cc;

    public static final int green_circle = 0x7f0800cd;

    public static final int green_jianbian_back_above = 0x7f0800ce;

    public static final int grey_2_shape = 0x7f0800cf;

    public static final int home_select = 0x7f0800d0;

    public static final int hot_shape = 0x7f0800d1;

    public static final int huanyipi_shape = 0x7f0800d2;

    public static final int ic_flash_light_close = 0x7f0800d4;

    public static final int ic_flash_light_off = 0x7f0800d5;

    public static final int ic_flash_light_on = 0x7f0800d6;

    public static final int ic_flash_light_open = 0x7f0800d7;

    public static final int ic_launcher_background = 0x7f0800d9;

    public static final int icon_farm_icon_default = 0x7f0800df;

    public static final int ios_back_drawable = 0x7f0800e0;

    public static final int list_popu_bg = 0x7f0801c6;

    public static final int liuliang_detail_shape = 0x7f0801c7;

    public static final int liuliang_shape = 0x7f0801c8;

    public static final int lobby_select = 0x7f0801c9;

    public static final int market_select = 0x7f0801d2;

    public static final int mine_select = 0x7f0801e6;

    public static final int mine_top_shape = 0x7f0801e7;

    public static final int minus_shape = 0x7f0801e8;

    public static final int notice_shape = 0x7f0801fa;

    public static final int num_shape = 0x7f080207;

    public static final int orage_fff6e3_above_5 = 0x7f080208;

    public static final int orage_jianbian_above_5 = 0x7f080209;

    public static final int orange_19_shape = 0x7f08020a;

    public static final int orange_f2d7be_19_shape = 0x7f08020b;

    public static final int orange_faf4ed_2_shape = 0x7f08020c;

    public static final int orange_fda926_2_shape = 0x7f08020d;

    public static final int orange_fe5530_19_shape = 0x7f08020e;

    public static final int orange_fff6e3_19_shape = 0x7f08020f;

    public static final int order_gray_shape = 0x7f080210;

    public static final int order_gray_task_shape = 0x7f080211;

    public static final int order_green_shape = 0x7f080212;

    public static final int pay_success_back = 0x7f080213;

    public static final int phone_line_shape = 0x7f08021e;

    public static final int picture_image_placeholder = 0x7f080258;

    public static final int plus_shape = 0x7f080270;

    public static final int red_10_shape = 0x7f080275;

    public static final int red_20_shape = 0x7f080276;

    public static final int red_24_shape = 0x7f080277;

    public static final int red_6_shape = 0x7f080278;

    public static final int red_6_shape_ban = 0x7f080279;

    public static final int red_7_shape = 0x7f08027a;

    public static final int red_9_shape = 0x7f08027b;

    public static final int red_circle_shape = 0x7f08027c;

    public static final int red_line_white_bg_shape = 0x7f08027d;

    public static final int requirement_shape = 0x7f08027e;

    public static final int rzxx_shape = 0x7f08027f;

    public static final int save_photo_bg = 0x7f080286;

    public static final int selector_item_pressed = 0x7f08029d;

    public static final int shaidui_shape = 0x7f08029f;

    public static final int shape_dialog = 0x7f0802a3;

    public static final int shape_pb_bg = 0x7f0802a4;

    public static final int shouhuoren_shape = 0x7f0802a5;

    public static final int sjsc_search_shape = 0x7f0802b7;

    public static final int start_shape = 0x7f0802ba;

    public static final int tab_indicator = 0x7f0802c1;

    public static final int tab_indicator_shape = 0x7f0802c2;

    public static final int tab_indicator_vertical = 0x7f0802c3;

    public static final int tab_xieyi = 0x7f0802c4;

    public static final int task_add_equip_shape = 0x7f0802c5;

    public static final int task_hall_white_7_shape = 0x7f0802c6;

    public static final int vip_sure_shape = 0x7f0802fd;

    public static final int white_10_shape = 0x7f0802fe;

    public static final int white_10_shape_bottom = 0x7f0802ff;

    public static final int white_15_shape = 0x7f080300;

    public static final int white_17_top_shape = 0x7f080301;

    public static final int white_28_shape = 0x7f080302;

    public static final int white_28_shape_toumingdu = 0x7f080303;

    public static final int white_5_shape = 0x7f080304;

    public static final int white_8_shape = 0x7f080305;

    public static final int white_above_10_shape = 0x7f080306;

    public static final int white_above_20_shape = 0x7f080307;

    public static final int white_above_24_shape = 0x7f080308;

    public static final int white_below_10_shape = 0x7f080309;

    public static final int white_below_24_shape = 0x7f08030a;

    public static final int white_crystal_10_above_shape = 0x7f08030b;

    public static final int white_shadow_shape = 0x7f08030c;

    public static final int white_square_solid = 0x7f08030d;

    public static final int white_top_10_shape = 0x7f08030e;

    public static final int xieyi_checkbox = 0x7f08030f;

    public static final int yellow_eda728_6_shape = 0x7f080369;

    public static final int yellow_shape = 0x7f08036a;
  }

  public static final class id {
    private id() {}

    public static final int FILL = 0x7f090013;

    public static final int MULTI = 0x7f09001e;

    public static final int NONE = 0x7f090020;

    public static final int SINGLE = 0x7f09002c;

    public static final int SINGLE_IRREVOCABLY = 0x7f09002d;

    public static final int STROKE = 0x7f09002e;

    public static final int ThreeQrcode = 0x7f090036;

    public static final int address = 0x7f090077;

    public static final int appButton = 0x7f090080;

    public static final int appbar = 0x7f090081;

    public static final int back = 0x7f09009e;

    public static final int banner = 0x7f0900a1;

    public static final int bold = 0x7f0900ac;

    public static final int btnCancel = 0x7f0900c2;

    public static final int btnSubmit = 0x7f0900c5;

    public static final int btn_0 = 0x7f0900c7;

    public static final int btn_1 = 0x7f0900c8;

    public static final int btn_2 = 0x7f0900c9;

    public static final int btn_3 = 0x7f0900ca;

    public static final int btn_4 = 0x7f0900cb;

    public static final int btn_5 = 0x7f0900cc;

    public static final int btn_6 = 0x7f0900cd;

    public static final int btn_7 = 0x7f0900ce;

    public static final int btn_8 = 0x7f0900cf;

    public static final int btn_9 = 0x7f0900d0;

    public static final int btn_del = 0x7f0900d5;

    public static final int business_banner = 0x7f0900d9;

    public static final int business_title = 0x7f0900da;

    public static final int call_cancel = 0x7f0900ea;

    public static final int call_phone = 0x7f0900eb;

    public static final int call_phone_message = 0x7f0900ec;

    public static final int card_view = 0x7f0900f5;

    public static final int default_font = 0x7f09013c;

    public static final int dialog_loading_view = 0x7f090148;

    public static final int din = 0x7f09014f;

    public static final int drawerLayout = 0x7f090164;

    public static final int edPassword = 0x7f09016c;

    public static final int etCardNo = 0x7f09017b;

    public static final int etContent = 0x7f09017c;

    public static final int etCoupon = 0x7f09017d;

    public static final int etCrystal = 0x7f09017e;

    public static final int etInvitationCode = 0x7f09017f;

    public static final int etLoginPhone = 0x7f090180;

    public static final int etLoginPwd = 0x7f090181;

    public static final int etNewLoginPwd = 0x7f090182;

    public static final int etNewLoginTwoPwd = 0x7f090183;

    public static final int etNewPayPwd = 0x7f090184;

    public static final int etNewPayTwoPwd = 0x7f090185;

    public static final int etNewPwd = 0x7f090186;

    public static final int etNewPwdAgain = 0x7f090187;

    public static final int etNum = 0x7f090188;

    public static final int etOilNo = 0x7f090189;

    public static final int etOldLoginPwd = 0x7f09018a;

    public static final int etPayPwd = 0x7f09018b;

    public static final int etPayPwdCode = 0x7f09018c;

    public static final int etPayPwdCodeImg = 0x7f09018d;

    public static final int etPhone = 0x7f09018e;

    public static final int etPhotoCode = 0x7f09018f;

    public static final int etRegisterCode = 0x7f090191;

    public static final int etRegisterCodeImg = 0x7f090192;

    public static final int etRegisterPhone = 0x7f090193;

    public static final int etRegisterPwd = 0x7f090194;

    public static final int etPwd = 0x7f090190;

    public static final int etRemart = 0x7f090195;

    public static final int etSmscode = 0x7f090196;

    public static final int etUserAddresDesc = 0x7f090197;

    public static final int etUserName = 0x7f090198;

    public static final int etUserPhone = 0x7f090199;

    public static final int et_search_contet = 0x7f09019b;

    public static final int fill_parent = 0x7f0901a9;

    public static final int fourCode = 0x7f0901bb;

    public static final int fourHead = 0x7f0901bc;

    public static final int fourName = 0x7f0901bd;

    public static final int fourQrcode = 0x7f0901be;

    public static final int frameLayout = 0x7f0901c0;

    public static final int gone = 0x7f0901c9;

    public static final int guideline2 = 0x7f0901de;

    public static final int guideline3 = 0x7f0901df;

    public static final int head_img = 0x7f0901e0;

    public static final int hotSmart = 0x7f0901e8;

    public static final int image = 0x7f0901f4;

    public static final int inputMethodView = 0x7f090207;

    public static final int invisible = 0x7f090208;

    public static final int invite_banner = 0x7f090209;

    public static final int invite_code = 0x7f09020a;

    public static final int itemContent = 0x7f090211;

    public static final int item_ceshi_text = 0x7f090212;

    public static final int iv = 0x7f090215;

    public static final int ivAdd = 0x7f090216;

    public static final int ivAlipay = 0x7f090217;

    public static final int ivAnimator = 0x7f090218;

    public static final int ivAuthStatus = 0x7f09021a;

    public static final int ivBack = 0x7f09021b;

    public static final int ivBuy = 0x7f09021c;

    public static final int ivCancel = 0x7f09021d;

    public static final int ivCar = 0x7f09021e;

    public static final int ivCity = 0x7f09021f;

    public static final int ivClean = 0x7f090220;

    public static final int ivClose = 0x7f090221;

    public static final int ivCodeImg = 0x7f090222;

    public static final int ivCodeImgPwd = 0x7f090223;

    public static final int ivCurrentLevel = 0x7f090224;

    public static final int ivDelete = 0x7f090225;

    public static final int ivEdit = 0x7f090226;

    public static final int ivFarm = 0x7f090228;

    public static final int ivFertilizer = 0x7f090229;

    public static final int ivFirstTimeLabel = 0x7f09022a;

    public static final int ivFour = 0x7f09022c;

    public static final int ivFruitPay = 0x7f09022d;

    public static final int ivGame = 0x7f09022e;

    public static final int ivGradeOne = 0x7f09022f;

    public static final int ivGradeTwo = 0x7f090230;

    public static final int ivGuoqiLogo = 0x7f090231;

    public static final int ivHead = 0x7f090232;

    public static final int ivHeroOne = 0x7f090233;

    public static final int ivHeroTwo = 0x7f090234;

    public static final int ivHome = 0x7f090235;

    public static final int ivHot = 0x7f090236;

    public static final int ivIcon = 0x7f090237;

    public static final int ivIconFour = 0x7f090238;

    public static final int ivIconImg = 0x7f090239;

    public static final int ivIconThree = 0x7f09023a;

    public static final int ivIconTwo = 0x7f09023b;

    public static final int ivInvitedHead = 0x7f09023d;

    public static final int ivLeftBack = 0x7f09023e;

    public static final int ivLevel = 0x7f09023f;

    public static final int ivLevel2 = 0x7f090240;

    public static final int ivLight = 0x7f090241;

    public static final int ivLocation = 0x7f090242;

    public static final int ivMine = 0x7f090243;

    public static final int ivMoney = 0x7f090244;

    public static final int ivNextLevel = 0x7f090245;

    public static final int ivOne = 0x7f090246;

    public static final int ivPebblePay = 0x7f090247;

    public static final int ivPhoto = 0x7f090248;

    public static final int ivRepellent = 0x7f09024b;

    public static final int ivRightIcon = 0x7f09024c;

    public static final int ivScan = 0x7f09024d;

    public static final int ivSet = 0x7f09024e;

    public static final int ivSetDefault = 0x7f09024f;

    public static final int ivShiOne = 0x7f090250;

    public static final int ivShiTwo = 0x7f090251;

    public static final int ivSimple = 0x7f090252;

    public static final int ivStarIcon = 0x7f090253;

    public static final int ivStatus = 0x7f090254;

    public static final int ivThree = 0x7f090255;

    public static final int ivTime = 0x7f090256;

    public static final int ivTimeOne = 0x7f090257;

    public static final int ivTimeTwo = 0x7f090258;

    public static final int ivTwo = 0x7f090259;

    public static final int ivType = 0x7f09025a;

    public static final int ivUnionOne = 0x7f09025b;

    public static final int ivUnionTwo = 0x7f09025c;

    public static final int ivVipStatus = 0x7f09025d;

    public static final int ivVipView = 0x7f09025e;

    public static final int ivWatering = 0x7f09025f;

    public static final int ivnodata = 0x7f090285;

    public static final int iv_bg = 0x7f090261;

    public static final int iv_chechk = 0x7f090262;

    public static final int iv_close = 0x7f090263;

    public static final int iv_crystal = 0x7f090265;

    public static final int iv_equip = 0x7f09026c;

    public static final int iv_eye = 0x7f09026d;

    public static final int iv_fruit = 0x7f09026e;

    public static final int iv_img = 0x7f090271;

    public static final int iv_new_hot = 0x7f090273;

    public static final int iv_newer_right = 0x7f090274;

    public static final int iv_no_auth = 0x7f090275;

    public static final int iv_photo = 0x7f090276;

    public static final int iv_qrcode = 0x7f090279;

    public static final int iv_show = 0x7f09027a;

    public static final int iv_video = 0x7f090282;

    public static final int jz_video = 0x7f090288;

    public static final int labelesView = 0x7f09048b;

    public static final int lay_header = 0x7f09048c;

    public static final int layout_hide = 0x7f090490;

    public static final int left = 0x7f090494;

    public static final int liushi_id = 0x7f0904a3;

    public static final int liushi_position = 0x7f0904a4;

    public static final int llAddressDesc = 0x7f0904a5;

    public static final int llAllaince = 0x7f0904a6;

    public static final int llBack = 0x7f0904a7;

    public static final int llBig = 0x7f0904a8;

    public static final int llBottom = 0x7f0904a9;

    public static final int llCar = 0x7f0904aa;

    public static final int llChargePwd = 0x7f0904ab;

    public static final int llCrystal = 0x7f0904ac;

    public static final int llFarm = 0x7f0904ad;

    public static final int llFruit = 0x7f0904ae;

    public static final int llHero = 0x7f0904af;

    public static final int llHome = 0x7f0904b0;

    public static final int llHotMore = 0x7f0904b1;

    public static final int llInvite = 0x7f0904b2;

    public static final int llJackpot = 0x7f0904b3;

    public static final int llLeft = 0x7f0904b4;

    public static final int llLevel = 0x7f0904b5;

    public static final int llLight = 0x7f0904b6;

    public static final int llMine = 0x7f0904b7;

    public static final int llMoney = 0x7f0904b8;

    public static final int llNextLevel = 0x7f0904b9;

    public static final int llOne = 0x7f0904ba;

    public static final int llParent = 0x7f0904bb;

    public static final int llPhoto = 0x7f0904bc;

    public static final int llPwd = 0x7f0904bd;

    public static final int llRealName = 0x7f0904be;

    public static final int llReward = 0x7f0904bf;

    public static final int llRight = 0x7f0904c0;

    public static final int llSearch = 0x7f0904c1;

    public static final int llTime = 0x7f0904c2;

    public static final int llTwo = 0x7f0904c3;

    public static final int llType = 0x7f0904c4;

    public static final int llUser = 0x7f0904c5;

    public static final int llVip = 0x7f0904c6;

    public static final int llWuliu = 0x7f0904c7;

    public static final int llYzm = 0x7f0904c8;

    public static final int ll_check_rechare_cmount = 0x7f0904c9;

    public static final int ll_container = 0x7f0904ca;

    public static final int ll_crystal_asset_details = 0x7f0904cc;

    public static final int ll_details_of_fruit_assets = 0x7f0904cd;

    public static final int ll_item_settlement = 0x7f0904cf;

    public static final int ll_rule_of_start = 0x7f0904d0;

    public static final int ll_rule_of_starts = 0x7f0904d1;

    public static final int ll_search = 0x7f0904d2;

    public static final int ll_search_group = 0x7f0904d3;

    public static final int ll_search_home = 0x7f0904d4;

    public static final int llsecond = 0x7f0904d7;

    public static final int magic = 0x7f0904e3;

    public static final int match_parent = 0x7f0904e5;

    public static final int mineBusinessLayout = 0x7f090513;

    public static final int moneyLabel = 0x7f09051e;

    public static final int more_video_rv = 0x7f090527;

    public static final int navigation_farm = 0x7f09054a;

    public static final int navigation_home = 0x7f09054c;

    public static final int navigation_lobby = 0x7f09054d;

    public static final int navigation_market = 0x7f09054e;

    public static final int navigation_mine = 0x7f09054f;

    public static final int newer_tutorial_rv = 0x7f090553;

    public static final int nodata = 0x7f090557;

    public static final int normal = 0x7f090559;

    public static final int npDay = 0x7f09055f;

    public static final int npMonth = 0x7f090560;

    public static final int npYear = 0x7f090561;

    public static final int oneCode = 0x7f090597;

    public static final int oneIv = 0x7f090598;

    public static final int oneName = 0x7f090599;

    public static final int oneQrcode = 0x7f09059a;

    public static final int options1 = 0x7f09059b;

    public static final int options2 = 0x7f09059c;

    public static final int options3 = 0x7f09059d;

    public static final int optionspicker = 0x7f09059f;

    public static final int payPwdView = 0x7f0905af;

    public static final int photo_tutorial_rv = 0x7f0905b9;

    public static final int ping_fang_bold = 0x7f0905c5;

    public static final int ping_fang_medium = 0x7f0905c6;

    public static final int ping_fang_regular = 0x7f0905c7;

    public static final int preview_view = 0x7f0905d6;

    public static final int reAddressChoose = 0x7f0905de;

    public static final int reAgreement = 0x7f0905df;

    public static final int reBottom = 0x7f0905e0;

    public static final int reBottomStatus = 0x7f0905e1;

    public static final int reChangeHead = 0x7f0905e2;

    public static final int reCleanCache = 0x7f0905e3;

    public static final int reConfirmData = 0x7f0905e4;

    public static final int reCrystalPay = 0x7f0905e5;

    public static final int reDayHot = 0x7f0905e6;

    public static final int reDeal = 0x7f0905e7;

    public static final int reDetail = 0x7f0905e8;

    public static final int reExchange = 0x7f0905e9;

    public static final int reFruitPay = 0x7f0905ea;

    public static final int reLogin = 0x7f0905eb;

    public static final int reLoginOut = 0x7f0905ec;

    public static final int reName = 0x7f0905ed;

    public static final int reNotice = 0x7f0905ee;

    public static final int reParent = 0x7f0905ef;

    public static final int rePhoto = 0x7f0905f0;

    public static final int rePrivary = 0x7f0905f1;

    public static final int reRule = 0x7f0905f2;

    public static final int reTitle = 0x7f0905f3;

    public static final int reWchat = 0x7f0905f4;

    public static final int reclclerNotice = 0x7f0905f5;

    public static final int reclclerView = 0x7f0905f6;

    public static final int reclclerViewMain = 0x7f0905f7;

    public static final int reclclerViewRule = 0x7f0905f8;

    public static final int recyclerView = 0x7f0905fc;

    public static final int recyclerViewArea = 0x7f0905fd;

    public static final int recyclerViewBasicFunction = 0x7f0905fe;

    public static final int recyclerViewBuinessFunction = 0x7f0905ff;

    public static final int recyclerViewCity = 0x7f090600;

    public static final int recyclerViewClassify = 0x7f090601;

    public static final int recyclerViewDayGood = 0x7f090602;

    public static final int recyclerViewHot = 0x7f090603;

    public static final int recyclerViewMyTask = 0x7f090604;

    public static final int recyclerViewProvince = 0x7f090605;

    public static final int recyclerViewRecord = 0x7f090606;

    public static final int recyclerViewRule = 0x7f090607;

    public static final int recyclerViewSearch = 0x7f090608;

    public static final int recyclerViewVIP = 0x7f090609;

    public static final int recyclerViewVip = 0x7f09060a;

    public static final int right = 0x7f09060f;

    public static final int rlYzmImg = 0x7f090617;

    public static final int rlv_asset_detials = 0x7f090620;

    public static final int rlv_citality = 0x7f090621;

    public static final int rlv_contact_service = 0x7f090622;

    public static final int rlv_member_list = 0x7f090623;

    public static final int rlv_operator = 0x7f090624;

    public static final int rlv_recharge_amount = 0x7f090625;

    public static final int rlv_recharge_amount_phone = 0x7f090626;

    public static final int rlv_rule_of_star = 0x7f090627;

    public static final int rlv_search_group_list = 0x7f090628;

    public static final int rl_rule_of_starts = 0x7f09061c;

    public static final int rvGradeView = 0x7f090630;

    public static final int rvTaskView = 0x7f090631;

    public static final int ry_hold_task_exchange = 0x7f090634;

    public static final int ry_past_due_exchange = 0x7f090635;

    public static final int ry_task_exchange = 0x7f090636;

    public static final int save_btn = 0x7f090669;

    public static final int search_item_text = 0x7f09068a;

    public static final int share_iv = 0x7f09069b;

    public static final int smart = 0x7f0906cd;

    public static final int swipeRefresh = 0x7f090701;

    public static final int switchBtn = 0x7f090702;

    public static final int tabLayout = 0x7f090704;

    public static final int tabLayout_task_hall = 0x7f090705;

    public static final int table_num = 0x7f090707;

    public static final int task = 0x7f090716;

    public static final int text_dashboard = 0x7f090726;

    public static final int text_notifications = 0x7f09072b;

    public static final int thin = 0x7f090736;

    public static final int threeCode = 0x7f090737;

    public static final int threeHead = 0x7f090738;

    public static final int threeName = 0x7f090739;

    public static final int toolbar = 0x7f09074a;

    public static final int top_iv = 0x7f09074e;

    public static final int top_layout = 0x7f09074f;

    public static final int tutorial_rv = 0x7f09076e;

    public static final int tv = 0x7f09076f;

    public static final int tvAccountPwd = 0x7f090770;

    public static final int tvActive = 0x7f090771;

    public static final int tvAddAddress = 0x7f090772;

    public static final int tvAddress = 0x7f090773;

    public static final int tvAddressDesc = 0x7f090774;

    public static final int tvAlliance = 0x7f090775;

    public static final int tvAllianceActive = 0x7f090776;

    public static final int tvAllianceFriend = 0x7f090777;

    public static final int tvAreaSelect = 0x7f090778;

    public static final int tvAuthStatus = 0x7f090779;

    public static final int tvBack = 0x7f09077a;

    public static final int tvBackResult = 0x7f09077b;

    public static final int tvBonus = 0x7f09077c;

    public static final int tvBuy = 0x7f09077d;

    public static final int tvBuyCar = 0x7f09077e;

    public static final int tvBuyNum = 0x7f09077f;

    public static final int tvBuyNumAgain = 0x7f090780;

    public static final int tvCache = 0x7f090781;

    public static final int tvCall = 0x7f090782;

    public static final int tvCancel = 0x7f090784;

    public static final int tvCancelOrder = 0x7f090785;

    public static final int tvCar = 0x7f090786;

    public static final int tvCentryTitle = 0x7f090787;

    public static final int tvChange = 0x7f090788;

    public static final int tvChangeLoginPwd = 0x7f090789;

    public static final int tvChangePayPwd = 0x7f09078a;

    public static final int tvCityOne = 0x7f09078c;

    public static final int tvCityTwo = 0x7f09078d;

    public static final int tvCommit = 0x7f09078e;

    public static final int tvCommitOrder = 0x7f09078f;

    public static final int tvCompany = 0x7f090790;

    public static final int tvConfirm = 0x7f090791;

    public static final int tvConfirmData = 0x7f090792;

    public static final int tvConfrimStatus = 0x7f090793;

    public static final int tvContent = 0x7f090794;

    public static final int tvContentP = 0x7f090795;

    public static final int tvCopy = 0x7f090796;

    public static final int tvCopyQQ = 0x7f090797;

    public static final int tvCopyWechat = 0x7f090798;

    public static final int tvCopyWuliu = 0x7f090799;

    public static final int tvCoupon = 0x7f09079a;

    public static final int tvCouponPrice = 0x7f09079b;

    public static final int tvCouponPriceTotal = 0x7f09079c;

    public static final int tvCouponPriceTotalAgain = 0x7f09079d;

    public static final int tvCouponPriceTotalBottom = 0x7f09079e;

    public static final int tvCouponPriceTwo = 0x7f09079f;

    public static final int tvCouponType = 0x7f0907a0;

    public static final int tvCrystal = 0x7f0907a1;

    public static final int tvCrystalAssets = 0x7f0907a2;

    public static final int tvCrystalPrice = 0x7f0907a3;

    public static final int tvCrystallType = 0x7f0907a4;

    public static final int tvCurrentLevel = 0x7f0907a5;

    public static final int tvDelete = 0x7f0907a6;

    public static final int tvDetail = 0x7f0907a7;

    public static final int tvDirectNum = 0x7f0907a8;

    public static final int tvDirectVaild = 0x7f0907a9;

    public static final int tvExchange = 0x7f0907aa;

    public static final int tvForgetPwd = 0x7f0907ab;

    public static final int tvFram = 0x7f0907ac;

    public static final int tvFruitAssets = 0x7f0907ad;

    public static final int tvFruitNum = 0x7f0907ae;

    public static final int tvFruitPrice = 0x7f0907af;

    public static final int tvFruitPriceTotal = 0x7f0907b0;

    public static final int tvFruitPriceTotalAgain = 0x7f0907b1;

    public static final int tvGameIdea = 0x7f0907b2;

    public static final int tvGetCode = 0x7f0907b3;

    public static final int tvGetPayCode = 0x7f0907b4;

    public static final int tvGrade = 0x7f0907b5;

    public static final int tvHave = 0x7f0907b6;

    public static final int tvHaveFriend = 0x7f0907b7;

    public static final int tvHero = 0x7f0907b8;

    public static final int tvHeroActive = 0x7f0907b9;

    public static final int tvHeroFriend = 0x7f0907ba;

    public static final int tvHome = 0x7f0907bb;

    public static final int tvInvitedName = 0x7f0907bc;

    public static final int tvInvitedPhone = 0x7f0907bd;

    public static final int tvInvitedWechat = 0x7f0907be;

    public static final int tvJackpot = 0x7f0907bf;

    public static final int tvJump = 0x7f0907c0;

    public static final int tvLabel = 0x7f0907c1;

    public static final int tvLabelContent = 0x7f0907c2;

    public static final int tvLevel = 0x7f0907c3;

    public static final int tvLife = 0x7f0907c4;

    public static final int tvLiuLiangDetail = 0x7f0907c5;

    public static final int tvLocation = 0x7f0907c6;

    public static final int tvLogin = 0x7f0907c7;

    public static final int tvLookDetail = 0x7f0907c8;

    public static final int tvLookOrder = 0x7f0907c9;

    public static final int tvMax = 0x7f0907ca;

    public static final int tvMiddleTitle = 0x7f0907cb;

    public static final int tvMiddleTitle2 = 0x7f0907cc;

    public static final int tvMine = 0x7f0907cd;

    public static final int tvMinus = 0x7f0907ce;

    public static final int tvMoney = 0x7f0907cf;

    public static final int tvName = 0x7f0907d0;

    public static final int tvNamePhone = 0x7f0907d1;

    public static final int tvNextLevel = 0x7f0907d2;

    public static final int tvNoPhone = 0x7f0907d3;

    public static final int tvNoRealName = 0x7f0907d4;

    public static final int tvNum = 0x7f0907d5;

    public static final int tvOneKeyLogin = 0x7f0907d6;

    public static final int tvOnline = 0x7f0907d7;

    public static final int tvOrderNo = 0x7f0907d8;

    public static final int tvOrderPhone = 0x7f0907d9;

    public static final int tvOrderStatus = 0x7f0907da;

    public static final int tvPagerNum = 0x7f0907db;

    public static final int tvPay = 0x7f0907dc;

    public static final int tvPayPhone = 0x7f0907dd;

    public static final int tvPayTime = 0x7f0907de;

    public static final int tvPersonalActive = 0x7f0907df;

    public static final int tvPhone = 0x7f0907e0;

    public static final int tvPlus = 0x7f0907e1;

    public static final int tvPrice = 0x7f0907e2;

    public static final int tvPriceOne = 0x7f0907e3;

    public static final int tvPriceTotalOne = 0x7f0907e4;

    public static final int tvPriceTwo = 0x7f0907e5;

    public static final int tvPrivacy = 0x7f0907e6;

    public static final int tvProvince = 0x7f0907e7;

    public static final int tvQQ = 0x7f0907e8;

    public static final int tvRealName = 0x7f0907e9;

    public static final int tvRecommendNum = 0x7f0907ea;

    public static final int tvRecommendValidNum = 0x7f0907eb;

    public static final int tvRegister = 0x7f0907ec;

    public static final int tvRelease = 0x7f0907ed;

    public static final int tvReleasedCrystalAssets = 0x7f0907ee;

    public static final int tvRewardCrystalAssets = 0x7f0907ef;

    public static final int tvRewardReceived = 0x7f0907f0;

    public static final int tvRights = 0x7f0907f3;

    public static final int tvRightButton = 0x7f0907f1;

    public static final int tvRightTitle = 0x7f0907f2;

    public static final int tvRule = 0x7f0907f4;

    public static final int tvSaleNum = 0x7f0907f5;

    public static final int tvSave = 0x7f0907f6;

    public static final int tvSchedule = 0x7f0907f7;

    public static final int tvSearch = 0x7f0907f8;

    public static final int tvSetNickName = 0x7f0907f9;

    public static final int tvSetWechatNumber = 0x7f0907fa;

    public static final int tvShaidui = 0x7f0907fb;

    public static final int tvShi = 0x7f0907fc;

    public static final int tvShopName = 0x7f0907fd;

    public static final int tvShouxuFei = 0x7f0907fe;

    public static final int tvSmsCode = 0x7f0907ff;

    public static final int tvStatus = 0x7f090800;

    public static final int tvStatusLabel = 0x7f090801;

    public static final int tvSure = 0x7f090802;

    public static final int tvSweetNotice = 0x7f090803;

    public static final int tvTaskAwardLabel = 0x7f090804;

    public static final int tvTaskAwardNum = 0x7f090805;

    public static final int tvTaskName = 0x7f090806;

    public static final int tvTaskRequirement = 0x7f090807;

    public static final int tvTaskStatus = 0x7f090808;

    public static final int tvTeamNum = 0x7f090809;

    public static final int tvTeamRealNum = 0x7f09080a;

    public static final int tvTime = 0x7f09080b;

    public static final int tvTimeArrived = 0x7f09080c;

    public static final int tvTitle = 0x7f09080d;

    public static final int tvToDayCrystalAssets = 0x7f09080e;

    public static final int tvToDayFruitAssets = 0x7f09080f;

    public static final int tvTotalMoney = 0x7f090810;

    public static final int tvTotalNum = 0x7f090811;

    public static final int tvTotalPrice = 0x7f090812;

    public static final int tvTotalPriceAgain = 0x7f090813;

    public static final int tvTotalTaskSign = 0x7f090814;

    public static final int tvTransferring = 0x7f090815;

    public static final int tvTypeName = 0x7f090816;

    public static final int tvUnion = 0x7f090817;

    public static final int tvUnionActive = 0x7f090818;

    public static final int tvUserAgrment = 0x7f090819;

    public static final int tvUserNickName = 0x7f09081a;

    public static final int tvUserPhone = 0x7f09081b;

    public static final int tvValidFriend = 0x7f09081c;

    public static final int tvVersion = 0x7f09081d;

    public static final int tvWechat = 0x7f09081e;

    public static final int tvWuliu = 0x7f09081f;

    public static final int tvWuliuNo = 0x7f090820;

    public static final int tvXieYiOne = 0x7f090821;

    public static final int tvXieyiThree = 0x7f090822;

    public static final int tvXieyiTwo = 0x7f090823;

    public static final int tv_activity = 0x7f090827;

    public static final int tv_activity_value = 0x7f090828;

    public static final int tv_cnpc_oil_card = 0x7f090832;

    public static final int tv_content = 0x7f090834;

    public static final int tv_crystal_pro = 0x7f090835;

    public static final int tv_cycle = 0x7f090837;

    public static final int tv_cycle_value = 0x7f090838;

    public static final int tv_date = 0x7f090839;

    public static final int tv_desc = 0x7f09083a;

    public static final int tv_describe = 0x7f09083b;

    public static final int tv_end_time = 0x7f090843;

    public static final int tv_everyday = 0x7f090844;

    public static final int tv_everyday_earnings = 0x7f090845;

    public static final int tv_exchange = 0x7f090846;

    public static final int tv_fruit_pro = 0x7f090848;

    public static final int tv_guess = 0x7f09084d;

    public static final int tv_hold = 0x7f09084e;

    public static final int tv_hold_most = 0x7f09084f;

    public static final int tv_hot_search_content = 0x7f090850;

    public static final int tv_loading_text = 0x7f090855;

    public static final int tv_loook_detials_member = 0x7f090857;

    public static final int tv_name = 0x7f09085d;

    public static final int tv_newer_detail = 0x7f09085e;

    public static final int tv_newer_more = 0x7f09085f;

    public static final int tv_newer_title = 0x7f090860;

    public static final int tv_order_detials_goods_title = 0x7f090861;

    public static final int tv_order_detials_goods_type = 0x7f090862;

    public static final int tv_original_price = 0x7f090863;

    public static final int tv_photo_title = 0x7f090867;

    public static final int tv_recharge_amount = 0x7f090869;

    public static final int tv_recharge_amount_nume = 0x7f09086a;

    public static final int tv_reset = 0x7f09086b;

    public static final int tv_revenue = 0x7f09086c;

    public static final int tv_revenueTotal = 0x7f09086d;

    public static final int tv_search_cacel = 0x7f09086f;

    public static final int tv_select_type_content = 0x7f090870;

    public static final int tv_sinopec_oil_card = 0x7f090873;

    public static final int tv_start_time = 0x7f090875;

    public static final int tv_submit = 0x7f090876;

    public static final int tv_task_name = 0x7f090878;

    public static final int tv_tip = 0x7f090880;

    public static final int tv_title = 0x7f090882;

    public static final int tv_title_tab_content = 0x7f090883;

    public static final int tv_validity = 0x7f090884;

    public static final int tv_validityPeriod = 0x7f090885;

    public static final int tv_video_title = 0x7f090886;

    public static final int tv_viewer = 0x7f090887;

    public static final int tv_volume_enquriy_num = 0x7f090889;

    public static final int tv_volume_enquriy_one_price = 0x7f09088a;

    public static final int tv_volume_enquriy_time = 0x7f09088b;

    public static final int tv_volume_enquriy_type = 0x7f09088c;

    public static final int tv_watch = 0x7f09088d;

    public static final int tvconfrimlabel = 0x7f090892;

    public static final int tvfruitlabel = 0x7f090893;

    public static final int tvguige = 0x7f090894;

    public static final int tvnamelabel = 0x7f090895;

    public static final int tvone = 0x7f090896;

    public static final int tvoneImg = 0x7f090897;

    public static final int tvwchatlabel = 0x7f090898;

    public static final int twoCode = 0x7f09089a;

    public static final int twoHead = 0x7f09089b;

    public static final int twoName = 0x7f09089c;

    public static final int twoQrcode = 0x7f09089d;

    public static final int video_layout = 0x7f0908b3;

    public static final int video_tutorial_rv = 0x7f0908b7;

    public static final int view1 = 0x7f0908b9;

    public static final int viewCircle = 0x7f0908bb;

    public static final int viewFlipper = 0x7f0908bd;

    public static final int viewHeight = 0x7f0908be;

    public static final int viewLine = 0x7f0908bf;

    public static final int viewPager = 0x7f0908c0;

    public static final int viewPager2 = 0x7f0908c1;

    public static final int viewPager_task_hall = 0x7f0908c2;

    public static final int vipTime = 0x7f0908cf;

    public static final int visible = 0x7f0908d0;

    public static final int webView = 0x7f0908d6;

    public static final int white_back = 0x7f0908d7;

    public static final int wrap_content = 0x7f0908dc;

    public static final int xieyiClick = 0x7f0908e1;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about_us = 0x7f0c002d;

    public static final int activity_account_pwd_login = 0x7f0c002e;

    public static final int activity_add_address = 0x7f0c002f;

    public static final int activity_address_list = 0x7f0c0030;

    public static final int activity_business_school = 0x7f0c0031;

    public static final int activity_commit_order = 0x7f0c0032;

    public static final int activity_confirm_result = 0x7f0c0033;

    public static final int activity_content = 0x7f0c0034;

    public static final int activity_crystal_home = 0x7f0c0035;

    public static final int activity_currency_shop = 0x7f0c0036;

    public static final int activity_dispatch_order_detail = 0x7f0c0037;

    public static final int activity_dispatch_order_list = 0x7f0c0038;

    public static final int activity_forget_pwd = 0x7f0c003a;

    public static final int activity_good_classify = 0x7f0c003b;

    public static final int activity_good_detail = 0x7f0c003c;

    public static final int activity_good_search = 0x7f0c003d;

    public static final int activity_hot_good_list = 0x7f0c003e;

    public static final int activity_indetity_confirm = 0x7f0c003f;

    public static final int activity_invite_friends = 0x7f0c0040;

    public static final int activity_login = 0x7f0c0041;

    public static final int activity_main = 0x7f0c0042;

    public static final int activity_my_task = 0x7f0c0043;

    public static final int activity_my_webview = 0x7f0c0044;

    public static final int activity_newer_tutorial_list = 0x7f0c0045;

    public static final int activity_newer_web = 0x7f0c0046;

    public static final int activity_notice_detail = 0x7f0c0047;

    public static final int activity_notice_list = 0x7f0c0048;

    public static final int activity_open_advertisement = 0x7f0c004c;

    public static final int activity_order_list = 0x7f0c004d;

    public static final int activity_pay_fee = 0x7f0c004e;

    public static final int activity_pay_success = 0x7f0c004f;

    public static final int activity_photo_browse = 0x7f0c0050;

    public static final int activity_photo_detail = 0x7f0c0051;

    public static final int activity_privacy_agrment = 0x7f0c0052;

    public static final int activity_safe_set = 0x7f0c0053;

    public static final int activity_second_exchange = 0x7f0c0054;

    public static final int activity_set = 0x7f0c0055;

    public static final int activity_set_content = 0x7f0c0056;

    public static final int activity_set_deail_pwd = 0x7f0c0057;

    public static final int activity_set_login_pwd = 0x7f0c0058;

    public static final int activity_simple_trans = 0x7f0c0059;

    public static final int activity_sms_code_login = 0x7f0c005a;

    public static final int activity_task_hall2 = 0x7f0c005b;

    public static final int activity_telephone_choose = 0x7f0c005c;

    public static final int activity_video_detail = 0x7f0c005e;

    public static final int activity_vip_good_area = 0x7f0c005f;

    public static final int activity_vip_good_list = 0x7f0c0060;

    public static final int adapter_address = 0x7f0c0061;

    public static final int adapter_banner = 0x7f0c0062;

    public static final int adapter_big_rule = 0x7f0c0063;

    public static final int adapter_classify_left = 0x7f0c0064;

    public static final int adapter_classify_right = 0x7f0c0065;

    public static final int adapter_crystal_home = 0x7f0c0066;

    public static final int adapter_currency_shop = 0x7f0c0067;

    public static final int adapter_currency_shop_search = 0x7f0c0068;

    public static final int adapter_day_hot = 0x7f0c0069;

    public static final int adapter_dispatch_order = 0x7f0c006a;

    public static final int adapter_dispatch_task = 0x7f0c006b;

    public static final int adapter_good_detail = 0x7f0c006c;

    public static final int adapter_good_rule = 0x7f0c006d;

    public static final int adapter_home_classify = 0x7f0c006e;

    public static final int adapter_hot_good = 0x7f0c006f;

    public static final int adapter_level_classify = 0x7f0c0070;

    public static final int adapter_main = 0x7f0c0071;

    public static final int adapter_mine_basic = 0x7f0c0072;

    public static final int adapter_mine_business = 0x7f0c0073;

    public static final int adapter_more_hot_good = 0x7f0c0074;

    public static final int adapter_newer_area = 0x7f0c0075;

    public static final int adapter_notice = 0x7f0c0076;

    public static final int adapter_order = 0x7f0c0077;

    public static final int adapter_phone_list = 0x7f0c0078;

    public static final int adapter_photo = 0x7f0c0079;

    public static final int adapter_province = 0x7f0c007a;

    public static final int adapter_shandui_record = 0x7f0c007b;

    public static final int adapter_system_item = 0x7f0c007c;

    public static final int adapter_vip_good = 0x7f0c007d;

    public static final int base_white_title_activity = 0x7f0c0080;

    public static final int call_dialog_layout = 0x7f0c0082;

    public static final int capacity_pickerview_custom_options = 0x7f0c0083;

    public static final int custom_date_select_dialog = 0x7f0c0085;

    public static final int dialog_buy_good = 0x7f0c0096;

    public static final int dialog_delete = 0x7f0c0097;

    public static final int dialog_game_strategy = 0x7f0c0098;

    public static final int dialog_increase_transferring = 0x7f0c0099;

    public static final int dialog_loading = 0x7f0c009a;

    public static final int dialog_notice = 0x7f0c009b;

    public static final int dialog_num_pwd_input = 0x7f0c009c;

    public static final int dialog_personal_data_xieyi = 0x7f0c009d;

    public static final int dialog_phone = 0x7f0c009e;

    public static final int dialog_phone_liuliang_detail = 0x7f0c009f;

    public static final int dialog_phone_look_detail = 0x7f0c00a0;

    public static final int dialog_phone_sweet_notice = 0x7f0c00a1;

    public static final int dialog_photo_code = 0x7f0c00a2;

    public static final int dialog_progress_content = 0x7f0c00a3;

    public static final int dialog_shiming_xieyi = 0x7f0c00a4;

    public static final int dialog_version = 0x7f0c00a5;

    public static final int dialog_version_force = 0x7f0c00a6;

    public static final int dialog_wulliu = 0x7f0c00a7;

    public static final int dialog_yidong_xieyi = 0x7f0c00a8;

    public static final int first_user_dialog = 0x7f0c00af;

    public static final int forum_search_history_item = 0x7f0c00b0;

    public static final int fragment_buy_car = 0x7f0c00b1;

    public static final int fragment_dashboard = 0x7f0c00b2;

    public static final int fragment_farm = 0x7f0c00b3;

    public static final int fragment_has_done_task = 0x7f0c00b4;

    public static final int fragment_hold_task = 0x7f0c00b5;

    public static final int fragment_home = 0x7f0c00b6;

    public static final int fragment_howtoplay = 0x7f0c00b7;

    public static final int fragment_lobby = 0x7f0c00b8;

    public static final int fragment_mine = 0x7f0c00b9;

    public static final int fragment_notifications = 0x7f0c00ba;

    public static final int fragment_order = 0x7f0c00bb;

    public static final int fragment_order_list = 0x7f0c00bc;

    public static final int fragment_past_due = 0x7f0c00bd;

    public static final int fragment_pay = 0x7f0c00be;

    public static final int fragment_send_orders = 0x7f0c00bf;

    public static final int fragment_stimulate_task = 0x7f0c00c0;

    public static final int fragment_task = 0x7f0c00c1;

    public static final int fragment_vip_area = 0x7f0c00c2;

    public static final int item_after_purchasing_area = 0x7f0c00c7;

    public static final int item_asset_detials = 0x7f0c00c8;

    public static final int item_ceshi = 0x7f0c00c9;

    public static final int item_contact_service = 0x7f0c00ca;

    public static final int item_exchange_area = 0x7f0c00cb;

    public static final int item_grade_prize_pool = 0x7f0c00cc;

    public static final int item_hot_search_text = 0x7f0c00cd;

    public static final int item_invite_friend1 = 0x7f0c00ce;

    public static final int item_invite_friend2 = 0x7f0c00cf;

    public static final int item_invite_friend3 = 0x7f0c00d0;

    public static final int item_invite_friend4 = 0x7f0c00d1;

    public static final int item_jack_pot_desc = 0x7f0c00d2;

    public static final int item_member_list = 0x7f0c00d3;

    public static final int item_more_video_list = 0x7f0c00d4;

    public static final int item_my_group_form = 0x7f0c00d5;

    public static final int item_newer_list_show = 0x7f0c00d6;

    public static final int item_newer_show = 0x7f0c00d7;

    public static final int item_newer_show_header = 0x7f0c00d8;

    public static final int item_operator = 0x7f0c00d9;

    public static final int item_photo_list_show = 0x7f0c00da;

    public static final int item_photo_show = 0x7f0c00db;

    public static final int item_photo_show_header = 0x7f0c00dc;

    public static final int item_recharge_amount = 0x7f0c00de;

    public static final int item_recharge_record_list = 0x7f0c00df;

    public static final int item_rules_of_star_list = 0x7f0c00e0;

    public static final int item_selling_list_one = 0x7f0c00e1;

    public static final int item_selling_list_three = 0x7f0c00e2;

    public static final int item_selling_list_two = 0x7f0c00e3;

    public static final int item_share_btns = 0x7f0c00e4;

    public static final int item_shopping_five_goods = 0x7f0c00e5;

    public static final int item_shopping_four_goods = 0x7f0c00e6;

    public static final int item_shopping_six_goods = 0x7f0c00e7;

    public static final int item_super_rule = 0x7f0c00e8;

    public static final int item_task_hall_exchange = 0x7f0c00e9;

    public static final int item_task_hall_exchange_2 = 0x7f0c00ea;

    public static final int item_task_hall_exchange_3 = 0x7f0c00eb;

    public static final int item_task_hall_exchange_4 = 0x7f0c00ec;

    public static final int item_time_kill_goods = 0x7f0c00ed;

    public static final int item_time_seconds_kill_list = 0x7f0c00ee;

    public static final int item_title_tab = 0x7f0c00ef;

    public static final int item_video_list_show = 0x7f0c00f0;

    public static final int item_video_show = 0x7f0c00f1;

    public static final int item_video_show_header = 0x7f0c00f2;

    public static final int item_vip_exclusive_twelve = 0x7f0c00f3;

    public static final int item_vitality = 0x7f0c00f4;

    public static final int layout_custom_camera = 0x7f0c0185;

    public static final int my_toast_view = 0x7f0c01ba;

    public static final int onekeylogin_layout = 0x7f0c01d2;

    public static final int popup_item_select_type = 0x7f0c01f2;

    public static final int popup_time_select = 0x7f0c01f3;

    public static final int popup_type_select = 0x7f0c01f4;

    public static final int popupwindow_requirement = 0x7f0c01f5;

    public static final int ui_account_center = 0x7f0c0230;

    public static final int ui_asset_details = 0x7f0c0231;

    public static final int ui_ceshi_main = 0x7f0c0232;

    public static final int ui_cnpc_refueling_card = 0x7f0c0233;

    public static final int ui_contact_service = 0x7f0c0234;

    public static final int ui_group_main = 0x7f0c0235;

    public static final int ui_group_seach_people = 0x7f0c0236;

    public static final int ui_home_search = 0x7f0c0237;

    public static final int ui_jack_pot = 0x7f0c0238;

    public static final int ui_member_list = 0x7f0c0239;

    public static final int ui_oil_card_prepaid_phone = 0x7f0c023a;

    public static final int ui_order_detials = 0x7f0c023b;

    public static final int ui_prepaid_recharge = 0x7f0c023c;

    public static final int ui_recharge_record = 0x7f0c023d;

    public static final int ui_register = 0x7f0c023e;

    public static final int ui_rules_of_star = 0x7f0c023f;

    public static final int ui_scan = 0x7f0c0240;

    public static final int ui_sinopec_refueling_card = 0x7f0c0241;

    public static final int ui_vitality = 0x7f0c0242;

    public static final int user_agency_dialog = 0x7f0c0243;

    public static final int view_flipper = 0x7f0c0246;

    public static final int view_password_input = 0x7f0c0247;

    public static final int view_share = 0x7f0c0248;

    public static final int view_share_two = 0x7f0c0249;

    public static final int vip_dialog = 0x7f0c024a;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 0x7f0d0000;

    public static final int menu_content = 0x7f0d0003;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int about_us = 0x7f0e0000;

    public static final int address_edit = 0x7f0e0001;

    public static final int address_line = 0x7f0e0002;

    public static final int back_home = 0x7f0e0003;

    public static final int bendi_shenghou = 0x7f0e0004;

    public static final int black_back = 0x7f0e0005;

    public static final int business_college = 0x7f0e0006;

    public static final int business_right = 0x7f0e0007;

    public static final int business_school_top = 0x7f0e0008;

    public static final int buy_car_no_data = 0x7f0e0009;

    public static final int buy_gloomy = 0x7f0e000a;

    public static final int buy_light = 0x7f0e000b;

    public static final int buycar_sel = 0x7f0e000c;

    public static final int buycar_unsel = 0x7f0e000d;

    public static final int camera_white = 0x7f0e000e;

    public static final int charge_pwd = 0x7f0e000f;

    public static final int city_daili = 0x7f0e0010;

    public static final int city_gloomy = 0x7f0e0011;

    public static final int city_light = 0x7f0e0012;

    public static final int confirm_doing = 0x7f0e0019;

    public static final int confirm_failure = 0x7f0e001a;

    public static final int confirm_icon = 0x7f0e001b;

    public static final int confirm_success = 0x7f0e001c;

    public static final int crystal_coupon = 0x7f0e001d;

    public static final int crystal_icon = 0x7f0e001e;

    public static final int currency_shop = 0x7f0e001f;

    public static final int default_head = 0x7f0e0020;

    public static final int delete = 0x7f0e0021;

    public static final int delete_dialog = 0x7f0e0022;

    public static final int delete_icon = 0x7f0e0023;

    public static final int diamond_pay = 0x7f0e0024;

    public static final int dingxiang_app = 0x7f0e0025;

    public static final int down = 0x7f0e0026;

    public static final int face_sample = 0x7f0e0027;

    public static final int farm_init = 0x7f0e0028;

    public static final int farm_sel = 0x7f0e0029;

    public static final int farm_unsel = 0x7f0e002a;

    public static final int first_time_label = 0x7f0e002b;

    public static final int first_time_recommend_icon = 0x7f0e002c;

    public static final int five_gb = 0x7f0e002d;

    public static final int fruit_icon = 0x7f0e002e;

    public static final int fruits_pay = 0x7f0e002f;

    public static final int game = 0x7f0e0030;

    public static final int game_done = 0x7f0e0031;

    public static final int game_gloomy = 0x7f0e0032;

    public static final int game_light = 0x7f0e0033;

    public static final int gonggao = 0x7f0e0034;

    public static final int good_hot_icon = 0x7f0e0035;

    public static final int gray_unselect = 0x7f0e0036;

    public static final int green_select = 0x7f0e0037;

    public static final int guoqi_logo = 0x7f0e0038;

    public static final int health_life = 0x7f0e0039;

    public static final int home_four = 0x7f0e003a;

    public static final int home_invite_friend = 0x7f0e003b;

    public static final int home_newer = 0x7f0e003c;

    public static final int home_one = 0x7f0e003d;

    public static final int home_recommend = 0x7f0e003e;

    public static final int home_sel = 0x7f0e003f;

    public static final int home_three = 0x7f0e0040;

    public static final int home_two = 0x7f0e0041;

    public static final int home_unsel = 0x7f0e0042;

    public static final int hot_good = 0x7f0e0043;

    public static final int hot_icon = 0x7f0e0044;

    public static final int hotel = 0x7f0e0045;

    public static final int ic_launcher = 0x7f0e0046;

    public static final int ic_launcher_round = 0x7f0e0047;

    public static final int ic_scan_image = 0x7f0e0048;

    public static final int icon_account_center_back = 0x7f0e0049;

    public static final int icon_activity_rule = 0x7f0e004a;

    public static final int icon_address_order = 0x7f0e004b;

    public static final int icon_back = 0x7f0e004c;

    public static final int icon_back_group = 0x7f0e004d;

    public static final int icon_big_zuanshi = 0x7f0e004e;

    public static final int icon_boda_call = 0x7f0e004f;

    public static final int icon_caise_jiantou = 0x7f0e0050;

    public static final int icon_chahao = 0x7f0e0051;

    public static final int icon_check = 0x7f0e0052;

    public static final int icon_chongzhi_jine_check = 0x7f0e0053;

    public static final int icon_close_farm = 0x7f0e0054;

    public static final int icon_crystal = 0x7f0e0055;

    public static final int icon_dacheng = 0x7f0e0056;

    public static final int icon_del = 0x7f0e0057;

    public static final int icon_diamond = 0x7f0e0058;

    public static final int icon_duihao = 0x7f0e0059;

    public static final int icon_duihuan_qu = 0x7f0e005a;

    public static final int icon_equip = 0x7f0e005b;

    public static final int icon_fenhong = 0x7f0e005c;

    public static final int icon_fruit = 0x7f0e005d;

    public static final int icon_fugou_qu = 0x7f0e005e;

    public static final int icon_green_huoyuedu = 0x7f0e005f;

    public static final int icon_guoshi = 0x7f0e0060;

    public static final int icon_guoshi_small = 0x7f0e0061;

    public static final int icon_has_past = 0x7f0e0062;

    public static final int icon_how_to_play = 0x7f0e0063;

    public static final int icon_huo_shopping = 0x7f0e0064;

    public static final int icon_huod_two_shopping = 0x7f0e0065;

    public static final int icon_huoyuedu = 0x7f0e0066;

    public static final int icon_jack_pot_img_one = 0x7f0e0067;

    public static final int icon_jiangchi = 0x7f0e0068;

    public static final int icon_jiaoshui = 0x7f0e0069;

    public static final int icon_jingying = 0x7f0e006a;

    public static final int icon_juxing_huoyudu = 0x7f0e006b;

    public static final int icon_message = 0x7f0e006c;

    public static final int icon_my_group = 0x7f0e006d;

    public static final int icon_notice_img = 0x7f0e006e;

    public static final int icon_order_detials_back = 0x7f0e006f;

    public static final int icon_people_leve = 0x7f0e0070;

    public static final int icon_popup_notice = 0x7f0e0071;

    public static final int icon_quchong = 0x7f0e0072;

    public static final int icon_rule_of_start_juxing = 0x7f0e0073;

    public static final int icon_rules_of_starts_one = 0x7f0e0074;

    public static final int icon_samll_qq = 0x7f0e0075;

    public static final int icon_search_back = 0x7f0e0076;

    public static final int icon_search_detlete = 0x7f0e0077;

    public static final int icon_search_null_data = 0x7f0e0078;

    public static final int icon_shengxing = 0x7f0e0079;

    public static final int icon_shengxing_tishi = 0x7f0e007a;

    public static final int icon_shifei = 0x7f0e007b;

    public static final int icon_shopping_goods = 0x7f0e007c;

    public static final int icon_shopping_head = 0x7f0e007d;

    public static final int icon_small_wechat = 0x7f0e007e;

    public static final int icon_task_award = 0x7f0e007f;

    public static final int icon_task_property_back = 0x7f0e0080;

    public static final int icon_task_title_back = 0x7f0e0081;

    public static final int icon_vip_biaozhi = 0x7f0e0082;

    public static final int icon_weishiming = 0x7f0e0083;

    public static final int icon_wutaolu = 0x7f0e0084;

    public static final int icon_wwcrew = 0x7f0e0085;

    public static final int icon_xiangshang = 0x7f0e0086;

    public static final int icon_xiangshang_black = 0x7f0e0087;

    public static final int icon_xiangshang_green = 0x7f0e0088;

    public static final int icon_xiangxia = 0x7f0e0089;

    public static final int icon_xiangxia_black = 0x7f0e008a;

    public static final int icon_xiangxia_green = 0x7f0e008b;

    public static final int icon_xianshi_miaosha = 0x7f0e008c;

    public static final int icon_yaoqing_people = 0x7f0e008d;

    public static final int icon_yishiming = 0x7f0e008e;

    public static final int icon_youhuiquan = 0x7f0e008f;

    public static final int icon_zaixian_kefu = 0x7f0e0090;

    public static final int icon_zhongshihua_jiayouka_back = 0x7f0e0091;

    public static final int icon_zhongshihua_white = 0x7f0e0092;

    public static final int icon_zhongshiyou = 0x7f0e0093;

    public static final int icon_zhongshiyou_jiayouka_back = 0x7f0e0094;

    public static final int icon_zhongshiyou_white = 0x7f0e0095;

    public static final int icon_zuanshi_shuijing = 0x7f0e0096;

    public static final int icon_zuanshi_small = 0x7f0e0097;

    public static final int invite_code = 0x7f0e0098;

    public static final int invite_friends_four = 0x7f0e0099;

    public static final int invite_friends_one = 0x7f0e009a;

    public static final int invite_friends_three = 0x7f0e009b;

    public static final int invite_friends_two = 0x7f0e009c;

    public static final int invited_code_icon = 0x7f0e009d;

    public static final int invited_friend = 0x7f0e009e;

    public static final int keyboard_delete = 0x7f0e009f;

    public static final int level_five = 0x7f0e00a0;

    public static final int level_four = 0x7f0e00a1;

    public static final int level_one = 0x7f0e00a2;

    public static final int level_three = 0x7f0e00a3;

    public static final int level_two = 0x7f0e00a4;

    public static final int light_close = 0x7f0e00a5;

    public static final int lobby_sel = 0x7f0e00a6;

    public static final int lobby_unsel = 0x7f0e00a7;

    public static final int location = 0x7f0e00a8;

    public static final int login_back = 0x7f0e00a9;

    public static final int login_new_big = 0x7f0e00aa;

    public static final int login_page = 0x7f0e00ab;

    public static final int login_select = 0x7f0e00ac;

    public static final int login_user_icon = 0x7f0e00ad;

    public static final int logo = 0x7f0e00ae;

    public static final int market_sel = 0x7f0e00af;

    public static final int market_unsel = 0x7f0e00b0;

    public static final int meizhuang = 0x7f0e00b1;

    public static final int mine_sel = 0x7f0e00b2;

    public static final int mine_team = 0x7f0e00b3;

    public static final int mine_unsel = 0x7f0e00b4;

    public static final int mine_vip_bg = 0x7f0e00b5;

    public static final int mingxing = 0x7f0e00b6;

    public static final int money_pay = 0x7f0e00b7;

    public static final int more = 0x7f0e00b8;

    public static final int more_new = 0x7f0e00b9;

    public static final int my_task_icon = 0x7f0e00ba;

    public static final int my_task_type = 0x7f0e00bb;

    public static final int newer_eye = 0x7f0e00bc;

    public static final int newer_hot = 0x7f0e00bd;

    public static final int newer_video = 0x7f0e00be;

    public static final int nodata = 0x7f0e00bf;

    public static final int online_call = 0x7f0e00cd;

    public static final int order = 0x7f0e00ce;

    public static final int order_icon = 0x7f0e00cf;

    public static final int other_recommend = 0x7f0e00d0;

    public static final int pay = 0x7f0e00d1;

    public static final int pay_fee = 0x7f0e00d2;

    public static final int pay_success = 0x7f0e00d3;

    public static final int phone_charges = 0x7f0e00d4;

    public static final int phone_look_detail = 0x7f0e00d5;

    public static final int picture_guide = 0x7f0e00d6;

    public static final int pwd_cancel = 0x7f0e00d7;

    public static final int pwd_icon = 0x7f0e00d8;

    public static final int qq = 0x7f0e00d9;

    public static final int qrcode_photo = 0x7f0e00da;

    public static final int quchong = 0x7f0e00db;

    public static final int red_select = 0x7f0e00dc;

    public static final int refuel = 0x7f0e00dd;

    public static final int register_page = 0x7f0e00de;

    public static final int right_arrow_gray = 0x7f0e00df;

    public static final int ruzhu = 0x7f0e00e0;

    public static final int rzxx_icon = 0x7f0e00e1;

    public static final int safe_set = 0x7f0e00e7;

    public static final int scan = 0x7f0e00e8;

    public static final int search = 0x7f0e00e9;

    public static final int search_img = 0x7f0e00ea;

    public static final int search_white = 0x7f0e00eb;

    public static final int set_icon = 0x7f0e00ec;

    public static final int shai_dui_white = 0x7f0e00ed;

    public static final int shan_dui = 0x7f0e00ee;

    public static final int shandui_home_icon = 0x7f0e00ef;

    public static final int shandui_icon = 0x7f0e00f0;

    public static final int share_friends = 0x7f0e00f1;

    public static final int share_link = 0x7f0e00f2;

    public static final int share_qq = 0x7f0e00f3;

    public static final int share_sina = 0x7f0e00f4;

    public static final int share_wechat = 0x7f0e00f5;

    public static final int shifei = 0x7f0e00f6;

    public static final int shop_centry = 0x7f0e00f7;

    public static final int sjsc_bg = 0x7f0e00f8;

    public static final int star_level_five = 0x7f0e00f9;

    public static final int star_level_four = 0x7f0e00fa;

    public static final int star_level_one = 0x7f0e00fb;

    public static final int star_level_three = 0x7f0e00fc;

    public static final int star_level_two = 0x7f0e00fd;

    public static final int star_level_zero = 0x7f0e00fe;

    public static final int start_page = 0x7f0e00ff;

    public static final int system_notice = 0x7f0e0100;

    public static final int task_bonus = 0x7f0e0101;

    public static final int task_bonus_arrived = 0x7f0e0102;

    public static final int task_exchange = 0x7f0e0103;

    public static final int task_exchange_arrived = 0x7f0e0104;

    public static final int task_lobby = 0x7f0e0105;

    public static final int task_realname = 0x7f0e0106;

    public static final int task_realname_arrived = 0x7f0e0107;

    public static final int task_type_arrived = 0x7f0e0108;

    public static final int telephone_location = 0x7f0e0109;

    public static final int telephone_one = 0x7f0e010a;

    public static final int three_friend = 0x7f0e010b;

    public static final int travel = 0x7f0e010d;

    public static final int version_icon = 0x7f0e010e;

    public static final int vip_bg = 0x7f0e010f;

    public static final int vip_bottom_bg = 0x7f0e0110;

    public static final int vip_dialog = 0x7f0e0111;

    public static final int vip_head = 0x7f0e0112;

    public static final int vip_label = 0x7f0e0113;

    public static final int vip_open = 0x7f0e0114;

    public static final int vip_pay_fee = 0x7f0e0115;

    public static final int vip_text = 0x7f0e0116;

    public static final int watering_icon = 0x7f0e0117;

    public static final int wechat = 0x7f0e0118;

    public static final int white_back = 0x7f0e0119;

    public static final int xieyi_unsel = 0x7f0e011a;

    public static final int yellow_arrow = 0x7f0e011f;

    public static final int yimei = 0x7f0e0120;

    public static final int yzm_icon = 0x7f0e0121;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f11001d;

    public static final int loading = 0x7f110079;

    public static final int net_disconnect = 0x7f1100ce;

    public static final int str_save_photo = 0x7f110171;

    public static final int title_farm = 0x7f110176;

    public static final int title_home = 0x7f110177;

    public static final int title_lobby = 0x7f110178;

    public static final int title_market = 0x7f110179;

    public static final int title_mine = 0x7f11017a;
  }

  public static final class style {
    private style() {}

    public static final int AnimBottom = 0x7f120006;

    public static final int BottomDialog = 0x7f1200ed;

    public static final int CustomSeekbarStyle = 0x7f120106;

    public static final int Dialog = 0x7f120109;

    public static final int DialogAnimation2 = 0x7f12010d;

    public static final int MyDialogFillStyle = 0x7f120139;

    public static final int MyDialogStyle = 0x7f12013a;

    public static final int PickerAnim = 0x7f12013d;

    public static final int PickerFillAnim = 0x7f12013e;

    public static final int SplashActivityTheme = 0x7f120188;

    public static final int TabLayoutStyle = 0x7f120196;

    public static final int TabLayoutTextUnSelected2 = 0x7f120197;

    public static final int Theme_掌趣生活 = 0x7f120254;

    public static final int Transparent = 0x7f120288;

    public static final int TransparentTheme = 0x7f12028a;

    public static final int bottomStyle = 0x7f120380;

    public static final int btn_input_num_style = 0x7f120381;

    public static final int edit_style = 0x7f120383;

    public static final int edit_style_solid = 0x7f120384;

    public static final int greenButton = 0x7f120385;

    public static final int home_iv = 0x7f120386;

    public static final int layout_input_amount_style = 0x7f12038d;

    public static final int login_register_parent_style = 0x7f12038e;

    public static final int login_register_style = 0x7f12038f;

    public static final int member_iv_style = 0x7f120390;

    public static final int member_ll_2_style = 0x7f120391;

    public static final int member_ll_style = 0x7f120392;

    public static final int member_tv_style = 0x7f120393;

    public static final int mine_star = 0x7f120394;

    public static final int myDialogIsScale = 0x7f120395;

    public static final int style_black_normal_text = 0x7f1203a1;

    public static final int style_separate_line = 0x7f1203a2;

    public static final int style_task_item_txt = 0x7f1203a3;

    public static final int style_task_item_txt2 = 0x7f1203a4;

    public static final int style_task_item_txt_two = 0x7f1203a5;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] BaseEditText = { 0x7f04008d, 0x7f04008e };

    public static final int BaseEditText_baseEditText_font = 0;

    public static final int BaseEditText_baseEditText_maxLength = 1;

    public static final int[] BaseTextView = { 0x7f04008f };

    public static final int BaseTextView_baseTextView_font = 0;

    public static final int[] CircleImageView = { 0x7f04017a, 0x7f04017b, 0x7f04017c, 0x7f04017d };

    public static final int CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_civ_border_overlay = 1;

    public static final int CircleImageView_civ_border_width = 2;

    public static final int CircleImageView_civ_fill_color = 3;

    public static final int[] LabelsViewNew = { 0x7f04030c, 0x7f04030f, 0x7f040394, 0x7f040396, 0x7f040398, 0x7f040399, 0x7f04039a, 0x7f04039b, 0x7f04039c, 0x7f04039d, 0x7f04039e, 0x7f04039f, 0x7f0403a0, 0x7f0403fa, 0x7f04043a, 0x7f04043d, 0x7f04043e, 0x7f04049e, 0x7f0406eb, 0x7f040701, 0x7f0408ae };

    public static final int LabelsViewNew_isIndicator = 0;

    public static final int LabelsViewNew_isTextBold = 1;

    public static final int LabelsViewNew_labelBackground = 2;

    public static final int LabelsViewNew_labelGravity = 3;

    public static final int LabelsViewNew_labelTextColor = 4;

    public static final int LabelsViewNew_labelTextHeight = 5;

    public static final int LabelsViewNew_labelTextPadding = 6;

    public static final int LabelsViewNew_labelTextPaddingBottom = 7;

    public static final int LabelsViewNew_labelTextPaddingLeft = 8;

    public static final int LabelsViewNew_labelTextPaddingRight = 9;

    public static final int LabelsViewNew_labelTextPaddingTop = 10;

    public static final int LabelsViewNew_labelTextSize = 11;

    public static final int LabelsViewNew_labelTextWidth = 12;

    public static final int LabelsViewNew_lineMargin = 13;

    public static final int LabelsViewNew_maxColumns = 14;

    public static final int LabelsViewNew_maxLines = 15;

    public static final int LabelsViewNew_maxSelect = 16;

    public static final int LabelsViewNew_minSelect = 17;

    public static final int LabelsViewNew_selectType = 18;

    public static final int LabelsViewNew_singleLine = 19;

    public static final int LabelsViewNew_wordMargin = 20;

    public static final int[] PassWordLayoutStyle = { 0x7f0400df, 0x7f0400e0, 0x7f0400e1, 0x7f040226, 0x7f040227, 0x7f040308, 0x7f04030a, 0x7f040310, 0x7f040329, 0x7f04032a, 0x7f04054b, 0x7f04054c, 0x7f04081d };

    public static final int PassWordLayoutStyle_box_draw_type = 0;

    public static final int PassWordLayoutStyle_box_input_color = 1;

    public static final int PassWordLayoutStyle_box_no_input_color = 2;

    public static final int PassWordLayoutStyle_draw_box_line_size = 3;

    public static final int PassWordLayoutStyle_draw_txt_size = 4;

    public static final int PassWordLayoutStyle_input_line_color = 5;

    public static final int PassWordLayoutStyle_interval_width = 6;

    public static final int PassWordLayoutStyle_is_show_input_line = 7;

    public static final int PassWordLayoutStyle_item_height = 8;

    public static final int PassWordLayoutStyle_item_width = 9;

    public static final int PassWordLayoutStyle_pass_inputed_type = 10;

    public static final int PassWordLayoutStyle_pass_leng = 11;

    public static final int PassWordLayoutStyle_text_input_color = 12;

    public static final int[] PasswordView = { 0x7f0400b9, 0x7f0400ba, 0x7f0400bb, 0x7f04053b, 0x7f04053c, 0x7f04054d, 0x7f04054e, 0x7f04054f };

    public static final int PasswordView_bgColor = 0;

    public static final int PasswordView_bgCorner = 1;

    public static final int PasswordView_bgSize = 2;

    public static final int PasswordView_outRingColor = 3;

    public static final int PasswordView_outRingLineSize = 4;

    public static final int PasswordView_passwordColor = 5;

    public static final int PasswordView_passwordNumber = 6;

    public static final int PasswordView_passwordRadius = 7;

    public static final int[] PayPwdView = { 0x7f0400ce, 0x7f0401d4, 0x7f040221 };

    public static final int PayPwdView_border_color = 0;

    public static final int PayPwdView_count = 1;

    public static final int PayPwdView_dot_color = 2;

    public static final int[] RedTipTextView = { 0x7f0405b0 };

    public static final int RedTipTextView_redTipsVisibility = 0;

    public static final int[] RoundImageView = { 0x7f0403f3, 0x7f0403f5, 0x7f04059b, 0x7f0405b6, 0x7f0405b7 };

    public static final int RoundImageView_leftBottomRadius = 0;

    public static final int RoundImageView_leftTopRadius = 1;

    public static final int RoundImageView_radius = 2;

    public static final int RoundImageView_rightBottomRadius = 3;

    public static final int RoundImageView_rightTopRadius = 4;

    public static final int[] RoundProgressBar = { 0x7f040435, 0x7f0405c3, 0x7f0405c5, 0x7f0405c6, 0x7f04077d, 0x7f040806, 0x7f04080e, 0x7f040818 };

    public static final int RoundProgressBar_max = 0;

    public static final int RoundProgressBar_roundColor = 1;

    public static final int RoundProgressBar_roundProgressColor = 2;

    public static final int RoundProgressBar_roundWidth = 3;

    public static final int RoundProgressBar_style = 4;

    public static final int RoundProgressBar_textColor = 5;

    public static final int RoundProgressBar_textIsDisplayable = 6;

    public static final int RoundProgressBar_textSize = 7;

    public static final int[] SwipeMenuLayout = { 0x7f04030b, 0x7f0403f4, 0x7f0407a4 };

    public static final int SwipeMenuLayout_ios = 0;

    public static final int SwipeMenuLayout_leftSwipe = 1;

    public static final int SwipeMenuLayout_swipeEnable = 2;

    public static final int[] TTFTextView = { 0x7f040557 };

    public static final int TTFTextView_patterm = 0;
  }

  public static final class xml {
    private xml() {}

    public static final int filepaths = 0x7f140005;

    public static final int network_security_config = 0x7f14000a;

    public static final int rc_file_path = 0x7f14000b;
  }
}
