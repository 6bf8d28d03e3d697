import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

public class Rajz extends JFrame {

	// Az elérhető (statikus) alakzatok
	private static final Szakasz szakasz = new Szakasz();
	private static final Tue9glalap téglalap = new Tue9glalap();
	private static final Ellipszis ellipszis = new Ellipszis();

	// Az elérhető (statikus) ikonok
	private static final ImageIcon üres = new ImageIcon(Rajz.class.getResource("ikonok/üres.png"));
	private static final ImageIcon teli = new ImageIcon(Rajz.class.getResource("ikonok/teli.png"));
	private static final ImageIcon zoom = new ImageIcon(Rajz.class.getResource("ikonok/zoom.png"));

	// Rajz terület
	private Terufclet terület;

	// Állapotsor
	private StatusBar státusz;

	// A Rajzprogram jellemzői
	private Alakzat alakzat = szakasz;	// melyik alakzattal rajzolunk
	private Color vonal = Color.black;	// mi a vonal színe
	private Color töltő = Color.black;	// mi a kitöltés színe
	/**
	 * Starts as false to match the "Üres" text and empty icon the status bar gets at startup.
	 */
	private boolean töltött = false;	// az kitöltött?
	private float vastagság = 1;		// mekkora a vonal vastagsága
	// Vonal stílusa (0: normál, 1: szaggatott, 2: pontozott, 3: szaggatott-pontozott)
	private int stílus = Alakzat.NORMÁL;

	// Az akciók

	// Új kép készítése
	private AbstractAction új = new AbstractAction("Új", new ImageIcon(Rajz.class.getResource("ikonok/új.png"))) {
		@Override
		public void actionPerformed(ActionEvent e) {
			terület.új();
			státusz.setText(3, ""+terület.nagyítás());
			setTitle("Névtelen");
		}
	};

	// Meglévő kép megnyitása
	private AbstractAction nyit = new AbstractAction("Megnyitás", new ImageIcon(Rajz.class.getResource("ikonok/nyit.png"))) {
		@Override
		public void actionPerformed(ActionEvent e) {
			String fn = terület.nyit();
			// Null means no file was opened; title and zoom display stay as they were.
			if (fn == null) return;
			setTitle(fn);
			státusz.setText(3, ""+terület.nagyítás());
		}
	};

	// Kép mentése
	private AbstractAction ment = new AbstractAction("Mentés", new ImageIcon(Rajz.class.getResource("ikonok/ment.png"))) {
		@Override
		public void actionPerformed(ActionEvent e) {
			String fn = terület.ment();
			// Null means no file name was given; the title stays unchanged.
			if (fn != null) // Ha beírtunk egy fájlnevet
				setTitle(fn);
		}
	};

	// Kilépés a programból
	private AbstractAction kilép = new AbstractAction("Kilépés") {
		@Override
		public void actionPerformed(ActionEvent e) {
			kilépés();
		}
	};

