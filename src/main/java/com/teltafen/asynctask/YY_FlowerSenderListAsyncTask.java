/*
 * Fetches a page of users from ApiCaller.YY_FlowerSenderList for weiboID. It delivers a
 * UsersPagingResult, the same result type the user paging tasks send, posted with Message.what set
 * to type.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.teltafen.type.UsersPagingResult;

public class YY_FlowerSenderListAsyncTask extends MyAsyncTask<String, Integer, UsersPagingResult> {
	private Handler handler;
	private int type;
	private int pageNum;
	private int num;
	private String weiboID;

	public YY_FlowerSenderListAsyncTask(Handler handler, int type, int pageNum, int num, String weiboID) {
		this.handler = handler;
		this.type = type;
		this.pageNum = pageNum;
		this.num = num;
		this.weiboID = weiboID;

	}

	@Override
	protected UsersPagingResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		Log.e("params=====", "&pageNum=" + pageNum + "&num=" + num + "&weiboID=" + weiboID);
		// Here weiboID comes first, ahead of pageNum and num, unlike the constructor order.
		return apiCaller.YY_FlowerSenderList(weiboID, pageNum, num);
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
