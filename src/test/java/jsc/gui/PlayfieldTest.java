package jsc.gui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import jgame.JGColor;
import jgame.JGPoint;

public class PlayfieldTest {

    /** Plays the match with Enter held, driving frames and paints as the engine does, until a side has five goals. */
    @Test(timeout = 60000)
    public void enterStartsTheMatchAndGoalsAreScored() throws Exception {
        List<String> texts = new CopyOnWriteArrayList<String>();
        Playfield[] field = new Playfield[1];
        Thread match = new Thread(() -> new Playfield(new JGPoint(800, 600)) {
            public void initEngine(int width, int height) {
            }

            public void startMatch() {
                field[0] = this;
                super.startMatch();
            }

            public boolean getKey(int key) {
                return key == KeyEnter;
            }

            public void setColor(JGColor color) {
            }

            public void drawOval(double x, double y, double width, double height, boolean filled, boolean centered) {
            }

            public void drawLine(double x1, double y1, double x2, double y2) {
            }

            public void drawString(String text, double x, double y, int align) {
                texts.add(text);
            }
        });
        match.setDaemon(true);
        match.start();
        while (field[0] == null) {
            Thread.sleep(1);
        }
        while (!texts.contains("Jatobá: 5") && !texts.contains("Sport: 5")) {
            texts.clear();
            field[0].doFrame();
            field[0].paintFrame();
            Thread.sleep(3);
        }
    }

    /** An applet host builds the field with the no-argument constructor; once Enter is pressed each frame draws the players. */
    @Test
    public void appletFieldPaintsThePlayersAfterEnter() {
        Playfield field = new Playfield() {
            public void initEngineApplet() {
            }

            public boolean getKey(int key) {
                return key == KeyEnter;
            }

            public void setColor(JGColor color) {
            }

            public void drawOval(double x, double y, double width, double height, boolean filled, boolean centered) {
            }

            public void drawLine(double x1, double y1, double x2, double y2) {
            }

            public void drawString(String text, double x, double y, int align) {
            }
        };
        field.doFrame();
        field.paintFrame();
    }
}
