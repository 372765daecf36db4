package com.ixmeria.benfu;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int dialog_enter=0x7f01001e;

    public static int dialog_exit=0x7f01001f;

    public static int pophidden_anim=0x7f01002e;

    public static int popshow_anim=0x7f01002f;
  }

  public static final class array {
    private array() {}

    public static int bypass_private_route=0x7f030000;

    public static int reserved_bypass_subnets=0x7f030001;
  }

  public static final class attr {
    private attr() {}

    public static int bg_drawable=0x7f040087;

    public static int bottom_divider_show=0x7f040090;

    public static int closeColor=0x7f0400e3;

    public static int closeText=0x7f0400ec;

    public static int inputType=0x7f040239;

    public static int left_drawable=0x7f0402aa;

    public static int left_text=0x7f0402ab;

    public static int left_text_color=0x7f0402ac;

    public static int openColor=0x7f040349;

    public static int openText=0x7f04034a;

    public static int progressDrawable=0x7f040374;

    public static int rich_editor_height=0x7f0403a6;

    public static int right_arrow_show=0x7f0403a8;

    public static int right_atten_show=0x7f0403a9;

    public static int right_input_show=0x7f0403aa;

    public static int right_text=0x7f0403ab;

    public static int right_text_hint=0x7f0403ac;

    public static int textColor=0x7f040458;

    public static int textSize=0x7f040465;

    public static int use_type=0x7f0404b4;
  }

  public static final class color {
    private color() {}

    public static int bg_stl=0x7f060021;

    public static int black=0x7f060022;

    public static int black1b=0x7f060023;

    public static int blue=0x7f060024;

    public static int blue_lite=0x7f060025;

    public static int colorAccent=0x7f060034;

    public static int colorPrimary=0x7f060035;

    public static int colorPrimaryDark=0x7f060036;

    public static int color_cus_tab=0x7f060037;

    public static int color_person_atten=0x7f060038;

    public static int color_province=0x7f060039;

    public static int divider=0x7f060064;

    public static int divider_light=0x7f060065;

    public static int gray=0x7f06006e;

    public static int green=0x7f06006f;

    public static int main_color=0x7f06020e;

    public static int orange=0x7f0602e4;

    public static int red=0x7f0602ed;

    public static int red_dark=0x7f0602ee;

    public static int status_bar_color=0x7f0602f5;

    public static int status_fail=0x7f0602f6;

    public static int status_success=0x7f0602f7;

    public static int status_wait=0x7f0602f8;

    public static int text_black=0x7f0602ff;

    public static int text_gray=0x7f060300;

    public static int text_gray_light=0x7f060301;

    public static int text_hint=0x7f060302;

    public static int text_white=0x7f060303;

    public static int title_background_color=0x7f060304;

    public static int transparent=0x7f060307;

    public static int white=0x7f060308;

    public static int white_dark=0x7f060309;

    public static int wide_divider=0x7f06030a;

    public static int yellow=0x7f06030b;
  }

  public static final class dimen {
    private dimen() {}

    public static int divider_05dp=0x7f070091;

    public static int divider_1dp=0x7f070092;

    public static int dp_8=0x7f070097;

    public static int margin_width=0x7f070210;

    public static int text_size_20=0x7f07030d;

    public static int text_size_28=0x7f07030e;

    public static int text_size_38=0x7f07030f;

    public static int text_size_large=0x7f070310;

    public static int text_size_medium=0x7f070311;

    public static int text_size_mini=0x7f070312;

    public static int text_size_more_small=0x7f070313;

    public static int text_size_small=0x7f070314;

    public static int title_height=0x7f070315;

    public static int title_height_small=0x7f070316;

    public static int title_image=0x7f070317;

    public static int title_margin=0x7f070318;

    public static int title_text=0x7f070319;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_btn_del=0x7f080079;

    public static int bg_grdient_blue_liteblue=0x7f08007a;

    public static int bg_hollow_fail=0x7f08007b;

    public static int bg_hollow_success=0x7f08007c;

    public static int bg_hollow_wait=0x7f08007d;

    public static int bg_normal_gray=0x7f08007e;

    public static int bg_oval_black_1=0x7f08007f;

    public static int bg_oval_blue=0x7f080080;

    public static int bg_oval_gray=0x7f080081;

    public static int bg_oval_green=0x7f080082;

    public static int bg_oval_main=0x7f080083;

    public static int bg_oval_white=0x7f080084;

    public static int bg_oval_wide_divider=0x7f080085;

    public static int bg_oval_yellow=0x7f080086;

    public static int bg_radius_blue=0x7f080087;

    public static int bg_raduis_gray=0x7f080088;

    public static int bg_round_black5=0x7f080089;

    public static int bg_round_divider_light20=0x7f08008a;

    public static int bg_round_gray15=0x7f08008b;

    public static int bg_round_gray2_e5=0x7f08008c;

    public static int bg_round_gray5_e5=0x7f08008d;

    public static int bg_round_hollow_divider=0x7f08008e;

    public static int bg_round_hollow_divider5=0x7f08008f;

    public static int bg_round_hollow_main2=0x7f080090;

    public static int bg_round_hollow_white2=0x7f080091;

    public static int bg_round_light_main30=0x7f080092;

    public static int bg_round_main15=0x7f080093;

    public static int bg_round_main15_top=0x7f080094;

    public static int bg_round_main2=0x7f080095;

    public static int bg_round_main30=0x7f080096;

    public static int bg_round_main5=0x7f080097;

    public static int bg_round_red30=0x7f080098;

    public static int bg_round_red5_e5=0x7f080099;

    public static int bg_round_white15=0x7f08009a;

    public static int bg_round_white5=0x7f08009b;

    public static int bg_select_province=0x7f08009c;

    public static int bg_splash=0x7f08009d;

    public static int bg_tab_select=0x7f08009e;

    public static int bg_tab_unselect=0x7f08009f;

    public static int bg_update=0x7f0800a0;

    public static int cursor_color=0x7f0800a9;

    public static int dialog_loading=0x7f0800af;

    public static int dialog_loading_img=0x7f0800b0;

    public static int ic_add=0x7f0800b2;

    public static int ic_alarm=0x7f0800b3;

    public static int ic_album=0x7f0800b4;

    public static int ic_arrow_down=0x7f0800b6;

    public static int ic_arrow_left_w=0x7f0800b7;

    public static int ic_arrow_right_gray=0x7f0800b8;

    public static int ic_arrow_right_w=0x7f0800b9;

    public static int ic_case_upload=0x7f0800c0;

    public static int ic_change=0x7f0800c1;

    public static int ic_checked=0x7f0800c2;

    public static int ic_close=0x7f0800c5;

    public static int ic_close_w=0x7f0800c6;

    public static int ic_comment_b=0x7f0800c7;

    public static int ic_debug=0x7f0800c8;

    public static int ic_def_head_m=0x7f0800c9;

    public static int ic_delete_black=0x7f0800ca;

    public static int ic_delete_r=0x7f0800cb;

    public static int ic_eye_close=0x7f0800cc;

    public static int ic_eye_open=0x7f0800cd;

    public static int ic_eye_sel=0x7f0800ce;

    public static int ic_gold_coin=0x7f0800cf;

    public static int ic_half_check=0x7f0800d0;

    public static int ic_handup_b=0x7f0800d1;

    public static int ic_handup_r=0x7f0800d2;

    public static int ic_home=0x7f0800d3;

    public static int ic_light_w=0x7f0800d5;

    public static int ic_local_b=0x7f0800d6;

    public static int ic_logo_r=0x7f0800d7;

    public static int ic_logo_w=0x7f0800d8;

    public static int ic_message=0x7f0800dc;

    public static int ic_navigation_close=0x7f0800e1;

    public static int ic_next_step=0x7f0800e2;

    public static int ic_notice=0x7f0800e3;

    public static int ic_order=0x7f0800e4;

    public static int ic_person_black=0x7f0800e5;

    public static int ic_phone=0x7f0800e6;

    public static int ic_pic_default=0x7f0800e7;

    public static int ic_play=0x7f0800e8;

    public static int ic_progress=0x7f0800e9;

    public static int ic_pwd=0x7f0800ea;

    public static int ic_qq=0x7f0800eb;

    public static int ic_radio_check=0x7f0800ec;

    public static int ic_radio_uncheck=0x7f0800ed;

    public static int ic_refresh=0x7f0800ee;

    public static int ic_reply_black=0x7f0800ef;

    public static int ic_reset=0x7f0800f0;

    public static int ic_retry=0x7f0800f1;

    public static int ic_revoke=0x7f0800f2;

    public static int ic_revoke2=0x7f0800f3;

    public static int ic_scan=0x7f0800f4;

    public static int ic_scan_b=0x7f0800f5;

    public static int ic_scan_w=0x7f0800f6;

    public static int ic_search_gray=0x7f0800f8;

    public static int ic_search_main=0x7f0800f9;

    public static int ic_setting=0x7f0800fb;

    public static int ic_setting_black=0x7f0800fc;

    public static int ic_share=0x7f0800fd;

    public static int ic_share_w=0x7f0800fe;

    public static int ic_stat_shadowsocks=0x7f0800ff;

    public static int ic_stop=0x7f080100;

    public static int ic_suggest=0x7f080101;

    public static int ic_un_check=0x7f080102;

    public static int ic_upload_b=0x7f080103;

    public static int ic_upload_w=0x7f080104;

    public static int ic_user=0x7f080105;

    public static int ic_username=0x7f080106;

    public static int ic_username_w=0x7f080107;

    public static int ic_verify_code=0x7f080108;

    public static int ic_vr_b=0x7f080109;

    public static int icon_alipay=0x7f08010b;

    public static int icon_app_logo=0x7f08010c;

    public static int icon_change=0x7f08010d;

    public static int icon_close_small=0x7f08010e;

    public static int icon_exception=0x7f08010f;

    public static int icon_no_more_data=0x7f080110;

    public static int icon_password_visiable=0x7f080111;

    public static int loading_bg=0x7f080112;

    public static int loading_rotate=0x7f080113;

    public static int oval_online=0x7f08015c;

    public static int oval_red=0x7f08015d;

    public static int oval_unuse=0x7f08015e;

    public static int point_normal=0x7f08015f;

    public static int point_press=0x7f080160;

    public static int salondetail_progress_drawable=0x7f080161;

    public static int selector_button_main5=0x7f080164;

    public static int selector_button_press=0x7f080165;

    public static int selector_person_atten=0x7f080166;

    public static int selector_person_atten1=0x7f080167;

    public static int selector_play=0x7f080168;

    public static int selector_point=0x7f080169;

    public static int selector_topic_release=0x7f08016a;

    public static int shape_10dp_top_corners=0x7f08016b;

    public static int state_fail=0x7f08016c;

    public static int state_success=0x7f08016d;

    public static int state_wait=0x7f08016e;

    public static int switch_off=0x7f08016f;

    public static int switch_on=0x7f080170;

    public static int tab_indicator_black=0x7f080172;

    public static int title_back=0x7f080174;
  }

  public static final class id {
    private id() {}

    public static int api=0x7f09005d;

    public static int back=0x7f090065;

    public static int bind=0x7f09006b;

    public static int buy=0x7f090070;

    public static int cancel=0x7f090071;

    public static int cetAccount=0x7f090078;

    public static int cetCaptch=0x7f090079;

    public static int cetConfirmPwd=0x7f09007a;

    public static int cetMobile=0x7f09007b;

    public static int cetPwd=0x7f09007c;

    public static int cetQQ=0x7f09007d;

    public static int cetTuijian=0x7f09007e;

    public static int cetUser=0x7f09007f;

    public static int cetVerifycode=0x7f090080;

    public static int cet_value=0x7f090081;

    public static int choose_game=0x7f090086;

    public static int cityName=0x7f090089;

    public static int ckb_choose=0x7f09008a;

    public static int confirm=0x7f090092;

    public static int content=0x7f090095;

    public static int deviceNo=0x7f0900ad;

    public static int device_no=0x7f0900ae;

    public static int device_status=0x7f0900af;

    public static int device_unbind=0x7f0900b0;

    public static int dialog_loading_view=0x7f0900b2;

    public static int divider1=0x7f0900b9;

    public static int divider2=0x7f0900ba;

    public static int divider3=0x7f0900bb;

    public static int edt_search=0x7f0900c9;

    public static int end_time=0x7f0900cf;

    public static int error_message=0x7f0900d2;

    public static int exceptionLayout=0x7f0900d3;

    public static int exceptionTitle=0x7f0900d4;

    public static int frame_connect_vpn=0x7f0900ec;

    public static int game_name=0x7f0900ee;

    public static int getCode=0x7f0900ef;

    public static int home_item_icon=0x7f0900fd;

    public static int image=0x7f090104;

    public static int imageView=0x7f090105;

    public static int img_back=0x7f090106;

    public static int img_operation1=0x7f090107;

    public static int img_operation2=0x7f090108;

    public static int input_money=0x7f09010b;

    public static int item_title=0x7f090110;

    public static int iv_arrow_right=0x7f090112;

    public static int iv_bind=0x7f090113;

    public static int iv_captch=0x7f090114;

    public static int iv_checked=0x7f090115;

    public static int iv_city=0x7f090116;

    public static int iv_close=0x7f090117;

    public static int iv_icon=0x7f090118;

    public static int iv_node=0x7f090119;

    public static int iv_refresh=0x7f09011a;

    public static int line_head=0x7f090124;

    public static int line_ip_type=0x7f090125;

    public static int line_isp_type=0x7f090126;

    public static int line_recy_base=0x7f090127;

    public static int line_search=0x7f090128;

    public static int line_setting=0x7f090129;

    public static int llAccount=0x7f09012e;

    public static int llCaptch=0x7f09012f;

    public static int llPwd=0x7f090130;

    public static int llRoot=0x7f090131;

    public static int ll_operation=0x7f090132;

    public static int lluser=0x7f090133;

    public static int logout=0x7f090139;

    public static int ly_main_actionbar=0x7f09013a;

    public static int message=0x7f090155;

    public static int msg_atten_tv=0x7f09015f;

    public static int msg_point_tv=0x7f090160;

    public static int navigationBar=0x7f090179;

    public static int num=0x7f090189;

    public static int outip=0x7f090192;

    public static int pay_money=0x7f09019e;

    public static int progress=0x7f0901a6;

    public static int progress_bar=0x7f0901a8;

    public static int radio=0x7f0901ab;

    public static int recy_app_list=0x7f0901ae;

    public static int recy_city=0x7f0901af;

    public static int recy_game=0x7f0901b0;

    public static int recy_node=0x7f0901b1;

    public static int recy_province=0x7f0901b2;

    public static int recycler=0x7f0901b3;

    public static int remainDay=0x7f0901b5;

    public static int retry=0x7f0901b6;

    public static int rivAvatar=0x7f0901bc;

    public static int rivLogo=0x7f0901bd;

    public static int rlTop=0x7f0901be;

    public static int root_layout=0x7f0901bf;

    public static int save=0x7f0901c2;

    public static int setv_app=0x7f0901e8;

    public static int setv_money=0x7f0901e9;

    public static int setv_qq=0x7f0901ea;

    public static int setv_version=0x7f0901eb;

    public static int setv_wx=0x7f0901ec;

    public static int status_image=0x7f09020d;

    public static int status_out_shape=0x7f09020e;

    public static int status_text=0x7f09020f;

    public static int swipeLayout=0x7f090214;

    public static int switch_check=0x7f090215;

    public static int switch_node=0x7f090216;

    public static int tabLayout=0x7f090217;

    public static int tab_day_str=0x7f090219;

    public static int tab_ip=0x7f09021b;

    public static int tab_isp=0x7f09021c;

    public static int tab_product=0x7f09021d;

    public static int title=0x7f090254;

    public static int title_operation=0x7f090256;

    public static int title_operation1=0x7f090257;

    public static int toolbar=0x7f09025a;

    public static int tvCountdown=0x7f090266;

    public static int tvLogin=0x7f090267;

    public static int tvRegister=0x7f090268;

    public static int tv_add=0x7f090269;

    public static int tv_bind=0x7f09026a;

    public static int tv_content=0x7f09026b;

    public static int tv_count=0x7f09026c;

    public static int tv_end_time=0x7f09026d;

    public static int tv_forget_pwd=0x7f09026e;

    public static int tv_go_login=0x7f09026f;

    public static int tv_hint=0x7f090270;

    public static int tv_mobile=0x7f090271;

    public static int tv_money=0x7f090272;

    public static int tv_money_yue=0x7f090273;

    public static int tv_name=0x7f090274;

    public static int tv_phone=0x7f090275;

    public static int tv_price=0x7f090276;

    public static int tv_protocol=0x7f090278;

    public static int tv_rate_hint=0x7f090279;

    public static int tv_register=0x7f09027a;

    public static int tv_search=0x7f09027b;

    public static int tv_sub=0x7f09027c;

    public static int tv_value=0x7f09027d;

    public static int txt_progress=0x7f09027e;

    public static int update_remark=0x7f090283;

    public static int use_height=0x7f090285;

    public static int use_padding_top=0x7f090286;

    public static int version=0x7f090287;

    public static int view_divider=0x7f090288;

    public static int waiting=0x7f090290;

    public static int web_layout=0x7f090291;

    public static int weigh=0x7f090292;

    public static int xuhao=0x7f090298;
  }

  public static final class layout {
    private layout() {}

    public static int activity_app_list=0x7f0c001c;

    public static int activity_base=0x7f0c001d;

    public static int activity_city=0x7f0c001e;

    public static int activity_game=0x7f0c001f;

    public static int activity_html5=0x7f0c0020;

    public static int activity_login=0x7f0c0021;

    public static int activity_main=0x7f0c0022;

    public static int activity_node=0x7f0c0023;

    public static int activity_recharge=0x7f0c0024;

    public static int activity_register=0x7f0c0025;

    public static int activity_splash=0x7f0c0026;

    public static int dialog_update_new=0x7f0c0038;

    public static int fragment_buy=0x7f0c003c;

    public static int fragment_home=0x7f0c003d;

    public static int fragment_mine=0x7f0c003e;

    public static int item_app_list=0x7f0c0041;

    public static int item_city=0x7f0c0042;

    public static int item_game=0x7f0c0043;

    public static int item_node=0x7f0c0044;

    public static int item_node_header=0x7f0c0045;

    public static int item_province=0x7f0c0046;

    public static int item_setting=0x7f0c0047;

    public static int layout_empty_data=0x7f0c0048;

    public static int layout_error_data=0x7f0c0049;

    public static int layout_frame_progress_bar_text=0x7f0c004a;

    public static int layout_loading_data=0x7f0c004b;

    public static int layout_recy_base=0x7f0c004c;

    public static int layout_setting_item=0x7f0c004d;

    public static int layout_title_bar_white=0x7f0c004e;

    public static int pay_qrcode_dialog=0x7f0c0089;

    public static int progress_dialog=0x7f0c008a;

    public static int register_captch_dialog=0x7f0c008c;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_add_pic=0x7f0e0000;

    public static int ic_bt_dynamic_del_focused=0x7f0e0001;

    public static int ic_bt_dynamic_del_unfocused=0x7f0e0002;

    public static int ic_center_def=0x7f0e0003;

    public static int ic_center_sel=0x7f0e0004;

    public static int ic_dot=0x7f0e0005;

    public static int ic_dot_o=0x7f0e0006;

    public static int ic_follow_def=0x7f0e0007;

    public static int ic_follow_sel=0x7f0e0008;

    public static int ic_home_def=0x7f0e0009;

    public static int ic_home_sel=0x7f0e000a;

    public static int ic_launcher=0x7f0e000b;

    public static int ic_launcher_foreground=0x7f0e000c;

    public static int ic_launcher_round=0x7f0e000d;

    public static int ic_mall_def=0x7f0e000e;

    public static int ic_mall_sel=0x7f0e000f;

    public static int ic_map_def=0x7f0e0010;

    public static int ic_map_sel=0x7f0e0011;

    public static int ic_message_def=0x7f0e0012;

    public static int ic_message_sel=0x7f0e0013;

    public static int ic_shopcar_def=0x7f0e0014;

    public static int ic_shopcar_sel=0x7f0e0015;
  }

  public static final class raw {
    private raw() {}

    public static int debug=0x7f10000d;

    public static int online=0x7f10001e;
  }

  public static final class string {
    private string() {}

    public static int Invalidation=0x7f110000;

    public static int about_us=0x7f11001c;

    public static int account_binding=0x7f11001d;

    public static int active_price=0x7f11001e;

    public static int add=0x7f11001f;

    public static int again_pwd_not_the_same=0x7f110020;

    public static int agree1=0x7f110021;

    public static int app_name=0x7f110024;

    public static int attention=0x7f110026;

    public static int basic_info=0x7f110027;

    public static int basic_setting=0x7f110028;

    public static int birth=0x7f110029;

    public static int both_attention=0x7f11002a;

    public static int buy_detail=0x7f110031;

    public static int cancel=0x7f110039;

    public static int cancle_collection_success=0x7f11003a;

    public static int cancle_login=0x7f11003b;

    public static int case_content=0x7f11003c;

    public static int case_name=0x7f11003d;

    public static int case_source_1=0x7f11003e;

    public static int case_source_2=0x7f11003f;

    public static int case_source_3=0x7f110040;

    public static int case_type=0x7f110041;

    public static int case_upload=0x7f110042;

    public static int change_avator=0x7f110043;

    public static int check_agree=0x7f110047;

    public static int choose_birth=0x7f110048;

    public static int choose_locate_area=0x7f110049;

    public static int choose_method_upload=0x7f11004a;

    public static int city_area=0x7f11004b;

    public static int city_pick=0x7f11004c;

    public static int classic_case=0x7f11004d;

    public static int clean_cache=0x7f11004e;

    public static int click_more_to_exit=0x7f110050;

    public static int close=0x7f110051;

    public static int collection=0x7f110052;

    public static int collection_success=0x7f110053;

    public static int coming_soon=0x7f110054;

    public static int comment=0x7f110055;

    public static int comment_alreay_delete=0x7f110056;

    public static int comment_hint=0x7f110057;

    public static int comment_success=0x7f110058;

    public static int commodity_related=0x7f110059;

    public static int complete_info=0x7f11005a;

    public static int confirm=0x7f11005b;

    public static int copy=0x7f11005c;

    public static int copy_success=0x7f11005d;

    public static int create_meet=0x7f11005e;

    public static int data_source=0x7f11005f;

    public static int data_upload=0x7f110060;

    public static int day=0x7f110061;

    public static int delete=0x7f110064;

    public static int delete_success=0x7f110065;

    public static int dianzan=0x7f110066;

    public static int distinction=0x7f110067;

    public static int dynamic_news=0x7f110068;

    public static int echo_follow=0x7f110070;

    public static int edit=0x7f110071;

    public static int edit_case_name=0x7f110072;

    public static int edit_case_name_succ=0x7f110073;

    public static int email=0x7f110074;

    public static int empty_data=0x7f110075;

    public static int exception_error=0x7f110079;

    public static int exit_account=0x7f11007a;

    public static int exit_account_hint=0x7f11007b;

    public static int favor=0x7f11007f;

    public static int focus=0x7f110080;

    public static int follow=0x7f110081;

    public static int forget_pwd=0x7f110082;

    public static int free=0x7f110083;

    public static int function_content=0x7f110084;

    public static int function_profile=0x7f110085;

    public static int get_code_again=0x7f110086;

    public static int get_verify_code=0x7f110087;

    public static int go_login=0x7f110088;

    public static int go_on=0x7f110089;

    public static int go_setting=0x7f11008a;

    public static int have_account_login_now=0x7f11008b;

    public static int have_attention=0x7f11008c;

    public static int have_collection=0x7f11008d;

    public static int hello_blank_fragment=0x7f11008e;

    public static int hint=0x7f110090;

    public static int host_error=0x7f110091;

    public static int http_error=0x7f110092;

    public static int icon_main_case=0x7f110094;

    public static int icon_main_center=0x7f110095;

    public static int icon_main_home=0x7f110096;

    public static int icon_main_live=0x7f110097;

    public static int icon_main_zone=0x7f110098;

    public static int icon_my_case=0x7f110099;

    public static int input=0x7f11009a;

    public static int input_11_phone=0x7f11009b;

    public static int input_email=0x7f11009c;

    public static int input_keyword_search=0x7f11009d;

    public static int input_meet_name=0x7f11009e;

    public static int input_meet_no=0x7f11009f;

    public static int input_new_pwd=0x7f1100a0;

    public static int input_new_pwd_again=0x7f1100a1;

    public static int input_new_six_pwd=0x7f1100a2;

    public static int input_new_six_pwd_again=0x7f1100a3;

    public static int input_old_pwd=0x7f1100a4;

    public static int input_password=0x7f1100a5;

    public static int input_phone=0x7f1100a6;

    public static int input_phone_number=0x7f1100a7;

    public static int input_topic_content=0x7f1100a8;

    public static int input_username=0x7f1100a9;

    public static int input_verifycode=0x7f1100aa;

    public static int introd=0x7f1100ab;

    public static int introd_person=0x7f1100ac;

    public static int is_back_case=0x7f1100ad;

    public static int is_delete_case=0x7f1100ae;

    public static int is_the_latest_version=0x7f1100af;

    public static int join_meet=0x7f1100b1;

    public static int join_meet_option=0x7f1100b2;

    public static int language_change_failure=0x7f1100b3;

    public static int latest_version=0x7f1100b4;

    public static int loading=0x7f1100b7;

    public static int local_case=0x7f1100b8;

    public static int local_case_empty_explain=0x7f1100b9;

    public static int locate_area=0x7f1100ba;

    public static int login=0x7f1100bb;

    public static int login_and_register=0x7f1100bc;

    public static int login_success=0x7f1100bd;

    public static int logistics_related=0x7f1100be;

    public static int man=0x7f1100ce;

    public static int meet_name=0x7f1100e5;

    public static int meet_no=0x7f1100e6;

    public static int mobile_upload=0x7f1100e7;

    public static int modify_pwd=0x7f1100e8;

    public static int modify_pwd_success=0x7f1100e9;

    public static int module_category=0x7f1100ea;

    public static int month=0x7f1100eb;

    public static int more=0x7f1100ec;

    public static int mr_cast_screen=0x7f1100ed;

    public static int mutual_following=0x7f11012c;

    public static int my_collection=0x7f11012d;

    public static int my_comment=0x7f11012e;

    public static int my_fans=0x7f11012f;

    public static int my_focus=0x7f110130;

    public static int my_set=0x7f110131;

    public static int my_topic=0x7f110132;

    public static int need_force_update=0x7f110133;

    public static int need_login_first=0x7f110134;

    public static int net_error=0x7f110135;

    public static int network_connection_is_not_available=0x7f110136;

    public static int new_user=0x7f110137;

    public static int news=0x7f110138;

    public static int news_list=0x7f110139;

    public static int next_step=0x7f11013a;

    public static int nickName_illegal=0x7f11013b;

    public static int no_need=0x7f11013c;

    public static int not_agree=0x7f11013d;

    public static int not_agree_1=0x7f11013e;

    public static int not_binding=0x7f11013f;

    public static int not_get_scan_content=0x7f110140;

    public static int notice_push=0x7f110141;

    public static int old_price=0x7f110142;

    public static int old_pwd_illegal=0x7f110143;

    public static int one=0x7f110144;

    public static int open_camera=0x7f110145;

    public static int open_speaker=0x7f110146;

    public static int operation=0x7f110147;

    public static int operation_fail=0x7f110148;

    public static int operation_step=0x7f110149;

    public static int operation_success=0x7f11014a;

    public static int order_manager=0x7f11014b;

    public static int other_comment=0x7f11014c;

    public static int other_create=0x7f11014d;

    public static int other_issues=0x7f11014e;

    public static int other_topic=0x7f11014f;

    public static int parse_error=0x7f110150;

    public static int pay=0x7f110156;

    public static int permiss_setting=0x7f110157;

    public static int permit_add_friend=0x7f110158;

    public static int permit_setting=0x7f110159;

    public static int permit_short_session=0x7f11015a;

    public static int phone_number=0x7f11015b;

    public static int please_choose_type=0x7f11015c;

    public static int please_input_self_introduction=0x7f11015d;

    public static int please_input_your_suggestion=0x7f11015e;

    public static int please_upload_image=0x7f11015f;

    public static int postAdress_illegal=0x7f110160;

    public static int preferential_activities=0x7f110161;

    public static int privacy_policy=0x7f110162;

    public static int privacy_setting=0x7f110163;

    public static int private_per=0x7f110164;

    public static int product_experience=0x7f110165;

    public static int product_function=0x7f110166;

    public static int progress_query=0x7f110167;

    public static int protocol_private_content=0x7f110168;

    public static int protocol_private_hint=0x7f110169;

    public static int protocol_private_hint_a=0x7f11016a;

    public static int protocol_private_user_1=0x7f11016b;

    public static int protocol_private_user_2=0x7f11016c;

    public static int protocol_private_user_3=0x7f11016d;

    public static int protocol_private_user_4=0x7f11016e;

    public static int protocol_private_user_5=0x7f11016f;

    public static int public_per=0x7f110170;

    public static int read_agree=0x7f110173;

    public static int recommend=0x7f110174;

    public static int register=0x7f110175;

    public static int register_success=0x7f110176;

    public static int release=0x7f110177;

    public static int release1=0x7f110178;

    public static int release_topic=0x7f110179;

    public static int reply=0x7f11017a;

    public static int report=0x7f11017b;

    public static int report_detail=0x7f11017c;

    public static int report_reason=0x7f11017d;

    public static int request_access_coarse_location=0x7f11017e;

    public static int request_access_fine_location=0x7f11017f;

    public static int request_camera=0x7f110180;

    public static int request_read_phone_state=0x7f110181;

    public static int request_write_external_storage=0x7f110182;

    public static int reset_pwd_success=0x7f110183;

    public static int richeditor_max_imges=0x7f110184;

    public static int scan=0x7f110185;

    public static int scan_login=0x7f110186;

    public static int scan_login_succ=0x7f110187;

    public static int scan_login_sure=0x7f110188;

    public static int scan_qrcode=0x7f110189;

    public static int scan_tip=0x7f11018a;

    public static int sdcard_not_exist=0x7f11018b;

    public static int search=0x7f11018c;

    public static int self_introduction=0x7f110191;

    public static int send=0x7f110192;

    public static int setting=0x7f110193;

    public static int share=0x7f110194;

    public static int sign_error_need_login=0x7f110197;

    public static int ssl_error=0x7f110198;

    public static int star=0x7f110199;

    public static int status=0x7f11019a;

    public static int step1_verify_phone=0x7f11019c;

    public static int step2_set_new_pwd=0x7f11019d;

    public static int submit=0x7f11019e;

    public static int suggest=0x7f11019f;

    public static int suggestion=0x7f1101a0;

    public static int suggestion_submit_success=0x7f1101a1;

    public static int sys_notice=0x7f1101a2;

    public static int time_hours_ago=0x7f1101a3;

    public static int time_just=0x7f1101a4;

    public static int time_minutes_ago=0x7f1101a5;

    public static int time_yesterday=0x7f1101a6;

    public static int token_error_need_login=0x7f1101a8;

    public static int topic=0x7f1101a9;

    public static int topic_content=0x7f1101aa;

    public static int topic_detail=0x7f1101ab;

    public static int topic_release_fail=0x7f1101ac;

    public static int topic_release_hint=0x7f1101ad;

    public static int topic_release_succ=0x7f1101ae;

    public static int topic_submit_succ=0x7f1101af;

    public static int transportation=0x7f1101b0;

    public static int try_again=0x7f1101b1;

    public static int two=0x7f1101b2;

    public static int un_introd=0x7f1101b3;

    public static int unfollow=0x7f1101b4;

    public static int unknow=0x7f1101b5;

    public static int unknow_error=0x7f1101b6;

    public static int update_log=0x7f1101b7;

    public static int update_now=0x7f1101b8;

    public static int update_self_info_failed=0x7f1101b9;

    public static int update_self_info_success=0x7f1101ba;

    public static int update_tips=0x7f1101bb;

    public static int upload_hint=0x7f1101bc;

    public static int upload_max_pic_hint=0x7f1101bd;

    public static int upload_time=0x7f1101be;

    public static int userName_illegal=0x7f1101bf;

    public static int user_error_need_login=0x7f1101c0;

    public static int user_name=0x7f1101c1;

    public static int user_protocol=0x7f1101c2;

    public static int verify_code_send_succ=0x7f1101c3;

    public static int version_info_content=0x7f1101c4;

    public static int version_info_title=0x7f1101c5;

    public static int video_meet=0x7f1101c6;

    public static int video_meeting=0x7f1101c7;

    public static int visit_now=0x7f1101c8;

    public static int visitor_login=0x7f1101c9;

    public static int web_step_one=0x7f1101ca;

    public static int web_upload=0x7f1101cb;

    public static int welcome_join=0x7f1101cc;

    public static int who_can_see=0x7f1101cd;

    public static int woman=0x7f1101ce;

    public static int write_comment=0x7f1101cf;

    public static int year=0x7f1101d0;
  }

  public static final class style {
    private style() {}

    public static int AppTheme=0x7f12000c;

    public static int LargeLabel=0x7f120122;

    public static int MediumEdit=0x7f120137;

    public static int MediumLabel=0x7f120138;

    public static int MoreSmallLabel=0x7f120139;

    public static int MyDialogStyle=0x7f12013a;

    public static int PopWindowAnimStyle=0x7f120149;

    public static int SmallEdit=0x7f120196;

    public static int SmallLabel=0x7f120197;

    public static int SpinnerTimePickerDialog=0x7f120198;

    public static int StyleProgressBar=0x7f12019c;

    public static int TabLayoutTextStyle=0x7f12019d;

    public static int mypopwindow_anim_style=0x7f120465;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CustomSwitch={
      0x7f0400e3, 0x7f0400ec, 0x7f040349, 0x7f04034a
    };

    public static int CustomSwitch_closeColor=0;

    public static int CustomSwitch_closeText=1;

    public static int CustomSwitch_openColor=2;

    public static int CustomSwitch_openText=3;

    public static int[] ProgressBarText={
      0x7f040374, 0x7f040458, 0x7f040465
    };

    public static int ProgressBarText_progressDrawable=0;

    public static int ProgressBarText_textColor=1;

    public static int ProgressBarText_textSize=2;

    public static int[] RichEditorOperation={
      0x7f0403a6
    };

    public static int RichEditorOperation_rich_editor_height=0;

    public static int[] SettingItemView={
      0x7f040087, 0x7f040090, 0x7f040239, 0x7f0402aa,
      0x7f0402ab, 0x7f0402ac, 0x7f0403a8, 0x7f0403a9,
      0x7f0403aa, 0x7f0403ab, 0x7f0403ac
    };

    public static int SettingItemView_bg_drawable=0;

    public static int SettingItemView_bottom_divider_show=1;

    public static int SettingItemView_inputType=2;

    public static int SettingItemView_left_drawable=3;

    public static int SettingItemView_left_text=4;

    public static int SettingItemView_left_text_color=5;

    public static int SettingItemView_right_arrow_show=6;

    public static int SettingItemView_right_atten_show=7;

    public static int SettingItemView_right_input_show=8;

    public static int SettingItemView_right_text=9;

    public static int SettingItemView_right_text_hint=10;

    public static int[] StatusBarHeightView={
      0x7f0404b4
    };

    public static int StatusBarHeightView_use_type=0;
  }

  public static final class xml {
    private xml() {}

    public static int joy_file_paths=0x7f140000;

    public static int network_security_config=0x7f140001;
  }
}
