/*
 * Holds the child views of one recording row so RecordVoiceAdapter can reuse them without repeated
 * lookups.
 */
package com.prilevik.voicechanger.tinhlinh;

import android.widget.ImageView;
import android.widget.TextView;

public class MainViewGroup {
	public TextView tvName;
	public TextView tvSize;
	public TextView tvDate;
	public ImageView imgIcon;
	public ImageView imgOption;
}
