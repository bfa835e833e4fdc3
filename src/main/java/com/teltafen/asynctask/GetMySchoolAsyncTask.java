/*
 * Reads a user's school entries by weiboID through ApiCaller.GetMySchool in the background. It
 * posts the GetMySchoolResult to the Handler with what set to type.
 */
package com.teltafen.asynctask;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.teltafen.type.GetMySchoolResult;

/**
 * Extends the platform AsyncTask directly, unlike the sibling tasks that extend MyAsyncTask.
 */
public class GetMySchoolAsyncTask extends  AsyncTask<String, Integer, GetMySchoolResult>{
    private Handler handler;
    private int type;
    private String weiboID;
    public GetMySchoolAsyncTask(Handler handler, int type,String weiboID){
        this.handler=handler;
        this.type=type;
        this.weiboID = weiboID;
    }
    @Override
    protected GetMySchoolResult doInBackground(String... params) {
        ApiCaller apiCaller=new ApiCaller();
        return apiCaller.GetMySchool(weiboID);
    }

    @Override
    protected void onPostExecute(GetMySchoolResult result) {
        // The Handler receives the result on the UI thread.
        Message msg = handler.obtainMessage();
        msg.what = type;
        msg.obj = result;
        handler.sendMessage(msg);
        super.onPostExecute(result);
    }

}
