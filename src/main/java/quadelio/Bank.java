/*
 * Runs a dialog menu over one credit account, number 100, with the one-argument constructor's
 * starting balance of 1000. The credit limit is read once, and the menu then repeats until the
 * user leaves.
 */
package quadelio;

import javax.swing.JOptionPane;

/**
 * A program egyetlen hitelszamlát tud kezelni, amelyet számlaszám alapján azonosít.
 * A programot elindítva 100-as számlaszámmal rendelkezik,
 * betét hitelkerettel rendelkezik, amelyet felhasználó be tud állítani.
 */
public class Bank {

    public static void main(String[] args) {
        HitelSzamla szamla1 = new HitelSzamla(100);
        // Blocks until a valid integer is entered, because Cancel or non-numeric input makes the
        // prompt repeat.
        szamla1.setHitel();
        boolean feltetel = true;
        // Futó program

        while (feltetel){
            // Menüpontok
            Object[] options = {"EGYENLEG", "BETESZ", "KIVESZ", "KILÉP"};
            int menu = JOptionPane.showOptionDialog(
                    null,
                    "Válassz:", "Mit szeretnél csinálni?",
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    null,
                    options,
                    options[0]);
            // menüpontok végrehajtása
            if (menu == 0) {
                JOptionPane.showMessageDialog(null, szamla1.toString(), "Egyenleg", JOptionPane.INFORMATION_MESSAGE);
            } else if (menu == 1) {
                int osszeg = Input.inputInteger("Összeg?");
                szamla1.betesz(osszeg);
                JOptionPane.showMessageDialog(null, szamla1.toString(), "Egyenleg", JOptionPane.INFORMATION_MESSAGE);
            } else if (menu == 2) {
                int osszeg = Input.inputInteger("Összeg?");
                // Fails for negative amounts or amounts above balance plus credit: with balance
                // 1000 and credit 500, withdrawing 1500 leaves -500, while 1501 is refused.
                if (szamla1.kivesz(osszeg)) {
                    JOptionPane.showMessageDialog(null, szamla1.toString(), "Egyenleg", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(null, "Nincs fedezet! " + szamla1.toString(), "Hiba a tranzakcióban", JOptionPane.WARNING_MESSAGE);
                }
            } else {
                // Any other result, including the -1 returned when the dialog is closed, ends the
                // loop.
                feltetel = false;
            }
        }
    }

}
