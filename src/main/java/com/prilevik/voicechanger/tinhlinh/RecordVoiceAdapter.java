/*
 * Lists saved recordings as rows showing title, size and time, binding each through a cached
 * MainViewGroup holder. Tapping the row, its icon or its name sends a "ClickRecord" event with the
 * entry's path. Tapping the option image or long-pressing the icon or name opens ViewOptionDialog
 * for that entry. swap replaces the whole list and redraws.
 */
package com.prilevik.voicechanger.tinhlinh;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prilevik.voicechanger.R;

import java.util.ArrayList;

public class RecordVoiceAdapter extends BaseAdapter {
	private ArrayList<RecordModel> mData;
	/**
	 * Public, and also the context the listeners pass to ViewOptionDialog.
	 */
	public Activity mContext;

	public void swap(ArrayList<RecordModel> data) {
		mData = data;
		notifyDataSetChanged();
	}

	public RecordVoiceAdapter(Activity context, ArrayList<RecordModel> data) {
		mContext = context;
		mData = data;
	}

	@Override
	public int getCount() {
		// Throws if mData is null, so the list passed in must not be null.
		return mData.size();
	}

	public RecordModel getItem(int position) {
		return mData.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getDetail(convertView, getItem(position), position);
	}

	private View getDetail(View convertView, final RecordModel recordModel, int position) {
		MainViewGroup holder;
		if (convertView == null) {
			holder = new MainViewGroup();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_record, null);
			holder.tvName = convertView.findViewById(R.id.tvName);
			holder.tvSize = convertView.findViewById(R.id.tvSize);
			holder.tvDate = convertView.findViewById(R.id.tvDate);
			holder.imgOption = convertView.findViewById(R.id.imgOption);
			holder.imgIcon = convertView.findViewById(R.id.imgIcon);
			convertView.setTag(holder);
		} else {
			holder = (MainViewGroup) convertView.getTag();
		}

		holder.tvName.setText(recordModel.mTitle);
		holder.tvSize.setText(recordModel.mSize);
		holder.tvDate.setText(recordModel.mTime);
		// Runs on every bind, including recycled rows, so attach is called again on the same
		// views.
		TouchEffectUtils.attach(holder.imgIcon);
		TouchEffectUtils.attach(holder.tvName);
		TouchEffectUtils.attach(holder.imgOption);
		holder.imgOption.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				ViewOptionDialog.showOptionDialog(mContext, recordModel);
			}
		});
		holder.imgIcon.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				ViewOptionDialog.showOptionDialog(mContext, recordModel);
				// Returning true consumes the long press so the plain click listener does not also
				// fire.
				return true;
			}
		});
		holder.tvName.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				ViewOptionDialog.showOptionDialog(mContext, recordModel);
				return true;
			}
		});
		holder.tvName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				InterfaceUtils.sendEvent(new String[]{"ClickRecord", recordModel.mPath});
			}
		});
		holder.imgIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				InterfaceUtils.sendEvent(new String[]{"ClickRecord", recordModel.mPath});
			}
		});
		// The whole row sends the same event as the icon and the name, so a tap anywhere on it
		// gives the same path.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				InterfaceUtils.sendEvent(new String[]{"ClickRecord", recordModel.mPath});

			}
		});
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they change when the list is swapped or reordered.
		return position;
	}

}
