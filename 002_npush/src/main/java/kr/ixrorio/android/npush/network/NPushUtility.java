/*
 * Static helpers for logging, reading a stream to text, dumping HTTP headers and inflating views.
 * m and d write only to Logcat; fd also appends a timestamped line to a per-day text file on
 * external storage when NPushConnectedData enables log saving and storage is mounted.
 */
package kr.ixrorio.android.npush.network;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.HttpMessage;

/**
 * NPush utility class.
 */
public final class NPushUtility {

	public static void m(final String TAG, final String message) {
		Log.d(TAG, message);
	}
	
	public static void d(final String TAG, final String message) {
		Log.d(TAG, message);
	}

	public static void fd(final String TAG, final String message) {
		Log.d(TAG, message);

		NPushConnectedData connectedData = NPushConnectedData.getInstance();
		if (connectedData.isSaveLogFile()) {
			String sdCardState = Environment.getExternalStorageState();

			if (Environment.MEDIA_MOUNTED.equals(sdCardState)) {
				// One timestamp stamps the entry; the MM-dd one names the file, giving one file
				// per device model per day, and with no year in it the same date in different
				// years shares a file.
				SimpleDateFormat smt = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
				String smtMsg = smt.format(Calendar.getInstance().getTime());

				SimpleDateFormat sft = new SimpleDateFormat("MM-dd");
				String sftMsg = sft.format(Calendar.getInstance().getTime());

				String stmpMessage = String.format(("%s: DEBUG/%s: %s\r\n"), smtMsg, TAG, message);
				BufferedWriter bos = null;
				try {
					// Opened in append mode; write errors are printed and swallowed, and the
					// writer is closed in finally.
					bos = new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory().getAbsolutePath() + "/log_service_" + Build.MODEL + "_" + sftMsg + ".txt", true));

					bos.write(stmpMessage);
					bos.flush();
				} catch(Exception e) {
					e.printStackTrace();
				} finally {
					if (bos != null) {
						try {
							bos.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
	
    /**
     * Decodes with the platform default charset and ends every line, the last included, with "\n";
     * on IOException it returns the text read so far, and the stream is left open.
     */
    public static String convertStreamToString(InputStream is) {
        // Reads the stream line by line, appending a newline after each line.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
			while ((line = reader.readLine()) != null) {
			sb.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

        return sb.toString();
    }
    
   /**
    * Logs each header's name and value under the tag "Utility".
    */
   public static void logHttpClient(HttpMessage httpResponse) {
		HeaderIterator iterHeader = httpResponse.headerIterator();
        while (iterHeader.hasNext()) {
        	Header header = iterHeader.nextHeader();
            NPushUtility.d("Utility", String.format("logHttpClient header(%s, %s)", header.getName(), header.getValue()));
        }		   
   }
    

	public static View createView(Context context, int layoutResID) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A null root with attachToRoot false returns the view detached, so layout parameters on
		// its XML root are not applied.
		return inflater.inflate(layoutResID, null, false);
	}	
}
