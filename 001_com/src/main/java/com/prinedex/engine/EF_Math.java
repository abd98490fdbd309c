package com.prinedex.engine;

import java.util.Random;

public class EF_Math {
	private static EF_Math s_instance;
	private Random m_random = new Random();

	public static EF_Math EF_GetInstance() {
		if (s_instance == null)
			s_instance = new EF_Math();
		return s_instance;
	}

	// A uniform random number in [lo, hi); lo when the range is empty.
	public int EF_GetRandom(int lo, int hi) {
		if (hi <= lo)
			return lo;
		return lo + m_random.nextInt(hi - lo);
	}
}
