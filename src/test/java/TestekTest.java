/*
 * Checks the solids' volume, surface and static instance counters against closed-form values. It
 * also checks TestDialog: adding solids through Testek.main, which prints one line per added
 * solid, and refusing bad sizes. The helpers fill the dialog's combo box and two text fields on
 * the Swing thread. felvesz then clicks "Felvesz" directly and returns what adat() holds, or null
 * when the input was refused.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static seged.Ablakok.háttérben;
import static seged.Ablakok.kattint;
import static seged.Ablakok.mind;
import static seged.Ablakok.mindBezár;
import static seged.Ablakok.szálon;
import static seged.Ablakok.vár;
import static seged.Ablakok.válaszol;

import java.awt.Component;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;

class TestekTest {
    /**
     * E is the absolute tolerance for every floating-point comparison.
     */
    private static final double PI = Math.PI, E = 1e-9;

    @AfterEach
    void bezár() throws Exception {
        mindBezár();
    }

    /** Kitölti a dialógust a listabeli index, méret és magasság szerint. */
    private static void kitölt(TestDialog d, int index, String méret, String magasság) throws Exception {
        szálon(() -> {
            mind(d, JComboBox.class).get(0).setSelectedIndex(index);
            List<JTextField> mezők = mind(d, JTextField.class);
            // The fields are sorted by their y position, so the upper field is always the size and
            // the lower one the height, whatever order the component tree has.
            mezők.sort(Comparator.comparingInt(Component::getY));
            mezők.get(0).setText(méret);
            mezők.get(1).setText(magasság);
            return null;
        });
    }

    private static Test felvesz(TestDialog d, int index, String méret, String magasság) throws Exception {
        kitölt(d, index, méret, magasság);
        return szálon(() -> {
            // doClick runs on the Swing thread, so adat() already reflects this click when it is
            // read.
            mind(d, JButton.class).stream().filter(b -> b.getText().equals("Felvesz")).findFirst().get().doClick();
            return d.adat();
        });
    }

    @org.junit.jupiter.api.Test
    void felvettTestekAdataiVégén() throws Exception {
        PrintStream régi = System.out;
        ByteArrayOutputStream ki = new ByteArrayOutputStream();
        // System.out is captured as UTF-8 so that the lines Testek.main prints can be compared; it
        // is restored in the finally block.
        System.setOut(new PrintStream(ki, true, StandardCharsets.UTF_8));
        try {
            // Testek.main keeps showing the dialog until Vége, so it runs in the background while
            // this thread drives the dialog.
            FutureTask<Void> fut = háttérben(() -> { Testek.main(null); return null; });
            TestDialog d = vár(TestDialog.class, x -> true);
            kitölt(d, 1, "2", "");
            kattint(d, "Felvesz");
            válaszol("Test felvéve", null, "OK");
            d = vár(TestDialog.class, x -> true);
            // The expected output pairs index 1 with size 2 and no height with "8.0 24.0", and
            // index 5 with sizes 2 and 3 with "12.0 32.0".
            kitölt(d, 5, "2", "3");
            kattint(d, "Felvesz");
            válaszol("Test felvéve", null, "OK");
            kattint(vár(TestDialog.class, x -> true), "Vége");
            fut.get();
            // Az ablak bezárása is véget vet a felvételnek, a legutóbbi testet nem veszi fel újra.
            fut = háttérben(() -> { Testek.main(null); return null; });
            kitölt(vár(TestDialog.class, x -> true), 1, "2", "");
            kattint(vár(TestDialog.class, x -> true), "Felvesz");
            válaszol("Test felvéve", null, "OK");
            TestDialog bezárt = vár(TestDialog.class, x -> true);
            // Closing the window must end the second run with exactly one new line, "8.0 24.0",
            // and must dispose the dialog.
            szálon(() -> { bezárt.dispatchEvent(new WindowEvent(bezárt, WindowEvent.WINDOW_CLOSING)); return null; });
            // The 10-second limit makes a run that never ends fail instead of hanging.
            fut.get(10, TimeUnit.SECONDS);
            assertFalse(bezárt.isDisplayable());
        } finally {
            System.setOut(régi);
        }
        assertEquals(List.of("8.0 24.0", "12.0 32.0", "8.0 24.0"), ki.toString(StandardCharsets.UTF_8).lines().toList());
    }

    @org.junit.jupiter.api.Test
    void dialógusMagábanIsIndul() throws Exception {
        TestDialog.main(null);
        TestDialog d = vár(TestDialog.class, x -> true);
        // Index 8 must be "Négyzetes gúla", so the list has at least the nine entries the loop
        // below tries.
        assertEquals("Négyzetes gúla", szálon(() -> mind(d, JComboBox.class).get(0).getItemAt(8)));
    }

    @org.junit.jupiter.api.Test
    void hibásMéretetÉsHiányzóMagasságotElutasít() throws Exception {
        TestDialog d = szálon(() -> new TestDialog(null, true));
        // A size of "0" or "x" must be refused for every one of the nine entries, even with a
        // valid height.
        for (int i = 0; i < 9; i++) {
            assertNull(felvesz(d, i, "0", "1"));
            assertNull(felvesz(d, i, "x", "1"));
        }
        // Indices 0 and 4 with an empty height both yield a Guf6mb. Index 4 with a height of 3
        // yields a solid of volume 12π instead.
        assertTrue(felvesz(d, 0, "2", "") instanceof Guf6mb);
        assertTrue(felvesz(d, 4, "2", "") instanceof Guf6mb);
        assertEquals(12 * PI, felvesz(d, 4, "2", "3").térfogat(), E);
    }

    @org.junit.jupiter.api.Test
    void testekTérfogataFelszíneÉsDarabszáma() {
        // The darab() counters are static and other tests also create instances, so only the
        // increase of one per class is checked.
        int[] előtte = {Henger.darab(), Nue9gyzetes.darab(), Hue1romszuf6ges.darab(), Kufap.darab(), NGufala.darab()};
        Test[] testek = {new Henger(2, 3), new Nue9gyzetes(2, 3), new Hue1romszuf6ges(2, 3),
                         new Kufap(3, 4), new NGufala(2, 3)};
        // Worked values: Henger(2,3) gives π·2²·3 = 12π and 2π·2² + 2π·2·3 = 20π. Nue9gyzetes(2,3)
        // gives 2·2·3 = 12 and 2·4 + 4·6 = 32. Hue1romszuf6ges(2,3) gives √3·3 and 2√3 + 3·6.
        // Kufap(3,4) gives ⅓π·9·4 = 12π and, with a slant of 5, 9π + 15π. NGufala(2,3) gives ⅓·4·3
        // = 4 and 4 + 4√10.
        double[][] várt = {{12 * PI, 20 * PI}, {12, 32}, {3 * Math.sqrt(3), 2 * Math.sqrt(3) + 18},
                           {12 * PI, 24 * PI}, {4, 4 + 4 * Math.sqrt(10)}};
        for (int i = 0; i < testek.length; i++) {
            assertEquals(várt[i][0], testek[i].térfogat(), E);
            assertEquals(várt[i][1], testek[i].felszín(), E);
        }
        int[] utána = {Henger.darab(), Nue9gyzetes.darab(), Hue1romszuf6ges.darab(), Kufap.darab(), NGufala.darab()};
        for (int i = 0; i < előtte.length; i++)
            assertEquals(előtte[i] + 1, utána[i]);
    }

    @org.junit.jupiter.api.Test
    void szabályosTestekÉsAlapokKépletei() {
        // Worked values: Guf6mb(3) gives 36π for both volume and surface. Kocka(2) gives 8 and 24.
        // Tetraue9der(2) gives 8/(6√2) = 2√2/3 and √3·4. Oktaue9der(2) gives √2/3·8 and 2√3·4.
        Test[] testek = {new Guf6mb(3), new Kocka(2), new Tetraue9der(2), new Oktaue9der(2)};
        double[][] várt = {{36 * PI, 36 * PI}, {8, 24}, {2 * Math.sqrt(2) / 3, 4 * Math.sqrt(3)},
                           {8 * Math.sqrt(2) / 3, 8 * Math.sqrt(3)}};
        for (int i = 0; i < testek.length; i++) {
            assertEquals(várt[i][0], testek[i].térfogat(), E);
            assertEquals(várt[i][1], testek[i].felszín(), E);
        }
        // Szabályos háromoldalú gúla palástja: 3 háromszög, a magasságuk sqrt(h² + m²/12).
        assertEquals(2 * Math.sqrt(3), Hue1romszuf6g.példány().oldal(2, 1), E);
        // A base edge of 2 gives a perimeter of 3·2 = 6.
        assertEquals(6, Hue1romszuf6g.példány().kerület(2), E);
        // A radius of 3 and a height of 4 give a slant of 5, so the lateral area is π·3·5 = 15π.
        assertEquals(15 * PI, Kuf6r.példány().oldal(3, 4), E);
        // Four triangles with a base of 2 and a height of √(1² + 1²) = √2 give 4·½·2·√2 = 4√2.
        assertEquals(4 * Math.sqrt(2), Nue9gyzet.példány().oldal(2, 1), E);
    }
}
