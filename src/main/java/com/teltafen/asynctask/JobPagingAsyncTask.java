/*
 * Fetches one page of job listings. The constructor stores pageNum, num and the string arguments,
 * doInBackground forwards them to ApiCaller.JobPaging, and onPostExecute posts the JobPagingResult
 * to the caller's Handler tagged with handlerType.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.JobPagingResult;

public class JobPagingAsyncTask extends MyAsyncTask<String, Integer, JobPagingResult> {
	private Handler handler;
	private int handlerType;
	private int pageNum;
	private int num;
	private String weiboID;
	private String city;
	private String type;
	private String paixu;
	private String jobLabel;
	private String school;

	public JobPagingAsyncTask(Handler handler, int handlerType, int pageNum, int num, String weiboID, String city, String type, String paixu, String jobLabel, String school) {
		this.handler = handler;
		this.handlerType = handlerType;
		this.pageNum = pageNum;
		this.num = num;
		this.weiboID = weiboID;
		this.city = city;
		this.type = type;
		this.paixu = paixu;
		this.jobLabel = jobLabel;
		this.school = school;
	}

	@Override
	protected JobPagingResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		// The argument order matches the constructor's apart from handler and handlerType. city,
		// type, paixu, jobLabel and school are passed through as given, with no defaults
		// substituted for null.
		return apiCaller.JobPaging(pageNum, num, weiboID, city, type, paixu, jobLabel, school);
	}

	@Override
	protected void onPostExecute(JobPagingResult jobPagingResult) {

		Message msg = handler.obtainMessage();
		msg.what = handlerType;
		msg.obj = jobPagingResult;
		handler.sendMessage(msg);

		super.onPostExecute(jobPagingResult);
	}

};
