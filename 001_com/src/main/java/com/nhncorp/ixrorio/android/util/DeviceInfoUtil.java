/*
 * Builds a stable device identifier by hashing a MAC address together with the telephony device
 * ID. It also offers small lookups for the operator name, network type, screen rotation and locale
 * language. The MAC address is first read from a one-line file in the app's private storage. If
 * that file is absent or its content is not shaped like a MAC, the address is read from the Wi-Fi
 * manager, with growing waits and Wi-Fi switched on for a while when it was off, and a valid
 * result is written back to that file. Later calls reuse the saved address, so the hash stays the
 * same while the file exists.
 */
package com.nhncorp.ixrorio.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * @name DeviceInfoUtil
 * @description This is a class for generate HSPDeviceID
 *
 */
public class DeviceInfoUtil {

    private static final String TAG = "DeviceInfoUtil";
    /**
     * Prefix added to each log message of this class, except getNetworkType, which logs under a
     * tag of its own.
     */
    private static final String TAG_HSP = "HSP > ";
    /**
     * Matches a whole string of six two-digit hex groups with any one non-hex character between
     * them: 00:1A:2B:3C:4D:5E and 00-1a-2b-3c-4d-5e pass, while 001A2B3C4D5E or a five-group
     * address fail.
     */
    private static final String MAC_ADDRESS_REG_EXPRESSION = "[0-9a-fA-F]{2}(?:[^0-9a-fA-F][0-9a-fA-F]{2}){5}";
    /**
     * Name of the cache file in the app's private file directory; it holds one MAC address on a
     * single line with no trailing newline.
     */
    private static final String DEVICE_INFO_FILE = "device_info.mhg";
    /**
     * Base wait for the MAC retry loop; it is multiplied by 1, 2, 4 and so on, giving waits of
     * 100, 200, 400, 800, 1600 and 3200 ms.
     */
    private static final int RETRY_INIT_MILLI_SEC = 100;

    /**
     * @name getDeviceId
     * @description Generate HSPDeviceID using from TelephonyManager and WiFiManager. 
     *              Hash MAC Address along with UDID (SHA-1) into 20 hex chars. If fail to generate DeviceID, this method returns 'FAIL' as a String. 
     * @param context
     * @return String
     *
     */
    public static String getDeviceId(Context context) {
        String udid = null;
        String mac = null;

        // The UDID is read first, so if it throws, the MAC lookup is skipped; mac then stays null
        // and the result is "FAIL".
        try {
            udid = getUdid(context);
            mac = getMacAddress(context);
        } catch (Exception e) {
            Log.e(TAG, TAG_HSP + "Fail to get Device ID.");
        }

        // "FAIL" is returned when either lookup threw or the MAC lookup gave null. An absent
        // telephony ID comes back as "", and the hash then rests on the MAC alone.
        String deviceId = "FAIL";
        if (udid != null && mac != null) {
            // The MAC comes before the UDID in the hashed text, encoded with the platform default
            // charset; changing the order or the charset gives a different ID for the same device.
            deviceId = encryptByteArrayTo20Chars((mac + udid).getBytes());
            Log.d(TAG, TAG_HSP + "Encrypted String : " + deviceId);
        }

        return deviceId;
    }

    /**
     * @name getUdid 
     * @description Generate UDID using TelephonyManager. This methods returns TelephonyManager.getDeviceId() 
     * @param context
     * @return String
     * @throws Exception
     *
     */
    public static String getUdid(Context context) throws Exception {
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceID = telManager.getDeviceId();
        // A null device ID becomes "", so this method never returns null.
        if (deviceID == null) {
            deviceID = "";
        }

        return deviceID;
    }

    /**
     * @name getMacAddress 
     * @description Generate MAC Address from file.
     *              If fail to generate MacAddress from the file or file has wrong String, Generate using getMacAddressFromDevice.
     * @param context
     * @return String Mac Address
     * @throws Exception
     *
     */
    public static String getMacAddress(Context context) throws Exception {
        String fileString = null;
        // Only the first line of the cache file is used; an unreadable or empty file yields null
        // and falls through to the device lookup.
        if (existFile(context)) {
            Log.d(TAG, TAG_HSP + "Device info file exists.");
            fileString = getStringFromFile(context);
        }

        if ((fileString != null)) {
            Log.d(TAG, TAG_HSP + "file String = " + fileString);
            // The saved value must match the MAC pattern in full, so a truncated or edited file is
            // ignored rather than hashed.
            if (fileString.matches(MAC_ADDRESS_REG_EXPRESSION)) {
                Log.d(TAG, TAG_HSP + "Return Correct Device info file.");
                return fileString;
            } else {
                Log.d(TAG, TAG_HSP + "Device info file has wrong string.");
            }
        } else {
            Log.d(TAG, TAG_HSP + "Device info file error.");
        }

        Log.d(TAG, TAG_HSP + "Correct device info file not exists.");

        // The device lookup also rewrites the cache file when it obtains a valid address.
        return getMacAddressFromDevice(context);
    }

