/*
 * Holds the rule list and variables of a concrete rule base. A subclass fills the rules in
 * buildFuzzyRuleBase, which must run before inference reads getFuzzyRules. The one-argument
 * constructor starts from an empty ArrayList for subclasses to add to, and setFuzzyRules replaces
 * the list outright. Both lists are stored as passed.
 */
package jsc.fuzzysystem.fuzzyrules;

import java.util.ArrayList;
import java.util.List;

import jsc.fuzzysystem.variable.FuzzyVariable;

/**
 * The rules of a fuzzy system and the variables they name.
 */
public abstract class FuzzyRuleBase {

    private List<FuzzyRule> fuzzyRules;
    private List<FuzzyVariable> variables;

    public FuzzyRuleBase(List<FuzzyRule> fuzzyRules, List<FuzzyVariable> variables) {
        this.fuzzyRules = fuzzyRules;
        this.variables = variables;
    }

    public FuzzyRuleBase(List<FuzzyVariable> variables) {
        this(new ArrayList<FuzzyRule>(), variables);
    }

    public abstract void buildFuzzyRuleBase();

    public List<FuzzyRule> getFuzzyRules() {
        return fuzzyRules;
    }

    public void setFuzzyRules(List<FuzzyRule> fuzzyRules) {
        this.fuzzyRules = fuzzyRules;
    }

    public List<FuzzyVariable> getVariables() {
        return variables;
    }
}
