/*
 * Fetches one job's detail by jobID through ApiCaller on a background thread. It then posts the
 * JobDetailResult to the Handler with what set to type.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.JobDetailResult;

public class JobDetailAsyncTask extends MyAsyncTask<String, Integer, JobDetailResult> {

    private Handler handler;
    private int type;
    private String jobID;
    public JobDetailAsyncTask(Handler handler, int type,String jobID){
        this.handler=handler;
        this.type=type;
        this.jobID = jobID;
    }
    @Override
    protected JobDetailResult doInBackground(String... params) {
        ApiCaller apiCaller=new ApiCaller();
        return apiCaller.JobDetail(jobID);
    }

    @Override
    protected void onPostExecute(JobDetailResult result) {
        // Delivered on the UI thread for the Handler to display.
        Message msg = handler.obtainMessage();
        msg.what = type;
        msg.obj = result;
        handler.sendMessage(msg);
        super.onPostExecute(result);
    }
}
