/*
 * Drives a Rajz window like a user would. Tests draw by dispatching mouse events to its Terufclet
 * area and paint that area into an image to read pixels. They read the StatusBar label texts to
 * check state. They also check the thickness, zoom and new-size dialogs, saving and opening .rajz
 * files, and how bad files are handled. A new Rajz is built on the Swing thread before each test,
 * and all windows are disposed after it.
 */
import static java.awt.event.MouseEvent.BUTTON1;
import static java.awt.event.MouseEvent.BUTTON1_DOWN_MASK;
import static java.awt.event.MouseEvent.MOUSE_DRAGGED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static java.awt.event.MouseEvent.MOUSE_RELEASED;
import static java.awt.event.MouseEvent.NOBUTTON;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static seged.Ablakok.fájlt;
import static seged.Ablakok.kattint;
import static seged.Ablakok.mind;
import static seged.Ablakok.mindBezár;
import static seged.Ablakok.szálon;
import static seged.Ablakok.vár;
import static seged.Ablakok.válaszol;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RajzTest {
    /**
     * Opaque ARGB values in the form getRGB returns them.
     */
    private static final int FEHÉR = 0xFFFFFFFF, FEKETE = 0xFF000000;
    /**
     * JUnit gives each test its own empty temporary folder.
     */
    @TempDir File mappa;
    private Rajz rajz;
    private Terufclet terület;

    @BeforeEach
    void indít() throws Exception {
        rajz = szálon(Rajz::new);
        // The drawing area is the first Terufclet found in the Rajz component tree.
        terület = szálon(() -> mind(rajz, Terufclet.class).get(0));
    }

    @AfterEach
    void bezár() throws Exception {
        mindBezár();
    }

    /**
     * Simulates one left-button drag: a press at (x1,y1), one drag at the midpoint, then a release
     * with no button held. For húz(10,20,60,70) the drag point is (35,45).
     */
    private void húz(int x1, int y1, int x2, int y2) throws Exception {
        szálon(() -> {
            terület.dispatchEvent(new MouseEvent(terület, MOUSE_PRESSED, 0, BUTTON1_DOWN_MASK, x1, y1, 1, false, BUTTON1));
            terület.dispatchEvent(new MouseEvent(terület, MOUSE_DRAGGED, 0, BUTTON1_DOWN_MASK, (x1+x2)/2, (y1+y2)/2, 0, false, NOBUTTON));
            terület.dispatchEvent(new MouseEvent(terület, MOUSE_RELEASED, 0, 0, x2, y2, 1, false, BUTTON1));
            return null;
        });
    }

    /**
     * Paints the area into a 100x100 ARGB image, so only pixels with both coordinates below 100
     * can be checked.
     */
    private BufferedImage kép() throws Exception {
        return szálon(() -> {
            BufferedImage k = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
            terület.paint(k.getGraphics());
            return k;
        });
    }

    /**
     * Returns the texts of all labels in the first StatusBar, in field order.
     */
    private List<String> státusz() throws Exception {
        return szálon(() -> mind(mind(rajz, StatusBar.class).get(0), JLabel.class).stream()
                .map(JLabel::getText).collect(Collectors.toList()));
    }

    @Test
    void húzásraRajzolATeliTéglalapot() throws Exception {
        kattint(rajz, "Téglalap");
        kattint(rajz, "Üres/Teli");
        // After choosing a rectangle and toggling fill, a drag from (10,20) to (60,70) must turn
        // (35,45) inside the rectangle black and leave (80,90) outside it white.
        húz(10, 20, 60, 70);
        BufferedImage k = kép();
        assertEquals(FEKETE, k.getRGB(35, 45));
        assertEquals(FEHÉR, k.getRGB(80, 90));
        // Six status fields are expected: the shape, the thickness, the fill mode, the zoom "1",
        // the last point "(60,70)" and an empty last field.
        assertEquals(List.of("Téglalap", "Vastagság: 1.0", "Kitöltött", "1", "(60,70)", ""), státusz());
    }

    @Test
    void vastagságCsakOKGombbal() throws Exception {
        int[] állások = {6, 10, 14};
        // Each pass moves the slider and closes the dialog another way: OK at 6, Mégsem at 10,
        // window closing at 14. The same "Vastagság: 2.5" must show after every pass, so only the
        // OK pass may change it.
        for (int i = 0; i < 3; i++) {
            kattint(rajz, "Vonalvastagság");
            JSlider csúszka = vár(JSlider.class, c -> true);
            Window dlg = SwingUtilities.getWindowAncestor(csúszka);
            int állás = állások[i];
            szálon(() -> { csúszka.setValue(állás); return null; });
            if (i == 0) kattint(dlg, "OK");
            else if (i == 1) kattint(dlg, "Mégsem");
            else SwingUtilities.invokeLater(() -> dlg.dispatchEvent(new WindowEvent(dlg, WindowEvent.WINDOW_CLOSING)));
            // szálon is queued after the click that kattint posted, so the click has already run
            // when isShowing is read.
            assertFalse(szálon(dlg::isShowing));
            assertEquals("Vastagság: 2.5", státusz().get(1));
        }
    }

    @Test
    void nagyításÁtméretezi() throws Exception {
        // A zoom of 3 must show "3" in the fourth status field and scale the default 1000x1000
        // area to 3000x3000.
        kattint(rajz, "Nagyítás");
        JSpinner spinner = vár(JSpinner.class, c -> true);
        szálon(() -> { spinner.setValue(3); return null; });
        kattint(SwingUtilities.getWindowAncestor(spinner), "OK");
        assertEquals("3", státusz().get(3));
        assertEquals(new Dimension(3000, 3000), szálon(terület::getPreferredSize));
    }

    @Test
    void újRajzHibásMéretnélNyitvaMarad() throws Exception {
        húz(10, 10, 90, 90);
        kattint(rajz, "Új");
        DimDlg dlg = vár(DimDlg.class, c -> true);
        List<JTextField> mezők = szálon(() -> mind(dlg, JTextField.class));
        // Each row holds a width, a height and whether the dialog should still show. "abc" and a
        // height of "0" are refused and the dialog stays open. 300x200 closes it.
        for (Object[] adat : new Object[][] {{"abc", "200", true}, {"300", "0", true}, {"300", "200", false}}) {
            szálon(() -> { mezők.get(0).setText((String) adat[0]); mezők.get(1).setText((String) adat[1]); return null; });
            kattint(dlg, "OK");
            assertEquals(adat[2], szálon(dlg::isShowing));
        }
        assertEquals(new Dimension(300, 200), szálon(terület::getPreferredSize));
        // The dialog accepted 300x200, so the area takes that size and the line drawn earlier is
        // gone: (50,50) is white again.
        assertEquals(FEHÉR, kép().getRGB(50, 50));
    }

    @Test
    void mentésÉsMegnyitás() throws Exception {
        húz(10, 10, 90, 90);
        // The folder name contains a dot but the file name does not, so ".rajz" must still be
        // appended: "kep" is saved as kep.rajz and its full path becomes the title.
        File pontos = new File(mappa, "a.b");
        pontos.mkdir();
        kattint(rajz, "Mentés");
        fájlt(new File(pontos, "kep"));
        File mentett = new File(pontos, "kep.rajz");
        assertEquals(mentett.getPath(), szálon(rajz::getTitle));
        assertTrue(mentett.isFile());
        kattint(rajz, "Új");
        kattint(vár(DimDlg.class, c -> true), "OK");
        assertEquals(FEHÉR, kép().getRGB(50, 50));

        kattint(rajz, "Megnyitás");
        fájlt(mentett);
        assertEquals(mentett.getPath(), szálon(rajz::getTitle));
        // The diagonal from (10,10) to (90,90) passes through (50,50), so black there shows that
        // the saved drawing was loaded back.
        assertEquals(FEKETE, kép().getRGB(50, 50));

        File szöveg = new File(mappa, "szoveg.rajz");
        Files.writeString(szöveg.toPath(), "ez nem rajz");
        kattint(rajz, "Megnyitás");
        fájlt(szöveg);
        // A plain text file cannot be opened. The error message must name its path, and the title
        // must fall back to "Névtelen".
        assertTrue(válaszol("Nem sikerült megnyitni", null, "OK").contains(szöveg.getPath()));
        assertEquals("Névtelen", szálon(rajz::getTitle));
    }

    @Test
    void kiterjesztésselMentveNemDuplázza() throws Exception {
        // ment is called directly on the area. The chosen name already ends in .rajz, so no second
        // extension may be added. The empty szálon gives the event queue a round trip before the
        // files are checked.
        SwingUtilities.invokeLater(terület::ment);
        fájlt(new File(mappa, "masik.rajz"));
        szálon(() -> null);
        assertTrue(new File(mappa, "masik.rajz").exists());
        assertFalse(new File(mappa, "masik.rajz.rajz").exists());
    }

    @Test
    void idegenOsztálytTartalmazóFájltElutasít() throws Exception {
        File fájl = new File(mappa, "idegen.rajz");
        // Writes a Dimension followed by an ArrayList of Integer. Opening this file must fail with
        // a message containing "REJECTED" and leave the area at its default 1000x1000.
        try (ObjectOutputStream ki = new ObjectOutputStream(new FileOutputStream(fájl))) {
            ki.writeObject(new Dimension(10, 10));
            ki.writeObject(new ArrayList<>(List.of(1)));
        }
        SwingUtilities.invokeLater(terület::nyit);
        fájlt(fájl);
        assertTrue(válaszol("Nem sikerült megnyitni", null, "OK").contains("REJECTED"));
        assertEquals(new Dimension(1000, 1000), szálon(terület::getPreferredSize));
    }

    @Test
    void dialógusokÉrtékhatárai() throws Exception {
        szálon(() -> {
            // The spinner's range is 1 to 8, so 15 must clamp to 8 and -3 must clamp to 1.
            SpinnerDlg spinner = new SpinnerDlg(null, "Nagyítás", 1, 8, 1);
            spinner.setValue(15);
            assertEquals(8, spinner.getValue());
            spinner.setValue(-3);
            assertEquals(1, spinner.getValue());

            Vastagsue1gDlg vastagság = new Vastagsue1gDlg(null, "Vastagság");
            // Each pair is an input and the expected stored thickness: 2.3 becomes 2.25, 0.9 is
            // raised to 1, and 9 is lowered to 5.
            float[][] párok = {{2.3f, 2.25f}, {0.9f, 1f}, {9f, 5f}};
            for (float[] p : párok) {
                vastagság.setValue(p[0]);
                assertEquals(p[1], vastagság.getValue());
            }
            return null;
        });
    }
}
