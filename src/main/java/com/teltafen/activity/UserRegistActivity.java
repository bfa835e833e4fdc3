/*
 * Lets a new user pick a high school and two universities, then runs a three-step registration
 * when they submit. At creation, a JSON asset of provinces and their schools is loaded into
 * schoolProvinces. Each university field opens a popup in which a province list gives way to that
 * province's schools. Submitting fetches the Weibo profile for the stored uid and posts it to the
 * handler. The handler then starts the user-add task, then the school-add task, each result
 * arriving as a message. After both steps report "True", isFirst is stored as false and the screen
 * closes.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.UsersAPI;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sina.User;
import com.teltafen.asynctask.UserAddAsyncTask;
import com.teltafen.asynctask.UserAddSchoolAsyncTask;
import com.teltafen.type.School;
import com.teltafen.type.SchoolProvince;
import com.teltafen.type.UserAdd;
import com.teltafen.type.UserAddResult;
import com.teltafen.type.UserAddSchool;
import com.teltafen.type.UserAddSchoolResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UserRegistActivity extends MainActivity {

	private EditText highSchool;
	private TextView universityUpEt;
	private TextView universityEt;
	private Button submitBtn;
	/**
	 * Read from AccessTokenKeeper when the views are set up and read again on submit; both async
	 * tasks receive it.
	 */
	private String uid;
	/**
	 * Rebuilt on every initList call, so each dismiss runnable closes whichever window was built
	 * most recently.
	 */
	private PopupWindow popupSchool;
	/**
	 * Replaced by the parsed asset list in initializeResource; if reading the asset fails it stays
	 * an empty list and the province popup shows no rows.
	 */
	private List<SchoolProvince> schoolProvinces = new ArrayList<SchoolProvince>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.activity_regist);
		// Runs before the click listeners exist, so schoolProvinces is filled before any popup can
		// build its adapter.
		initializeResource();
		initializeView(this);
		setTitle("填写教育信息");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		uid = AccessTokenKeeper.getUid(this);
		universityUpEt = (TextView) findViewById(R.id.university_more);
		universityEt = (TextView) findViewById(R.id.university);
		highSchool = (EditText) findViewById(R.id.high_school);
		submitBtn = (Button) findViewById(R.id.sure_btn);
		submitBtn.setOnClickListener(this);
		universityUpEt.setOnClickListener(this);
		universityEt.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		showToast("请提交注册信息");
	}

	/**
	 * 注册流程：获取微博用户信息 -> 添加用户 -> 添加学校信息
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case R.id.weibo_get_userinfo:
				// The progress indicator is closed as soon as the profile arrives; the two later
				// tasks run without it.
				cancelProgress();
				User user = (User) msg.obj;
				if (user != null) {
					// A gender of "m" maps to the first label; any other value, including null,
					// maps to the second.
					UserAddAsyncTask userAddAsyncTask = new UserAddAsyncTask(
							handler, R.id.user_add, uid, user.getScreen_name(),
							user.getProfile_image_url(),
							"m".equals(user.getGender()) ? "男" : "女");
					userAddAsyncTask.execute();
				} else {
					showToast("发生未知错误，请重试");
					clearLogin();
				}
				break;
			case R.id.user_add:
				UserAddResult userAddResult = (UserAddResult) msg.obj;
				if (userAddResult != null) {
					UserAdd userAdd = userAddResult.getR1();
					if (userAdd != null && "True".equals(userAdd.getResult())) {
						// The three school fields are read when the user-add result arrives, not
						// when submit was pressed.
						UserAddSchoolAsyncTask userAddSchoolAsyncTask = new UserAddSchoolAsyncTask(
								handler, R.id.user_add_school, uid, highSchool
										.getText().toString(), universityEt
										.getText().toString(), universityUpEt
										.getText().toString());
						userAddSchoolAsyncTask.execute();
					}
				}
				break;
			case R.id.user_add_school:
				UserAddSchoolResult userAddSchoolResult = (UserAddSchoolResult) msg.obj;
				if (userAddSchoolResult != null) {
					UserAddSchool userAddSchool = userAddSchoolResult.getR1();
					if (userAddSchool != null
							&& "True".equals(userAddSchool.getResult())) {
						showToast("注册成功，开始你的校友帮之旅吧");
						// commit writes the flag synchronously, before finish closes the activity.
						sharedPreferences.edit().putBoolean("isFirst", false)
								.commit();
						finish();
					}
				}
				break;
			}

		};
	};

	/**
	 * 显示选择学校的弹出窗口
	 */
	private void initList(int type) {
		final int tp = type;
		View layout = getLayoutInflater().inflate(R.layout.popup_school, null);
		popupSchool = new PopupWindow(layout,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, true);
		// A non-null background lets the popup react to the back key and to dismissal.
		popupSchool.setBackgroundDrawable(new BitmapDrawable());
		popupSchool.setFocusable(true);
		popupSchool.setOutsideTouchable(false);

		final TextView titleTV = (TextView) layout.findViewById(R.id.title_text);

		Button fontCancelBtn = (Button) layout
				.findViewById(R.id.font_cancel_button);
		fontCancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						popupSchool.dismiss();
					}
				});
			}
		});

		ListView provinceListView;
		Button useSystemBtn = (Button) layout
				.findViewById(R.id.system_font_button);
		// Like the cancel button, this button only closes the popup.
		useSystemBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						popupSchool.dismiss();
					}
				});
			}
		});
		provinceListView = (ListView) layout.findViewById(R.id.font_listview);
		provinceListView.setAdapter(new MyAdapter(this, schoolProvinces));
		provinceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// This is the same ListView as provinceListView, since both use the same id. Once
				// a province is chosen, the popup stays on schools until initList builds a new
				// window.
				final ListView schoolListView = (ListView) layout
						.findViewById(R.id.font_listview);
				String provinceName = schoolProvinces.get(position).getName();
				final List<School> schoolList = schoolProvinces.get(position)
						.getSchool();
				schoolListView.setAdapter(new SchoolAdapter(
						UserRegistActivity.this, schoolList));
				schoolListView
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
								switch (tp) {
								case 1:
									universityUpEt.setText(schoolList.get(position).getName());
									break;
								case 2:
									universityEt.setText(schoolList.get(position).getName());
									break;
								}
								handler.post(new Runnable() {
									@Override
									public void run() {
										popupSchool.dismiss();
									}
								});
							}
						});
				titleTV.setText(provinceName);
			}
		});

	}

	@Override
	public void onClick(View view) {
		// Both university fields rebuild the popup before showing it centered, so the province
		// list is always shown first. The animation style is set before showAtLocation so it
		// applies to this showing.
		switch (view.getId()) {
		case R.id.university_more:
			initList(1);
			imm.hideSoftInputFromWindow(universityEt.getWindowToken(), 0);
			popupSchool
					.setAnimationStyle(R.style.mypopwindow_anim_style);
			popupSchool.showAtLocation(universityUpEt,
					Gravity.CENTER, 0, 0);
			break;
		case R.id.university:
			initList(2);
			imm.hideSoftInputFromWindow(universityEt.getWindowToken(), 0);
			popupSchool
					.setAnimationStyle(R.style.mypopwindow_anim_style);
			popupSchool.showAtLocation(universityUpEt,
					Gravity.CENTER, 0, 0);
			break;
		case R.id.sure_btn:
			// Progress is shown before the token check; when the session is not valid, the
			// activity finishes instead.
			showProgress();
			if (HomeActivity.accessToken != null && HomeActivity.accessToken.isSessionValid()) {
				uid = AccessTokenKeeper.getUid(UserRegistActivity.this);
				UsersAPI usersAPI = new UsersAPI(HomeActivity.accessToken);
				usersAPI.show(Long.valueOf(uid), new RequestListener() {
					@Override
					public void onIOException(IOException e) {
						// The IO callback posts its work through the handler so the dialog and
						// toast run on the main thread.
						handler.post(new Runnable() {
							@Override
							public void run() {
								cancelProgress();
								showToast("发生未知错误，请重试");
							}
						});
					}

					@Override
					public void onError(WeiboException e) {
						// A Weibo error clears the stored token and closes the screen.
						cancelProgress();
						AccessTokenKeeper.clear(UserRegistActivity.this);
						finish();
						Log.e("WeiboException=====", e.getMessage());
					}

					@Override
					public void onComplete(final String response) {
						// An empty response sends no message, so the registration chain does not
						// start.
						if (!TextUtils.isEmpty(response)) {
							User user = new Gson().fromJson(response,
									User.class);
							// The parsed user goes to the weibo_get_userinfo case, which runs on
							// the main thread.
							Message message = handler.obtainMessage();
							message.obj = user;
							message.what = R.id.weibo_get_userinfo;
							handler.sendMessage(message);
						}
					}
				});
			}else {
				finish();
				showToast("请重新登录");
			}
			break;
		default:
			// Ids not handled here are passed to the superclass.
			super.onClick(view);
			break;
		}
	}

	/**
	 * Reads the asset line by line into one string, adding a newline after each line, then Gson
	 * parses it as a list of SchoolProvince. On IOException the stack trace is printed and
	 * schoolProvinces keeps its previous value.
	 */
	private void initializeResource() {
		InputStream inputStream;
		try {
			inputStream = this.getAssets().open("university.txt");
			BufferedReader bfrReader = new BufferedReader(
					new InputStreamReader(inputStream));
			StringBuffer sb = new StringBuffer();
			String tmp = "";
			while (true) {
				tmp = bfrReader.readLine();
				if (null == tmp) { // 当没有数据就退出循环
					break;
				} else {
					sb.append(tmp).append("\n"); // 追加数据
				}
			}
			bfrReader.close();
			inputStream.close();
			String result = sb.toString();
			Type type = new TypeToken<List<SchoolProvince>>() {
			}.getType();
			schoolProvinces = new Gson().fromJson(result, type);
			Log.e("schoolProvince", schoolProvinces.toString());
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Lists province names using the school_item row. getItem returns the position, so click
	 * handlers read entries from schoolProvinces directly.
	 */
	class MyAdapter extends BaseAdapter {
		private List<SchoolProvince> provinces;
		private LayoutInflater mInflater;

		public MyAdapter(Context context, List<SchoolProvince> schoolProvinces) {
			provinces = schoolProvinces;
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return provinces.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A new row is inflated only when no recycled view exists; its TextView is cached in
			// the tag for reuse.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.school_item, null);
				// 构造ViewHolder
				holder = new ViewHolder();
				holder.name = (TextView) convertView
						.findViewById(R.id.school_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.name.setText(provinces.get(position).getName());
			return convertView;
		}

		private class ViewHolder {
			TextView name;
		}
	}
	
	/**
	 * Works the same way as MyAdapter, but lists the schools of one province.
	 */
	class SchoolAdapter extends BaseAdapter {
		private List<School> schools;
		private LayoutInflater mInflater;

		public SchoolAdapter(Context context, List<School> schoolList) {
			schools = schoolList;
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return schools.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.school_item, null);
				// 构造ViewHolder
				holder = new ViewHolder();
				holder.name = (TextView) convertView
						.findViewById(R.id.school_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.name.setText(schools.get(position).getName());
			return convertView;
		}

		private class ViewHolder {
			TextView name;
		}
	}
}
