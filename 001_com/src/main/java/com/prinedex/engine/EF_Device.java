/*
 * Keeps one lazily created shared instance and has no other fields.
 */
package com.prinedex.engine;

public class EF_Device {
	private static EF_Device s_instance;

	public static EF_Device EF_GetInstance() {
		if (s_instance == null)
			s_instance = new EF_Device();
		return s_instance;
	}
}
