/*
 * Reduces each variable's term memberships to one crisp value: the mean of the term weights,
 * weighted by membership.
 */
package jsc.fuzzysystem.defuzzyficationstrategy;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import jsc.fuzzysystem.output.FuzzyOutput;
import jsc.fuzzysystem.variable.FuzzyVariable;
import jsc.fuzzysystem.variable.fuzzyset.FuzzySet;
import jsc.fuzzysystem.variable.fuzzyset.Term;

public class MeanWeightDefuzzyfication implements DefuzzyficationStrategy {

    private Hashtable<FuzzyVariable, Hashtable<Term, Double>> inputs;

    public List<FuzzyOutput> defuzzyfication(Hashtable<FuzzyVariable, Hashtable<Term, Double>> inputs) {
        this.inputs = inputs;
        Set<FuzzyVariable> variables = inputs.keySet();
        List<FuzzyOutput> outputs = new ArrayList<FuzzyOutput>();
        // Output order follows the Hashtable key set, not a fixed variable order, so callers
        // should look outputs up by variable.
        for (FuzzyVariable variable : variables) {
            double bound = ((FuzzySet) variable.getFuzzySets().get(0)).getFunction().getDomain().getBoundMax();
            Set<Term> terms = inputs.get(variable).keySet();
            double mean = 0.0;
            double sumMi = 0;
            double mi = 0;
            for (Term term : terms) {
                mi = inputs.get(variable).get(term);
                mean += term.getWeight() * mi;
                sumMi += mi;
            }
            // Example: weights 20 and 80 with memberships 0.5 and 0.25 give (10 + 20) / 0.75 = 40.
            // If every membership is 0, 0/0 yields NaN.
            mean = mean / sumMi;
            FuzzyOutput output = new FuzzyOutput(variable, mean);
            outputs.add(output);
        }
        return outputs;
    }

}
