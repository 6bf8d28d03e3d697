/**
 * Szabue1lyos subclass whose two multipliers, 4π/3 and 4π, are computed once as constants.
 */
public class Guf6mb extends Szabue1lyos {

    private static final double
       tszorzó =  4 * Math.PI / 3,
       fszorzó =  4 * Math.PI    ;

    public Guf6mb(double m) { super(m); }

    protected double tszorzó() { return tszorzó; }
    protected double fszorzó() { return fszorzó; }

}
