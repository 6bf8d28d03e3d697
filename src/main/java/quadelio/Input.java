package quadelio;

import javax.swing.JOptionPane;

/**
 * A felhasználói bemenet hibakezeléssel ellátott beolvasásáért felelős.
 */
public class Input {

    /**
     * Ez egy jógyakorlati szabály, hogy az utility classok konstruktora legyen privát,
     * ekkor a példányosítás nem lesz engedélyezve.
     */
    private Input() {
    }

    /**
     * Bekér egy egész számot a felhasználótól; érvénytelen bevitel vagy Cancel esetén újra kérdez.
     *
     * @param uzenet A bekérdező üzenet
     * @return A felhasználótól bevitt egész szám.
     */
    public static int inputInteger(String uzenet) {

        // Repeats until a parsable integer is entered; Cancel or closing the dialog gives null and
        // asks again.
        while (true) {
            String str = JOptionPane.showInputDialog(uzenet);

            if (str != null) {
                try {
                    // Surrounding spaces are accepted; text outside the int range throws and is
                    // asked again.
                    return Integer.parseInt(str.trim());
                } catch (Exception e) {
                    System.out.println("Ez nem szám!");
                }
            } else {
                System.out.println("Cancel-t nyomtál!");
            }
        }
    }
}
