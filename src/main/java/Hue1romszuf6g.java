/**
 * Lazily created single Alap with terület √3·m²/4 and kerület 3m; oldal with m=6 and h=1 gives
 * 3·6·√(3+1)/2 = 18. The private constructor blocks other instances.
 */
public class Hue1romszuf6g implements Alap {
    private static Hue1romszuf6g példány = null;

    public static Hue1romszuf6g példány() {
        if (példány == null) példány = new Hue1romszuf6g();
        return példány;
    }

    public double terület(double m) {
        return Math.sqrt(3)*m*m / 4;
    }

    public double kerület(double m) {
        return 3*m;
    }

    public double oldal(double m, double h) {
        return 3*m*Math.sqrt(m*m/12 + h*h) / 2;
    }
    private Hue1romszuf6g() {}
}
