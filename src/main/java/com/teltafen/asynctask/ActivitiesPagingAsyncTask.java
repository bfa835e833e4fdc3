/*
 * Requests a page of activities in the background through ApiCaller.ActivitiesPaging. The request
 * carries page number, page size, user ID, a type string, a sort string, a school and a city. The
 * PagingActivityResult reaches the Handler on the UI thread.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.PagingActivityResult;

public class ActivitiesPagingAsyncTask extends MyAsyncTask<String, Integer, PagingActivityResult> {

    private Handler handler;
    /**
     * The int type is the message what for the Handler. The strType string is the one sent to the
     * server, so the two are kept apart.
     */
    private int type,pageNum,num;
    private String weiboID,strType,strPaixu,strSchool,city;
    public ActivitiesPagingAsyncTask(Handler handler, int type,int pageNum,int num,String weiboID,String strType,String strPaixu,String strSchool,String city){
        this.handler=handler;
        this.type=type;
        this.pageNum=pageNum;
        this.num = num;
        this.weiboID = weiboID;
        this.strType = strType;
        this.strPaixu = strPaixu;
        this.strSchool = strSchool;
        this.city = city;
    }
    @Override
    protected PagingActivityResult doInBackground(String... params) {
        ApiCaller apiCaller=new ApiCaller();
        return apiCaller.ActivitiesPaging(pageNum,num,weiboID,strType,strPaixu,strSchool,city);
    }

    @Override
    protected void onPostExecute(PagingActivityResult result) {
        // Posting through the Handler keeps result handling on the UI thread.
        Message msg = handler.obtainMessage();
        msg.what = type;
        msg.obj = result;
        handler.sendMessage(msg);
        super.onPostExecute(result);
    }
}
