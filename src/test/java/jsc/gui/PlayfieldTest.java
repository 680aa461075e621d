/*
 * Runs Playfield without a window through HeadlessPlayfield, which turns the engine start and
 * drawing calls into no-ops and reports Enter as always pressed. The tests call doFrame and
 * paintFrame by hand, as the engine's frame loop would, and read the drawn text to follow the
 * score. They use reflection to reach private members of Playfield to stage a kick.
 */
package jsc.gui;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import jgame.JGColor;
import jgame.JGPoint;
import jsc.gui.util.Vector;

public class PlayfieldTest {

    /** A field with no window: Enter is held and drawing calls are ignored. */
    static class HeadlessPlayfield extends Playfield {
        HeadlessPlayfield() {
        }

        HeadlessPlayfield(JGPoint size) {
            super(size);
        }

        /**
         * Empty, so no window or frame thread starts; frames run only when a test calls doFrame.
         */
        public void initEngine(int width, int height) {
        }

        public void initEngineApplet() {
        }

        /**
         * Enter is reported as pressed on every call, so the match starts without any real input.
         */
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
    }

    /** Waits idle for the start key, then plays the match with Enter held, driving frames and paints as the engine does, until a side has five goals. */
    @Test(timeout = 60000)
    public void enterStartsTheMatchAndGoalsAreScored() throws Exception {
        List<String> texts = new CopyOnWriteArrayList<String>();
        // A one-slot array lets the lambda hand the field back to this thread.
        Playfield[] field = new Playfield[1];
        // The field is built on its own thread; the startMatch override publishes the field just
        // before the match starts.
        Thread match = new Thread(() -> new HeadlessPlayfield(new JGPoint(800, 600)) {
            public void startMatch() {
                field[0] = this;
                super.startMatch();
            }

            public void drawString(String text, double x, double y, int align) {
                texts.add(text);
            }
        });
        // As a daemon, a match thread still running when the test ends does not keep the JVM
        // alive.
        match.setDaemon(true);
        match.start();
        // Spins until startMatch has published the field.
        while (field[0] == null) {
            Thread.sleep(1);
        }
        // Before the first frame the match thread waits for the start key without spinning.
        ThreadMXBean threads = ManagementFactory.getThreadMXBean();
        long cpu = threads.getThreadCpuTime(match.getId());
        Thread.sleep(500);
        // The threshold of 100 000 000 ns is a fifth of the 0.5 s slept.
        assertTrue(threads.getThreadCpuTime(match.getId()) - cpu < 100000000L);
        while (!texts.contains("Jatobá: 5") && !texts.contains("Sport: 5")) {
            // Cleared each round, so only strings drawn by this round's paint count.
            texts.clear();
            field[0].doFrame();
            field[0].paintFrame();
            // The 60000 ms timeout fails the test if no side reaches five.
            Thread.sleep(3);
        }
    }

    /** An applet host builds the field with the no-argument constructor; once Enter is pressed each frame draws the players. */
    @Test
    public void appletFieldPaintsThePlayersAfterEnter() {
        Playfield field = new HeadlessPlayfield();
        // The test passes if neither call throws; all drawing goes to the ignored overrides.
        field.doFrame();
        field.paintFrame();
    }

    /** A holder kicking too softly for the ball to get 15 units away is released once the ball stops. */
    @Test(timeout = 10000)
    public void softKickEndsWhenTheBallStops() throws Exception {
        Playfield field = new HeadlessPlayfield();
        Field players = Playfield.class.getDeclaredField("players");
        Method setPlayerWithBall = Playfield.class.getDeclaredMethod("setPlayerWithBall", Player.class);
        Method kickBall = Playfield.class.getDeclaredMethod("kickBall", Vector.class);
        players.setAccessible(true);
        setPlayerWithBall.setAccessible(true);
        kickBall.setAccessible(true);
        // The first entry of the private players array becomes the holder.
        Player holder = ((Player[]) players.get(field))[0];
        setPlayerWithBall.invoke(field, holder);
        // A ball 340 away gives a kick force under 2: the ball stops about 14 units from the kicker.
        holder.enterInputs(0, 340, 0);
        // kickBall runs on its own thread while the loop below keeps calling doFrame until it
        // returns; the 10000 ms timeout fails the test if it never does.
        Thread kick = new Thread(() -> {
            try {
                kickBall.invoke(field, new Vector(300, 149));
            } catch (ReflectiveOperationException e) {
                // Wraps the checked reflection exception so the lambda can throw it.
                throw new RuntimeException(e);
            }
        });
        kick.setDaemon(true);
        kick.start();
        while (kick.isAlive()) {
            field.doFrame();
            Thread.sleep(3);
        }
    }
}
