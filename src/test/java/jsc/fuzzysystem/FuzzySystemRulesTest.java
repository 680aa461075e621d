/*
 * Checks the fuzzy pieces separately against hand-worked numbers. The tests cover membership at
 * vertical sides and beyond the domain, the rules that JSCFuzzyRuleBase builds, Mamdani min-max
 * inference over a three-rule base, mean-weight defuzzification, and the trapezoid's integrals and
 * crossings.
 */
package jsc.fuzzysystem;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

import jsc.fuzzysystem.defuzzyficationstrategy.MeanWeightDefuzzyfication;
import jsc.fuzzysystem.fuzzyrules.FuzzyRule;
import jsc.fuzzysystem.inferencing.MamdaniFuzzyInferencingStrategy;
import jsc.fuzzysystem.jatobafuzzysystem.JSCFuzzyRuleBase;
import jsc.fuzzysystem.jatobafuzzysystem.varibles.DefenseVariable;
import jsc.fuzzysystem.jatobafuzzysystem.varibles.DistanceBallVariable;
import jsc.fuzzysystem.jatobafuzzysystem.varibles.DistanceGoalVariable;
import jsc.fuzzysystem.jatobafuzzysystem.varibles.ForceKickBollVariable;
import jsc.fuzzysystem.jatobafuzzysystem.varibles.VelocityVariable;
import jsc.fuzzysystem.membershipfuction.TrapezoidalMembershipFunction;
import jsc.fuzzysystem.membershipfuction.TriangularMembershipFunction;
import jsc.fuzzysystem.output.FuzzyOutput;
import jsc.fuzzysystem.util.Point;
import jsc.fuzzysystem.variable.FuzzyVariable;
import jsc.fuzzysystem.variable.fuzzyset.Term;

public class FuzzySystemRulesTest {

    /**
     * Builds a variable-to-term map for one side of a rule; passing null as other gives a
     * single-entry map.
     */
    private static Hashtable<FuzzyVariable, Term> terms(FuzzyVariable variable, Term term, FuzzyVariable other, Term otherTerm) {
        Hashtable<FuzzyVariable, Term> terms = new Hashtable<FuzzyVariable, Term>();
        terms.put(variable, term);
        if (other != null) {
            terms.put(other, otherTerm);
        }
        return terms;
    }

    @Test
    public void membershipAtVerticalSidesAndBeyondTheDomain() {
        TriangularMembershipFunction low = new TriangularMembershipFunction(0, 0, 400);
        TrapezoidalMembershipFunction far = new TrapezoidalMembershipFunction(1.5, 8, 400, 400);
        // The triangle 0, 0, 400 has a vertical left side, so its degree at 0 is 1, not the 0/0 of
        // a rising formula.
        assertEquals(1, low.evaluate(0), 0);
        // The triangle falls from 1 at 0 to 0 at 400, so at 300 it is (400 − 300) / 400 = 0.25.
        assertEquals(0.25, low.evaluate(300), 1e-12);
        assertEquals(1, far.evaluate(400), 0);
        // evaluate gives 0 beyond d, while getMembership clamps 430 to 400, where the vertical
        // right side gives 1.
        assertEquals(0, far.evaluate(430), 0);
        assertEquals(1, far.getMembership(430), 0);
        // Clamped to 400, the triangle is at its end point, with degree 0.
        assertEquals(0, low.getMembership(430), 0);
        // On the rising side from 1.5 to 8, the degree is (4.75 − 1.5) / (8 − 1.5) = 3.25 / 6.5 =
        // 0.5.
        assertEquals(0.5, far.getMembership(4.75), 1e-12);
    }

    @Test
    public void ruleTextsAreParsedIntoRules() {
        FuzzyVariable df = new DefenseVariable(), db = new DistanceBallVariable(), dg = new DistanceGoalVariable(),
                v = new VelocityVariable(), f = new ForceKickBollVariable();
        JSCFuzzyRuleBase base = new JSCFuzzyRuleBase(Arrays.asList(df, db, dg, v, f));
        base.buildFuzzyRuleBase();
        List<FuzzyRule> rules = base.getFuzzyRules();
        assertEquals(27, rules.size());
        FuzzyRule rule = rules.get(7); // IF DF=D_LOW DB=NONE DG=NEAR THEN V=V_STOPED F=STRONG
        assertEquals(3, rule.getAntecedents().size());
        assertEquals(Term.D_LOW, rule.getAntecedents().get(df));
        assertEquals(Term.NONE, rule.getAntecedents().get(db));
        assertEquals(Term.NEAR, rule.getAntecedents().get(dg));
        // Hashtable equality compares entries, so the consequents must be exactly these two
        // variable-term pairs.
        assertEquals(terms(v, Term.V_STOPED, f, Term.STRONG), rule.getConsequents());
    }

