/*
 * Pairs a crisp value produced by the defuzzification strategy with its output variable;
 * JSCFuzzySystem.getOutputs returns a list of these from the last execute.
 */
package jsc.fuzzysystem.output;

import jsc.fuzzysystem.variable.FuzzyVariable;

/**
 * The crisp value found for an output variable.
 */
public class FuzzyOutput {

    private FuzzyVariable fuzzyVariable;
    private double value;

    public FuzzyOutput(FuzzyVariable fuzzyVariable, double value) {
        this.fuzzyVariable = fuzzyVariable;
        this.value = value;
    }

    public FuzzyVariable getFuzzyVariable() {
        return fuzzyVariable;
    }

    public double getValue() {
        return value;
    }
}
