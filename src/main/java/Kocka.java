/**
 * Szabue1lyos subclass with the fixed multipliers 1.0 and 6.0.
 */
public class Kocka extends Szabue1lyos {

    public Kocka(double m) { super(m); }

    protected double tszorzó() { return 1.0; }

    protected double fszorzó() { return 6.0; }

}
