/*
 * Caches one row's icon, title and container views for ItemVoiceAdapter's recycled rows.
 */
package com.prilevik.voicechanger.tinhlinh;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ModeModel {
	public ImageView imgIcon;
	public TextView tvTitle;
	public RelativeLayout rlItem;

}
