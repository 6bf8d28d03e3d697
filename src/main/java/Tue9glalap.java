/*
 * Alakzat subclass that draws its keret() as a rectangle, first filled with töltő when töltött is
 * set, then outlined with vonal and stílus. másol() returns a new instance built from the given
 * position and style.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.io.IOException;
import java.io.ObjectInputStream;

import javax.swing.ImageIcon;

public class Tue9glalap extends Alakzat {
   private static final ImageIcon ikon =		
                                 new ImageIcon(Rajz.class.getResource("ikonok/téglalap.png"));
   private transient java.awt.geom.Rectangle2D.Double s=new java.awt.geom.Rectangle2D.Double();
   
   public Tue9glalap() {
      super(new Point(0,0),Color.black,Color.black,false,1.0f,NORMÁL);
   }
   
   public Tue9glalap(Point p,Color vsz,Color tsz, boolean t,float v,int st) {
      super(p,vsz,tsz,t,v,st);
   }
   
   @Override public Alakzat másol(Point p,Color vsz,Color tsz, boolean t,float v,int st) {
         return new Tue9glalap(p,vsz,tsz,t,v,st);
      }
   
   @Override public void rajzol(Graphics2D g) {
      // One rectangle object is reused for every draw, its frame reset from keret() each time.
      s.setFrame(keret());
      if (töltött) {
         g.setColor(töltő);
         g.fill(s);
      }
      g.setColor(vonal);
      g.setStroke(stílus);
      g.draw(s);
   }
   
   @Override public String név() { return "Téglalap"; }
   @Override public ImageIcon ikon() { return ikon; }
   
   /**
    * The rectangle is transient, so it is recreated after default deserialization, and stílus is
    * recomputed from vonalstílus() before the next rajzol() needs both.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      s=new java.awt.geom.Rectangle2D.Double();
      stílus=vonalstílus();
   }
  
}
