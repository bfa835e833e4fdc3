package com.teltafen.activity;

public final class R {
    public static final class anim {
        public static final int dismiss_ani=0x7f040000;
        public static final int enter_left=0x7f040001;
        public static final int enter_right=0x7f040002;
        public static final int exit_left=0x7f040003;
        public static final int exit_right=0x7f040004;
        public static final int fading_in=0x7f040005;
        public static final int fading_out=0x7f040006;
        public static final int img_fade=0x7f040007;
        public static final int menu_enter=0x7f040008;
        public static final int menu_exit=0x7f040009;
        public static final int menu_in=0x7f04000a;
        public static final int menu_out=0x7f04000b;
        public static final int sc_popup_enter=0x7f04000c;
        public static final int sc_popup_exit=0x7f04000d;
        public static final int slide_left_in=0x7f04000e;
        public static final int slide_left_out=0x7f04000f;
        public static final int slide_out=0x7f040010;
        public static final int slide_right_in=0x7f040011;
        public static final int slide_right_out=0x7f040012;
        public static final int umeng_xp_fade_in=0x7f040013;
        public static final int umeng_xp_fade_out=0x7f040014;
        public static final int umeng_xp_large_gallery_in=0x7f040015;
        public static final int umeng_xp_progressbar=0x7f040016;
        public static final int umeng_xp_push_down_out=0x7f040017;
        public static final int umeng_xp_push_up_in=0x7f040018;
        public static final int umeng_xp_push_up_out=0x7f040019;
        public static final int umeng_xp_slide_in_from_bottom=0x7f04001a;
        public static final int umeng_xp_slide_in_from_left=0x7f04001b;
        public static final int umeng_xp_slide_in_from_right=0x7f04001c;
        public static final int umeng_xp_slide_in_from_top=0x7f04001d;
        public static final int umeng_xp_slide_out_from_bottom=0x7f04001e;
        public static final int umeng_xp_slide_out_from_left=0x7f04001f;
        public static final int umeng_xp_slide_out_from_right=0x7f040020;
        public static final int umeng_xp_slide_out_from_top=0x7f040021;
        public static final int umeng_xp_zoom_in=0x7f040022;
        public static final int umeng_xp_zoom_out=0x7f040023;
        public static final int zoom_in_enter=0x7f040024;
        public static final int zoom_out_enter=0x7f040025;
        public static final int zoom_out_exit=0x7f040026;
    }
    public static final class array {
        public static final int UMageList=0x7f0a0000;
        public static final int UMgenderList=0x7f0a0001;
    }
    public static final class attr {
        public static final int adapterViewBackground = 0x7f010009;
        public static final int drawablePadding = 0x7f010002;
        public static final int headerBackground = 0x7f01000a;
        public static final int headerTextColor = 0x7f01000b;
        public static final int indexPadding = 0x7f010008;
        public static final int mode = 0x7f01000c;
        public static final int needAD = 0x7f010006;
        public static final int paddingBottom = 0x7f010007;
        public static final int progress_color = 0x7f010000;
        public static final int text = 0x7f010004;
        public static final int textSize = 0x7f010001;
        public static final int title = 0x7f01000d;
        public static final int toastBackgroundType = 0x7f010005;
        public static final int toastTextSize = 0x7f010003;
    }
    public static final class color {
        public static final int accent_1=0x7f060089;
        public static final int account_item_name=0x7f060049;
        public static final int actionbar_background_end=0x7f060098;
        public static final int actionbar_background_item_pressed_end=0x7f06009b;
        public static final int actionbar_background_item_pressed_start=0x7f06009a;
        public static final int actionbar_background_start=0x7f060097;
        public static final int actionbar_separator=0x7f060096;
        public static final int actionbar_title=0x7f060099;
        public static final int all_track_color=0x7f06008d;
        public static final int background_1=0x7f06008b;
        public static final int block_column_1=0x7f06008e;
        public static final int block_column_2=0x7f06008f;
        public static final int block_column_3=0x7f060090;
        public static final int blog_item_content_light_text=0x7f060020;
        public static final int blog_item_content_text=0x7f06001c;
        public static final int blog_item_date_text=0x7f060021;
        public static final int blog_item_from_text=0x7f06001e;
        public static final int blog_item_nickname_text=0x7f060019;
        public static final int blog_item_redirect_text=0x7f06001f;
        public static final int blog_item_sub_content_text=0x7f06001d;
        public static final int blog_item_time_text_new=0x7f06001b;
        public static final int blog_item_time_text_old=0x7f06001a;
        public static final int body_text_1=0x7f060084;
        public static final int body_text_1_inverse=0x7f060087;
        public static final int body_text_2=0x7f060085;
        public static final int body_text_2_inverse=0x7f060088;
        public static final int body_text_disabled=0x7f060086;
        public static final int chat_load_more=0x7f06000d;
        public static final int chat_time_text=0x7f06000e;
        public static final int color_black_hint=0x7f060095;
        public static final int comment_item_content=0x7f060048;
        public static final int comment_item_name=0x7f060046;
        public static final int comment_item_time=0x7f060047;
        public static final int comment_member_name=0x7f060074;
        public static final int contacts_followitem_text=0x7f06005e;
        public static final int contacts_groupitem_num=0x7f06005d;
        public static final int contacts_mebutton_text_down=0x7f06006e;
        public static final int contacts_mebutton_text_up=0x7f06006d;
        public static final int detail_attitude=0x7f060041;
        public static final int detail_attitude_rt=0x7f06003d;
        public static final int detail_comment=0x7f060040;
        public static final int detail_comment_rt=0x7f06003f;
        public static final int detail_content=0x7f06003a;
        public static final int detail_content_rt=0x7f06003b;
        public static final int detail_name=0x7f060038;
        public static final int detail_progress=0x7f060044;
        public static final int detail_redirect=0x7f06003e;
        public static final int detail_redirect_rt=0x7f06003c;
        public static final int detail_remark=0x7f060039;
        public static final int detail_toolbar_text=0x7f060043;
        public static final int detail_updated_from=0x7f060042;
        public static final int dialog_title_blue=0x7f060092;
        public static final int download_btn_color=0x7f060001;
        public static final int download_text_color=0x7f060005;
        public static final int downloading_btn_color=0x7f060004;
        public static final int draft_content_color=0x7f060080;
        public static final int draft_failinfo_color=0x7f060081;
        public static final int draft_time_color=0x7f06007f;
        public static final int draft_title_color=0x7f06007e;
        public static final int edit_bg=0x7f060022;
        public static final int edit_delword_text=0x7f060024;
        public static final int edit_extra_feature_desc=0x7f060025;
        public static final int edit_location_loading=0x7f060027;
        public static final int edit_location_name=0x7f060026;
        public static final int edit_text=0x7f060023;
        public static final int editgroup_bg=0x7f06005f;
        public static final int editgroup_text=0x7f060060;
        public static final int editgroup_text_hint=0x7f060061;
        public static final int fake_info_text=0x7f060073;
        public static final int fan_item_btn_text=0x7f060034;
        public static final int fan_item_name_text=0x7f060032;
        public static final int fan_item_num_text=0x7f060033;
        public static final int fan_item_summary_text=0x7f060031;
        public static final int getfriend_contacts_invite_text=0x7f060065;
        public static final int getfriend_contacts_invite_text_disable=0x7f060066;
        public static final int getfriend_contacts_uploading_progress=0x7f060064;
        public static final int getfriend_selection_text=0x7f060062;
        public static final int getfriend_selection_text_highlighted=0x7f060063;
        public static final int group_groupitem_text=0x7f060017;
        public static final int hide_text_nor=0x7f060054;
        public static final int hide_text_sel=0x7f060055;
        public static final int hyperlink=0x7f06008a;
        public static final int index_item_text_light=0x7f06004d;
        public static final int index_item_text_nor=0x7f06004c;
        public static final int index_item_title=0x7f06004e;
        public static final int interest_listview_color=0x7f060067;
        public static final int interest_listview_text_color=0x7f060068;
        public static final int interest_listview_text_content_color=0x7f060069;
        public static final int list_more_item_text=0x7f060036;
        public static final int maintab_button_text=0x7f060018;
        public static final int mblog_top_info=0x7f060075;
        public static final int message_group_tab_textcolor=0x7f060059;
        public static final int messagegroup_content_color=0x7f060070;
        public static final int messagegroup_time_color_new=0x7f060072;
        public static final int messagegroup_time_color_old=0x7f060071;
        public static final int messagegroup_title_color=0x7f06006f;
        public static final int more_item_text=0x7f060035;
        public static final int moreitem_background=0x7f06006a;
        public static final int moreitem_text_color=0x7f06006b;
        public static final int moreitem_text_mode_color=0x7f06006c;
        public static final int msg_filter_pop_item_text_press=0x7f06005a;
        public static final int msgcntr_pop_head_title=0x7f06005c;
        public static final int msgcntr_pop_second_title_fontcolor=0x7f06005b;
        public static final int myinfo_account_title_text=0x7f060029;
        public static final int myinfo_address_text=0x7f06002a;
        public static final int myinfo_email_text=0x7f06002b;
        public static final int myinfo_info_button_text=0x7f06002c;
        public static final int myinfo_name_text=0x7f060028;
        public static final int nearby_user_distance=0x7f060050;
        public static final int new_blog_toast_text=0x7f060016;
        public static final int null_color=0x7f060000;
        public static final int poi_item_address=0x7f060052;
        public static final int poi_item_distance=0x7f060053;
        public static final int poi_item_name=0x7f060051;
        public static final int pull_down_text_color=0x7f060083;
        public static final int pull_text=0x7f060007;
        public static final int read_mode_text=0x7f06004a;
        public static final int read_mode_title=0x7f06004b;
        public static final int receive_msg_text=0x7f06000c;
        public static final int record_voice=0x7f06000f;
        public static final int say_hi_nick_color=0x7f060082;
        public static final int scroll_color=0x7f060056;
        public static final int search_input_text=0x7f06002d;
        public static final int search_readio_text=0x7f06002e;
        public static final int send_msg=0x7f060009;
        public static final int send_msg_disable=0x7f06000a;
        public static final int send_msg_text=0x7f06000b;
        public static final int square_item_text=0x7f06002f;
        public static final int switch_user_login_btn=0x7f06004f;
        public static final int text_num_gray=0x7f060091;
        public static final int titlebar_button_text=0x7f060014;
        public static final int titlebar_button_text_disable=0x7f060015;
        public static final int titlebar_title_text=0x7f060013;
        public static final int toast_text=0x7f060037;
        public static final int topic_item_text=0x7f060030;
        public static final int topic_text=0x7f060045;
        public static final int tweet_highlight=0x7f060093;
        public static final int tweet_highlighted=0x7f060094;
        public static final int update_btn_color=0x7f060002;
        public static final int user_info_app_name=0x7f06007a;
        public static final int user_info_enterprisevip_text_color=0x7f06007c;
        public static final int user_info_header_bg=0x7f060076;
        public static final int user_info_member_nick=0x7f060078;
        public static final int user_info_member_text_color=0x7f06007d;
        public static final int user_info_nick=0x7f060077;
        public static final int user_info_personalvip_text_color=0x7f06007b;
        public static final int user_info_verify=0x7f060079;
        public static final int using_btn_color=0x7f060003;
        public static final int using_text_color=0x7f060006;
        public static final int voice_titlebar_btn_text=0x7f060011;
        public static final int voice_titlebar_btn_text_disable=0x7f060012;
        public static final int weibo_loadingbar_background = 0x7f060057;
        public static final int weibo_loadingbar_progress = 0x7f060058;
        public static final int whats_on_separator=0x7f06008c;
        public static final int white=0x7f060010;
        public static final int write_msg_text=0x7f060008;
    }
    public static final class dimen {
        public static final int actionbar_height=0x7f070097;
        public static final int actionbar_item_height=0x7f070098;
        public static final int actionbar_item_width=0x7f070099;
        public static final int audio_stroke_width = 0x7f07008d;
        public static final int body_padding_large = 0x7f07008f;
        public static final int body_padding_medium = 0x7f07008e;
        public static final int bottom_tab_font_size=0x7f070001;
        public static final int bottom_tab_padding_drawable=0x7f070007;
        public static final int bottom_tab_padding_offset=0x7f070008;
        public static final int bottom_tab_padding_up=0x7f070006;
        public static final int bottom_tab_toast_font_size=0x7f070002;
        public static final int btn_weibobrowser_btnspadding=0x7f07003e;
        public static final int btn_weibobrowser_marginbottom=0x7f07003f;
        public static final int button_height=0x7f070000;
        public static final int contact_serach_bar_padding=0x7f07006f;
        public static final int contacts_addgroup_padding=0x7f070056;
        public static final int contacts_addgroup_text_padding=0x7f070057;
        public static final int contacts_follow_divider_height=0x7f070047;
        public static final int contacts_follow_item_height=0x7f070045;
        public static final int contacts_followitem_btn_margintop=0x7f070052;
        public static final int contacts_followitem_btn_textsize=0x7f070053;
        public static final int contacts_followitem_btn_width=0x7f070055;
        public static final int contacts_followitem_btns_marginright=0x7f070050;
        public static final int contacts_followitem_mebtns_marginleft=0x7f070051;
        public static final int contacts_followitem_thumbnail_marginright=0x7f070054;
        public static final int contacts_groupitem_text_num_marginleft=0x7f07004f;
        public static final int contacts_groupitem_text_padding=0x7f07004e;
        public static final int contacts_name_marginright=0x7f070049;
        public static final int contacts_nick_size=0x7f070048;
        public static final int contacts_portrait_marginleft=0x7f07004b;
        public static final int contacts_portrait_marginright=0x7f07004d;
        public static final int contacts_portrait_margintop=0x7f07004c;
        public static final int contacts_reload_padding=0x7f070059;
        public static final int contacts_reload_wight=0x7f070058;
        public static final int contacts_remark_size=0x7f07004a;
        public static final int contacts_small_portrait=0x7f070071;
        public static final int contacts_text_item_height=0x7f070046;
        public static final int detail_ad_height=0x7f070074;
        public static final int detail_ad_margin_top=0x7f070072;
        public static final int detail_ad_width=0x7f070073;
        public static final int detail_weibo_attitude_bar_height=0x7f070029;
        public static final int detail_weibo_mid_tab_height=0x7f070028;
        public static final int dialog_info_bottom_padding=0x7f07007e;
        public static final int dialog_updateversion_height=0x7f07002d;
        public static final int dialog_updateversion_width=0x7f07002c;
        public static final int draw_toast_circle_radius_val=0x7f070005;
        public static final int edit_address_item_padding=0x7f07007c;
        public static final int editgroup_item_height=0x7f07005a;
        public static final int editgroup_item_padding=0x7f07005b;
        public static final int editgroup_item_paddingleft=0x7f07005c;
        public static final int emotion_item_view_height=0x7f070013;
        public static final int getfriend_selection_height=0x7f07005d;
        public static final int getfriend_selection_marginbottom=0x7f07005f;
        public static final int getfriend_selection_margintop=0x7f07005e;
        public static final int getfriend_text_large=0x7f070060;
        public static final int getfriend_text_small=0x7f070061;
        public static final int group_buttonitem_height=0x7f070015;
        public static final int group_item_height=0x7f070016;
        public static final int group_item_text_height=0x7f070017;
        public static final int group_item_text_padding=0x7f070018;
        public static final int image_dialog_max_height=0x7f070038;
        public static final int image_dialog_max_width=0x7f070037;
        public static final int loadmore_item_height=0x7f07003b;
        public static final int map_height=0x7f07003a;
        public static final int map_width=0x7f070039;
        public static final int marginMedium=0x7f070035;
        public static final int message_group_tab_font_size=0x7f070004;
        public static final int message_group_tab_toast_font_size=0x7f070003;
        public static final int message_nick_max_width=0x7f070086;
        public static final int msg_btn_paddingbig=0x7f070044;
        public static final int msg_btn_paddingsmall=0x7f070043;
        public static final int msgcntr_pop_item_fontsize=0x7f07006d;
        public static final int msgcntr_pop_item_height=0x7f070067;
        public static final int msgcntr_pop_item_margin=0x7f070065;
        public static final int msgcntr_pop_item_paddingleft=0x7f070064;
        public static final int msgcntr_pop_marginleft=0x7f070069;
        public static final int msgcntr_pop_paddingtop=0x7f070068;
        public static final int msgcntr_pop_second_title_fonsize=0x7f07006c;
        public static final int msgcntr_pop_second_title_height=0x7f070063;
        public static final int msgcntr_pop_second_title_paddingleft=0x7f070062;
        public static final int msgcntr_pop_second_title_unreadnum_fontsize=0x7f07006e;
        public static final int msgcntr_pop_title_fontsize=0x7f07006b;
        public static final int msgcntr_pop_unread_num_marginright=0x7f070066;
        public static final int msgcntr_pop_width=0x7f07006a;
        public static final int new_blog_size=0x7f070012;
        public static final int nick_name_padding_right=0x7f07008b;
        public static final int nick_name_padding_right_normal=0x7f07008c;
        public static final int notice_padding_right=0x7f070084;
        public static final int notice_small_height=0x7f070085;
        public static final int qrcode_rect_bottom_margin=0x7f070088;
        public static final int qrcode_rect_top_margin=0x7f070087;
        public static final int qrcode_scan_info_margin=0x7f07008a;
        public static final int qrcode_scan_info_size=0x7f070089;
        public static final int reocrd_time_big=0x7f07003c;
        public static final int reocrd_time_small=0x7f07003d;
        public static final int searchbar_marginright=0x7f070032;
        public static final int searchbar_padding=0x7f07002e;
        public static final int searchbar_paddingleft=0x7f070030;
        public static final int searchbar_paddingright=0x7f070031;
        public static final int searchbar_radiobutton_padding=0x7f070033;
        public static final int searchbar_radiobutton_padding_user=0x7f070034;
        public static final int searchbar_textsize=0x7f07002f;
        public static final int small_portrait_width=0x7f070070;
        public static final int speaker_image_padding=0x7f070095;
        public static final int speaker_image_size=0x7f070094;
        public static final int splash_test_center_margin_right=0x7f070014;
        public static final int square_height=0x7f070023;
        public static final int square_horizontalSpacing=0x7f070020;
        public static final int square_item_width=0x7f07001d;
        public static final int square_padding_left=0x7f07001e;
        public static final int square_padding_top=0x7f07001f;
        public static final int square_page_item_padding=0x7f070022;
        public static final int square_pic_height=0x7f07001c;
        public static final int square_pic_width=0x7f07001b;
        public static final int square_verticalSpacing=0x7f070021;
        public static final int sta_height=0x7f07000b;
        public static final int suggestion_item_height=0x7f070019;
        public static final int suggestion_item_title_height=0x7f07001a;
        public static final int switch_logo_bottom_padding=0x7f070009;
        public static final int text_size_large=0x7f070092;
        public static final int text_size_medium=0x7f070091;
        public static final int text_size_small=0x7f070090;
        public static final int text_size_xlarge=0x7f070093;
        public static final int title_height=0x7f070011;
        public static final int toolbar_height=0x7f07002a;
        public static final int toolbar_padding_top=0x7f07002b;
        public static final int trend_item_excluded_width=0x7f07007f;
        public static final int trend_out_of_screen=0x7f070081;
        public static final int trend_pic_round_radius=0x7f070083;
        public static final int trend_pic_width=0x7f070082;
        public static final int trend_point_distance=0x7f070080;
        public static final int updatebar_content_height=0x7f070025;
        public static final int updatebar_height=0x7f070024;
        public static final int updatebar_padding=0x7f070026;
        public static final int user_info__portrait_round=0x7f070077;
        public static final int user_info_count_padding_bottom=0x7f07007a;
        public static final int user_info_count_padding_left=0x7f070078;
        public static final int user_info_count_padding_top=0x7f070079;
        public static final int user_info_count_textsize=0x7f07007b;
        public static final int user_info_detail_info_height=0x7f07007d;
        public static final int user_info_portrait_height=0x7f070076;
        public static final int user_info_portrait_width=0x7f070075;
        public static final int userinfo_center_square_height=0x7f070027;
        public static final int vendor_image_size=0x7f070096;
        public static final int weibobrowser_loadingbar_height=0x7f070040;
        public static final int weibobrowser_models_paddingleft=0x7f070041;
        public static final int weibobrowser_models_paddingright=0x7f070042;
        public static final int widget_content_margin_left=0x7f07000f;
        public static final int widget_content_margin_top=0x7f07000e;
        public static final int widget_height=0x7f07000a;
        public static final int widget_logo_size=0x7f070010;
        public static final int widget_write_margin_left=0x7f07000d;
        public static final int widget_write_margin_top=0x7f07000c;
        public static final int wirte_msg_item_height=0x7f070036;
    }
    public static final class drawable {
        public static final int about_nor=0x7f020000;
        public static final int about_phone=0x7f020001;
        public static final int about_press=0x7f020002;
        public static final int aboutweibo=0x7f020003;
        public static final int account_delete_normal=0x7f020004;
        public static final int account_delete_selected=0x7f020005;
        public static final int account_item_add=0x7f020006;
        public static final int ace3=0x7f020007;
        public static final int actionbar_back_indicator=0x7f020008;
        public static final int actionbar_background=0x7f020009;
        public static final int actionbar_btn=0x7f02000a;
        public static final int actionbar_btn_normal=0x7f02000b;
        public static final int actionbar_btn_pressed=0x7f02000c;
        public static final int actionbar_compat_background=0x7f02000d;
        public static final int actionbar_compat_button=0x7f02000e;
        public static final int actionbar_compat_separator=0x7f02000f;
        public static final int ad_close_icon=0x7f020010;
        public static final int around_bg=0x7f020011;
        public static final int attention=0x7f020012;
        public static final int attitude_angry=0x7f020013;
        public static final int attitude_angry2=0x7f020014;
        public static final int attitude_expressionless3=0x7f020015;
        public static final int attitude_falseinfo_icon=0x7f020016;
        public static final int attitude_good3=0x7f020017;
        public static final int attitude_highlighted=0x7f020018;
        public static final int attitude_laugh=0x7f020019;
        public static final int attitude_laugh2=0x7f02001a;
        public static final int attitude_like=0x7f02001b;
        public static final int attitude_like2=0x7f02001c;
        public static final int attitude_like3=0x7f02001d;
        public static final int attitude_poor3=0x7f02001e;
        public static final int attitude_surprise=0x7f02001f;
        public static final int attitude_surprise2=0x7f020020;
        public static final int attitude_unlike=0x7f020021;
        public static final int attitude_unlike2=0x7f020022;
        public static final int attitude_unlike3=0x7f020023;
        public static final int audio_stop=0x7f020024;
        public static final int background=0x7f020025;
		public static final int bg_btn=0x7f020026;
		public static final int bg_btn_nor=0x7f020027;
		public static final int bg_btn_res=0x7f020028;
		public static final int bg_btn_sel=0x7f020029;
		public static final int bg_content=0x7f02002a;
		public static final int bg_delwords=0x7f02002b;
		public static final int bg_delwords_nor=0x7f02002c;
		public static final int bg_delwords_sel=0x7f02002d;
		public static final int bg_dialog=0x7f02002e;
		public static final int bg_face_sel=0x7f02002f;
		public static final int bg_h=0x7f020030;
		public static final int bg_input=0x7f020031;
		public static final int bg_location=0x7f020032;
		public static final int bg_location_nor=0x7f020033;
		public static final int bg_location_sel=0x7f020034;
		public static final int bg_panel_above_left=0x7f020035;
		public static final int bg_panel_above_left_nor=0x7f020036;
		public static final int bg_panel_above_left_sel=0x7f020037;
		public static final int bg_panel_above_right=0x7f020038;
		public static final int bg_panel_above_right_nor=0x7f020039;
		public static final int bg_panel_above_right_sel=0x7f02003a;
		public static final int bg_panel_below_left=0x7f02003b;
		public static final int bg_panel_below_left_nor=0x7f02003c;
		public static final int bg_panel_below_left_sel=0x7f02003d;
		public static final int bg_panel_below_right=0x7f02003e;
		public static final int bg_panel_below_right_nor=0x7f02003f;
		public static final int bg_panel_below_right_sel=0x7f020040;
		public static final int bg_panel_sel=0x7f020041;
		public static final int bg_searchbar=0x7f020042;
		public static final int bg_title=0x7f020043;
		public static final int bg_topbar=0x7f020044;
		public static final int bg_welcom=0x7f020045;
		public static final int big_button=0x7f020046;
		public static final int big_button_press=0x7f020047;
		public static final int bottom=0x7f020048;
		public static final int bottom_h=0x7f020049;
		public static final int btn_attention_nor=0x7f02004a;
		public static final int btn_attention_sel=0x7f02004b;
		public static final int btn_bg_pressed=0x7f02004c;
		public static final int btn_bg_selected=0x7f02004d;
		public static final int btn_check_buttonless_off=0x7f02004e;
		public static final int btn_check_buttonless_on=0x7f02004f;
		public static final int btn_comment_n=0x7f020050;
		public static final int btn_comment_sametime=0x7f020051;
		public static final int btn_comment_sametime_select=0x7f020052;
		public static final int btn_comment_sametime_unselect=0x7f020053;
		public static final int btn_comment_sel=0x7f020054;
		public static final int btn_default_small_normal=0x7f020055;
		public static final int btn_default_small_pressed=0x7f020056;
		public static final int btn_delete_location=0x7f020057;
		public static final int btn_insert_at=0x7f020058;
		public static final int btn_insert_at_nor=0x7f020059;
		public static final int btn_insert_at_res=0x7f02005a;
		public static final int btn_insert_face=0x7f02005b;
		public static final int btn_insert_face_nor=0x7f02005c;
		public static final int btn_insert_face_res=0x7f02005d;
		public static final int btn_insert_keyboard=0x7f02005e;
		public static final int btn_insert_keyboard_nor=0x7f02005f;
		public static final int btn_insert_keyboard_res=0x7f020060;
		public static final int btn_insert_location=0x7f020061;
		public static final int btn_insert_location_nor=0x7f020062;
		public static final int btn_insert_location_nor_2=0x7f020063;
		public static final int btn_insert_location_res=0x7f020064;
		public static final int btn_insert_pic=0x7f020065;
		public static final int btn_insert_pic_nor=0x7f020066;
		public static final int btn_insert_pic_res=0x7f020067;
		public static final int btn_insert_pics=0x7f020068;
		public static final int btn_insert_pics_nor=0x7f020069;
		public static final int btn_insert_pics_res=0x7f02006a;
		public static final int btn_insert_save=0x7f02006b;
		public static final int btn_insert_text=0x7f02006c;
		public static final int btn_insert_text_nor=0x7f02006d;
		public static final int btn_insert_text_res=0x7f02006e;
		public static final int btn_insert_topic=0x7f02006f;
		public static final int btn_insert_topic_nor=0x7f020070;
		public static final int btn_insert_topic_res=0x7f020071;
		public static final int btn_insert_voice=0x7f020072;
		public static final int btn_insert_voice_nor=0x7f020073;
		public static final int btn_insert_voice_res=0x7f020074;
		public static final int btn_record_nol=0x7f020075;
		public static final int btn_record_sel=0x7f020076;
		public static final int btn_weibobrowser_quit_fullscreen_nor=0x7f020077;
		public static final int btn_weibobrowser_quit_fullscreen_sel=0x7f020078;
		public static final int btn_weibobrowser_quit_viewer_nor=0x7f020079;
		public static final int btn_weibobrowser_quit_viewer_sel=0x7f02007a;
		public static final int btn_weibobrowser_stop_loading_nor=0x7f02007b;
		public static final int btn_weibobrowser_stop_loading_sel=0x7f02007c;
		public static final int building=0x7f02007d;
		public static final int buttom=0x7f02007e;
		public static final int button_d=0x7f02007f;
		public static final int button_d_press=0x7f020080;
		public static final int button_default_small=0x7f020081;
		public static final int button_g=0x7f020082;
		public static final int button_g_press=0x7f020083;
		public static final int button_nav_selector=0x7f020084;
		public static final int button_publish_selector=0x7f020085;
		public static final int button_weibo=0x7f020086;
		public static final int catalog_item=0x7f020087;
		public static final int catalog_item_selected=0x7f020088;
		public static final int category_button_bg_left=0x7f020089;
		public static final int category_button_bg_middle=0x7f02008a;
		public static final int category_button_bg_right=0x7f02008b;
		public static final int category_button_bg_selected=0x7f02008c;
		public static final int chat_loadmore_bg_nor=0x7f02008d;
		public static final int chat_loadmore_bg_sel=0x7f02008e;
		public static final int chat_pic_bg=0x7f02008f;
		public static final int chat_pic_loading=0x7f020090;
		public static final int chat_portrait_mask=0x7f020091;
		public static final int chatto_bg_sendding=0x7f020092;
		public static final int chatto_bg_sendding_back=0x7f020093;
		public static final int check_box_checked=0x7f020094;
		public static final int check_box_nor=0x7f020095;
		public static final int circle_list_divider=0x7f020096;
		public static final int circle_list_middle_f=0x7f020097;
		public static final int circle_list_middle_f_addition=0x7f020098;
		public static final int circle_list_middle_n=0x7f020099;
		public static final int circle_list_middle_n_addition=0x7f02009a;
		public static final int circle_list_middle_s_addition=0x7f02009b;
		public static final int circle_list_top_f=0x7f02009c;
		public static final int circle_list_top_n=0x7f02009d;
		public static final int circle_list_top_s=0x7f02009e;
		public static final int classical_skin_icon=0x7f02009f;
		public static final int clear_nor=0x7f0200a0;
		public static final int clear_press=0x7f0200a1;
		public static final int close_normal=0x7f0200a2;
		public static final int close_press=0x7f0200a3;
		public static final int comment_icon=0x7f0200a4;
		public static final int comments_commentbutton_background=0x7f0200a5;
		public static final int common_left_btn_selector=0x7f0200a6;
		public static final int common_right_btn_selector=0x7f0200a7;
		public static final int common_title_left_btn_normal=0x7f0200a8;
		public static final int common_title_left_btn_pressed=0x7f0200a9;
		public static final int common_title_right_btn_normal=0x7f0200aa;
		public static final int common_title_right_btn_pressed=0x7f0200ab;
		public static final int company=0x7f0200ac;
		public static final int contact_search_edit=0x7f0200ad;
		public static final int contacts_find_contact=0x7f0200ae;
		public static final int contacts_find_contact_highlighted=0x7f0200af;
		public static final int contacts_find_icon=0x7f0200b0;
		public static final int contacts_find_nearby=0x7f0200b1;
		public static final int contacts_find_nearby_highlighted=0x7f0200b2;
		public static final int contacts_find_shake=0x7f0200b3;
		public static final int contacts_find_weibo=0x7f0200b4;
		public static final int contacts_find_weibo_highlighted=0x7f0200b5;
		public static final int contacts_follow_text_bg=0x7f0200b6;
		public static final int contacts_guide_refreshcontacts_button_nor=0x7f0200b7;
		public static final int contacts_guide_refreshcontacts_button_sel=0x7f0200b8;
		public static final int contacts_like_notice_background=0x7f0200b9;
		public static final int contacts_like_notice_background_selected=0x7f0200ba;
		public static final int contacts_mebutton_background=0x7f0200bb;
		public static final int contacts_mebutton_background_highlighted=0x7f0200bc;
		public static final int contacts_messages_nor=0x7f0200bd;
		public static final int contacts_messages_sel=0x7f0200be;
		public static final int contacts_msg_toast_bg=0x7f0200bf;
		public static final int contacts_phone_nor=0x7f0200c0;
		public static final int contacts_phone_sel=0x7f0200c1;
		public static final int contacts_qrcode_scan_button_nor=0x7f0200c2;
		public static final int contacts_qrcode_scan_button_sel=0x7f0200c3;
		public static final int contacts_sms_nor=0x7f0200c4;
		public static final int contacts_sms_sel=0x7f0200c5;
		public static final int crown=0x7f0200c6;
		public static final int crown_disable=0x7f0200c7;
		public static final int default_loading=0x7f0200c8;
		public static final int del_pic=0x7f0200c9;
		public static final int delete_message=0x7f0200ca;
		public static final int detail_attitude_button_bkg=0x7f0200cb;
		public static final int detail_back_normal=0x7f0200cc;
		public static final int detail_back_sel=0x7f0200cd;
		public static final int detail_bg_head_mask=0x7f0200ce;
		public static final int detail_comment_bt=0x7f0200cf;
		public static final int detail_comment_bt_sel=0x7f0200d0;
		public static final int detail_comment_rt_button_bg=0x7f0200d1;
		public static final int detail_gps_loading=0x7f0200d2;
		public static final int detail_pic_loading=0x7f0200d3;
		public static final int detail_redirect_bt=0x7f0200d4;
		public static final int detail_redirect_bt_sel=0x7f0200d5;
		public static final int dialog_bg=0x7f0200d6;
		public static final int dialog_button_d=0x7f0200d7;
		public static final int dialog_button_d_press=0x7f0200d8;
		public static final int dialog_button_g=0x7f0200d9;
		public static final int dialog_button_g_press=0x7f0200da;
		public static final int divider=0x7f0200db;
		public static final int divider_horizontal_timeline=0x7f0200dc;
		public static final int dlg_body=0x7f0200dd;
		public static final int dlg_top=0x7f0200de;
		public static final int dlg_top_left=0x7f0200df;
		public static final int dlg_top_left_press=0x7f0200e0;
		public static final int dlg_top_mid=0x7f0200e1;
		public static final int dlg_top_mid_press=0x7f0200e2;
		public static final int dlg_top_right=0x7f0200e3;
		public static final int dlg_top_right_press=0x7f0200e4;
		public static final int download_gif1=0x7f0200e5;
		public static final int download_gif2=0x7f0200e6;
		public static final int download_gif3=0x7f0200e7;
		public static final int download_gif4=0x7f0200e8;
		public static final int editbox_background_focus_yellow=0x7f0200e9;
		public static final int editgroup_item_add=0x7f0200ea;
		public static final int editgroup_item_bg=0x7f0200eb;
		public static final int editgroup_item_delete=0x7f0200ec;
		public static final int edittext_bg=0x7f0200ed;
		public static final int edittext_focus_bg=0x7f0200ee;
		public static final int edittext_unfocus_bg=0x7f0200ef;
		public static final int entertainment=0x7f0200f0;
		public static final int face10=0x7f0200f1;
		public static final int face100=0x7f0200f2;
		public static final int face102=0x7f0200f3;
		public static final int face106=0x7f0200f4;
		public static final int face107=0x7f0200f5;
		public static final int face108=0x7f0200f6;
		public static final int face109=0x7f0200f7;
		public static final int face110=0x7f0200f8;
		public static final int face111=0x7f0200f9;
		public static final int face112=0x7f0200fa;
		public static final int face113=0x7f0200fb;
		public static final int face116=0x7f0200fc;
		public static final int face120=0x7f0200fd;
		public static final int face121=0x7f0200fe;
		public static final int face123=0x7f0200ff;
		public static final int face126=0x7f020100;
		public static final int face128=0x7f020101;
		public static final int face129=0x7f020102;
		public static final int face13=0x7f020103;
		public static final int face132=0x7f020104;
		public static final int face137=0x7f020105;
		public static final int face139=0x7f020106;
		public static final int face140=0x7f020107;
		public static final int face142=0x7f020108;
		public static final int face146=0x7f020109;
		public static final int face147=0x7f02010a;
		public static final int face15=0x7f02010b;
		public static final int face154=0x7f02010c;
		public static final int face156=0x7f02010d;
		public static final int face157=0x7f02010e;
		public static final int face158=0x7f02010f;
		public static final int face162=0x7f020110;
		public static final int face17=0x7f020111;
		public static final int face172=0x7f020112;
		public static final int face18=0x7f020113;
		public static final int face180=0x7f020114;
		public static final int face182=0x7f020115;
		public static final int face191=0x7f020116;
		public static final int face194=0x7f020117;
		public static final int face196=0x7f020118;
		public static final int face198=0x7f020119;
		public static final int face201=0x7f02011a;
		public static final int face202=0x7f02011b;
		public static final int face205=0x7f02011c;
		public static final int face208=0x7f02011d;
		public static final int face21=0x7f02011e;
		public static final int face210=0x7f02011f;
		public static final int face212=0x7f020120;
		public static final int face214=0x7f020121;
		public static final int face217=0x7f020122;
		public static final int face218=0x7f020123;
		public static final int face219=0x7f020124;
		public static final int face220=0x7f020125;
		public static final int face221=0x7f020126;
		public static final int face222=0x7f020127;
		public static final int face223=0x7f020128;
		public static final int face224=0x7f020129;
		public static final int face225=0x7f02012a;
		public static final int face226=0x7f02012b;
		public static final int face227=0x7f02012c;
		public static final int face228=0x7f02012d;
		public static final int face229=0x7f02012e;
		public static final int face231=0x7f02012f;
		public static final int face233=0x7f020130;
		public static final int face234=0x7f020131;
		public static final int face238=0x7f020132;
		public static final int face239=0x7f020133;
		public static final int face242=0x7f020134;
		public static final int face247=0x7f020135;
		public static final int face248=0x7f020136;
		public static final int face25=0x7f020137;
		public static final int face251=0x7f020138;
		public static final int face252=0x7f020139;
		public static final int face253=0x7f02013a;
		public static final int face254=0x7f02013b;
		public static final int face255=0x7f02013c;
		public static final int face257=0x7f02013d;
		public static final int face258=0x7f02013e;
		public static final int face259=0x7f02013f;
		public static final int face260=0x7f020140;
		public static final int face261=0x7f020141;
		public static final int face263=0x7f020142;
		public static final int face264=0x7f020143;
		public static final int face265=0x7f020144;
		public static final int face266=0x7f020145;
		public static final int face268=0x7f020146;
		public static final int face270=0x7f020147;
		public static final int face271=0x7f020148;
		public static final int face273=0x7f020149;
		public static final int face274=0x7f02014a;
		public static final int face277=0x7f02014b;
		public static final int face278=0x7f02014c;
		public static final int face279=0x7f02014d;
		public static final int face28=0x7f02014e;
		public static final int face280=0x7f02014f;
		public static final int face281=0x7f020150;
		public static final int face285=0x7f020151;
		public static final int face287=0x7f020152;
		public static final int face288=0x7f020153;
		public static final int face290=0x7f020154;
		public static final int face291=0x7f020155;
		public static final int face292=0x7f020156;
		public static final int face293=0x7f020157;
		public static final int face294=0x7f020158;
		public static final int face295=0x7f020159;
		public static final int face296=0x7f02015a;
		public static final int face297=0x7f02015b;
		public static final int face298=0x7f02015c;
		public static final int face299=0x7f02015d;
		public static final int face3=0x7f02015e;
		public static final int face300=0x7f02015f;
		public static final int face301=0x7f020160;
		public static final int face302=0x7f020161;
		public static final int face303=0x7f020162;
		public static final int face304=0x7f020163;
		public static final int face305=0x7f020164;
		public static final int face306=0x7f020165;
		public static final int face307=0x7f020166;
		public static final int face308=0x7f020167;
		public static final int face309=0x7f020168;
		public static final int face31=0x7f020169;
		public static final int face310=0x7f02016a;
		public static final int face311=0x7f02016b;
		public static final int face312=0x7f02016c;
		public static final int face313=0x7f02016d;
		public static final int face314=0x7f02016e;
		public static final int face315=0x7f02016f;
		public static final int face316=0x7f020170;
		public static final int face317=0x7f020171;
		public static final int face318=0x7f020172;
		public static final int face319=0x7f020173;
		public static final int face32=0x7f020174;
		public static final int face320=0x7f020175;
		public static final int face321=0x7f020176;
		public static final int face322=0x7f020177;
		public static final int face323=0x7f020178;
		public static final int face324=0x7f020179;
		public static final int face325=0x7f02017a;
		public static final int face326=0x7f02017b;
		public static final int face327=0x7f02017c;
		public static final int face328=0x7f02017d;
		public static final int face329=0x7f02017e;
		public static final int face33=0x7f02017f;
		public static final int face330=0x7f020180;
		public static final int face331=0x7f020181;
		public static final int face332=0x7f020182;
		public static final int face34=0x7f020183;
		public static final int face35=0x7f020184;
		public static final int face4=0x7f020185;
		public static final int face6=0x7f020186;
		public static final int face7=0x7f020187;
		public static final int face72=0x7f020188;
		public static final int face73=0x7f020189;
		public static final int face74=0x7f02018a;
		public static final int face77=0x7f02018b;
		public static final int face78=0x7f02018c;
		public static final int face79=0x7f02018d;
		public static final int face8=0x7f02018e;
		public static final int face80=0x7f02018f;
		public static final int face81=0x7f020190;
		public static final int face82=0x7f020191;
		public static final int face85=0x7f020192;
		public static final int face88=0x7f020193;
		public static final int face90=0x7f020194;
		public static final int face94=0x7f020195;
		public static final int face97=0x7f020196;
		public static final int face98=0x7f020197;
		public static final int face99=0x7f020198;
		public static final int fans=0x7f020199;
		public static final int feedback=0x7f02019a;
		public static final int filter_btn_cancel_nor=0x7f02019b;
		public static final int filter_btn_cancel_press=0x7f02019c;
		public static final int filter_btn_delete_nor=0x7f02019d;
		public static final int filter_btn_delete_press=0x7f02019e;
		public static final int filter_btn_grid_bg=0x7f02019f;
		public static final int filter_btn_ok_nor=0x7f0201a0;
		public static final int filter_btn_ok_press=0x7f0201a1;
		public static final int filter_btn_tl_nor=0x7f0201a2;
		public static final int filter_btn_tl_press=0x7f0201a3;
		public static final int filter_btn_tr_nor=0x7f0201a4;
		public static final int filter_btn_tr_press=0x7f0201a5;
		public static final int filter_nav_bg=0x7f0201a6;
		public static final int filter_wb_bg_pic_across=0x7f0201a7;
		public static final int findfriends_contacts_progressbar_bg=0x7f0201a8;
		public static final int findfriends_contacts_qrcode=0x7f0201a9;
		public static final int findfriends_nearby_location=0x7f0201aa;
		public static final int findfriends_tab_background=0x7f0201ab;
		public static final int findfriends_tab_qrcode=0x7f0201ac;
		public static final int findfriends_tab_qrcode_highlighted=0x7f0201ad;
		public static final int findfriends_tab_shadow=0x7f0201ae;
		public static final int findfriends_tab_slider=0x7f0201af;
		public static final int findfriends_thumbnail=0x7f0201b0;
		public static final int five_color_bg=0x7f0201b1;
		public static final int gallery=0x7f0201b2;
		public static final int geili_thumb=0x7f0201b3;
		public static final int gif=0x7f0201b4;
		public static final int gray_point=0x7f0201b5;
		public static final int green_point=0x7f0201b6;
		public static final int group_bg=0x7f0201b7;
		public static final int group_divider=0x7f0201b8;
		public static final int group_edit_checkbox=0x7f0201b9;
		public static final int group_edit_checkbox_checked=0x7f0201ba;
		public static final int group_edit_createbutton=0x7f0201bb;
		public static final int group_groupitem_bg=0x7f0201bc;
		public static final int grouplist_item_bg_prs=0x7f0201bd;
		public static final int grouplist_item_bg_sel=0x7f0201be;
		public static final int grouplist_title_arrow_down=0x7f0201bf;
		public static final int grouplist_title_arrow_up=0x7f0201c0;
		public static final int grouplist_title_bg=0x7f0201c1;
		public static final int grouplist_title_bg_sel=0x7f0201c2;
		public static final int home_btn_bg=0x7f0201c3;
		public static final int home_btn_bg_d=0x7f0201c4;
		public static final int home_item_bg_selector=0x7f0201c5;
		public static final int home_tab_bar_bg=0x7f0201c6;
		public static final int home_tab_bg_pressed=0x7f0201c7;
		public static final int home_tab_camera=0x7f0201c8;
		public static final int home_tab_collect=0x7f0201c9;
		public static final int home_tab_history=0x7f0201ca;
		public static final int home_tab_person=0x7f0201cb;
		public static final int home_tab_publish=0x7f0201cc;
		public static final int home_tab_publish_bg_normal=0x7f0201cd;
		public static final int home_tab_publish_bg_pressed=0x7f0201ce;
		public static final int home_tab_setting=0x7f0201cf;
		public static final int horizontal_separation_line=0x7f0201d0;
		public static final int horse2_thumb=0x7f0201d1;
		public static final int hotel=0x7f0201d2;
		public static final int hufen_thumb=0x7f0201d3;
		public static final int ic_action_search=0x7f0201d4;
		public static final int ic_delete=0x7f0201d5;
		public static final int ic_launcher=0x7f0201d6;
		public static final int ic_title_home_default=0x7f0201d7;
		public static final int ic_title_refresh_default=0x7f0201d8;
		public static final int ic_title_share_default=0x7f0201d9;
		public static final int icon1=0x7f0201da;
		public static final int icon6=0x7f0201db;
		public static final int icon_1_d=0x7f0201dc;
		public static final int icon_1_n=0x7f0201dd;
		public static final int icon_2_d=0x7f0201de;
		public static final int icon_2_n=0x7f0201df;
		public static final int icon_2attention=0x7f0201e0;
		public static final int icon_3_d=0x7f0201e1;
		public static final int icon_3_n=0x7f0201e2;
		public static final int icon_4_d=0x7f0201e3;
		public static final int icon_5_d=0x7f0201e4;
		public static final int icon_5_n=0x7f0201e5;
		public static final int icon_car_sale_rss=0x7f0201e6;
		public static final int icon_delwords=0x7f0201e7;
		public static final int icon_education_training=0x7f0201e8;
		public static final int icon_female=0x7f0201e9;
		public static final int icon_friend_new=0x7f0201ea;
		public static final int icon_full_time_job_rss=0x7f0201eb;
		public static final int icon_green=0x7f0201ec;
		public static final int icon_grey=0x7f0201ed;
		public static final int icon_grouppoint_titlebar_nor=0x7f0201ee;
		public static final int icon_grouppoint_titlebar_sel=0x7f0201ef;
		public static final int icon_home_nor=0x7f0201f0;
		public static final int icon_home_sale_rss=0x7f0201f1;
		public static final int icon_home_sel=0x7f0201f2;
		public static final int icon_insertlocation=0x7f0201f3;
		public static final int icon_local_business=0x7f0201f4;
		public static final int icon_local_life=0x7f0201f5;
		public static final int icon_male=0x7f0201f6;
		public static final int icon_meassage_nor=0x7f0201f7;
		public static final int icon_meassage_sel=0x7f0201f8;
		public static final int icon_more_new=0x7f0201f9;
		public static final int icon_more_nor=0x7f0201fa;
		public static final int icon_more_sel=0x7f0201fb;
		public static final int icon_part_time_job_rss=0x7f0201fc;
		public static final int icon_pet_sale=0x7f0201fd;
		public static final int icon_same_city_activitie=0x7f0201fe;
		public static final int icon_same_city_make_friend=0x7f0201ff;
		public static final int icon_search_nor=0x7f020200;
		public static final int icon_search_press=0x7f020201;
		public static final int icon_second_hand_goods_rss=0x7f020202;
		public static final int icon_selfinfo_nor=0x7f020203;
		public static final int icon_selfinfo_sel=0x7f020204;
		public static final int icon_square_nor=0x7f020205;
		public static final int icon_square_sel=0x7f020206;
		public static final int icon_ticket_sale=0x7f020207;
		public static final int icon_voice_nor=0x7f020208;
		public static final int icon_voice_press=0x7f020209;
		public static final int image_background=0x7f02020a;
		public static final int image_viewer_btn_bg_nor=0x7f02020b;
		public static final int image_viewer_btn_bg_press=0x7f02020c;
		public static final int image_viewer_title_bg=0x7f02020d;
		public static final int interest_list_book=0x7f02020e;
		public static final int interest_list_book_res=0x7f02020f;
		public static final int interest_titile=0x7f020210;
		public static final int interest_title_press=0x7f020211;
		public static final int itempic_bg=0x7f020212;
		public static final int kawayi_thumb=0x7f020213;
		public static final int lbs_nearbypeople=0x7f020214;
		public static final int left_arrow_nor=0x7f020215;
		public static final int left_arrow_press=0x7f020216;
		public static final int letter_search_icon=0x7f020217;
		public static final int line=0x7f020218;
		public static final int line1=0x7f020219;
		public static final int line1_h=0x7f02021a;
		public static final int line2=0x7f02021b;
		public static final int line2_h=0x7f02021c;
		public static final int list_above_nor=0x7f02021d;
		public static final int list_above_sel=0x7f02021e;
		public static final int list_alone_nor=0x7f02021f;
		public static final int list_alone_sel=0x7f020220;
		public static final int list_below_nor=0x7f020221;
		public static final int list_below_sel=0x7f020222;
		public static final int list_bottom_line=0x7f020223;
		public static final int list_mid_nor=0x7f020224;
		public static final int list_mid_sel=0x7f020225;
		public static final int list_top_line=0x7f020226;
		public static final int listitem_bg_n=0x7f020227;
		public static final int loading_failed=0x7f020228;
		public static final int location=0x7f020229;
		public static final int location_icon=0x7f02022a;
		public static final int login_weibo_n=0x7f02022b;
		public static final int login_weibo_s=0x7f02022c;
		public static final int main_contacts=0x7f02022d;
		public static final int main_files=0x7f02022e;
		public static final int main_share=0x7f02022f;
		public static final int maintab_toolbar_bg=0x7f020230;
		public static final int mcartoon=0x7f020231;
		public static final int menu_background=0x7f020232;
		public static final int menu_exit=0x7f020233;
		public static final int message_btn_nor=0x7f020234;
		public static final int message_btn_sel=0x7f020235;
		public static final int message_face=0x7f020236;
		public static final int message_group_toast_bg=0x7f020237;
		public static final int message_guide_icon=0x7f020238;
		public static final int message_input=0x7f020239;
		public static final int message_keyboard=0x7f02023a;
		public static final int message_status_done=0x7f02023b;
		public static final int message_status_downloading=0x7f02023c;
		public static final int message_status_fail=0x7f02023d;
		public static final int message_status_sending=0x7f02023e;
		public static final int message_status_unread=0x7f02023f;
		public static final int messagr_btn_nor=0x7f020240;
		public static final int messagr_btn_sel=0x7f020241;
		public static final int moreitem_bg_bottom=0x7f020242;
		public static final int moreitem_bg_line=0x7f020243;
		public static final int moreitem_bg_middle=0x7f020244;
		public static final int moreitem_bg_top=0x7f020245;
		public static final int moreitems_about_icon=0x7f020246;
		public static final int moreitems_accountmanage_icon=0x7f020247;
		public static final int moreitems_accountsafe_icon=0x7f020248;
		public static final int moreitems_draftbox_icon=0x7f020249;
		public static final int moreitems_exit_icon=0x7f02024a;
		public static final int moreitems_feedback_icon=0x7f02024b;
		public static final int moreitems_officialweibo_icon=0x7f02024c;
		public static final int moreitems_privacy_icon=0x7f02024d;
		public static final int moreitems_remind_icon=0x7f02024e;
		public static final int moreitems_skin_icon=0x7f02024f;
		public static final int moreitems_text_background=0x7f020250;
		public static final int moreitems_version=0x7f020251;
		public static final int msg_center_arrow_down=0x7f020252;
		public static final int msg_center_arrow_up=0x7f020253;
		public static final int msg_center_pop_head_bg=0x7f020254;
		public static final int msg_center_pop_head_top_bg=0x7f020255;
		public static final int msg_center_pop_item_bg_press=0x7f020256;
		public static final int msg_center_pop_item_bg_selected=0x7f020257;
		public static final int msg_center_popover_bg=0x7f020258;
		public static final int msg_center_unreadnum_bg=0x7f020259;
		public static final int msg_group_at_nor=0x7f02025a;
		public static final int msg_group_at_sel=0x7f02025b;
		public static final int msg_group_comment_nor=0x7f02025c;
		public static final int msg_group_comment_sel=0x7f02025d;
		public static final int msg_group_message_nor=0x7f02025e;
		public static final int msg_group_message_sel=0x7f02025f;
		public static final int msg_group_notification_nor=0x7f020260;
		public static final int msg_group_notification_sel=0x7f020261;
		public static final int msg_sendfrom_done_bg_nor=0x7f020262;
		public static final int msg_sendfrom_done_bg_sel=0x7f020263;
		public static final int msg_sendto_done_bg_nor=0x7f020264;
		public static final int msg_sendto_done_bg_sel=0x7f020265;
		public static final int msg_toast_bg=0x7f020266;
		public static final int n_category_iv=0x7f020267;
		public static final int n_category_iv_select=0x7f020268;
		public static final int n_home_iv=0x7f020269;
		public static final int n_home_iv_select=0x7f02026a;
		public static final int n_manage_iv=0x7f02026b;
		public static final int n_manage_iv_select=0x7f02026c;
		public static final int n_search_iv=0x7f02026d;
		public static final int n_search_iv_select=0x7f02026e;
		public static final int n_top_iv=0x7f02026f;
		public static final int n_top_iv_select=0x7f020270;
		public static final int navigater_bg_item=0x7f020271;
		public static final int navigation_bg=0x7f020272;
		public static final int navigation_default=0x7f020273;
		public static final int navigation_pressed=0x7f020274;
		public static final int navigation_select=0x7f020275;
		public static final int navigation_selected=0x7f020276;
		public static final int navigationbar_smart_group=0x7f020277;
		public static final int navigationbar_time_group=0x7f020278;
		public static final int near_count0=0x7f020279;
		public static final int near_count1=0x7f02027a;
		public static final int near_user_toastbg=0x7f02027b;
		public static final int new_blog_toast=0x7f02027c;
		public static final int new_icon=0x7f02027d;
		public static final int night_mode=0x7f02027e;
		public static final int nignt_mode=0x7f02027f;
		public static final int officialweibo=0x7f020280;
		public static final int page_black=0x7f020281;
		public static final int page_cover=0x7f020282;
		public static final int page_gray=0x7f020283;
		public static final int page_index=0x7f020284;
		public static final int page_index1=0x7f020285;
		public static final int page_index2=0x7f020286;
		public static final int page_index3=0x7f020287;
		public static final int page_index4=0x7f020288;
		public static final int page_news_flag=0x7f020289;
		public static final int page_shadow=0x7f02028a;
		public static final int panda_thumb=0x7f02028b;
		public static final int panel_bg=0x7f02028c;
		public static final int park=0x7f02028d;
		public static final int pic=0x7f02028e;
		public static final int pic_bg=0x7f02028f;
		public static final int pic_bg_scaleable=0x7f020290;
		public static final int pic_h=0x7f020291;
		public static final int popover_button=0x7f020292;
		public static final int popover_button_highlighted=0x7f020293;
		public static final int popover_cell_smart_group=0x7f020294;
		public static final int popover_cell_time_group=0x7f020295;
		public static final int popup=0x7f020296;
		public static final int popup_bg=0x7f020297;
		public static final int popup_changebg=0x7f020298;
		public static final int popup_empty=0x7f020299;
		public static final int popup_full=0x7f02029a;
		public static final int popup_history=0x7f02029b;
		public static final int popup_namecard=0x7f02029c;
		public static final int portrait=0x7f02029d;
		public static final int portrait_normal=0x7f02029e;
		public static final int portrait_round=0x7f02029f;
		public static final int portrait_round_nor=0x7f0202a0;
		public static final int portrait_round_sel=0x7f0202a1;
		public static final int portrait_round_small=0x7f0202a2;
		public static final int portrait_v=0x7f0202a3;
		public static final int portrait_v_blue=0x7f0202a4;
		public static final int portrait_v_red=0x7f0202a5;
		public static final int portrait_v_yellow=0x7f0202a6;
		public static final int pressedbg=0x7f0202a7;
		public static final int preview_button=0x7f0202a8;
		public static final int preview_button_down=0x7f0202a9;
		public static final int preview_card_pic_loading=0x7f0202aa;
		public static final int preview_pic_loading=0x7f0202ab;
		public static final int preview_toolbar_background=0x7f0202ac;
		public static final int prgbtn_nor_mask=0x7f0202ad;
		public static final int prgbtn_press_mask=0x7f0202ae;
		public static final int profile_seperateline=0x7f0202af;
		public static final int profile_shadow=0x7f0202b0;
		public static final int profile_shadow_bottom=0x7f0202b1;
		public static final int profile_shadow_top=0x7f0202b2;
		public static final int progress_medium=0x7f0202b3;
		public static final int qrcode_embeddedimage_shadow=0x7f0202b4;
		public static final int qrcode_focus=0x7f0202b5;
		public static final int qrcode_light=0x7f0202b6;
		public static final int queue_icon_marked=0x7f0202b7;
		public static final int queue_icon_miss=0x7f0202b8;
		public static final int queue_icon_send=0x7f0202b9;
		public static final int queue_icon_success=0x7f0202ba;
		public static final int rabbit_thumb=0x7f0202bb;
		public static final int radio=0x7f0202bc;
		public static final int radio_sel=0x7f0202bd;
		public static final int readmode_icon=0x7f0202be;
		public static final int record_panel=0x7f0202bf;
		public static final int record_time_short=0x7f0202c0;
		public static final int recording=0x7f0202c1;
		public static final int recording_res=0x7f0202c2;
		public static final int redirect_icon=0x7f0202c3;
		public static final int refresh=0x7f0202c4;
		public static final int refresh_h=0x7f0202c5;
		public static final int regist_weibo_n=0x7f0202c6;
		public static final int regist_weibo_s=0x7f0202c7;
		public static final int relation_friends=0x7f0202c8;
		public static final int relation_i_follow=0x7f0202c9;
		public static final int relation_my_fans=0x7f0202ca;
		public static final int remove_attention=0x7f0202cb;
		public static final int repast=0x7f0202cc;
		public static final int resend_normal=0x7f0202cd;
		public static final int retrive=0x7f0202ce;
		public static final int retrive_list_arrow=0x7f0202cf;
		public static final int retrive_list_bg_n=0x7f0202d0;
		public static final int retrive_list_bg_s=0x7f0202d1;
		public static final int right_arrow_nor=0x7f0202d2;
		public static final int right_arrow_press=0x7f0202d3;
		public static final int rt_smile_icon=0x7f0202d4;
		public static final int school=0x7f0202d5;
		public static final int search_bg=0x7f0202d6;
		public static final int search_bg_backup=0x7f0202d7;
		public static final int search_button=0x7f0202d8;
		public static final int search_button_onfocus=0x7f0202d9;
		public static final int search_button_onfocus_sel=0x7f0202da;
		public static final int search_button_sel=0x7f0202db;
		public static final int search_icon=0x7f0202dc;
		public static final int search_input=0x7f0202dd;
		public static final int search_location=0x7f0202de;
		public static final int search_radio_user=0x7f0202df;
		public static final int search_radio_weibo=0x7f0202e0;
		public static final int search_user_bg_nor=0x7f0202e1;
		public static final int search_user_bg_press=0x7f0202e2;
		public static final int search_user_nor=0x7f0202e3;
		public static final int search_user_sel=0x7f0202e4;
		public static final int search_weibo_bg_nor=0x7f0202e5;
		public static final int search_weibo_bg_press=0x7f0202e6;
		public static final int search_weibo_nor=0x7f0202e7;
		public static final int search_weibo_sel=0x7f0202e8;
		public static final int searchbar_background=0x7f0202e9;
		public static final int selected=0x7f020444;
		public static final int send_btn_nor=0x7f0202ea;
		public static final int send_btn_sel=0x7f0202eb;
		public static final int send_disable=0x7f0202ec;
		public static final int setting=0x7f0202ed;
		public static final int settings_background=0x7f020443;
		public static final int settings_push_error=0x7f0202ee;
		public static final int shopping=0x7f0202ef;
		public static final int shu_zhi_divider=0x7f0202f0;
		public static final int shui_ping_divider=0x7f0202f1;
		public static final int skin_def_icon=0x7f0202f2;
		public static final int skin_def_scan=0x7f0202f3;
		public static final int sound_sendfrom_gif1=0x7f0202f4;
		public static final int sound_sendfrom_gif2=0x7f0202f5;
		public static final int sound_sendfrom_gif3=0x7f0202f6;
		public static final int sound_sendfrom_gif4=0x7f0202f7;
		public static final int sound_sendto_gif1=0x7f0202f8;
		public static final int sound_sendto_gif2=0x7f0202f9;
		public static final int sound_sendto_gif3=0x7f0202fa;
		public static final int sound_sendto_gif4=0x7f0202fb;
		public static final int square_icon_loading=0x7f0202fc;
		public static final int square_icon_sel=0x7f0202fd;
		public static final int statusdetai_falseinfo_background=0x7f0202fe;
		public static final int statusdetail_attitudebutton_background=0x7f0202ff;
		public static final int statusdetail_attitudebutton_background_highlighted=0x7f020300;
		public static final int statusdetail_attitudebutton_icon=0x7f020301;
		public static final int statusdetail_attitudebutton_icon_normal=0x7f020302;
		public static final int statusdetail_attitudebutton_icon_selected=0x7f020303;
		public static final int statusdetail_buttonshadow_background=0x7f020304;
		public static final int statusdetail_cell_sepatator=0x7f020305;
		public static final int statusdetail_segmented_bottom_arrow=0x7f020306;
		public static final int statusdetail_segmented_text_sepatator=0x7f020307;
		public static final int suggestion_line=0x7f020308;
		public static final int suggestion_title_bg=0x7f020309;
		public static final int suggestion_top_line=0x7f02030a;
		public static final int sun_mode=0x7f02030b;
		public static final int switchuser=0x7f02030c;
		public static final int switchuser_divider=0x7f02030d;
		public static final int tab_dlg_left_title_selector=0x7f02030e;
		public static final int tab_dlg_mid_title_selector=0x7f02030f;
		public static final int tab_dlg_right_title_selector=0x7f020310;
		public static final int tab_dlg_title_text_color=0x7f020311;
		public static final int timeline_falseinfo_background=0x7f020312;
		public static final int timeline_top=0x7f020313;
		public static final int timeline_trend_cell_background=0x7f020314;
		public static final int timeline_trend_cell_top_separator=0x7f020315;
		public static final int timeline_trend_content_background=0x7f020316;
		public static final int timeline_trend_flag_default=0x7f020317;
		public static final int timeline_trend_pagecontrol_current_point=0x7f020318;
		public static final int timeline_trend_pagecontrol_point=0x7f020319;
		public static final int timeline_trend_pic_background=0x7f02031a;
		public static final int title_back_normal=0x7f02031b;
		public static final int title_back_selected=0x7f02031c;
		public static final int title_bar_mark=0x7f02031d;
		public static final int title_button_group_left_normal=0x7f02031e;
		public static final int title_button_group_left_selected=0x7f02031f;
		public static final int title_button_group_middle_normal=0x7f020320;
		public static final int title_button_group_middle_selected=0x7f020321;
		public static final int title_button_group_right_normal=0x7f020322;
		public static final int title_button_group_right_selected=0x7f020323;
		public static final int title_button_normal=0x7f020324;
		public static final int title_button_selected=0x7f020325;
		public static final int title_home_normal=0x7f020326;
		public static final int title_home_selected=0x7f020327;
		public static final int title_location_nor=0x7f020328;
		public static final int title_location_sel=0x7f020329;
		public static final int title_more_disable=0x7f02032a;
		public static final int title_more_normal=0x7f02032b;
		public static final int title_more_selected=0x7f02032c;
		public static final int title_new_normal=0x7f02032d;
		public static final int title_new_selected=0x7f02032e;
		public static final int title_regist_normal=0x7f02032f;
		public static final int title_regist_sel=0x7f020330;
		public static final int title_reload_normal=0x7f020331;
		public static final int title_reload_selected=0x7f020332;
		public static final int titlebar_bg=0x7f020333;
		public static final int titlebar_bg_nor=0x7f020334;
		public static final int titlebar_miss=0x7f020335;
		public static final int toast_frame=0x7f020336;
		public static final int toolbar_bg_left=0x7f020337;
		public static final int toolbar_bg_left_nor=0x7f020338;
		public static final int toolbar_bg_left_sel=0x7f020339;
		public static final int toolbar_bg_middle=0x7f02033a;
		public static final int toolbar_bg_middle_nor=0x7f02033b;
		public static final int toolbar_bg_middle_sel=0x7f02033c;
		public static final int toolbar_bg_right=0x7f02033d;
		public static final int toolbar_bg_right_nor=0x7f02033e;
		public static final int toolbar_bg_right_sel=0x7f02033f;
		public static final int toolbar_comment_icon=0x7f020340;
		public static final int toolbar_comment_icon_nor=0x7f020341;
		public static final int toolbar_comment_icon_res=0x7f020342;
		public static final int toolbar_fav_icon=0x7f020343;
		public static final int toolbar_fav_icon_nor=0x7f020344;
		public static final int toolbar_fav_icon_res=0x7f020345;
		public static final int toolbar_forward_icon=0x7f020346;
		public static final int toolbar_forward_icon_nor=0x7f020347;
		public static final int toolbar_forward_icon_res=0x7f020348;
		public static final int toolbar_more_highlighted=0x7f020349;
		public static final int toolbar_more_icon=0x7f02034a;
		public static final int toolbar_more_icon_nor=0x7f02034b;
		public static final int toolbar_more_icon_res=0x7f02034c;
		public static final int toolbar_nor=0x7f02034d;
		public static final int toolbar_refresh_icon=0x7f02034e;
		public static final int toolbar_refresh_icon_nor=0x7f02034f;
		public static final int toolbar_refresh_icon_res=0x7f020350;
		public static final int toolbar_saysomething_icon=0x7f020351;
		public static final int toolbar_saysomething_icon_nor=0x7f020352;
		public static final int toolbar_saysomething_icon_res=0x7f020353;
		public static final int toolbar_sel=0x7f020354;
		public static final int toolbar_unfav_icon=0x7f020355;
		public static final int toolbar_unfav_icon_nor=0x7f020356;
		public static final int toolbar_unfav_icon_res=0x7f020357;
		public static final int topic=0x7f020358;
		public static final int trend_pic_loading=0x7f020359;
		public static final int triangle=0x7f02035a;
		public static final int turn_bg_n=0x7f02035b;
		public static final int turn_left=0x7f02035c;
		public static final int turn_right=0x7f02035d;
		public static final int tv=0x7f02035e;
		public static final int tv_retrive_bg=0x7f02035f;
		public static final int ui_icon_at_nor=0x7f020360;
		public static final int ui_icon_at_res=0x7f020361;
		public static final int ui_icon_blacklist_nor=0x7f020362;
		public static final int ui_icon_blacklist_res=0x7f020363;
		public static final int ui_icon_editgroups_disabled=0x7f020364;
		public static final int ui_icon_editgroups_nor=0x7f020365;
		public static final int ui_icon_editgroups_res=0x7f020366;
		public static final int ui_icon_letter_disabled=0x7f020367;
		public static final int ui_icon_letter_nor=0x7f020368;
		public static final int ui_icon_letter_res=0x7f020369;
		public static final int ui_main_toolbar_bg=0x7f02036a;
		public static final int umeng_common_gradient_green=0x7f02036b;
		public static final int umeng_common_gradient_orange=0x7f02036c;
		public static final int umeng_common_gradient_red=0x7f02036d;
		public static final int umeng_example_banner_bg=0x7f02036e;
		public static final int umeng_example_handler=0x7f02036f;
		public static final int umeng_example_two_tab_left=0x7f020370;
		public static final int umeng_example_two_tab_right=0x7f020371;
		public static final int umeng_example_xp_new_tip=0x7f020372;
		public static final int umeng_example_xp_new_tip_bg=0x7f020373;
		public static final int umeng_fb_bar_bg=0x7f020374;
		public static final int umeng_fb_blank_selector=0x7f020375;
		public static final int umeng_fb_bottom_banner=0x7f020376;
		public static final int umeng_fb_dev_bubble=0x7f020377;
		public static final int umeng_fb_gradient_green=0x7f020378;
		public static final int umeng_fb_gradient_orange=0x7f020379;
		public static final int umeng_fb_gray_frame=0x7f02037a;
		public static final int umeng_fb_list_item=0x7f02037b;
		public static final int umeng_fb_list_item_pressed=0x7f02037c;
        public static final int user_info_female=0x7f020445;
        public static final int user_info_male=0x7f020446;
        public static final int userinfo_add_attention=0x7f020447;
        public static final int v=0x7f020448;
        public static final int v_blue=0x7f020449;
        public static final int v_red=0x7f02044a;
    }
    public static final class id {
        public static final int RelativeLayout01=0x7f050512;
        public static final int RelativeLayout02=0x7f050513;
        public static final int activitie_add=0x7f050514;
        public static final int activities_join=0x7f050515;
        public static final int addprice_et=0x7f050516;
        public static final int address_tv=0x7f050517;
        public static final int adlinear=0x7f050518;
        public static final int bnEdit=0x7f050519;
        public static final int btn_invite_friend=0x7f05051a;
        public static final int btn_share_yy=0x7f05051b;
        public static final int btns_bottom=0x7f05051c;
        public static final int button_center=0x7f05051d;
        public static final int button_comment=0x7f05051e;
        public static final int button_home=0x7f05051f;
        public static final int button_near=0x7f050520;
        public static final int button_tweet=0x7f050521;
        public static final int button_weibo=0x7f050522;
        public static final int city_et=0x7f050523;
        public static final int city_tv=0x7f050524;
        public static final int cmtitem_imgbtn=0x7f050525;
        public static final int cmtitem_portrait=0x7f050526;
        public static final int cmtitem_portrait_mask=0x7f050527;
        public static final int comment_linear=0x7f050528;
        public static final int comment_weibo=0x7f050529;
        public static final int common_cancel_button=0x7f05052a;
        public static final int common_sure_button=0x7f05052b;
        public static final int common_title_left_btn=0x7f05052c;
        public static final int common_title_left_square_btn=0x7f05052d;
        public static final int common_title_right_btn=0x7f05052e;
        public static final int common_title_tv=0x7f05052f;
        public static final int company_et=0x7f050530;
        public static final int currentprice_et=0x7f050531;
        public static final int description_et=0x7f050532;
        public static final int edit_text=0x7f050533;
        public static final int email_et=0x7f050534;
        public static final int enddate_et=0x7f050535;
        public static final int etIntro=0x7f050536;
        public static final int favo_weibo=0x7f050537;
        public static final int fee_tv=0x7f050538;
        public static final int floatscrollview=0x7f050539;
        public static final int flowersenderlist_btn=0x7f05053a;
		public static final int font_cancel_button=0x7f0504d6;
		public static final int font_listview=0x7f0504d4;
		public static final int fr_title=0x7f050054;
		public static final int galleryTrends=0x7f050392;
		public static final int get_at_user=0x7f0503f8;
		public static final int get_hot_topic=0x7f0503f7;
		public static final int get_job_detail=0x7f050412;
		public static final int get_my_info=0x7f050414;
		public static final int get_my_location=0x7f0503f6;
		public static final int get_my_school=0x7f050424;
		public static final int get_pai_detail=0x7f05041d;
		public static final int get_pai_reply_list=0x7f05041e;
		public static final int get_paper_list=0x7f050423;
		public static final int get_uid_by_name=0x7f0503fc;
		public static final int get_uid_to_friends=0x7f0503fd;
		public static final int get_user_info=0x7f050413;
		public static final int get_yy_users=0x7f050411;
		public static final int greenbubble=0x7f050363;
		public static final int gridView=0x7f050132;
		public static final int grid_item_imageView=0x7f0504cc;
		public static final int grid_item_imageView_1=0x7f05043b;
		public static final int grid_item_imageView_2=0x7f05043e;
		public static final int grid_item_imageView_3=0x7f050441;
		public static final int grid_item_imageView_4=0x7f050444;
		public static final int grid_item_imageView_5=0x7f05044a;
		public static final int grid_item_imageView_6=0x7f050447;
		public static final int grid_item_imageView_7=0x7f05044d;
		public static final int grid_item_imageView_8=0x7f050450;
		public static final int grid_item_textView=0x7f0504cd;
		public static final int grid_item_textView_1=0x7f05043c;
		public static final int grid_item_textView_2=0x7f05043f;
		public static final int grid_item_textView_3=0x7f050442;
		public static final int grid_item_textView_4=0x7f050445;
		public static final int grid_item_textView_5=0x7f05044b;
		public static final int grid_item_textView_6=0x7f050448;
		public static final int grid_item_textView_7=0x7f05044e;
		public static final int grid_item_textView_8=0x7f050451;
		public static final int gridview=0x7f0503fe;
		public static final int groupGroupItem=0x7f05018a;
		public static final int groupItem=0x7f05018b;
		public static final int groupNameItem=0x7f050082;
		public static final int groupNumItem=0x7f050081;
		public static final int group_edit=0x7f05018e;
		public static final int group_refresh=0x7f05018d;
		public static final int groupon_big_imageview=0x7f0504cb;
		public static final int guide_ad_close=0x7f05019f;
		public static final int guide_ad_fl=0x7f05019c;
		public static final int guide_ad_icon=0x7f05019d;
		public static final int guide_ad_title=0x7f05019e;
		public static final int guide_phone_check_checkbox=0x7f0504a1;
		public static final int guide_phone_check_txt=0x7f0504a2;
		public static final int gv_first=0x7f0502df;
		public static final int head_icon=0x7f0501f3;
		public static final int help_weibo_update=0x7f050416;
		public static final int high_school=0x7f05049e;
		public static final int home_bottom=0x7f050438;
		public static final int home_module_1=0x7f05043a;
		public static final int home_module_2=0x7f05043d;
		public static final int home_module_3=0x7f050440;
		public static final int home_module_4=0x7f050443;
		public static final int home_module_5=0x7f050446;
		public static final int home_module_6=0x7f050449;
		public static final int home_module_7=0x7f05044c;
		public static final int home_module_8=0x7f05044f;
		public static final int home_module_parent=0x7f050439;
		public static final int home_scroll=0x7f050437;
		public static final int home_to_hufen=0x7f0503ec;
		public static final int home_to_my_info=0x7f0503ed;
		public static final int home_to_weibo=0x7f0503e3;
		public static final int hsvApps=0x7f05035d;
		public static final int ibTurnButtons=0x7f0501b2;
		public static final int ibTurnLeft=0x7f0501b3;
		public static final int ibTurnRight=0x7f0501b4;
		public static final int ib_face_keyboard=0x7f05028b;
		public static final int ib_insert_at=0x7f05028a;
		public static final int ib_insert_location=0x7f050287;
		public static final int ib_insert_pic=0x7f050288;
		public static final int ib_insert_topic=0x7f050289;
		public static final int icon=0x7f05002a;
		public static final int icon_delwords=0x7f050294;
		public static final int icon_rl=0x7f05008b;
		public static final int id_tv_loadingmsg=0x7f0504b5;
		public static final int im_delete_text=0x7f050063;
		public static final int imageHonorFifth=0x7f050276;
		public static final int imageHonorFirst=0x7f050272;
		public static final int imageHonorForth=0x7f050275;
		public static final int imageHonorSecond=0x7f050273;
		public static final int imageHonorThird=0x7f050274;
		public static final int imageLinearLayout=0x7f0501a2;
		public static final int imageLinearLayoutBottom=0x7f0501a0;
		public static final int imgFilterBtn=0x7f050146;
		public static final int imgPicFilter=0x7f05029a;
		public static final int include1=0x7f050426;
		public static final int index_add=0x7f050417;
		public static final int index_add_help=0x7f050418;
		public static final int index_reply=0x7f050402;
		public static final int index_reply_list=0x7f05040b;
		public static final int input_bar=0x7f050060;
		public static final int interestLayout=0x7f0501b6;
		public static final int is_receive_offline_message=0x7f050133;
		public static final int item_portrait=0x7f0501d2;
		public static final int item_portrait01=0x7f0501d6;
		public static final int item_portrait02=0x7f0501da;
		public static final int item_portrait03=0x7f0501de;
		public static final int item_portrait04=0x7f0501e2;
		public static final int item_portrait05=0x7f0501e6;
		public static final int item_portrait06=0x7f0501ea;
		public static final int item_portrait07=0x7f0501ee;
		public static final int item_portraitRound=0x7f0501d3;
		public static final int item_portrait_v=0x7f0501d4;
		public static final int item_portrait_v01=0x7f0501d7;
		public static final int item_portrait_v02=0x7f0501db;
		public static final int item_portrait_v03=0x7f0501df;
		public static final int item_portrait_v04=0x7f0501e3;
		public static final int item_portrait_v05=0x7f0501e7;
		public static final int item_portrait_v06=0x7f0501eb;
		public static final int item_portrait_v07=0x7f0501ef;
		public static final int ivActivity=0x7f05024c;
		public static final int ivAddressArrow=0x7f0500ed;
		public static final int ivAppArrow=0x7f050346;
		public static final int ivArrow=0x7f05034f;
		public static final int ivAttendBtn=0x7f05013c;
		public static final int ivAuthPic=0x7f0502d5;
		public static final int ivBirthdayArrow=0x7f0500f5;
		public static final int ivBlogArrow=0x7f0500fd;
		public static final int ivCall=0x7f050070;
		public static final int ivContact=0x7f05017f;
		public static final int ivContactPrompt=0x7f050158;
		public static final int ivDelete=0x7f050121;
		public static final int ivDivider=0x7f05007f;
		public static final int ivEmailArrow=0x7f0500f9;
		public static final int ivEmotion=0x7f050124;
		public static final int ivGender=0x7f050352;
		public static final int ivGenderArrow=0x7f0500e9;
		public static final int ivGental=0x7f05027c;
		public static final int ivGps=0x7f050127;
		public static final int ivGroupDelete=0x7f050119;
		public static final int ivGroupSelect=0x7f0502e2;
		public static final int ivHighlightPoint=0x7f050019;
		public static final int ivHonorArrow=0x7f05034a;
		public static final int ivImage=0x7f0501a7;
		public static final int ivImageDia=0x7f0501a4;
		public static final int ivInfoTriangle=0x7f05035b;
		public static final int ivIntroArrow=0x7f0500f1;
		public static final int ivItemGps=0x7f0501ba;
		public static final int ivItemPic=0x7f0501bc;
		public static final int ivItemPortrait=0x7f050069;
		public static final int ivItemPortraitRound=0x7f05006a;
		public static final int ivItemPortraitV=0x7f05006b;
		public static final int ivItemTop=0x7f0501be;
		public static final int ivItemV=0x7f0501b9;
		public static final int ivItemV2=0x7f0504ce;
		public static final int ivLeaguer=0x7f05024b;
		public static final int ivLeft=0x7f0502aa;
		public static final int ivLogo=0x7f050005;
		public static final int ivMSNArrow=0x7f050105;
		public static final int ivMemberArrow=0x7f050335;
		public static final int ivMessage=0x7f050072;
		public static final int ivNavigater_clickable=0x7f0503ce;
		public static final int ivNavigater_selection=0x7f0503cd;
		public static final int ivNavigater_top=0x7f050279;
		public static final int ivNearby=0x7f050182;
		public static final int ivNearbyPrompt=0x7f050169;
		public static final int ivNickArrow=0x7f0500e5;
		public static final int ivNoticeItemPortrait=0x7f05037e;
		public static final int ivNoticeItemPortraitRound=0x7f05037f;
		public static final int ivNoticeItemPortraitV=0x7f050380;
		public static final int ivNoticeItemV=0x7f050383;
		public static final int ivNoticeTriangle=0x7f050387;
		public static final int ivPic=0x7f050126;
		public static final int ivPicCamera=0x7f050125;
		public static final int ivPoint=0x7f05001d;
		public static final int ivPortrait=0x7f0500e2;
		public static final int ivPortraitArrow=0x7f0500e1;
		public static final int ivPortraitMask=0x7f050351;
		public static final int ivPortraitRound=0x7f050360;
		public static final int ivPortraitV=0x7f050361;
		public static final int ivPortrait_round=0x7f05024a;
		public static final int ivPreImage=0x7f0501b0;
		public static final int ivQQArrow=0x7f050101;
		public static final int ivQRcode=0x7f050188;
		public static final int ivQRcodeImage=0x7f050176;
		public static final int ivRelation=0x7f05027a;
		public static final int ivRelationship=0x7f050185;
		public static final int ivRemarkArrow=0x7f05033d;
		public static final int ivRight=0x7f0502ad;
		public static final int ivSeperate=0x7f05035c;
		public static final int ivShadow=0x7f05032e;
		public static final int ivShadowBottom=0x7f05035f;
		public static final int ivShake=0x7f05017c;
		public static final int ivShakePrompt=0x7f050152;
		public static final int ivSms=0x7f050071;
		public static final int ivSuggestionTopLine=0x7f050298;
		public static final int ivThumbnail=0x7f05007e;
		public static final int ivTrendFlag=0x7f050394;
		public static final int ivTrendPic=0x7f050389;
		public static final int ivTrendSourceIcon=0x7f05038e;
		public static final int ivTrendTopSeparator=0x7f050390;
		public static final int ivTriangle=0x7f0501b5;
		public static final int ivTrianle=0x7f05001e;
		public static final int ivUploadGif1=0x7f0501c3;
		public static final int ivUploadGif2=0x7f0501c8;
		public static final int ivVoice=0x7f050123;
		public static final int ivWeihaoPhone=0x7f05034c;
		public static final int ivWidgetLogo=0x7f0503c9;
		public static final int iv_access_image=0x7f05000f;
		public static final int iv_append_pic=0x7f05012c;
		public static final int iv_attitude_expressionless=0x7f050136;
		public static final int iv_attitude_icon=0x7f0500c5;
		public static final int iv_attitude_laugh=0x7f050135;
		public static final int iv_attitude_like=0x7f050134;
		public static final int iv_attitude_love=0x7f050138;
		public static final int iv_attitude_unlike=0x7f050137;
		public static final int iv_comment_icon=0x7f0500a8;
		public static final int iv_content=0x7f050396;
		public static final int iv_group_list_bg_divider=0x7f050083;
		public static final int iv_icon=0x7f050026;
		public static final int iv_insertpic=0x7f05028d;
		public static final int iv_is_retweet_blog=0x7f05013a;
		public static final int iv_location=0x7f0500dd;
		public static final int iv_myqrcode=0x7f0502c7;
		public static final int iv_new=0x7f05023d;
		public static final int iv_new_office=0x7f05022a;
		public static final int iv_new_skin=0x7f05021f;
		public static final int iv_new_update=0x7f050231;
		public static final int iv_pic=0x7f0500dc;
		public static final int iv_portrait=0x7f05002c;
		public static final int iv_portraitRound=0x7f05002d;
		public static final int iv_portraitV=0x7f05002e;
		public static final int iv_quit_fullscreen=0x7f0503ac;
		public static final int iv_quit_viewer=0x7f0503ab;
		public static final int iv_redirect_icon=0x7f0500a5;
		public static final int iv_searchicon=0x7f050061;
		public static final int iv_skin_icon=0x7f0502e5;
		public static final int iv_square_icon=0x7f0502f1;
		public static final int iv_triangle=0x7f05010a;
		public static final int iv_triangle1=0x7f050111;
		public static final int iv_triangle2=0x7f050116;
		public static final int job_reply=0x7f050403;
		public static final int job_reply_list=0x7f050410;
		public static final int jobdescript=0x7f050473;
		public static final int jobdescript_et=0x7f050475;
		public static final int jobdescript_tv=0x7f050474;
		public static final int jobinfo_add=0x7f050422;
		public static final int joblabel=0x7f05047f;
		public static final int joblabel_et=0x7f050481;
		public static final int joblabel_tv=0x7f050480;
		public static final int jobname=0x7f050479;
		public static final int jobname_et=0x7f05047b;
		public static final int jobname_tv=0x7f05047a;
		public static final int jobsalary=0x7f050485;
		public static final int jobsalary_et=0x7f050487;
		public static final int jobsalary_tv=0x7f050486;
		public static final int jobyear=0x7f05047c;
		public static final int jobyear_et=0x7f05047e;
		public static final int jobyear_tv=0x7f05047d;
		public static final int large_icom=0x7f05008c;
		public static final int lastTimetv=0x7f0502ee;
		public static final int layout_bg=0x7f0503ca;
		public static final int layout_guide_phone_register_is_agree=0x7f0504a0;
		public static final int layout_send_btn=0x7f05012f;
		public static final int lbContactBar=0x7f05015f;
		public static final int lb_bar=0x7f0503a9;
		public static final int left_button=0x7f0502a5;
		public static final int left_title=0x7f0504aa;
		public static final int libIndex=0x7f050068;
		public static final int libMessageIndex=0x7f0501f4;
		public static final int like=0x7f05050a;
		public static final int liked_bottom_arrow=0x7f0500d3;
		public static final int liked_bottom_arrow2=0x7f0504ca;
		public static final int likeorflowerlist_btn=0x7f050459;
		public static final int linear_layout_down=0x7f05027b;
		public static final int linear_layout_up=0x7f05013d;
		public static final int llAttention=0x7f050257;
		public static final int llFans=0x7f05025d;
		public static final int llToolBar=0x7f050325;
		public static final int llTopic=0x7f050261;
		public static final int llTrendItemRoot=0x7f050388;
		public static final int llTrendTagGroup=0x7f050393;
		public static final int llTrendTail=0x7f05038c;
		public static final int llUploadPortrait=0x7f050108;
		public static final int ll_buttons=0x7f050014;
		public static final int ll_from=0x7f0501c9;
		public static final int ll_input=0x7f05012b;
		public static final int ll_nearby=0x7f0501f2;
		public static final int ll_operation_thesame=0x7f050284;
		public static final int ll_panel=0x7f050025;
		public static final int ll_text_limit_unit=0x7f050292;
		public static final int ll_title=0x7f050307;
		public static final int loadingImageView=0x7f0504b4;
		public static final int loading_progressbar_linear=0x7f0504d1;
		public static final int loading_text=0x7f0504d0;
		public static final int love_paiming_tv=0x7f050455;
		public static final int lvAccountManager=0x7f05001f;
		public static final int lvCmt=0x7f05005b;
		public static final int lvContact=0x7f050156;
		public static final int lvFan=0x7f050067;
		public static final int lvFollow=0x7f050065;
		public static final int lvGroup=0x7f05018c;
		public static final int lvInterest=0x7f0501b7;
		public static final int lvLinks=0x7f050303;
		public static final int lvMBlog=0x7f05032c;
		public static final int lvNearby=0x7f050167;
		public static final int lvRelationship=0x7f05016f;
		public static final int lvShake=0x7f050150;
		public static final int lvSuggestionRecent=0x7f050297;
		public static final int lvUser=0x7f050064;
		public static final int lv_at_list=0x7f050202;
		public static final int lv_comment_list=0x7f050204;
		public static final int lv_message_list=0x7f050206;
		public static final int lv_notice_list=0x7f050208;
		public static final int lyAbout=0x7f050253;
		public static final int lyAddress=0x7f0500ec;
		public static final int lyApp=0x7f050345;
		public static final int lyApps=0x7f05035e;
		public static final int lyBirthday=0x7f0500f4;
		public static final int lyBlacklist=0x7f050247;
		public static final int lyBlog=0x7f0500fc;
		public static final int lyBtns=0x7f0502f7;
		public static final int lyCareerInfo=0x7f05033f;
		public static final int lyContact=0x7f05017e;
		public static final int lyContactBindPrompt=0x7f050160;
		public static final int lyContactContent=0x7f050154;
		public static final int lyContactPrompt=0x7f050157;
		public static final int lyContactStartPrompt=0x7f050159;
		public static final int lyContactUploadPrompt=0x7f05015c;
		public static final int lyContent=0x7f05014e;
		public static final int lyDetail=0x7f05032f;
		public static final int lyEditInfo=0x7f050357;
		public static final int lyEditRelation=0x7f050354;
		public static final int lyEducationInfo=0x7f050341;
		public static final int lyEmail=0x7f0500f8;
		public static final int lyFans=0x7f05007a;
		public static final int lyFav=0x7f050244;
		public static final int lyFavs=0x7f050077;
		public static final int lyGender=0x7f0500e8;
		public static final int lyGridItem01=0x7f0501d5;
		public static final int lyGridItem02=0x7f0501d9;
		public static final int lyGridItem03=0x7f0501dd;
		public static final int lyGridItem04=0x7f0501e1;
		public static final int lyGridItem05=0x7f0501e5;
		public static final int lyGridItem06=0x7f0501e9;
		public static final int lyGridItem07=0x7f0501ed;
		public static final int lyGroup=0x7f0502e1;
		public static final int lyGroupItem=0x7f050080;
		public static final int lyGroupName=0x7f050118;
		public static final int lyHonor=0x7f050349;
		public static final int lyIntro=0x7f0500f0;
		public static final int lyItemBtns=0x7f05006f;
		public static final int lyItemPortrait=0x7f05002b;
		public static final int lyIvTitle=0x7f0501ab;
		public static final int lyLoading=0x7f0501af;
		public static final int lyLogin=0x7f050339;
		public static final int lyMBlog=0x7f050240;
		public static final int lyMBlogs=0x7f050074;
		public static final int lyMSN=0x7f050104;
		public static final int lyMainInfo=0x7f050337;
		public static final int lyMblogCount=0x7f05032d;
		public static final int lyMeBtns=0x7f050073;
		public static final int lyMember=0x7f050334;
		public static final int lyMessage=0x7f050353;
		public static final int lyMultiIcon=0x7f050315;
		public static final int lyMyInfo=0x7f05023f;
		public static final int lyNearby=0x7f050181;
		public static final int lyNearbyContent=0x7f050165;
		public static final int lyNearbyPrompt=0x7f050168;
		public static final int lyNick=0x7f0500e4;
		public static final int lyNoticeItemPortrait=0x7f05037d;
		public static final int lyNoticeRightLayout=0x7f050381;
		public static final int lyOtherInfo=0x7f050343;
		public static final int lyPortrait=0x7f0500e0;
		public static final int lyQQ=0x7f050100;
		public static final int lyQRcode=0x7f050187;
		public static final int lyQRcodeContent=0x7f050174;
		public static final int lyQRcodePrompt=0x7f050175;
		public static final int lyRelationship=0x7f050184;
		public static final int lyRelationshipContent=0x7f05016d;
		public static final int lyRelationshipNodata=0x7f050171;
		public static final int lyRemark=0x7f05033c;
		public static final int lyRight=0x7f05006c;
		public static final int lyRightLayout=0x7f0501b8;
		public static final int lyRoot=0x7f050117;
		public static final int lySearchInput=0x7f050085;
		public static final int lySearchRoot=0x7f050084;
		public static final int lySelect=0x7f05017a;
		public static final int lySelectBg=0x7f05014d;
		public static final int lyShake=0x7f05017b;
		public static final int lyShakeContent=0x7f05014f;
		public static final int lyShakePrompt=0x7f050151;
		public static final int lySuggestion=0x7f050295;
		public static final int lyTextLimit=0x7f05011f;
		public static final int lyTitleBar=0x7f050304;
		public static final int lyTopInfo=0x7f0501bd;
		public static final int lyUploadPic1=0x7f0501c1;
		public static final int lyUploadPic2=0x7f0501c7;
		public static final int lyUserMenu=0x7f05003e;
		public static final int lyVerify=0x7f050331;
		public static final int lyVerifyAndMember=0x7f050330;
		public static final int lyVerifyInfo=0x7f050359;
		public static final int lyWebView=0x7f0501a8;
		public static final int lyWeihao=0x7f05034b;
		public static final int ly_btn=0x7f0500d0;
		public static final int ly_btn2=0x7f0504c7;
		public static final int ly_btns=0x7f0503aa;
		public static final int ly_fake_detail=0x7f0500bc;
		public static final int ly_item_content=0x7f050052;
		public static final int ly_loading=0x7f0503a8;
		public static final int ly_loadlocation=0x7f05028f;
		public static final int ly_modes=0x7f0503a5;
		public static final int ly_received_error=0x7f05039f;
		public static final int ly_retweet_blog=0x7f050139;
		public static final int ly_root_fake_detail=0x7f0500c0;
		public static final int ly_title=0x7f0503a3;
		public static final int ly_title_and_loading=0x7f0503a2;
		public static final int ly_toolbar=0x7f0503ad;
		public static final int ly_tweet_profile_preview=0x7f050096;
		public static final int ly_video_container=0x7f0503b3;
		public static final int ly_weibo_browser=0x7f05039e;
		public static final int lyfillinfo=0x7f0502d3;
		public static final int lytSearch=0x7f050190;
		public static final int mailContent=0x7f0502dc;
		public static final int main_about=0x7f0503d9;
		public static final int main_feedback=0x7f0503d6;
		public static final int main_night=0x7f0503d7;
		public static final int main_night_close=0x7f0503d8;
		public static final int main_officialweibo=0x7f0503d5;
		public static final int main_radio=0x7f050194;
		public static final int main_search=0x7f0503da;
		public static final int main_settings=0x7f0503d3;
		public static final int main_switchuser=0x7f0503d4;
		public static final int mainlst=0x7f05020d;
		public static final int marks=0x7f05028c;
		public static final int mblogCrown=0x7f050056;
		public static final int menu_settings=0x7f050511;
		public static final int message_content=0x7f0501fb;
		public static final int message_status_to=0x7f0501fd;
		public static final int message_weibolist_btn=0x7f05045b;
		public static final int mid_title=0x7f0504ab;
		public static final int moreAboutContent=0x7f050234;
		public static final int moreAboutImage=0x7f050233;
		public static final int moreAboutLayout=0x7f050232;
		public static final int moreItemsListView = 0x7f050238;

