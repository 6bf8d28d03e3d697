/*
 * Checks that Keret.main opens an empty udcresKeret that exits on close. It checks that the
 * counting button updates its label after each click. It also checks that Input.inputInteger asks
 * again until it gets a whole number. Every window is disposed after each test so that vár cannot
 * find one left over from an earlier test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static seged.Ablakok.háttérben;
import static seged.Ablakok.mindBezár;
import static seged.Ablakok.szálon;
import static seged.Ablakok.vár;
import static seged.Ablakok.válaszol;

import java.util.concurrent.FutureTask;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class KonyvtarTest {

    @AfterEach
    void bezár() throws Exception {
        mindBezár();
    }

    @Test
    void keretÜresAblakotNyit() throws Exception {
        Keret.main(null);
        udcresKeret keret = vár(udcresKeret.class, k -> true);
        // Swing components are read through szálon, so the read happens on the event thread.
        assertEquals(0, szálon(() -> keret.getContentPane().getComponentCount()));
        assertEquals(JFrame.EXIT_ON_CLOSE, keret.getDefaultCloseOperation());
    }

    @Test
    void gombSzámoljaAKattintásokat() throws Exception {
        JLabel felirat = new JLabel();
        // doClick fires its listeners synchronously, so the label already shows 2 when szálon
        // returns.
        szálon(() -> {
            Szue1mlue1luf3Gomb gomb = new Szue1mlue1luf3Gomb(felirat);
            gomb.doClick();
            gomb.doClick();
            return null;
        });
        assertEquals("Kattintások száma: 2", felirat.getText());
    }

    @Test
    void egészSzámotKérAmígNemKap() throws Exception {
        // inputInteger blocks on a modal dialog, so it runs on a background thread while this
        // thread answers it.
        FutureTask<Integer> fut = háttérben(() -> input.Input.inputInteger("Hány?"));
        válaszol("Hány?", "x", "OK");
        // The first answer "x" must be refused and the same prompt shown again. The padded " 42 "
        // must be accepted as 42.
        válaszol("Hány?", " 42 ", "OK");
        assertEquals(42, fut.get());
    }
}
