// Stand-in for the JGame engine (not served by any registry): a pair of ints, only what the match uses.
package jgame;

public class JGPoint {

	public int x, y;

	public JGPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
