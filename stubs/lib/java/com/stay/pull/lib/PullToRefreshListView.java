/*
 * Replacement for the pull-to-refresh library (com.stay.pull.lib): PullToRefreshBase around a
 * ListView, ready for a pull while its first row shows from its top (or it is empty).
 */
package com.stay.pull.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {
	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView list = new ListView(context);
		list.setId(android.R.id.list);
		return list;
	}

	@Override
	protected boolean isReadyForPull() {
		ListView list = getRefreshableView();
		return list.getChildCount() == 0 || (list.getFirstVisiblePosition() == 0
				&& list.getChildAt(0).getTop() >= list.getPaddingTop());
	}
}
