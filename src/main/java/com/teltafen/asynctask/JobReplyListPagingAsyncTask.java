/*
 * Loads one page of replies for the job identified by jobId. ApiCaller.JobRelpyListPaging receives
 * pageNum, num and jobId, and the result goes back through the caller's Handler.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.JobRelpyListPagingResult;

public class JobReplyListPagingAsyncTask extends MyAsyncTask<String, Integer, JobRelpyListPagingResult> {
	private Handler handler;
	/**
	 * Here the Message.what tag is named type. It plays the same role as handlerType in the other
	 * tasks and is never sent to the server.
	 */
	private int type;
	private int pageNum;
	private int num;
	private String jobId;

	public JobReplyListPagingAsyncTask(Handler handler, int type, int pageNum, int num, String jobId) {
		this.handler = handler;
		this.type = type;

		this.pageNum = pageNum;
		this.num = num;
		this.jobId = jobId;

	}

	@Override
	protected JobRelpyListPagingResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		return apiCaller.JobRelpyListPaging(pageNum, num, jobId);
	}

	@Override
	protected void onPostExecute(JobRelpyListPagingResult jobRelpyListPagingResult) {

		Message msg = handler.obtainMessage();
		msg.what = type;
		msg.obj = jobRelpyListPagingResult;

		handler.sendMessage(msg);

		super.onPostExecute(jobRelpyListPagingResult);
	}

};
