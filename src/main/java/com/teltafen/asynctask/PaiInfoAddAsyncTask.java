/*
 * Creates a new pai entry with an attached image. The constructor keeps the entry text, the two
 * price strings, the end date, and the image as a Base64 string with its file name. doInBackground
 * sends all of them in one ApiCaller.PaiInfoAdd call. The result reaches the caller's Handler as
 * Message.obj, with what set to handlerType.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.PaiInfoAddResult;

public class PaiInfoAddAsyncTask extends MyAsyncTask<String, Integer, PaiInfoAddResult> {
	private Handler handler;
	private int handlerType;
	private String weiboID;
	private String paiInfo;// 拍信息
	private String firstPrice;// 初始价格
	private String addPrice;// 每次数值
	private String endDate;// 结束时间
	private String imgOldName;
	/**
	 * Encoding to Base64 happens before construction; this class only carries the string through
	 * to the API call.
	 */
	private String imgBase64String;// 图片

	public PaiInfoAddAsyncTask(Handler handler, int handlerType, String weiboID, String paiInfo, String firstPrice, String addPrice, String endDate, String imgOldName,
			String imgBase64String) {
		this.handler = handler;
		this.handlerType = handlerType;

		this.weiboID = weiboID;
		this.paiInfo = paiInfo;
		this.firstPrice = firstPrice;
		this.addPrice = addPrice;
		this.endDate = endDate;
		this.imgOldName = imgOldName;
		this.imgBase64String = imgBase64String;

	}

	@Override
	protected PaiInfoAddResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		return apiCaller.PaiInfoAdd(weiboID, paiInfo, firstPrice, addPrice, endDate, imgOldName, imgBase64String);
	}

	@Override
	protected void onPostExecute(PaiInfoAddResult paiInfoAddResult) {

		Message msg = handler.obtainMessage();
		msg.what = handlerType;
		msg.obj = paiInfoAddResult;
		handler.sendMessage(msg);

		super.onPostExecute(paiInfoAddResult);
	}

};
