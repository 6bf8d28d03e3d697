/**
 * Per-size figure values that Hasue1b and Gufala combine with a height into their totals.
 */
public interface Alap {
    public double terület(double m);
    public double kerület(double m);
    public double oldal(double m, double h);
}
