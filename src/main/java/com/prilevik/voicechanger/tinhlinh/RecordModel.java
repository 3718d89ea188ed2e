/*
 * Plain record of one list entry, read field by field by both adapters.
 */
package com.prilevik.voicechanger.tinhlinh;

public class RecordModel {
	public String mTitle;
	public String mDetail;
	public String mSize;
	public String mTime;
	public String mPath;
	public int mID;
	public boolean mIsRecord;

}
