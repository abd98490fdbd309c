package com.prinedex.config;

/**
 * A record kept in one save file. Save returns Size() bytes built with Plants_FileIO.BufSave;
 * Load reads them back with Plants_FileIO.BufLoad and is given null when the file is missing.
 */
public interface IData {
	public byte[] Save();

	public void Load(byte[] data);

	public int Size();
}
