package com.teltafen.activity;

public final class R {
	public static final class id {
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
	}

}
