/*
 * Shows RecordModel entries as rows, highlighting the row whose index swapData last set. getView
 * fills each row through a cached ModeModel holder, and a tap sends a "ClickItem" event carrying
 * the row index.
 */
package com.prilevik.voicechanger.tinhlinh;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prilevik.voicechanger.R;

import java.util.ArrayList;

public class ItemVoiceAdapter extends BaseAdapter {
	private ArrayList<RecordModel> mData;
	private Activity mContext;
	/**
	 * Highlighted row index, 0 until swapData changes it.
	 */
	private int mPos = 0;

	public void swapData(ArrayList<RecordModel> data, int pos) {
		mPos = pos;
		mData = data;
		notifyDataSetChanged();
	}

	public ItemVoiceAdapter(Activity context, ArrayList<RecordModel> data) {
		mContext = context;
		mData = data;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	public RecordModel getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final RecordModel item = getItem(position);
		ModeModel tag;
		// Inflates and looks up child views only for a new row; a recycled row reuses the holder
		// stored in its tag.
		if (convertView == null) {
			tag = new ModeModel();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mode_voice, null);

			tag.imgIcon = convertView.findViewById(R.id.imageView1);
			tag.tvTitle = convertView.findViewById(R.id.install);
			tag.rlItem = convertView.findViewById(R.id.maun);
			convertView.setTag(tag);
		} else {
			tag = (ModeModel) convertView.getTag();
		}
		// With mIsRecord set the icon is left as is, so a recycled row keeps its last image.
		if (!item.mIsRecord) {
			tag.imgIcon.setImageResource(item.mID);
		}
		if (mPos == position)
			tag.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.orange));
		else
			tag.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
		tag.tvTitle.setText(item.mTitle);

		// Set on every bind so a recycled row reports its current index; position 3 sends "3".
		tag.rlItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				InterfaceUtils.sendEvent(new String[]{"ClickItem", position+""});
			}
		});
		return convertView;
	}
}
