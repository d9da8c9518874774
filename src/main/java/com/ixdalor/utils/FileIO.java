/*
 * Static helpers for files on external storage: createFile resolves a path under the storage root,
 * creates missing parent folders and the file, and reports through FileIOResult whether it already
 * existed. The File it returns feeds the text read and write helpers, which only print failures,
 * while writeStreamIntoFile passes IOException to the caller.
 */
package com.ixdalor.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileIO {
	public static FileIOResult createFile(String strDir){
		FileIOResult fileResult = new FileIOResult();
		String givenDir = strDir;
		String state = Environment.getExternalStorageState();
        boolean mExternalStorageAvailable;
        // Any state other than mounted, including read-only, gives result code 2 and no file.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
        	mExternalStorageAvailable = true;
        } else {
            // Something else is wrong. It may be one of many other states, but all we need
            //  to know is we can neither read nor write
        	mExternalStorageAvailable = false;
        }
        if (mExternalStorageAvailable) {
            if (!strDir.startsWith("/")) { 
            	strDir = "/" + strDir; 
                }
            File sdDir = Environment.getExternalStorageDirectory();
            File sdFile = new File(sdDir + givenDir);
            if (!sdFile.exists()) { 
            	// For "/docs/a.txt" the split gives "", "docs", "a.txt"; all parts but the last
            	// form the folder path and "a.txt" becomes the file name.
            	String[] strPathArray = strDir.split("/");
                String strFolder = "";
                for (int i = 0; i < strPathArray.length-1; i++) {
                        strFolder += "/" + strPathArray[i];
                }
                File folder = new File(sdDir + strFolder);
                if (!folder.exists()) {
                        folder.mkdirs();
                }
                sdFile = new File(sdDir + strFolder, strPathArray[strPathArray.length-1]);
                }
            try {
            	// The flag is set before creation, so it describes the state before this call: 1
            	// if present, 0 if newly created.
            	if(sdFile.exists()){
            		fileResult.set_exist(1);
            	}else{
            		fileResult.set_exist(0);
            	}		
            	if(!sdFile.exists())
            		sdFile.createNewFile();
                } catch (IOException e) {
                	// A failed create is only printed; the result still holds the flag and the
                	// File.
                	e.printStackTrace();
                	}
            fileResult.set_file(sdFile);
        } else {
        	// External storage is not mounted, so we can neither read nor write
        	fileResult.set_exist(2);
        }		
		
		return fileResult;
	}
	public static String readContentFromFile(File file){
		StringBuffer retFileContent = new StringBuffer("");
		FileInputStream fin = null;
		try {
			fin = new FileInputStream(file);		
			while (true) {
				// read returns one byte (0 to 255) or -1 at end; each byte becomes one char. On
				// error, what was read so far is returned.
				int ch = fin.read();
				if (ch == -1)
					break;
				retFileContent.append((char) ch);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally { 
			try {
				if (fin != null)
					fin.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return retFileContent.toString();
	}
	
	public static void writeContentIntoFile(File file, String content){
		FileOutputStream out = null;
		try {
			// Opening without append replaces any existing content.
			out = new FileOutputStream(file);		
			out.write(content.getBytes(), 0, content.getBytes().length);		
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally { 
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	public static void writeStreamIntoFile (File file, InputStream is) throws IOException
	{
	    OutputStream output = new FileOutputStream(file);
	    int nread = 0;
	    byte[] buffer = new byte[8192];
	    try {
	        // Copies in 8 KB chunks until read returns -1; only the output is closed here.
	        while ((nread = is.read(buffer)) > 0) {
	            output.write(buffer, 0, nread);
	        }
	    } finally {
	        output.close();
	    }
	}

}
