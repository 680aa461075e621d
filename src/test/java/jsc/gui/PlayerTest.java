/*
 * Checks Player's fuzzy decision and its motion. The assertions require that setVec(v, t) moves at
 * velocity v from the position s gives at time t, so the path stays continuous. They also require
 * that direction() has length 5 and follows the velocity, and that setDirection takes effect only
 * while the player stands still.
 */
package jsc.gui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import jsc.gui.Player.Team;
import jsc.gui.util.Vector;

public class PlayerTest {

    private static void assertVector(double r, double i, Vector v) {
        assertEquals(r, v.r(), 1e-9);
        assertEquals(i, v.i(), 1e-9);
    }

    @Test
    public void fuzzyDecisionGivesVelocityAndKickForce() {
        Player player = new Player(0, new Vector(140, 130), Team.Home);
        player.enterInputs(200, 100, 300);
        assertEquals(400.0 / 7, player.newVelocity(), 1e-9);
        assertEquals(75.0 / 7, player.newForce(), 1e-9);
    }

    @Test
    public void motionIsContinuousAndFacesTheWayItMoves() {
        Player player = new Player(1, new Vector(0, 0), Team.Visitor);
        player.setVec(new Vector(2, 1), 1);
        // Moving at (2, 1) from time 1, the player is 2·(2, 1) = (4, 2) from the origin at time 3.
        assertVector(4, 2, player.s(3));

        player.setVec(new Vector(0, -1), 3);
        // The new velocity starts from (4, 2), the position at time 3, so at time 5 the player is
        // at (4, 2 − 2) = (4, 0).
        assertVector(4, 2, player.s(3));
        assertVector(4, 0, player.s(5));
        // The velocity (0, −1) scaled to length 5.
        assertVector(0, -5, player.direction());

        player.setDirection(new Vector(1, 0));
        // Ignored while the player moves.
        assertVector(0, -5, player.direction());
        player.setVec(new Vector(0, 0), 5);
        player.setDirection(new Vector(6, 8));
        // With zero velocity, (6, 8) is taken and scaled to length 5.
        assertVector(3, 4, player.direction());
    }
}
