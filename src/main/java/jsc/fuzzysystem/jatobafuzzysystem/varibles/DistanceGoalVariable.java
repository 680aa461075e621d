/*
 * Defines the DG input. VERY_NEAR is triangular over 0 to VariableConstants.size, while NEAR and
 * FAR are trapezoids whose breakpoints 4 and 6 for NEAR, and 1.5 and 8 for FAR, are literals. Only
 * the arguments taken from size follow it, so changing size moves the outer ends but leaves those
 * points fixed.
 */
package jsc.fuzzysystem.jatobafuzzysystem.varibles;

import java.util.ArrayList;
import java.util.List;

import jsc.fuzzysystem.membershipfuction.TrapezoidalMembershipFunction;
import jsc.fuzzysystem.membershipfuction.TriangularMembershipFunction;
import jsc.fuzzysystem.variable.FuzzyVariable;
import jsc.fuzzysystem.variable.fuzzyset.FuzzySet;
import jsc.fuzzysystem.variable.fuzzyset.Term;

public class DistanceGoalVariable extends FuzzyVariable
{

	@Override
	public void buildFuzzyVariable() {
		FuzzySet VERY_NEAR = new FuzzySet(Term.VERY_NEAR, new TriangularMembershipFunction(0, 0, VariableConstants.size));
		FuzzySet NEAR = new FuzzySet(Term.NEAR, new TrapezoidalMembershipFunction(0, 4, 6, VariableConstants.size));
		FuzzySet FAR = new FuzzySet(Term.FAR, new TrapezoidalMembershipFunction(1.5, 8, VariableConstants.size, VariableConstants.size));

		List<FuzzySet> fuzzySets = new ArrayList<FuzzySet>();
		fuzzySets.add(VERY_NEAR);
		fuzzySets.add(NEAR);
		fuzzySets.add(FAR);
		this.setFuzzySets(fuzzySets);
	}

	@Override
	public String geSymbol() {
		return "DG";
	}
}
