/*
 * Loads one page of replies for paiID through ApiCaller.PaiReplyListPaging and hands the
 * PaiReplyListPagingResult to the caller's Handler. Apart from the id and result type, it has the
 * same shape as the job reply list task: fields set by the constructor, one API call, and one
 * Message.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.PaiReplyListPagingResult;

public class PaiReplyListPagingResultAsyncTask extends MyAsyncTask<String, Integer, PaiReplyListPagingResult> {
	private Handler handler;
	private int type;
	private int pageNum;
	private int num;
	private String paiID;

	public PaiReplyListPagingResultAsyncTask(Handler handler, int type, int pageNum, int num, String paiID) {
		this.handler = handler;
		this.type = type;

		this.pageNum = pageNum;
		this.num = num;
		this.paiID = paiID;

	}

	@Override
	protected PaiReplyListPagingResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		return apiCaller.PaiReplyListPaging(pageNum, num, paiID);
	}

	@Override
	protected void onPostExecute(PaiReplyListPagingResult paiReplyListPagingResult) {

		Message msg = handler.obtainMessage();
		msg.what = type;
		msg.obj = paiReplyListPagingResult;

		handler.sendMessage(msg);

		super.onPostExecute(paiReplyListPagingResult);
	}

};