		public static final int moreItemsListView2 = 0x7f050239;

		public static final int msgAtBlogAll = 0x7f05036a;

		public static final int msgAtBlogFollow = 0x7f05036b;

		public static final int msgAtBlogOriginal = 0x7f05036c;

		public static final int msgAtBlogUnread = 0x7f050369;

		public static final int msgAtCommentAll = 0x7f050370;

		public static final int msgAtCommentFollow = 0x7f050371;

		public static final int msgAtCommentUnread = 0x7f05036f;

		public static final int msgCommentAll = 0x7f050375;

		public static final int msgCommentFollow = 0x7f050376;

		public static final int msgCommentReceivedUnread = 0x7f050374;

		public static final int msgCommentSent = 0x7f050379;

		public static final int msgFilterHeadArrow = 0x7f05037c;

		public static final int msgFilterHeadTitle = 0x7f05037b;

		public static final int my_weibo_detail_gif = 0x7f0500ac;

		public static final int my_weibo_detail_gif2 = 0x7f0500a3;

		public static final int my_yy_detail = 0x7f050454;

		public static final int mycontrolview = 0x7f050278;

		public static final int mygallelry = 0x7f050277;

		public static final int navigate_tv = 0x7f05045c;

		public static final int near_user_close = 0x7f05019b;

