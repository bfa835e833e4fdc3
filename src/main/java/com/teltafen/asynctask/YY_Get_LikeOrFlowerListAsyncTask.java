/*
 * Requests a list of users from ApiCaller.YY_Get_LikeOrFlowerList for weiboID, passing through the
 * type string and the int top. It posts the resulting UsersPagingResult to the caller's Handler.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.teltafen.type.UsersPagingResult;

public class YY_Get_LikeOrFlowerListAsyncTask extends MyAsyncTask<String, Integer, UsersPagingResult> {
	private Handler handler;
	/**
	 * In this task, type is the string sent to the API, while handlerType is the Message.what
	 * code. The constructor takes handlerType second and type fourth.
	 */
	private String type;
	private int top;
	private String weiboID;
	private int handlerType;

	public YY_Get_LikeOrFlowerListAsyncTask(Handler handler, int handlerType, String weiboID, String type, int top) {
		this.handler = handler;
		this.type = type;
		this.top = top;
		this.handlerType = handlerType;
		this.weiboID = weiboID;

	}

	@Override
	protected UsersPagingResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		Log.e("params=====", "&weiboID=" + weiboID + "&type=" + type + "&top=" + top);
		return apiCaller.YY_Get_LikeOrFlowerList(weiboID, type, top);
	}

	@Override
	protected void onPostExecute(UsersPagingResult usersPagingResult) {

		Message msg = handler.obtainMessage();
		msg.what = handlerType;
		msg.obj = usersPagingResult;
		handler.sendMessage(msg);

		super.onPostExecute(usersPagingResult);
	}

};
