package com.teltafen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scrolling and size changes to a listener, so a screen can float
 * a bar once its inline copy scrolls out of sight.
 */
public class FloatScrollView extends ScrollView {
	public interface OnScrollChangedListener {
		void onScrollChanged(View v, int l, int t, int oldl, int oldt);

		void onSizeChanged(View v, int w, int h, int oldw, int oldh);
	}

	private OnScrollChangedListener onScrollChangedListener;

	public FloatScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollChangedListener(OnScrollChangedListener listener) {
		onScrollChangedListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (onScrollChangedListener != null) {
			onScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (onScrollChangedListener != null) {
			onScrollChangedListener.onSizeChanged(this, w, h, oldw, oldh);
		}
	}
}
