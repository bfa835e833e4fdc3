/*
 * Wraps one server request for a UsersPagingResult: doInBackground passes the stored weiboID and
 * top to ApiCaller.YY_Get_Message_weiboList, and onPostExecute sends whatever comes back to the
 * constructor's Handler in a Message whose what is handlerType.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.teltafen.type.UsersPagingResult;

public class YY_Get_Message_weiboListAsyncTask extends
		MyAsyncTask<String, Integer, UsersPagingResult> {
	private int handlerType;
	private int top;
	private String weiboID;
	private Handler handler;

	public YY_Get_Message_weiboListAsyncTask(Handler handler, int handlerType,
			String web_weiboID, int top) {
		this.handler = handler;
		this.top = top;
		this.handlerType = handlerType;
		this.weiboID = web_weiboID;
	}

	/**
	 * The execute arguments in params are ignored.
	 */
	@Override
	protected UsersPagingResult doInBackground(String... params) {
		ApiCaller apiCaller = new ApiCaller();
		// Logs at error level on every run; weiboID 123 and top 10 print as &weiboID=123&top=10.
		Log.e("params=====", "&weiboID=" + weiboID + "&top=" + top);
		return apiCaller.YY_Get_Message_weiboList(weiboID,
				top);
	}

	@Override
	protected void onPostExecute(UsersPagingResult result) {
		Message msg = handler.obtainMessage();
		msg.what = handlerType;
		msg.obj = result;
		handler.sendMessage(msg);
		super.onPostExecute(result);
	}

}
