/*
 * Drives a Szovegszerkeszto window the way a user would. It checks that saving adds .txt, that
 * opening and Mentés write the expected file, and that the "save first?" prompts behave. It also
 * checks that cancelling a file chooser keeps the text, that the color and font-size controls
 * work, the about box, and when Mentés Másként is enabled. A new editor is built on the Swing
 * thread before each test, and all windows are disposed after it.
 */
package bead2;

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

import java.awt.Color;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SzovegszerkesztoTest {
    @TempDir File mappa;
    private Szovegszerkeszto szerk;
    private JTextArea szöveg;

    @BeforeEach
    void indít() throws Exception {
        szerk = szálon(Szovegszerkeszto::new);
        // The edited text is the first JTextArea in the editor's component tree.
        szöveg = szálon(() -> mind(szerk, JTextArea.class).get(0));
    }

    @AfterEach
    void bezár() throws Exception {
        mindBezár();
    }

    private void ír(String s) throws Exception {
        szálon(() -> { szöveg.setText(s); return null; });
    }

    private boolean mentésMásként() throws Exception {
        // Finds the "Mentés Másként" item anywhere in the menu bar and reports whether it is
        // enabled.
        return szálon(() -> mind(szerk.getJMenuBar(), JMenuItem.class).stream()
                .filter(m -> m.getText().equals("Mentés Másként")).findFirst().get().isEnabled());
    }

    @Test
    void mentésÚjÉsMegnyitás() throws Exception {
        ír("alma");
        // Mentés on an unnamed text opens a chooser. The name "jegyzet" must be saved as
        // jegyzet.txt, yet the title must show "jegyzet" as typed.
        kattint(szerk, "Mentés");
        fájlt(new File(mappa, "jegyzet"));
        File jegyzet = new File(mappa, "jegyzet.txt");
        assertEquals("jegyzet", szálon(szerk::getTitle));
        assertEquals("alma", Files.readString(jegyzet.toPath()));

        ír("körte");
        kattint(szerk, "Új");
        // The text changed after saving, so Új must ask. NEM discards the text and the title goes
        // back to "Névtelen".
        válaszol("Akarja előtte menteni?", null, "NEM");
        assertEquals("", szálon(szöveg::getText));
        assertEquals("Névtelen", szerk.getTitle());

        kattint(szerk, "Megnyitás");
        fájlt(jegyzet);
        assertEquals("alma", szálon(szöveg::getText));
        // After opening, the title is the file's real name with its extension.
        assertEquals("jegyzet.txt", szerk.getTitle());

        // A Mentés a megnyitott fájlba ír, a Mentés Másként a választott .txt fájlt írja felül.
        ír("szilva");
        kattint(szerk, "Mentés");
        // The empty szálon waits until the queued Mentés has run before the file is read. No
        // chooser may appear because the text now has a file.
        szálon(() -> null);
        assertEquals("szilva", Files.readString(jegyzet.toPath()));
        ír("meggy");
        kattint(szerk, "Mentés Másként");
        fájlt(jegyzet);
        szálon(() -> null);
        assertEquals("meggy", Files.readString(jegyzet.toPath()));
        // Overwriting the same .txt file through Mentés Másként must not create a second file such
        // as jegyzet.txt.txt.
        assertEquals(1, mappa.list().length);
    }

    /** Megszakított mentés vagy megnyitás után a szöveg megmarad, és mentetlen marad. */
    @Test
    void megszakítottMentésVagyMegnyitásNemVesztiElASzöveget() throws Exception {
        ír("körte");
        kattint(szerk, "Új");
        // IGEN starts a save whose chooser is then cancelled. The text must survive, so Új does
        // not clear it.
        válaszol("Akarja előtte menteni?", null, "IGEN");
        mégsem();
        assertEquals("körte", szálon(szöveg::getText));

        kattint(szerk, "Megnyitás");
        válaszol("még nincs elmentve", null, "IGEN");
        mégsem();
        // Nem nyílik meg a megnyitás ablaka, csak a szerkesztő látszik.
        assertEquals(1, szálon(() -> Arrays.stream(Window.getWindows()).filter(Window::isShowing).count()));

        kattint(szerk, "Megnyitás");
        válaszol("még nincs elmentve", null, "NEM");
        mégsem();
        kattint(szerk, "Új");
        válaszol("Akarja előtte menteni?", null, "NEM");
        // The prompt still appeared after the cancelled actions, which shows the text stayed
        // marked unsaved. NEM then lets Új clear it.
        assertEquals("", szálon(szöveg::getText));
    }

    /** A megjelenő fájlválasztót a Mégsem gombbal zárja be. */
    private static void mégsem() throws Exception {
        JFileChooser fc = vár(JFileChooser.class, c -> true);
        // cancelSelection is posted to the Swing thread, and the empty szálon queued after it
        // waits until it has run.
        SwingUtilities.invokeLater(fc::cancelSelection);
        szálon(() -> null);
    }

    @Test
    void színekBetűméretÉsNévjegy() throws Exception {
        String[] pontok = {"Háttérszín", "Szövegszín"};
        for (String pont : pontok) {
            kattint(szerk, pont);
            JColorChooser választó = vár(JColorChooser.class, c -> true);
            // Both Háttérszín and Szövegszín are set to red through their chooser's OK, and both
            // are checked afterwards.
            szálon(() -> { választó.setColor(Color.RED); return null; });
            kattint(SwingUtilities.getWindowAncestor(választó), "OK");
        }
        assertEquals(Color.RED, szálon(szöveg::getBackground));
        assertEquals(Color.RED, szöveg.getForeground());

        // Ctrl+1 is pressed twice and Ctrl+2 once, and the text area must end at a font size of
        // 14.
        int[] billentyűk = {KeyEvent.VK_1, KeyEvent.VK_1, KeyEvent.VK_2};
        for (int b : billentyűk)
            szálon(() -> {
                szöveg.dispatchEvent(new KeyEvent(szöveg, KeyEvent.KEY_PRESSED, 0, KeyEvent.CTRL_DOWN_MASK, b, KeyEvent.CHAR_UNDEFINED));
                return null;
            });
        assertEquals(14, szálon(() -> szöveg.getFont().getSize()));

        kattint(szerk, "Névjegy");
        assertTrue(válaszol("KÉSZÍTETTE", null, "OK").contains("MINTA PÉTER"));
    }

    @Test
    void mentésMáskéntCsakNevesNemÜresDokumentumnál() throws Exception {
        // Mentés Másként must stay disabled for unnamed text and for a named empty file. It must
        // be enabled for a named file with content.
        File üres = new File(mappa, "ures.txt");
        Files.writeString(üres.toPath(), "");
        ír("szöveg");
        assertFalse(mentésMásként());
        kattint(szerk, "Megnyitás");
        válaszol("még nincs elmentve", null, "NEM");
        fájlt(üres);
        assertEquals("ures.txt", szálon(szerk::getTitle));
        assertFalse(mentésMásként());

        File teli = new File(mappa, "teli.txt");
        Files.writeString(teli.toPath(), "van");
        kattint(szerk, "Megnyitás");
        fájlt(teli);
        assertEquals("teli.txt", szálon(szerk::getTitle));
        assertTrue(mentésMásként());

        kattint(szerk, "Új");
        // Új asks nothing because the opened text was not changed. The round trip lets it run
        // before the menu state is read.
        szálon(() -> null);
        assertFalse(mentésMásként());
    }
}
