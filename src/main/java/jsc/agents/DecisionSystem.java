/*
 * Builds, once per program, a fuzzy decision system with three inputs (defense, ball distance,
 * goal distance) and two outputs (velocity and kick force), using Mamdani inferencing and
 * weighted-mean defuzzification. Callers first pass crisp inputs to enterInputs, which runs the
 * system and caches its outputs. getVelocity and getForce then read from that cache. Because the
 * single instance is shared, each call to enterInputs replaces the outputs that every caller sees.
 */
package jsc.agents;

import java.util.ArrayList;
import java.util.List;

import jsc.fuzzysystem.JSCFuzzySystem;
import jsc.fuzzysystem.defuzzyficationstrategy.MeanWeightDefuzzyfication;
import jsc.fuzzysystem.inferencing.MamdaniFuzzyInferencingStrategy;
import jsc.fuzzysystem.input.FuzzyInput;
import jsc.fuzzysystem.jatobafuzzysystem.JSCFuzzyRuleBase;
import jsc.fuzzysystem.jatobafuzzysystem.varibles.DefenseVariable;
import jsc.fuzzysystem.jatobafuzzysystem.varibles.DistanceBallVariable;
import jsc.fuzzysystem.jatobafuzzysystem.varibles.DistanceGoalVariable;
import jsc.fuzzysystem.jatobafuzzysystem.varibles.ForceKickBollVariable;
import jsc.fuzzysystem.jatobafuzzysystem.varibles.VelocityVariable;
import jsc.fuzzysystem.output.FuzzyOutput;
import jsc.fuzzysystem.variable.FuzzyVariable;

public class DecisionSystem {

    //SINGLETON
    private static DecisionSystem decisonsystem;
    private JSCFuzzySystem fuzzySystem;

    private DefenseVariable defenseVariable;
    private DistanceBallVariable distanceBallVariable;
    private DistanceGoalVariable distanceGoalVariable;
    private VelocityVariable velocityVariable;
    private ForceKickBollVariable forceKickBollVariable;

    /**
     * Stays null until enterInputs first runs, so getVelocity and getForce throw
     * NullPointerException if they are called before it.
     */
    private List<FuzzyOutput> outputs;

    private DecisionSystem() {
        List<FuzzyVariable> inputs = new ArrayList<FuzzyVariable>();
        // This local list shadows the outputs field; only enterInputs sets the field.
        List<FuzzyVariable> outputs = new ArrayList<FuzzyVariable>();
        List<FuzzyVariable> all = new ArrayList<FuzzyVariable>();
        velocityVariable = new VelocityVariable();
        forceKickBollVariable = new ForceKickBollVariable();
        defenseVariable = new DefenseVariable();
        distanceBallVariable = new DistanceBallVariable();
        distanceGoalVariable = new DistanceGoalVariable();
        defenseVariable.buildFuzzyVariable();
        distanceBallVariable.buildFuzzyVariable();
        distanceGoalVariable.buildFuzzyVariable();
        inputs.add(defenseVariable);
        inputs.add(distanceBallVariable);
        inputs.add(distanceGoalVariable);
        velocityVariable.buildFuzzyVariable();
        forceKickBollVariable.buildFuzzyVariable();
        outputs.add(velocityVariable);
        outputs.add(forceKickBollVariable);
        all.addAll(inputs);
        all.addAll(outputs);
        // The rule base receives all five variables, inputs first, while the fuzzy system below
        // receives only the three inputs.
        JSCFuzzyRuleBase base = new JSCFuzzyRuleBase(all);
        base.buildFuzzyRuleBase();
        this.fuzzySystem = new JSCFuzzySystem(base, inputs, new MamdaniFuzzyInferencingStrategy(), new MeanWeightDefuzzyfication());
    }

    public static DecisionSystem getInstance() {
        if (decisonsystem == null) {
            decisonsystem = new DecisionSystem();
        }
        return decisonsystem;
    }

    /**
     * Wraps each crisp value with its variable, executes the system and replaces the cached
     * outputs.
     */
    public void enterInputs(double defense, double distanceOfBall, double distanceOfGoal) {
        List<FuzzyInput> inputs = new ArrayList<FuzzyInput>();
        inputs.add(new FuzzyInput(defenseVariable, defense));
        inputs.add(new FuzzyInput(distanceBallVariable, distanceOfBall));
        inputs.add(new FuzzyInput(distanceGoalVariable, distanceOfGoal));
        this.fuzzySystem.enterInputs(inputs);
        this.fuzzySystem.execute();
        this.outputs = this.fuzzySystem.getOutputs();
    }

    public double getVelocity() {
        // Stays -1 when no output belongs to the velocity variable. Matching uses reference
        // identity, so only the instance built in the constructor matches.
        double value = -1;
        for (FuzzyOutput output : outputs) {
            if (output.getFuzzyVariable() == this.velocityVariable) {
                value = output.getValue();
                break;
            }
        }
        return value;
    }

    public double getForce() {
        // Same lookup as getVelocity, keyed on the force variable, and -1 if no output matches.
        double value = -1;
        for (FuzzyOutput output : outputs) {
            if (output.getFuzzyVariable() == this.forceKickBollVariable) {
                value = output.getValue();
                break;
            }
        }
        return value;
    }

}
