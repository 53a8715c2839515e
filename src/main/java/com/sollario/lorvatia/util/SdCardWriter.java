/*
 * Writes a string to <fileName>.txt in a fixed folder on external storage, replacing any earlier
 * contents. It only logs when storage is not mounted or writing fails.
 */
package com.sollario.lorvatia.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class SdCardWriter {
	public static void writeTextToSdCard(String fileName, String result) {
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			try {
				fileName = fileName+".txt";
				File path = new File("/sdcard/sampleuser1/");
				File file = new File("/sdcard/sampleuser1/"+fileName);
				if(!path.exists()){
					Log.d("TAG", "Create the path:" + "/sdcard/sampleuser1/");
					// mkdir creates only the last folder level. If the folder is still missing,
					// opening the stream throws and the catch below logs it.
					path.mkdir();
				}
				if(!file.exists()){
					Log.d("TAG", "Create the file:" + fileName);
					file.createNewFile();
				}
				// Opening the stream truncates the file, and getBytes uses the platform default
				// charset.
				FileOutputStream stream = new FileOutputStream(file);
				stream.write(result.getBytes());
				stream.close();
			} catch (Exception e) {
				Log.e("TAG", "Error on writeFilToSD.");
				e.printStackTrace();
			}
		}
		else {
			Log.v("TAG", "SD card is not avaiable/writeable right now.");
			return;
		}
	}
}
