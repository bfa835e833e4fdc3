/*
 * Sets up the announcement screen on the MainActivity base: layout first, then the base's view
 * setup, the title and the left button.
 */
package com.teltafen.activity;

import android.os.Bundle;

/**
 * 通知公告：标题栏带返回按钮，显示一段说明文字。
 */
public class AnnouncementActivity extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_announcement);
		initializeView(this);
		setTitle("通知公告");
		setLeftButton();
	}
}
