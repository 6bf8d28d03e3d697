/*
 * Lays out a fixed number of lowered-bevel labels from left to right, with 2-pixel gaps, each
 * addressed by its index. Sizes are set through preferred sizes. One shared height is kept so that
 * setWidth and setHeight each change only their own dimension.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Állapotsor: adott számú mező egymás mellett, mindegyikben szöveg és ikon.
 */
public class StatusBar extends JPanel {
    private JLabel[] mezők;
    private int magasság;

    public StatusBar(int db) {
        super(new FlowLayout(FlowLayout.LEFT, 2, 2));
        mezők = new JLabel[db];
        for (int i = 0; i < db; i++) {
            mezők[i] = new JLabel();
            mezők[i].setBorder(BorderFactory.createLoweredBevelBorder());
            add(mezők[i]);
        }
        // The shared height starts as the first label's natural height, so a db of zero throws
        // here because there is no first label.
        magasság = mezők[0].getPreferredSize().height;
    }

    /**
     * An index outside 0..db-1 throws ArrayIndexOutOfBoundsException in these setters.
     */
    public void setText(int i, String szöveg) { mezők[i].setText(szöveg); }
    public void setIcon(int i, ImageIcon ikon) { mezők[i].setIcon(ikon); }

    public void setWidth(int i, int szélesség) {
        // The width changes but the stored height is kept. After setHeight(20), setWidth(0, 80)
        // gives 80x20.
        mezők[i].setPreferredSize(new Dimension(szélesség, magasság));
    }

    /**
     * The new height is stored for later setWidth calls and applied to every field, keeping each
     * field's current preferred width.
     */
    public void setHeight(int magasság) {
        this.magasság = magasság;
        for (JLabel m : mezők)
            m.setPreferredSize(new Dimension(m.getPreferredSize().width, magasság));
    }
}
