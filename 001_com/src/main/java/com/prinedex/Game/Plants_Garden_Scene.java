package com.prinedex.Game;

import android.content.Context;
import android.util.Log;

import com.nhncorp.SKSMILEPLANTS.SmilePlants;
import com.prinedex.config.IData;
import com.prinedex.config.Plants_FileIO;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The game's save files. Each one is an app-private file holding 4-byte ints in the
 * Plants_FileIO layout: an int, an int[], an int[][] row by row, or an IData record. A load
 * from a missing file leaves the argument as it is (the int form returns the given value); a
 * shorter file fills only what it holds.
 */
public class Plants_Garden_Scene {
	SmilePlants m_sp;

	public Plants_Garden_Scene(SmilePlants sp) {
		m_sp = sp;
	}

	public int Data_Load(String fileName, int data) {
		byte[] buf = File_Load(fileName);
		if (buf == null)
			return data;
		return Plants_FileIO.BufLoad(buf, 0);
	}

	public void Data_Load(String fileName, int[] data) {
		byte[] buf = File_Load(fileName);
		if (buf == null)
			return;
		for (int i = 0; i < data.length && (i + 1) * 4 <= buf.length; i++)
			data[i] = Plants_FileIO.BufLoad(buf, i * 4);
	}

	public void Data_Load(String fileName, int[][] data) {
		byte[] buf = File_Load(fileName);
		if (buf == null)
			return;
		int cnt = 0;
		for (int i = 0; i < data.length; i++) {
			for (int j = 0; j < data[i].length; j++) {
				if ((cnt + 1) * 4 > buf.length)
					return;
				data[i][j] = Plants_FileIO.BufLoad(buf, cnt++ * 4);
			}
		}
	}

	public void Data_Load(String fileName, IData data) {
		data.Load(File_Load(fileName));
	}

	public void Data_Save(String fileName, int data) {
		byte[] buf = new byte[4];
		Plants_FileIO.BufSave(data, buf, 0);
		File_Save(fileName, buf);
	}

	public void Data_Save(String fileName, int[] data) {
		byte[] buf = new byte[data.length * 4];
		for (int i = 0; i < data.length; i++)
			Plants_FileIO.BufSave(data[i], buf, i * 4);
		File_Save(fileName, buf);
	}

	public void Data_Save(String fileName, int[][] data) {
		int size = 0;
		for (int i = 0; i < data.length; i++)
			size += data[i].length;
		byte[] buf = new byte[size * 4];
		int cnt = 0;
		for (int i = 0; i < data.length; i++)
			for (int j = 0; j < data[i].length; j++)
				Plants_FileIO.BufSave(data[i][j], buf, cnt++ * 4);
		File_Save(fileName, buf);
	}

	public void Data_Save(String fileName, IData data) {
		File_Save(fileName, data.Save());
	}

	/** Returns the file's bytes, or null when the file does not exist or cannot be read. */
	byte[] File_Load(String fileName) {
		try (FileInputStream in = m_sp.openFileInput(fileName)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0)
				out.write(buf, 0, len);
			return out.toByteArray();
		} catch (FileNotFoundException e) {
			return null;
		} catch (IOException e) {
			Log.e("save", "load " + fileName, e);
			return null;
		}
	}

	void File_Save(String fileName, byte[] buf) {
		try (FileOutputStream out = m_sp.openFileOutput(fileName, Context.MODE_PRIVATE)) {
			out.write(buf);
		} catch (IOException e) {
			Log.e("save", "save " + fileName, e);
		}
	}
}
