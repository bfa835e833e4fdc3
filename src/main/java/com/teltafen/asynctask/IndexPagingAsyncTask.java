/*
 * Loads one page of entries in the background through ApiCaller.IndexPaging. The request carries
 * page number, page count, user ID, school and a type string. The IndexPagingResult is posted to
 * the Handler under type.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.IndexPagingResult;

public class IndexPagingAsyncTask extends MyAsyncTask<String, Integer, IndexPagingResult> {

    private Handler handler;
    /**
     * type is the message what. The string myType is what the server receives, and pageCount
     * travels with pageNum.
     */
    private int type,pageCount,pageNum;
    private String weiboId,School,myType;
    public IndexPagingAsyncTask(Handler handler, int type,int pageNum,int pageCount,String weiboId,String School,String myType){
        this.handler=handler;
        this.type=type;
        this.pageNum=pageNum;
        this.pageCount=pageCount;
        this.weiboId=weiboId;
        this.School=School;
        this.myType=myType;
    }
    @Override
    protected IndexPagingResult doInBackground(String... params) {
        ApiCaller apiCaller=new ApiCaller();
        return apiCaller.IndexPaging(pageNum,pageCount,weiboId,School,myType);
    }

    @Override
    protected void onPostExecute(IndexPagingResult result) {
        // One message per page, so the receiver decides how pages combine.
        Message msg = handler.obtainMessage();
        msg.what = type;
        msg.obj = result;
        handler.sendMessage(msg);
        super.onPostExecute(result);
    }
}
