/*
 * Builds the table-of-contents screen as an implicit-choice list of eleven topic entries that all
 * share one icon, and sends its commands to the MIDlet passed in.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

public class BookListUI extends List{
    private MRamadhan ramadhan;
    private Command exitCommand;
    private Command cmBack;
    private Command cmHelp;
    private Display display;
    private Alert response; 
    private Alert help;
    private Image image;

    public BookListUI(MRamadhan ramadhan){
        super("Daftar Isi",List.IMPLICIT);
	try{
	    // If the icon cannot be loaded, image stays null and every entry is appended with text
	    // only.
	    image = Image.createImage("/new.png");
	}catch(Exception e){
	    image = null;
	    System.out.println(e);
	}//end of try-catch
        // Entry order matters: the MIDlet maps selected index i to the resource puasa(i+1).txt, so
        // the first entry reads puasa1.txt and the eleventh reads puasa11.txt.
        append("Marhaban Ya Ramadhan",image);
        append("Keutamaan Ramadhan",image);
        append("Rukun Berpuasa",image);
        append("Keutamaan Puasa",image);
        append("Tingkatan Puasa",image);
        append("Adab Berpuasa",image);
        append("Amalan Sunnah",image);
        append("Keutamaan Tarawih",image);
        append("I'tikaf",image);
        append("Doa Harian",image);
        append("Mengukur Keberhasilan Puasa",image);
        // Selecting an entry in an implicit list fires List.SELECT_COMMAND, which reaches the
        // final else branch of the listener's commandAction.
        setCommandListener(ramadhan);
    }//end of constructor
}//end of class
