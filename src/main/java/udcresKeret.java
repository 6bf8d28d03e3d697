import javax.swing.JFrame;

/**
 * Üres keret: a konstruktor megjeleníti, bezárása a programot is befejezi.
 */
public class udcresKeret extends JFrame {
    public udcresKeret() {
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(400, 300);
        setVisible(true);
    }
}
