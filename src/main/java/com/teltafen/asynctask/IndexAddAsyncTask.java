/*
 * Posts a new entry through ApiCaller.IndexAddNew on a background thread. The entry carries the
 * user ID, status text, document URL, a type string, the original image name and a Base64 image
 * string. The IndexAddResult is returned to the Handler under handlerType.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.IndexAddResult;

public class IndexAddAsyncTask extends MyAsyncTask<String, Integer, IndexAddResult> {

    private Handler handler;
    /**
     * type here is a String sent to the server. The int handlerType, not this field, becomes the
     * message what.
     */
    private String weiboID, docUrl,imgOldName,status,type,imgBase64String;
    private int handlerType;
    public IndexAddAsyncTask( Handler handler,int handlerType,String weiboID,String status, String docUrl,String type,String imgOldName,String imgBase64String){
        this.handler=handler;
        this.handlerType=handlerType;
        this.weiboID=weiboID;
        this.docUrl = docUrl;
        this.status = status;
        this.type = type;
        this.imgOldName=imgOldName;
        this.imgBase64String=imgBase64String;

    }
    @Override
    protected IndexAddResult doInBackground(String... params) {
        ApiCaller apiCaller =new ApiCaller();
        // Argument order here is weiboID, status, docUrl, type, which differs from the field
        // declaration order above.
        return apiCaller.IndexAddNew(weiboID,status,docUrl,type,imgOldName,imgBase64String);
    }

    @Override
    protected void onPostExecute(IndexAddResult result) {
        // Result posted on the UI thread for the Handler to interpret.
        Message msg = handler.obtainMessage();
        msg.what = handlerType;
        msg.obj = result;
        handler.sendMessage(msg);
        super.onPostExecute(result);
    }
}
