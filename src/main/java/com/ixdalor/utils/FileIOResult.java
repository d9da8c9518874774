package com.ixdalor.utils;

import java.io.File;

public class FileIOResult {
	
/**
 * Defaults to 0 until a result is set.
 */
private int _exist = 0;		//0 - file does not exist before, 1 - file exists before, 2 - external storage not mounted
/**
 * Stays null when storage is not mounted.
 */
private File _file = null;
public int get_exist() {
	return _exist;
}
public void set_exist(int _exist) {
	this._exist = _exist;
}
public File get_file() {
	return _file;
}
public void set_file(File _file) {
	this._file = _file;
}
}
