package seged;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Tesztsegéd: a megjelenő ablakokban keres komponenseket, és a Swing szálon kezeli őket,
 * ahogy a felhasználó tenné.
 */
public final class Ablakok {
    private Ablakok() {}

    /** Lefuttatja a Swing szálon, és visszaadja az eredményt. */
    public static <V> V szálon(Callable<V> munka) throws Exception {
        FutureTask<V> f = new FutureTask<>(munka);
        SwingUtilities.invokeAndWait(f);
        return f.get();
    }

    /** Bezár minden ablakot (a kilépést kérdező figyelők nélkül). */
    public static void mindBezár() throws Exception {
        szálon(() -> { for (Window w : Window.getWindows()) w.dispose(); return null; });
    }

    /** Egy modális dialógust nyitó hívást külön szálon indít. */
    public static <V> FutureTask<V> háttérben(Callable<V> munka) {
        FutureTask<V> f = new FutureTask<>(munka);
        Thread t = new Thread(f);
        t.setDaemon(true);
        t.start();
        return f;
    }

    /** A c-ben (és a menükben) levő összes T típusú komponens, bejárási sorrendben. */
    public static <T extends Component> List<T> mind(Container c, Class<T> típus) {
        List<T> lista = new ArrayList<>();
        if (típus.isInstance(c)) lista.add(típus.cast(c));
        Component[] gyerekek = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
        for (Component k : gyerekek)
            if (k instanceof Container) lista.addAll(mind((Container) k, típus));
        return lista;
    }

    /** Legfeljebb 10 másodpercig vár egy látható ablakban levő, a feltételnek megfelelő komponensre. */
    public static <T extends Component> T vár(Class<T> típus, Predicate<T> feltétel) throws Exception {
        long határ = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < határ) {
            T talált = szálon(() -> {
                for (Window w : Window.getWindows())
                    if (w.isShowing())
                        for (T k : mind(w, típus))
                            if (feltétel.test(k)) return k;
                return null;
            });
            if (talált != null) return talált;
            Thread.sleep(50);
        }
        throw new AssertionError("Nem jelent meg: " + típus.getSimpleName());
    }

    /** Megnyomja a c-ben levő, adott feliratú gombot vagy menüpontot; nem várja meg a dialógusát. */
    public static void kattint(Container c, String felirat) throws Exception {
        AbstractButton gomb = szálon(() -> mind(c, AbstractButton.class).stream()
                .filter(b -> felirat.equals(b.getText())).findFirst().orElseThrow());
        SwingUtilities.invokeLater(gomb::doClick);
    }

    /**
     * Megvárja az üzenetet tartalmazó JOptionPane-t, beírja a bevitelt (ha van), megnyomja a
     * gombot, és visszaadja az üzenetet.
     */
    public static String válaszol(String üzenet, String bevitel, String gomb) throws Exception {
        JOptionPane ablak = vár(JOptionPane.class, p -> String.valueOf(p.getMessage()).contains(üzenet));
        if (bevitel != null)
            szálon(() -> { mind(ablak, JTextField.class).get(0).setText(bevitel); return null; });
        kattint(ablak, gomb);
        return String.valueOf(ablak.getMessage());
    }

    /** A megjelenő fájlválasztóban kiválasztja és jóváhagyja a fájlt. */
    public static void fájlt(java.io.File fájl) throws Exception {
        JFileChooser fc = vár(JFileChooser.class, c -> true);
        SwingUtilities.invokeLater(() -> {
            fc.setSelectedFile(fájl);
            fc.approveSelection();
        });
    }
}
