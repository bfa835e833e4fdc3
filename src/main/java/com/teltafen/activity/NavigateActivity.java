/*
 * Sets up the navigation screen on the MainActivity base: layout, then the base's view setup, the
 * title and the left button.
 */
package com.teltafen.activity;

import android.os.Bundle;

/**
 * 导航：标题栏带返回按钮，显示一段说明文字。
 */
public class NavigateActivity extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_navigate);
		initializeView(this);
		setTitle("导航");
		setLeftButton();
	}
}
