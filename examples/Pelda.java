/*
 * Reads one size and builds one instance of each of five solids with that size as both constructor
 * arguments. It prints each solid's class name, volume and surface. It then prints every class's
 * darab() counter. Finally it opens a frame holding a label and a counting button.
 */
import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Példa a könyvtári részekre: testek térfogata, felszíne és darabszáma,
 * majd egy kattintásszámláló gomb.
 */
public class Pelda {
    public static void main(String[] args) {
        int m = input.Input.inputInteger("Méret?");
        Test[] testek = { new Henger(m, m), new Nue9gyzetes(m, m), new Hue1romszuf6ges(m, m),
                          new Kufap(m, m), new NGufala(m, m) };
        for (Test t : testek)
            System.out.println(t.getClass().getName() + ": " + t.térfogat() + " " + t.felszín());
        // The counters are read after the array is built, so each count already includes the
        // instance made above. TestekTest expects every constructor call to add one.
        System.out.println("darab: " + Henger.darab() + " " + Nue9gyzetes.darab() + " "
                           + Hue1romszuf6ges.darab() + " " + Kufap.darab() + " " + NGufala.darab());

        JFrame keret = new JFrame("Példa");
        JLabel felirat = new JLabel("Kattintások száma: 0");
        keret.setLayout(new FlowLayout());
        keret.add(felirat);
        // The button receives the label so that it can rewrite the label's text. KonyvtarTest
        // expects "Kattintások száma: 2" after two clicks.
        keret.add(new Szue1mlue1luf3Gomb(felirat));
        keret.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // pack runs before setVisible so the frame opens at the FlowLayout preferred size of the
        // label and the button.
        keret.pack();
        keret.setVisible(true);
    }
}
