// Stand-in for the JGame engine (not served by any registry): a plain colour, only what the match uses.
package jgame;

public class JGColor {

	public static final JGColor white = new JGColor(255, 255, 255);
	public static final JGColor yellow = new JGColor(255, 255, 0);
	public static final JGColor red = new JGColor(255, 0, 0);

	public final int r, g, b;

	public JGColor(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}
}
