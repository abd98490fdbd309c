package com.prinedex.config;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.nhncorp.SKSMILEPLANTS.SmilePlants;

public class Plants_Util {
	SmilePlants m_sp;

	public Plants_Util(SmilePlants sp) {
		m_sp = sp;
	}

	/** Logs the Java heap in KB: used, total and the limit. */
	public void heapMemoryLog() {
		heapMemoryLog(0);
	}

	/** The same, marked with num so the log shows which call wrote it. */
	public void heapMemoryLog(int num) {
		Runtime rt = Runtime.getRuntime();
		long total = rt.totalMemory() / 1024;
		Log.i("heap", "[" + num + "] used " + (total - rt.freeMemory() / 1024) + " KB, total " + total
				+ " KB, max " + rt.maxMemory() / 1024 + " KB");
	}

	/** Opens url in the browser. */
	public void startActivityUri(String url) {
		m_sp.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
