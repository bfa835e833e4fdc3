/*
 * Requests one page of users from ApiCaller.PagingHufen for weiboID, with pageNum and num passed
 * through as the paging values. The PagingHufenResult is posted to the caller's Handler under the
 * what code held in type.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.teltafen.type.PagingHufenResult;

public class PagingHufenAsyncTask extends MyAsyncTask<String, Integer, PagingHufenResult> {
	private Handler handler;
	private int type;
	private int pageNum;
	private String weiboID;
	private int num;

	/**
	 * The constructor takes pageNum then num, the same order ApiCaller.PagingHufen receives them.
	 * Swapping the two ints at a call site still compiles but sends different values.
	 */
	public PagingHufenAsyncTask(Handler handler, int type, int pageNum, int num, String weiboID) {
		this.handler = handler;
		this.type = type;
		this.pageNum = pageNum;
		this.num = num;
		this.weiboID = weiboID;

	}

	@Override
	protected PagingHufenResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		Log.e("params=====", "&pageNum=" + pageNum + "&num=" + num + "&weiboID=" + weiboID);
		return apiCaller.PagingHufen(pageNum, num, weiboID);
	}

	@Override
	protected void onPostExecute(PagingHufenResult pagingHufenResult) {

		Message msg = handler.obtainMessage();
		msg.what = type;
		msg.obj = pagingHufenResult;
		handler.sendMessage(msg);

		super.onPostExecute(pagingHufenResult);
	}

};
