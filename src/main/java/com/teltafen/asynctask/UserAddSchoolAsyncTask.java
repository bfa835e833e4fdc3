/*
 * Sends weiboID and three strings named gaozhong, daxue and daxueyishang to
 * ApiCaller.UserAddSchool. It then posts the UserAddSchoolResult to the caller's Handler, with
 * what set to handlerType.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.UserAddSchoolResult;

public class UserAddSchoolAsyncTask extends MyAsyncTask<String, Integer, UserAddSchoolResult> {
	private Handler handler;
	private int handlerType;
	private String weiboID;
	private String gaozhong;
	private String daxue;
	private String daxueyishang;

	public UserAddSchoolAsyncTask(Handler handler, int handlerType, String weiboID, String gaozhong, String daxue, String daxueyishang) {
		this.handler = handler;
		this.handlerType = handlerType;

		this.weiboID = weiboID;
		this.gaozhong = gaozhong;
		this.daxue = daxue;
		this.daxueyishang = daxueyishang;

	}

	@Override
	protected UserAddSchoolResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		// The three values go through in the same order as the constructor takes them. Each is
		// sent as given, so a null or empty value is passed on unchanged.
		return apiCaller.UserAddSchool(weiboID, gaozhong, daxue, daxueyishang);

	}

	@Override
	protected void onPostExecute(UserAddSchoolResult userAddSchoolResult) {

		Message msg = handler.obtainMessage();
		msg.what = handlerType;
		msg.obj = userAddSchoolResult;
		handler.sendMessage(msg);

		super.onPostExecute(userAddSchoolResult);
	}

};