		public static final int near_user_count = 0x7f05019a;

		public static final int near_user_toast = 0x7f050199;

		public static final int new_fans_reminder = 0x7f05025f;

		public static final int new_from_et = 0x7f0502b9;

		public static final int new_from_layout = 0x7f0502b8;

		public static final int new_port_edit = 0x7f0502bd;

		public static final int new_port_layout = 0x7f0502bc;

		public static final int new_server_layout = 0x7f0502ba;

		public static final int new_server_spinner = 0x7f0502bb;

		public static final int new_wm_et = 0x7f0502b7;

		public static final int new_wm_layout = 0x7f0502b6;

		public static final int newaccountbar = 0x7f0502d0;

		public static final int notAttention = 0x7f0503e0;

		public static final int notify_content = 0x7f050092;

		public static final int officeWeiboContent = 0x7f050229;

		public static final int officeWeiboImage = 0x7f050228;

		public static final int officeWeiboLayout = 0x7f050227;

		public static final int okBtn = 0x7f0502c0;

		public static final int ok_or_cancel_layout = 0x7f0502be;

		public static final int other = 0x7f05046f;

		public static final int other_tv = 0x7f050470;

		public static final int others_friends_select = 0x7f0503ef;

		public static final int pai_add_price = 0x7f05041f;

