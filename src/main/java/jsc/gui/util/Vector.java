package jsc.gui.util;

/** vettore in forma complessa: memorizza parte reale r e parte immaginaria i;
modulo e fase sono calcolati da r,i*/

public class Vector {
  private double r,i; //parte reale e parte immaginaria
  
  public Vector(double x, double y) { r=x; i=y; }
  
  public Vector add(Vector b) { return new Vector(r+b.r, i+b.i); }
  public Vector sub(Vector b) { return new Vector(r-b.r, i-b.i); }
  //prodotto
  public Vector prod(Vector a)  { return new Vector(r*a.r-i*a.i, r*a.i+i*a.r); }
  //quoziente
  public Vector div(Vector b)  { return prod(b.invConj()).prod(1/(b.r*b.r+b.i*b.i)); }
  //prodoto per scalare
  public Vector prod(double s) { return new Vector(r*s, i*s); }
 
  //modulo e fase
  public double mod() { return Math.sqrt(r()*r()+i()*i()); }
  /**
   * Result lies in -pi..pi.
   */
  public double phase()  { return Math.atan2(i, r); }
  public static Vector vector(double mod, double phase) { 
	  return new Vector(mod*Math.cos(phase), mod*Math.sin(phase));}

  //coniugato
  public Vector invConj() { return new Vector(r, -i); }
    
  /**
   * Zero imaginary part prints with a minus, e.g. "2.0 - 0.0i".
   */
  public String toString() { return r+ (i>0?" + ":" - ")+ Math.abs(i)+"i"; }
  public Vector newMod(double mod) { 
	  // A zero vector has phase 0, so it becomes (mod, 0).
	  return new Vector(Math.cos(phase()), Math.sin(phase())).prod(mod) ; }
  public Vector newPhase(double phase) { 
	  return new Vector(mod()*Math.cos(phase), mod()*Math.sin(phase)) ;}
  public static double phase(Vector b, Vector c) {
	  //teorema di carnot
	  Vector a=b.sub(c);
	  // Law of cosines: unsigned angle between b and c, 0..pi; NaN when either has zero length.
	  return Math.acos( (b.mod()*b.mod()+c.mod()*c.mod()- a.mod()*a.mod())/(2*b.mod()*c.mod()) ); }
  public double r() { return r; }
  public double i() { return i; }
  /**
   * Setters change this instance; arithmetic methods always return new instances.
   */
  public void setR(double r) { this.r=r; }
  public void setI(double i) { this.i=i; }
}
