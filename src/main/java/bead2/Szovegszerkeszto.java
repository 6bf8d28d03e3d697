/*
 * A Swing plain-text editor: a scrollable JTextArea with File, Beállítások and Súgó menus, whose
 * items all report to actionPerformed. Unsaved changes are found by comparing _text with old_text,
 * a hidden area holding the text as last loaded, saved or reset. save, saveAs and setDefault
 * update that copy, and actionPerformed does so after an open. The new-document, open and exit
 * paths prompt to save when the two differ, then compare again to learn whether the save went
 * through. The fields title and fajl track the current file, and test enables "Mentés Másként"
 * once the document has both text and a file name.
 */
package bead2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileFilter;

public class Szovegszerkeszto extends JFrame implements ActionListener {
    /**
     * The visible, editable text, compared with old_text to detect unsaved changes.
     */
    private JTextArea _text = new JTextArea(40, 120);
    /**
     * Never shown on screen; holds the text as last loaded, saved or reset, so equal contents mean
     * nothing is unsaved.
     */
    private JTextArea old_text = new JTextArea(40, 120);

    /**
     * Current font size in points, starting at 12 and changed in steps of 2 by the size menu
     * items, never below 2.
     */
    private int betumeret = 12;
    private String uzenet;
    /**
     * Built from betumeret's starting value 12; later sizes are applied through setMyOwnFont.
     */
    private Font font = new Font("Courier New", Font.BOLD, betumeret);
    private static final String newline = "\n";
    /**
     * "New Document" marks that no file name has been chosen yet; test keeps "Mentés Másként"
     * disabled while title still holds it.
     */
    private String title = "New Document"; //Alapbeállítás miatt kell
    /** The file last opened or saved; Mentés writes into it. */
    private File fajl;
    //Menü elemek esetén
    private JMenuItem uj;
    private JMenuItem megnyitas;
    private JMenuItem mentes;
    private JMenuItem mentesmaskent;
    private JMenuItem kilepes;
    private JMenuItem hatterszin;
    private JMenuItem szovegszin;
    private JMenuItem nevjegy;
    private JMenuItem betumeretnovelese;
    private JMenuItem betumeretcsokkentese;