		public static final int pai_current_price = 0x7f050499;

		public static final int pai_end_time = 0x7f050497;

		public static final int pai_pay = 0x7f05049b;

		public static final int pai_price_range = 0x7f05049a;

		public static final int pai_start_price = 0x7f050498;

		public static final int paiinfo = 0x7f05048e;

		public static final int paiinfo_add = 0x7f050421;

		public static final int paiinfo_et = 0x7f050490;

		public static final int paiinfo_tv = 0x7f05048f;

		public static final int pb_show_progress = 0x7f050093;

		public static final int pbContactUpload = 0x7f05015d;

		public static final int pdContact = 0x7f050155;

		public static final int pdList = 0x7f050066;

		public static final int pdMBlog = 0x7f05032b;

		public static final int pdNearby = 0x7f050166;

		public static final int pdRelationship = 0x7f05016e;

		public static final int pd_at_list = 0x7f050201;

		public static final int pd_blog_list = 0x7f05005a;

		public static final int pd_comment_list = 0x7f050203;

		public static final int pd_message_list = 0x7f050205;

		public static final int pd_notice_list = 0x7f050207;

		public static final int pg_load_icon = 0x7f050010;

		public static final int pg_loadlocation = 0x7f050290;

		public static final int phone = 0x7f050488;

