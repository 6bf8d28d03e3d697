/**
 * Gufala on the shared Nue9gyzet base, with its own construction counter darab.
 */
public class NGufala extends Gufala {
    private static int darab = 0;

    public NGufala(double m, double h) {
        super(m, h, null);
        darab++;
        alap = Nue9gyzet.példány();
    }

    public static int darab() { return darab;}
}
