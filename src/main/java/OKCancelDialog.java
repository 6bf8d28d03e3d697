import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Modális dialógus OK és Mégsem gombbal. A leszármazott a gombpanelt teszi a
 * dialógus aljára, és megírja a processOK és processCancel metódusokat.
 */
public abstract class OKCancelDialog extends JDialog implements ActionListener {
    // A leszármazottak ezt a panelt helyezik el:
    protected JPanel gombpanel = new JPanel();
    private JButton ok = new JButton("OK");
    private JButton mégsem = new JButton("Mégsem");
    // 1: elfogadott OK, 0: Mégsem vagy bezárás
    private int gombkód;

    public OKCancelDialog(JFrame keret, String cím) {
        super(keret, cím, true);
        ok.addActionListener(this);
        mégsem.addActionListener(this);
        gombpanel.add(ok);
        gombpanel.add(mégsem);
        // Az ablak bezárása a Mégsem gombbal egyenértékű:
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) { processCancel(); }
        });
    }

    // Minden megjelenítéskor újra Mégsem az alapérték:
    public void setVisible(boolean látható) {
        if (látható) gombkód = 0;
        super.setVisible(látható);
    }

    public int getButtonCode() { return gombkód; }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == ok) {
            // Hibás adatnál a dialógus nyitva marad:
            if (!processOK()) return;
            gombkód = 1;
        } else
            processCancel();
        setVisible(false);
    }

    protected abstract boolean processOK();
    protected abstract void processCancel();
}
