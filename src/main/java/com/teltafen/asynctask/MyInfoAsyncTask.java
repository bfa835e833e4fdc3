/*
 * Fetches the MyInfoResult for weiboID through ApiCaller.MyInfo and reports it to a Handler. It
 * extends android.os.AsyncTask directly, so doInBackground runs on a worker thread and
 * onPostExecute runs on the main thread.
 */
package com.teltafen.asynctask;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.teltafen.type.MyInfoResult;

public class MyInfoAsyncTask extends AsyncTask<String, Integer, MyInfoResult> {
	private Handler handler;
	private int type;
	private String weiboID;

	public MyInfoAsyncTask(Handler handler, int type, String weiboID) {
		this.handler = handler;
		this.type = type;
		this.weiboID = weiboID;
	}

	public MyInfoAsyncTask(Handler handler, int type, int currentPage, String weiboID) {
		this.handler = handler;
		this.type = type;
		this.weiboID = weiboID;

	}

	@Override
	protected MyInfoResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		return apiCaller.MyInfo(weiboID);
	}

	@Override
	protected void onPostExecute(MyInfoResult myInfoResult) {

		Message msg = handler.obtainMessage();
		msg.what = type;
		// The MyInfoResult is forwarded as-is, so the receiving handler has to cast msg.obj back
		// to MyInfoResult.
		msg.obj = myInfoResult;
		handler.sendMessage(msg);

		super.onPostExecute(myInfoResult);
	}

};
