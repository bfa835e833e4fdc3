/*
 * Builds and submits a job posting form. onClick checks ten text fields in order and stops at the
 * first empty one. With a network connection it shows progress and starts JobInfoAddAsyncTask,
 * which reports back to handler under R.id.jobinfo_add. After a successful add, a checked sync box
 * posts a status whose callback sends R.id.weibo_update to the same handler. Otherwise the screen
 * closes right away.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.umeng.analytics.MobclickAgent;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sina.WeiboItem;
import com.teltafen.asynctask.JobInfoAddAsyncTask;
import com.teltafen.type.JobInfoAddResult;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class NewJobActivity extends MainActivity {

	/**
	 * All ten fields are required by onClick; their values go to the task in the order used there.
	 */
	private EditText jobdescriptEditText, companyEditText, jobnameEditText, cityEditText
	, jobyearEditText, joblabelEditText, enddateEditText, jobsalaryEditText
	, phoneEditText, emailEditText;
	
	private CheckBox weiboCheckBox;
	private Button submitButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.activity_new_job);
		initializeView(this);
		setTitle("发布招聘");
		setRightButton("发布");
		setLeftButton();
		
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
	public void onClick(View view) {
		switch (view.getId()) {
		// The bottom submit button and the title bar's right button run the same submission.
		case R.id.submit_btn:
		case R.id.common_title_right_btn:
			String jobDescript = util.getEditString(jobdescriptEditText);
			String company = util.getEditString(companyEditText);
			String jobName = util.getEditString(jobnameEditText);
			String city = util.getEditString(cityEditText);
			String jobYear = util.getEditString(jobyearEditText);
			String jobLabel = util.getEditString(joblabelEditText);
			String endDate = util.getEditString(enddateEditText);
			String jobSalary = util.getEditString(jobsalaryEditText);
			String phone = util.getEditString(phoneEditText);
			String email = util.getEditString(emailEditText);
			// The first empty field, checked in this order, shows its toast and returns before any
			// network work.
			if (TextUtils.isEmpty(jobDescript)) {
				showToast("招聘描述不能为空");
				return;
			}
			if (TextUtils.isEmpty(company)) {
				showToast("公司名称不能为空");
				return;
			}
			if (TextUtils.isEmpty(jobName)) {
				showToast("职位名称不能为空");
				return;
			}
			if (TextUtils.isEmpty(city)) {
				showToast("所在区域不能为空");
				return;
			}
			if (TextUtils.isEmpty(jobYear)) {
				showToast("工作年限要求不能为空");
				return;
			}
			if (TextUtils.isEmpty(jobLabel)) {
				showToast("岗位标签不能为空");
				return;
			}
			if (TextUtils.isEmpty(endDate)) {
				showToast("截至日期不能为空");
				return;
			}
			if (TextUtils.isEmpty(jobSalary)) {
				showToast("薪资不能为空");
				return;
			}
			if (TextUtils.isEmpty(phone)) {
				showToast("联系电话不能为空");
				return;
			}
			if (TextUtils.isEmpty(email)) {
				showToast("电子邮箱不能为空");
				return;
			}
			// 判断网络连接
			if (isConnectNet()) {
				// The progress shown here is cancelled in handler's R.id.jobinfo_add case.
				showProgress();
				// 执行异步任务，发布招聘
				JobInfoAddAsyncTask jobInfoAddAsyncTask = 
						new JobInfoAddAsyncTask(handler, R.id.jobinfo_add,
								(AccessTokenKeeper.getUid(this)), jobDescript, company,
								jobName, city, jobYear, jobLabel, endDate, jobSalary,
								phone, email);
				jobInfoAddAsyncTask.execute();
			} else {
				// Without a connection nothing is sent and no progress is shown.
				showToast(R.string.common_net_null);
			}
			break;
		default:
			// Any other view id goes to the parent's click handling.
			super.onClick(view);
			break;
		}
		
	}
	
	/**
	 * Handles the add result and the later status sync result. A failed add leaves the form open;
	 * the other outcomes finish the screen.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case R.id.jobinfo_add:
				// A null result, or a null getR1(), counts as a failed publish.
				JobInfoAddResult jobInfoAddResult = (JobInfoAddResult) msg.obj;
				if (jobInfoAddResult != null
						&& jobInfoAddResult.getR1() != null) {
					// Success needs the result string to equal "True" exactly, case included.
					if ("True".equals(jobInfoAddResult.getR1().getResult())) {
						// 判断是否同步到微博
						if (weiboCheckBox.isChecked()) {
							StatusesAPI statusesAPI = new StatusesAPI(HomeActivity.accessToken);
							// The status text is a fixed prefix plus the description as it reads
							// in the field now.
							statusesAPI.update("@校友帮"+util.getEditString(jobdescriptEditText),
									"", "", new RequestListener() {
								@Override
								public void onIOException(IOException e) {
									// A failed sync still closes the screen, because the posting
									// was already published.
									showToast("微博同步失败");
									finish();
								}

								@Override
								public void onError(WeiboException e) {
									showToast("微博同步失败");
									finish();
								}

								@Override
								public void onComplete(String response) {
									JSONObject js;
									try {
										// If parsing throws, no message is sent and the screen
										// stays open.
										js = new JSONObject(response);
										WeiboItem weiboItemWrap = 
												new Gson().fromJson(js.toString(), WeiboItem.class);
										// 生成msg放入到消息队列中
										Message message = handler.obtainMessage();
										message.what = R.id.weibo_update;
										message.obj = weiboItemWrap;
										// 发送消息
										handler.sendMessage(message);
									} catch (JsonSyntaxException e) {
										e.printStackTrace();
									} catch (JSONException e) {
										e.printStackTrace();
									}
									
								}
								
							});
						} else {
							finish();
						}
						// Shown as soon as the add succeeds, before any status sync completes.
						showToast("发布成功");
					} else {
						showToast("发布失败");
					}
				} else {
					showToast("发布失败");
				}
				// Runs for every add result, whether it succeeded or failed.
				cancelProgress();
				break;
				
			case R.id.weibo_update:
				WeiboItem weiboItemWrap = (WeiboItem)msg.obj;
				// A null item counts as a failed sync; the screen finishes either way.
				if (weiboItemWrap != null) {
					showToast("微博同步成功");
				} else {
					showToast("微博同步失败");
				}
				finish();
				break;
			}
		}
	};

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		jobdescriptEditText = (EditText) findViewById(R.id.jobdescript_et);
		companyEditText = (EditText) findViewById(R.id.company_et);
		jobnameEditText = (EditText) findViewById(R.id.jobname_et);
		cityEditText = (EditText) findViewById(R.id.city_et);
		jobyearEditText = (EditText) findViewById(R.id.jobyear_et);
		joblabelEditText = (EditText) findViewById(R.id.joblabel_et);
		enddateEditText = (EditText) findViewById(R.id.enddate_et);
		jobsalaryEditText = (EditText) findViewById(R.id.jobsalary_et);
		phoneEditText = (EditText) findViewById(R.id.phone_et);
		emailEditText = (EditText) findViewById(R.id.email_et);
		weiboCheckBox = (CheckBox) findViewById(R.id.weibo_cb);
		// Sync is on by default, so an untouched form also posts a status after publishing.
		weiboCheckBox.setChecked(true);
		submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setOnClickListener(this);
	}
}
