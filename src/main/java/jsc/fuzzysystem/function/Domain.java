/*
 * Holds the two bounds of an interval without checking their order; Reta builds one from a
 * segment's start and end x.
 */
package jsc.fuzzysystem.function;

/**
 * The interval [boundMin, boundMax] on which a function is defined.
 */
public class Domain {

    private double boundMin;
    private double boundMax;

    public Domain(double boundMin, double boundMax) {
        this.boundMin = boundMin;
        this.boundMax = boundMax;
    }

    public double getBoundMin() {
        return boundMin;
    }

    public double getBoundMax() {
        return boundMax;
    }
}
