/*
 * Colours every regex match in a SpannableString. getStartAndEnd scans the text and records each
 * match's bounds, and hightLight turns each recorded range into a foreground-colour span on that
 * same text.
 */
package com.teltafen.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.teltafen.activity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HighLightUtil {
	private static final String START = "start";
	private static final String END = "end";
	
	/**
	 * 获取相关性的位置坐标
	 * @param pattern 适配的html正则表达式的类型
	 * @param html 文本
	 * @return
	 */
	public static List<HashMap<String, String>> getStartAndEnd(Pattern pattern, SpannableString html) {
		List<HashMap<String, String>> positionList = new ArrayList<HashMap<String,String>>();
		Matcher matcher = pattern.matcher(html);
		while (matcher.find()) {
			HashMap<String, String> position = new HashMap<String, String>();
			// Bounds are stored as decimal strings and parsed back in hightLight. For example, the
			// pattern @\w+ on "hi @bob" records start 3 and an exclusive end of 7.
			position.put(START, String.valueOf(matcher.start()));
			position.put(END, String.valueOf(matcher.end()));
			positionList.add(position);
		}
		return positionList;
	}
	
	public static void hightLight(Pattern pattern, SpannableString html, Context act) {
		List<HashMap<String, String>> positionList = getStartAndEnd(pattern, html);
		for (HashMap<String, String> position : positionList) {
			// A new span is made for each match, because setting one span object again only moves
			// it.
			ForegroundColorSpan fcs = new ForegroundColorSpan(act.getResources().getColor(R.color.tweet_highlighted));
			// Changes html in place. With SPAN_EXCLUSIVE_INCLUSIVE, text inserted
			// right after a match also takes the colour.
			html.setSpan(fcs, Integer.parseInt(position.get(START)), Integer.parseInt(position.get(END)), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		}
	}
}
