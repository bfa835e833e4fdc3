/*
 * Loads one page of participants for an activity in the background. pageNum and num are forwarded
 * unchanged to ApiCaller.ActivitiesJoinList. The ActivitiesJoinListResult is posted to the Handler
 * under the given type.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.ActivitiesJoinListResult;

public class ActivitiesJoinListAsyncTask extends MyAsyncTask<String, Integer, ActivitiesJoinListResult> {

    private Handler handler;
    /**
     * type is only the message what. pageNum and num describe the requested page and go to the
     * server as given.
     */
    private int pageNum,num,type;
    private String activitiesID;
    public ActivitiesJoinListAsyncTask(Handler handler, int type,int pageNum,int num,String activitiesID){
        this.handler=handler;
        this.type=type;
        this.pageNum = pageNum;
        this.num = num;
        this.activitiesID = activitiesID;
    }
    @Override
    protected ActivitiesJoinListResult doInBackground(String... params) {
        ApiCaller apiCaller=new ApiCaller();
        return apiCaller.ActivitiesJoinList(pageNum,num,activitiesID);
    }

    @Override
    protected void onPostExecute(ActivitiesJoinListResult result) {
        // Each page arrives as its own message, so the receiver decides whether to append it or
        // replace the list.
        Message msg = handler.obtainMessage();
        msg.what = type;
        msg.obj = result;
        handler.sendMessage(msg);
        super.onPostExecute(result);
    }
}
