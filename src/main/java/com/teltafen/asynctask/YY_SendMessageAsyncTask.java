/*
 * Passes message from weiboIDSend to weiboIDRecive to ApiCaller.YY_SendMessage on an Android
 * AsyncTask worker thread, then, on the main thread, hands the YY_SendMessageResult to the Handler
 * with what set to type.
 */
package com.teltafen.asynctask;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.teltafen.type.YY_SendMessageResult;

public class YY_SendMessageAsyncTask extends
		AsyncTask<String, Integer, YY_SendMessageResult> {
	private int type;
	private String weiboIDSend;
	private String weiboIDRecive;
	private String message;
	private Handler handler;

	/**
	 * All values are fixed here, so resending means creating a new task; an AsyncTask instance
	 * cannot execute twice.
	 */
	public YY_SendMessageAsyncTask(Handler handler, int type,
			String weiboIDSend, String weiboIDRecive, String message) {
		this.handler = handler;
		this.type = type;
		this.weiboIDSend = weiboIDSend;
		this.weiboIDRecive = weiboIDRecive;
		this.message = message;
	}

	@Override
	protected YY_SendMessageResult doInBackground(String... params) {
		ApiCaller apiCaller = new ApiCaller();
		return apiCaller.YY_SendMessage(weiboIDSend,
				weiboIDRecive, message);
	}

	@Override
	protected void onPostExecute(YY_SendMessageResult result) {
		Message msg = handler.obtainMessage();
		msg.what = type;
		msg.obj = result;
		handler.sendMessage(msg);
		super.onPostExecute(result);
	}

}
