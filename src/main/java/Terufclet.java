/*
 * Drawing canvas that keeps finished shapes in alakzatok and the shape being drawn in aktuális,
 * and paints both scaled by zoom. A left-button press asks the frame for a new shape at the
 * unzoomed point, dragging moves its end, and release appends it and marks the drawing changed.
 * új, nyit and ment replace or store the logical size and the shape list through Java
 * serialization and reset the changed flag. nyit lets rajzOsztály decide which classes may be
 * read. Status fields 4 and 5 of the frame receive cursor coordinates.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Scrollable;
import javax.swing.filechooser.FileNameExtensionFilter;

public class Terufclet extends JPanel implements Scrollable {
	private static final int méret = 1000;
	/**
	 * Logical drawing size in unzoomed units; the preferred size is this times zoom.
	 */
	private Dimension kiterjedés = new Dimension(méret,méret);
	private Rajz keret;
	private Vector<Alakzat> alakzatok;
	private Alakzat aktuális;
	/**
	 * Integer scale factor: mouse points are divided by it and painting is multiplied by it, so 1
	 * means no scaling.
	 */
	private int zoom;
	/**
	 * Set by each completed shape, and cleared by új and by a successful nyit or ment.
	 */
	private boolean változott;
	private JFileChooser fc;

	public Terufclet(Rajz keret) {
		this.keret = keret;
		setPreferredSize(kiterjedés);
		alakzatok = new Vector<Alakzat>();

		addMouseListener(egér);
		addMouseMotionListener(egér);

		zoom = 1;
		változott = false;
		aktuális = null;

		fc = new JFileChooser(".");
		fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		fc.setFileFilter(new FileNameExtensionFilter("Rajz fájl","rajz"));
		átnevez(fc);
	}
	protected void paintComponent(Graphics g) {
		g.setColor(Color.white);
		g.fillRect(0,0,getWidth(),getHeight());
		Graphics2D g2 = (Graphics2D) g;

		// Scaling after the white fill lets shapes draw in logical coordinates; at zoom 3 a point
		// at (10,10) paints at (30,30).
		g2.scale(zoom,zoom);

		for (Alakzat a : alakzatok) a.rajzol(g2);
		if (aktuális != null) aktuális.rajzol(g2);
	}
	public void nagyítás(int zoom) {
		this.zoom = zoom;
		// With a 1000x1000 extent and zoom 2 the panel asks for 2000x2000, which changes the
		// scrollable area.
		setPreferredSize(new Dimension(kiterjedés.width*zoom,
																	 kiterjedés.height*zoom));
		updateUI();
	}
	public int nagyítás() { return zoom; }
	private String info(Point p) { return "("+p.x+","+p.y+")"; }
	private void töröl() { 
		alakzatok.clear(); 
		aktuális = null;
	}
	private DimDlg dimdlg = new DimDlg(keret);
	public void új() {
		dimdlg.setValue(kiterjedés);
		dimdlg.setVisible(true);
		// Any button code other than 1 leaves the current drawing untouched.
		if (dimdlg.getButtonCode() != 1) return;
		kiterjedés = dimdlg.getValue();
		töröl();
		// Resetting zoom after the new extent is stored makes the preferred size follow the new
		// size.
		nagyítás(1);
		változott = false;
	}
	/**
	 * Returns the last dot-separated token of the file name, or "" with fewer than two tokens.
	 * "a.b.rajz" gives "rajz", and "kep" or ".rajz" give "".
	 */
	private String kiterjesztés(String fn) {
		StringTokenizer t = new StringTokenizer(fn,".");
		String ext = "";

		if (t.countTokens() < 2) return ext;
		while (t.hasMoreTokens()) ext = t.nextToken();
		return ext;
	}
	public String nyit() {
		fc.setDialogTitle("Megnyitás");
		fc.setApproveButtonText("Megnyitás");
		fc.setApproveButtonMnemonic('M');
		fc.setApproveButtonToolTipText("Fájl kiválasztása megnyitásra");
		if (fc.showDialog(keret,null) != JFileChooser.APPROVE_OPTION) 
			return null;
		String fájlnév = fc.getSelectedFile().getPath();
		// Shapes are cleared before reading, so a failed open leaves an empty drawing, and the
		// extent may already be replaced if only the second read failed.
		töröl();
		// The streams are closed on every path, a failed read included.
		try (FileInputStream fin = new FileInputStream(fájlnév);
				 ObjectInputStream inp = new ObjectInputStream(fin)) {
			// The filter must be installed before the first readObject, so every class in the
			// stream goes through rajzOsztály.
			inp.setObjectInputFilter(Terufclet::rajzOsztály);
			kiterjedés = (Dimension) inp.readObject();
			// The extent comes first and the shape vector second, in the order ment writes them.
			alakzatok = (Vector<Alakzat>) inp.readObject();
			inp.close();
		} catch(Exception e) {
			JOptionPane.
				showMessageDialog(keret,"Nem sikerült megnyitni "+fájlnév+"\n"+
																e.getMessage());
			// On failure the caller gets "Névtelen" rather than the null used for a cancelled
			// dialog, and zoom and változott stay as they were.
			return "Névtelen";
		}
		változott = false; nagyítás(1);
		return fájlnév;
	}
	public String ment() {
		fc.setDialogTitle("Mentés");
		fc.setApproveButtonText("Mentés");
		fc.setApproveButtonMnemonic('M');
		fc.setApproveButtonToolTipText("Fájl kiválasztása mentésre");
		if (fc.showDialog(keret,null) != JFileChooser.APPROVE_OPTION) 
			return null;
		String fájlnév = fc.getSelectedFile().getPath();
		// An extension is added only when the chosen name has none: "kep" becomes "kep.rajz",
		// while "kep.png" is kept.
		if (kiterjesztés(fc.getSelectedFile().getName()).equals("")) fájlnév = fájlnév + ".rajz";

		try (FileOutputStream fout = new FileOutputStream(fájlnév);
				 ObjectOutputStream out = new ObjectOutputStream(fout)) {
			out.writeObject(kiterjedés);
			out.writeObject(alakzatok);
			out.close();
			változott = false;
			return fájlnév;
		} catch(Exception e) {
			JOptionPane.
				showMessageDialog(keret,"Nem sikerült menteni "+fájlnév+"\n"+
																e.getMessage());
			// null is returned both for a cancelled dialog and for a write error.
			return null;
		}
	}
	/**
	 * Allows primitives, Vector, and classes from this class's package, java.lang, java.awt,
	 * java.awt.geom and java.awt.color; any other class is rejected.
	 */
	private static ObjectInputFilter.Status rajzOsztály(ObjectInputFilter.FilterInfo info) {
		Class<?> c = info.serialClass();
		// A null class means the check concerns stream limits rather than a class, so the decision
		// is left open.
		if (c == null) return ObjectInputFilter.Status.UNDECIDED;
		while (c.isArray()) c = c.getComponentType();
		if (c.isPrimitive() || c == Vector.class) return ObjectInputFilter.Status.ALLOWED;
		String p = c.getPackageName();
		if (p.equals(Terufclet.class.getPackageName()) || p.equals("java.lang") ||
				p.equals("java.awt") || p.equals("java.awt.geom") || p.equals("java.awt.color"))
			return ObjectInputFilter.Status.ALLOWED;
		return ObjectInputFilter.Status.REJECTED;
	}
	public boolean változott() { return változott; }
	private MouseAdapter egér = 
		new MouseAdapter() {
				// One Point is reused for every event, so its contents are overwritten on each
				// call.
				private Point hely = new Point();
				
				private void alakít(Point p) { /* az eredeti 1-es nagyítások szerint */
					// Integer division maps to logical coordinates: at zoom 3, screen point
					// (31,62) becomes (10,20).
					hely.x = p.x / zoom;
					hely.y = p.y / zoom;
				}
				public void mouseMoved(MouseEvent e) {
					alakít(e.getPoint());
					keret.felirat(4,info(hely));
				}
				public void mouseDragged(MouseEvent e) {
					// Drags without the left button held are ignored, in line with press and
					// release, which react only to BUTTON1.
					if ( (e.getModifiersEx() & e.BUTTON1_DOWN_MASK) == 0 ) return;
					alakít(e.getPoint());
					aktuális.vég(hely);
					repaint();
					keret.felirat(5,info(hely));
				}
				public void mousePressed(MouseEvent e) {
					if ( e.getButton() != e.BUTTON1 ) return;
					alakít(e.getPoint());
					// The shape the frame returns stays outside alakzatok until release, and
					// paintComponent draws it separately.
					aktuális = keret.alakzat(hely);
					repaint();
					keret.felirat(4,info(hely));
				}
				public void mouseReleased(MouseEvent e) {
					if ( e.getButton() != e.BUTTON1 ) return;
					alakít(e.getPoint());
					aktuális.vég(hely);
					// Only a released shape joins alakzatok, and clearing aktuális stops it from
					// being painted twice.
					alakzatok.add(aktuális);
					aktuális = null;
					repaint();
					keret.felirat(5,""); keret.felirat(4,info(hely));
					változott = true;
				}
		};

	// Scrollable interface megvalósítása
	public Dimension getPreferredScrollableViewportSize() {
		return getPreferredSize();
	}
	public int getScrollableUnitIncrement(Rectangle visibleRect, 
																				int orientation, 
																				int direction) {
		// Scroll steps scale with zoom, 5 and 25 logical units, so at zoom 2 a unit step moves 10
		// pixels.
		return 5*zoom;
	}
	public int getScrollableBlockIncrement(Rectangle visibleRect, 
																				 int orientation, 
																				 int direction) {
		return 25*zoom;
	}
	/**
	 * Not tracking the viewport keeps the preferred size, so an enclosing scroll pane scrolls
	 * instead of stretching the panel.
	 */
	public boolean getScrollableTracksViewportWidth() { 
		return false;
	}
	public boolean getScrollableTracksViewportHeight() {
		return false;
	}

	// Idegen nyelvű feliratok átnevezése
	private class FV extends JFileChooser {
		public FV() { super(); }
	}
	/**
	 * Walks the chooser's components recursively and swaps exact English label and Cancel texts
	 * for Hungarian ones; it runs once, from the constructor.
	 */
	private void átnevez(Container x) {
		Component[] c = x.getComponents();
		for (int i=0; i<c.length; i++) {
			if (c[i] instanceof JLabel) {
				if (((JLabel)c[i]).getText().equals("File Name:"))
					((JLabel)c[i]).setText("Fájlnév:");
				else if (((JLabel)c[i]).getText().equals("Files of Type:"))
					((JLabel)c[i]).setText("Fájltípus:");
				else if (((JLabel)c[i]).getText().equals("Look In:"))
					((JLabel)c[i]).setText("Itt:");
			} else if (c[i] instanceof JButton) {
				String s = ((JButton)c[i]).getText();
				// The null check covers buttons that have no text, such as icon-only ones.
				if (s != null && s.equals("Cancel"))
					((JButton)c[i]).setText("Mégsem");
			} else if (c[i] instanceof Container) 
				átnevez((Container)c[i]);
		}
	}
}
