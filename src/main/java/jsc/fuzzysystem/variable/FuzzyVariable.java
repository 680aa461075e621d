/*
 * Holds the fuzzy sets of a variable, which a subclass sets in buildFuzzyVariable. getFuzzySets
 * returns null until then, and JSCFuzzySystem.execute iterates it, so each input variable must be
 * built before execute.
 */
package jsc.fuzzysystem.variable;

import java.util.List;

import jsc.fuzzysystem.variable.fuzzyset.FuzzySet;

/**
 * A linguistic variable: its symbol in the rule texts and the fuzzy sets of its terms.
 */
public abstract class FuzzyVariable {

    private List<FuzzySet> fuzzySets;

    public abstract void buildFuzzyVariable();

    public abstract String geSymbol();

    public List<FuzzySet> getFuzzySets() {
        return fuzzySets;
    }

    public void setFuzzySets(List<FuzzySet> fuzzySets) {
        this.fuzzySets = fuzzySets;
    }
}
