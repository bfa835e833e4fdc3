/*
 * Fetches one activity's detail by activitiesID off the UI thread through ApiCaller. It then
 * delivers the ActivitiesDetailResult to the Handler in a Message whose what is the constructor's
 * type.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.ActivitiesDetailResult;

public class ActivitiesDetailAsyncTask extends MyAsyncTask<String, Integer, ActivitiesDetailResult> {

    private Handler handler;
    private int type;
    private String activitiesID;
    public ActivitiesDetailAsyncTask(Handler handler, int type,String activitiesID){
        this.handler=handler;
        this.type=type;
        this.activitiesID = activitiesID;
    }
    @Override
    protected ActivitiesDetailResult doInBackground(String... params) {
        ApiCaller apiCaller=new ApiCaller();
        return apiCaller.ActivitiesDetail(activitiesID);
    }

    @Override
    protected void onPostExecute(ActivitiesDetailResult result) {
        // Runs on the UI thread after doInBackground. The type lets the receiving Handler route
        // this result.
        Message msg = handler.obtainMessage();
        msg.what = type;
        msg.obj = result;
        handler.sendMessage(msg);
        super.onPostExecute(result);
    }
}
