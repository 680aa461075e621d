/*
 * Adds integral-based operations over an interval from min to max to the Function contract.
 */
package jsc.fuzzysystem.function;

public interface ContinuousDomainFunction extends Function {

    double integral(double min, double max);

    double integralMultiplicationX(double min, double max);
}