    /**
     * @name getMacAddressFromDevice 
     * @description Generate MAC Address using WifiManager.
     *              If there is error on generate MAC Address, Generate serveral trial used backoff algorithm.
     * @param context
     * @return String Mac Address
     * @throws Exception
     *
     */
    public static String getMacAddressFromDevice(Context context) throws Exception {
        // Holds the last value read, so when the attempts fail the method returns null or a string
        // that does not match the pattern.
        String returnString = null;
        // Set only when this method turned Wi-Fi on itself.
        boolean isSwitchedWifi = false;

        final int maxRetryCount = 6;
        int retryInterval = 1;
        // Up to six reads. After a failed read the thread sleeps 100 ms times retryInterval, which
        // doubles each time, so six failures wait 6300 ms in all.
        for (int i = 1; i <= maxRetryCount; ++i) {
            try {
                returnString = getMacAddrByWifiManager(context);
                if ((returnString != null) && (returnString.matches(MAC_ADDRESS_REG_EXPRESSION))) {
                    saveMacAddressToFile(context, returnString);

                    // Wi-Fi is turned back off only if this method turned it on.
                    if (isSwitchedWifi)
                        setWifiMode(context, false);
                    return returnString;
                }

                try {
                    // Only the first failure chooses the path. If Wi-Fi is off, it is switched on
                    // and later attempts wait for it. If Wi-Fi is already on, the last value is
                    // returned at once with no wait. So the waiting path is reached only when
                    // Wi-Fi was off at the start.
                    if ((i == 1) && !isWifiOn(context)) {
                        isSwitchedWifi = true;
                        setWifiMode(context, true);
                    } else if ((i == 1) && isWifiOn(context)) {
                        Log.e(TAG, TAG_HSP + "Fail to get MAC Address cause of unknown error.");
                        return returnString;
                    }

                    long sleepMilli = retryInterval * RETRY_INIT_MILLI_SEC;
                    Thread.sleep(sleepMilli);

                    retryInterval = retryInterval * 2;
                } catch (InterruptedException ie) {
                    Log.e(TAG, TAG_HSP + "Fail to retry to get MAC Address.");
                    break;
                } catch (Exception e) {
                    Log.e(TAG, TAG_HSP + "Fail to set enable wifi.");
                    break;
                }

            } catch (Exception e) {
                // Reached when reading the address throws, or when switching Wi-Fi back off after
                // a valid read throws. In the second case the valid address is still returned
                // after the loop.
                Log.e(TAG, TAG_HSP + "Fail to get MAC Address.");
                break;
            }
        }
        // Runs after the loop ends, whether it used all attempts or broke out early, so Wi-Fi that
        // was turned on here is switched back off. A failure to do so is only logged.
        if (isSwitchedWifi) {
            try {
                setWifiMode(context, false);
            } catch (Exception e) {
                Log.e(TAG, TAG_HSP + "Fail to set disable wifi.");
            }
        }
        return returnString;
    }

    /** 
     * @name getOperatorName 
     * @description Get NetworkOperatorName from TelephonyManager. 
     * @param context 
     * @return String (If not exist, Return blank String)
     * 
     */
    public static String getOperatorName(Context context) {
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telManager.getNetworkOperatorName();

        // A null operator name becomes "".
        if (operator == null) {
            operator = "";
        }

        return operator;
    }

    /** 
     * @name getNetworkType 
     * @description Get Network type as a String. 
     * @param context 
     * @return String Value of  [ unknown / wifi / 3g / other type name ]
     * 
     */
    public static String getNetworkType(Context context) {
        String network = "";

        try {
            ConnectivityManager connManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetwork = connManager.getActiveNetworkInfo();

            // Mobile connections report "3g" whatever their generation, Wi-Fi reports "wifi", and
            // other types report the system type name. Any exception, including one from having no
            // active network, gives "unknown".
            if (mNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                network = "3g";
            } else if (mNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                network = "wifi";
            } else {
                network = mNetwork.getTypeName().toString();
            }
        } catch (Exception e) {
            Log.e("SILOS", "getNetworkType Error ", e);
            network = "unknown";
        }
        return network;
    }

