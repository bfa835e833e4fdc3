/*
 * Fetches one page of YY_PagingFriendMessageListResult: doInBackground hands pageNum, num, weiboID
 * and weiboIDme to ApiCaller in that order, and onPostExecute sends the result to the Handler
 * tagged with type.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.YY_PagingFriendMessageListResult;

public class YY_PagingFriendMessageListAsyncTask extends
		MyAsyncTask<String, Integer, YY_PagingFriendMessageListResult> {
	private int pageNum;
	private int num;
	private String weiboID;
	private String weiboIDme;
	private int type;
	private Handler handler;

	/**
	 * The web_weiboID argument is stored as weiboID; both IDs and the page values reach the call
	 * unchanged, with no range check on pageNum or num.
	 */
	public YY_PagingFriendMessageListAsyncTask(Handler handler, int type,
			int pageNum, int num, String web_weiboID, String weiboIDme) {
		this.handler = handler;
		this.type = type;
		this.pageNum = pageNum;
		this.num = num;
		this.weiboID = web_weiboID;
		this.weiboIDme = weiboIDme;
	}

	@Override
	protected YY_PagingFriendMessageListResult doInBackground(String... params) {
		ApiCaller apiCaller = new ApiCaller();
		return apiCaller
				.YY_PagingFriendMessageList(pageNum, num, weiboID, weiboIDme);
	}

	@Override
	protected void onPostExecute(YY_PagingFriendMessageListResult result) {
		Message msg = handler.obtainMessage();
		msg.what = type;
		msg.obj = result;
		handler.sendMessage(msg);
		super.onPostExecute(result);
	}

}
