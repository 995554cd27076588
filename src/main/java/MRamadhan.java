/*
 * Wires the application's screens together and routes every command. The constructor creates the
 * commands, the contents list and the page view, and attaches the commands to them. On the first
 * startApp it obtains the Display and shows the splash screen, which later hands over to the list.
 * commandAction is the one listener for both screens: it loads the text for the selected entry
 * into the page view, returns to the list, or ends the MIDlet.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class MRamadhan extends MIDlet implements CommandListener{

    private Display display;
    private Command exitCommand;
    private Command showCommand;
    private Command closeCommand;
    private Command replayCommand;
    private Command backCommand;
    private BookListUI bookListUI;
    private PageView pageView;
    private ContentFetcher fetcher; 

    public MRamadhan(){
        exitCommand  = new Command("Selesai", Command.EXIT, 2);
        showCommand  = new Command("Tampilkan", Command.SCREEN, 1);
        backCommand  = new Command("Kembali", Command.SCREEN, 1);
        // Both screens take this MIDlet as their CommandListener, so their commands arrive in
        // commandAction below.
        bookListUI = new BookListUI(this);
        bookListUI.addCommand(exitCommand);
        bookListUI.addCommand(showCommand);
        pageView = new PageView(this);
        pageView.addCommand(backCommand);
        fetcher  = new ContentFetcher();       
    }//end of constructor

    protected void startApp() throws MIDletStateChangeException{
        // startApp can run again after a pause; the null check makes initialisation and the splash
        // screen happen only on the first start.
        if (display == null){
            initMIDlet();
        }//end of if
    }//end of startApp

    private void initMIDlet(){
        display = Display.getDisplay(this);
        new SplashScreen(display, bookListUI); 
    }//end of initMIDlet

    public void pauseApp(){

    }//end of pauseApp

    public void destroyApp(boolean unconditional){

    }//end of destroyApp

    public void commandAction(Command command, Displayable displayable){
        if (command == exitCommand){
            destroyApp(false);
            notifyDestroyed();
        }else if (command == showCommand){
            // The selected index picks the resource, so index 2 loads puasa3.txt. fetchFile adds
            // the leading slash, and a footer is appended before the page is shown.
            pageView.setContentPage(fetcher.fetchFile("puasa"+(bookListUI.getSelectedIndex()+1)+".txt")+"\n\nSilahkan kirim masukan ke\n feedback@mail.example");
            display.setCurrent(pageView);
        }else if(command == backCommand){
            display.setCurrent(bookListUI);
        }else if(command == closeCommand){
            display.setCurrent(bookListUI);
	}else{
	    pageView.setContentPage(fetcher.fetchFile("puasa"+(bookListUI.getSelectedIndex()+1)+".txt")+"\n\nKirim masukan ke\n feedback@mail.example");
	    display.setCurrent(pageView);
        }
    }//end of commandAction

    /**
     * Depends on display, which is set only in initMIDlet, so it must be called after startApp.
     */
    public void showAlert(String alertTitle,String msgString){
        Alert alert = new Alert(alertTitle,msgString,null,AlertType.ERROR);
        display.setCurrent(alert);
    }//end of showAlert

}//end of class