		public static final int phone_et = 0x7f05048a;

		public static final int phone_tv = 0x7f050489;

		public static final int pic = 0x7f050460;

		public static final int pic_btn = 0x7f050462;

		public static final int pic_img = 0x7f050463;

		public static final int pic_preview_iv = 0x7f0501ff;

		public static final int pic_tv = 0x7f050461;

		public static final int place = 0x7f050469;

		public static final int place_et = 0x7f05046b;

		public static final int place_tv = 0x7f05046a;

		public static final int portrait_iv = 0x7f0501f6;

		public static final int portrait_ivRound = 0x7f0501f7;

		public static final int portrait_v_iv = 0x7f0501f8;

		public static final int preview_view = 0x7f0502c4;

		public static final int price = 0x7f05046c;

		public static final int price_et = 0x7f05046e;

		public static final int price_tv = 0x7f05046d;

		public static final int privacyContent = 0x7f050223;

		public static final int privacyImage = 0x7f050222;

		public static final int privacyLayout = 0x7f050221;

		public static final int privateMessage = 0x7f0503e2;

		public static final int profile_divider = 0x7f0500bb;

		public static final int progressBar1 = 0x7f05042c;

		public static final int progressBar2 = 0x7f05042a;

		public static final int progress_dialog = 0x7f0502ae;

