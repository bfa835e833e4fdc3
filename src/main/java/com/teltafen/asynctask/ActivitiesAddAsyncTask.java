/*
 * Uploads a new activity on a background thread through ApiCaller.ActivitiesAdd. The activity's
 * description, date, city, address, money, original image name and Base64 image string are all
 * taken from the constructor. The ActivitiesAddResult is then posted to the given Handler on the
 * UI thread, with what set to handlerType, so one Handler can tell this result apart from others.
 */
package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Message;

import com.teltafen.type.ActivitiesAddResult;

public class ActivitiesAddAsyncTask extends MyAsyncTask<String, Integer, ActivitiesAddResult> {

    private Handler handler;
    private int handlerType;
    private String weiboID,activiteisInfo,activitiesDate,city,address,activitiesMoney,imgOldName,imgBase64String;
    public ActivitiesAddAsyncTask(Handler handler, int handlerType,String weiboID,String activiteisInfo,String activitiesDate,String city,String address,String activitiesMoney,String imgOldName,String imgBase64String){
        this.handler=handler;
        this.handlerType=handlerType;
        this.weiboID = weiboID;
        this.activiteisInfo = activiteisInfo;
        this.activitiesDate = activitiesDate;
        this.city = city;
        this.address = address;
        this.activitiesMoney =activitiesMoney;
        this.imgOldName = imgOldName;
        this.imgBase64String = imgBase64String;
    }
    @Override
    protected ActivitiesAddResult doInBackground(String... params) {
        ApiCaller apiCaller=new ApiCaller();
        return apiCaller.ActivitiesAdd(weiboID,activiteisInfo,activitiesDate,city,address,activitiesMoney,imgOldName,imgBase64String);
    }

    @Override
    protected void onPostExecute(ActivitiesAddResult result) {
        // obtainMessage targets this handler. The result object is passed on as ApiCaller returned
        // it.
        Message msg = handler.obtainMessage();
        msg.what = handlerType;
        msg.obj = result;
        handler.sendMessage(msg);
        super.onPostExecute(result);
    }
}
