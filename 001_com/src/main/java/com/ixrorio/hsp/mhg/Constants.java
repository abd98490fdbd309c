package com.ixrorio.hsp.mhg;

import android.os.Build;

/**
 * 사용되는 상수를 정의한다.
 *
 */
public class Constants {
	/**
	 * API를 통해서 callback 으로 전달되는 STATUS REPSONSE MESSAGE
	 */
	public static final int STATUS_OK = 0;
	public static final int STATUS_FAIL_TO_CONNECT = -1;
	public static final int STATUS_INVALID_DATA = -2;
	public static final int STATUS_FAILED_GET_UDID = -3;
	public static final int STATUS_FAILED_CHECK_LOGIN = -4;	
	public static final int STATUS_UNSERVICEABLE_LAUNCHING_STATE = -5;
		
	/**
	 * default Launching 서버 URL
	 */
	public static final String DEFAULT_LAUNCHING_SERVER_URL = "http://203.0.113.212:10080/hsp/lnc/";
	
	/**
	 * Platform SDK Version 표기
	 */
	public static final String PLATFORM_SDK_VERSION = "1.2";
	public static final String OS_TYPE = "2"; 	// OS Type (1: IOS, 2: Android)
	
	/**
	 * Platform SDK Release Version
	 */
	public static final String PLATFORM_SDK_RELEASE_VERSION = "1.2.20.18526";
	
	/**
	 * Version Type
	 */
	public static final String BUILD_NUMBER = "155";
	public static final String BUILD_DATE = "2012.07.17";
	public static final String BUILD_DESCRIPTION = "payment T-Store Library change";
	
	
	/**
	 * OS version
	 */
	public static final String OS_SDK_VERSION = Build.VERSION.RELEASE;
	
	/**
	 * Device name
	 */
	public static final String DEVICE_MODEL = Build.MODEL;
	public static final String SERVICE_COMPANY = Build.BRAND;
	
	private Constants() {
		// prevent instantiation
	}
}
