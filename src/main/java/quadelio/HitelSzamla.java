package quadelio;

public class HitelSzamla extends Szamla {

    /**
     * Stays 0 unless the three-argument constructor or setHitel sets it, so the other constructors
     * allow no overdraft.
     */
    protected int hitel;
    /**
     * A konstruktor létrehozza a bankszámlát egy entitás.
     * számlaszámmal, és kezdőegyenleggel.
     *
     * @param szamlaSzam a bankszámla jele
     * @param egyenleg   a számla kezdőegyenlege
     */

    public HitelSzamla(int szamlaSzam, int egyenleg) {
        super(szamlaSzam, egyenleg);
    }

    public HitelSzamla(int szamlaSzam){
        super(szamlaSzam, 1000);
    }

    public HitelSzamla(int szamlaSzam, int egyenleg, int hitel) {
        super(szamlaSzam, egyenleg);
        this.hitel = hitel;
    }

    /**
     * Beállítja a hitelkeret számát.
     */
    public void setHitel() {
        this.hitel = Input.inputInteger("Mennyi a hitelkeret?");
    }

    /**
     * Kivesz a számláról egy adott összeget.
     *
     * @param osszeg a kivételi összeg
     * @return igaz, ha sikerült a kivét; negatív összegnél hamis
     */

    @Override
    public boolean kivesz(int osszeg) {
        if (osszeg >= 0 && van(osszeg)) {
            egyenleg -= osszeg;
            return true;
        } else {
            return false;
        }
    }
    /**
     * Ellenőrzi, hogy a hitelkerettel együtt elégséges-e a pénzmennyiség.
     *
     * @param osszeg a vizsgált pénzösszeg
     * @return true, ha elégséges
     */
    @Override
    public boolean van(int osszeg) {
        // The credit line lets the balance go negative, down to -hitel. For example, with egyenleg
        // 1000 and hitel 500, up to 1500 passes, leaving -500.
        return egyenleg + hitel >= osszeg;
    }
}
