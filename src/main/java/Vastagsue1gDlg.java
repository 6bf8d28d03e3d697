/*
 * A dialog for choosing a thickness from 1.0 to 5.0 in steps of 0.25. A horizontal slider holds
 * integer positions 0 to 16, and each position maps to value = position/4 + 1. stateChanged shows
 * the mapped value in the label above the slider, while getValue and setValue convert between the
 * float scale and slider positions.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Hashtable;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Példa Class OKCancelDialog származtatására:
 *  A vastagság állítására szolgáló dialógus.
 */
public class Vastagsue1gDlg extends OKCancelDialog implements ChangeListener
{
    // A dialógus komponensei:
    private JSlider csúszka;
    /**
     * Starts at "1.0" to match the slider's initial position 0, because stateChanged only runs
     * after the slider moves.
     */
    private JLabel info = new JLabel("1.0", JLabel.CENTER);

    // Konstruktor:
    public Vastagsue1gDlg(JFrame keret, String cím)
    {
        super(keret, cím);

        // Címkék létrehozása:
        Hashtable címkék = new Hashtable();
        // Labels the major ticks 0, 4, 8, 12 and 16 with 1.0, 2.0, 3.0, 4.0 and 5.0.
        for (int i=0; i<=16; i+=4)
            címkék.put(i, new JLabel("" + (i/4.0 + 1.0)));

        // Gombcsúszka létrehozása 1.0 és 5.0 közötti értékkel:
        csúszka = new JSlider(JSlider.HORIZONTAL, 0, 16, 0);
        // Label-ek beállítása:
        csúszka.setLabelTable(címkék);
        // Intervallumok megadása:
        csúszka.setMajorTickSpacing(4);
        csúszka.setMinorTickSpacing(1);
        // Feliratok, jelölések láthatóvá tétele:
        csúszka.setPaintTicks(true);
        csúszka.setPaintLabels(true);
        // "Ragadós" csúszka:
        csúszka.setSnapToTicks(true);
        // Komponensek bekötése:
        csúszka.addChangeListener(this);

        // Dialógus megjelenítése:
        setLayout(new BorderLayout());
        add("North", info);
        add("Center", csúszka);
        add("South", gombpanel);
        setSize(new Dimension(250, 120));
        setResizable(false);
    }

    protected boolean processOK()
    {
        return true;
    }
    protected void processCancel()
    {
    }

    public float getValue()
    {
        return (float)(csúszka.getValue()/4.0+1.0);
    }

    public void setValue(float fv)
    {
        // Inverse of getValue, truncated toward zero: 2.6 gives 1.6*4 = 6.4, so position 6, which
        // reads back as 2.5. An out-of-range input such as 0.5 gives position -2, which is clamped
        // to the minimum 0.
        int v = (int)((fv-1.0)*4.0);
        if (v < csúszka.getMinimum())
            v = csúszka.getMinimum();
        if (v > csúszka.getMaximum())
            v = csúszka.getMaximum();
        csúszka.setValue(v);
    }

    public void stateChanged(ChangeEvent e)
    {
        // Same mapping as getValue, so position 6 shows "2.5".
        info.setText("" + (csúszka.getValue()/4.0+1.0));
    }
}
