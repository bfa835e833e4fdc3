/*
 * Asks the server, through ApiCaller.ActivitiesJoin, to add the given user to the given activity
 * on a background thread. The ActivitiesJoinResult then goes to the Handler with what set to
 * handlerType.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.ActivitiesJoinResult;

public class ActivitiesJoinAsyncTask extends MyAsyncTask<String, Integer, ActivitiesJoinResult> {

    private Handler handler;
    private String weiboID,activitiesID;
    private int handlerType;
    public ActivitiesJoinAsyncTask(Handler handler, int handlerType,String weiboID,String activitiesID){
        this.handler=handler;
        this.handlerType=handlerType;
        this.weiboID = weiboID;
        this.activitiesID = activitiesID;
    }
    @Override
    protected ActivitiesJoinResult doInBackground(String... params) {
        ApiCaller apiCaller=new ApiCaller();
        return apiCaller.ActivitiesJoin(weiboID,activitiesID);
    }

    @Override
    protected void onPostExecute(ActivitiesJoinResult result) {
        // Delivered on the UI thread, so the Handler can update views directly.
        Message msg = handler.obtainMessage();
        msg.what = handlerType;
        msg.obj = result;
        handler.sendMessage(msg);
        super.onPostExecute(result);
    }
}
