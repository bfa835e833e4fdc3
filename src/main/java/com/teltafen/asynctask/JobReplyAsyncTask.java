/*
 * Sends weiboID, jobID and replyInfo to ApiCaller.JobReply in the background step. It then
 * delivers the JobReplyResult to the caller's Handler as Message.obj, with what set to
 * handlerType.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.teltafen.type.JobReplyResult;

public class JobReplyAsyncTask extends MyAsyncTask<String, Integer, JobReplyResult> {
	private Handler handler;
	private int handlerType;
	private String weiboID;
	private String jobID;
	private String replyInfo;

	public JobReplyAsyncTask(Handler handler, int handlerType, String weiboID, String jobID, String replyInfo) {
		this.handler = handler;
		this.handlerType = handlerType;

		this.weiboID = weiboID;
		this.jobID = jobID;
		this.replyInfo = replyInfo;

	}

	@Override
	protected JobReplyResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		Log.e("params=====", "&weiboID=" + weiboID + "&jobID=" + jobID + "&replyInfo=" + replyInfo);
		return apiCaller.JobReply(weiboID, jobID, replyInfo);
	}

	@Override
	protected void onPostExecute(JobReplyResult jobReplyResult) {
		// obtainMessage takes a pooled Message already targeted at handler, so sendMessage queues
		// it on that handler's thread. handler must be non-null here.
		Message msg = handler.obtainMessage();
		msg.what = handlerType;
		msg.obj = jobReplyResult;
		handler.sendMessage(msg);
		super.onPostExecute(jobReplyResult);
	}

};
