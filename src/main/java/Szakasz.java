/*
 * Draws a straight segment from kezdőpont to végpont with the inherited line colour and stroke,
 * and másol builds a new segment from the given position and style.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.io.IOException;
import java.io.ObjectInputStream;

import javax.swing.ImageIcon;

public class Szakasz extends Alakzat {
	private static final ImageIcon ikon = new ImageIcon(Rajz.class.getResource("ikonok/szakasz.png"));
	private transient Line2D.Double s = new Line2D.Double();
	
	public Szakasz() { 
		super(new Point(0,0),Color.black,Color.black,false,1.0F,NORMÁL); 
	}
	public Szakasz(Point p, Color vsz, Color tsz, boolean t, float v, int st) {
		super(p,vsz,tsz,t,v,st);
	}
	public Alakzat másol(Point p, Color vsz, Color tsz, boolean t, float v, int st) {
		return new Szakasz(p,vsz,tsz,t,v,st);
	}
	public void rajzol(Graphics2D g) {
		g.setColor(vonal);
		g.setStroke(stílus);

		// The half-pixel offset places the line through pixel centres, so a one-pixel stroke
		// covers whole pixels.
		s.setLine(kezdőpont.x + 0.5, kezdőpont.y + 0.5, végpont.x + 0.5, végpont.y + 0.5);
		g.draw(s);
	}
	public String név() { return "Szakasz"; }
	public ImageIcon ikon() { return ikon; }
	private void readObject(ObjectInputStream in) 
		throws IOException, ClassNotFoundException 
	{
		in.defaultReadObject();
		// The transient segment is not in the stream, so it is recreated here, and stílus is
		// rebuilt from vonalstílus().
		s = new Line2D.Double();
		stílus = vonalstílus();
	}
}
