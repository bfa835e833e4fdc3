/*
 * Loads the details for one paiID via ApiCaller.PaiDetail and posts the PaiDetailResult to the
 * caller's Handler, tagged with type as Message.what. Each paiID needs a new instance, because
 * only the constructor sets it.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.PaiDetailResult;

public class PaiDetailAsyncTask extends MyAsyncTask<String, Integer, PaiDetailResult> {
	private Handler handler;
	private int type;
	private String paiID;

	public PaiDetailAsyncTask(Handler handler, int type, String paiID) {
		this.handler = handler;
		this.type = type;
		this.paiID = paiID;
	}

	@Override
	protected PaiDetailResult doInBackground(String... params) {

		ApiCaller apiCaller = new ApiCaller();
		return apiCaller.PaiDetail(paiID);
	}

	@Override
	protected void onPostExecute(PaiDetailResult paiDetailResult) {

		Message msg = handler.obtainMessage();
		msg.what = type;
		msg.obj = paiDetailResult;
		handler.sendMessage(msg);

		super.onPostExecute(paiDetailResult);
	}

};
