/*
 * Plain holder for two text strings and a bitmap.
 */
package com.ixdalor.internal;

import android.graphics.Bitmap;

public class FolderListItem{
	String text1;
	String text2;
	Bitmap image;
}
