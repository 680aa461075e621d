// Stand-in for the JGame engine (not served by any registry): a Swing window, a frame thread and
// the drawing calls that the match uses, written from its calls; not the engine itself.
package jgame.platform;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JFrame;

import jgame.JGColor;

public abstract class JGEngine extends JComponent {

	public static final int KeyEnter = KeyEvent.VK_ENTER;

	private int canvasWidth, canvasHeight;
	private double frameRate;
	private Map<String, Image> images = new HashMap<String, Image>();
	private Image background;
	private Set<Integer> keysDown = ConcurrentHashMap.newKeySet();
	private Graphics2D graphics;

	public abstract void initCanvas();

	public abstract void initGame();

	public abstract void doFrame();

	public abstract void paintFrame();

	/** The engine's browser-applet start: there is no applet host on Java 17. */
	public void initEngineApplet() {
		throw new UnsupportedOperationException("no applet host on Java 17: start with initEngine(width, height)");
	}

	/** Opens a width×height window and starts the frame thread, then returns. */
	public void initEngine(int width, int height) {
		initCanvas();
		initGame();
		setPreferredSize(new Dimension(width, height));
		JFrame window = new JFrame();
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				keysDown.add(e.getKeyCode());
			}

			public void keyReleased(KeyEvent e) {
				keysDown.remove(e.getKeyCode());
			}
		});
		window.add(this);
		window.pack();
		window.setVisible(true);
		Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(() -> {
			doFrame();
			repaint();
		}, 0, (long) (1000000 / frameRate), TimeUnit.MICROSECONDS);
	}

	/**
	 * Only the canvas size is kept; fgColor, bgColor and font are ignored here, unlike JGame,
	 * which uses them for its default drawing colours and text.
	 */
	public void setCanvasSettings(int nrTilesX, int nrTilesY, int tileX, int tileY, JGColor fgColor, JGColor bgColor, Font font) {
		canvasWidth = nrTilesX * tileX;
		canvasHeight = nrTilesY * tileY;
	}

	/**
	 * maxFrameSkip is ignored here and frames run at a fixed rate, unlike JGame, which uses it to
	 * bound skipped frames.
	 */
	public void setFrameRate(double fps, double maxFrameSkip) {
		frameRate = fps;
	}

	/** Reads a table of lines "name file" from the classpath and loads each file as an image. */
	public void defineMedia(String table) {
		ClassLoader loader = getClass().getClassLoader();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(loader.getResourceAsStream(table)))) {
			String line;
			while ((line = reader.readLine()) != null) {
				String[] fields = line.trim().split("\\s+");
				if (fields.length == 2) {
					images.put(fields[0], ImageIO.read(loader.getResource(fields[1])));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void setBGImage(String name) {
		background = images.get(name);
	}

	public boolean getKey(int key) {
		return keysDown.contains(key);
	}

	@Override
	protected void paintComponent(Graphics g) {
		graphics = (Graphics2D) g.create();
		graphics.scale(getWidth() / (double) canvasWidth, getHeight() / (double) canvasHeight);
		graphics.drawImage(background, 0, 0, canvasWidth, canvasHeight, null);
		paintFrame();
		graphics.dispose();
	}

	public void setColor(JGColor color) {
		graphics.setColor(new Color(color.r, color.g, color.b));
	}

	public void drawOval(double x, double y, double width, double height, boolean filled, boolean centered) {
		Ellipse2D oval = new Ellipse2D.Double(centered ? x - width / 2 : x, centered ? y - height / 2 : y, width, height);
		if (filled) {
			graphics.fill(oval);
		} else {
			graphics.draw(oval);
		}
	}

	public void drawLine(double x1, double y1, double x2, double y2) {
		graphics.draw(new Line2D.Double(x1, y1, x2, y2));
	}

	/** align -1, 0 or 1: x is the left end, the centre or the right end of the text. */
	public void drawString(String text, double x, double y, int align) {
		double width = graphics.getFontMetrics().stringWidth(text);
		graphics.drawString(text, (float) (x - width * (align + 1) / 2), (float) y);
	}

	public void drawImage(double x, double y, String name) {
		graphics.drawImage(images.get(name), (int) x, (int) y, null);
	}
}
