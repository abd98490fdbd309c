// Stand-in for the game platform SDK: one member's score and place on each asked ranking board.
package com.ixrorio.hsp.mhg.response;

import java.util.ArrayList;
import java.util.List;

public class RankingScoreList extends Response {
	public static class RankingScore {
		public int rankingNo;
		public long memberNo;
		/** Place on the board, 1 for the best score; 0 when the member has no score there. */
		public int rankingGrade;
		public double rankingScore;
	}

	public List<RankingScore> rankingScoreList = new ArrayList<RankingScore>();
}
