/*
 * Fills a grid of menu cells, each pairing a drawable with a string, from two parallel lists of
 * resource ids. getView reuses recycled cells through a ViewHolder kept as the view's tag and
 * looks both resources up by position on every bind.
 */
package com.teltafen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltafen.activity.R;

import java.util.List;

public class HomeGridAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * itemImg sets the count, so itemName needs at least as many entries or getView throws
	 * IndexOutOfBoundsException; both lists hold resource ids, not the values themselves.
	 */
	private List<Integer> itemImg;
	private List<Integer> itemName;
	private Context context;

	public HomeGridAdapter(Context context, List<Integer> itemImg,
			List<Integer> itemName) {
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.itemImg = itemImg;
		this.itemName = itemName;
	}

	@Override
	public int getCount() {
		return itemImg.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed as an Integer, rather than a list element.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.home_grid_item, null);
			holder = new ViewHolder();
			holder.menuText = (TextView) convertView
					.findViewById(R.id.grid_item_textView);
			holder.menuIcon = (ImageView) convertView
					.findViewById(R.id.grid_item_imageView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.menuIcon.setImageDrawable(context.getResources().getDrawable(
				itemImg.get(position)));
		holder.menuText.setText(context.getResources().getString(
				itemName.get(position)));

		return convertView;
	}

	private class ViewHolder {
		TextView menuText;
		ImageView menuIcon;
	}
}
