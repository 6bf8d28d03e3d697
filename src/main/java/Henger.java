/**
 * Hasue1b on the shared Kuf6r base, counting constructions in darab; alap stays null until the
 * last line.
 */
public class Henger extends Hasue1b {
    private static int darab = 0;
    public Henger(double m, double h) {
        super(m, h, null);
        darab++;
        alap = Kuf6r.példány();
    }
    public static int darab() { return darab; }
}
