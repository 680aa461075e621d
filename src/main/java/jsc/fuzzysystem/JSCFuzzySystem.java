/*
 * Turns crisp input values into crisp output values in three stages. enterInputs keeps the list of
 * inputs. execute fuzzifies each input by evaluating every fuzzy set of its variable at the
 * input's value, then passes the resulting variable-to-term-degree tables and the rule base to the
 * inference strategy, then hands the inferred term activations to the defuzzification strategy.
 * getOutputs returns what the last execute produced, so it is null before the first execute.
 * execute throws NullPointerException if enterInputs has not been called first.
 */
package jsc.fuzzysystem;

import java.util.Hashtable;
import java.util.List;

import jsc.fuzzysystem.defuzzyficationstrategy.DefuzzyficationStrategy;
import jsc.fuzzysystem.fuzzyrules.FuzzyRuleBase;
import jsc.fuzzysystem.inferencing.FuzzyInferencingSrategy;
import jsc.fuzzysystem.input.FuzzyInput;
import jsc.fuzzysystem.output.FuzzyOutput;
import jsc.fuzzysystem.variable.FuzzyVariable;
import jsc.fuzzysystem.variable.fuzzyset.FuzzySet;
import jsc.fuzzysystem.variable.fuzzyset.Term;

/**
 * Fuzzifies the entered inputs, infers over the rule base and defuzzifies the outputs.
 */
public class JSCFuzzySystem {

    private FuzzyRuleBase ruleBase;
    private FuzzyInferencingSrategy inferencing;
    private DefuzzyficationStrategy defuzzyfication;
    private List<FuzzyInput> inputs;
    private List<FuzzyOutput> outputs;

    /**
     * inputVariables are the variables that the entered inputs will name; each FuzzyInput carries
     * its own variable, so the list is not kept.
     */
    public JSCFuzzySystem(FuzzyRuleBase ruleBase, List<FuzzyVariable> inputVariables,
            FuzzyInferencingSrategy inferencing, DefuzzyficationStrategy defuzzyfication) {
        this.ruleBase = ruleBase;
        this.inferencing = inferencing;
        this.defuzzyfication = defuzzyfication;
    }

    public void enterInputs(List<FuzzyInput> inputs) {
        this.inputs = inputs;
    }

    public void execute() {
        // Outer key is an input's variable, inner key a term of that variable, value the term's
        // degree at the input value.
        Hashtable<FuzzyVariable, Hashtable<Term, Double>> memberships = new Hashtable<FuzzyVariable, Hashtable<Term, Double>>();
        for (FuzzyInput input : inputs) {
            Hashtable<Term, Double> degrees = new Hashtable<Term, Double>();
            for (FuzzySet set : input.getFuzzyVariable().getFuzzySets()) {
                // If two sets of one variable share a term, put keeps the degree of the later set.
                degrees.put(set.getTerm(), set.getFunction().getMembership(input.getValue()));
            }
            // When two inputs name the same variable, the later one's table replaces the earlier.
            memberships.put(input.getFuzzyVariable(), degrees);
        }
        // Each call replaces outputs instead of adding to them.
        outputs = defuzzyfication.defuzzyfication(inferencing.inference(ruleBase, memberships));
    }

    public List<FuzzyOutput> getOutputs() {
        return outputs;
    }
}