    /**
     * Hashes with SHA-1 and folds the 20-byte digest into 10 bytes by XOR-ing byte i with byte
     * i+10. Each folded byte is then written as two lowercase hex digits, for exactly 20
     * characters. Example: digest[0] = 0x3A and digest[10] = 0xFF give 58 ^ 255 = 197 = 0xC5,
     * written as "c" then "5".
     */
    private static String encryptByteArrayTo20Chars(byte[] value) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] digest = md.digest(value);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                int u = digest[i];
                int v = digest[i + 10];
                // Java bytes are signed, so negative values are moved into 0..255 before the XOR
                // (for example -1 becomes 255). Otherwise t would be negative and t >> 4 would
                // print as a long hex string.
                if (u < 0) {
                    u += 256;
                }
                if (v < 0) {
                    v += 256;
                }
                int t = u ^ v;
                // Printing the high and low nibble separately keeps leading zeros: 0x05 gives "0"
                // and "5" rather than just "5".
                sb.append(Integer.toHexString(t >> 4));
                sb.append(Integer.toHexString(t & 0x0f));
            }

            return sb.toString();

        } catch (NoSuchAlgorithmException e) {
            // Raises InternalError, an unchecked Error, so callers declare nothing for a missing
            // SHA-1 provider.
            throw new InternalError("SHA-1 not supported");
        }
    }

    public static boolean isLandScape(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        int rotation = display.getOrientation();

        // Only a 90 or 270 degree rotation of the default display returns true; 0 and 180 return
        // false.
        if (rotation == Surface.ROTATION_90 || Surface.ROTATION_270 == rotation) {
            return true;
        }

        return false;
    }

    public static boolean checkLocale(String pLang) {
        Locale la;

        la = Locale.getDefault();

        // Compares only the language part of the default locale and ignores case, so "EN" matches
        // a default locale of en_US or en_GB.
        if (la.getLanguage().equalsIgnoreCase(pLang)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A failed write is only logged. The address is still returned to the caller, and the next
     * call queries the device again because no valid file exists.
     */
    private static void saveMacAddressToFile(Context context, String str) {
        if (writeToFile(context, str)) {
            Log.d(TAG, TAG_HSP + "Success to save device info file");
        } else {
            Log.e(TAG, TAG_HSP + "Fail to save device info file");
        }
    }

    private static String getStringFromFile(Context context) {
        String returnString = null;

        FileInputStream fi = null;
        BufferedReader br = null;
        try {
            fi = context.openFileInput(DEVICE_INFO_FILE);
            br = new BufferedReader(new InputStreamReader(fi));
            // Reads just the first line; an empty file gives null, the same result as a read
            // error.
            returnString = br.readLine();
        } catch (IOException e) {
            Log.e(TAG, TAG_HSP + "Fail to read file.");
            return null;
        } finally {
            try {
                if (fi != null)
                    fi.close();
                if (br != null)
                    br.close();
            } catch (IOException e) {
                Log.e(TAG, TAG_HSP + "Fail to close file stream.");
            }
        }
        Log.d(TAG, TAG_HSP + "Finished file reading.");
        return returnString;
    }

    private static boolean writeToFile(Context context, String fileString) {
        File deviceIdFile = context.getFileStreamPath(DEVICE_INFO_FILE);
        FileWriter fileWriter;
        try {
            // A FileWriter built on a File replaces any earlier content, so the file holds only
            // the newest address. No newline is written, so the reader's first line is the whole
            // address.
            fileWriter = new FileWriter(deviceIdFile);
            fileWriter.append(fileString);
            fileWriter.flush();
            fileWriter.close();
            return true;
        } catch (IOException e) {
            Log.e(TAG, TAG_HSP + "Fail to write file.");
            return false;
        }
    }

    private static boolean existFile(Context context) {
        File deviceIdFile = context.getFileStreamPath(DEVICE_INFO_FILE);
        try {
            // An exception while checking is logged and treated as a missing file.
            if (deviceIdFile.exists())
                return true;
        } catch (Exception e) {
            Log.e(TAG, TAG_HSP + "Fail to check existFile.");
        }
        return false;
    }

    private static void setWifiMode(Context context, boolean mode) throws Exception {
        WifiManager wManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wManager.setWifiEnabled(mode);
        Log.d(TAG, TAG_HSP + "Enable WifiMode : " + mode);
    }

    private static boolean isWifiOn(Context context) throws Exception {
        WifiManager wManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wManager.isWifiEnabled();
    }

    private static String getMacAddrByWifiManager(Context context) throws Exception {
        String returnString = null;
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The empty branches leave returnString null when there is no connection info or no MAC in
        // it.
        if (wifiInfo == null) {
        } else {
            if (wifiInfo.getMacAddress() == null) {
            } else {
                returnString = wifiInfo.getMacAddress();
            }
        }

        Log.d(TAG, TAG_HSP + "MAC Address : " + returnString);

        // Normalize any separator to ':'
        if (returnString != null)
            returnString = returnString.replaceAll("[^0-9a-fA-F:]", ":");

        // After the replacement, a dash-separated address such as 00-1a-2b-3c-4d-5e reads
        // 00:1a:2b:3c:4d:5e and still matches the pattern.
        Log.d(TAG, TAG_HSP + "MAC Address2 : " + returnString);

        return returnString;
    }
}
