/*
 * Gives a list widget its rows from a list of Trends, one row per entry showing its name in
 * R.layout.suggest_item. Count, item and view all read the same list by position.
 */
package com.teltafen.adapter;

import java.util.List;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltafen.activity.R;
import com.weibo.sina.Trends;

/**
 * The suggestions (topics or screen names) offered while typing a post, one name a row.
 */
public class SuggestAdapter extends BaseAdapter {
	/**
	 * The list is held by reference, so changes to it show in the rows once the owner calls
	 * notifyDataSetChanged.
	 */
	private List<Trends> matches;
	private LayoutInflater mInflater;

	public SuggestAdapter(Context context, List<Trends> matches) {
		this.matches = matches;
		this.mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return matches.size();
	}

	@Override
	public Object getItem(int position) {
		return matches.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes whenever items before it are
		// added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is; only new rows are inflated, and every row gets its
		// text set again below.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.suggest_item, null);
		}
		((TextView) convertView.findViewById(R.id.suggestionItem)).setText(matches.get(position).getName());
		return convertView;
	}
}
