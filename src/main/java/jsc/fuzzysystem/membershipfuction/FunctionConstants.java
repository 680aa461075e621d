package jsc.fuzzysystem.membershipfuction;

/**
 * diference is public, static and not final, so any assignment changes it for every user.
 */
public class FunctionConstants {

    /**
     * Diference from one value to the other.
     */
    public static double diference = 1E-19;


}
