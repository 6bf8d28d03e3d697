/**
 * Lazily created single Alap with terület πm² and kerület 2πm; oldal with m=3 and h=4 gives π·3·5
 * = 15π.
 */
public class Kuf6r implements Alap {
    private static Kuf6r példány = null;
    public static Kuf6r példány() {
        if (példány == null) példány = new Kuf6r();
        return példány;
    }
    public double terület(double m) { return Math.PI * m*m;}
    public double kerület(double m) { return 2 * Math.PI * m;}
    public double oldal(double m, double h){
        return Math.PI * m*Math.sqrt(m*m + h*h);
    }
    private Kuf6r() {}
}
