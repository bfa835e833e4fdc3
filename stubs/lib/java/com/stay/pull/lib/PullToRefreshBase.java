/*
 * Replacement for the pull-to-refresh library (com.stay.pull.lib): a vertical layout holding the
 * header (layout pull_to_refresh_header, with the refresh_time the screens set) above the
 * refreshable view. Pulling down while the view is at its top shows the header; letting go once
 * it is pulled past the header's height calls OnRefreshListener.onRefresh, and onRefreshComplete
 * hides the header again.
 */
package com.stay.pull.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teltafen.activity.R;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
	public interface OnRefreshListener {
		void onRefresh();
	}

	private static final int PULL_TO_REFRESH = 0, RELEASE_TO_REFRESH = 1, REFRESHING = 2;

	private final View header;
	private final TextView headerText;
	private final ProgressBar headerProgress;
	private final T refreshableView;
	private final int touchSlop;
	private int state = PULL_TO_REFRESH;
	private float startY;
	private boolean disableScrollingWhileRefreshing = true;
	private OnRefreshListener onRefreshListener;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		header = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, this, false);
		headerText = (TextView) header.findViewById(R.id.pull_to_refresh_text);
		headerProgress = (ProgressBar) header.findViewById(R.id.pull_to_refresh_progress);
		header.setVisibility(View.GONE);
		addView(header);
		refreshableView = createRefreshableView(context, attrs);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** Whether the refreshable view shows its very top, so a pull down means refresh. */
	protected abstract boolean isReadyForPull();

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final boolean isDisableScrollingWhileRefreshing() {
		return disableScrollingWhileRefreshing;
	}

	public final void setDisableScrollingWhileRefreshing(boolean disable) {
		disableScrollingWhileRefreshing = disable;
	}

	public final void setOnRefreshListener(OnRefreshListener listener) {
		onRefreshListener = listener;
	}

	public final void onRefreshComplete() {
		state = PULL_TO_REFRESH;
		headerProgress.setVisibility(View.GONE);
		header.setVisibility(View.GONE);
		header.setPadding(0, 0, 0, 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (state == REFRESHING) {
			return disableScrollingWhileRefreshing;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			startY = event.getY();
		}
		return event.getAction() == MotionEvent.ACTION_MOVE && event.getY() - startY > touchSlop
				&& isReadyForPull();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (state == REFRESHING) {
			return disableScrollingWhileRefreshing;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startY = event.getY();
			return isReadyForPull();
		case MotionEvent.ACTION_MOVE:
			// The header follows the finger at half speed, and the distance never goes below 0. A
			// 100-pixel drag pads the header by 50.
			int distance = (int) Math.max(0, (event.getY() - startY) / 2);
			header.setVisibility(distance > 0 ? View.VISIBLE : View.GONE);
			header.setPadding(0, distance, 0, 0);
			state = distance > Math.max(header.getHeight(), touchSlop) ? RELEASE_TO_REFRESH : PULL_TO_REFRESH;
			headerText.setText(state == RELEASE_TO_REFRESH ? R.string.pull_to_refresh_release_label
					: R.string.pull_to_refresh_pull_label);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// The header snaps back through setPadding, while the library scrolls it back
			// smoothly.
			if (state == RELEASE_TO_REFRESH) {
				state = REFRESHING;
				header.setPadding(0, 0, 0, 0);
				headerText.setText(R.string.pull_to_refresh_refreshing_label);
				headerProgress.setVisibility(View.VISIBLE);
				if (onRefreshListener != null) {
					// onRefresh runs on the touch thread during ACTION_UP. The header stays in
					// REFRESHING until onRefreshComplete is called.
					onRefreshListener.onRefresh();
				}
			} else {
				onRefreshComplete();
			}
			return true;
		}
		return false;
	}
}