		public static final int progress_dialog_tv = 0x7f0502af;

		public static final int progress_indicator = 0x7f050366;

		public static final int projectmode_defaultBtn = 0x7f0502b1;

		public static final int pullDownFromTop = 0x7f050000;

		public static final int pullUpFromBottom = 0x7f050001;

		public static final int pull_to_refresh_image = 0x7f0504d8;

		public static final int pull_to_refresh_progress = 0x7f0504d7;

		public static final int pull_to_refresh_text = 0x7f0504d9;

		public static final int pulldown_ad = 0x7f050395;

		public static final int rbFemale = 0x7f050143;

		public static final int rbMale = 0x7f050142;

		public static final int rbSearchUser = 0x7f050196;

		public static final int rbSearchWeibo = 0x7f050195;

		public static final int rb_comment = 0x7f05014a;

		public static final int rb_comment_sametime = 0x7f050285;

		public static final int rbrgFemale = 0x7f05010d;

		public static final int rbrgMale = 0x7f05010c;

		public static final int readMode = 0x7f05021b;

		public static final int readModeContent = 0x7f05021a;

		public static final int readModeImage = 0x7f050219;

		public static final int readModeLayout = 0x7f050218;

		public static final int refresh = 0x7f0503d1;

		public static final int refresh_time = 0x7f0504da;

		public static final int repost_weibo = 0x7f0503f9;

		public static final int retrive = 0x7f0503dc;

		public static final int return_ = 0x7f0503cf;

		public static final int retweet_bottom_arrow = 0x7f0500ca;

		public static final int retweet_bottom_arrow2 = 0x7f0504c1;

		public static final int rgSex = 0x7f05010b;

		public static final int right_button = 0x7f0502a6;

		public static final int right_title = 0x7f0504ac;

		public static final int rl3gdomain = 0x7f0502c1;

		public static final int rlAddress_info = 0x7f05031e;

		public static final int rlBlacklist = 0x7f050266;

		public static final int rlCompany = 0x7f050269;

		public static final int rlDigest = 0x7f05024e;

		public static final int rlDigest1 = 0x7f05010e;

		public static final int rlDigest2 = 0x7f050319;

		public static final int rlFav = 0x7f050264;

		public static final int rlFromAndDate = 0x7f0500b1;

		public static final int rlFromAndDate2 = 0x7f0504bd;

		public static final int rlHonor = 0x7f050270;

		public static final int rlInputLayout = 0x7f0502fc;

		public static final int rlIntro = 0x7f050113;

		public static final int rlLeft = 0x7f0502a8;

		public static final int rlMsgAtBlogTitle = 0x7f050367;

		public static final int rlMsgAtCommentTitle = 0x7f05036d;

		public static final int rlMsgCommentInBoxTitle = 0x7f050372;

		public static final int rlMsgCommentOutBoxTitle = 0x7f050377;

		public static final int rlNick = 0x7f05010f;

		public static final int rlProgressBar = 0x7f050310;

		public static final int rlRight = 0x7f0502ab;

		public static final int rlSelf_Introduce = 0x7f050322;

		public static final int rlSinaVip = 0x7f05031a;

		public static final int rlTextDescBlock = 0x7f0500ad;

		public static final int rlToolBar = 0x7f050249;

		public static final int rlTotle = 0x7f0503c8;

		public static final int rlTrendsRoot = 0x7f05038f;

		public static final int rlWeiNum = 0x7f05026c;

		public static final int rlWeibo = 0x7f05025a;

		public static final int rl_all_edit = 0x7f050282;

		public static final int rl_btns = 0x7f0502a4;

		public static final int rl_message = 0x7f050128;

		public static final int rl_searchpanel = 0x7f05005d;

		public static final int rlmail = 0x7f0502c3;

		public static final int rlphomenum = 0x7f0502c2;

		public static final int root_fake_info_arrow = 0x7f0500c2;

		public static final int root_fake_info_icon = 0x7f0500c1;

		public static final int ryBars = 0x7f0501aa;

		public static final int ryIvRootView = 0x7f0501a6;

		public static final int school_name = 0x7f0504db;

		public static final int scrMore = 0x7f05020f;

		public static final int scroll = 0x7f0502c6;

		public static final int sharedButton = 0x7f0502c8;

		public static final int scrollView1 = 0x7f050434;

		public static final int scrollview = 0x7f050004;

		public static final int searchEt = 0x7f050062;

		public static final int searchbar = 0x7f05005c;

		public static final int seekbar1 = 0x7f0502ed;

		public static final int seekbar2 = 0x7f0502ef;

		public static final int segment_view = 0x7f0500cb;

		public static final int segment_view2 = 0x7f0504c2;

		public static final int send_flower = 0x7f05050f;

		public static final int send_message = 0x7f05041c;

		public static final int send_message_handler = 0x7f05041b;

		public static final int send_paper = 0x7f050510;

		public static final int setting = 0x7f0503db;

		public static final int share = 0x7f0503d2;

		public static final int show_like = 0x7f05050e;

		public static final int show_linear = 0x7f05050d;

		public static final int showad = 0x7f0500d6;

		public static final int showtime = 0x7f050088;

		public static final int skinListContent = 0x7f05021e;

		public static final int skinListImage = 0x7f05021d;

		public static final int skinListLayout = 0x7f05021c;

		public static final int skin_list = 0x7f0502e4;

		public static final int sl_content = 0x7f050200;

		public static final int small_icon = 0x7f050091;

		public static final int smile_icon = 0x7f0500d1;

		public static final int smile_icon2 = 0x7f0504c8;

		public static final int squareView = 0x7f0502de;

		public static final int src_text_block = 0x7f05009f;

		public static final int ssoEtLoginUsername = 0x7f0502f4;

		public static final int ssoEtPwd = 0x7f0502f6;

		public static final int ssoInputLayout = 0x7f0502f2;

		public static final int ssoLogin = 0x7f0502f8;

		public static final int ssoLvAccountManager = 0x7f0502f9;

		public static final int ssoTvPwd = 0x7f0502f5;

		public static final int ssoTvUsrname = 0x7f0502f3;

		public static final int startTimetv = 0x7f0502ec;

		public static final int start_layout = 0x7f0503cc;

		public static final int subLayout = 0x7f0501c4;

		public static final int submit_btn = 0x7f050472;

		public static final int suffix = 0x7f050364;

		public static final int suggestionItem = 0x7f0502fb;

		public static final int suggestionTitle = 0x7f0502fa;

		public static final int sure_btn = 0x7f05049f;

		public static final int system_font_button = 0x7f0504d5;

		public static final int tab = 0x7f050458;

		public static final int textView1 = 0x7f050435;

		public static final int text_view_panel_2 = 0x7f050302;

		public static final int tieba_get_user_detail = 0x7f05040a;

		public static final int tieba_weibo_update = 0x7f050415;

		public static final int time = 0x7f050464;

		public static final int time_et = 0x7f050466;

		public static final int time_tv = 0x7f050465;

		public static final int title = 0x7f0502ea;

		public static final int titleBack = 0x7f050305;

		public static final int titleText = 0x7f050089;

		public static final int titleDivider = 0x7f0502eb;

		public static final int titleIcon = 0x7f050308;

		public static final int titleNotice = 0x7f05030d;

		public static final int titlePOI = 0x7f050306;

		public static final int titleSave = 0x7f050311;

		public static final int title_linear = 0x7f0504d2;

		public static final int title_rl = 0x7f05008e;

		public static final int title_select_bar = 0x7f05030e;

		public static final int title_select_bar_image = 0x7f05030f;

		public static final int title_text = 0x7f0504d3;

		public static final int titleat = 0x7f05030a;

		public static final int titlecomment = 0x7f05030b;

