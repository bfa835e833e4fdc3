/*
 * Saves a user's three school entries through ApiCaller.EditMySchool on a background thread. It
 * then hands the UserAddSchoolResult to the Handler with what set to handlerType.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.UserAddSchoolResult;

public class EditMySchoolAsyncTask extends MyAsyncTask<String, Integer, UserAddSchoolResult> {

    private Handler handler;
    private String weiboID,gaozhong,daxueyishang,daxue;
    private int handlerType;
    /**
     * The constructor takes gaozhong, daxue, daxueyishang in that order. doInBackground passes
     * them to ApiCaller in the reverse order, so callers must match this signature, not the API
     * call.
     */
    public EditMySchoolAsyncTask(Handler handler, int handlerType,String weiboID,String gaozhong,String daxue,String daxueyishang){
        this.handler=handler;
        this.handlerType=handlerType;
        this.weiboID = weiboID;
        this.gaozhong = gaozhong;
        this.daxue = daxue;
        this.daxueyishang = daxueyishang;
    }
    @Override
    protected UserAddSchoolResult doInBackground(String... params) {
        ApiCaller apiCaller=new ApiCaller();
        return apiCaller.EditMySchool(weiboID,daxueyishang,daxue,gaozhong);
    }

    @Override
    protected void onPostExecute(UserAddSchoolResult result) {
        // Delivered on the UI thread once the background call has returned.
        Message msg = handler.obtainMessage();
        msg.what = handlerType;
        msg.obj = result;
        handler.sendMessage(msg);
        super.onPostExecute(result);
    }
}
