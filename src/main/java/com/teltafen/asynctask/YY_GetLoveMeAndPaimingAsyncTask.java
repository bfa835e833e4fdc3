/*
 * Fetches the YY_GetLoveMeAndPaimingResult for weiboID from ApiCaller and hands it to a Handler.
 * It extends android.os.AsyncTask directly, so the API call runs on a background thread and the
 * Message is sent from the main thread in onPostExecute. As with any AsyncTask, an instance can be
 * executed only once.
 */
package com.teltafen.asynctask;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.teltafen.type.YY_GetLoveMeAndPaimingResult;

public class YY_GetLoveMeAndPaimingAsyncTask extends AsyncTask<String, Integer, YY_GetLoveMeAndPaimingResult> {
	private Handler handler;
	private int type;
	private String weiboID;

	public YY_GetLoveMeAndPaimingAsyncTask(Handler handler, int type, String weiboID) {
		this.handler = handler;
		this.type = type;
		this.weiboID = weiboID;
	}

	@Override
	protected YY_GetLoveMeAndPaimingResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		return apiCaller.YY_GetLoveMeAndPaiming(weiboID);
	}

	@Override
	protected void onPostExecute(YY_GetLoveMeAndPaimingResult yy_GetLoveMeAndPaimingResult) {

		Message msg = handler.obtainMessage();
		msg.what = type;
		msg.obj = yy_GetLoveMeAndPaimingResult;
		handler.sendMessage(msg);

		super.onPostExecute(yy_GetLoveMeAndPaimingResult);
	}

};
