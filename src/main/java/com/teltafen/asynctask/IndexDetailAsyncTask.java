/*
 * Fetches one entry's detail by messageId through ApiCaller in the background. It then posts the
 * IndexDetailResult to the Handler with what set to type.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.IndexDetailResult;

public class IndexDetailAsyncTask extends MyAsyncTask<String, Integer, IndexDetailResult> {

    private Handler handler;
    private int type ;
    private String messageId;
    public IndexDetailAsyncTask(Handler handler, int type,String messageId){
        this.handler=handler;
        this.type=type;
        this.messageId = messageId;
    }
    @Override
    protected IndexDetailResult doInBackground(String... params) {
        ApiCaller apiCaller=new ApiCaller();
        return apiCaller.IndexDetailResult(messageId);
    }

    @Override
    protected void onPostExecute(IndexDetailResult result) {

        // Runs on the UI thread, so the receiving Handler may touch views.
        Message msg = handler.obtainMessage();
        msg.what = type;
        msg.obj = result;
        handler.sendMessage(msg);
        super.onPostExecute(result);
    }
}
