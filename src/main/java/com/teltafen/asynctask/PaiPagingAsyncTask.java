/*
 * Fetches one page of pai listings. pageNum, num, weiboID, strSchool, strType and strPaixu all go,
 * in constructor order, to ApiCaller.PaiPaging. The PaiPagingResult is delivered to the caller's
 * Handler with Message.what set to type.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.PaiPagingResult;

public class PaiPagingAsyncTask extends MyAsyncTask<String, Integer, PaiPagingResult> {
	private Handler handler;
	/**
	 * type is only the Message.what code, while strType is the value actually passed to ApiCaller.
	 */
	private int type;
	private int pageNum;
	private int num;
	private String weiboID;
	private String strSchool;
	private String strType;
	private String strPaixu;

	public PaiPagingAsyncTask(Handler handler, int type, int pageNum, int num, String weiboID, String strSchool, String strType, String strPaixu) {
		this.handler = handler;
		this.type = type;
		this.pageNum = pageNum;
		this.num = num;
		this.weiboID = weiboID;
		this.strSchool = strSchool;
		this.strType = strType;
		this.strPaixu = strPaixu;
	}

	@Override
	protected PaiPagingResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		return apiCaller.PaiPaging(pageNum, num, weiboID, strSchool, strType, strPaixu);
	}

	@Override
	protected void onPostExecute(PaiPagingResult paiPagingResult) {

		Message msg = handler.obtainMessage();
		msg.what = type;
		msg.obj = paiPagingResult;
		handler.sendMessage(msg);

		super.onPostExecute(paiPagingResult);
	}

};
