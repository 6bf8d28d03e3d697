/*
 * Dialog that reads a positive width and height into one Dimension. setValue fills the fields, and
 * the inherited OK handling calls processOK to parse them. getValue returns the same internal
 * Dimension every time, so callers holding it see later edits.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DimDlg extends OKCancelDialog {
    private JTextField szélesség, magasság;
    private Dimension dim = new Dimension();

    public DimDlg(JFrame keret) {
        super(keret, "A rajz mérete");
        szélesség  = new JTextField();
        magasság = new JTextField();
        JPanel adat = new JPanel(new GridLayout(2, 2));
        adat.add(new JLabel("Szélesség: "));
        adat.add(szélesség);
        adat.add(new JLabel("Magasság: "));
        adat.add(magasság );
        setLayout(new BorderLayout());
        add("Center", adat);
        add("South",  gombpanel);
        pack();
        setResizable(false);
    }
    public void    setValue(Dimension d) {
        szélesség.setText(""+ d.width);
        magasság.setText(""+d.height);
    }
    public Dimension getValue() { return dim; }
    /**
     * Returns false for non-integer text or a value below 1; the width may already be updated when
     * the height fails.
     */
    protected boolean processOK() {
      try { dim.width  = Integer.parseInt(szélesség.getText());
            dim.height = Integer.parseInt(magasság.getText());
            if (dim.width < 1 || dim.height < 1) return false;
            return true;
          } catch(Exception e) { return false; }
    }
    protected void processCancel() {}
}
