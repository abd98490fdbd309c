// Stand-in for the game platform SDK: the social API's ranking periods.
package com.ixrorio.hsp.mhg;

public interface MobileIxrorioNomad {
	public static enum RankingPeriod {
		TOTAL
	}
}
