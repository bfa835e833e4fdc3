/*
 * Calls ApiCaller.YY_SendFlowers for a sender and receiver on an Android AsyncTask and posts the
 * outcome to the Handler from onPostExecute on the main thread. It yields the same
 * YY_LikeSomeBodyResult type as the like task, so a Handler serving both must tell them apart by
 * the type passed here as what.
 */
package com.teltafen.asynctask;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.teltafen.type.YY_LikeSomeBodyResult;

public class YY_SendFlowersAsyncTask extends
		AsyncTask<String, Integer, YY_LikeSomeBodyResult> {
	private int type;
	private String weiboIDSend;
	private String weiboIDRecive;
	private Handler handler;

	public YY_SendFlowersAsyncTask(Handler handler, int type,
			String weiboIDSend, String weiboIDRecive) {
		this.handler = handler;
		this.type = type;
		this.weiboIDSend = weiboIDSend;
		this.weiboIDRecive = weiboIDRecive;
	}

	@Override
	protected YY_LikeSomeBodyResult doInBackground(String... params) {
		ApiCaller apiCaller = new ApiCaller();
		return apiCaller.YY_SendFlowers(weiboIDSend,
				weiboIDRecive);
	}

	@Override
	protected void onPostExecute(YY_LikeSomeBodyResult result) {
		Message msg = handler.obtainMessage();
		msg.what = type;
		msg.obj = result;
		handler.sendMessage(msg);
		super.onPostExecute(result);
	}

}
