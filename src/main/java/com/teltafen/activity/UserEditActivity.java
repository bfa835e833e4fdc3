/*
 * Lets the signed-in user edit their school entries. At creation it reads a JSON list of provinces
 * and their schools from a bundled asset. Tapping either university field opens a popup list that
 * first shows provinces and then, in the same ListView, that province's schools; the picked name
 * is written into the field that opened it. Submitting sends the high-school text and both
 * university fields through an async task, which answers through the handler with message id
 * R.id.user_edit_school. The popup adapter reads schoolProvinces, so the asset must be loaded
 * before any popup is built.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.teltafen.asynctask.EditMySchoolAsyncTask;
import com.teltafen.type.School;
import com.teltafen.type.SchoolProvince;
import com.teltafen.type.UserAddSchool;
import com.teltafen.type.UserAddSchoolResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class UserEditActivity extends MainActivity {
	
	private List<SchoolProvince> schoolProvinces = new ArrayList<SchoolProvince>();                 //获取省信息
	private PopupWindow popupSchool;															 //选择学校的弹出窗口		
	private EditText highSchool;                                                                     //高中
	private TextView universityUpEt;                                                                //大学以上
	private TextView universityEt;                                                                  //大学
	private String uid;                                                                              //微博ID
	private Button submitBtn;																		 //提交按钮
	
	
	/**
	 * Runs the submit result on the main thread; other message ids are ignored.
	 */
	private Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case R.id.user_edit_school:
				// Progress is cancelled before the result is checked, so the spinner clears on
				// success and on every failure path.
				cancelProgress();
				UserAddSchoolResult userAddSchoolResult = (UserAddSchoolResult) msg.obj;
				if(userAddSchoolResult != null){
					UserAddSchool userAddSchool = userAddSchoolResult.getR1();
					// Success needs a non-null result, a non-null R1 and a result string equal to
					// "True", matched case-sensitively; anything else shows the failure toast and
					// keeps the screen open.
					if(userAddSchool != null && "True".equals(userAddSchool.getResult())){
						showToast("修改成功");
						finish();
					}else{
						showToast("修改失败");
					}
				}else{
					showToast("修改失败");
				}
				break;

			default:
				break;
			}
		}
	};
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.activity_regist);

		// Loads the school data before the views get click listeners, so the province list is
		// filled before any popup can open.
		initializeResource();
		initializeView(this);

		setTitle("编辑我的学校");
	}
	
	public void onResume() {
		super.onResume();
		// 支持统计分页
		MobclickAgent.onResume(this);
	}
	
    public void onPause() {
		super.onPause();
		// 支持统计分页
		MobclickAgent.onPause(this);
	}

	public void initializeView(Activity activity) {
		super.initializeView(activity);
		
		
		universityUpEt = (TextView) findViewById(R.id.university_more);
		universityEt = (TextView) findViewById(R.id.university);
		highSchool = (EditText) findViewById(R.id.high_school);
		submitBtn = (Button) findViewById(R.id.sure_btn);
		submitBtn.setText("提交");
		
		submitBtn.setOnClickListener(this);
		universityUpEt.setOnClickListener(this);
		universityEt.setOnClickListener(this);
		
	}
	
	/**
	 * Builds a new popup on every call and replaces popupSchool, so each open starts at the
	 * province list. A type of 1 targets the above-university field and 2 the university field.
	 */
	private void initList(final int type) {
		final View layout = getLayoutInflater().inflate(R.layout.popup_school, null);
		popupSchool = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupSchool.setBackgroundDrawable(new BitmapDrawable());
		popupSchool.setFocusable(true);

		// 使其他区域不能被弹出菜单取消聚焦
		popupSchool.setOutsideTouchable(false);
		
		final TextView titleTV = (TextView) layout.findViewById(R.id.title_text);
		
		final Button fontCancelBtn = (Button) layout.findViewById(R.id.font_cancel_button);
		fontCancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dismiss is posted to the handler, so it runs as a later main-thread message
				// rather than inside the click callback.
				handler.post(new Runnable() {

					@Override
					public void run() {
						popupSchool.dismiss();
					}
				});
			}
		});
		
		// This button does the same as cancel: it only closes the popup without setting any field.
		final Button useSystemBtn = (Button) layout.findViewById(R.id.system_font_button);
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
		
		final ListView provinceListView = (ListView) layout.findViewById(R.id.font_listview);
		provinceListView.setAdapter(new MyAdapter(UserEditActivity.this, schoolProvinces));
		provinceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// 选中省份后，同一列表改为显示该省的学校
				ListView schoolListView = (ListView) layout.findViewById(R.id.font_listview);
				// The position indexes schoolProvinces directly, because the province adapter was
				// built on that same list.
				String provinceName = schoolProvinces.get(position).getName();
				final List<School> schoolList = schoolProvinces.get(position).getSchool();
				
				// The same ListView is reused: swapping its adapter and item listener turns it
				// into a school list, so the next tap reaches the inner listener. For example,
				// tapping province 3 shows schoolProvinces.get(3).getSchool(), and then tapping
				// row 0 writes that school's name into the target field.
				schoolListView.setAdapter(new SchoolAdapter(UserEditActivity.this, schoolList));
				schoolListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
						// Any type other than 1 or 2 sets no field, but the popup is still
						// dismissed.
						switch (type) {
						case 1:
							universityUpEt.setText(schoolList.get(position).getName());
							break;
						case 2:
							universityEt.setText(schoolList.get(position).getName());
							break;
						default:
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
				
				// The popup title switches to the chosen province so the user can see which
				// province's schools are listed.
				titleTV.setText(provinceName);
			}
		});
	}

	@Override
	public void onClick(View view) {
		// Both university fields open the popup centred on the screen, anchored on
		// universityUpEt's window. The soft keyboard is hidden first so it does not cover the
		// list.
		switch (view.getId()) {
		case R.id.university_more:
			initList(1);
			imm.hideSoftInputFromWindow(universityEt.getWindowToken(), 0);
			popupSchool.setAnimationStyle(R.style.mypopwindow_anim_style);
			popupSchool.showAtLocation(universityUpEt, Gravity.CENTER, 0, 0);
			break;
		case R.id.university:
			initList(2);
			imm.hideSoftInputFromWindow(universityEt.getWindowToken(), 0);
			popupSchool.setAnimationStyle(R.style.mypopwindow_anim_style);
			popupSchool.showAtLocation(universityUpEt, Gravity.CENTER, 0, 0);
			break;
		case R.id.sure_btn:
			// Progress is shown before the connectivity check. The offline branch cancels it here;
			// otherwise the handler cancels it when the task answers.
			showProgress();
			if(isConnectNet()){
				// Field values are read as they are at submit time, so an untouched field is sent
				// as its current text, possibly empty. The uid comes from the stored access token.
				EditMySchoolAsyncTask editMySchoolAsyncTask = new EditMySchoolAsyncTask(handler, R.id.user_edit_school,
						AccessTokenKeeper.getUid(UserEditActivity.this), 
						highSchool.getText().toString(),
						universityEt.getText().toString(), 
						universityUpEt.getText().toString());
				editMySchoolAsyncTask.execute();
			}else{
				showToast(R.string.common_net_null);
				cancelProgress();
			}
			break;

		default:
			// Any other view id is passed on to MainActivity's click handling.
			super.onClick(view);
			break;
		}
	}

	/**
	 * Reads the asset line by line, rejoining the lines with "\n", then parses the text as a JSON
	 * array of SchoolProvince. On an IOException the trace is printed and schoolProvinces keeps
	 * its initial empty list, so the popup shows no rows.
	 */
	private void initializeResource() {
		//读取university.txt文件内容，解析后赋值给schoolProvinces变量
		InputStream inputStream = null;
		try {
			inputStream = getAssets().open("university.txt");
			BufferedReader bfrReader = new BufferedReader(new InputStreamReader(inputStream));
			String tmp;
			StringBuffer sb = new StringBuffer();
			while((tmp = bfrReader.readLine()) != null){
				sb.append(tmp);
				sb.append("\n");
			}
			bfrReader.close();
			inputStream.close();
			
			String result = sb.toString();
			Gson gson = new Gson();
			schoolProvinces = gson.fromJson(result, new TypeToken<List<SchoolProvince>>(){}.getType());
			
			Log.e("schoolProvince", schoolProvinces.toString());
			
		} catch (IOException e) {
			e.printStackTrace();
		}	
	}


	
	/**
	 * Shows province names in school_item rows. getItem returns the position, not the province, so
	 * callers index the list themselves.
	 */
	class MyAdapter extends BaseAdapter {
		// 适配器中的关键对象：布局加载器以及要显示的数据
		private LayoutInflater mInflater;
		private List<SchoolProvince> provinces;

		public MyAdapter(Context context, List<SchoolProvince> schoolProvinces) {
			this.provinces = schoolProvinces;
			// 初始化布局加载器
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

		/**
		 * A recycled row keeps its ViewHolder in the tag, so findViewById runs only when a row is
		 * first inflated.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.school_item, null);

				holder = new ViewHolder();
				/* 得到各个控件的对象 */
				holder.name = (TextView) convertView
						.findViewById(R.id.school_name);

				// 为view设置标签
				convertView.setTag(holder);
			} else {
				// 取出holder
				holder = (ViewHolder) convertView.getTag();
			}

			/* 设置显示省市的TextView */
			holder.name.setText(provinces.get(position).getName());
			return convertView;
		}

		private class ViewHolder {
			TextView name;
		}
	}
	
	/**
	 * Shows the schools of one province and works the same way as MyAdapter. The list passed in
	 * comes straight from the chosen SchoolProvince.
	 */
	class SchoolAdapter extends BaseAdapter {
		// 适配器中的关键对象：布局加载器以及要显示的数据
		private LayoutInflater mInflater;
		private List<School> schools;

		public SchoolAdapter(Context context, List<School> schoolList) {
			this.schools = schoolList;
			// 初始化布局加载器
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
			ViewHolder holder = null;
			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.school_item, null);

				holder = new ViewHolder();
				/* 得到各个控件的对象 */
				holder.name = (TextView) convertView
						.findViewById(R.id.school_name);

				// 为view设置标签
				convertView.setTag(holder);
			} else {
				// 取出holder
				holder = (ViewHolder) convertView.getTag();
			}

			/* 设置显示学校的TextView */
			holder.name.setText(schools.get(position).getName());
			return convertView;
		}

		private class ViewHolder {
			TextView name;
		}
	}

}
