/*
 * Requests one page of users as a YY_PagingUsersResult, passing pageNum, num, sex, weiboID and
 * school to ApiCaller.YY_PagingUsers exactly as given, then forwards the result to the Handler in
 * a Message tagged with type.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.YY_PagingUsersResult;

public class YY_PagingUsersAsyncTask extends
		MyAsyncTask<String, Integer, YY_PagingUsersResult> {
	private int pageNum;
	private int num;
	private String sex;
	private String weiboID;
	private String school;
	private int type;
	private Handler handler;

	public YY_PagingUsersAsyncTask(Handler handler, int type, int pageNum,
			int num, String sex, String weiboID, String school) {
		this.handler = handler;
		this.type = type;
		this.pageNum = pageNum;
		this.num = num;
		this.sex = sex;
		this.weiboID = weiboID;
		this.school = school;
	}

	/**
	 * params is ignored; the filters come only from the constructor, and null strings reach
	 * ApiCaller as null.
	 */
	@Override
	protected YY_PagingUsersResult doInBackground(String... params) {
		ApiCaller apiCaller = new ApiCaller();
		return apiCaller.YY_PagingUsers(pageNum, num,
				sex, weiboID, school);
	}

	@Override
	protected void onPostExecute(YY_PagingUsersResult result) {
		Message msg = handler.obtainMessage();
		msg.what = type;
		msg.obj = result;
		handler.sendMessage(msg);
		super.onPostExecute(result);
	}

}
