/**
 * Divides the inherited product by 3 and adds alap.oldal to one base: Nue9gyzet with m=2 and h=3
 * gives térfogat 4.
 */
public class Gufala extends Hasue1b {

    protected Gufala(double m, double h, Alap a) {
        super(m, h, a);
    }
    public double térfogat() {
        return alap.terület(méret) * magasság /    3;
    }
    public double felszín()  {
        return alap.terület(méret) + alap.oldal(méret, magasság);
    }
}
