/**
 * Szabue1lyos subclass whose multipliers √2/3 and 2√3 are computed once as constants.
 */
public class Oktaue9der extends Szabue1lyos {

    private static final double
       tszorzó =  Math.sqrt(2) / 3,
       fszorzó =  2 * Math.sqrt(3);

    public Oktaue9der(double m) { super(m); }

    protected double tszorzó() { return tszorzó; }
    protected double fszorzó() { return fszorzó; }

}
