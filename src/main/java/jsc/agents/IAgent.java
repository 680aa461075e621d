/*
 * Forwards inputs and output requests to the shared DecisionSystem, so every agent reads and
 * overwrites the same cached results.
 */
package jsc.agents;

public class IAgent {

    private DecisionSystem decisionSystem;

    public IAgent() {
        decisionSystem = DecisionSystem.getInstance();
    }

    public double getVelocity() {
        return decisionSystem.getVelocity();
    }

    
    public double newForce(){
        return decisionSystem.getForce();
    }
    
    public void enterInputs(double defense, double distanceOfBall, double distanceOfGoal) {

        decisionSystem.enterInputs(defense, distanceOfBall, distanceOfGoal);
    }
}