		public static final int titleembededButtons = 0x7f050309;

		public static final int titlemessage = 0x7f05030c;

		public static final int toLargeImage = 0x7f0501a1;

		public static final int toolbar_comment = 0x7f0504b8;

		public static final int toolbar_fav = 0x7f0504ba;

		public static final int toolbar_forward = 0x7f0504b9;

		public static final int toolbar_more = 0x7f0504bb;

		public static final int toolbar_refresh = 0x7f0504b7;

		public static final int top_nav_browser_popup_window = 0x7f050038;

		public static final int topic_toolbar = 0x7f050399;

		public static final int topic_toolbar_attend = 0x7f05039a;

		public static final int topic_toolbar_comment = 0x7f05039b;

		public static final int topic_toolbar_home = 0x7f05039d;

		public static final int topic_toolbar_reload = 0x7f05039c;

		public static final int tv_back = 0x7f0503ae;

		public static final int tv_change_image = 0x7f050013;

		public static final int tv_close = 0x7f0503a4;

		public static final int triangleImg = 0x7f0501d1;

		public static final int tvAccountName = 0x7f05001a;

		public static final int tvAccount_about = 0x7f050254;

		public static final int tvAccount_about_content = 0x7f050255;

		public static final int tvAccount_info = 0x7f050250;

		public static final int tvAccount_info_content = 0x7f050251;

		public static final int tvAccount_introduce = 0x7f050114;

		public static final int tvAccount_introduce_content = 0x7f050115;

		public static final int tvAdd = 0x7f05011c;

		public static final int tvAddToContacts = 0x7f050046;

		public static final int tvAddress = 0x7f0500ee;

		public static final int tvAddress_content = 0x7f05024f;

		public static final int tvAddressContent = 0x7f0500ef;

		public static final int tvAddress_info = 0x7f05031f;

		public static final int tvAddress2_content = 0x7f050320;

		public static final int tvApp = 0x7f050347;

		public static final int tvAppContent = 0x7f050348;

		public static final int tvAt = 0x7f05003f;

		public static final int tvAtBlogTitle = 0x7f050368;

		public static final int tvAtCommentTitle = 0x7f05036e;

		public static final int tvAttention = 0x7f050259;

		public static final int tvAttention_count = 0x7f050258;

		public static final int tvBackToHome = 0x7f050048;

		public static final int tvBirthday = 0x7f0500f6;

		public static final int tvBirthdayContent = 0x7f0500f7;

		public static final int tvBlack_Count = 0x7f050267;

		public static final int tvBlacklist = 0x7f050045;

		public static final int tvBlacklistCount = 0x7f050248;

		public static final int tvBlog = 0x7f0500fe;

		public static final int tvBlogContent = 0x7f0500ff;

		public static final int tvBrowser = 0x7f05004a;

		public static final int tvCancel = 0x7f05003c;

		public static final int tvCareerInfo = 0x7f050340;

		public static final int tvClose = 0x7f0503a0;

		public static final int tvComment = 0x7f0500b8;

		public static final int tvCommentInBoxTitle = 0x7f050373;

		public static final int tvCommentOutBoxTitle = 0x7f050378;

		public static final int tvCompany = 0x7f05026a;

		public static final int tvCompany_Count = 0x7f05026b;

		public static final int tvContact = 0x7f050180;

		public static final int tvContactBindOperate = 0x7f050163;

		public static final int tvContactBindPrompt1 = 0x7f050161;

		public static final int tvContactBindPrompt2 = 0x7f050162;

		public static final int tvContactNodata = 0x7f050164;

		public static final int tvContactStartOperate = 0x7f05015b;

		public static final int tvContactStartPrompt = 0x7f05015a;

		public static final int tvContactUploadPrompt = 0x7f05015e;

		public static final int tvContent = 0x7f050350;

		public static final int tvDelete = 0x7f050035;

		public static final int tvDestroy = 0x7f050037;

		public static final int tvDistance = 0x7f0501f1;

		public static final int tvEditInfo = 0x7f050358;

		public static final int tvEditRelation = 0x7f050356;

		public static final int tvEducationInfo = 0x7f050342;

		public static final int tvEmail = 0x7f0500fa;

		public static final int tvEmailContent = 0x7f0500fb;

		public static final int tvFanName = 0x7f05007c;

		public static final int tvFanNum = 0x7f05007b;

		public static final int tvFans = 0x7f050260;

		public static final int tvFans_count = 0x7f05025e;

		public static final int tvFav = 0x7f0500d7;

		public static final int tvFavCount = 0x7f050245;

		public static final int tvFavName = 0x7f050079;

		public static final int tvFavNum = 0x7f050078;

		public static final int tvFav_Count = 0x7f050265;

		public static final int tvForward = 0x7f0500b9;

		public static final int tvGender = 0x7f0500ea;

		public static final int tvGenderContent = 0x7f0500eb;

		public static final int tvGroupName = 0x7f0502e3;

		public static final int tvGroupPrompt = 0x7f05011b;

		public static final int tvHonor = 0x7f050271;

		public static final int tvIcon = 0x7f050314;

		public static final int tvIntro = 0x7f0500f2;

		public static final int tvIntroContent = 0x7f0500f3;

		public static final int tv_failed_info = 0x7f0500df;

		public static final int tvItemCmtContent = 0x7f050058;

		public static final int tvItemCmtDate = 0x7f050053;

		public static final int tvItemCmtNickname = 0x7f050055;

		public static final int tvItemContent = 0x7f05013f;

		public static final int tvItemDate = 0x7f0501bb;

		public static final int tvItemNickName = 0x7f050362;

		public static final int tvItemNum = 0x7f05013e;

		public static final int tvItemRemark = 0x7f05006e;

		public static final int tvItemSubContent = 0x7f0501c6;

		public static final int tvItemSummary = 0x7f050140;

		public static final int tvItemSummary2 = 0x7f05050b;

		public static final int tvItemSummary3 = 0x7f05050c;

		public static final int tvItemTopInfo = 0x7f0501bf;

		public static final int tvItemDistance = 0x7f05027d;

		public static final int tvItemUpdateTime = 0x7f05027e;

		public static final int tvItemName = 0x7f05006d;

		public static final int tvKey = 0x7f0502da;

		public static final int tvLabel = 0x7f05014c;

		public static final int tvLeft = 0x7f0502a9;

		public static final int tvLogin = 0x7f05033a;

		public static final int tvLoginContent = 0x7f05033b;

		public static final int tvMBlog = 0x7f050241;

		public static final int tvMBlogCount = 0x7f050242;

		public static final int tvMBlogName = 0x7f050076;

		public static final int tvMBlogNum = 0x7f050075;

		public static final int tvMSN = 0x7f050106;

		public static final int tvMSNContent = 0x7f050107;

		public static final int tvMainInfo = 0x7f050338;

		public static final int tvMember = 0x7f050336;

		public static final int tvMessage = 0x7f050355;

		public static final int tvMessageBox = 0x7f05020e;

		public static final int tvMessageGuide = 0x7f05037a;

		public static final int tvMore = 0x7f0500ba;

		public static final int tvMsgLabel = 0x7f05020b;

		public static final int tvMsgListBaseUpdateToast = 0x7f050209;

		public static final int tvName = 0x7f050317;

		public static final int tvNearby = 0x7f050183;

		public static final int tvNearbyNodata = 0x7f05016c;

		public static final int tvNearbyOperate = 0x7f05016b;

		public static final int tvNearbyPrompt = 0x7f05016a;

		public static final int tvNick = 0x7f0500e6;

		public static final int tvNickContent = 0x7f0500e7;

		public static final int tvNickName = 0x7f0502ce;

		public static final int tvNick_content = 0x7f050110;

		public static final int tvNoticeItemContent = 0x7f050385;

		public static final int tvNoticeItemDate = 0x7f050384;

		public static final int tvNoticeItemName = 0x7f050382;

		public static final int tvNoticeUnread = 0x7f050386;

		public static final int tvNotify = 0x7f05007d;

		public static final int tvNum = 0x7f050316;

		public static final int tvOtherInfo = 0x7f050344;

		public static final int tvPassword = 0x7f0502cb;

		public static final int tvPasswordConfirm = 0x7f0502cc;

		public static final int tvPortraitContent = 0x7f0500e3;

		public static final int tvProgress = 0x7f0501b1;

		public static final int tvPrompt = 0x7f050122;

		public static final int tvPwd = 0x7f0502fe;

		public static final int tvQQ = 0x7f050102;

		public static final int tvQQContent = 0x7f050103;

		public static final int tvQRcode = 0x7f050189;

		public static final int tvQRcodeScanButton = 0x7f050179;

		public static final int tvQRcodeSharedButton = 0x7f050178;

		public static final int tvQrcodePrompt = 0x7f050177;

		public static final int tvRecommend = 0x7f05004b;

		public static final int tvRefresh = 0x7f050032;

		public static final int tvRelationship = 0x7f050186;

		public static final int tvRelationshipNodata1 = 0x7f050172;

		public static final int tvRelationshipNodata2 = 0x7f050173;

		public static final int tvRelationshipPrompt = 0x7f050170;

		public static final int tvReload = 0x7f0500b7;

		public static final int tvRemark = 0x7f050318;

		public static final int tvRemarkContent = 0x7f05033e;

		public static final int tvRemoveFan = 0x7f050043;

		public static final int tvReport = 0x7f050034;

		public static final int tvRetry = 0x7f0503a1;

		public static final int tvRight = 0x7f0502ac;

		public static final int tvSelectGroup = 0x7f050041;

		public static final int tvSelf_Introduce = 0x7f050323;

		public static final int tvSelf_Introduce_content = 0x7f050324;

		public static final int tvShake = 0x7f05017d;

		public static final int tvShakePrompt = 0x7f050153;

		public static final int tvShare = 0x7f050033;

		public static final int tvSinaVip = 0x7f05031b;

		public static final int tvSinaVip_content = 0x7f05031c;

		public static final int tvTextLimit = 0x7f050120;

		public static final int tvThemeName = 0x7f050220;

		public static final int tvTitle = 0x7f0502e0;

		public static final int tvTopNavPopBackToHome = 0x7f05003a;

		public static final int tvTopNavPopOpenExternalBrowser = 0x7f05003b;

		public static final int tvTopNavPopRefresh = 0x7f050039;

		public static final int tvTopic = 0x7f050263;

		public static final int tvTopicItemName = 0x7f050312;

		public static final int tvTopic_count = 0x7f050262;

		public static final int tvTrendDesc = 0x7f05038b;

		public static final int tvTrendTip = 0x7f05038d;

		public static final int tvTrendTitle = 0x7f05038a;

		public static final int tvTrendsTitle = 0x7f050391;

		public static final int tvUnreadNum = 0x7f05001b;

		public static final int tvUserRefresh = 0x7f050047;

		public static final int tvUsrName = 0x7f0502d8;

		public static final int tvUsrname = 0x7f0502c9;

		public static final int tvVerify = 0x7f050332;

		public static final int tvVerifyContent = 0x7f050333;

		public static final int tvVerifyInfo = 0x7f05035a;

		public static final int tvWeiNum = 0x7f05026d;

		public static final int tvWeiNum_Count = 0x7f05026e;

		public static final int tvWeibo = 0x7f05025c;

		public static final int tvWeibo_count = 0x7f05025b;

		public static final int tvWeihao = 0x7f05034d;

		public static final int tvWeihaoContent = 0x7f05034e;

		public static final int tv_comment_count = 0x7f0500cd;

		public static final int tv_comment_count2 = 0x7f0504c4;

		public static final int tv_content = 0x7f050029;

		public static final int tv_error = 0x7f050011;

		public static final int tv_extra_feature_desc = 0x7f050286;

		public static final int tv_fake_detail = 0x7f0500bf;

		public static final int tv_fake_item = 0x7f0501c0;

		public static final int tv_forward = 0x7f0503af;
        public static final int tv_nickname = 0x7f050030;
        public static final int tv_nickname06 = 0x7f0501ec;
        public static final int tv_nickname07 = 0x7f0501f0;
        public static final int tv_retweet_count = 0x7f0500c9;
        public static final int tv_sendtime = 0x7f0500db;
        public static final int tv_type = 0x7f0500da;
        public static final int tv_title = 0x7f050028;

        public static final int tv_nickname01 = 2131034584;
        public static final int tv_nickname02 = 2131034588;
        public static final int tv_nickname03 = 2131034592;
        public static final int tv_nickname04 = 2131034596;
        public static final int tv_nickname05 = 2131034600;
        public static final int tweet_list = 2131034325;
        public static final int tweet_upload_pic1 = 2131034562;
        public static final int tweet_redirect_rt_ly = 2131034276;
        public static final int tweet_attitude_rt_ly = 2131034308;
        public static final int tweet_attitude_pic = 2131034575;
        public static final int tweet_attitude = 2131034576;
        public static final int tweet_comment_pic = 2131034573;
        public static final int tweet_redirect = 2131034572;
        public static final int tweet_comment = 2131034574;
        public static final int tv_refresh = 2131035056;
        public static final int tv_more = 2131035058;
        public static final int tweet_form = 2131034570;

        public static final int tweet_upload_pic2 = 2131034274;
        public static final int tweet_message = 2131034270;
        public static final int tv_show_attitude_count = 2131034322;
        public static final int tv_retweet_count2 = 2131035328;
        public static final int tv_show_attitude_count2 = 2131035337;

        public static final int tv_root_fake_detail = 2131034307;
        public static final int tv_loadtext = 2131034769;
        public static final int tv_root_fake_item = 2131034565;

        public static final int tweet_redirect_pic = 2131034571;
        public static final int tweet_upload_pic = 2131034283;

        public static final int tweet_upload_web2 = 2131035179;
        public static final int tweet_upload_web = 2131035181;

        public static final int updateContent = 2131034672;

        public static final int tweet_bottom_bar = 2131034294;
        public static final int tweet_redirect_rt = 2131034278;
        public static final int tweet_redirect_list = 2131034292;
        public static final int tweet_comment_rt = 2131034281;
        public static final int tweet_comment_list = 2131034291;
        public static final int tweet_attitude_rt = 2131034310;
        public static final int tweet_liked_list = 2131034293;

        public static final int updateImage = 2131034671;

        public static final int user_create = 0x7f050404;
        public static final int user_destory = 0x7f050405;
        public static final int user_create_ioexception = 0x7f050406;
        public static final int user_destory_ioexception = 0x7f050407;
        public static final int user_create_weiboexception = 0x7f050408;
        public static final int user_destory_weiboexception = 0x7f050409;
        public static final int tv_web_mode = 0x7f0503a7;
        public static final int tv_mark = 0x7f0503b1;
        public static final int tv_notify_title = 0x7f050090;
        public static final int tv_notify_time = 0x7f05008f;
        public static final int viewfinder_view = 0x7f0502c5;
        public static final int tv_text_limit = 0x7f050293;
        public static final int tv_progress = 0x7f05008d;
        public static final int weibo_get_timeline = 0x7f0503e4;
        public static final int weibo_get_userinfo = 0x7f0503e9;
        public static final int user_edit_school = 0x7f050425;
        public static final int user_join_activities = 0x7f05040e;
        public static final int user_join_activities_list = 0x7f05040f;
        public static final int tv_location = 0x7f05028e;
        public static final int user_add = 0x7f05040c;
        public static final int user_add_school = 0x7f05040d;
        public static final int tv_mobile_mode = 0x7f0503a6;
        public static final int university_more = 0x7f05049c;
        public static final int user_limit_relative = 0x7f050500;
        public static final int user_daxueyishang = 0x7f050502;
        public static final int user_daxueyishang_content = 0x7f050503;
        public static final int user_daxue = 0x7f050505;
        public static final int user_gaozhong_content = 0x7f050509;
        public static final int umeng_fb_age_spinner = 0x7f0504fd;
        public static final int user_daxue_content = 0x7f050506;
        public static final int user_limit_rates = 0x7f050400;
        public static final int weibo_get_fans = 0x7f0503e5;
        public static final int weibo_get_comments = 0x7f0503eb;
        public static final int weibo_cb = 0x7f050471;
        public static final int weibo_exception = 0x7f050401;
        public static final int tv_weibo_draft = 0x7f050212;
        public static final int university = 0x7f05049d;
        public static final int welcome = 0x7f0504cf;
        public static final int update_notification_progresstext = 0x7f050022;
        public static final int updateLayout = 0x7f05022e;
        public static final int update_notification_progressbar = 0x7f050024;
        public static final int what_new = 0x7f0503cb;
        public static final int weibo_destory_fans = 0x7f0503e7;
        public static final int vCenter = 0x7f0502a7;
        public static final int version_show_layout = 0x7f0502b4;
        public static final int user_gaozhong = 0x7f050508;
        public static final int user_daxue_relative = 0x7f050504;
        public static final int user_daxueyishang_relative = 0x7f050501;
        public static final int user_gaozhong_relative = 0x7f050507;
        public static final int weiboName = 0x7f050006;
        public static final int weibo_update = 0x7f0503f2;
        public static final int weibo_create_friendship = 0x7f0503e8;
        public static final int umeng_common_title = 0x7f0504e3;
        public static final int umeng_common_rich_notification_cancel = 0x7f0504e1;
        public static final int umeng_common_rich_notification_continue = 0x7f0504e0;
        public static final int tv_show = 0x7f0500de;
        public static final int userinfo_popup_window = 0x7f05003d;
        public static final int umeng_common_description = 0x7f0504e4;
        public static final int weibo_timeline = 0x7f050427;
        public static final int umeng_common_appIcon = 0x7f0504dd;
        public static final int yy_send_flowers = 0x7f05041a;
        public static final int weibo_refresh_timeline = 0x7f0503ee;
        public static final int txtFilterBtn = 0x7f050147;
        public static final int tv_time = 0x7f050027;
        public static final int weibo_get_friends = 0x7f0503e6;
        public static final int tweet_via = 0x7f0500b0;
        public static final int tweet_updated = 0x7f0500af;
        public static final int weibo_get_weibo = 0x7f0503ea;
        public static final int umeng_common_notification_controller = 0x7f0504df;
        public static final int vw_update_divider_id = 0x7f050397;
        public static final int wheelProvince = 0x7f05004c;
        public static final int wvImageDia = 0x7f0501a5;
        public static final int weibobrowser_popup_window = 0x7f050049;
        public static final int tv_skin_step = 0x7f0502e9;
        public static final int vHDivider_Vip1 = 0x7f05031d;
        public static final int wheelCity = 0x7f05004d;
        public static final int vBelowRemoveFan = 0x7f050044;
        public static final int tv_skin_size = 0x7f0502e7;
        public static final int tv_skin_name = 0x7f0502e6;
        public static final int weiboVersion = 0x7f050007;
        public static final int vHDivider_Vip2 = 0x7f050321;
        public static final int update_toast = 0x7f050198;
        public static final int vBelowSelectGroup = 0x7f050042;
        public static final int vHDividerWeiNum = 0x7f05026f;
        public static final int update_notification_progressblock = 0x7f050023;
        public static final int umeng_common_progress_text = 0x7f0504de;
        public static final int vBelowAt = 0x7f050040;
        public static final int weiboService = 0x7f050009;
        public static final int tweet_oriTxt = 0x7f0500a0;
        public static final int umeng_fb_atomtxt = 0x7f0504e9;
        public static final int vHDivider = 0x7f050112;
        public static final int vBelowDelete = 0x7f050036;
        public static final int tweet_profile_vip = 0x7f05009c;
        public static final int yy_like_sb = 0x7f050419;
        public static final int umeng_common_progress_bar = 0x7f0504e5;
        public static final int tweet_profile = 0x7f050095;
        public static final int vm_show_layout = 0x7f0502b2;
        public static final int umeng_fb_conversation_title = 0x7f0504ec;
        public static final int tv_notify = 0x7f05000e;
        public static final int umeng_common_notification = 0x7f0504e2;
        public static final int tweet_comment_rt_ly = 0x7f0500a7;
        public static final int tweet_profile_previewV = 0x7f050099;
        public static final int tweet_profile_name = 0x7f05009a;

