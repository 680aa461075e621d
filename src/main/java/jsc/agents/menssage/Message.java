/*
 * Carries a point, an enemy count and a player id, with plain getters and setters.
 */
package jsc.agents.menssage;

import jsc.fuzzysystem.util.Point;

public class Message {

    private Point point;
    private int enemies;
    private int idPlayer;
    
    public Message(Point point, int enemies, int idPlayer) {
        this.point = point;
        this.enemies = enemies;
        this.idPlayer = idPlayer;
    }

    public int getIdPlayer() {
        return idPlayer;
    }

    public void setIdPlayer(int idPlayer) {
        this.idPlayer = idPlayer;
    }

    /**
     * Leaves idPlayer at its default of 0 until setIdPlayer is called.
     */
    public Message(Point point, int enemies) {
        this.point = point;
        this.enemies = enemies;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public int getEnemies() {
        return enemies;
    }

    public void setEnemies(int enemies) {
        this.enemies = enemies;
    }
}
