/*
 * Pairs a crisp value with its variable; JSCFuzzySystem.execute evaluates every fuzzy set of that
 * variable at the value.
 */
package jsc.fuzzysystem.input;

import jsc.fuzzysystem.variable.FuzzyVariable;

/**
 * A crisp value entered for an input variable.
 */
public class FuzzyInput {

    private FuzzyVariable fuzzyVariable;
    private double value;

    public FuzzyInput(FuzzyVariable fuzzyVariable, double value) {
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
