/*
 * A loading dialog styled by R.style.CustomProgressDialog. Its layout is set in the constructor
 * before the lookup, so the message view exists to take the given text.
 */
package com.teltafen.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.teltafen.activity.R;

/**
 * 加载中对话框：一张加载图和一行提示文字。
 */
public class CustomProgressDialog extends Dialog {

	public CustomProgressDialog(Activity context, String message) {
		super(context, R.style.CustomProgressDialog);
		setContentView(R.layout.customprogressdialog);
		TextView msgTextView = (TextView) findViewById(R.id.id_tv_loadingmsg);
		msgTextView.setText(message);
	}
}
