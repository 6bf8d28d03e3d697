/*
 * Abstract base for drawable shapes spanned by a start and an end point, with line and fill
 * colours, a fill flag, a thickness and a style code. Both points begin at the given point, and
 * vég moves only the end, while keret turns the pair into a normalised rectangle to draw in. The
 * stroke is transient, so subclasses rebuild it after deserialization, as Ellipszis does.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;

import javax.swing.ImageIcon;

public abstract class Alakzat implements Serializable {
    /**
     * Style codes kept in stílusérték and matched in vonalstílus; any other value gives a solid
     * line.
     */
    public static final int NORMÁL         = 0;
    public static final int SZAGGATOTT     = 1;
    public static final int PONTOZOTT      = 2;
    public static final int SZAGGATOTTPONTOZOTT
                                           = 3;
    protected Point  kezdőpont, végpont;
    protected Color  vonal, töltő;
    protected boolean töltött;
    protected float vastagság;
    protected int stílusérték;
    protected transient BasicStroke stílus;

    protected Alakzat(Point p, Color vsz, Color tsz,
                      boolean t, float v, int st) {
        // Two separate copies, so moving végpont in vég never shifts kezdőpont or the caller's
        // point.
        kezdőpont = new Point(p);
        végpont = new Point(p);
        vonal = vsz;
        töltő = tsz;
        töltött = t;
        vastagság = v;
        stílusérték = st;
        // Must follow the vastagság and stílusérték assignments, since vonalstílus reads both.
        stílus = vonalstílus();
     }

    public abstract Alakzat másol(Point p, Color vsz, Color tsz,
                                  boolean t, float v, int st);

    public abstract void rajzol(Graphics2D g);
    public abstract String  név();
    public abstract ImageIcon ikon();

    public void vég(Point p) {
        végpont.x = p.x;
        végpont.y = p.y;
    }
    /**
     * Smallest corner plus absolute sizes works for any drag direction: start (10,20) and end
     * (4,25) give x=4, y=20, w=6, h=5, returned as (4.5, 20.5, 6, 5).
     */
    protected Rectangle2D keret() {
        int x = Math.min(kezdőpont.x, végpont.x);
        int y = Math.min(kezdőpont.y, végpont.y);
        int w = Math.abs(kezdőpont.x - végpont.x);
        int h = Math.abs(kezdőpont.y - végpont.y);
        return new Rectangle2D.Double(x+0.5, y+0.5, w, h);
    }

    private static final float[]
        ds = {10f, 5f}, dp = {3f, 3f}, dsp = {10f, 5f, 3f, 5f};
    /**
     * The three patterns use butt caps, bevel joins and dash phase 0; NORMÁL and unknown codes get
     * a plain stroke of the same width.
     */
    protected BasicStroke vonalstílus() {
        switch(stílusérték) {
            case SZAGGATOTT:
                return new BasicStroke(vastagság,
                                       BasicStroke.CAP_BUTT,
                                       BasicStroke.JOIN_BEVEL,
                                       0F, ds, 0F);
            case PONTOZOTT:
                return new BasicStroke(vastagság,
                                       BasicStroke.CAP_BUTT,
                                       BasicStroke.JOIN_BEVEL,
                                       0F, dp, 0F);
            case SZAGGATOTTPONTOZOTT:
                return new BasicStroke(vastagság,
                                       BasicStroke.CAP_BUTT,
                                       BasicStroke.JOIN_BEVEL,
                                       0F, dsp, 0F);
            default:
                return new BasicStroke(vastagság);
        }

    }
}
