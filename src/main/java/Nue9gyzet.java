/**
 * Lazily created single Alap with terület m² and kerület 4m; oldal with m=6 and h=4 gives
 * 2·6·√(9+16) = 60.
 */
public class Nue9gyzet implements Alap {
    private static Nue9gyzet példány = null;

    public static Nue9gyzet példány() {
        if (példány == null) példány = new Nue9gyzet();
        return példány;
    }

    public double terület(double m) {
        return m*m;
    }

    public double kerület(double m) {
        return 4*m;
    }

    public double oldal(double m, double h) {
        return 2*m*Math.sqrt(m*m / 4 + h*h);
    }

    private Nue9gyzet() {}
}
