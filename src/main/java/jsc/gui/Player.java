/*
 * Models a player moving at constant velocity: its position at time t is s0 plus v times (t minus
 * t0), so setVec rebases s0 and t0 before changing v to keep the path continuous. Direction is a
 * vector of fixed length 5 that follows the velocity while moving and can be set directly only
 * while standing still. Force and velocity come from an IAgent fed with defense, ball distance and
 * goal distance.
 */
package jsc.gui;

import jsc.agents.IAgent;
import jsc.gui.util.Vector;

public class Player {

    enum Team {
        Home, Visitor
    }

    //given to the direction at x - axis.
    private static int directionVectorSize = 5;

    private int id;

    private Vector pos;
    private Vector s0;
    private Vector v;
    private Vector direction;
    private double t0;
    private Team team;
    private int skill;
    private int accuracy;
    private double power;
    private IAgent agent;


    public void enterInputs(double defense, double distanceOfBall , double distanceOfGoal){
        agent.enterInputs(defense , distanceOfBall , distanceOfGoal);
    }

    public double newVelocity(){
        return agent.getVelocity();
    }

    public double newForce(){
        return agent.newForce();
    }

    /**
     * The team must be assigned before resetPlayer runs, since resetPlayer reads it to pick the
     * facing direction; power starts at 16, but getPower reads the agent instead.
     */
    public Player(int id, Vector pos, Team team) {
        this.id = id;
        this.team = team;
        this.pos = pos;
        this.power = 16;
        resetPlayer();
        agent =  new IAgent();
    }

    //resets the player to the start position , entering on that side
    public void resetPlayer(){
        v = new Vector(0,0);
        s0 = pos;
        if(team == Team.Home) {
            direction = new Vector(directionVectorSize , 0);
        } else {
            direction = new Vector(-directionVectorSize , 0);
        }
    }

    public Vector v() {
        return v;
    }

    public void setS0(Vector s0) {
        this.s0 = s0;
    }

    /**
     * Linear motion, e.g. s0=(0,0), v=(2,1), t0=3 gives s(5)=(4,2).
     */
    public Vector s(double t) {
        return s0.add(v.prod(t - t0));
    }


    public double sx(double t) {
        return s(t).r();
    }

    public double sy(double t) {
        return s(t).i();
    }

    public void setDirection(Vector d) {
        // Only a standing player may be turned; while moving, direction stays tied to velocity.
        if(v.mod() == 0) {
            direction = d.newMod(directionVectorSize);
        }
    }

    public void setTeam(Team team){
        this.team = team;
    }

    public Vector direction() {
        return direction;
    }

    public void setVec(Vector v, double t) {
        this.s0 = s(t);
        this.t0 = t;
        this.v = v;
        // a moving player faces the way it moves
        if(this.v.mod() != 0) {
            this.direction = this.v.newMod(directionVectorSize);
        }
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * Returns the agent's force rather than the power field, so setPower does not change this
     * value.
     */
    public double getPower() {
        return agent.newForce();
    }

    public void setPower(double power) {
        this.power = power;
    }

    public Team getTeam() {
        return team;
    }

    public int getSkill() {
        return skill;
    }

    public void setSkill(int skill) {
        this.skill = skill;
    }

    public int getId() {
        return id;
    }

    public IAgent getAgent() {
        return agent;
    }

    public void setAgent(IAgent agent) {
        this.agent = agent;
    }

    public Vector getPos() {
        return pos;
    }
}
