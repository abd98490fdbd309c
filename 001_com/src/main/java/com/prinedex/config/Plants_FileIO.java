package com.prinedex.config;

import android.content.Context;

/**
 * Byte layout of the save files: every int is 4 bytes, high byte first. Plants_Garden_Scene
 * writes its int, int[] and int[][] forms with the same layout as the IData records.
 */
public class Plants_FileIO {
	private static Plants_FileIO _instance = null;

	public static Plants_FileIO sharedSound(Context sp) {
		synchronized (Plants_FileIO.class) {
			if (_instance == null) {
				_instance = new Plants_FileIO();
			}
			return _instance;
		}
	}

	public static void BufSave(int value, byte[] buf, int offset) {
		buf[offset] = (byte) (value >>> 24);
		buf[offset + 1] = (byte) (value >>> 16);
		buf[offset + 2] = (byte) (value >>> 8);
		buf[offset + 3] = (byte) value;
	}

	/**
	 * An int that lies past the end of buf reads 0, so a record read from a shorter file (such as
	 * stage_save.sav, which is also written as a single int) gets 0 in its missing fields.
	 */
	public static int BufLoad(byte[] buf, int offset) {
		if (offset + 4 > buf.length)
			return 0;
		return ((buf[offset] & 0xff) << 24) | ((buf[offset + 1] & 0xff) << 16)
				| ((buf[offset + 2] & 0xff) << 8) | (buf[offset + 3] & 0xff);
	}
}