	// A közös kilépés rutin
	private void kilépés() {
		if (terület.változott()) { // A kép változott
			// Ha mentést kér, elmentjük
			if (JOptionPane.showConfirmDialog(rootPane, "Akar menteni kilépés előtt?", "A rajz változott",
					JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				terület.ment();
		}

		// Any answer other than Yes, including closing the dialog, exits without saving; after Yes
		// it exits once ment() returns, whatever that returns.
		System.exit(0);
	}

	// Kilépés: X-el bezárja az ablakat
	private WindowAdapter bezár = new WindowAdapter() {
		@Override
		public void windowClosing(WindowEvent e) {
			// Closing with X runs the same routine as the menu item, so unsaved changes are asked
			// about either way, and the process ends here instead of the frame only being hidden.
			kilépés();
		}
	};

	// Alakzat kiválasztása

	// A szakasz kiválasztása
	private AbstractAction szakaszalakzat = new AbstractAction("Szakasz", szakasz.ikon()) {
		@Override
		public void actionPerformed(ActionEvent e) {
			alakzat = szakasz;
			státusz.setIcon(0, alakzat.ikon());
			státusz.setText(0, alakzat.név());
		}
	};

	// A téglalap kiválasztása
	private AbstractAction téglalapalakzat = new AbstractAction("Téglalap", téglalap.ikon()) {
		@Override
		public void actionPerformed(ActionEvent e) {
			alakzat = téglalap;
			státusz.setIcon(0, alakzat.ikon());
			státusz.setText(0, alakzat.név());
		}
	};

	// Az ellipszis kiválasztása
	private AbstractAction ellipszisalakzat = new AbstractAction("Ellipszis", ellipszis.ikon()) {
		@Override
		public void actionPerformed(ActionEvent e) {
			alakzat = ellipszis;
			státusz.setIcon(0, alakzat.ikon());
			státusz.setText(0, alakzat.név());
		}
	};

	// Az alakzat üres/teli beállítása 
	private AbstractAction kitöltés = new AbstractAction("Üres/Teli", üres) {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Each call flips the flag, and the icon and status slot 2 follow the new value.
			töltött = !töltött;
			if (töltött) {
				// The menu item and toolbar button share this action, so both swap icons together.
				putValue(SMALL_ICON, teli);
				státusz.setText(2, "Kitöltött");
				státusz.setIcon(2, teli);
			} else {
				putValue(SMALL_ICON, üres);
				státusz.setText(2, "Üres");
				státusz.setIcon(2, üres);
			}
		}
	};

	// Vonalvastagság beadására szolgáló dialog
	private Vastagsue1gDlg vastagdlg = new Vastagsue1gDlg(this, "Vonal vastagsága");

	// Vonalvastagság változtatása
	private AbstractAction vonalvastagság = new AbstractAction("Vonalvastagság") {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Preloaded so the dialog opens showing the current thickness.
			vastagdlg.setValue(vastagság);
			vastagdlg.setVisible(true);
			// Only button code 1 applies the value; any other code leaves the thickness unchanged.
			if (vastagdlg.getButtonCode() != 1) return;
			vastagság = vastagdlg.getValue();
			státusz.setText(1, "Vastagság: "+vastagság);
		}
	};

	// Belső vonalak stílusa
	private AbstractAction normálvonal = new AbstractAction("Normál vonal") {
		@Override
		public void actionPerformed(ActionEvent e) {
			// The style is not shown on the status bar.
			stílus = Alakzat.NORMÁL;
		}
	};

	private AbstractAction szaggatottvonal = new AbstractAction("Szaggatott vonal") {
		@Override
		public void actionPerformed(ActionEvent e) {
			stílus = Alakzat.SZAGGATOTT;
		}
	};

	private AbstractAction pontozottvonal = new AbstractAction("Pontozott vonal") {
		@Override
		public void actionPerformed(ActionEvent e) {
			stílus = Alakzat.PONTOZOTT;
		}
	};

	private AbstractAction szaggatottpontozottvonal = new AbstractAction("Szaggatott-Pontozott vonal") {
		@Override
		public void actionPerformed(ActionEvent e) {
			stílus = Alakzat.SZAGGATOTTPONTOZOTT;
		}
	};

	// Vonal színének választása
	private AbstractAction vonalszín = new AbstractAction("Vonalszín", new ImageIcon(Rajz.class.getResource("ikonok/vonal.png"))) {
		@Override
		public void actionPerformed(ActionEvent e) {
			Color c = JColorChooser.showDialog(getRootPane(), "Vonalszín", vonal);
			if (c == null) return;
			vonal = c;
		}
	};

	// A kitöltés színének választása
	private AbstractAction töltőszín = new AbstractAction("Kitöltési szín",
			                                              new ImageIcon(Rajz.class.getResource("ikonok/töltő.png"))) {
		@Override
		public void actionPerformed(ActionEvent e) {
			Color c = JColorChooser.showDialog(getRootPane(), "Kitöltési szín", töltő);
			if (c == null) return;
			töltő = c;
		}
	};

	// Nagyítás beadására szolgáló dialog
	private SpinnerDlg zoomdlg = new SpinnerDlg(this, "Nagyítás mértéke", 1, 8, 1);