        public static final int tv_message = 0x7f050313;
        public static final int tweet_gps_image = 0x7f0500ae;
        public static final int tweet_list_layout = 0x7f0500b2;
        public static final int tweet_main_view = 0x7f050094;
        public static final int tweet_profile_preview = 0x7f050097;
        public static final int tweet_profile_previewRound = 0x7f050098;
        public static final int tweet_profile_remark = 0x7f05009b;
        public static final int umeng_common_app = 0x7f0504dc;
        public static final int umeng_fb_atomLinearLayout = 0x7f0504e6;
        public static final int umeng_fb_atom_left_margin = 0x7f0504e7;
        public static final int umeng_fb_atom_right_margin = 0x7f0504eb;
        public static final int umeng_fb_bottom_sub = 0x7f0504ed;
        public static final int umeng_fb_btnSendFb = 0x7f0504ef;
        public static final int umeng_fb_bubble = 0x7f0504e8;
        public static final int umeng_fb_content = 0x7f0504fc;
        public static final int umeng_fb_dev_reply = 0x7f0504f3;
        public static final int umeng_fb_editTxtFb = 0x7f0504ee;
        public static final int umeng_fb_exitBtn = 0x7f0504f7;
        public static final int umeng_fb_feedbackpreview = 0x7f0504f2;
        public static final int umeng_fb_gender_spinner = 0x7f0504fe;
        public static final int umeng_fb_goback_btn = 0x7f0504fa;
        public static final int umeng_fb_imgBtn_submitFb = 0x7f0504f0;
        public static final int umeng_fb_new_dev_reply_box = 0x7f0504f6;
        public static final int umeng_fb_new_reply_alert_title = 0x7f0504f5;
        public static final int umeng_fb_new_reply_notifier = 0x7f0504f1;
        public static final int umeng_fb_rootId = 0x7f0504f9;
        public static final int umeng_fb_see_detail_btn = 0x7f0504f8;
        public static final int umeng_fb_see_list_btn = 0x7f0504fb;
        public static final int umeng_fb_stateOrTime = 0x7f0504ea;
        public static final int umeng_fb_state_or_date = 0x7f0504f4;
        public static final int umeng_fb_submit = 0x7f0504ff;
        public static final int upload_portrait = 0x7f050109;
        public static final int vHDivider1 = 0x7f050243;
        public static final int vHDivider2 = 0x7f050246;
        public static final int vHDividerIntro = 0x7f050252;
        public static final int vVDivider1 = 0x7f050256;
        public static final int webContent = 0x7f0502db;
        public static final int webView = 0x7f0501a9;
        public static final int webview = 0x7f0503ff;
        public static final int weibo_upload = 0x7f0503f3;
        public static final int widget_block_content = 0x7f0503c4;
        public static final int widget_block_loading = 0x7f0503c1;
        public static final int widget_block_login = 0x7f0503be;
        public static final int widget_blog_content = 0x7f0503bd;
        public static final int widget_blog_pic = 0x7f0503b9;
        public static final int widget_blog_time = 0x7f0503b8;
        public static final int widget_btn_down = 0x7f0503b6;
        public static final int widget_btn_new_blog = 0x7f0503c6;
        public static final int widget_btn_up = 0x7f0503b5;
        public static final int widget_btns = 0x7f0503b4;
        public static final int widget_line_left = 0x7f0503c7;
        public static final int widget_line_right = 0x7f0503c5;
        public static final int widget_message_text = 0x7f0503c0;
        public static final int widget_progress_comp = 0x7f0503c2;
        public static final int widget_progress_text = 0x7f0503c3;
        public static final int widget_refresh_btn = 0x7f0503bf;
        public static final int widget_relate_name = 0x7f0503ba;
        public static final int widget_usr_image = 0x7f0503b7;
        public static final int widget_usr_name = 0x7f0503bb;
        public static final int widget_usr_v = 0x7f0503bc;
        public static final int wvPage = 0x7f0502d4;
        public static final int zcZooms = 0x7f0501ae;
    }
    public static final class layout {
        public static final int popup_school = 0x7f030020;

        public static final int user_info = 0x7f03002d;

        public static final int activity_activities = 0x7f030000;
        public static final int activity_activities_detail = 0x7f030001;
        public static final int activity_announcement = 0x7f030002;
        public static final int activity_home = 0x7f030003;
        public static final int activity_hufen = 0x7f030004;
        public static final int activity_job_detail = 0x7f030005;
        public static final int activity_my_yy = 0x7f030006;
        public static final int activity_navigate = 0x7f030007;
        public static final int activity_new_activities = 0x7f030008;
        public static final int activity_new_job = 0x7f030009;
        public static final int activity_new_pai = 0x7f03000a;
        public static final int activity_pai_detail = 0x7f03000b;
        public static final int activity_paper_list = 0x7f03000c;
        public static final int activity_regist = 0x7f03000d;
        public static final int activity_tieba = 0x7f03000e;
        public static final int activity_tieba_detail = 0x7f03000f;
        public static final int cmtitemview = 0x7f030010;
        public static final int common_bottom = 0x7f030011;
        public static final int common_edit_pop = 0x7f030012;
        public static final int common_title = 0x7f030013;
        public static final int customprogressdialog = 0x7f030014;
        public static final int detail_bottom = 0x7f030015;
        public static final int detailweibo_header = 0x7f030016;
        public static final int edittext = 0x7f030017;
        public static final int fansitemview = 0x7f030018;
        public static final int groupon_big_image = 0x7f030019;
        public static final int home_grid_item = 0x7f03001a;
        public static final int itemview = 0x7f03001b;
        public static final int loadingactivity = 0x7f03001c;
        public static final int loadingview_progressbar = 0x7f03001d;
        public static final int newblog = 0x7f03001e;
        public static final int newblog2 = 0x7f03001f;
        public static final int pull_to_refresh_header = 0x7f030021;
        public static final int school_item = 0x7f030022;
        public static final int suggest_item = 0x7f030023;
        public static final int umeng_common_download_notification = 0x7f030024;
        public static final int umeng_fb_atom = 0x7f030025;
        public static final int umeng_fb_conversation = 0x7f030026;
        public static final int umeng_fb_conversation_item = 0x7f030027;
        public static final int umeng_fb_conversations = 0x7f030028;
        public static final int umeng_fb_conversations_item = 0x7f030029;
        public static final int umeng_fb_list_item = 0x7f03002a;
        public static final int umeng_fb_new_reply_alert_dialog = 0x7f03002b;
        public static final int umeng_fb_send_feedback = 0x7f03002c;
        public static final int weibo_home_activity = 0x7f03002e;
        public static final int yyitemview = 0x7f03002f;
    }
    public static final class menu {
        public static final int activity_home = 0x7f0b0000;
    }
    public static final class string {

        public static final int app_name = 0x7f080000;

        public static final int UMAppUpdate = 0x7f08004d;
        public static final int UMBreak_Network = 0x7f080046;
        public static final int UMContentTooLong = 0x7f08002b;
        public static final int UMDeleteFeedback = 0x7f080040;
        public static final int UMDeleteMsg = 0x7f080042;
        public static final int UMDeleteThread = 0x7f08003e;
        public static final int UMDialog_InstallAPK = 0x7f080050;
        public static final int UMEmptyFbNotAllowed = 0x7f08002a;
        public static final int UMFbList_ListItem_State_Fail = 0x7f08002f;
        public static final int UMFbList_ListItem_State_ReSend = 0x7f08002c;
        public static final int UMFbList_ListItem_State_Resending = 0x7f08002e;
        public static final int UMFbList_ListItem_State_Sending = 0x7f08002d;
        public static final int UMFb_Atom_State_Fail = 0x7f080030;
        public static final int UMFb_Atom_State_Resending = 0x7f080032;
        public static final int UMFb_Atom_State_Sending = 0x7f080031;
        public static final int UMFeedbackContent = 0x7f080037;
        public static final int UMFeedbackConversationTitle = 0x7f080035;
        public static final int UMFeedbackGoBack = 0x7f080039;
        public static final int UMFeedbackGotIt = 0x7f08003a;
        public static final int UMFeedbackListTitle = 0x7f080034;
        public static final int UMFeedbackSeeDetail = 0x7f08003b;
        public static final int UMFeedbackSummit = 0x7f080038;
        public static final int UMFeedbackTitle = 0x7f080036;
        public static final int UMFeedbackUmengTitle = 0x7f080033;
        public static final int UMGprsCondition = 0x7f08004b;
        public static final int UMNewReplyAlertTitle = 0x7f08003d;
        public static final int UMNewReplyFlick = 0x7f080043;
        public static final int UMNewReplyHint = 0x7f080045;
        public static final int UMNewReplyTitle = 0x7f080044;
        public static final int UMNewVersion = 0x7f080048;
        public static final int UMNotNow = 0x7f08004e;
        public static final int UMResendFeedback = 0x7f080041;
        public static final int UMTargetSize = 0x7f08004a;
        public static final int UMToast_IsUpdating = 0x7f08004f;
        public static final int UMUpdateNow = 0x7f08004c;
        public static final int UMUpdateSize = 0x7f080049;
        public static final int UMUpdateTitle = 0x7f080047;
        public static final int UMViewFeedback = 0x7f08003f;
        public static final int UMViewThread = 0x7f08003c;
        public static final int common_back = 0x7f080005;
        public static final int common_loading = 0x7f080004;
        public static final int common_net_null = 0x7f080006;
        public static final int hello_world = 0x7f080001;
        public static final int home_car = 0x7f08000e;
        public static final int home_groupbuy = 0x7f08000d;
        public static final int home_house = 0x7f08000c;
        public static final int home_huochepiao = 0x7f080015;
        public static final int home_jianzhi = 0x7f080010;
        public static final int home_job = 0x7f08000f;
        public static final int home_pets = 0x7f080011;
        public static final int home_piaowu = 0x7f080012;
        public static final int home_sale = 0x7f08000b;
        public static final int home_shangjie = 0x7f080014;
        public static final int home_shenghuo = 0x7f080013;
        public static final int menu_settings = 0x7f080002;
        public static final int my_info_title = 0x7f080017;
        public static final int navi_text = 0x7f080021;
        public static final int pull_to_refresh_pull_label = 0x7f080007;
        public static final int pull_to_refresh_refreshing_label = 0x7f080009;
        public static final int pull_to_refresh_release_label = 0x7f080008;
        public static final int pull_to_refresh_tap_label = 0x7f08000a;
        public static final int title_activity_home = 0x7f080003;
        public static final int umeng_common_action_cancel = 0x7f080026;
        public static final int umeng_common_action_continue = 0x7f080025;
        public static final int umeng_common_action_info_exist = 0x7f080022;
        public static final int umeng_common_action_pause = 0x7f080024;
        public static final int umeng_common_download_failed = 0x7f080029;
        public static final int umeng_common_download_notification_prefix = 0x7f080027;
        public static final int umeng_common_info_interrupt = 0x7f080023;
        public static final int umeng_common_network_break_alert = 0x7f080028;
        public static final int user_info_detail = 0x7f08001d;
        public static final int user_info_fan = 0x7f08001f;
        public static final int user_info_follow = 0x7f08001e;
        public static final int user_info_hi = 0x7f08001c;
        public static final int user_info_intro_empty = 0x7f08001a;
        public static final int user_info_intro_title = 0x7f080019;
        public static final int user_info_title = 0x7f080016;
        public static final int user_info_title_prompt = 0x7f08001b;
        public static final int user_info_topic = 0x7f080020;
        public static final int user_info_verify_title = 0x7f080018;
    }
    public static final class style {
        public static final int WheelDialog = 0x7f09002d;

        public static final int ActionBar = 0x7f090030;
        public static final int ActionBarHomeItem = 0x7f090032;
        public static final int ActionBarHomeLogo = 0x7f090033;
        public static final int ActionBarItem = 0x7f090031;
        public static final int ActionBarProgressBar = 0x7f090034;
        public static final int AppTheme = 0x7f090035;
        public static final int ContentOverlay = 0x7f09003c;
        public static final int CustomDialog = 0x7f090039;
        public static final int CustomProgressDialog = 0x7f09003a;
        public static final int DashboardButton = 0x7f09002f;
        public static final int Dialog_Anim = 0x7f090017;
        public static final int Dialog_Fullscreen = 0x7f090016;
        public static final int MyAnimationActivity = 0x7f09000f;
        public static final int Progress_dialog = 0x7f09003b;
        public static final int TransparentContentOverlay = 0x7f09000e;
        public static final int TransparentDialog = 0x7f090005;
        public static final int Widget_TextView_Tab_Title = 0x7f09003d;
        public static final int activityAnimation = 0x7f090036;
        public static final int bottom_toolbar_style = 0x7f090018;
        public static final int cantacts_small_portrait = 0x7f09001d;
        public static final int cantacts_small_portrait_mask = 0x7f09001e;
        public static final int chat_content = 0x7f09001a;
        public static final int chat_loadmore = 0x7f09001b;
        public static final int chat_portrait_mask = 0x7f090003;
        public static final int chat_time = 0x7f09001c;
        public static final int contacts_grouplist_item_num_textview = 0x7f090012;
        public static final int detail_btn_left = 0x7f090006;
        public static final int detail_btn_middle = 0x7f090007;
        public static final int detail_btn_right = 0x7f090008;
        public static final int dialog_Anim = 0x7f090023;
        public static final int dialog_fullscreen = 0x7f090022;
        public static final int dialogstyle = 0x7f09000b;
        public static final int grouplist_item_textview = 0x7f090011;
        public static final int main_tab_bottom = 0x7f090004;
        public static final int message_btn = 0x7f09000a;
        public static final int message_group_btn = 0x7f090009;
        public static final int mymenu_anim_style = 0x7f090038;
        public static final int mypopwindow_anim_style = 0x7f090037;
        public static final int notice_portrait = 0x7f09001f;
        public static final int notice_portrait_mask = 0x7f090021;
        public static final int notice_portrait_round = 0x7f090020;
        public static final int scrollbars_none = 0x7f09002e;
        public static final int search_radiobutton_user = 0x7f09000d;
        public static final int search_radiobutton_weibo = 0x7f09000c;
        public static final int selectorDialog = 0x7f090024;
        public static final int selectorDialogNoAni = 0x7f090025;
        public static final int small_portrait = 0x7f090000;
        public static final int small_portrait_mask = 0x7f090002;
        public static final int small_portrait_original = 0x7f090001;
        public static final int suggestion_item_textview = 0x7f090013;
        public static final int suggestion_item_title = 0x7f090014;
        public static final int user_info_detail_arrow = 0x7f09002a;
        public static final int user_info_detail_content = 0x7f090029;
        public static final int user_info_detail_honor = 0x7f09002c;
        public static final int user_info_detail_item = 0x7f090026;
        public static final int user_info_detail_name = 0x7f090027;
        public static final int user_info_detail_text = 0x7f09002b;
        public static final int user_info_detail_verify_name = 0x7f090028;
        public static final int userinfo_panel_textview_count = 0x7f090015;
        public static final int userinfo_panel_textview_title = 0x7f090010;
        public static final int userinfo_square_cell = 0x7f090019;
    }
    public static final class styleable {
        public static final int[] PullToRefresh = {
                0x7f010009, 0x7f01000a,
                0x7f01000b, 0x7f01000c
        };
        public static final int PullToRefresh_adapterViewBackground = 0x00000000;
        public static final int PullToRefresh_headerBackground = 0x00000001;
        public static final int PullToRefresh_headerTextColor = 0x00000002;
        public static final int PullToRefresh_mode = 0x00000003;
        public static final int[] ActionBar = {
                0x7f01000d
        };
        public static final int ActionBar_title = 0x00000000;
    }
}
