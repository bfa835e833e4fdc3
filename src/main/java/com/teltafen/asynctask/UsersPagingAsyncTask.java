/*
 * Fetches one page of users from ApiCaller.UsersPaging, narrowed by the sex string. It returns the
 * UsersPagingResult to the caller's Handler tagged with type.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.teltafen.type.UsersPagingResult;

public class UsersPagingAsyncTask extends MyAsyncTask<String, Integer, UsersPagingResult> {
	private Handler handler;
	private int type;
	private int pageNum;
	private String sex;
	private int num;
	private String weiboID;

	/**
	 * The constructor takes num before sex, and the field assignments follow a different order.
	 * Only the values matter, since each field is set by name.
	 */
	public UsersPagingAsyncTask(Handler handler, int type, int pageNum, int num, String sex, String weiboID) {
		this.handler = handler;
		this.type = type;
		this.pageNum = pageNum;
		this.sex = sex;
		this.num = num;
		this.weiboID = weiboID;

	}

	@Override
	protected UsersPagingResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		Log.e("params=====", "&pageNum=" + pageNum + "&num=" + num + "&sex=" + sex + "&weiboID=" + weiboID);
		// UsersPaging receives pageNum, num, sex and weiboID in that order. The sex string is
		// passed on without any checking in this class.
		return apiCaller.UsersPaging(pageNum, num, sex, weiboID);
	}

	@Override
	protected void onPostExecute(UsersPagingResult usersPagingResult) {

		Message msg = handler.obtainMessage();
		msg.what = type;
		msg.obj = usersPagingResult;
		handler.sendMessage(msg);

		super.onPostExecute(usersPagingResult);
	}

};
