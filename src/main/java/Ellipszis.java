/*
 * Ellipse shape that fills and outlines the ellipse inscribed in the rectangle from keret. A
 * single Ellipse2D is reused on each draw, and readObject recreates it and the stroke because both
 * are transient.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Ellipse2D;
import java.io.IOException;
import java.io.ObjectInputStream;

import javax.swing.ImageIcon;

public class Ellipszis extends Alakzat {
    private static final ImageIcon
        ikon = new ImageIcon(Rajz.class.getResource("ikonok/ellipszis.png"));
    private transient Ellipse2D.Double s = new Ellipse2D.Double();

    public Ellipszis() {
        // Defaults: origin, black line and fill, unfilled, width 1, solid style.
        super(new Point(0, 0), Color.black, Color.black, false, 1F, NORMÁL);
    }

    public Ellipszis(Point p, Color vsz, Color tsz,
                     boolean t, float v, int st) {
        super(p, vsz, tsz, t, v, st);
    }

    public Alakzat másol(Point p, Color vsz, Color tsz,
                         boolean t, float v, int st) {
        return new Ellipszis(p, vsz, tsz, t, v, st);
    }

    public void rajzol(Graphics2D g) {
        s.setFrame(keret());
        // Fill first so the outline is painted over its edge.
        if (töltött) {
            g.setColor(töltő);
            g.fill(s);
        }
        g.setColor(vonal);
        g.setStroke(stílus);
        g.draw(s);
    }

    public String  név() { return "Ellipszis"; }
    public ImageIcon ikon() { return ikon; }

    private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException {
        // Field initialisers do not run on deserialization, so s and stílus would stay null
        // without the next two lines.
        in.defaultReadObject();
        s = new Ellipse2D.Double();
        stílus = vonalstílus();
    }
}