  //konstruktor 
    public Szovegszerkeszto() 
    {
	//Előre definiált bezáráskor kilépés mennetére
	setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	// This listener alone decides whether the program exits.
	addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) 
                {
                    // With no unsaved changes the program exits without any prompt.
                    if (_text.getText().equals(old_text.getText()))
                        System.exit(0); else 
                    {
                            // The program exits after the prompt unless a chosen save was cancelled
                            // or failed, which leaves the text unsaved.
                            newDoc("Kilépés");
                            if (_text.getText().equals(old_text.getText()))
                                System.exit(0);
                    }
                }
	});
        //Ablak méretek megadása
	setBounds(100, 100, 800, 600);

        //Szöveg mező állítása
	//1.Komponensek elhelyezése az ablakban, görgetés nekifeküdve
	JScrollPane scrollingArea = new JScrollPane(_text);
	getContentPane().add(scrollingArea, BorderLayout.CENTER);

        //2.Beállítás
	_text.setMargin(new Insets(5, 5, 5, 5));
	_text.setLineWrap(true);//sortörés
	_text.setWrapStyleWord(true);//szavak között
	_text.setFont(font);//font választás

        //Üres dokumentum esetén
	old_text.setText("");
	
        //Menü tárolójának elkészítése
	JMenuBar menuBar = new JMenuBar();

        //Menüpontok:fájl, beállítás, súgó
	JMenu file = new JMenu("File");
	JMenu settings = new JMenu("Beállítások");
	JMenu help = new JMenu("Súgó");

        //Menühöz adás
	menuBar.add(file);
	menuBar.add(settings);
	menuBar.add(help);

        //Gyorsbillentyű hozzárendelése
	file.setMnemonic('F');
	settings.setMnemonic('B');
	help.setMnemonic('S');
	
	//Menüelemsorok
	/*fájlos*/
	uj = createMenuItem("Új", true);
	file.add(uj);
	uj.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, ActionEvent.CTRL_MASK));
	
	megnyitas = createMenuItem("Megnyitás", true);
	file.add(megnyitas);
	megnyitas.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, ActionEvent.CTRL_MASK));
	
	mentes = createMenuItem("Mentés", true);
	file.add(mentes);
	mentes.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK));
	
	// Starts disabled; test enables it once the document has text and a file name, and setDefault
	// disables it again.
	mentesmaskent = createMenuItem("Mentés Másként", false);
	file.add(mentesmaskent);
	mentesmaskent.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, ActionEvent.CTRL_MASK));
	
	kilepes = createMenuItem("Kilépés", true);
	file.addSeparator();
	file.add(kilepes);
	kilepes.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_K, ActionEvent.ALT_MASK));
	
        /*beállításos*/
        //Háttérszín választó
	hatterszin = createMenuItem("Háttérszín", true);
	settings.add(hatterszin);
        
	//Szövegszín választó
        szovegszin = createMenuItem("Szövegszín", true);
	settings.add(szovegszin);
	
        //Betűméret választó
        betumeretnovelese = createMenuItem("Betűméret Növelése", true);
        settings.add(betumeretnovelese);
        betumeretnovelese.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, ActionEvent.CTRL_MASK));
        betumeretcsokkentese = createMenuItem("Betűméret Csökkentése", true);
        settings.add(betumeretcsokkentese);
        betumeretcsokkentese.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2, ActionEvent.CTRL_MASK));

	/*súgó*/
	nevjegy = createMenuItem("Névjegy", true);
        help.add(nevjegy);

        //A menü inicializálása
	this.setJMenuBar(menuBar);

        //Title beállítása
	setTitle("Névtelen");
	setVisible(true);
    }
    
    /** A Menüpontok meghívása*/
    public JMenuItem createMenuItem(String ItemName, boolean isEnabled) 
    {
	// Every item reports to this frame's actionPerformed, which tells items apart by comparing the
	// event source with the item fields.
	JMenuItem item = new JMenuItem(ItemName);
	item.addActionListener(this);
	item.setEnabled(isEnabled);
	return item;
    }

    /**A metódus adja meg az alapbeállítást*/
    public void setDefault()
    {
	// Clearing both areas together makes the empty document count as saved, so a later Új or
	// Kilépés does not prompt.
	_text.setText("");
	old_text.setText("");
	this.setTitle("Névtelen");
	this.title = "New Document";
	_text.setBackground(Color.WHITE);
	_text.setForeground(Color.BLACK);
        this.mentesmaskent.setEnabled(false);
    }
          
    /**Új dokumentum és Kilépés esetén*/
    public void newDoc(String uzenet) 
    {
	// An empty document is reset without asking.
	if (_text.getText().length() != 0) 
        {
            Object[] options = {"IGEN", "NEM"};
            // Option 0 is "IGEN"; closing the dialog returns JOptionPane.CLOSED_OPTION (-1),
            // which, like "NEM", falls to the else branch and discards the text.
            int menu = JOptionPane.showOptionDialog(null, "Akarja előtte menteni?",
            uzenet, JOptionPane.DEFAULT_OPTION,
            //Message icon a dialógushoz
            JOptionPane.QUESTION_MESSAGE, null,
            options, options[0]);
            if (menu == 0) 
            {
                this.saveAs();
                // The reset happens only when the save went through, so a cancelled or failed
                // save keeps the text.
                if (_text.getText().equals(old_text.getText()))
                    this.setDefault();
            } 
            else 
                this.setDefault();
            } 
            else 
                this.setDefault();
        // Runs after every path. After a reset the text is empty, so the item stays disabled;
        // after a cancelled save with a named file, it can be enabled.
        this.test();
    }
    
    /**Fájl megnyitása esetén; igaz, ha sikerült*/
    public boolean open() 
    {
	FileReader reader = null;        
	boolean megnyitva = false;
	// Az aktuális mappát prezentálja, elérési útvonala.
	String currentDirectoryPath = ".";
        // Starts browsing in the process's working directory.
        JFileChooser chooser = new JFileChooser(currentDirectoryPath);

        // Ez a szűrő, azért kellett, hogyaz csak "txt" kiterjesztéseket nézzen.
        chooser.addChoosableFileFilter(new FileFilter() 
        {
            String description = "Text Files(*.txt)";

            // Itt adják meg, a szűrő kikötéseit
            String extension = "txt";

            // A szükséges kikérdezések
            @Override
            public String getDescription() 
            {
                return description;
            }

            @Override
            public boolean accept(File f) 
            {
                if (f == null) 
                {
                    return false;
                }
                // Directories must pass so the user can browse into them.
                if (f.isDirectory()) 
                {
                    return true;
                }
                // Case-insensitive suffix test: "a.TXT" passes and "a.md" does not.
                return f.getName().toLowerCase().endsWith(extension);
            }
        });
	
        //hibakezelés
	if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) 
        {
            try 
            {
		File selectedFile = chooser.getSelectedFile();
		reader = new FileReader(selectedFile);
		// read replaces the whole content of the area with the file's text.
		_text.read(reader, "Opened_Document");
		this.setTitle(selectedFile.getName());
		// title and fajl change only after a successful read, so a failed open leaves the previous
		// file as the Mentés target.
		title = selectedFile.getName();
		fajl = selectedFile;
		// Set only when the read completes; an IOException leaves it false, and actionPerformed
		// then does not mark the edits as saved.
		megnyitva = true;
            } 
            catch (IOException exception) 
            {
		System.err.println("Hiba a megnyitásnál");
		exception.printStackTrace();
            } 
            finally 
            {
		// reader stays null if the FileReader constructor threw, so only an opened stream is
		// closed.
		if (reader != null)
                    try 
                    {
			reader.close();
                    } 
                    catch (IOException exception) 
                    {
			System.err.println("A Dokumentum nem nyitható!");
			exception.printStackTrace();
                    }
            }
        }
	this.test();
	return megnyitva;
    }
    
    /**A fájl mentés esetén*/
    public void save() 
    {
	FileWriter writer = null;
        try 
        {
            // The target is the file last opened or saved, in its own folder.
            writer = new FileWriter(fajl);
            _text.write(writer);
            this.setTitle(title);
            // Reached only after the write succeeds; an IOException skips it, so the text still
            // counts as unsaved.
            old_text.setText(_text.getText());
        }
        catch (IOException exception) 
        {
            System.err.println("Hiba a mentésnél");
            exception.printStackTrace();
        } finally 
        {
            if (writer != null)
                try 
                {
                    writer.close();
                } catch (IOException exception) 
                {
                    System.err.println("A Dokumentum nem zárható be!");
                    exception.printStackTrace();
                }
        }
        this.test();
    }
    
    /**Fájl mentés máskent esetén*/
    public void saveAs() 
    {
	FileWriter writer = null;
	String currentDirectoryPath = ".";
	JFileChooser saveFile = new JFileChooser(currentDirectoryPath);

	saveFile.addChoosableFileFilter(new FileFilter() 
        {
            String description = "Text Files(*.txt)";
            String extension = "txt";

            @Override
            public String getDescription() 
            {
                return description;
            }

            @Override
            public boolean accept(File f) 
            {
                if (f == null) 
                {
                    return false;
                }
                if (f.isDirectory()) 
                {
                    return true;
                }
                return f.getName().toLowerCase().endsWith(extension);
            }
        });
	
        //hibakezelés
	if (saveFile.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) 
        {
            try 
            {
                File selectedFile = saveFile.getSelectedFile();
                // Appends ".txt" to the full chosen path unless it already ends so, so "docs/a"
                // becomes "docs/a.txt" and "docs/a.txt" stays.
                File cel = selectedFile.getName().toLowerCase().endsWith(".txt")
                        ? selectedFile : new File(selectedFile + ".txt");
                // Writing to cel rather than selectedFile is what makes the added ".txt" take
                // effect on disk.
                writer = new FileWriter(cel);
                _text.write(writer);
                // The title shows the name exactly as chosen, without any added ".txt", while fajl
                // points at the file actually written.
                this.setTitle(selectedFile.getName());
                title = selectedFile.getName();
                fajl = cel;
                // newDoc, the open branch and the exit paths detect a successful save through this
                // update; cancelling the dialog or an IOException skips it.
                old_text.setText(_text.getText());
            } 
            catch (IOException exception) 
            {
                System.err.println("Hiba a mentésnél");
                exception.printStackTrace();
            } 
            finally 
            {
                if (writer != null)
                    try 
                    {
                        writer.close();
                    } catch (IOException exception) 
                    {
                        System.err.println("A Dokumentum nem zárható be!");
                        exception.printStackTrace();
                    }
            }
        }
        this.test();
    }

    /**Menücsatolás*/
    public void actionPerformed(ActionEvent e) 
    {
        if (e.getSource() == uj) 
        {
            // With no unsaved changes the document is reset without prompting.
            if (_text.getText().equals(old_text.getText())) 
                this.setDefault(); 
            else 
                this.newDoc("Mentés");
        } 
        else if (e.getSource() == megnyitas) 
        {
            if (_text.getText().equals(old_text.getText())) 
            {
                this.open();
                // Marks the loaded text as saved; after a cancelled open the text is unchanged and
                // already equals the copy.
                old_text.setText(_text.getText());
            } 
            else 
            {
                Object[] options = {"IGEN", "NEM"};
                int menu = JOptionPane.showOptionDialog(null,"Az aktuális dokumentum még nincs"
                        + " elmentve, akarja most menteni?", "Mentés",
                        JOptionPane.DEFAULT_OPTION,JOptionPane.QUESTION_MESSAGE, null,
                        options, options[0]);
                // Option 0 is "IGEN"; "NEM" or closing the dialog goes straight to open without
                // saving.
                if (menu == 0) 
                {
                    // The file is opened only when the save went through.
                    this.saveAs();
                    if (_text.getText().equals(old_text.getText()))
                    {
                        this.open();
                        old_text.setText(_text.getText());
                    }
                } 
                else 
                {
                    // A cancelled or failed open keeps the edits unsaved.
                    if (this.open())
                        old_text.setText(_text.getText());
                }
            }
        } 
        else if (e.getSource() == mentes) 
        {
            // "Névtelen" means no file name yet, so the user is asked for one.
            if (this.getTitle().equals("Névtelen")) 
                this.saveAs();
            else 
                this.save();	
        } 
        else if (e.getSource() == mentesmaskent) 
            this.saveAs(); 
        else if (e.getSource() == kilepes) 
        {
            if (_text.getText().equals(old_text.getText())) 
                System.exit(0); 
            else 
            {
                this.newDoc("Kilépés");
                if (_text.getText().equals(old_text.getText()))
                    System.exit(0);
            }
        } 
        else if (e.getSource() == hatterszin) 
        {
            // The chooser starts from the frame's background, not the text area's; a null result
            // means the dialog was cancelled and the colour is kept.
            Color bgColor = JColorChooser.showDialog(this, "Válassz háttérszínt", this.getBackground());
            if (bgColor != null) 
                _text.setBackground(bgColor);
        } 
        else if (e.getSource() == szovegszin) 
        {
            Color textColor = JColorChooser.showDialog(this, "Válassz betűszínt", this.getBackground());
            if (textColor != null) 
                _text.setForeground(textColor);
        } 
        else if (e.getSource() == betumeretnovelese) 
            setMyOwnFont(betumeret+=2);
        else if (e.getSource() == betumeretcsokkentese && betumeret > 2)
            setMyOwnFont(betumeret-=2);
        else if (e.getSource() == nevjegy) 
        {
            JOptionPane.showMessageDialog(null, "KÉSZÍTETTE: MINTA PÉTER\n"
                    + "EHA: MIPEXYZ.ELTE", "Névjegy", JOptionPane.INFORMATION_MESSAGE);
        }
    }
    
    private void setMyOwnFont(int betumeret) //int size
    {
        // A new Font each time keeps the family and bold style of the initial font and changes
        // only the size.
        _text.setFont(new Font("Courier New", Font.BOLD, betumeret));
    }   
    
    /**
    * A metódus a "Mentés Másként" vezérléséhez kell, ugyanis csak akkor 
    * állítja aktiívá a gombot, ha volt egy mentés, egyébként alaphelyzetben inaktív.
    */
    public void test()
    {
        // Only ever enables the item; setDefault is the one place that disables it again.
        if (_text.getText().length() != 0 && !title.equals("New Document"))
            mentesmaskent.setEnabled(true);
    }
    
    public static void main(String[] args) 
    {
	// The constructor builds and shows the window itself, so no reference needs to be kept.
	new Szovegszerkeszto();
    }
}