	// Nagyítás/kicsinyítés
	private AbstractAction nagyítás = new AbstractAction("Nagyítás", zoom) {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Preloaded with the current zoom; the dialog itself was built with the range 1 to 8.
			zoomdlg.setValue(terület.nagyítás());
			zoomdlg.setVisible(true);
			if (zoomdlg.getButtonCode() != 1) return;
			terület.nagyítás(zoomdlg.getValue());
			státusz.setText(3, ""+terület.nagyítás());
		}
	};

	// A főablak felépítése
	public Rajz() {
		// Runs after all field initialisers, so the actions and dialogs used in menus and toolbar
		// already exist.
		felület();
		addWindowListener(bezár);
		setTitle("Névtelen");
		setSize(800, 600);
		setVisible(true);
	}

	// Elkészíti a grafikus felületet
	private void felület() {
		// A menü létrehozása
		JMenuBar menü = new JMenuBar();

		// Fájl menü
		JMenu fájl = new JMenu("Fájl");
		fájl.setMnemonic('F');
		fájl.add(új);
		fájl.add(nyit);
		fájl.add(ment);
		fájl.addSeparator();
		fájl.add(kilép);
		menü.add(fájl);

		// Alakzatok menü
		JMenu alakzatok = new JMenu("Alakzatok");
		alakzatok.setMnemonic('A');
		// add(Action) returns the created menu item, which is what takes the mnemonic.
		JMenuItem elem = alakzatok.add(szakaszalakzat);
		elem.setMnemonic('S');
		elem = alakzatok.add(téglalapalakzat);
		elem.setMnemonic('T');
		elem = alakzatok.add(ellipszisalakzat);
		elem.setMnemonic('E');
		menü.add(alakzatok);

		// Jellemzők menü
		JMenu jellemzők = new JMenu("Jellemzők");
		jellemzők.setMnemonic('J');
		elem = jellemzők.add(kitöltés);
		elem.setMnemonic('T');
		jellemzők.addSeparator();
		jellemzők.add(vonalvastagság);
		jellemzők.addSeparator();
		jellemzők.add(normálvonal);
		jellemzők.add(szaggatottvonal);
		jellemzők.add(pontozottvonal);
		jellemzők.add(szaggatottpontozottvonal);
		jellemzők.addSeparator();
		jellemzők.add(vonalszín);
		jellemzők.add(töltőszín);
		jellemzők.addSeparator();
		elem = jellemzők.add(nagyítás);
		elem.setMnemonic('N');
		menü.add(jellemzők);

		// A szerkesztősáv létrehozása
		JToolBar eszköztár = new JToolBar();
		eszköztár.add(új);
		eszköztár.add(nyit);
		eszköztár.add(ment);
		eszköztár.addSeparator();
		eszköztár.add(szakaszalakzat);
		eszköztár.add(téglalapalakzat);
		eszköztár.add(ellipszisalakzat);
		eszköztár.addSeparator();
		eszköztár.add(kitöltés);
		eszköztár.addSeparator();
		eszköztár.add(vonalszín);
		eszköztár.add(töltőszín);
		eszköztár.addSeparator();
		eszköztár.add(nagyítás);

		// A státuszsor létrehozása
		státusz = new StatusBar(6);
		státusz.setIcon(0, alakzat.ikon());
		státusz.setText(0, alakzat.név());
		státusz.setWidth(0, 120);
		státusz.setText(1, "Vastagság: "+vastagság);
		státusz.setWidth(1, 130);
		státusz.setText(2, "Üres");
		státusz.setIcon(2, üres);
		státusz.setIcon(3, zoom);
		// Shown as text before the drawing area exists; the actions refresh slot 3 from
		// terület.nagyítás() after every change.
		státusz.setText(3, "1");
		státusz.setHeight(20);
		// Slots 0 and 1 keep their own widths set above; only 2 to 5 get 80.
		for (int i = 2; i < 6; i++) {
			státusz.setWidth(i, 80);
		}

		// A rajzterület létrehozása
		terület = new Terufclet(this);

		// A megfelelő komponensek elhelyezése
		setLayout(new BorderLayout());
		setJMenuBar(menü);
		add("North", eszköztár);
		// A rajzterületet betesszük egy scrollpane-be ...
		add("Center", new JScrollPane(terület));
		// hogy bármilyen nagyra nagyítva is a scrollbarokon
		// keresztül elérhető legyen az egész rajz!
		add("South", státusz);
	}

	// Visszajelzés az állapotsoron a felhasználónak

	public void felirat(int index, String str) {
		státusz.setText(index, str);
	}

	// Beállított jellemzőkkel készít egy alakzatot
	public Alakzat alakzat(Point p) {
		// The selected static shape serves as a prototype; the drawn shape comes from másol with
		// the colours, fill, thickness and style set at this moment.
		return alakzat.másol(p, vonal, töltő, töltött, vastagság, stílus);
	}

	// Fő program
	public static void main(String[] args) {
		new Rajz();
	}
}
