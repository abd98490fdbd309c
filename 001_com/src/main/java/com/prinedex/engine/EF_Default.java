/*
 * Lazily creates and returns one shared instance, which holds no fields.
 */
package com.prinedex.engine;

public class EF_Default {
	private static EF_Default s_instance;

	public static EF_Default EF_GetInstance() {
		if (s_instance == null)
			s_instance = new EF_Default();
		return s_instance;
	}
}
