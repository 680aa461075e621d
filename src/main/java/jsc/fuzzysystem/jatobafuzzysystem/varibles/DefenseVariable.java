/*
 * Defines the DF input with three triangular sets, D_LOW, D_MEAN and D_HIGH, spanning 0 to
 * VariableConstants.size, with middle arguments 0, size/2 and size; with size at 400 these are 0,
 * 200 and 400. The symbol DF is what JSCFuzzyRuleBase uses to find this variable.
 */
package jsc.fuzzysystem.jatobafuzzysystem.varibles;

import java.util.ArrayList;
import java.util.List;

import jsc.fuzzysystem.membershipfuction.TriangularMembershipFunction;
import jsc.fuzzysystem.variable.FuzzyVariable;
import jsc.fuzzysystem.variable.fuzzyset.FuzzySet;
import jsc.fuzzysystem.variable.fuzzyset.Term;

public class DefenseVariable extends FuzzyVariable
{

	@Override
	public void buildFuzzyVariable() {
		FuzzySet D_LOW = new FuzzySet(Term.D_LOW, new TriangularMembershipFunction(0, 0, VariableConstants.size));
		FuzzySet D_MEAN = new FuzzySet(Term.D_MEAN, new TriangularMembershipFunction(0, VariableConstants.size / 2, VariableConstants.size));
		FuzzySet D_HIGH = new FuzzySet(Term.D_HIGH, new TriangularMembershipFunction(0, VariableConstants.size, VariableConstants.size));
		List<FuzzySet> fuzzySets = new ArrayList<FuzzySet>();
		fuzzySets.add(D_LOW);
		fuzzySets.add(D_MEAN);
		fuzzySets.add(D_HIGH);
		this.setFuzzySets(fuzzySets);
	}

	@Override
	public String geSymbol() {
		return "DF";
	}
}
