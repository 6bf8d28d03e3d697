/**
 * Combines a base Alap with the inherited méret and a height: Nue9gyzet with m=2 and h=3 gives
 * térfogat 4·3=12 and felszín 2·4+3·8=32.
 */
public class Hasue1b extends Test {
    protected double magasság;
    protected Alap alap;

    protected Hasue1b(double m, double h, Alap a) {
        super(m);
        magasság = h;
        alap = a;
    }

    public double térfogat() {
        return alap.terület(méret) * magasság;
    }

    public double felszín()  {
        return 2 * alap.terület(méret) +
               magasság * alap.kerület(méret);
    }
}
