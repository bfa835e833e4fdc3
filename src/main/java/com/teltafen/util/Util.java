/*
 * Small helpers for screens: the trimmed text of an input box, an emptiness test built on it, and
 * saving a bitmap as a JPEG file.
 */
package com.teltafen.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 界面中常用的小工具：读取输入框文字、保存图片。
 */
public class Util {

	public Util(Activity activity) {
	}

	// 取输入框的文字，去掉首尾空白，从不返回null
	public String getEditString(EditText editText) {
		return editText.getText().toString().trim();
	}

	// 输入框是否为空（只有空白也算空）
	public boolean isEmpty(EditText editText) {
		return TextUtils.isEmpty(getEditString(editText));
	}

	// 把图片以JPEG保存到path，需要时先建好上级目录；解码失败时bitmap为null，什么也不写
	public void savaBitmap(Bitmap bitmap, String path) {
		if (bitmap == null)
			return;
		File file = new File(path);
		File parent = file.getParentFile();
		// mkdirs creates every missing level of the parent path.
		if (parent != null && !parent.exists())
			parent.mkdirs();
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// JPEG at quality 90 on the 0 to 100 scale, whatever extension the path carries.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
		} catch (IOException e) {
			// A write failure is only logged, and the caller gets no signal of it.
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					// Close still runs after a failed write; a failure to close is ignored.
					out.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
