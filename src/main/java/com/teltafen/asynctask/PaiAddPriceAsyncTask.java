/*
 * Calls ApiCaller.PaiAddPrice with weiboID, paiID and replyInfo. It then passes the
 * PaiAddPriceResult to the caller's Handler, with what set to handlerType.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.PaiAddPriceResult;

public class PaiAddPriceAsyncTask extends MyAsyncTask<String, Integer, PaiAddPriceResult> {
	private Handler handler;
	private int handlerType;
	private String weiboID;
	private String paiID;
	/**
	 * replyInfo is sent as the third argument to PaiAddPrice. No parsing or checking of its text
	 * happens in this class.
	 */
	private String replyInfo;

	public PaiAddPriceAsyncTask(Handler handler, int handlerType, String weiboID, String paiID, String replyInfo) {
		this.handler = handler;
		this.handlerType = handlerType;

		this.weiboID = weiboID;
		this.paiID = paiID;
		this.replyInfo = replyInfo;

	}

	@Override
	protected PaiAddPriceResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		return apiCaller.PaiAddPrice(weiboID, paiID, replyInfo);
	}

	@Override
	protected void onPostExecute(PaiAddPriceResult paiAddPriceResult) {

		Message msg = handler.obtainMessage();
		msg.what = handlerType;
		msg.obj = paiAddPriceResult;
		handler.sendMessage(msg);

		super.onPostExecute(paiAddPriceResult);
	}

};
