/*
 * Sends a reply to an entry in the background through ApiCaller.IndexReply, using the user ID,
 * message ID and reply text. The IndexReplyResult is then posted to the Handler with what set to
 * handlerType.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.teltafen.type.IndexReplyResult;

public class IndexReplyAsyncTask extends MyAsyncTask<String, Integer, IndexReplyResult> {

    private Handler handler;
    private int handlerType ;
    private String weiboID,messageID,replyInfo;
    /**
     * The parameter weibiID is stored into the field weiboID, which is what reaches the server.
     */
    public IndexReplyAsyncTask(Handler handler, int handlerType, String weibiID, String messageID, String replyInfo){
        this.handler=handler;
        this.handlerType=handlerType;
        this.weiboID = weibiID;
        this.messageID = messageID;
        this.replyInfo = replyInfo;
    }
    @Override
    protected IndexReplyResult doInBackground(String... params) {
        ApiCaller apiCaller=new ApiCaller();
        // Writes the three request values to the log at error level under the tag params=====, on
        // the background thread, before the call.
        Log.e("params=====", "&weibiID="+weiboID+"&messageID="+messageID+"&replyInfo="+replyInfo);
        return apiCaller.IndexReply(weiboID,messageID,replyInfo);
    }

    @Override
    protected void onPostExecute(IndexReplyResult result) {
        // Posted on the UI thread after the reply call returns.
        Message msg = handler.obtainMessage();
        msg.what = handlerType;
        msg.obj = result;
        handler.sendMessage(msg);
        super.onPostExecute(result);
    }
}
