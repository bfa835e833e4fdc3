/*
 * Pages through the replies to one message in the background. pageNum and num go to
 * ApiCaller.IndexReplyListPaging unchanged. The IndexReplyListPagingResult is then sent to the
 * Handler under type.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.IndexReplyListPagingResult;

public class IndexReplyListPagingAsyncTask extends MyAsyncTask<String, Integer, IndexReplyListPagingResult> {

    private Handler handler;
    /**
     * type only picks the message what. pageNum and num select the page and its size on the
     * server.
     */
    private int type,pageNum,num;
    private String messageID;
    public IndexReplyListPagingAsyncTask(Handler handler, int type,int pageNum,int num,String messageID){
        this.handler=handler;
        this.type=type;
        this.pageNum=pageNum;
        this.num = num;
        this.messageID = messageID;
    }
    @Override
    protected IndexReplyListPagingResult doInBackground(String... params) {
        ApiCaller apiCaller=new ApiCaller();
        return apiCaller.IndexReplyListPaging(pageNum,num,messageID);
    }

    @Override
    protected void onPostExecute(IndexReplyListPagingResult result) {
        // The Handler gets each page on the UI thread.
        Message msg = handler.obtainMessage();
        msg.what = type;
        msg.obj = result;
        handler.sendMessage(msg);
        super.onPostExecute(result);
    }
}
