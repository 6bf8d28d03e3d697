/**
 * Hasue1b on the shared Hue1romszuf6g base, counting constructions in darab; alap is set after
 * super.
 */
public class Hue1romszuf6ges extends Hasue1b {
    private static int darab = 0;

    public Hue1romszuf6ges(double m, double h) {
        super(m, h, null);
        darab++;
        alap = Hue1romszuf6g.példány();
    }
    public static int darab() { return darab; }
}
