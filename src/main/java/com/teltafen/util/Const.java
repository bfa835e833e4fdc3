/*
 * Holds shared string constants: a preferences store name, a relative cache path for images, and
 * the fully qualified class name of each activity screen. Every field is a public static final
 * String with a literal value. Java therefore copies each value into the classes that read it at
 * compile time, so a changed value reaches those classes only after they are recompiled.
 */
package com.teltafen.util;

/**
 * 存放应用中用到的常量
 *
 */
public class Const {

	//配置文件名
	public static final String STORE_NAME = "com.teltafen.version_preferences";
	//缓存文件名
	public static final String STORE_CACHE_NAME = "teltafen/image";
	
	/**
	 * Each value is the fully qualified name of a class in com.teltafen.activity, so anything
	 * resolving an activity from one of these strings needs the text to match the class exactly.
	 * Renaming or moving an activity class without updating its string here breaks that lookup,
	 * since nothing ties the two together.
	 */
	public final static String HOME_ACTIVITY_NAME = "com.teltafen.activity.HomeActivity";
	public static final String NEW_BLOG_ACTIVITY_NAME = "com.teltafen.activity.NewBlogActivity";
	public static final String NEW_WEIBO_ACTIVITY_NAME = "com.teltafen.activity.NewWeiboActivity";
	/**
	 * The name says JOBINFO, but the string names NewJobActivity; go by the string when matching a
	 * class.
	 */
	public static final String NEW_JOBINFO_ACTIVITY_NAME = "com.teltafen.activity.NewJobActivity";
	public static final String USER_REGIST_ACTIVITY_NAME = "com.teltafen.activity.UserRegistActivity";
	public static final String USER_INFO_ACTIVITY_NAME = "com.teltafen.activity.UserInfoActivity";
	public static final String USER_EDIT_ACTIVITY_NAME = "com.teltafen.activity.UserEditActivity";
	public static final String MY_INFO_ACTIVITY_NAME = "com.teltafen.activity.MyInfoActivity";
	public static final String ACTIVITIES_ACTIVITY_NAME = "com.teltafen.activity.ActivitiesActivity";
	public static final String ACTIVITIES_DETAIL_ACTIVITY_NAME = "com.teltafen.activity.ActivitiesDetailActivity";
	public static final String NEW_ACTIVITIES_ACTIVITY_NAME = "com.teltafen.activity.NewActivitiesActivity";
	public static final String JIANZHI_ACTIVITY_NAME = "com.teltafen.activity.JianZhiActivity";
	public static final String WEIBO_HOME_ACTIVITY_NAME = "com.teltafen.activity.WeiboHomeActivity";
	/**
	 * This name leaves out ACTIVITY, yet like its neighbours it holds an activity class name.
	 */
	public static final String WEIBO_DETAIL_NAME = "com.teltafen.activity.WeiboDetailActivity";
	public static final String SHIMEI_ACTIVITY_NAME = "com.teltafen.activity.ShiMeiActivity";
	/**
	 * References must use this constant's declared spelling, ACITIVITY, exactly as it stands.
	 */
	public static final String SHIXIONG_ACITIVITY_NAME = "com.teltafen.activity.ShiXiongActivity";
	public static final String PAI_ACTIVITY_NAME = "com.teltafen.activity.PaiActivity";
	public static final String NEW_PAI_ACTIVITY_NAME = "com.teltafen.activity.NewPaiActivity";
	public static final String PAI_DETAIL_ACTIVITY_NAME = "com.teltafen.activity.PaiDetailActivity";
	public static final String MORE_ACTIVITY_NAME = "com.teltafen.activity.MoreActivity";
	public static final String ASK_FOR_HELP_ACTIVITY_NAME = "com.teltafen.activity.AskForHelpActivity";
	public static final String HUFEN_ACTIVITY_NAME = "com.teltafen.activity.HuFenActivity";
	/**
	 * From here most names drop the NAME suffix, but each still holds a full activity class name
	 * in the same form as those above.
	 */
	public static final String JIANZHI_DETAIL_ACTIVITY = "com.teltafen.activity.JianZhiDetailActivity";
	public static final String PAPER_LIST_ACTIVITY = "com.teltafen.activity.PaperListActivity";
	public static final String YYPAGEING_USER_ACTIVITY = "com.teltafen.activity.YYPageingUserActivity";
	public static final String MY_YY_ACTIVITY = "com.teltafen.activity.MyYYActivity";
	public static final String ANNOUNCEMENT_ACTIVITY = "com.teltafen.activity.AnnouncementActivity";
	public static final String TIEBA_ACTIVITY_NAME = "com.teltafen.activity.TieBaActivity";
	public static final String TIEBA_DETAIL_ACTIVITY_NAME = "com.teltafen.activity.TieBaDetailActivity";
	/**
	 * Every value in this group starts with the com.teltafen.activity package, so moving that
	 * package means updating each string here.
	 */
	public static final String NAVIGATE_ACTIVITY = "com.teltafen.activity.NavigateActivity";
	
}