    @Test
    public void mamdaniFiresWithTheLeastAndKeepsTheGreatest() {
        FuzzyVariable df = new DefenseVariable(), db = new DistanceBallVariable(), v = new VelocityVariable();
        List<FuzzyRule> rules = new ArrayList<FuzzyRule>();
        // r1 fires min(0.3, 0.8) = 0.3 for V_HIGH.
        rules.add(new FuzzyRule(terms(df, Term.D_LOW, db, Term.FAR), terms(v, Term.V_HIGH, null, null), "r1"));
        // r2 has one antecedent, so it fires with D_MEAN's 0.6, and V_HIGH keeps the larger value,
        // 0.6.
        rules.add(new FuzzyRule(terms(df, Term.D_MEAN, null, null), terms(v, Term.V_HIGH, null, null), "r2"));
        // r3 fires min(0.3, 0.1) = 0.1, the only firing for V_LOW.
        rules.add(new FuzzyRule(terms(df, Term.D_LOW, db, Term.NEAR), terms(v, Term.V_LOW, null, null), "r3"));
        Hashtable<FuzzyVariable, Hashtable<Term, Double>> memberships = new Hashtable<FuzzyVariable, Hashtable<Term, Double>>();
        memberships.put(df, new Hashtable<Term, Double>());
        memberships.get(df).put(Term.D_LOW, 0.3);
        memberships.get(df).put(Term.D_MEAN, 0.6);
        memberships.put(db, new Hashtable<Term, Double>());
        memberships.get(db).put(Term.FAR, 0.8);
        memberships.get(db).put(Term.NEAR, 0.1);

        Hashtable<Term, Double> velocity = new MamdaniFuzzyInferencingStrategy()
                .inference(new JSCFuzzyRuleBase(rules, Arrays.asList(df, db, v)), memberships).get(v);
        // A delta of 0 works because min and max return one of the given doubles unchanged.
        assertEquals(0.6, velocity.get(Term.V_HIGH), 0);
        assertEquals(0.1, velocity.get(Term.V_LOW), 0);
    }

    @Test
    public void meanWeightIsTheWeightedMeanOfTheTerms() {
        FuzzyVariable v = new VelocityVariable();
        v.buildFuzzyVariable();
        Hashtable<FuzzyVariable, Hashtable<Term, Double>> activations = new Hashtable<FuzzyVariable, Hashtable<Term, Double>>();
        activations.put(v, new Hashtable<Term, Double>());
        activations.get(v).put(Term.V_LOW, 0.2);
        activations.get(v).put(Term.V_HIGH, 0.6);
        // A zero activation adds nothing to either sum, so the divisor is 0.2 + 0.6 = 0.8.
        activations.get(v).put(Term.V_STOPED, 0.0);
        FuzzyOutput output = new MeanWeightDefuzzyfication().defuzzyfication(activations).get(0);
        assertEquals(v, output.getFuzzyVariable());
        assertEquals((50 * 0.2 + 100 * 0.6) / 0.8, output.getValue(), 1e-12);
    }

    @Test
    public void trapezoidIntegralsAndCrossing() {
        TrapezoidalMembershipFunction trapezoid = new TrapezoidalMembershipFunction(0, 1, 3, 4);
        // The range overhangs the domain; after clipping, each side gives 0.5 and the plateau
        // gives 2, for an area of 3.
        assertEquals(3, trapezoid.integral(-1, 5), 1e-12);
        // The rising side gives 0.5, plus 1 for the plateau from 1 to 2.
        assertEquals(1.5, trapezoid.integral(0, 2), 1e-12);
        // The shape is symmetric about 2, so the first moment is the area 3 times 2.
        assertEquals(6, trapezoid.integralMultiplicationX(0, 4), 1e-12);

        // The falling side 4 − x on [3, 4] meets the triangle's rising side (x − 2) / 2 at x =
        // 10/3, y = 2/3. The plateau would meet it at x = 4, outside [1, 3].
        List<Point> crossing = trapezoid.intersection(new TriangularMembershipFunction(2, 4, 6));
        assertEquals(1, crossing.size());
        assertEquals(10.0 / 3, crossing.get(0).getX(), 1e-12);
        assertEquals(2.0 / 3, crossing.get(0).getY(), 1e-12);
        // The crossings lie at x = 1 and x = 3. Each is found by several segment pairs and merged
        // by the TreeSet, and the parallel plateaus give none.
        assertEquals(2, trapezoid.intersection(new TrapezoidalMembershipFunction(-1, 1, 3, 5)).size());
    }
}
