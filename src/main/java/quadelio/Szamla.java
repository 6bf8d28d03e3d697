package quadelio;

/**
 * Bankszámla számlaszámmal és egyenleggel, hitelkeret nélkül.
 */
public class Szamla {

    protected int szamlaSzam;
    protected int egyenleg;

    public Szamla(int szamlaSzam, int egyenleg) {
        this.szamlaSzam = szamlaSzam;
        this.egyenleg = egyenleg;
    }

    /**
     * Betesz a számlára egy adott összeget.
     *
     * @param osszeg a betett összeg
     */
    public void betesz(int osszeg) {
        egyenleg += osszeg;
    }

    /**
     * Kivesz a számláról egy adott összeget, ha van rá fedezet.
     *
     * @param osszeg a kivételi összeg
     * @return igaz, ha sikerült a kivét; negatív összegnél hamis
     */
    public boolean kivesz(int osszeg) {
        if (osszeg >= 0 && van(osszeg)) {
            egyenleg -= osszeg;
            return true;
        }
        return false;
    }

    /**
     * Ellenőrzi, hogy az egyenleg elégséges-e.
     *
     * @param osszeg a vizsgált pénzösszeg
     * @return true, ha elégséges
     */
    public boolean van(int osszeg) {
        return egyenleg >= osszeg;
    }

    @Override
    public String toString() {
        return "Számlaszám: " + szamlaSzam + ", egyenleg: " + egyenleg;
    }
}
