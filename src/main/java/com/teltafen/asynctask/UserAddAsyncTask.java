/*
 * Sends weiboID, screenName, userImageUrl and sex to ApiCaller.UserAdd. It then delivers the
 * UserAddResult to the caller's Handler under handlerType.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.UserAddResult;

public class UserAddAsyncTask extends MyAsyncTask<String, Integer, UserAddResult> {
	private Handler handler;
	private int handlerType;
	private String weiboID;
	private String screenName;
	private String userImageUrl;
	private String sex;

	public UserAddAsyncTask(Handler handler, int handlerType, String weiboID, String screenName, String userImageUrl, String sex) {
		this.handler = handler;
		this.handlerType = handlerType;

		this.weiboID = weiboID;
		this.screenName = screenName;
		this.userImageUrl = userImageUrl;
		this.sex = sex;
	}

	@Override
	protected UserAddResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		return apiCaller.UserAdd(weiboID, screenName, userImageUrl, sex);

	}

	@Override
	protected void onPostExecute(UserAddResult userAddResult) {

		// The message is sent before super.onPostExecute runs. As a result, the handler's queue
		// already holds the result when the base class's post-execute step executes.
		Message msg = handler.obtainMessage();
		msg.what = handlerType;
		msg.obj = userAddResult;
		handler.sendMessage(msg);

		super.onPostExecute(userAddResult);
	}

};
