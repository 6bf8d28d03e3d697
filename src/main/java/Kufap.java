/**
 * Gufala on the shared Kuf6r base, with its own construction counter darab.
 */
public class Kufap extends Gufala {
    private static int darab = 0;

    public Kufap(double m, double h) {
        super(m, h, null);
        darab++;
        alap = Kuf6r.példány();
    }

    public static int darab() { return darab;}
}
