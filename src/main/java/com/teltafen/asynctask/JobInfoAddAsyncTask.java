/*
 * Submits a new job posting. The constructor captures the posting's fields, doInBackground hands
 * them in one call to ApiCaller.JobInfoAdd, and onPostExecute wraps the returned JobInfoAddResult
 * in a Message for the caller's Handler. The handler and handlerType pair is the only route by
 * which the result gets back to the caller. The field values are fixed per instance because only
 * the constructor sets them.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.JobInfoAddResult;

public class JobInfoAddAsyncTask extends MyAsyncTask<String, Integer, JobInfoAddResult> {
	private Handler handler;
	private int handlerType;
	private String weiboID;
	private String jobDescript;// 职位描述
	private String company;// 公司
	private String jobName;// 工作名
	private String city;// 城市
	private String jobYear;// 招聘年份
	private String jobLabel;// 所属类别
	private String endDate;// 截至日期
	private String jobSalary;// 工资
	private String phone;
	private String email;

	public JobInfoAddAsyncTask(Handler handler, int handlerType, String weiboID, String jobDescript, String company, String jobName, String city, String jobYear, String jobLabel,
			String endDate, String jobSalary, String phone, String email) {
		this.handler = handler;
		this.handlerType = handlerType;

		this.weiboID = weiboID;
		this.jobDescript = jobDescript;
		this.company = company;
		this.jobName = jobName;
		this.city = city;
		this.jobYear = jobYear;
		this.jobLabel = jobLabel;
		this.endDate = endDate;
		this.jobSalary = jobSalary;
		this.phone = phone;
		this.email = email;
	}

	@Override
	protected JobInfoAddResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		return apiCaller.JobInfoAdd(weiboID, jobDescript, company, jobName, city, jobYear, jobLabel, endDate, jobSalary, phone, email);
	}

	@Override
	protected void onPostExecute(JobInfoAddResult jobInfoAddResult) {

		Message msg = handler.obtainMessage();
		// handlerType becomes msg.what so that one Handler serving several tasks can tell which
		// request this result belongs to.
		msg.what = handlerType;
		msg.obj = jobInfoAddResult;
		handler.sendMessage(msg);

		super.onPostExecute(jobInfoAddResult);
	}

};
